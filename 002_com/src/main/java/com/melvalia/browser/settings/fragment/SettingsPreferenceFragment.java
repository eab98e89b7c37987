package com.melvalia.browser.settings.fragment;

import android.app.Application;
import android.preference.PreferenceFragment;

import com.melvalia.browser.storage.tab.TabManager;

import javax.inject.Inject;

/**
 * A settings page; SettingsPreferenceFragmentMembersInjector sets its fields.
 */
public class SettingsPreferenceFragment extends PreferenceFragment {

    @Inject
    TabManager tabManager;
    @Inject
    Application application;
}
