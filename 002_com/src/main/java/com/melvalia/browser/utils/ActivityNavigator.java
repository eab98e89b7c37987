/*
 * Starts app screens from code that may not hold an activity. Each public method builds an
 * explicit Intent against the application context, adds its extras and launches it from the
 * activity ActivityStack reports as top, so it relies on such an activity existing at call time.
 */
package com.melvalia.browser.utils;

import android.app.Activity;
import android.content.Intent;

import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.market.ui.BaseActivity;

import java.util.ArrayList;

public class ActivityNavigator {

    /**
     * 进入具体的pages
     */
    public static void openInterPage(Class<? extends BaseActivity> clz,  String pkgName ,String lastInterName) {
        Intent intent = buildIntent(clz);
        // Extras travel under fixed string keys, and the target screen must read the same keys.
        intent.putExtra("last_inter_name", lastInterName);
        intent.putExtra("pkg_name", pkgName);
        startActivity2(intent);
    }

    public static void openWithQuery(Class<? extends Activity> clazz, String defaultText) {
        Intent intent = buildIntent(clazz).putExtra("to_search", defaultText);
        startActivity2(intent);
    }


    /**
     * imgs is a raw list handed to putStringArrayListExtra, so its elements are expected to be
     * strings; index travels with it as current_index.
     */
    public static void openImageList(Class<? extends BaseActivity> clz, ArrayList imgs, int index) {
        Intent intent = buildIntent(clz)
                .putStringArrayListExtra("image_list", imgs)
                .putExtra("current_index", index);
        startActivity2(intent);
    }


    /**
     * Starting from an Activity avoids the new-task flag that a start from the application context
     * would require.
     */
    private static void startActivity2(Intent intent) {
        Activity top = ActivityStack.getTopActivity();
        top.startActivity(intent);
    }

    private static Intent buildIntent(Class<?> clazz) {
        return new Intent(BrowserApp.getAppContext(), clazz);
    }
}
