package com.melvalia.browser.utils;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Toast;

import com.melvalia.browser.BrowserApp;

/**
 * UI helpers: dp sizes, toasts, title and file-name formatting, the application context.
 * Version and identity details are in DeviceInfo2.
 */
public class DeviceInfo {

    public static int dpToPx(float dp) {
        return DensityUtils.dpToPx(dp);
    }

    public static void showToast(Context context, @StringRes int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * A message for the user about the activity's state; shown as a toast like showToast.
     */
    public static void showMessage(Activity activity, @StringRes int resId) {
        showToast(activity, resId);
    }

    /**
     * Trims the title and joins its lines and runs of whitespace with single spaces. Null stays
     * null.
     */
    public static String formatTitle(String title) {
        if (title == null) {
            return null;
        }
        return title.trim().replaceAll("\\s+", " ");
    }

    /**
     * The file name's extension, lower-cased and without the dot; "" when it has none.
     */
    public static String getFileExtension(String path) {
        return FileOpener.getFileExtension(path);
    }

    public static Context getContext() {
        return BrowserApp.getAppContext();
    }

    /**
     * The context a network request is made with: the application's, so a request never holds
     * on to an activity.
     */
    public static Context getRequestTag() {
        return getContext();
    }

}
