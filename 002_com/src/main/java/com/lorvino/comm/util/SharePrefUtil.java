package com.lorvino.comm.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvino.comm.manager.ADManager;

/**
 * 广告SDK的 SharedPreferences，使用 ADManager 的上下文
 */
public class SharePrefUtil {
    private static final String NAME = "ad_sdk_pref";

    private static SharedPreferences sp() {
        return ADManager.getInstance().getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }
}
