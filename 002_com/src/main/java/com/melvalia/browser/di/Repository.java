package com.melvalia.browser.di;

import android.app.Application;

import com.melvalia.browser.preference.AppPreferences;

/**
 * App-wide data handed to the web client (LightningWebClient). Built by RepositoryFactory.
 */
public class Repository {
    final Application application;
    final AppPreferences preferences;

    public Repository(Application application, AppPreferences preferences) {
        this.application = application;
        this.preferences = preferences;
    }
}
