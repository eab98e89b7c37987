package com.melvalia.browser.settings.fragment;

import android.preference.PreferenceFragment;

/**
 * A settings page named by AppComponent.inject(PrivacySettingsFragment); it has no injected fields.
 */
public class PrivacySettingsFragment extends PreferenceFragment {
}
