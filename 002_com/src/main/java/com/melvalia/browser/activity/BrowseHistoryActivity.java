package com.melvalia.browser.activity;

import com.melvalia.browser.app.BaseActivity;
import com.melvalia.browser.storage.bookmark.BookmarkStore;

import javax.inject.Inject;

/**
 * The browsing-history screen; BrowseHistoryMembersInjector sets its history store.
 */
public class BrowseHistoryActivity extends BaseActivity {

    @Inject
    BookmarkStore historyManager;
}
