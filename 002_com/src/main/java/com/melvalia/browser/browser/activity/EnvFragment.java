/*
 * Lazily loaded fragment that shows a paged app list in an HListView and keeps the download state
 * of its rows current. initView finds the list, builds the header and adapter, and installs a
 * scroll listener. When the list stops at its last item, the listener asks DiscoverPresenter for
 * the page after pageContext. showList receives each page, stores its pageContext, clears
 * isLoading and adjusts the header and footers. Download events arrive through
 * EnvFragment$$DownloadListenerProxy; each one stores the task's entity in the adapter config and
 * redraws the list.
 */
package com.melvalia.browser.browser.activity;

import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTask;
import com.melvalia.browser.market.annotation.ViewLayout;
import com.melvalia.browser.market.mvp.presenter.DiscoverPresenter;
import com.melvalia.browser.market.mvp.view.ListLoadView;
import com.melvalia.browser.market.ui.BaseLazyFragment;
import com.melvalia.browser.market.ui.adapter.AppListAdapter2;
import com.melvalia.browser.market.wedget.HListView;
import com.melvalia.browser.market.wedget.convenientBanner.ConvenientBanner;
import com.melvalia.browser.utils.Logger2;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.lorvino.model.AppIndexResponse;
import com.lorvino.model.AppInfo;
import com.taoling.browser.R;

@ViewLayout(layoutId = R.layout.fragment_discover_hot)
public class EnvFragment extends BaseLazyFragment implements ListLoadView{

    /**
     * Also returned by getFragmentName and used as the log tag.
     */
    public static String TAG = "EnvFragment";

    private ConvenientBanner banner;

    private View headView;

    private AppListAdapter2 adapter;

    private HListView listView;

    /**
     * Written by onScroll and compared with totalCount in onScrollStateChanged; the two are equal
     * when the last row is on screen.
     */
    private int scrollEnd;

    private int totalCount;

    /**
     * Blocks a second page request until showList clears it.
     */
    private boolean isLoading;

    /**
     * Set once a page reports hasNext 0; from then on the scroll listener stops requesting pages.
     */
    private boolean noMoreData;

    /**
     * Only initView computes these three values here; scrollOffset is derived from the other two.
     */
    protected int scrollOffset;
    protected int headerHeight;
    protected int designHeight;

    private View loadMoreView2;
    private View footView2;

    private AppInfo appInfo;

