package com.melvalia.browser.settings.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.preference.AppPreferences;

import javax.inject.Inject;

/**
 * Themed base of the settings screen; ThemableSettingsActivity_MembersInjector sets its
 * preferences when it is created.
 */
public class ThemableSettingsActivity extends AppCompatActivity {

    @Inject
    AppPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BrowserApp.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }
}
