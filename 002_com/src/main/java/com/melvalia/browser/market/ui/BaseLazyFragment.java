package com.melvalia.browser.market.ui;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * Lazily loading MVP fragment: BaseFragment already inflates the @ViewLayout, calls initView and
 * runs lazyLoad when the page becomes visible, so this name only stands for it.
 */
public abstract class BaseLazyFragment<V extends MvpView, P extends MvpPresenter<V>> extends BaseFragment<V, P> {
}
