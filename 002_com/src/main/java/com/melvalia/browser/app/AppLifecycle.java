package com.melvalia.browser.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the resumed activities of the app; BrowserApp registers one. The count drops in
 * onActivityPaused, before BaseActivity asks isForeground(), so a pause with no other activity
 * resumed reads as background.
 */
public class AppLifecycle implements Application.ActivityLifecycleCallbacks {

    private static AppLifecycle current;

    private int resumed = 0;

    public AppLifecycle() {
        current = this;
    }

    public static boolean isForeground() {
        return current != null && current.resumed > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed++;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumed--;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
