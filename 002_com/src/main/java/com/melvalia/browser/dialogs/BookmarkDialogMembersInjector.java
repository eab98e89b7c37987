package com.melvalia.browser.dialogs;

import android.app.Application;

import com.melvalia.browser.storage.bookmark.BookmarkStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a BookmarkDialog, one get() from each provider.
 */
public final class BookmarkDialogMembersInjector implements MembersInjector<BookmarkDialog> {
  private final Provider<Application> applicationProvider;

  private final Provider<BookmarkStore> bookmarkStoreProvider;

  public BookmarkDialogMembersInjector(
      Provider<Application> applicationProvider,
      Provider<BookmarkStore> bookmarkStoreProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert bookmarkStoreProvider != null;
    this.bookmarkStoreProvider = bookmarkStoreProvider;
  }

  public static MembersInjector<BookmarkDialog> create(
      Provider<Application> applicationProvider,
      Provider<BookmarkStore> bookmarkStoreProvider) {
    return new BookmarkDialogMembersInjector(applicationProvider, bookmarkStoreProvider);
  }

  @Override
  public void injectMembers(BookmarkDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
    instance.bookmarkStore = bookmarkStoreProvider.get();
  }
}
