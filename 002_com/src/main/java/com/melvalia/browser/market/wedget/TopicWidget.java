package com.melvalia.browser.market.wedget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.market.ui.TopNewFragment;
import com.melvalia.browser.market.ui.TopPopularFragment;
import com.melvalia.browser.market.ui.adapter.HomeTabAdapter;
import com.lorvino.model.Category;
import com.taoling.browser.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rankings tab of the discover page: the popular and the newest app lists in a pager under
 * their titles. Each list picks its category itself through loadCategory. The popular list loads
 * on UI event 9005, which is sent whenever it is shown; a narrowed widget's lists load their
 * category instead.
 */
public class TopicWidget extends Fragment {
    private static final int POPULAR_PAGE = 0;

    public interface TopicListener {
        /**
         * Restarts the list on the given category: null for all, isAllGame for all games.
         */
        void loadCategory(Category category, boolean isAllGame);
    }

    private ViewPager viewPager;
    private FragmentManager.FragmentLifecycleCallbacks narrowCallbacks;

    /**
     * The rankings narrowed through the lists' own category choice: isAllGame for all games,
     * otherwise the category of the given id. Both are kept in the arguments, which a recreated
     * widget gets back.
     */
    public static TopicWidget narrowedTo(long categoryId, boolean isAllGame) {
        TopicWidget widget = new TopicWidget();
        Bundle args = new Bundle();
        args.putLong("categoryId", categoryId);
        args.putBoolean("isAllGame", isAllGame);
        widget.setArguments(args);
        return widget;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        IndicateTabLayout tabLayout = new IndicateTabLayout(getContext());
        tabLayout.setBackgroundColor(getResources().getColor(R.color.discover_color));
        root.addView(tabLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (40 * getResources().getDisplayMetrics().density)));
        viewPager = new ViewPager(getContext());
        // a fixed id, found first from this view, so the pages find their place again on restore
        viewPager.setId(R.id.viewpager);
        root.addView(viewPager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new TopPopularFragment());
        fragments.add(new TopNewFragment());
        final Bundle args = getArguments();
        if (args != null) {
            final Category category = new Category.CategoryBuilder().setCategoryId(args.getLong("categoryId")).build();
            // each list loads the narrowed category as soon as its view exists
            narrowCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                    ((TopicListener) f).loadCategory(category, args.getBoolean("isAllGame"));
                }
            };
            getChildFragmentManager().registerFragmentLifecycleCallbacks(narrowCallbacks, false);
        }
        viewPager.setAdapter(new HomeTabAdapter(getChildFragmentManager(), new String[]{"热门", "最新"}, fragments));
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == POPULAR_PAGE && getUserVisibleHint() && getArguments() == null) {
                    BrowserApp.handler.sendEmptyMessage(9005);
                }
            }
        });
        return root;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewPager != null && viewPager.getCurrentItem() == POPULAR_PAGE && getArguments() == null) {
            BrowserApp.handler.sendEmptyMessage(9005);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (narrowCallbacks != null) {
            getChildFragmentManager().unregisterFragmentLifecycleCallbacks(narrowCallbacks);
            narrowCallbacks = null;
        }
    }
}
