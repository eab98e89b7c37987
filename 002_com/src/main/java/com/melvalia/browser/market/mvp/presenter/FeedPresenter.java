/*
 * Binds LoadingView to the market base; makes no requests itself.
 */
package com.melvalia.browser.market.mvp.presenter;

import com.melvalia.browser.market.mvp.view.LoadingView;

public class FeedPresenter extends MarketPresenter<LoadingView> {
}
