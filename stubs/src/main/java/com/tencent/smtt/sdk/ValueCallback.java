/*
 * Stand-in for the Tencent X5 ValueCallback, the same callback as the platform's
 * android.webkit.ValueCallback.
 */
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {

    void onReceiveValue(T value);
}
