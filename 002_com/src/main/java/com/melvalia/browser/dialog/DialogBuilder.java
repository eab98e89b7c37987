package com.melvalia.browser.dialog;

import com.melvalia.browser.download.DownloadHandler;
import com.melvalia.browser.preference.AppPreferences;
import com.melvalia.browser.storage.bookmark.BookmarkStore;
import com.melvalia.browser.storage.tab.TabManager;
import com.melvalia.browser.suggestion.SuggestionSource;

import javax.inject.Inject;

/**
 * Builds the browser's dialogs; PagerAdapterFactory creates it and PageDialogMembersInjector sets
 * its fields.
 */
public class DialogBuilder {

    @Inject
    TabManager tabManager;
    @Inject
    SuggestionSource suggestionSource;
    @Inject
    BookmarkStore bookmarkStore;
    @Inject
    AppPreferences preferences;
    @Inject
    DownloadHandler downloadHandler;

    @Inject
    public DialogBuilder() {
    }
}
