/*
 * Stand-in for the Tencent X5 DownloadListener, the same callback as the platform's
 * android.webkit.DownloadListener.
 */
package com.tencent.smtt.sdk;

public interface DownloadListener {

    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
