/*
 * Dagger factory that builds a Repository by passing the Application and AppPreferences from its
 * two providers to the constructor.
 */
package com.melvalia.browser.di;

import android.app.Application;

import com.melvalia.browser.preference.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<Repository> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppPreferences> settingsProvider;

  public RepositoryFactory(
      Provider<Application> applicationProvider, Provider<AppPreferences> settingsProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Repository get() {
    // A new Repository is built on every get(), and both providers are asked again each time, so
    // any reuse depends on the providers, not on this factory.
    return new Repository(applicationProvider.get(), settingsProvider.get());
  }

  public static Factory<Repository> create(
      Provider<Application> applicationProvider, Provider<AppPreferences> settingsProvider) {
    return new RepositoryFactory(applicationProvider, settingsProvider);
  }
}
