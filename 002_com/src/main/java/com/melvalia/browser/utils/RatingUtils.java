/*
 * Returns the app's average rating as a double, or 0 when its rating object is absent; appInfo and
 * averageRating must be non-null.
 */
package com.melvalia.browser.utils;

import com.lorvino.model.AppInfo;

/**
 * 评分工具类
 */
public class RatingUtils {

    /**
     * 获取评分
     */
    public static double getAverageRating(AppInfo appInfo) {
        if (appInfo.rat == null) {
            return 0;
        }
        return appInfo.rat.averageRating.doubleValue();
    }

}
