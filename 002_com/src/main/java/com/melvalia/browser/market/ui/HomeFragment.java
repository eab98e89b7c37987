package com.melvalia.browser.market.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.taoling.browser.R;

/**
 * The market home under MainFrameActivity's search title: the discover page with its tabs (hot
 * apps, essentials, rankings with the popular and newest lists).
 */
public class HomeFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout content = new FrameLayout(getContext());
        // the same id as the activity's container, found first from this view, so a restored
        // DiscoverHomeFragment finds its place again
        content.setId(R.id.container);
        return content;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(view.getId(), new DiscoverHomeFragment())
                    .commit();
        }
    }
}
