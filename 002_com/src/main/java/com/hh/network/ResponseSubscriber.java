/*
 * Base subscriber for AppResponse streams that routes outcomes to hooks a subclass implements or
 * overrides: onSuc, onBusiError and onNetError. onNext passes each AppResponse to a new
 * ResponseDispatcher, whose callback forwards to onSuc and onBusiError. Transport errors and
 * non-AppResponse values go through onError, become a NetworkException and pass down the
 * onNetError chain. onStart and onCompleted bracket the call with the loading hooks, which do
 * nothing here.
 */
package com.hh.network;

import android.content.Context;

import com.melvalia.browser.BrowserApp;
import com.hh.net.ExceptionHandler;
import com.hh.util.protocol.AppResponse;

import okio.ByteString;

import rx.Subscriber;

public abstract class ResponseSubscriber<T> extends Subscriber<T> {
    private Context context;

    public ResponseSubscriber(Context context) {
        this.context = context;
    }

    /**
     * Without a context argument, the application context is used.
     */
    public ResponseSubscriber() {
        context = BrowserApp.getAppContext();
    }

    @Override
    public void onStart() {
        super.onStart();
        showLoadingProgress();
    }

    @Override
    public void onCompleted() {
        closeLoadingProgress();
    }

    @Override
    public void onError(Throwable e) {
        HomeFragment.NetworkException networkException;
        // An error that is already a NetworkException passes through unchanged; anything else is
        // converted by HomeFragment.toNetworkException.
        if (e instanceof HomeFragment.NetworkException) {
            networkException = (HomeFragment.NetworkException) e;
        } else {
            networkException = HomeFragment.toNetworkException(e);
        }
        onNetError(networkException);
        e.printStackTrace();
    }

    @Override
    public void onNext(T t) {
        // T is unbounded, so the type is checked at run time. Any other value is reported through
        // onError as a NetworkException with code 2000.
        if (t instanceof AppResponse) {
            AppResponse response = (AppResponse) t;
            // A new dispatcher and callback are created for each response, so no state carries
            // over between responses.
            ResponseDispatcher.ResponseCallback response_cb = new ResponseDispatcher.ResponseCallback() {
                @Override
                public void onSuccess(ByteString binBody, String command) {
                    onSuc(binBody, command);
                }

                @Override
                public void onBusinessError(ByteString binBody, String message, int code) {
                    onBusiError(binBody, message, code);
                }
            };
            ResponseDispatcher responseDispatcher = new ResponseDispatcher(response_cb);
            responseDispatcher.dispatch(response);
        } else {
            HomeFragment.NetworkException exception = new HomeFragment.NetworkException(new Throwable("数据出错"), 2000);
            onError(exception);
        }
    }

    protected void showLoadingProgress() {
    }

    protected void closeLoadingProgress() {
    }

    public abstract void onSuc(ByteString binBody, String command);

    public abstract void onBusiError(ByteString binBody, String message, int code);

    /**
     * The error type goes by five names, each a subclass of the next. Each overload hands the
     * error on to the next one, so it reaches a subclass under whichever name it overrides.
     */
    public void onNetError(HomeFragment.NetworkException e) {
        onNetError((HomeFragment.NetError) e);
    }

    public void onNetError(HomeFragment.NetError e) {
        onNetError((com.hh.net.HomeFragment.NetError) e);
    }

    public void onNetError(com.hh.net.HomeFragment.NetError e) {
        onNetError((ApiResponse.NetError) e);
    }

    public void onNetError(ApiResponse.NetError e) {
        onNetError((ExceptionHandler.ResponseThrowable) e);
    }

    public void onNetError(ExceptionHandler.ResponseThrowable e) {
    }
}
