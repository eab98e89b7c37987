package com.melvalia.browser.view;

import com.melvalia.browser.di3.UiEventDispatcher;
import com.tencent.smtt.sdk.WebChromeClient;

import javax.inject.Inject;

/**
 * The chrome client of a tab; LightningChromeClient_MembersInjector sets its dispatcher.
 */
public class LightningChromeClient extends WebChromeClient {

    @Inject
    UiEventDispatcher uiEventDispatcher;
}
