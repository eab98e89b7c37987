package com.melvalia.browser.view;

import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.browser.activity.BrowserActivity;
import com.melvalia.browser.di3.UiEventDispatcher;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import javax.inject.Inject;

/**
 * The chrome client of a tab: hands the page title to the tab.
 * LightningChromeClient_MembersInjector sets its dispatcher.
 */
public class LightningChromeClient extends WebChromeClient {

    @Inject
    UiEventDispatcher uiEventDispatcher;

    private final BrowserActivity activity;
    private final LightningView lightningView;

    public LightningChromeClient(BrowserActivity activity, LightningView lightningView) {
        BrowserApp.getAppComponent().inject(this);
        this.activity = activity;
        this.lightningView = lightningView;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        lightningView.onReceivedTitle(title);
    }
}
