/*
 * A home screen view that shows a weather header, a grid of navigation shortcuts and a news
 * timeline, and collapses its header as the list scrolls. The constructor inflates the layout and
 * adds two list headers and a loading footer. It then wires the scroll listener in initEvent and
 * starts loading weather, guides and news in initData; guides and news are read first from the
 * ProtocolStore cache and then fetched from RemoteApi. Scroll paging runs through getNewsFromNet
 * and NewCB, guarded by mIsLoading. Pull-to-refresh runs through refreshNews and pullDownNews,
 * guarded by mIsRefreshing. Both paths share startKey and feed one adapter. News clicks call
 * uiController directly, so setUIController must come before any click.
 */
package com.melvalia.browser.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.anthonycr.a.r;
import com.anthonycr.a.u;
import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.adapter.NewsTimeLineAdapter;
import com.melvalia.browser.browser.activity.BrowserActivity;
import com.melvalia.browser.browser.activity.ThemableBrowserActivity;
import com.melvalia.browser.controller.UiController;
import com.melvalia.browser.network.RemoteApi;
import com.melvalia.browser.network.WeatherApi;
import com.melvalia.browser.cache.ProtocolStore;
import com.melvalia.browser.utils.ChannelUtils;
import com.melvalia.browser.utils.LbsEngine;
import com.melvalia.browser.utils.PrefsUtils;
import com.melvalia.browser.utils.SearchNavigator;
import com.melvalia.browser.utils.StatusBarUtils;
import com.hh.net.HomeFragment;
import com.hh.network.ResponseSubscriber;
import com.hh.misc.webapp.dto.MiscCommand;
import com.hh.news.proto.News;
import com.hh.news.proto.NewsListResp;
import com.hh.news.proto.PulldownReq;
import com.hh.news.proto.PulldownResp;
import com.hh.user.dto.BrowserGuide;
import com.hh.user.dto.GetGuideListResp;
import com.hh.util.protocol.AppResponse;
import com.lorvino.ad.AdError;
import com.lorvino.ad.nativ.NativeAD;
import com.lorvino.ad.nativ.NativeADDataRef;
import com.lorvino.ad.nativ.NativeAdListener;
import com.lorvino.comm.manager.ADManager;
import com.taoling.browser.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okio.ByteString;

/**
 * Handles clicks only from the search bar, which is the one view given this listener, and receives
 * location updates so the weather can be re-queried for a new city.
 */
public class IndexView extends RelativeLayout implements View.OnClickListener, AMapLocationListener {
    public final static String TAG = IndexView.class.getSimpleName();
    private String startKey;
    /**
     * Header height of 135dp, converted to pixels once in the constructor.
     */
    protected int mHeaderHeight;
    private Context mContext;
    private NoPaddingText mTemperature;
    private NoPaddingText mCity;
    private NoPaddingText mWeather;
    private NewsTimeLineListView mListView;
    /**
     * Page of the last news request; 1 for the first load, and raised before each scroll-triggered
     * request.
     */
    private int pageNum = 1;
    private boolean mIsRefreshing = false;
    private boolean mIsLoading = false;
    /**
     * Lowered by one before each pull-down, so the first refresh sends -1, the next -2.
     */
    private int refreshPageNum = 0;
    /**
     * Lowered by 20 before each pull-down, so the first refresh sends 0, the next -20.
     */
    private int idx = 20;
    /**
     * Url of the first item from the last successful pull-down; empty until one succeeds.
     */
    private String refreshEndUrl = "";
    private PulldownReq.PulldownReqBuilder pullDownReq;
    private TextView mFooterHint;
    private ArrayList<News> mNewsList;
    private RelativeLayout mSearchLayout;
    private NewsTimeLineAdapter mNewsTimeLineAdapter;
    private RemoteApi mUserEngine;
    private View root;
    /**
     * Ad position ids, filled once by getPosList and reused on later calls.
     */
    private List<String> posList = new ArrayList<>();
    /**
     * Pixel offsets set in initEvent and read on every scroll by setGradint.
     */
    float headNeed;
    float mar;
    float searchBarNeed;
    private UiController uiController;
    private NavigationView mNavView;
    private FrameLayout browser_head;
    private final RelativeLayout mFooter;
    private final View mFooterParent;
    /**
     * Set by setGradint: true while the header is not yet fully collapsed.
     */
    private boolean isBlue;
    @Inject
    ProtocolStore mCommonModel;
    /**
     * Scroll offset from the last onScroll, returned by getListScrollDistance.
     */
    private int mCurrentHeight;

