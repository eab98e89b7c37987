/*
 * Fills the five injected fields of a DialogBuilder from Dagger providers. create only wraps the
 * providers, and injectMembers hands off to injectFields, which does the work. Each injection call
 * asks every provider again, so the instance gets whatever the provider returns at that moment.
 * Provider field names do not match the types they supply, so go by the generic type when wiring.
 */
package com.melvalia.browser.dialog;

import com.melvalia.browser.storage.bookmark.BookmarkStore;
import com.melvalia.browser.suggestion.SuggestionSource;
import com.melvalia.browser.storage.tab.TabManager;
import com.melvalia.browser.download.DownloadHandler;
import com.melvalia.browser.preference.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageDialogMembersInjector implements MembersInjector<DialogBuilder> {
	  /**
	   * Supplies the TabManager written to DialogBuilder.tabManager, despite the field name.
	   */
	  private final Provider<TabManager> tabModelProvider;

	  private final Provider<SuggestionSource> viewProvider;

	  private final Provider<BookmarkStore> preferencesProvider;

	  private final Provider<AppPreferences> settingsProvider;

	  private final Provider<DownloadHandler> downloadHandlerProvider;

	  public PageDialogMembersInjector(
	      Provider<TabManager> tabModelProvider,
	      Provider<SuggestionSource> viewProvider,
	      Provider<BookmarkStore> preferencesProvider,
	      Provider<AppPreferences> settingsProvider,
	      Provider<DownloadHandler> downloadHandlerProvider) {
	    // These checks run only when assertions are enabled; otherwise a null provider is stored
	    // and fails later in injectFields.
	    assert tabModelProvider != null;
	    this.tabModelProvider = tabModelProvider;
	    assert viewProvider != null;
	    this.viewProvider = viewProvider;
	    assert preferencesProvider != null;
	    this.preferencesProvider = preferencesProvider;
	    assert settingsProvider != null;
	    this.settingsProvider = settingsProvider;
	    assert downloadHandlerProvider != null;
	    this.downloadHandlerProvider = downloadHandlerProvider;
	  }

	  /**
	   * Static factory used by generated component code; it adds nothing beyond the constructor.
	   */
	  public static MembersInjector<DialogBuilder> create(
	      Provider<TabManager> tabModelProvider,
	      Provider<SuggestionSource> viewProvider,
	      Provider<BookmarkStore> preferencesProvider,
	      Provider<AppPreferences> settingsProvider,
	      Provider<DownloadHandler> downloadHandlerProvider) {
	    return new PageDialogMembersInjector(tabModelProvider, viewProvider, preferencesProvider,
	        settingsProvider, downloadHandlerProvider);
	  }

	  @Override
	  public void injectMembers(DialogBuilder instance) {
	    injectFields(instance);
	  }

	  /**
	   * Rejects a null target before any provider is touched. It then assigns the fields in
	   * declaration order, so a provider that throws leaves the earlier fields set and the later
	   * ones unchanged.
	   */
	  public void injectFields(DialogBuilder instance) {
	    if (instance == null) {
	      throw new NullPointerException("Cannot inject members into a null reference");
	    }
	    instance.tabManager = tabModelProvider.get();
	    instance.suggestionSource = viewProvider.get();
	    instance.bookmarkStore = preferencesProvider.get();
	    instance.preferences = settingsProvider.get();
	    instance.downloadHandler = downloadHandlerProvider.get();
	  }
	}
