package com.lorvino.comm.util;

import android.content.Context;

/**
 * 尺寸换算与屏幕尺寸
 */
public class UIUtil {
    public static int toPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getheightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
