package com.hh.net;

import com.hh.network.ApiResponse;

/**
 * Holds the network error type IndexView receives in onNetError; one link of the chain that
 * starts at ExceptionHandler.ResponseThrowable.
 */
public class HomeFragment {

    public static class NetError extends ApiResponse.NetError {
        public NetError(Throwable throwable, int code) {
            super(throwable, code);
        }
    }
}
