package com.melvalia.browser.dialogs;

import android.app.Application;

import com.melvalia.browser.storage.bookmark.BookmarkStore;

import javax.inject.Inject;

/**
 * The bookmark dialog; BookmarkDialogMembersInjector sets its fields.
 */
public class BookmarkDialog {

    @Inject
    Application application;
    @Inject
    BookmarkStore bookmarkStore;
}
