package com.melvalia.browser.dialog;

import android.support.v4.app.DialogFragment;

import com.melvalia.browser.preference.AppPreferences;

import javax.inject.Inject;

/**
 * The tabs dialog; TabsDialogMembersInjector sets its preferences.
 */
public class TabsDialogFragment extends DialogFragment {

    @Inject
    AppPreferences preferences;
}
