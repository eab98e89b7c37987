package com.melvalia.browser.settings.fragment;

import com.melvalia.browser.preference.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a SettingsCategoryFragment, one get() from each provider.
 */
public final class SettingsCategoryFragmentMembersInjector implements MembersInjector<SettingsCategoryFragment> {
  private final Provider<AppPreferences> preferencesProvider;

  public SettingsCategoryFragmentMembersInjector(
      Provider<AppPreferences> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SettingsCategoryFragment> create(
      Provider<AppPreferences> preferencesProvider) {
    return new SettingsCategoryFragmentMembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SettingsCategoryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.get();
  }
}
