/*
 * Stand-in for the Tencent X5 WebResourceError: the error that the WebView stand-in hands on from
 * the platform's android.webkit.WebResourceError.
 */
package com.tencent.smtt.export.external.interfaces;

public abstract class WebResourceError {

    public abstract int getErrorCode();

    public abstract CharSequence getDescription();
}
