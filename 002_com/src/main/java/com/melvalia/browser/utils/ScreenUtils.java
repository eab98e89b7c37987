package com.melvalia.browser.utils;

import android.content.res.Resources;

public class ScreenUtils {

    /**
     * The platform's status_bar_height dimension in px, or 0 where the platform has none.
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

}
