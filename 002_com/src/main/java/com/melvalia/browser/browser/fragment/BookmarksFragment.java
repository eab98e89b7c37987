package com.melvalia.browser.browser.fragment;

import android.support.v4.app.Fragment;

import com.melvalia.browser.di3.UiEventDispatcher;
import com.melvalia.browser.dialog.DialogBuilder;
import com.melvalia.browser.preference.AppPreferences;
import com.melvalia.browser.storage.tab.TabManager;

import javax.inject.Inject;

/**
 * The bookmarks drawer of the browser screen; BookmarksFragmentMembersInjector sets its fields.
 */
public class BookmarksFragment extends Fragment {

    @Inject
    TabManager tabManager;
    @Inject
    DialogBuilder dialogBuilder;
    @Inject
    AppPreferences preferences;
    @Inject
    UiEventDispatcher uiEventDispatcher;
}
