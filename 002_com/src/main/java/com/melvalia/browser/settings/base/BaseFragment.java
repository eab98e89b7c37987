package com.melvalia.browser.settings.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the settings pages. A page inflates its layout in onCreate with setContentLayout, so
 * getView() already returns that layout there (the pages bind their views right after); the
 * same layout is what onCreateView hands to the activity.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity activity;
    private View contentView;

    public abstract String getPageName();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    protected void setContentLayout(@LayoutRes int layoutRes) {
        contentView = getActivity().getLayoutInflater().inflate(layoutRes, null, false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (contentView != null && contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        return contentView;
    }

    /**
     * The page's layout from setContentLayout on, also before onCreateView has run.
     */
    @Override
    public View getView() {
        View view = super.getView();
        return view != null ? view : contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(getPageName(), "--> onResume");
    }
}
