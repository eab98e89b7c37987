package com.melvalia.browser.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.annotation.ColorRes;

public class ChannelUtils {

    /**
     * The manifest meta-data key the statistics SDK reads its channel from.
     */
    private static final String CHANNEL_KEY = "BaiduMobAd_CHANNEL";

    /**
     * Same as DensityUtils.dp2px; the context is not needed for the display density.
     */
    public static int dp2px(Context context, float dp) {
        return DensityUtils.dp2px(dp);
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dpToPx(dp);
    }

    /**
     * The distribution channel named in the manifest's meta-data, or "" when none is set.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get(CHANNEL_KEY);
                if (channel != null) {
                    return String.valueOf(channel);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Colours the status bar with a colour resource (API 21 and up).
     */
    public static void setStatusBarColor(Activity activity, @ColorRes int colorRes) {
        StatusBarUtils.setStatusBarColor2(activity, colorRes);
    }

    public static void applyColor(Activity activity, @ColorRes int colorRes) {
        setStatusBarColor(activity, colorRes);
    }

}
