/*
 * Hands out shared Handlers. One is bound to the main looper and created lazily under a lock. The
 * others are one per HandlerType, each on its own HandlerThread that is started on first request
 * and kept in a map for reuse.
 */
package com.melvalia.browser.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class HandlerPool {

    /**
     * Handler 线程类型，名称同时用作 HandlerThread 的线程名
     */
    public enum HandlerType {
        DefaultHandler,
        LogHandler,
        LogWriteDBHandler,
        SettingsHandler,
        ImageLoadHandler,
        StatisticTimePower,
        TemporaryThreadTimeoutMonitor,
        ApkDeleteHandler
    }

    public static Handler mainHandler;
    private static Handler ioHandler = null;
    private static Handler backgroundHandler = null;
    public static Object lock = new Object();
    /**
     * Creation is guarded by lock, so concurrent first calls share a single main Handler.
     */
    public static Handler getMainHandler () {
        synchronized (HandlerPool.lock){
            if (HandlerPool.mainHandler == null){
                HandlerPool.mainHandler = new Handler(Looper.getMainLooper());
            }
            return HandlerPool.mainHandler;
        }
    }

    /** 按类型缓存的后台 Handler **/
    public static Map<HandlerType, Handler> handlerMap = Collections.synchronizedMap(new HashMap<HandlerType, Handler>());

    /**
     * 获取指定类型的后台 Handler，不存在时创建对应的 HandlerThread
     */
    public static synchronized Handler getHandler (HandlerType type) {
        // The method is synchronized, so two callers asking for the same type cannot start two
        // threads; each thread is named after its enum constant.
        Handler handler = null;
        if (handlerMap.containsKey(type)) {
            handler = handlerMap.get(type);
        } else {
            try {
                HandlerThread handlerThread = new HandlerThread(type.name());
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                // getLooper waits for the started thread's looper and gives null if the thread is
                // not alive. In that case the thread is quit and null is returned without caching,
                // which lets a later call try again.
                if (looper != null) {
                    handler = new Handler(looper);
                    handlerMap.put(type, handler);
                } else {
                    handlerThread.quit();
                }
            } catch (StackOverflowError e) {

            }
        }
        return handler;
    }

}