    private String pageContext = "";  //网络请求参数


    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        // Returns a fresh DiscoverPresenter. The scroll listener casts getPresenter() to
        // DiscoverPresenter, so that cast holds only while this method keeps building that type.
        return newPresenter();
    }

    @Override
    public String getFragmentName() {
        return TAG;
    }

    @NonNull
    public DiscoverPresenter newPresenter() {
        return new DiscoverPresenter();
    }

    @Override
    public void initView(View rootView) {
        // Must run first, because the header inflation and setupAdapters both use listView.
        findViews(rootView);
        designHeight = getResources().getDimensionPixelSize(R.dimen.px_to_dip_360);
        headerHeight = 250;
        // The pixel value of the dimension depends on screen density. For example, with
        // designHeight at 720 px, scrollOffset is -720 + 250 = -470.
        scrollOffset = -designHeight + headerHeight;

        //轮播头
        headView = LayoutInflater.from(getContext()).inflate(R.layout.dicover_headview,listView,false);
        // The header is inflated against listView with attachToRoot false, so it gets list layout
        // params without being attached; showList adds it later. The banner inside it starts
        // hidden.
        banner = (ConvenientBanner) headView.findViewById(R.id.banner);
        banner.setVisibility(View.GONE);
        // Pull-to-refresh is off; new pages come only from reaching the end of the list.
        listView.setPullRefreshEnabled(false);
        listView.setHeaderDividersEnabled(false);
        setupAdapters();
        setScrollListener();
    }

    private void setScrollListener() {
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Image requests are paused during a fling so rows that scroll past quickly start
                // no loads; any other scroll state resumes them.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) { // 正在滚动
                    Glide.with(getActivity()).pauseRequests();
                } else {
                    Glide.with(getActivity()).resumeRequests();
                }

                // Reached the end of the list while idle
                if(scrollEnd == totalCount && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE){
                    // Example: firstVisibleItem 10 with 5 visible rows out of 15 gives scrollEnd
                    // 15, which equals totalCount, so stopping there requests a page. Another stop
                    // before showList returns is ignored because isLoading is still true.
                    if(!isLoading && !noMoreData){
                        isLoading = true;
                        // the page after pageContext, asked for as DiscoverHotFragment asks for it
                        ((DiscoverPresenter) getPresenter()).loadDiscover(pageContext, 2);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // firstVisibleItem + visibleItemCount is one past the last visible position.
                scrollEnd = firstVisibleItem + visibleItemCount;
                totalCount = totalItemCount;
            }
        });
    }

    /**
     * Empty handler that EnvFragment_ViewBinding attaches to the list's clicks.
     */
    @OnClick(value = {R.id.list})
    public void onclick(View v) {
    }

    private void setupAdapters() {
        // Both views are inflated without a parent and stay detached until showList adds one of
        // them as a footer.
        loadMoreView2 = LayoutInflater.from(getContext()).inflate(R.layout.load_more, null, false);
        footView2 = LayoutInflater.from(getActivity()).inflate(R.layout.lv_foot, null);
        adapter = new AppListAdapter2(getContext());
        listView.setAdapter(adapter);

        // Sets fromType 1 on the config object owned by the adapter just created.
        adapter.adapterConfig.fromType = 1;
    }

    private void findViews(View rootView) {
        listView = (HListView) rootView.findViewById(R.id.list);
    }


    @Override
    protected void loadData() {
        super.loadData();
    }

    @Override
    protected void lazyLoad(boolean start) {
        super.lazyLoad(start);
        if(start) {
            // Clears the inherited reloadOnVisible flag before loading when the base class reports
            // that loading starts.
            reloadOnVisible = false;
            loadData();
        }
    }


    @Override
    public void showList(AppIndexResponse data) {
        // Keeps the page's first app, or null when the page is empty.
        appInfo = data.appList.isEmpty() ? null : data.appList.get(0);
        Logger2.debug(TAG,data.toString());
        // The stored value is what the next scroll-triggered request sends.
        pageContext = data.pageContext;
        Logger2.debug(TAG,"pageContext: " + pageContext);
        isLoading = false;

        // The header and the load-more footer are added only when the list has none, so later
        // pages reuse them instead of stacking duplicates.
        if (listView.getHeaderViewsCount() == 0) {
            listView.addHeaderView(headView, null, true);
        }

        adapter.setApps(data.appList, true);

        if (listView.getFooterViewsCount() == 0) {
            listView.addFooterView(loadMoreView2);
        }

        // With hasNext 0, the load-more footer is replaced by the final footer and noMoreData
        // stops further requests. With any other value, the load-more footer stays.
        if (data.hasNext == 0) {
            noMoreData = true;
            listView.removeFooterView(loadMoreView2);
            listView.addFooterView(footView);
        }
    }

    @Override
    public void showError(Throwable e) {

    }

    /**
     * Every download callback logs, pushes the entity into the adapter config and redraws the whole list,
     * so the running callback redraws on each progress report.
     */
    public void onDownloadPre(DownloadTask task) {
        Log.d(TAG, "download onPre");
        DownloadEntity entity = task.getDownloadEntity();
        logProgress(entity);
        // The entity is stored before notifyDataSetChanged, so the redraw already sees the new
        // download state.
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    public void onDownloadStart(DownloadTask task) {
        Log.d(TAG, "download start");
        DownloadEntity entity = task.getDownloadEntity();
        logProgress(entity);
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    public void onDownloadResume(DownloadTask task) {
        Log.d(TAG, "download resume");
        DownloadEntity entity = task.getDownloadEntity();
        logProgress(entity);
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    public void onDownloadStop(DownloadTask task) {
        DownloadEntity entity = task.getDownloadEntity();
        logProgress(entity);
        Logger2.debug(TAG, "taskStop....");
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    public void onDownloadCancel(DownloadTask task) {
        DownloadEntity entity = task.getDownloadEntity();
        logProgress(entity);
        Logger2.debug(TAG, "taskCancel....");
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    public void onDownloadFail(DownloadTask task) {
        DownloadEntity entity = task.getDownloadEntity();
        logProgress(entity);
        Logger2.debug(TAG, "taskFail....");
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    public void onDownloadComplete(DownloadTask task) {
        Logger2.debug(TAG, "compllete....");
        DownloadEntity entity = task.getDownloadEntity();
        logProgress(entity);
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    public void onDownloadRunning(DownloadTask task) {
        Logger2.debug("taskRunning", TAG + "taskRunning...");
        DownloadEntity entity = task.getDownloadEntity();
        logProgress(entity);
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    /**
     * getConvertSpeed supplies the speed as display text, which is logged with the current
     * progress value under TAG.
     */
    public void logProgress(DownloadEntity entity){
        String speed = entity.getConvertSpeed();
        entity.getSpeed();
        long lCurrent = entity.getCurrentProgress();
        Log.d(TAG,"speed--->:" + speed +":currentProgress:" + lCurrent);
    }
}
