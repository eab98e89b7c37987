package com.melvalia.browser.view;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.browser.activity.BrowserActivity;
import com.melvalia.browser.di3.UiEventDispatcher;
import com.taoling.browser.R;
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
     * Pages ask only while the location setting is on (the tab's geolocation setting), and the
     * user is asked; the answer holds for this visit.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissionsCallback callback) {
        new AlertDialog.Builder(activity)
                .setTitle(origin)
                .setMessage(R.string.location_prompt)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, true, false);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, false, false);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callback.invoke(origin, false, false);
                    }
                })
                .show();
    }
}
