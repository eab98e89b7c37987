package com.melvalia.browser.browser.fragment;

import com.melvalia.browser.di3.UiEventDispatcher;
import com.melvalia.browser.dialog.DialogBuilder;
import com.melvalia.browser.preference.AppPreferences;
import com.melvalia.browser.storage.tab.TabManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a BookmarksFragment, one get() from each provider.
 */
public final class BookmarksFragmentMembersInjector implements MembersInjector<BookmarksFragment> {
  private final Provider<TabManager> tabManagerProvider;

  private final Provider<DialogBuilder> dialogBuilderProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<UiEventDispatcher> uiEventDispatcherProvider;

  public BookmarksFragmentMembersInjector(
      Provider<TabManager> tabManagerProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<UiEventDispatcher> uiEventDispatcherProvider) {
    assert tabManagerProvider != null;
    this.tabManagerProvider = tabManagerProvider;
    assert dialogBuilderProvider != null;
    this.dialogBuilderProvider = dialogBuilderProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert uiEventDispatcherProvider != null;
    this.uiEventDispatcherProvider = uiEventDispatcherProvider;
  }

  public static MembersInjector<BookmarksFragment> create(
      Provider<TabManager> tabManagerProvider,
      Provider<DialogBuilder> dialogBuilderProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<UiEventDispatcher> uiEventDispatcherProvider) {
    return new BookmarksFragmentMembersInjector(tabManagerProvider, dialogBuilderProvider, preferencesProvider, uiEventDispatcherProvider);
  }

  @Override
  public void injectMembers(BookmarksFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tabManager = tabManagerProvider.get();
    instance.dialogBuilder = dialogBuilderProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.uiEventDispatcher = uiEventDispatcherProvider.get();
  }
}
