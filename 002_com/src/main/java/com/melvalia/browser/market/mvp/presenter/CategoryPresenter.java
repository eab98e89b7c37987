/*
 * Binds EmptyDetailView to the market base; makes no requests itself.
 */
package com.melvalia.browser.market.mvp.presenter;

import com.melvalia.browser.market.mvp.view.EmptyDetailView;

public class CategoryPresenter extends MarketPresenter<EmptyDetailView> {
}
