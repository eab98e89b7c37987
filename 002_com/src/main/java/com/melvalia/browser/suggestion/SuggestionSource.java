package com.melvalia.browser.suggestion;

import android.support.annotation.NonNull;

import com.anthonycr.a.s;

import java.util.List;

/**
 * Both methods must return non-null values, so callers need no null checks.
 */
public interface SuggestionSource {

    /**
     * @return the value associated with the source of this suggestion.
     *         Cannot return null.
     */
    @NonNull
    com.anthonycr.a.a_2 getSource();

    /**
     * @return an observable with the list of suggestions.
     *         Returns non null observable.
     */
    @NonNull s<List<Suggestion>> getSuggestions();
}
