package com.melvalia.browser.browser;

import android.app.Application;

import com.melvalia.browser.preference.AppPreferences;

import javax.inject.Inject;

/**
 * Presenter of the browser screen; BrowserInjector sets its fields.
 */
public class BrowserPresenter {

    @Inject
    Application application;
    @Inject
    AppPreferences settings;
}
