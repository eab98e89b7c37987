package com.melvalia.browser.view;

import android.graphics.Bitmap;

import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.browser.activity.BrowserActivity;
import com.melvalia.browser.di.Repository;
import com.melvalia.browser.utils.ProxyManager;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import javax.inject.Inject;

/**
 * The web client of a tab: tells the tab where its page starts and finishes loading, and when it
 * fails.
 * LightningWebClient_MembersInjector sets its fields.
 */
public class LightningWebClient extends WebViewClient {

    @Inject
    ProxyManager proxyManager;
    @Inject
    Repository repository;

    private final BrowserActivity activity;
    private final LightningView lightningView;

    public LightningWebClient(BrowserActivity activity, LightningView lightningView) {
        BrowserApp.getAppComponent().inject(this);
        this.activity = activity;
        this.lightningView = lightningView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        lightningView.onPageStarted(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        lightningView.onPageFinished(url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        lightningView.onReceivedError();
    }
}
