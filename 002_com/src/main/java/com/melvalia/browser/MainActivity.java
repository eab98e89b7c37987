/*
 * Main browser screen. It accepts cookies according to the regular cookie preference, records
 * visited pages in history, saves open tabs on pause, and sends each new intent either to a panic
 * clean-up or to normal handling. Ctrl+Shift+P opens the incognito screen. Closing runs the exit
 * clean-up and moves the task to the back instead of finishing the activity.
 */
package com.melvalia.browser;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.Menu;

import com.anthonycr.a.a_2;
import com.anthonycr.a.b_2;
import com.anthonycr.a.d_2;
import com.melvalia.browser.browser.activity.BrowserActivity;
import com.taoling.browser.R;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

/**
 * 主界面
 */
public class MainActivity extends BrowserActivity {

    @Override
    public boolean isIncognito() {
        return false;
    }

    @NonNull
    @Override
    public a_2 updateCookiePreference() {
        return a_2.a(new b_2() {

            @Override
            public void onSubscribe(@NonNull Object subscriber) {
                applyCookiePreference((d_2) subscriber);
            }

            public void applyCookiePreference(@NonNull d_2 emitter) {
                // Apply the cookie setting
                CookieManager cookieManager = CookieManager.getInstance();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    CookieSyncManager.createInstance(MainActivity.this);
                }
                // Uses the regular cookie preference, while IncognitoActivity reads the incognito
                // one.
                cookieManager.setAcceptCookie(preferences.isCookieEnabled());

                emitter.a();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returns true so the menu is shown without consulting the parent.
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A panic intent runs panicClean and skips both handleNewIntent and the parent's
        // onNewIntent.
        if (isPanicTrigger(intent)) {
            panicClean();
        } else {
            handleNewIntent(intent);
            super.onNewIntent(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Tabs are saved after the parent's onPause, each time the screen leaves the foreground.
        saveOpenTabs();
    }

    @Override
    public void closeActivity() {
        closeDrawers(new Runnable() {
            @Override
            public void run() {
                performExitCleanUp();
                // moveTaskToBack(true) leaves the activity in the background rather than finishing
                // it.
                moveTaskToBack(true);
            }
        });
    }

    @Override
    public void updateHistory(@Nullable String action, @NonNull String url) {
        addItemToHistory(action, url);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events with Ctrl held are examined; all other events go straight to the
        // parent.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.isCtrlPressed()) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_P:
                    // Ctrl+P without Shift falls through to default and then to the parent. With
                    // Shift it opens incognito with a custom transition and consumes the event.
                    if (event.isShiftPressed()) {
                        startActivity(new Intent(this, IncognitoActivity.class));
                        overridePendingTransition(R.anim.slide_up_in, R.anim.fade_out_scale);

                        return true;
                    }
                default:
                    break;
            }
        }

        return super.dispatchKeyEvent(event);
    }
}
