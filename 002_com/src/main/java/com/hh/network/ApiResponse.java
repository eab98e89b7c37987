package com.hh.network;

import com.hh.net.ExceptionHandler;

/**
 * Holds the network error type SettingService receives in onNetError; one link of the chain that
 * starts at ExceptionHandler.ResponseThrowable.
 */
public class ApiResponse {

    public static class NetError extends ExceptionHandler.ResponseThrowable {
        public NetError(Throwable throwable, int code) {
            super(throwable, code);
        }
    }
}
