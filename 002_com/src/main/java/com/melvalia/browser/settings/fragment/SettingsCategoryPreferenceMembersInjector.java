package com.melvalia.browser.settings.fragment;

import com.melvalia.browser.preference.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a SettingsCategoryPreference, one get() from each provider.
 */
public final class SettingsCategoryPreferenceMembersInjector implements MembersInjector<SettingsCategoryPreference> {
  private final Provider<AppPreferences> preferencesProvider;

  public SettingsCategoryPreferenceMembersInjector(
      Provider<AppPreferences> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SettingsCategoryPreference> create(
      Provider<AppPreferences> preferencesProvider) {
    return new SettingsCategoryPreferenceMembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SettingsCategoryPreference instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.get();
  }
}
