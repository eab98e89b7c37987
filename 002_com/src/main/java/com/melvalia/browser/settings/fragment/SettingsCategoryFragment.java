package com.melvalia.browser.settings.fragment;

import android.preference.PreferenceFragment;

import com.melvalia.browser.preference.AppPreferences;

import javax.inject.Inject;

/**
 * A settings category page; SettingsCategoryFragmentMembersInjector sets its preferences.
 */
public class SettingsCategoryFragment extends PreferenceFragment {

    @Inject
    AppPreferences preferences;
}
