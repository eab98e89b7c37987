package com.melvalia.browser.dialogs;

import android.app.Application;

import com.melvalia.browser.preference.AppPreferences;
import com.melvalia.browser.suggestion.SuggestionSource;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a SettingsDialog, one get() from each provider.
 */
public final class SettingsDialogMembersInjector implements MembersInjector<SettingsDialog> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<SuggestionSource> suggestionSourceProvider;

  public SettingsDialogMembersInjector(
      Provider<Application> applicationProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<SuggestionSource> suggestionSourceProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert suggestionSourceProvider != null;
    this.suggestionSourceProvider = suggestionSourceProvider;
  }

  public static MembersInjector<SettingsDialog> create(
      Provider<Application> applicationProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<SuggestionSource> suggestionSourceProvider) {
    return new SettingsDialogMembersInjector(applicationProvider, preferencesProvider, suggestionSourceProvider);
  }

  @Override
  public void injectMembers(SettingsDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.suggestionSource = suggestionSourceProvider.get();
  }
}
