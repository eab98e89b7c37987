package com.melvalia.browser.settings.fragment;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import com.melvalia.browser.preference.AppPreferences;

import javax.inject.Inject;

/**
 * A settings category entry; SettingsCategoryPreferenceMembersInjector sets its preferences.
 */
public class SettingsCategoryPreference extends Preference {

    @Inject
    AppPreferences preferences;

    public SettingsCategoryPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
