package com.melvalia.browser.browser.activity;

import com.melvalia.browser.browser.TitleResolver;
import com.melvalia.browser.dialog.DialogBuilder;
import com.melvalia.browser.preference.AppPreferences;
import com.melvalia.browser.storage.bookmark.BookmarkStore;
import com.melvalia.browser.storage.tab.TabManager;
import com.melvalia.browser.suggestion2.SuggestionProviderFactory;
import com.melvalia.browser.utils.ProxyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a BrowserActivity, one get() from each provider.
 */
public final class BrowserActivityMembersInjector implements MembersInjector<BrowserActivity> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<TabManager> tabManagerProvider;

  private final Provider<BookmarkStore> bookmarkStoreProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<TitleResolver> titleResolverProvider;

  private final Provider<SuggestionProviderFactory> suggestionProviderFactoryProvider;

  private final Provider<ProxyManager> proxyManagerProvider;

  public BrowserActivityMembersInjector(
      Provider<AppPreferences> preferencesProvider,
      Provider<TabManager> tabManagerProvider,
      Provider<BookmarkStore> bookmarkStoreProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<TitleResolver> titleResolverProvider,
      Provider<SuggestionProviderFactory> suggestionProviderFactoryProvider,
      Provider<ProxyManager> proxyManagerProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert tabManagerProvider != null;
    this.tabManagerProvider = tabManagerProvider;
    assert bookmarkStoreProvider != null;
    this.bookmarkStoreProvider = bookmarkStoreProvider;
    assert dialogBuilderProvider != null;
    this.dialogBuilderProvider = dialogBuilderProvider;
    assert titleResolverProvider != null;
    this.titleResolverProvider = titleResolverProvider;
    assert suggestionProviderFactoryProvider != null;
    this.suggestionProviderFactoryProvider = suggestionProviderFactoryProvider;
    assert proxyManagerProvider != null;
    this.proxyManagerProvider = proxyManagerProvider;
  }

  public static MembersInjector<BrowserActivity> create(
      Provider<AppPreferences> preferencesProvider,
      Provider<TabManager> tabManagerProvider,
      Provider<BookmarkStore> bookmarkStoreProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<TitleResolver> titleResolverProvider,
      Provider<SuggestionProviderFactory> suggestionProviderFactoryProvider,
      Provider<ProxyManager> proxyManagerProvider) {
    return new BrowserActivityMembersInjector(preferencesProvider, tabManagerProvider, bookmarkStoreProvider, dialogBuilderProvider, titleResolverProvider, suggestionProviderFactoryProvider, proxyManagerProvider);
  }

  @Override
  public void injectMembers(BrowserActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.get();
    instance.tabManager = tabManagerProvider.get();
    instance.bookmarkStore = bookmarkStoreProvider.get();
    instance.dialogBuilder = dialogBuilderProvider.get();
    instance.titleResolver = titleResolverProvider.get();
    instance.suggestionProviderFactory = suggestionProviderFactoryProvider.get();
    instance.proxyManager = proxyManagerProvider.get();
  }
}
