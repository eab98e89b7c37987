/*
 * Inflates a fragment's root view once, from the layout id in the class's ViewLayout annotation,
 * and returns that same view on later onCreateView calls after detaching it from any old parent.
 * Subclasses fill in initView, may name a LoadStateView through getLoadingViewId, and hook loading
 * through loadData and lazyLoad. Visibility hints and onViewCreated decide when lazyLoad runs:
 * with reloadOnVisible true, each visible hint once the view exists calls lazyLoad(true); with it
 * false, a visible hint calls lazyLoad(false) once.
 */
package com.melvalia.browser.market.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvalia.browser.market.annotation.ViewLayout;
import com.melvalia.browser.market.wedget.BorderColorTextView;
import com.melvalia.browser.market.wedget.LoadStateView;
import com.melvalia.browser.utils.Logger2;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.taoling.browser.R;

public abstract class BaseFragment<V extends MvpView, P extends MvpPresenter<V>> extends LoadStateFragment<V,P> {
    public static String tag = "BaseFragment";
    /**
     * The view tree is kept after onDestroyView, so later onCreateView calls reuse it instead of
     * inflating again.
     */
    View rootView;
    protected View footView;
    private View loadMoreView;
    private BorderColorTextView reloadButton;
    private boolean visible;
    public boolean reloadOnVisible = true; //页面可见的时候是否重新加载数据

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every concrete subclass needs a ViewLayout annotation, because its layoutId is read from
        // it.
        ViewLayout annotation = this.getClass().getAnnotation(ViewLayout.class);
        if (rootView == null) {
            rootView =  inflater.inflate(annotation.layoutId(), container, false);
        }
        // Both footers are inflated anew on each call, even when rootView is reused.
        footView= LayoutInflater.from(getActivity()).inflate(R.layout.lv_foot,null);
        loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.load_more, null, false);
        // Zero means no loading view. Otherwise the layout must also hold
        // loading_fail_layout_reload_btn, whose tap reruns loadData.
        if (getLoadingViewId() != 0) {
            loadStateView = (LoadStateView) rootView.findViewById(getLoadingViewId());
            reloadButton = (BorderColorTextView) rootView.findViewById(R.id.loading_fail_layout_reload_btn);
            reloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });
        }
        // initView runs on every call, also against a reused rootView.
        initView(rootView);
        // the cached root view may still be attached to a previous container
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    public abstract void initView(View rootView);

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers a visible hint that came before the view existed, when setUserVisibleHint skipped
        // the load because rootView was still null.
        if (visible &&  reloadOnVisible) {
            lazyLoad(true);
        }
    }

    protected void loadData() {
    }

    @Override
    public void setUserVisibleHint(boolean isvisibleToUser) {
        super.setUserVisibleHint(isvisibleToUser);
        Logger2.debug(getFragmentName(),"isvisibleToUser: " + isvisibleToUser);
        if (isvisibleToUser) {
            visible = true;
        }else {
            visible = false;
        }
        if (rootView != null) {
            if (reloadOnVisible && visible) {
                lazyLoad(true);
            }
            else if (visible) {
                lazyLoad(false);
                // The flag is cleared after the single lazyLoad(false), so it stays false until
                // the next visible hint.
                visible = false;
            }
        }
    }

    protected void lazyLoad(boolean loadData) {
    }

    public int getLoadingViewId() {
        return 0;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger2.debug(getFragmentName(),"hidden: " + hidden);
    }
}
