/*
 * Browser screen that reports itself as incognito. It applies the incognito cookie preference,
 * records no history, inflates the incognito menu, and on close shuts the drawers before closing
 * the browser.
 */
package com.melvalia.browser;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Menu;

import com.anthonycr.a.a_2;
import com.anthonycr.a.b_2;
import com.anthonycr.a.d_2;
import com.melvalia.browser.browser.activity.BrowserActivity;
import com.taoling.browser.R;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

/**
 * The incognito activity.
 */
public class IncognitoActivity extends BrowserActivity {

    @Override
    public boolean isIncognito() {
        return true;
    }

    @NonNull
    @Override
    public a_2 updateCookiePreference() {
        // The cookie change is made only when onSubscribe is invoked on this callback, not when
        // updateCookiePreference returns.
        return a_2.a(new b_2() {
            @Override
            public void onSubscribe(@NonNull Object subscriber) {
                applyCookiePreference((d_2) subscriber);
            }

            public void applyCookiePreference(@NonNull d_2 emitter) {
                // Apply the incognito cookie setting
                CookieManager cookieManager = CookieManager.getInstance();
                // Below Lollipop a CookieSyncManager is created first, as the platform cookie API
                // required on those versions.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    CookieSyncManager.createInstance(IncognitoActivity.this);
                }
                // Reads the incognito-specific preference, not the regular one MainActivity uses.
                cookieManager.setAcceptCookie(preferences.isIncognitoCookieEnabled());

                emitter.a();
            }
        });
    }

    @Override
    public void closeActivity() {
        // closeBrowser runs inside the runnable handed to closeDrawers rather than being called
        // directly.
        closeDrawers(new Runnable() {
            @Override
            public void run() {
                closeBrowser();
            }
        });
    }

    @Override
    public void updateHistory(@Nullable String action, @NonNull String url) {
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        getMenuInflater().inflate(R.menu.incognito, menu);
        // The parent decides whether the inflated menu is shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only the parent is called here, unlike MainActivity, which checks for panic intents.
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        // No tabs are saved on pause, unlike in MainActivity.
        super.onPause();
    }
}
