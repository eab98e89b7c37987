/*
 * Stand-in for the Tencent X5 WebResourceRequest: the failed request that the WebView stand-in
 * hands on from the platform's android.webkit.WebResourceRequest.
 */
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface WebResourceRequest {

    Uri getUrl();

    boolean isForMainFrame();
}
