package com.melvalia.browser.activity;

import android.support.v7.app.AppCompatActivity;

import com.melvalia.browser.storage.bookmark.BookmarkStore;

import javax.inject.Inject;

/**
 * The browsing-history screen; BrowseHistoryMembersInjector sets its history store.
 */
public class BrowseHistoryActivity extends AppCompatActivity {

    @Inject
    BookmarkStore historyManager;
}
