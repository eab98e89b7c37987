package com.melvalia.browser.browser;

import android.app.Application;

import com.melvalia.browser.preference.AppPreferences;

import javax.inject.Inject;

/**
 * One tab of the browser; BrowserTabMembersInjector sets its fields.
 */
public class BrowserTab {

    @Inject
    AppPreferences preferences;
    @Inject
    Application application;
}
