/*
 * Common Mosby MvpView base that the market's view interfaces extend.
 */
package com.melvalia.browser.market.mvp.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface AppPageView extends MvpView {
}
