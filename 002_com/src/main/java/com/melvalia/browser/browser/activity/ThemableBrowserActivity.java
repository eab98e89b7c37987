package com.melvalia.browser.browser.activity;

import android.os.Bundle;

import com.melvalia.browser.app.BaseActivity;
import com.melvalia.browser.preference.AppPreferences;

import javax.inject.Inject;

/**
 * Themed base of the browser screen; its preferences are injected through
 * AppComponent.inject(ThemableBrowserActivity) or, for BrowserActivity, with BrowserActivity's own.
 */
public abstract class ThemableBrowserActivity extends BaseActivity {

    @Inject
    protected AppPreferences preferences;

    /**
     * The browser screen last resumed; the home page opens the search page and sets the status
     * bar colours through it.
     */
    public static ThemableBrowserActivity current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The home page is built in onCreate and already sets the status bar through current.
        current = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        current = this;
    }
}
