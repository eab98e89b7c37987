package com.melvalia.browser.storage.bookmark;

import android.support.annotation.NonNull;

import com.anthonycr.a.a_2;
import com.anthonycr.a.s;
import com.melvalia.browser.database.HistoryItem;

import java.util.List;

/**
 * The bookmarks, one per URL. The history screen gets this type too (as its historyManager), so
 * it also lists and deletes browsing history.
 */
public interface BookmarkStore {

    /**
     * Adds a bookmark; emits true, or false when the URL is bookmarked already.
     */
    @NonNull
    s<Boolean> addBookmark(@NonNull String title, @NonNull String url);

    /**
     * Bookmarks whose title or URL contains the query.
     */
    @NonNull
    s<List<HistoryItem>> searchBookmarks(@NonNull String query);

    /**
     * Every bookmark, the newest first.
     */
    @NonNull
    s<List<HistoryItem>> getAllBookmarks();

    /**
     * Emits whether a bookmark was removed.
     */
    @NonNull
    s<Boolean> deleteBookmark(@NonNull String url);

    /**
     * The browsing history, the most recently visited first.
     */
    @NonNull
    s<List<HistoryItem>> getAllHistoryItems();

    @NonNull
    a_2 deleteHistoryItem(@NonNull String url);

    /**
     * Removes the whole browsing history.
     */
    @NonNull
    a_2 deleteHistory();
}
