/*
 * Holds one Handler bound to the main looper for posting work to the main thread; the static block
 * prepares that looper first if none exists.
 */
package com.melvalia.browser.view;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

/**
 * Handler 工具类
 */
public final class Handlers {

    @NonNull
    public static final Handler MAIN;

    static {
        if (Looper.getMainLooper() == null) {
            Looper.prepareMainLooper();
        }
        MAIN = new Handler(Looper.getMainLooper());
    }

    private Handlers() {
    }

}
