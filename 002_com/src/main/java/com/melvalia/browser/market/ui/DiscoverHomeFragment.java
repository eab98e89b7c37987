/*
 * Shows three child pages (hot apps, necessary apps and a TopicWidget) in a ViewPager tied to an
 * IndicateTabLayout, all built in initView. The tab titles and the page list are paired by index.
 * The presenter is a FeedPresenter. Each call to lazyLoad from BaseFragment tints the host
 * activity's back frame with discover_color, using the MainFrameActivity captured in onAttach.
 */
package com.melvalia.browser.market.ui;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.melvalia.browser.market.annotation.ViewLayout;
import com.melvalia.browser.market.mvp.presenter.FeedPresenter;
import com.melvalia.browser.market.mvp.view.LoadingView;
import com.melvalia.browser.market.ui.adapter.HomeTabAdapter;
import com.melvalia.browser.market.wedget.IndicateTabLayout;
import com.melvalia.browser.market.wedget.TopicWidget;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.taoling.browser.R;

import java.util.ArrayList;
import java.util.List;

@ViewLayout(layoutId = R.layout.fragment_discover_home)
public class DiscoverHomeFragment extends BaseFragment implements LoadingView {

    private IndicateTabLayout tabLayout;
    private ViewPager viewPager;
    private HomeTabAdapter pagerAdapter;
    private List<Fragment> fragments;
    /**
     * Set only when the host is a MainFrameActivity; lazyLoad dereferences it, so this fragment
     * must be hosted by one.
     */
    private MainFrameActivity mainActivity;

    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public String getFragmentName() {
        return "DiscoverHomeFragment";
    }

    @NonNull
    public FeedPresenter newPresenter() {
        return new FeedPresenter();
    }

    @Override
    public void initView(View rootView) {
        // The order here must match the title array below: title i labels fragments.get(i).
        fragments = new ArrayList<>();
        fragments.add(new DiscoverHotFragment());
        fragments.add(new DiscoverNecessaryFragment());
        fragments.add(new TopicWidget());
        // The child fragment manager nests the pages inside this fragment rather than in the
        // activity.
        pagerAdapter = new HomeTabAdapter(getChildFragmentManager(), new String[]{
                getString(R.string.discover_hot_app),
                getString(R.string.discover_necessary),
                getString(R.string.lable_tab_top)

        },fragments);
        tabLayout = (IndicateTabLayout) rootView.findViewById(R.id.discover_home_tablayout);
        viewPager = (ViewPager) rootView.findViewById(R.id.discover_home_viewpager);
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every page alive: from page 0, pages 1 and 2 both
        // fall within two steps.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        // Posted to the view's queue so the indicator is updated after the tabs set up above have
        // been laid out.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.updateIndicator();
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof MainFrameActivity) {
            mainActivity = (MainFrameActivity) activity;
        }
    }

    @Override
    protected void lazyLoad(boolean loadData) {
        super.lazyLoad(loadData);
        // reloadOnVisible keeps its default of true here, so every visible hint after the view
        // exists repaints the back frame.
        mainActivity.getBackFrame().setBackgroundColor(getResources().getColor(R.color.discover_color));
    }
}
