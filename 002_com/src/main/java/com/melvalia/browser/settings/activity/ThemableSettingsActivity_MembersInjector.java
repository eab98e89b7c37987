package com.melvalia.browser.settings.activity;

import com.melvalia.browser.preference.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a ThemableSettingsActivity, one get() from each provider.
 */
public final class ThemableSettingsActivity_MembersInjector implements MembersInjector<ThemableSettingsActivity> {
  private final Provider<AppPreferences> preferencesProvider;

  public ThemableSettingsActivity_MembersInjector(
      Provider<AppPreferences> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ThemableSettingsActivity> create(
      Provider<AppPreferences> preferencesProvider) {
    return new ThemableSettingsActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(ThemableSettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.get();
  }
}
