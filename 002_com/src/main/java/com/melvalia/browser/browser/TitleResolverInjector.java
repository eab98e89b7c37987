/*
 * Dagger members injector for TitleResolver: it keeps providers for AppPreferences and Application
 * and copies one value from each into the resolver's settings and application fields.
 */
package com.melvalia.browser.browser;

import android.app.Application;

import com.melvalia.browser.preference.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TitleResolverInjector implements MembersInjector<TitleResolver> {
  private final Provider<AppPreferences> settingsProvider;

  private final Provider<Application> applicationProvider;

  public TitleResolverInjector(
      Provider<AppPreferences> settingsProvider, Provider<Application> applicationProvider) {
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<TitleResolver> create(
      Provider<AppPreferences> settingsProvider, Provider<Application> applicationProvider) {
    return new TitleResolverInjector(settingsProvider, applicationProvider);
  }

  @Override
  public void injectMembers(TitleResolver instance) {
    // A null target is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the fields are set here; the untitled string was already read in the TitleResolver
    // constructor, which injects through the app component itself before this method receives the
    // object.
    instance.settings = settingsProvider.get();
    instance.application = applicationProvider.get();
  }
}
