/*
 * Static wrappers over two private SharedPreferences files, one for settings and one for shared
 * values, both opened from the app context when the class first loads. Writes use apply(), so they
 * show in memory at once and reach disk later.
 */
package com.melvalia.browser.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.melvalia.browser.BrowserApp;

public class PrefsUtils {

    /**
     * BrowserApp.getAppContext() must already return a context the first time this class is
     * touched, or the static initialisers below fail.
     */
    static Context context = BrowserApp.getAppContext();
    static SharedPreferences  shareprefs = context.getSharedPreferences("pref.share",Context.MODE_PRIVATE);
    static SharedPreferences  settingPrefs = context.getSharedPreferences("setting.pref",Context.MODE_PRIVATE);
    public static void putSettingString(String key, String s) {
        SharedPreferences.Editor edit = settingPrefs.edit();
        edit.putString(key, s);
        edit.apply();
    }

    public static String getSettingString(String key , String defaultvalue) {
        return settingPrefs.getString(key, defaultvalue);
    }

    public static boolean getShareBoolean(String key,boolean defaultvalue) {
        return shareprefs.getBoolean(key, defaultvalue);
    }

    public static String getShareString(String key , String defaultvalue) {
        return shareprefs.getString(key, defaultvalue);
    }

    public static void putShareString(String key, String s) {
        SharedPreferences.Editor edit = shareprefs.edit();
        edit.putString(key, s);
        edit.apply();
    }

}
