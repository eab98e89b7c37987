/*
 * Base for the market presenters: each instance gets its own RemoteApi client and a default page
 * size of 20.
 */
package com.melvalia.browser.market.mvp.presenter;

import com.melvalia.browser.network.RemoteApi;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

public class MarketPresenter<V extends MvpView> extends MvpBasePresenter<V> {
    protected int pageSize = 20;
    protected RemoteApi apiClient = new RemoteApi();
}
