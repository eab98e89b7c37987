package com.melvalia.browser.browser;

import android.support.annotation.NonNull;

import com.melvalia.browser.database.HistoryItem;

/**
 * Controller for the page opened in the browser.
 */
public interface BrowserController {

    void reload();

    /**
     * Takes a HistoryItem, while loadUrl takes a plain string.
     */
    void addTab(@NonNull HistoryItem url);

    void loadUrl(@NonNull String url);

}
