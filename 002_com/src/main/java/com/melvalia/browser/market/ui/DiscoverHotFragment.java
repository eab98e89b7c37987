/*
 * Shows a paged, pull-to-refresh list of apps and keeps each row's download state current. Pages
 * are requested through DiscoverPresenter.loadDiscover, which answers through showList or
 * showError. The loading, noMoreData, loadingMore and pageContext fields carry paging state
 * between the scroll listener, the refresh listener and those answers. Download updates arrive
 * through the onDownload* methods and handleUIEvent; each stores the task's entity in
 * adapter.adapterConfig and redraws the list. A completed download is checked against the MD5 of
 * the app's last APK, then either installed or marked and cancelled.
 */
package com.melvalia.browser.market.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTask;
import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.ui.event.UIEventHandler;
import com.melvalia.browser.market.annotation.ViewLayout;
import com.melvalia.browser.market.mvp.presenter.DiscoverPresenter;
import com.melvalia.browser.market.mvp.view.ListLoadView;
import com.melvalia.browser.market.ui.adapter.AppListAdapter2;
import com.melvalia.browser.market.wedget.HListView;
import com.melvalia.browser.market.wedget.convenientBanner.ConvenientBanner;
import com.melvalia.browser.utils.AdReporter;
import com.melvalia.browser.utils.ApkInstaller;
import com.melvalia.browser.utils.Logger2;
import com.google.gson.Gson;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.lorvino.model.AppIndexResponse;
import com.lorvino.model.AppInfo;
import com.taoling.browser.R;

/**
 * 发现-热门
 *
 */

@ViewLayout(layoutId = R.layout.fragment_discover_hot)
public class DiscoverHotFragment extends BaseFragment implements View.OnClickListener, UIEventHandler, ListLoadView {
    private SwipeRefreshLayout refreshLayout;
    private HListView listView;
    private ConvenientBanner banner;
    private View headerView;
    private View loadMoreView;
    private View footerView;
    private AppListAdapter2 adapter;
    /**
     * Paging token from the latest response, sent back with the next-page request; it stays empty
     * until the first showList.
     */
    private String pageContext = "";
    int page = 1;
    /**
     * Set while a request is pending so the scroll listener cannot fire a second one; it is
     * cleared in showList and showError.
     */
    private boolean loading;
    /**
     * Set when a response has hasNext == 0; it blocks scroll-to-end loads until a pull-to-refresh
     * clears it.
     */
    private boolean noMoreData;
    private MainFrameActivity activity;
    protected int headerOffset;
    protected int scrollThreshold;
    protected int bannerHeight;
    /**
     * 最后显示的条目的下标
     */
    private int lastVisibleItem;
    /**
     * 当前窗口命令最后一个项目，即totalItemCount
     */
    private int totalItemCount;
    /**
     * True when the current request was started by reaching the end of the list, false after a
     * refresh; it is handed to adapter.setApps in showList.
     */
    private boolean loadingMore = false;
    private SparseArray sparseCache = new SparseArray(0);
    private int count = 0;

    @NonNull
    @Override
    public MvpPresenter createPresenter() {

        return createHotPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes this fragment to event 9006 on the app-wide dispatcher, so handleUIEvent
        // receives it.
        BrowserApp.eventDispatcher.register(9006, this);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity is kept only when it is a MainFrameActivity; otherwise the field stays
        // null.
        if (activity instanceof MainFrameActivity) {
            this.activity = (MainFrameActivity) activity;
        }
    }

    @Override
    public void initView(View view) {
        bindViews(view);
        bannerHeight = getResources().getDimensionPixelSize(R.dimen.px_to_dip_360);
        scrollThreshold = 250;
        // headerOffset is the banner height negated plus the 250-pixel threshold: a 360-pixel
        // banner gives -360 + 250 = -110.
        headerOffset = -bannerHeight + scrollThreshold;
        // The header is inflated with listView only for its layout parameters and is not attached
        // here; showList adds it when the first response arrives.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.dicover_headview, listView, false);
        banner = (ConvenientBanner) headerView.findViewById(R.id.banner);
        banner.setVisibility(View.GONE);
        listView.setHeaderScrollEnabled(false);
        listView.setHeaderDividersEnabled(false);
        setupAdapter();
        setScrollAndRefreshListeners();
    }

