package com.melvalia.browser.settings.fragment;

import android.preference.PreferenceFragment;

/**
 * A settings page named by AppComponent.inject(AdvancedSettingsFragment); it has no injected fields.
 */
public class AdvancedSettingsFragment extends PreferenceFragment {
}
