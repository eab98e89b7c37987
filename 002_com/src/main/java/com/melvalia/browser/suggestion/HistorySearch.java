package com.melvalia.browser.suggestion;

import android.app.Application;
import android.support.annotation.NonNull;

import com.anthonycr.a.s;
import com.melvalia.browser.database.HistoryItem;
import com.melvalia.browser.storage.tab.TabDatabase;

import java.util.List;

/**
 * Searches the browsing history for the search page: items whose title or URL contains the text.
 */
public class HistorySearch {

    private static Application application;
    private static TabDatabase database;

    @NonNull
    public static s<List<HistoryItem>> search(@NonNull String query, @NonNull Application app) {
        return getDatabase(app).findHistoryItemsContaining(query);
    }

    /**
     * One history database per application, opened on first use.
     */
    @NonNull
    private static synchronized TabDatabase getDatabase(@NonNull Application app) {
        if (database == null || application != app) {
            application = app;
            database = new TabDatabase(app);
        }
        return database;
    }
}
