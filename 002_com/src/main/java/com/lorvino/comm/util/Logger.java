package com.lorvino.comm.util;

import android.util.Log;

public class Logger {
    private static final String TAG = "ad_sdk ";
    /**
     * 日志开关
     */
    private static final boolean LOGGABLE = true;

    /**
     * 调试信息
     *
     * @param msg 信息内容
     */
    public static void d(String msg) {
        if (LOGGABLE) {
            Log.i(TAG, msg);
        }
    }

    /**
     * 信息
     *
     * @param msg 信息内容
     */
    public static void i(String msg) {
        if (LOGGABLE) {
            Log.i(TAG, msg);
        }
    }

    public static void e(String msg, Throwable cause) {
        if (cause == null) {
        	Log.e(TAG, msg);
        } else {
        	Log.e(TAG, msg, cause);
        }
    }

    public static void w(String msg, Throwable cause) {
        if (cause == null) {
        	Log.w(TAG, msg);
        } else {
        	Log.w(TAG, msg, cause);
        }
    }
    /**
     * 告警信息
     *  
     * @param msg 异常描述
     */
    public static void w(String msg) {
        // 错误在任何级别都要打印
    	Log.e(TAG, msg);
    }

    /**
     * 错误信息
     * 
     * @param msg 异常描述
     */
    public static void e(String msg) {
        // 错误在任何级别都要打印
    	Log.e(TAG, msg);
    }

    public static void report(String msg, Throwable cause) {
        e(msg, cause);
    }

    public static void report(String msg) {
        report(msg, null);
    }
}
