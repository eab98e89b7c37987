package com.melvalia.browser.storage.history;

import android.support.annotation.NonNull;

import com.anthonycr.a.a_2;
import com.anthonycr.a.s;
import com.melvalia.browser.data.search.SearchSuggestion;

import java.util.List;

/**
 * The queries typed into search, one per text, the newest first.
 */
public interface SearchHistoryModel {

    @NonNull
    s<List<SearchSuggestion>> loadAll();

    /**
     * Stores the query; a query stored before moves to the top.
     */
    @NonNull
    a_2 addSearch(@NonNull String query);

    @NonNull
    a_2 deleteSearch(@NonNull String query);
}