    public IndexView(Context context) {
        this(context, null);
    }

    public IndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Injection has to come before initData, because initNews and initGuid read mCommonModel
        // straight away.
        BrowserApp.getAppComponent().inject(this);
        mContext = context;
        // Inflated without attaching so that addView can give it width and height -1, which is
        // MATCH_PARENT in both directions.
        root = LayoutInflater.from(context).inflate(R.layout.view_index, this, false);
        addView(root, -1, -1);

        mHeaderHeight = ChannelUtils.dp2px(context, 135.0F);
        mTemperature = (NoPaddingText) findViewWithId(R.id.temperature);
        mCity = (NoPaddingText) findViewWithId(R.id.city);
        mWeather = (NoPaddingText) findViewWithId(R.id.weather);
        mListView = (NewsTimeLineListView) findViewWithId(R.id.listView);
        mSearchLayout = (RelativeLayout) findViewWithId(R.id.search_layout);
        browser_head = (FrameLayout) findViewWithId(R.id.browser_head);
        // The empty head is added first and the navigation grid second, so news rows start at list
        // position 2, the position refreshNews scrolls to.
        View head = LayoutInflater.from(context).inflate(R.layout.empty_head, mListView, false);
        View nav = LayoutInflater.from(context).inflate(R.layout.navigation_layout, mListView, false);
        FrameLayout shadowView = new FrameLayout(mContext);
        mFooterParent = LayoutInflater.from(context).inflate(R.layout.footer_view, mListView, false);
        mFooterHint = (TextView) mFooterParent.findViewById(R.id.footer_hint);
        mFooter = (RelativeLayout) mFooterParent.findViewById(R.id.loading_view);
        mNavView = new NavigationView(context, nav);
        mListView.addHeaderView(head);
        mListView.addHeaderView(nav);
        mListView.addFooterView(mFooterParent);

