package com.melvalia.browser.dialogs;

import android.app.Application;

import com.melvalia.browser.suggestion2.SuggestionProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a HistoryDialog, one get() from each provider.
 */
public final class HistoryDialogMembersInjector implements MembersInjector<HistoryDialog> {
  private final Provider<Application> applicationProvider;

  private final Provider<SuggestionProviderFactory> suggestionProviderFactoryProvider;

  public HistoryDialogMembersInjector(
      Provider<Application> applicationProvider,
      Provider<SuggestionProviderFactory> suggestionProviderFactoryProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert suggestionProviderFactoryProvider != null;
    this.suggestionProviderFactoryProvider = suggestionProviderFactoryProvider;
  }

  public static MembersInjector<HistoryDialog> create(
      Provider<Application> applicationProvider,
      Provider<SuggestionProviderFactory> suggestionProviderFactoryProvider) {
    return new HistoryDialogMembersInjector(applicationProvider, suggestionProviderFactoryProvider);
  }

  @Override
  public void injectMembers(HistoryDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
    instance.suggestionProviderFactory = suggestionProviderFactoryProvider.get();
  }
}
