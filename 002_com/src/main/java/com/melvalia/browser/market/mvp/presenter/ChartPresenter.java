/*
 * Binds FooterView to the market base; makes no requests itself.
 */
package com.melvalia.browser.market.mvp.presenter;

import com.melvalia.browser.market.mvp.view.FooterView;

public class ChartPresenter extends MarketPresenter<FooterView> {
}
