package com.melvalia.browser.browser.activity;

import com.melvalia.browser.preference.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a ThemableBrowserActivity, one get() from each provider.
 */
public final class ThemableBrowserActivityMembersInjector implements MembersInjector<ThemableBrowserActivity> {
  private final Provider<AppPreferences> preferencesProvider;

  public ThemableBrowserActivityMembersInjector(
      Provider<AppPreferences> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ThemableBrowserActivity> create(
      Provider<AppPreferences> preferencesProvider) {
    return new ThemableBrowserActivityMembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(ThemableBrowserActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.get();
  }
}
