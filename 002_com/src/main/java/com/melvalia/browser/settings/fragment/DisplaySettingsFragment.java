package com.melvalia.browser.settings.fragment;

import android.preference.PreferenceFragment;

/**
 * A settings page named by AppComponent.inject(DisplaySettingsFragment); it has no injected fields.
 */
public class DisplaySettingsFragment extends PreferenceFragment {
}
