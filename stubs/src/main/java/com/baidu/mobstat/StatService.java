package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Baidu mobile statistics SDK (the served mtj-sdk jar's classes carry no stack
 * map frames, so a JVM refuses them under Robolectric). Only the members the app calls: it keeps
 * the settings it is given and logs page visits when debugging is on; it reports nothing.
 */
public class StatService {
    private static final String TAG = "StatService";
    private static boolean debugOn;
    private static String appChannel;
    private static int exceptionLogFlags;

    public static void setDebugOn(boolean on) {
        debugOn = on;
    }

    public static void setAppChannel(Context context, String channel, boolean saveChannel) {
        appChannel = channel;
    }

    public static void setOn(Context context, int flags) {
        exceptionLogFlags = flags;
    }

    public static void onResume(Context context) {
        if (debugOn) {
            Log.d(TAG, "page start " + context.getClass().getSimpleName() + " channel " + appChannel);
        }
    }

    public static void onPause(Context context) {
        if (debugOn) {
            Log.d(TAG, "page end " + context.getClass().getSimpleName() + " flags " + exceptionLogFlags);
        }
    }
}
