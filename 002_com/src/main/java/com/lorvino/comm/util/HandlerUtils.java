package com.lorvino.comm.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class HandlerUtils {
    public static final String TAG = "HandlerUtils";
    public static Handler mManinHandler;
    public static Object mMainHandlerLock = new Object();
    public static Map<HandlerId, Handler> handlerMap = Collections.synchronizedMap(new HashMap<HandlerId, Handler>());
    public enum HandlerId {
        DefaultHandler,
        Banner,
        TemporaryThreadTimeoutMonitor
    }

    public static Handler getMainHandler() {
        synchronized(mMainHandlerLock){
            if(null == mManinHandler){
                mManinHandler = new Handler(Looper.getMainLooper());
            }
            return mManinHandler;
        }
    }
  public static Handler getHandler(HandlerId handlerId) {
        Handler handler =null;
        synchronized (handlerMap) {
        if (handlerMap.containsKey(handlerId)) {
            handler = handlerMap.get(handlerId);
        } else {
            try {
                HandlerThread handlerThread = new HandlerThread(handlerId.name());
                handlerThread.start();
            
                Looper looper = handlerThread.getLooper();
                if (null != looper) {
                    handler = new Handler(looper);
                    handlerMap.put(handlerId, handler);
                }else{
                    handlerThread.quit();
                }
            }catch(StackOverflowError e){

            }
        }
        }
        return handler;
    }
   private static Handler defaultHandler = null;

    public static Handler getDefaultHandler() {
        if (defaultHandler == null) {
          Logger.d("getDefaultHandler..."
                   );

            defaultHandler = getHandler(HandlerId.DefaultHandler);
        }
        return defaultHandler;
    }
}
