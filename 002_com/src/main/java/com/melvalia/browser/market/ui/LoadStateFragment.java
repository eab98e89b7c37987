/*
 * Sits on Mosby's MvpFragment and adds a shared LoadStateView plus an attached flag for the
 * fragments above it. showLoading, hideLoading and showLoadFail drive that view, so a subclass
 * must assign loadStateView before calling them; BaseFragment does this from getLoadingViewId. The
 * presenter and delegate overrides only forward to MvpFragment.
 */
package com.melvalia.browser.market.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.arialyy.aria.core.Aria;
import com.melvalia.browser.market.wedget.LoadStateView;
import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpDelegate;

/**
 * Logs every lifecycle step under getFragmentName() and registers the fragment with Aria for
 * download callbacks from onCreate to onDestroy.
 */
public abstract class LoadStateFragment<V extends MvpView, P extends MvpPresenter<V>> extends MvpFragment<V, P> {

    /**
     * Null until a subclass assigns it; the three show and hide methods below dereference it.
     */
    protected LoadStateView loadStateView;
    /**
     * True from onAttach to onDetach.
     */
    protected boolean attached;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(getFragmentName(), "--> onDestroyView");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and paired with unRegister in onDestroy, so Aria
        // callbacks stop once the fragment is destroyed.
        Aria.download(this).register();
        Log.d(getFragmentName(), "--> onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Aria.download(this).unRegister();
        Log.d(getFragmentName(), "--> onDestroy");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(getFragmentName(), "--> onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(getFragmentName(), "--> onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(getFragmentName(), "--> onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(getFragmentName(), "--> onStop");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d(getFragmentName(), "--> onActivityCreated");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        attached=true;
        Log.d(getFragmentName(), "--> onAttach");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        attached=false;
        Log.d(getFragmentName(), "--> onDetach");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d(getFragmentName(), "--> onSaveInstanceState");
    }

    /**
     * Tag used by every lifecycle log line in this class.
     */
    public abstract String getFragmentName();

    /**
     * This override and the four after it add nothing and only call the MvpFragment versions.
     */
    @NonNull
    @Override
    protected FragmentMvpDelegate<V, P> getMvpDelegate() {
        return super.getMvpDelegate();
    }

    @NonNull
    @Override
    public P getPresenter() {
        return super.getPresenter();
    }

    @Override
    public void setPresenter(@NonNull P presenter) {
        super.setPresenter(presenter);
    }

    @Override
    public boolean isRetainInstance() {
        return super.isRetainInstance();
    }

    @NonNull
    @Override
    public V getMvpView() {
        return super.getMvpView();
    }
    public void showLoading() {
        loadStateView.showLoading();
    }

    public void hideLoading() {
        // GONE also frees the space the view took in its layout.
        loadStateView.setVisibility(View.GONE);
    }

    public void showLoadFail() {
        // It is made visible first because hideLoading may have left it GONE.
        loadStateView.setVisibility(View.VISIBLE);
        loadStateView.showLoadFail();
    }
}
