/*
 * Runs the market's main screen: on creation it asks the presenter for hot words and two banner
 * sets, starts the location engine, tints the status bar and fills the view pager with four tab
 * pages. The presenter answers through the CommentView callbacks. showItems copies the hot words
 * into keywords, then inflateContent hands their words to the scrolling keyword view. showComments
 * and hideComments keep the two category responses in public fields for other code to read. A tap
 * on the scrolling keyword opens the search screen with the word shown at that moment.
 */
package com.melvalia.browser.market.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.melvalia.browser.market.annotation.ViewLayout;
import com.melvalia.browser.market.mvp.presenter.HomePresenter;
import com.melvalia.browser.market.mvp.view.CommentView;
import com.melvalia.browser.market.ui.adapter.HomeTabAdapter;
import com.melvalia.browser.market.wedget.TabView;
import com.melvalia.browser.market.wedget.TopicWidget;
import com.melvalia.browser.market.wedget.VerticalTextview;
import com.melvalia.browser.utils.ActivityNavigator;
import com.melvalia.browser.utils.ChannelUtils;
import com.melvalia.browser.utils.Logger2;
import com.melvalia.browser.utils.LbsEngine;
import com.lorvino.model.CategoryListResponse;
import com.lorvino.model.HotWord;
import com.taoling.browser.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页面：顶部热词轮播与搜索入口，内容由底部四个标签的页面承载
 */
@ViewLayout(layoutId = R.layout.activity_mainframe)
public class MainFrameActivity extends BaseMainTabActivity<CommentView, HomePresenter> implements View.OnClickListener,CommentView {

    @BindView(R.id.tv4)
    VerticalTextview keywordTv;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.assistant_iv)
    ImageView assistantIv;
    @BindView(R.id.userinfo_iv)
    ImageView userinfoIv;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tabview)
    TabView tabView;
    @BindView(R.id.back_frame)
    FrameLayout mBackFrame;
    @BindView(R.id.main_frame_search_title)
    RelativeLayout searchLayout;
    @BindView(R.id.container)
    FrameLayout mContainer;

    /**
     * Starts out null and is filled only by showItems, so inflateContent must not run before hot
     * words have arrived.
     */
    private ArrayList<HotWord> keywords;

    /**
     * Set by showComments and null until the presenter delivers that response; secondaryAdConfig
     * below is set the same way by hideComments.
     */
    public CategoryListResponse adConfig;
    public CategoryListResponse secondaryAdConfig;


    /**
     * Delegates to bindViews, so each call builds a fresh HomePresenter instead of returning a
     * kept one.
     */
    @NonNull
    @Override
    public HomePresenter createPresenter() {
        return bindViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter's results come back through the CommentView callbacks at the end of this
        // class, not as return values here.
        getPresenter().loadHotList();

        getPresenter().loadBanners();

        getPresenter().loadRecommendBanners();

        LbsEngine.getInstance().start();


        ChannelUtils.setStatusBarColor(this, R.color.discover_color);

        // the pages of the bottom tabs, under the search title: the discover home, the rankings,
        // and the rankings narrowed to all games and to all apps (-1, the app categories' parent)
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new TopicWidget());
        fragments.add(TopicWidget.narrowedTo(-2, true));
        fragments.add(TopicWidget.narrowedTo(-1, false));
        // Titles and fragments are paired by position, so both must keep the same order and the
        // same count of four.
        viewPager.setAdapter(new HomeTabAdapter(getSupportFragmentManager(), new String[]{"发现", "排行", "游戏", "软件"}, fragments));
    }

    protected void inflateContent() {
        ArrayList<String> keywordWords = new ArrayList<>();
        // With an empty keywords list an empty text list is passed on, and the view is still
        // configured and started.
        for (int i=0;i<keywords.size();i++) {
            keywordWords.add(keywords.get(i).word);
        }
        keywordTv.setTextList(keywordWords);
        keywordTv.setTextAttributes(14, 5, Color.GRAY);//设置属性
        keywordTv.setTextStillTime(3000);//设置停留时长
        keywordTv.setAnimTime(500);//设置进入和退出的时间间隔
        keywordTv.startAutoScroll();//开启动画
    }

    @NonNull
    public HomePresenter bindViews() {
      return new HomePresenter();
    }

    @Override
    public void initView(View view) {


        // All four views share this activity as listener, and onClick tells them apart by view id.
        keywordTv.setOnClickListener(this);
        searchIv.setOnClickListener(this);
        assistantIv.setOnClickListener(this);
        userinfoIv.setOnClickListener(this);
        // Links the tab strip to the pager, using the selected and unselected icon sets for the
        // tabs.
        tabView.setupWithViewPager(viewPager, selectedTabIcons, unselectedTabIcons);
    }

    @Override
    public String getLogTag() {
        return "MainFrameActivity";
    }


    @Override
    public void onClick(View v) {
        // Only two ids have a case; a click from any other registered view falls through the
        // switch without effect.
        switch (v.getId()){
            case R.id.search_iv:
                Toast.makeText(MainFrameActivity.this,"搜索页面",Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv4:
                // Falls back to the search hint when the keyword view shows no text, for example
                // before any hot words are loaded; otherwise the word currently scrolled into view
                // becomes the query.
                String word = getString(R.string.search_et_hint);
                if (keywordTv != null && keywordTv.getCurrentText() != null && keywordTv.getCurrentText().length() != 0) {
                    word = keywordTv.getCurrentText();
                }
                ActivityNavigator.openWithQuery(SearchActivity.class, word);
                break;

        }
    }

    /**
     * Hands callers the back_frame container bound from the layout.
     */
    public FrameLayout getBackFrame(){
        return mBackFrame;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void showItems(List<HotWord> hotWordsList) {
        // A new list is built on every call, so a later delivery replaces the earlier words
        // instead of adding to them.
        keywords = new ArrayList<>();
        for (int i=0;i<hotWordsList.size();i++){
            keywords.add(hotWordsList.get(i));
        }
        inflateContent();
    }

    @Override
    public void showComments(CategoryListResponse data) {
       adConfig = data;
        // data must not be null here, because toString is called on it for the debug log.
        Logger2.debug("MainFrameActivity",data.toString());

    }

    @Override
    public void hideComments(CategoryListResponse data) {
        // Kept without logging, unlike showComments.
        secondaryAdConfig = data;

    }
}
