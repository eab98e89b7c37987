/*
 * Stand-in for the Tencent X5 CookieSyncManager: hands on to the platform's
 * android.webkit.CookieSyncManager.
 */
package com.tencent.smtt.sdk;

import android.content.Context;

public class CookieSyncManager {

    @SuppressWarnings("deprecation")
    public static android.webkit.CookieSyncManager createInstance(Context context) {
        return android.webkit.CookieSyncManager.createInstance(context);
    }
}
