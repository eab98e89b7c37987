/*
 * Collects screen metrics and device identifiers for the app. A static initialiser reads display
 * metrics from the application context once, normalises width and height against orientation, and
 * derives the tablet and touchSupported flags. The identifier getters return an empty string when
 * a permission is missing, a call fails or the value is empty, so callers never get null from
 * them. getSerialNo is the exception: it reads a system property through reflection and falls back
 * to "unknown".
 */
package com.melvalia.browser.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.melvalia.browser.BrowserApp;

import java.lang.reflect.Method;

public class DeviceUtils {

    public static boolean touchSupported = true;
    public static int screenWidth;
    public static int screenHeight;
    public static float density;
    static int state;
    private static boolean tablet = true;
    static Context context = null;

    static {
        // The context is used immediately, so this class must not be loaded before BrowserApp can
        // return its context.
        context = BrowserApp.getAppContext();
        int type = context.getResources().getConfiguration().orientation;

        // After this branch screenWidth is the portrait width and screenHeight the portrait
        // height, whatever the current orientation. When the orientation is undefined, the shorter
        // side is used as the width.
        if (type == Configuration.ORIENTATION_PORTRAIT) {
            screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        } else if (type == Configuration.ORIENTATION_LANDSCAPE) {
            screenWidth = context.getResources().getDisplayMetrics().heightPixels;
            screenHeight = context.getResources().getDisplayMetrics().widthPixels;
        } else {
            int x = context.getResources().getDisplayMetrics().widthPixels;
            int y = context.getResources().getDisplayMetrics().heightPixels;
            screenWidth = Math.min(x, y);
            screenHeight = Math.max(x, y);
        }
        density = context.getResources().getDisplayMetrics().density;
        // Tablet stays true only if the longer side is at least 800 px and density is above 1.0.
        // For example, 720x1280 at density 2.0 keeps it true, while 480x800 at 1.0 clears it.
        int max = screenWidth > screenHeight ? screenWidth : screenHeight;
        if (max < 800 || density <= 1.0f)
            tablet = false;
        // hasPointerApi itself returns false only below SDK 7, so in practice this clears the flag
        // only on SDK versions below 7.
        if (getSdkVersion() < 7 || !hasPointerApi())
            touchSupported = false;
        state = 0x00;

    }

    @SuppressLint("WrongConstant")
    public static String getImei() {
        String imei = "";
        // Starts at -1 so that a failed permission check counts as not granted and the method
        // returns "".
        int readPhoneStatePermission = -1;
        try {
            readPhoneStatePermission = BrowserApp.getAppContext().checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (readPhoneStatePermission != PackageManager.PERMISSION_GRANTED) {
            return imei;
        }

        try {
            TelephonyManager manager = (TelephonyManager) BrowserApp.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
            @SuppressLint("MissingPermission") String tmp = manager.getDeviceId();
            if (!TextUtils.isEmpty(tmp)) {
                imei = tmp;
            }

        } catch (Throwable t) {
        }
        return imei;
    }

    public static String getImsi() {
        String imsi = "";
        // Unlike getImei, this permission check is not wrapped in a try block, so an exception
        // here reaches the caller.
        if (BrowserApp.getAppContext().checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

            return imsi;
        }

        try {
            TelephonyManager manager = (TelephonyManager) BrowserApp.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
            @SuppressLint("MissingPermission") String tmp = manager.getSubscriberId();
            if (!TextUtils.isEmpty(tmp)) {
                imsi = tmp;
            }

        } catch (Exception e) {

        }
        return imsi;

    }

    public static int getSdkVersion() {
        try {
            // Build.VERSION.SDK is the string form of the API level. If it does not parse, the
            // method returns 0, which makes callers treat the device as very old.
            int v = Integer.valueOf(Build.VERSION.SDK).intValue();
            return v;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static boolean hasPointerApi() {
        boolean hasGetPointerCount = false;
        boolean hasGetPointerId = false;
        Method methods[] = MotionEvent.class.getDeclaredMethods();
        for (Method cmd : methods) {
            if (cmd.getName().equals("getPointerCount")) {
                hasGetPointerCount = true;
            }
            if (cmd.getName().equals("getPointerId")) {
                hasGetPointerId = true;
            }
        }

        // The reflected method names only matter below SDK 7. From SDK 7 on, the method returns
        // true without using them.
        if (getSdkVersion() < 7) {
            if (!(hasGetPointerCount && hasGetPointerId)) {
                return false;
            }
        }
        return true;

    }

    public static String getSerial() {
        String serial = "";

        // Build.SERIAL is read directly, so no permission check is done and the result depends on
        // what the platform exposes.
        String str = Build.SERIAL;
        if (!TextUtils.isEmpty(str)) {
            serial = str;
        }

        return serial;
    }


    public static String getAndroidId() {
        String androidId = "";
        // Reads ANDROID_ID through DeviceInfo's context rather than the context field of this
        // class.
        String tmp = Settings.Secure.getString(DeviceInfo.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(tmp)) {
            androidId = tmp;
        }

        return androidId;
    }

    public static String getFingerprint() {
        String fingerprint = Build.FINGERPRINT;
        return fingerprint;
    }

    public static String getSerialNo() {
        return getSystemProperty("ro.serialno");
    }

    /**
     * The second argument is the default that SystemProperties.get returns when the property is
     * unset, so an unset serial number yields "unknown".
     */
    private static String getSystemProperty(String propName) {
        String property = String.valueOf(invokeSystemProperties(propName, "unknown"));
        return property;
    }

    private static Object invokeSystemProperties(final Object... args) {
        Reflect reflect = Reflect.on("android.os.SystemProperties");
        Object object = reflect.call("get", args).get();
        return object;
    }

    /**
     * Inherits every DeviceAdminReceiver callback unchanged.
     */
    public static class AdminReceiver extends DeviceAdminReceiver {

    }
}
