package com.melvalia.browser.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvalia.browser.market.annotation.ViewLayout;
import com.melvalia.browser.market.ui.LoadStateFragment;
import com.melvalia.browser.market.wedget.LoadStateView;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.taoling.browser.R;

/**
 * MVP fragment that inflates its @ViewLayout, hands the root to initViews and then loads: at once,
 * or, with isLazyLoadEnabled, through onUserVisibleChanged each time the page is shown or hidden.
 * loadData runs once until dataLoaded is cleared. With a non-zero getLoadingViewId the layout's
 * LoadStateView covers the page while loading, and its reload button shows the page again.
 */
public abstract class BaseMvpFragment<V extends MvpView, P extends MvpPresenter<V>> extends LoadStateFragment<V, P> {
    protected View rootView;
    protected boolean dataLoaded;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            ViewLayout layout = getClass().getAnnotation(ViewLayout.class);
            rootView = inflater.inflate(layout.layoutId(), container, false);
            if (getLoadingViewId() != 0) {
                loadStateView = (LoadStateView) rootView.findViewById(getLoadingViewId());
                loadStateView.findViewById(R.id.loading_fail_layout_reload_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dataLoaded = false;
                        onUserVisibleChanged(true);
                    }
                });
            }
            initViews(rootView);
        }
        // the kept root may still hang in the container of an earlier view
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isLazyLoadEnabled()) {
            loadData();
        } else if (getUserVisibleHint()) {
            onUserVisibleChanged(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (rootView != null && isLazyLoadEnabled()) {
            onUserVisibleChanged(isVisibleToUser);
        }
    }

    public abstract void initViews(View rootView);

    protected void onUserVisibleChanged(boolean isVisible) {
    }

    /**
     * Marks the data as loaded and shows the loading state; the subclass asks its presenter.
     */
    protected void loadData() {
        if (dataLoaded) {
            return;
        }
        dataLoaded = true;
        if (loadStateView != null) {
            showLoading();
        }
    }

    public boolean isLazyLoadEnabled() {
        return false;
    }

    public int getLoadingViewId() {
        return 0;
    }

    /**
     * Whether the host may handle the back key; a page with a step to undo returns false.
     */
    public boolean canGoBack() {
        return true;
    }
}
