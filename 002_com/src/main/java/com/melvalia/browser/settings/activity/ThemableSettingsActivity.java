package com.melvalia.browser.settings.activity;

import android.support.v7.app.AppCompatActivity;

import com.melvalia.browser.preference.AppPreferences;

import javax.inject.Inject;

/**
 * Themed base of the settings screen; ThemableSettingsActivity_MembersInjector sets its
 * preferences.
 */
public class ThemableSettingsActivity extends AppCompatActivity {

    @Inject
    AppPreferences preferences;
}
