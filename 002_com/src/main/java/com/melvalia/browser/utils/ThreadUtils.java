package com.melvalia.browser.utils;

import android.os.Looper;

public class ThreadUtils {

    /**
     * Runs at once when called on the main thread, otherwise posts to the main handler.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HandlerPool.getMainHandler().post(runnable);
        }
    }

    /**
     * Always posted, even with a zero delay, so it runs after the current main-thread message.
     */
    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        HandlerPool.getMainHandler().postDelayed(runnable, delayMillis);
    }

    /**
     * Runs on the shared TemporaryThreadManager pool.
     */
    public static void runInBackground(Runnable runnable) {
        TemporaryThreadManager.getInstance().execute(runnable);
    }

}
