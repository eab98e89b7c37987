/*
 * Provides a log entry point whose body does nothing with its arguments.
 */
package com.melvalia.browser.utils;

public class LogUtils {

    private static String logTag = "";

    public static void log(String tag, String log) {
    }

}