        mSearchLayout.setOnClickListener(this);
        // Registered for location updates here; destroy removes the registration again.
        LbsEngine.getInstance().addListener(this);
        // initEvent runs before initData, so the scroll offsets are set before any data arrives
        // and triggers a layout.
        initEvent();
        initData();

    }

    private void initData() {
        pullDownReq = new PulldownReq.PulldownReqBuilder();
        mUserEngine = new RemoteApi();
        initWeatherData("");   //网络初始化加载天气
        initGuid();
        mNewsList = new ArrayList<News>();
        // Each news row carries its url as a view tag; a null or empty tag opens nothing.
        mNewsTimeLineAdapter = new NewsTimeLineAdapter((Activity) mContext, mListView, mNewsList, new OnClickListener() {
            @Override
            public void onClick(View v) {
                String tag = (String) v.getTag();
                if (!TextUtils.isEmpty(tag)) {
                    uiController.openUrl(tag);
                }
            }
        });
        mListView.setAdapter(mNewsTimeLineAdapter);
        // Called only after the adapter is attached, because both the cached and the network
        // results are added through mNewsTimeLineAdapter.
        initNews();

    }

    public static final String KEY_TEMPERATURE = "key_temperature";
    public static final String KEY_WEATHER = "key_weather";

    private void initNews() {
        // Shows the last cached news response, if there is one, before the network answers. A
        // decode failure is only printed.
        mCommonModel.load(MiscCommand.GetNewsList.toString()).a(r.e()).b(r.d()).a(new u<ByteString>() {
            @Override
            public void onItem(@Nullable ByteString byteString) {
                super.onItem(byteString);
                if (byteString != null) {
                    try {
                        NewsListResp resp = NewsListResp.ADAPTER.decode(byteString);
                        List<News> newsList = resp.newsList;
                        if (newsList != null && newsList.size() > 0)
                            mNewsTimeLineAdapter.addNews(newsList);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // First network page: 40 items with no end url. pageNum is still 1, so NewCB clears the
        // list and caches this response.
        getNewsFromNet(40, 1, "");
    }

    public void pullDownNews() {
        // Example: the first call sends idx 0, page -1, an empty end url and the startKey from the
        // latest load.
        idx = idx - 20;
        pullDownReq.idx(idx);
        pullDownReq.pgnum(--refreshPageNum);
        pullDownReq.endurl(refreshEndUrl);
        pullDownReq.startkey(startKey);
        mUserEngine.getPulldown(pullDownReq, new ResponseSubscriber<AppResponse>() {
            @Override
            public void onNetError(HomeFragment.NetError error) {
                // Every callback clears mIsRefreshing so that refreshNews can start again.
                // showRefreshMsg hides the refresh head with the given text.
                mIsRefreshing = false;
                showRefreshMsg("网络错误");
            }

            @Override
            public void onBusiError(ByteString result, String errMsg, int errCode) {
                mIsRefreshing = false;
                showRefreshMsg(errMsg);
            }

            @Override
            public void onSuc(ByteString result, String command) {
                mIsRefreshing = false;
                if (result != null) {
                    try {
                        PulldownResp pulldownResp = PulldownResp.ADAPTER.decode(result);
                        List<News> newsList = pulldownResp.newsList;
                        if (newsList != null && newsList.size() > 0) {
                            // The newest item's url becomes the next end url, and the last item's
                            // rowkey becomes startKey for the next request.
                            refreshEndUrl = newsList.get(0).url;
                            startKey = newsList.get(newsList.size() - 1).rowkey;
                            // The pull-down response replaces the cached news list, so the next
                            // start shows these items first.
                            mCommonModel.save(MiscCommand.GetNewsList.toString(), result.toByteArray()).a(r.e()).a(r.d()).a(new u<Boolean>() {
                                @Override
                                public void onItem(@Nullable Boolean aBoolean) {
                                    super.onItem(aBoolean);
                                }
                            });
                            showRefreshMsg(String.format(mContext.getString(R.string.recommand_hint), "" + newsList.size()));
                            mNewsTimeLineAdapter.addNewsToTop(newsList);
                        } else {
                            showRefreshMsg("没有更多新闻数据");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        showRefreshMsg("网络错误");
                    }
                } else {
                    showRefreshMsg("没有更多新闻数据");
                }
            }
        });
        // Requests 10 ads on each refresh, subject to the first-run rule in getAdWrapper.
        getAdWrapper(10);
    }

    /**
     * 获取新闻列表
     *
     * @param pgSize，每页数量
     * @param pgNum，页码，从1开始
     * @param endUrl，上一页最后一条新闻的url
     */
    public void getNewsFromNet(final int pgSize, final int pgNum, final String endUrl) {
        // A call made while a page is still loading is dropped, along with its ad request. Each
        // NewCB callback resets the flag.
        if (!mIsLoading) {
            mIsLoading = true;
            mUserEngine.getNewsList(pgSize, pgNum, endUrl, new NewCB());
            //在线获取数据 广告
            getAdWrapper(5);
        }
    }

    private void getAdWrapper(int adNum) {
        try {
            SharedPreferences spf = getContext().getSharedPreferences("adShare", Context.MODE_PRIVATE);
            // On the first call after a fresh install, the flag is only cleared and no ads are
            // asked for; every later call loads adNum ads. commit writes the flag synchronously.
            // Any exception is logged and swallowed.
            boolean isFirst = spf.getBoolean("isFirst", true);
            if (!isFirst) {
                getAd(adNum);
            } else {
                spf.edit().putBoolean("isFirst", false).commit();
            }
        } catch (Exception e) {
            Log.i("indexView", "chuxianxyichang");
            e.printStackTrace();
        }
    }

    private void initGuid() {
        // Shows the cached guides, or the built-in navList when there is no cache or the cached
        // list is empty. If decoding fails, the grid is left as it was, and the network request
        // below still runs.
        mCommonModel.load(MiscCommand.GetGuideList.toString()).a(r.e()).b(r.d()).a(new u<ByteString>() {
            @Override
            public void onItem(@Nullable ByteString byteString) {
                super.onItem(byteString);
                if (byteString == null) {
                    mNavView.refreshViews(NavigationView.navList);//加载默认的
                } else {
                    try {
                        GetGuideListResp resp = GetGuideListResp.ADAPTER.decode(byteString);
                        List<BrowserGuide> guideList = resp.guideList;
                        if (guideList != null && guideList.size() > 0) {
                            mNavView.refreshViews(guideList);//加载网络指南
                            Log.d("devlog", "" + guideList.toString());
                        } else {
                            mNavView.refreshViews(NavigationView.navList);//加载默认的
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The network list is asked for once the cached one is shown, so it is never
                // overwritten by the cache.
                requestGuideList();
            }
        });
    }

    private void requestGuideList() {
        // Asks for page 1 with 20 guides. On a network or business error the grid falls back to
        // the built-in list.
        mUserEngine.getGuideList(20, 1, new ResponseSubscriber<AppResponse>() {
            @Override
            public void onNetError(HomeFragment.NetError error) {
                mNavView.refreshViews(NavigationView.navList);//加载默认的
            }

            @Override
            public void onBusiError(ByteString result, String errMsg, int errCode) {
                mNavView.refreshViews(NavigationView.navList);//加载默认的
            }

            @Override
            public void onSuc(ByteString result, String command) {
                if (result != null) {
                    try {
                        GetGuideListResp resp = GetGuideListResp.ADAPTER.decode(result);
                        List<BrowserGuide> guideList = resp.guideList;
                        // An empty list leaves the grid unchanged. The response is cached anyway,
                        // so on the next start initGuid finds an empty list and shows the
                        // defaults.
                        if (guideList != null && guideList.size() > 0) {
                            Log.d("devlog", "" + guideList.toString());
                            mNavView.refreshViews(guideList);
                        }
                        mCommonModel.save(MiscCommand.GetGuideList.toString(), result.toByteArray()).a(r.e()).b(r.d()).a(new u<Boolean>() {
                            @Override
                            public void onItem(@Nullable Boolean aBoolean) {
                                super.onItem(aBoolean);
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private static final String KEY_LAST_CITY = "lbs_city";

    private void initWeatherData(String city) {
        if (TextUtils.isEmpty(city)) {
            // With no city given, the last city saved in settings is used.
            city = PrefsUtils.getSettingString(KEY_LAST_CITY, "");
        }
        // Saved values are shown at once, with "18" and the default weather text on first run,
        // while the query runs.
        String oldTempe = PrefsUtils.getShareString(KEY_TEMPERATURE, "18");
        String oldweather = PrefsUtils.getShareString(KEY_WEATHER, "晴");
        //本地初始化加载天气
        mCity.setText(city);
        mTemperature.setText(oldTempe);
        mWeather.setText(oldweather);
        WeatherApi.queryWeather(city, new WeatherApi.WeatherCallback() {

            @Override
            public void suc(String temperature, String weather) {
                String temp = "";
                if (!TextUtils.isEmpty(temperature)) {
                    // The stored temperature is the formatted string, so on the next start it can
                    // be shown as is.
                    temp = mContext.getString(R.string.temperature, temperature);
                    mTemperature.setText(temp);
                    PrefsUtils.putShareString(KEY_TEMPERATURE, temp);
                }
                // The view falls back to the default text when the result is empty, but the raw
                // value, even when empty, is what gets stored.
                mWeather.setText(TextUtils.isEmpty(weather) ? "晴" : weather);
                PrefsUtils.putShareString(KEY_WEATHER, weather);
            }

            // On failure the cached values shown above stay on screen.
            @Override
            public void fail(String error) {

            }
        });
    }


    private void initEvent() {
// 获取px值
        float headHight = (float) ChannelUtils.dp2px(mContext, 135.0F);
        float searchBarHight = (float) ChannelUtils.dp2px(mContext, 40.0F);
        float alphaHight = (float) ChannelUtils.dp2px(mContext, 56.0F);
        float searchPadding = (float) ChannelUtils.dp2px(mContext, 26.0F);
        mar = (float) ChannelUtils.dp2px(mContext, 8.0F);
        // Example: headNeed = 135 - 56 = 79dp and searchBarNeed = 135 - 40 - 26 - 8 = 61dp, both
        // kept in pixels.
        headNeed = headHight - alphaHight;
        searchBarNeed = headHight - searchBarHight - searchPadding - mar;
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int scrollState;
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                this.scrollState = scrollState;
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                setGradint(absListView);
                // 最后一项可见时，检查是否滑到底部
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    // 通过位置索引获得最后一个可见的View
                    View oneView = mListView.getChildAt(totalItemCount - firstVisibleItem - 1);
                    // 最后一个View的底边等于列表底边且用户正在滑动，说明滚到了底部，加载下一页
                    if ((oneView != null && (oneView.getBottom() == mListView.getHeight())) && (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE)) {
                        mFooterHint.setVisibility(GONE);
                        // The last adapter item's url tells the server where the next page begins.
                        News news = (News) mNewsTimeLineAdapter.getItem(mNewsTimeLineAdapter.getCount() - 1);
                        if (!mIsLoading) {
                            getNewsFromNet(20, ++pageNum, news.url);
                        }
                    }
                }
            }
        });

    }

    private void setGradint(AbsListView absListView) {
        // Example at 3x density, where headNeed is 237px and searchBarNeed is 183px. At 100 both
        // bars move by -100. At 200 the head moves by -200 and the search bar keeps its last
        // translation. At 300 the else branch pins them at -237 and -183.
        int i = getScrollY(absListView);
        mCurrentHeight = i;
        if (uiController != null) {
            uiController.updateScrollY(mCurrentHeight);
        }
        ThemableBrowserActivity activity = ThemableBrowserActivity.current;
        if (i < headNeed) {
            StatusBarUtils.setStatusBarColor2(activity, R.color.bar_color);
            StatusBarUtils.setLightStatusBar(activity, true);
            isBlue = true;
            browser_head.setTranslationY(-i);
            if (i < searchBarNeed) {
                mSearchLayout.setTranslationY(-i);
            }
            if (Build.VERSION.SDK_INT >= 21) {
                mSearchLayout.setElevation(ChannelUtils.dp2px(mContext, 2.0F));
            }
            mSearchLayout.setBackgroundDrawable((getResources().getDrawable(R.drawable.top_search_bg_elevator)));
            browser_head.setBackgroundDrawable(getResources().getDrawable(R.drawable.top_bg));
        } else {
            browser_head.setTranslationY(-headNeed);
            mSearchLayout.setTranslationY(-searchBarNeed);
            StatusBarUtils.setStatusBarColor2(activity, R.color.test_bar_color);
            isBlue = false;
            mSearchLayout.setBackgroundDrawable((getResources().getDrawable(R.drawable.top_search_bg)));
            if (Build.VERSION.SDK_INT >= 21) {
                mSearchLayout.setElevation(0);
            }
            browser_head.setBackgroundColor(getResources().getColor(R.color.search_bg));
        }
    }

    public int getListScrollDistance() {
        return mCurrentHeight;
    }

    public int getScrollY(AbsListView listView) {
        int scrollY = 0;
        View firstChild = listView.getChildAt(0);
        if (null != firstChild) {
            int firstVisiblePosition = listView.getFirstVisiblePosition();
            // Assumes every row is as tall as the first visible one. Example: first position 3,
            // height 200, top -50 gives 650.
            scrollY = -firstChild.getTop() + firstVisiblePosition * firstChild.getHeight();
        }
        return scrollY;
    }


    /**
     * Also passes the controller to the navigation grid. The controller must be set before news
     * clicks, which use it directly.
     */
    public void setUIController(BrowserActivity uiController) {
        this.uiController = uiController;
        mNavView.setUiController(this.uiController);
    }

    public View findViewWithId(int id) {
        if (root == null) {
            return null;
        }
        return root.findViewById(id);
    }

    public void refreshNews() {
        if (!mIsRefreshing) {
            // Posted, so the scroll runs from the list's message queue after this call returns. It
            // lands on position 2, the first news row after the two headers, 56dp from the top.
            mListView.post(new Runnable() {
                @Override
                public void run() {
                    mListView.smoothScrollToPositionFromTop(2, ChannelUtils.dp2px(mContext, 56.0F), 0);
                }
            });
            mIsRefreshing = true;
            mListView.showRefreshHead(true);
            pullDownNews();
        }
    }


    /**
     * 展示广告
     *
     * @param adNum 广告位数量
     */
    public void getAd(final int adNum) {
        // The ad manager is set up again on every call. The request uses adNum ads at the
        // positions from getPosList.
        ADManager.getInstance().init(getContext(), "YOUR_AD_APP_ID");
        NativeAD nativead = new NativeAD(getContext(), "YOUR_AD_APP_ID", getPosList(adNum));
        nativead.setNativeAdListener(new NativeAdListener() {
            @Override
            public void onNoAD(AdError error) {
            }

            @Override
            public void onADLoaded(List<NativeADDataRef> list) {
                Log.d(TAG, "onADLoaded");
                if (list != null && list.size() > 0) {//广告 结果
                    Log.d(TAG, "onADLoaded " + list.size());
                    // Loaded ads are handed to BrowserApp.mainHandler under this what code rather
                    // than added here, so placing them is left to that handler.
                    Message msg = new Message();
                    msg.what = 0x2329;
                    msg.obj = list;
                    BrowserApp.mainHandler.sendMessage(msg);
                } else {//无广告 结果
                    Log.d(TAG, "onADLoaded  null");
                }

            }

            @Override
            public void onADStatusChanged(NativeADDataRef nativeADDataRef) {

            }

            @Override
            public void onADError(AdError adError) {
                Log.d(TAG, "onADError");
            }
        });
        nativead.loadAd(adNum);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_layout:
                // Only the search layout is registered with this listener, so no other ids reach
                // this switch.
                SearchNavigator.openSearch(ThemableBrowserActivity.current);
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation loc) {
        if (null != loc) {
            String city = loc.getCity();
            if (!TextUtils.isEmpty(city)) {
                // Weather is reloaded only for a non-empty city; it shows the cached values first
                // and then queries.
                initWeatherData(city);
            }
        }
    }


    public void destroy() {
        // Undoes the registration made in the constructor; call it when this view is discarded.
        LbsEngine.getInstance().removeListener(this);
    }


    public void showRefreshMsg(String msg) {
        // Closes the pull-down header and shows the message there, such as the count of new items
        // or an error.
        mListView.hideRefreshHead(msg, true);
    }

    public void showPullMsg(String msg) {
        // The footer hint stays visible until the next bottom-of-list load hides it.
        mFooterHint.setVisibility(VISIBLE);
        mFooterHint.setText(msg);
    }

    public List<String> getPosList(int adNum) {
        // The list is filled only while it is empty. Example: after getPosList(5), a later
        // getPosList(10) still returns the same 5 entries.
        if (posList.size() <= 0) {
            for (int i = 0; i < adNum; i++) {
                posList.add("YOUR_AD_POS_ID");
            }
        }
        return posList;
    }

    /**
     * Callback for getNewsFromNet. Each outcome clears mIsLoading, and errors or an empty result
     * are shown in the footer hint.
     */
    public class NewCB extends ResponseSubscriber {
        @Override
        public void onNetError(HomeFragment.NetError error) {
            mIsLoading = false;
            showPullMsg("网络错误");
        }

        @Override
        public void onBusiError(ByteString result, String errMsg, int errCode) {
            mIsLoading = false;
            showPullMsg(errMsg);
        }

        @Override
        public void onSuc(ByteString result, String command) {
            mIsLoading = false;
            if (result == null) {
                Toast.makeText(mContext, "没有更多新闻数据", Toast.LENGTH_SHORT).show();
                showPullMsg("没有更多新闻数据");
            } else {
                try {
                    NewsListResp resp = NewsListResp.ADAPTER.decode(result);
                    List<News> newsList = resp.newsList;
                    if (newsList != null && newsList.size() > 0) {
                        // Only the first page clears the backing list and replaces the cached news
                        // response. Later pages are only appended.
                        if (pageNum == 1) {
                            mNewsList.clear();
                            mCommonModel.save(MiscCommand.GetNewsList.toString(), result.toByteArray()).a(r.e()).a(r.d()).a(new u<Boolean>() {
                                @Override
                                public void onItem(@Nullable Boolean aBoolean) {
                                    super.onItem(aBoolean);
                                }
                            });
                        }
                        mNewsTimeLineAdapter.addNews(newsList);
                        // The last rowkey of each loaded page becomes the startKey that the next
                        // pull-down sends.
                        startKey = newsList.get(newsList.size() - 1).rowkey;
                    } else {
                        Toast.makeText(mContext, "没有更多新闻数据", Toast.LENGTH_SHORT).show();
                        showPullMsg("没有更多新闻数据");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
