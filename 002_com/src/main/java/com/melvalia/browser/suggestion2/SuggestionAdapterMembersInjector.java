package com.melvalia.browser.suggestion2;

import android.app.Application;

import com.melvalia.browser.preference.AppPreferences;
import com.melvalia.browser.storage.bookmark.BookmarkStore;
import com.melvalia.browser.storage.tab.TabManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a SuggestionAdapter, one get() from each provider.
 */
public final class SuggestionAdapterMembersInjector implements MembersInjector<SuggestionAdapter> {
  private final Provider<TabManager> suggestionSourceProvider;

  private final Provider<AppPreferences> settingsProvider;

  private final Provider<BookmarkStore> bookmarkRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public SuggestionAdapterMembersInjector(
      Provider<TabManager> suggestionSourceProvider,
      Provider<AppPreferences> settingsProvider,
      Provider<BookmarkStore> bookmarkRepositoryProvider,
      Provider<Application> applicationProvider) {
    assert suggestionSourceProvider != null;
    this.suggestionSourceProvider = suggestionSourceProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert bookmarkRepositoryProvider != null;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SuggestionAdapter> create(
      Provider<TabManager> suggestionSourceProvider,
      Provider<AppPreferences> settingsProvider,
      Provider<BookmarkStore> bookmarkRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new SuggestionAdapterMembersInjector(suggestionSourceProvider, settingsProvider, bookmarkRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SuggestionAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.suggestionSource = suggestionSourceProvider.get();
    instance.settings = settingsProvider.get();
    instance.bookmarkRepository = bookmarkRepositoryProvider.get();
    instance.application = applicationProvider.get();
  }
}
