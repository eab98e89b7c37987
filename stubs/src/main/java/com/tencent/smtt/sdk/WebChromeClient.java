/*
 * Stand-in for the Tencent X5 WebChromeClient: the callbacks the X5 WebView stand-in hands on from
 * the platform's android.webkit.WebChromeClient. By default each does nothing.
 */
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;

public class WebChromeClient {

    public void onReceivedTitle(WebView view, String title) {
    }

    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
    }
}
