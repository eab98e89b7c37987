/*
 * Shows a list of ranked app entries loaded through RecommendPresenter.loadRecommend, which
 * answers in showItem. More entries are requested when the list is scrolled to its end, until a
 * response has hasNext == 0. Download callbacks and message 9007 in handleUIEvent store each
 * task's entity in adapter.adapterConfig and redraw the list. When a download completes, it is
 * checked against the MD5 of the last APK in its attached AppInfo; on a mismatch it is marked with
 * state 7 and cancelled.
 */
package com.melvalia.browser.market.ui;

import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTask;
import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.ui.event.UIEventHandler;
import com.melvalia.browser.market.annotation.ViewLayout;
import com.melvalia.browser.market.mvp.presenter.RecommendPresenter;
import com.melvalia.browser.market.mvp.view.SingleItemView;
import com.melvalia.browser.market.ui.adapter.NecessaryFragmentAdapter;
import com.melvalia.browser.utils.ApkInstaller;
import com.melvalia.browser.utils.Logger2;
import com.google.gson.Gson;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.lorvino.model.AppInfo;
import com.lorvino.model.GetRankListRsp;
import com.taoling.browser.R;

/**
 * 发现页--热门推荐
 *
 */

@ViewLayout(layoutId = R.layout.fragment_discover_necessary)
public class DiscoverNecessaryFragment extends BaseFragment implements UIEventHandler, SingleItemView {
    private ListView listView;
    /**
     * 最后显示的条目的下标
     */
    private int lastVisibleItem;
    /**
     * 当前窗口命令最后一个项目，即totalItemCount
     */
    private int totalItemCount;
    private View loadMoreView;
    private NecessaryFragmentAdapter adapter;
    /**
     * Set while a loadRecommend call from the scroll listener is pending; within this class it is
     * cleared only in showItem.
     */
    private boolean loading;
    private View footerView;
    /**
     * Set once a response reports hasNext == 0; nothing in this class clears it again.
     */
    private boolean noMoreData;


    @NonNull
    @Override
    public MvpPresenter createPresenter() {

        return createNecessaryPresenter();
    }

    @Override
    public String getFragmentName() {
        // Returns the same shortened name that this class uses as its log tag.
        return "DiscoverNecessaryFragme";
    }

    @NonNull
    public RecommendPresenter createNecessaryPresenter() {
        return new RecommendPresenter();
    }

    @Override
    public int getLoadingViewId() {
        return R.id.necessary_loading;
    }

