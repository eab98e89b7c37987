package com.melvalia.browser.data.search;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * One stored search query of the search page's history list.
 */
public class SearchSuggestion {

    @NonNull private final String query;

    public SearchSuggestion(@Nullable String query) {
        this.query = query == null ? "" : query;
    }

    @NonNull
    public String getQuery() {
        return query;
    }

    @Override
    public String toString() {
        return query;
    }
}
