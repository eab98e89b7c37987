/*
 * Shared base for main-tab screens: it fills BaseActivity's hooks with empty defaults (no view
 * setup, null log tag and presenter) and holds the selected and unselected tab icon tables.
 */
package com.melvalia.browser.market.ui;

import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.taoling.browser.R;

public class BaseMainTabActivity<V extends MvpView, P extends MvpPresenter<V>> extends BaseActivity<V, P> {
    /**
     * Parallel to unselectedTabIcons: entry i is the selected icon for tab i, with four tabs in
     * the same order in both arrays.
     */
    protected static int[] selectedTabIcons={R.drawable.tab_discover_select,R.drawable.tab_top_select,R.drawable.tab_game_select,R.drawable.tab_soft_select};
    protected static int[] unselectedTabIcons = {R.drawable.tab_discover_unselect,R.drawable.tab_top_unselect,R.drawable.tab_game_unselect,R.drawable.tab_soft_unselect};
    private long lastExitTime = 0;

    public BaseMainTabActivity() {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public String getLogTag() {
        return null;
    }

    @NonNull
    @Override
    public P createPresenter() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode,event);
    }
}
