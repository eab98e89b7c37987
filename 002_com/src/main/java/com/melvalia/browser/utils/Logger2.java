/*
 * Wraps android.util.Log behind one switch. isLogEnabled returns false, so every method here
 * currently logs nothing.
 */
package com.melvalia.browser.utils;

import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日志打印工具
 */
public class Logger2 {

    private static final DateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * 日志开关，当前固定关闭
     */
    private static boolean isLogEnabled() {
        return false;
    }

    public static void debug(String tag, String message) {
        if (isLogEnabled()) {
            Log.d(tag, message);
        }
    }

    public static void info(String tag, String message) {
        if (isLogEnabled()) {
            Log.i(tag, message);
        }
    }

    public static void error(String tag, String message) {
        if (isLogEnabled()) {
            Log.e(tag, message);
        }
    }

    public static void error(String tag, String message, Throwable tr) {
        if (isLogEnabled()) {
            Log.e(tag, message, tr);
        }
    }

    /**
     * Sends free-text errors through error with a fixed tag, so the same switch silences it.
     */
    public static void logError(String text) {
        Logger2.error("Log_huihuang", text);
    }
}
