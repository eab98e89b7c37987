/*
 * Reports app and device facts: version code and name from the package manager, a GUID held in
 * memory and persisted through PrefsUtils, and the WebView user agent escaped for header use. The
 * GUID getter goes back to settings only while its cached value is empty, and the setter writes
 * both the cache and settings.
 */
package com.melvalia.browser.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.melvalia.browser.BrowserApp;

/**
 * android 设备信息获取
 */
public class DeviceInfo2 {

    public static int cachedVersion = -1;

    /**
     * 是否为Debug模式，当前固定为 false
     */
    public static boolean isDebug() {
        return false;
    }

    /**
     * 获取程序的VersionCode
     */
    public static int getVersionCode() {
        // Falls back to 0 when the package lookup fails, so callers get 0 instead of an exception.
        int versionCode = 0;

        PackageInfo packageInfo = null;
        try {
            packageInfo = BrowserApp.getInstance().getPackageManager().getPackageInfo(BrowserApp.packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        versionCode = packageInfo != null ? packageInfo.versionCode : versionCode;
        return versionCode;

    }

    /**
     * 获取程序的VersionName
     */
    public static String getVersionName() {

        // Returns null when the lookup fails or the package has no version name.
        String versionName = null;

        PackageInfo packageInfo = null;
        try {
            packageInfo = BrowserApp.getInstance().getPackageManager().getPackageInfo(BrowserApp.packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        versionName = packageInfo != null ? packageInfo.versionName : versionName;
        return versionName;

    }

    private static String guid;

    public static String getGuid() {
        // A null or empty cache triggers a reload, so a GUID stored as empty is read from settings
        // again on every call.
        if (TextUtils.isEmpty(guid)) {
            guid = PrefsUtils.getSettingString("GUID", "");
        }
        return guid;
    }

    public static void setGuid(String guid) {
        DeviceInfo2.guid = guid;
        PrefsUtils.putSettingString("GUID", DeviceInfo2.guid);
    }

    public static String getUserAgent() {
        String ua = null;
        // WebSettings.getDefaultUserAgent exists from API 17; older systems, and any failure of
        // that call, use the http.agent system property instead.
        if (Build.VERSION.SDK_INT >= 17) {
            try {
                ua = WebSettings.getDefaultUserAgent(BrowserApp.getAppContext());
            } catch (Exception e) {
                ua = System.getProperty("http.agent");
            }
        } else {
            ua = System.getProperty("http.agent");
        }
        StringBuffer sb = new StringBuffer();
        int i = 0, len = ua.length();
        for (; i < len; i++) {
            char c = ua.charAt(i);
            if (c > 31 && c < 127) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

}
