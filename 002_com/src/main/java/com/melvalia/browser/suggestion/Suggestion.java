/*
 * Holds a url, title and description for one suggestion, and each setter turns null into an empty
 * string, so no field is ever null. Ordering is by title ignoring case, then by url; equality and
 * hashCode use all three fields.
 */
package com.melvalia.browser.suggestion;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * A suggestion object.
 */
public class Suggestion implements Comparable {

    @NonNull private String url = "";
    @NonNull private String title = "";
    @NonNull private String description = "";

    @Override
    public int compareTo(@NonNull Object another) {
        // The unchecked cast throws ClassCastException when the argument is not a Suggestion.
        return compareWith((Suggestion) another);
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    public void setUrl(@Nullable String url) {
        this.url = url == null ? "" : url; // avoid NPE
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    /**
     * Set the title of this suggestion.
     *
     * @param title the title of the suggestion, null is converted to
     *              empty string
     */
    public void setTitle(@Nullable String title) {
        this.title = title == null ? "" : title; // avoid NPE
    }

    @NonNull
    public String getDescription() {
        return description;
    }

    public void setDescription(@Nullable String description) {
        this.description = description == null ? "" : description;
    }

    @Override
    @NonNull
    public String toString() {
        return title;
    }

    public int compareWith(@NonNull Suggestion another) {
        // Example: titles "Apple" and "apple" compare as 0, so the urls decide; description plays
        // no part in ordering.
        int compareTo = title.compareToIgnoreCase(another.title);

        // ensure we never return zero unless the two items are indeed the same
        if (compareTo == 0) {
            compareTo = url.compareTo(another.url);
        }

        return compareTo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Suggestion that = (Suggestion) o;

        if (!url.equals(that.url)) return false;
        if (!title.equals(that.title)) return false;
        return description.equals(that.description);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields equals checks, using the usual 31 multiplier, so equal
        // suggestions share a hash.
        int result = url.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + description.hashCode();
        return result;
    }
}
