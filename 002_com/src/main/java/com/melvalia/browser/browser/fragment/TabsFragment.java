package com.melvalia.browser.browser.fragment;

import android.support.v4.app.Fragment;

import com.melvalia.browser.preference.AppPreferences;

import javax.inject.Inject;

/**
 * The tabs drawer of the browser screen; TabsFragmentMembersInjector sets its preferences.
 */
public class TabsFragment extends Fragment {

    @Inject
    AppPreferences preferences;
}
