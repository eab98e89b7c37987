package com.melvalia.browser.dialogs;

import android.app.Application;

import com.melvalia.browser.di3.UiEventDispatcher;
import com.melvalia.browser.storage.tab.TabManager;

import javax.inject.Inject;

/**
 * The download dialog; DownloadDialogMembersInjector sets its fields.
 */
public class DownloadDialog {

    @Inject
    Application application;
    @Inject
    TabManager tabManager;
    @Inject
    UiEventDispatcher uiEventDispatcher;
}
