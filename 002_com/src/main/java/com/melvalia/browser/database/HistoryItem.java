package com.melvalia.browser.database;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * One row of browsing history, a bookmark or a suggestion. The image id (R.drawable.ic_history,
 * ic_bookmark or ic_search) tells which, and the lists show that icon.
 */
public class HistoryItem {

    @NonNull private String url = "";
    @NonNull private String title = "";
    private int imageId;
    private long time;

    public HistoryItem() {
    }

    public HistoryItem(@Nullable String url, @Nullable String title) {
        setUrl(url);
        setTitle(title);
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    public void setUrl(@Nullable String url) {
        this.url = url == null ? "" : url;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    public void setTitle(@Nullable String title) {
        this.title = title == null ? "" : title;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    /**
     * Milliseconds since the epoch of the last visit (or of adding the bookmark).
     */
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return title;
    }
}
