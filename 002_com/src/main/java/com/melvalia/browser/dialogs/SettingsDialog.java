package com.melvalia.browser.dialogs;

import android.app.Application;

import com.melvalia.browser.preference.AppPreferences;
import com.melvalia.browser.suggestion.SuggestionSource;

import javax.inject.Inject;

/**
 * The settings dialog; SettingsDialogMembersInjector sets its fields.
 */
public class SettingsDialog {

    @Inject
    Application application;
    @Inject
    AppPreferences preferences;
    @Inject
    SuggestionSource suggestionSource;
}
