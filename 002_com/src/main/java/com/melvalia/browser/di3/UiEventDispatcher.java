package com.melvalia.browser.di3;

import android.app.Application;

/**
 * The app-wide UI event dispatcher injected into BookmarksFragment, DownloadDialog and
 * LightningChromeClient; UIEventHandlerFactory builds it from the Application.
 */
public class UiEventDispatcher {
    final Application application;

    public UiEventDispatcher(Application application) {
        this.application = application;
    }
}
