package com.melvalia.browser.storage.tab;

import android.support.annotation.NonNull;

import com.anthonycr.a.a_2;
import com.anthonycr.a.s;
import com.melvalia.browser.database.HistoryItem;

import java.util.List;

/**
 * The browsing history (despite the name): one item per URL, with the time of its last visit.
 */
public interface TabManager {

    /**
     * Every history item, the most recently visited first.
     */
    @NonNull
    s<List<HistoryItem>> getHistoryItems();

    /**
     * Records a visit: a known URL gets the new title and time, a new one is added.
     */
    @NonNull
    a_2 visitHistoryItem(@NonNull String url, @NonNull String title);

    @NonNull
    a_2 deleteHistoryItem(@NonNull String url);

    /**
     * Removes the whole history.
     */
    @NonNull
    a_2 deleteHistory();
}
