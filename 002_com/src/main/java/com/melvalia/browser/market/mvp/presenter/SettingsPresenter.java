/*
 * Binds MarkerView to the market base; makes no requests itself.
 */
package com.melvalia.browser.market.mvp.presenter;

import com.melvalia.browser.market.mvp.view.MarkerView;

public class SettingsPresenter extends MarketPresenter<MarkerView> {
}
