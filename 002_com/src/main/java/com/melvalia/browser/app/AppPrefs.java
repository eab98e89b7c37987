/*
 * Keeps a few app settings in a private SharedPreferences file named bro.xml: a config version,
 * splash and inner config strings, the last splash and inner show timestamps, and a GUID. Each
 * getter reads with a fixed default, and each setter routes through putValue, which picks the
 * typed editor call from the value's runtime type.
 */
package com.melvalia.browser.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.utils.LogUtils2;

public class AppPrefs {
    /**
     * Set when the class first loads, so BrowserApp.getContext() must already return a context by
     * the first use of any member.
     */
    private static SharedPreferences preferences = BrowserApp.getContext().getSharedPreferences("bro.xml", Context.MODE_PRIVATE);


    public static int getConfigVersion() {
        // Returns 1 until setConfigVersion has stored a value.
        return preferences.getInt("key_configversion", 1);
    }

    public static void setConfigVersion(int value) {
        AppPrefs.putValue("key_configversion", value);
    }


    /**
     * 获取开屏配置
     */
    public static String getSplashConfig() {
        return preferences.getString("key_splashconfig", "");
    }

    /**
     * 设置开屏配置
     */
    public static void setSplashConfig(String value) {
        AppPrefs.putValue("key_splashconfig", value);
    }


    /**
     * 获取内部配置
     */
    public static String getInnerConfig() {
        return preferences.getString("key_innerconfig", "");
    }

    /**
     * 设置内部配置
     */
    public static void setInnerConfig(String value) {
        AppPrefs.putValue("key_innerconfig", value);
    }


    /**
     * 获取上次开屏展示的时间戳
     */
    public static long getLastSplashShowTime() {
        // 0 means no timestamp has been stored yet.
        return preferences.getLong("key_lastsplashshowtime", 0);
    }

    /**
     * 设置上次开屏展示的时间戳
     */
    public static void setLastSplashShowTime(long value) {
        AppPrefs.putValue("key_lastsplashshowtime", value);
        LogUtils2.log("Dsettings", "SP : " + value);
    }



    public static long getLastInnerShowTime() {
        return preferences.getLong("key_lastinnershowtime", 0);
    }

    /**
     * 设置上次内部展示的时间戳
     */
    public static void setLastInnerShowTime(long value) {
        AppPrefs.putValue("key_lastinnershowtime", value);
        LogUtils2.log("Dsettings", "in : " + value);
    }


    public static String getGuid() {
        return preferences.getString("key_guid", "");
    }






    /**
     * Only Integer, Long, Float, String and Boolean are written; a null or any other type, such as
     * a Double, falls through and nothing is stored.
     */
    public static void putValue(String key, Object o) {
        SharedPreferences.Editor editor = preferences.edit();
        if (o instanceof Integer) {
            editor.putInt(key, (Integer) o);
        } else if (o instanceof Long) {
            editor.putLong(key, (Long) o);
        } else if (o instanceof Float) {
            editor.putFloat(key, (Float) o);
        } else if (o instanceof String) {
            editor.putString(key, (String) o);
        } else if (o instanceof Boolean) {
            editor.putBoolean(key, (Boolean) o);
        }
        // apply() updates the in-memory values at once, so the getters see them right away, and
        // writes the file in the background.
        editor.apply();
    }
}
