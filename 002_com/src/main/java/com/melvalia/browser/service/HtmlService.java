/*
 * Loads one fixed web page off-screen and saves it as a web archive. Each intent with the matching
 * action posts work to the main thread. There the view is configured and given a PageClient, the
 * error flag is cleared, and the page is loaded. While the page loads, PageClient records load
 * errors in hasError. When loading finishes, it saves the archive only if the network is connected
 * and no error was seen. In both cases the WebView is destroyed afterwards.
 */
package com.melvalia.browser.service;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.hh.network.HostConfig;
import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.config.EncodingNames;
import com.melvalia.browser.utils.LogUtils3;
import com.melvalia.browser.utils.NetworkUtils;
import com.melvalia.browser.view.Handlers;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

//保存网页的service
public class HtmlService extends IntentService {

    private WebView webView;

    /**
     * The WebView is built from the application context because the service's own context is not
     * yet attached while its constructor runs.
     */
    public HtmlService() {
        super("HtmlService");
        if (webView == null) {
            webView = new WebView(BrowserApp.getAppContext());
        }
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        // An intent without an action makes getAction return null, and this call throws. Intents
        // with other actions are ignored.
        if (intent.getAction().equals("com.melvalia.browser.service.HtmlService")) {
            // WebView methods must run on the main thread, where the view was created. The work is
            // posted there, and onHandleIntent returns immediately.
            Handlers.MAIN.post(new Runnable() {
                @SuppressLint("JavascriptInterface")
                @Override
                public void run() {

                    configureWebView(webView);
                    webView.setWebViewClient(new PageClient());
                    // Cleared before each load, so an error from an earlier page cannot stop this
                    // one from being saved.
                    hasError = false;
                    webView.loadUrl(HostConfig.url("http://203.0.113.10:8008/browser"));

                }
            });


        }

    }


    @SuppressLint("SetJavaScriptEnabled")
    public void configureWebView(WebView myWebView) {
        myWebView.requestFocus();
        myWebView.requestFocusFromTouch();

        myWebView.setFocusable(true);
        myWebView.setFocusableInTouchMode(true);
        WebSettings settings = myWebView.getSettings();
        settings.setJavaScriptEnabled(true);                             // 使用JavaScript
        settings.setAllowContentAccess(true);                            // 与Contentprovider交互
        // LOAD_CACHE_ELSE_NETWORK serves a cached copy even when it is stale and uses the network
        // only when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);      // 优先使用缓存
        settings.setAllowFileAccess(true);                               // 允许文件访问
        settings.setLoadsImagesAutomatically(true);                      // 加载图片
        settings.setUseWideViewPort(true);                               // 自适应屏幕
        settings.setLoadWithOverviewMode(true);                          // 自适应屏幕
        settings.setBuiltInZoomControls(true);                           // 支持缩放
        settings.setSupportZoom(true);                                   // 支持缩放
        settings.setDatabaseEnabled(true);
        // Database and app-cache data go into private app directories named storage and cache.
        // getDir creates them if they are missing.
        settings.setDatabasePath(getApplicationContext().getDir("storage", Context.MODE_PRIVATE).getPath());
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath());
        settings.setDomStorageEnabled(true);                             //支持DOM Storage

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Set to true by PageClient's error callbacks and read in onPageFinished. All of these run on
     * the main thread.
     */
    private boolean hasError = false;

    class PageClient extends WebViewClient {
        @Override
        public void onPageFinished(final WebView view, String url) {
            super.onPageFinished(view, url);
            // Saves only when the device is online and no error was reported. Otherwise the view
            // is destroyed at once without saving.
            if (NetworkUtils.isNetworkConnected() && !hasError) {
                Log.d("HtmlService", "saveWebArchive");
                // The archive directory is prepared first so saveWebArchive has somewhere to
                // write. With autoname false, archiveFile is used as the exact file name.
                LogUtils3.preparePath(EncodingNames.archiveDir);
                view.saveWebArchive(EncodingNames.archiveFile, false, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        // The view is destroyed inside the callback, after the save has reported
                        // back, rather than straight after the call.
                        view.destroy();
                    }
                });
            } else {
                view.destroy();
            }

        }


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Log.d("HtmlService", "errorCode->i:" + errorCode);
            // Only negative codes count as failures. WebViewClient uses negative values for its
            // ERROR_ constants.
            if (errorCode < 0) {
                hasError = true;
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Unlike the older callback, this one sets the flag for any reported error without
            // checking a code.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                hasError = true;
            }

        }

    }
}