    @Override
    public void initView(View view) {
        // Registers for event 9006 when the view is built, so handleUIEvent receives it.
        BrowserApp.eventDispatcher.register(9006, this);
        /**
         * 进入当前界面或tab时，先显示加载框
         */
        showLoading();
        loadMoreView = LayoutInflater.from(getActivity()).inflate(R.layout.load_more, null, false);
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.lv_foot, null);
        listView = (ListView) view.findViewById(R.id.necessary_lv);
        adapter = new NecessaryFragmentAdapter(getActivity());
        listView.setAdapter(adapter);
        adapter.adapterConfig.fromType = 1;
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_FLING) {
                    Glide.with(getActivity()).pauseRequests();
                } else {
                    Glide.with(getActivity()).resumeRequests();
                }
                // lastVisibleItem equals totalItemCount only when the last row, footer included,
                // is on screen. More data is then requested once scrolling stops; no page number
                // or context is passed.
                if (lastVisibleItem == totalItemCount && scrollState == SCROLL_STATE_IDLE) {
                    if (!loading && !noMoreData) {
                        loading = true;
                        ((RecommendPresenter) getPresenter()).loadRecommend();
                    }

                }
            }

            @Override
            public void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // One past the index of the last visible row, which makes the comparison with
                // totalItemCount direct.
                lastVisibleItem = (firstVisibleItem + visibleItemCount);
                DiscoverNecessaryFragment.this.totalItemCount = totalItemCount;
            }
        });
    }

    @Override
    protected void lazyLoad(boolean isVisible) {
        super.lazyLoad(isVisible);
        if (isVisible) {
            // Becoming visible requests data directly, without calling showLoading again.
            reloadOnVisible = false;
            ((RecommendPresenter) getPresenter()).loadRecommend();
        }
    }


    @Override
    public void showItem(GetRankListRsp response) {

        hideLoading();
        Logger2.debug("DiscoverNecessaryFragme", response.toString());
        loading = false;
        // Entries are appended only when the response's list is present and non-empty.
        if (response.rankInfoList != null && response.rankInfoList.size() > 0) {
            adapter.addRankInfos(response.rankInfoList);
        }
        // loadMoreView is attached only while no footer exists.
        if (listView.getFooterViewsCount() == 0){
            listView.addFooterView(loadMoreView);
    }

        if (response.hasNext == 0){
            noMoreData = true;
            // When the response reports no further data, the load-more footer is swapped for
            // footerView.
            listView.removeFooterView(loadMoreView);
            listView.addFooterView(footerView);
        }

    }

    @Override
    public void handleUIEvent(Message msg) {
        // A 9007 message carries a DownloadTask in obj; its entity is stored and the list redrawn,
        // while 9006 only redraws.
        if (msg.what == 9007) {
            DownloadTask task = (DownloadTask) msg.obj;
            adapter.adapterConfig.updateEntity(task.getDownloadEntity());
            adapter.notifyDataSetChanged();
        } else if (9006 == msg.what) {
            Log.e("DiscoverNecessaryFragme", "RECEIVE_UNINSTALL_BROADCAST refreshUI");
            adapter.notifyDataSetChanged();
        }

    }

    @OnClick(R.id.necessary_lv)
    public void onclick(View v) {

    }

    /**
     * Each download callback stores the task's entity in adapter.adapterConfig and redraws the
     * whole list.
     */
    void onDownloadPre(DownloadTask task) {
        DownloadEntity entity = task.getDownloadEntity();
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    void onDownloadStart(DownloadTask task) {
        DownloadEntity entity = task.getDownloadEntity();
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    void onDownloadResume(DownloadTask task) {
        DownloadEntity entity = task.getDownloadEntity();
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    void onDownloadStop(DownloadTask task) {
        DownloadEntity entity = task.getDownloadEntity();
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    void onDownloadCancel(DownloadTask task) {
        DownloadEntity entity = task.getDownloadEntity();
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    void onDownloadFail(DownloadTask task) {
        DownloadEntity entity = task.getDownloadEntity();
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();

    }

    void onDownloadComplete(DownloadTask task) {
        DownloadEntity entity = task.getDownloadEntity();
        // getStr holds the AppInfo JSON attached to the download; an empty value skips both
        // verification and the redraw.
        String extendField = entity.getStr();
        if (!TextUtils.isEmpty(extendField)) {
            AppInfo appInfo = new Gson().fromJson(extendField, AppInfo.class);
            // Compares the MD5 of the last entry in appInfo.apks with the downloaded file; on a
            // match this class only redraws the row and starts no install.
            if (!ApkInstaller.checkMd5(appInfo.apks.get(appInfo.apks.size() - 1).apkMd5,task.getDownloadPath())) {
                // 校验失败：标记状态并取消下载
                entity.setState(7);
                Aria.download(this)
                        .load(task.getDownloadEntity().getUrl())
                        .cancel();
            }
            // This runs on both branches, storing either the completed entity or the one set to
            // state 7.
            adapter.adapterConfig.updateEntity(entity);
            adapter.notifyDataSetChanged();
        }


    }

    void onDownloadRunning(DownloadTask task) {
        DownloadEntity entity = task.getDownloadEntity();
        adapter.adapterConfig.updateEntity(entity);
        // Redraws only when the adapter index lies within the visible range, with no header count
        // added. For example, index 12 with positions 0 to 8 visible skips the redraw.
        if (adapter.indexOfApkUrl(task.getKey()) < listView.getFirstVisiblePosition() || adapter.indexOfApkUrl(task.getKey()) > listView.getLastVisiblePosition()) {
            /* 不刷新 */
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
