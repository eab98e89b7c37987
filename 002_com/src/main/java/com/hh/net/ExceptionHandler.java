package com.hh.net;

/**
 * Holds the network error type the market presenters receive in onNetError. It is the base of one
 * chain of error types (ApiResponse.NetError, both HomeFragment.NetError classes and
 * com.hh.network.HomeFragment.NetworkException extend it), so one error object is an instance of
 * every name the subscribers use.
 */
public class ExceptionHandler {

    public static class ResponseThrowable extends Exception {
        public int code;
        public String message;

        public ResponseThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
            this.message = throwable.getMessage();
        }

        @Override
        public String getMessage() {
            return message;
        }
    }
}
