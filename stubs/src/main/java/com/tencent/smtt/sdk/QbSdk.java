/*
 * Stand-in for the Tencent X5 QbSdk. There is no X5 core to load here: the WebView stand-in uses
 * the platform's WebView, so initialising reports at once that the core is done and that the X5
 * view is not used (false).
 */
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
