package com.melvalia.browser.view;

import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.browser.activity.BrowserActivity;
import com.melvalia.browser.di3.UiEventDispatcher;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import javax.inject.Inject;

/**
 * The chrome client of a tab: hands the page title to the tab and answers location requests.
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

    /**
     * Pages ask only while the location setting is on (the tab's geolocation setting), so the
     * answer is yes, for this visit.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
        callback.invoke(origin, true, false);
    }
}
