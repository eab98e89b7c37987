package com.melvalia.browser.utils;

import android.content.res.Resources;

/**
 * dp to px on the device's display density. ChannelUtils and DeviceInfo hand on to it.
 */
public class DensityUtils {

    /**
     * Rounded to the nearest pixel, so -15dp gives minus what 15dp gives.
     */
    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

}