    private void setupAdapter() {
        // Both footer views are only inflated here; showList decides which one is attached.
        loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.load_more, null, false);
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.lv_foot, null);

        adapter = new AppListAdapter2(getContext());
        listView.setAdapter(adapter);
        adapter.adapterConfig.fromType = 1;
    }

    private void bindViews(View view) {
        listView = (HListView) view.findViewById(R.id.list);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
    }

    private void setScrollAndRefreshListeners() {
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Pausing Glide during a fling skips image loads for rows that scroll straight
                // past; every other scroll state resumes them.
                if (scrollState == SCROLL_STATE_FLING) {
                    Glide.with(getActivity()).pauseRequests();
                } else {
                    Glide.with(getActivity()).resumeRequests();
                }

                // lastVisibleItem equals totalItemCount only when the final row, footers included,
                // is on screen. For example, first 10, visible 5, total 15 gives 15 == 15. The
                // next page is then requested once scrolling comes to rest.
                if (lastVisibleItem == totalItemCount && scrollState == SCROLL_STATE_IDLE) {
                    // loading stops a second request while one is pending, and noMoreData stops
                    // requests after the last page.
                    if (!loading && !noMoreData) {
                        loading = true;
                        loadingMore=true;
                        ((DiscoverPresenter) getPresenter()).loadDiscover(pageContext, page + 1);
                    }

                }
            }

            @Override
            public void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // This is one past the index of the last visible row, so it can be compared with
                // the item count directly.
                lastVisibleItem = (firstVisibleItem + visibleItemCount);
                DiscoverHotFragment.this.totalItemCount = totalItemCount;
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging so the refresh asks for page 1 with an empty context, and showList
                // receives loadingMore as false.
                loadingMore=false;
                noMoreData=false;
                page=1;
                ((DiscoverPresenter) getPresenter()).loadDiscover("",page);
            }
        });
    }

    @NonNull
    public DiscoverPresenter createHotPresenter() {
        return new DiscoverPresenter();
    }

    @OnClick(R.id.list)
    public void onclick(View v) {

    }

    /**
     * Each download callback reads the task's entity, logs its speed, stores it in
     * adapter.adapterConfig and redraws the whole list.
     */
    void onDownloadPre(DownloadTask task) {
        Log.d("DiscoverHotFragment", "download onPre");
        DownloadEntity entity = task.getDownloadEntity();
        showSpeed(entity);
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    void onDownloadStart(DownloadTask task) {
        Log.d("DiscoverHotFragment", "download start");
        DownloadEntity entity = task.getDownloadEntity();
        showSpeed(entity);
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();

    }

    void onDownloadResume(DownloadTask task) {
        Log.d("DiscoverHotFragment", "download resume");
        DownloadEntity entity = task.getDownloadEntity();
        showSpeed(entity);
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    void onDownloadStop(DownloadTask task) {
        DownloadEntity entity = task.getDownloadEntity();
        showSpeed(entity);
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    void onDownloadCancel(DownloadTask task) {
        DownloadEntity entity = task.getDownloadEntity();
        showSpeed(entity);
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    void onDownloadFail(DownloadTask task) {
        Logger2.debug("DiscoverHotFragment", "task fail...");
        DownloadEntity entity = task.getDownloadEntity();
        showSpeed(entity);
        // The entity's state is reset to 0 before it is handed to the adapter, so adapterConfig
        // stores state 0 for this failed task.
        entity.setState(0);
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();

    }

    void onDownloadComplete(DownloadTask task) {
        DownloadEntity entity = task.getDownloadEntity();
        showSpeed(entity);
        // getStr holds the AppInfo JSON attached to the download; when it is empty, nothing is
        // verified, installed or redrawn.
        String extendField = entity.getStr();
        if (!TextUtils.isEmpty(extendField)) {
            Logger2.debug("DiscoverHotFragment", "str====" + extendField);
            AppInfo appInfo = new Gson().fromJson(extendField, AppInfo.class);
            // The MD5 of the last entry in appInfo.apks is compared with the file at the download
            // path. On a match, the action_downloaded event is reported with the app's reportInfo
            // and installation of that file begins.
            if (ApkInstaller.checkMd5(appInfo.apks.get(appInfo.apks.size() - 1).apkMd5, task.getDownloadPath())) {
                AdReporter.reportUrls("action_downloaded", appInfo.reportInfo, getClass().getSimpleName());
                ApkInstaller.install(task.getDownloadPath(), getActivity());
            } else {
                // 校验失败：标记状态并取消下载
                entity.setState(7);
                Aria.download(this)
                        .load(task.getDownloadEntity().getUrl())
                        .cancel();
            }
            // This runs on both branches, so the row gets either the completed entity or the one
            // set to state 7.
            adapter.adapterConfig.updateEntity(entity);
            adapter.notifyDataSetChanged();
        }


    }

    void onDownloadRunning(DownloadTask task) {
        Logger2.debug("taskRunning", "DiscoverHotFragmenttaskRunning...");
        DownloadEntity entity = task.getDownloadEntity();
        showSpeed(entity);
        adapter.adapterConfig.updateEntity(entity);
        // Adapter index plus the header count gives the list position: index 3 with one header is
        // position 4.
        int position = adapter.indexOfApkUrl(task.getKey()) + listView.getHeaderViewsCount();
        // A progress tick redraws only when that position lies between the first and last visible
        // positions; for a row off screen, the entity is only stored.
        if (!(position < listView.getFirstVisiblePosition() || position > listView.getLastVisiblePosition())) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only logs the converted speed and the current progress; nothing on screen changes here.
     */
    public void showSpeed(DownloadEntity entity) {
        // 直接获取转换好的速度（带单位）
        String speed = entity.getConvertSpeed();
        entity.getSpeed();
        Log.d("DiscoverHotFragment", "speed--->:" + speed + ":currentProgress:" + entity.getCurrentProgress());
    }

    @Override
    public void handleUIEvent(Message msg) {
        // A 9007 message carries a DownloadTask in obj and is handled like the download callbacks,
        // while 9006 only redraws the list.
        if (msg.what == 9007) {
            DownloadTask task = (DownloadTask) msg.obj;
            showSpeed(task.getDownloadEntity());
            adapter.adapterConfig.updateEntity(task.getDownloadEntity());
            adapter.notifyDataSetChanged();
        } else if (9006 == msg.what) {
            Log.e("DiscoverHotFragment", "RECEIVE_UNINSTALL_BROADCAST refreshUI");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public String getFragmentName() {
        return "DiscoverHotFragment";
    }

    @Override
    public void showList(AppIndexResponse response) {
        hideLoading();
        refreshLayout.setRefreshing(false);
        // Stored so that the next scroll-to-end request continues from this response.
        pageContext = response.pageContext;
        Logger2.debug("DiscoverHotFragment", "pageContext: " + pageContext);
        loading = false;
        // The header is added only when none exists yet, so later pages do not add it again.
        if (listView.getHeaderViewsCount() == 0) {
            listView.addHeaderView(headerView, null, true);
        }
        adapter.setApps(response.appList, loadingMore);
        // loadMoreView is attached only while no footer exists, so once footerView is in place it
        // is not added back.
        if (listView.getFooterViewsCount() == 0) {
            listView.addFooterView(loadMoreView);
        }

        if (response.hasNext == 0) {
            noMoreData = true;
            // Both footers are removed before footerView is added, so repeated last-page responses
            // leave exactly one footerView.
            listView.removeFooterView(loadMoreView);
            listView.removeFooterView(footerView);
            listView.addFooterView(footerView);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // Clearing loading lets the next scroll to the end send the request again.
        loading = false;
        hideLoading();
        refreshLayout.setRefreshing(false);
    }

    @Override

    protected void loadData() {
        super.loadData();
        // Shows the loading view, then asks for page 1 with the stored pageContext, which is empty
        // on the first load.
        showLoading();
        ((DiscoverPresenter) getPresenter()).loadDiscover(pageContext, 1);
    }

    @Override
    protected void lazyLoad(boolean isVisible) {
        super.lazyLoad(isVisible);
        if (isVisible) {
            // Each time the fragment becomes visible, reloadOnVisible is cleared and the first
            // page is loaded again.
            reloadOnVisible = false;
            loadData();
        }
    }

    @Override
    public int getLoadingViewId() {
        return R.id.discover_loading;
    }
}
