package com.melvalia.browser.preference;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new AppPreferences on the provided context; the component caches it.
 */
public final class AppPreferencesFactory implements Factory<AppPreferences> {
  private final Provider<Context> contextProvider;

  public AppPreferencesFactory(Provider<Context> contextProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    return new AppPreferences(contextProvider.get());
  }

  public static Factory<AppPreferences> create(Provider<Context> contextProvider) {
    return new AppPreferencesFactory(contextProvider);
  }
}
