package com.melvalia.browser.view;

import com.melvalia.browser.di.Repository;
import com.melvalia.browser.utils.ProxyManager;
import com.tencent.smtt.sdk.WebViewClient;

import javax.inject.Inject;

/**
 * The web client of a tab; LightningWebClient_MembersInjector sets its fields.
 */
public class LightningWebClient extends WebViewClient {

    @Inject
    ProxyManager proxyManager;
    @Inject
    Repository repository;
}
