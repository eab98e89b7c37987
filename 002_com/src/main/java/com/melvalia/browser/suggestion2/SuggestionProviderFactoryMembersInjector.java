/*
 * Injects the AppPreferences field of a SuggestionProviderFactory from a Provider. The static
 * create method wraps the provider, injectMembers casts its argument, and injectFields null-checks
 * the instance before assigning settings.
 */
package com.melvalia.browser.suggestion2;

import com.melvalia.browser.preference.AppPreferences;

import javax.inject.Provider;

public final class SuggestionProviderFactoryMembersInjector implements dagger.MembersInjector {
  private final Provider<AppPreferences> settingsProvider;

  public SuggestionProviderFactoryMembersInjector(Provider<AppPreferences> settingsProvider) {
    // This check runs only when Java assertions are enabled.
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // An instance of any other type fails here with ClassCastException.
    injectFields((SuggestionProviderFactory) instance);
  }

  public static dagger.MembersInjector<SuggestionProviderFactory> create(Provider<AppPreferences> settingsProvider) {
      return new SuggestionProviderFactoryMembersInjector(settingsProvider);
  }

  public void injectFields(SuggestionProviderFactory instance) {
    if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      }
    // The provider is asked on every injection, so it decides whether instances share one
    // preferences object.
    instance.settings = settingsProvider.get();
  }
}
