package com.melvalia.browser.base;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

/**
 * A screen that hands its presenter to the fragments it hosts.
 */
public interface PresenterProvider {

    MvpPresenter getPresenter();
}
