/*
 * Fills BrowseHistoryActivity's historyManager field from a BookmarkStore provider, in the form
 * Dagger member injection expects: create or the constructor keeps the provider, and injectMembers
 * hands each activity to injectFields.
 */
package com.melvalia.browser.activity;

import com.melvalia.browser.storage.bookmark.BookmarkStore;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BrowseHistoryMembersInjector implements MembersInjector<BrowseHistoryActivity> {
    private final Provider<BookmarkStore> historyProvider;

    @Override
    public void injectMembers(BrowseHistoryActivity instance) {
        injectFields(instance);
    }

    public BrowseHistoryMembersInjector(Provider<BookmarkStore> historyProvider) {
        // This assert only checks anything when Java assertions are enabled; otherwise a null
        // provider shows up later, at the first injection.
        assert historyProvider != null;
        this.historyProvider = historyProvider;
    }

    public static MembersInjector<BrowseHistoryActivity> create(Provider<BookmarkStore> historyProvider) {
        return new BrowseHistoryMembersInjector(historyProvider);
    }

    public void injectFields(BrowseHistoryActivity browseHistoryActivity) {
        if (browseHistoryActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked again on every injection, so whether activities share one
            // store depends on the provider's own scope.
            browseHistoryActivity.historyManager = this.historyProvider.get();
        }
    }
}
