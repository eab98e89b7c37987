package com.melvalia.browser.browser;

import android.app.Application;

import com.melvalia.browser.preference.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a BrowserTab, one get() from each provider.
 */
public final class BrowserTabMembersInjector implements MembersInjector<BrowserTab> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<Application> applicationProvider;

  public BrowserTabMembersInjector(
      Provider<AppPreferences> preferencesProvider,
      Provider<Application> applicationProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BrowserTab> create(
      Provider<AppPreferences> preferencesProvider,
      Provider<Application> applicationProvider) {
    return new BrowserTabMembersInjector(preferencesProvider, applicationProvider);
  }

  @Override
  public void injectMembers(BrowserTab instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.get();
    instance.application = applicationProvider.get();
  }
}
