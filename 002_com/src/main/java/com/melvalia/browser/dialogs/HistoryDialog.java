package com.melvalia.browser.dialogs;

import android.app.Application;

import com.melvalia.browser.suggestion2.SuggestionProviderFactory;

import javax.inject.Inject;

/**
 * The history dialog; HistoryDialogMembersInjector sets its fields.
 */
public class HistoryDialog {

    @Inject
    Application application;
    @Inject
    SuggestionProviderFactory suggestionProviderFactory;
}
