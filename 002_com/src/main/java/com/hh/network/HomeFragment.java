package com.hh.network;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * The network error types ResponseSubscriber hands to onNetError. NetworkException is the last
 * link of the chain that starts at ExceptionHandler.ResponseThrowable, so it reaches an onNetError
 * declared with any of the five names.
 */
public class HomeFragment {

    /** Any failure not named below. */
    public static final int ERROR_UNKNOWN = 1000;
    /** No connection to the host: refused, or the host name does not resolve. */
    public static final int ERROR_NETWORK = 1002;
    public static final int ERROR_TIMEOUT = 1003;

    public static class NetError extends com.hh.net.HomeFragment.NetError {
        public NetError(Throwable throwable, int code) {
            super(throwable, code);
        }
    }

    public static class NetworkException extends NetError {
        public NetworkException(Throwable throwable, int code) {
            super(throwable, code);
        }
    }

    /**
     * An HTTP error answer keeps its status as the code; transport failures get the codes above.
     */
    public static NetworkException toNetworkException(Throwable e) {
        if (e instanceof HttpException) {
            return new NetworkException(e, ((HttpException) e).code());
        } else if (e instanceof SocketTimeoutException) {
            return new NetworkException(e, ERROR_TIMEOUT);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new NetworkException(e, ERROR_NETWORK);
        }
        return new NetworkException(e, ERROR_UNKNOWN);
    }
}
