/*
 * Shows three recommendation lists for the app whose detail page hosts this fragment, and keeps
 * their download rows current. onAttach takes the app detail from an AppDownloadInfoActivity host,
 * initViews finds the list widgets, and each time the page becomes visible it calls loadData and
 * asks an AppUpdatePresenter for update info by package name and category. showPage receives a
 * GetRecommendListRsp, stores its three lists and binds them. The Aria download callbacks put the
 * task's DownloadEntity into the shared viewConfig; only running and completion events also
 * refresh the three lists, and completion then installs the downloaded file.
 */
package com.melvalia.browser.market.ui.appdetail;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;

import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTask;
import com.melvalia.browser.adapter.AdapterConfig;
import com.melvalia.browser.adapter.AppItemType;
import com.melvalia.browser.base.BaseMvpFragment;
import com.melvalia.browser.market.annotation.ViewLayout;
import com.melvalia.browser.market.mvp.presenter.AppUpdatePresenter;
import com.melvalia.browser.market.mvp.view.PageDataView;
import com.melvalia.browser.market.ui.AppDownloadInfoActivity;
import com.melvalia.browser.market.wedget.AppListView;
import com.melvalia.browser.market.wedget.MultiRowApps;
import com.melvalia.browser.utils.ApkInstaller;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.lorvino.model.AppDetailListResponse;
import com.lorvino.model.AppInfo;
import com.lorvino.model.ApkInfo;
import com.lorvino.model.GetRecommendListRsp;
import com.taoling.browser.R;

import java.util.List;

@ViewLayout(layoutId = R.layout.fragment_app_similar)
public class AppSimilarFragment extends BaseMvpFragment implements PageDataView {
    /**
     * Host activity, set only in onAttach when the host is an AppDownloadInfoActivity.
     */
    AppDownloadInfoActivity activity;
    AppInfo appInfo;
    /**
     * Holds the latest download entity from the task callbacks and is what refreshDownloadStates
     * receives; it is created in initViews, so callbacks that arrive earlier find it null.
     */
    AdapterConfig viewConfig;
    /**
     * These three lists are replaced together on each showPage call and read by the show methods.
     */
    private List<AppInfo> similarApps;
    private List<AppInfo> hotApps;
    private List<AppInfo> popularApps;
    private AppListView hotAppList;
    private AppListView popularAppList;
    private MultiRowApps multiRowApps;
    private View similarDataLayout;
    private AppDetailListResponse appDetail;
    /**
     * Last entry of appInfo.apks, taken in onAttach.
     */
    ApkInfo latestApk;

    @Override
    @NonNull
    public MvpPresenter createPresenter() {
        // Builds an AppUpdatePresenter, the type that onUserVisibleChanged casts getPresenter()
        // to.
        return newPresenter();
    }

    @Override
    public void initViews(View parentView) {

        // This config is not the one bound to the lists; each show method builds its own with the
        // APP_INFO begin type.
        viewConfig = new AdapterConfig();
        hotAppList = (AppListView) parentView.findViewById(R.id.app_vertical_list1);
        popularAppList = (AppListView) parentView.findViewById(R.id.app_vertical_list2);
        multiRowApps = (MultiRowApps) parentView.findViewById(R.id.multi_rows_apps);
        similarDataLayout = parentView.findViewById(R.id.app_similar_data_layout);
    }

    @Override
    public String getFragmentName() {
        return "AppSimilarFragment";
    }

    @NonNull
    public AppUpdatePresenter newPresenter() {
        return new AppUpdatePresenter();
    }

    @Override
    protected void onUserVisibleChanged(boolean isVisible) {
        super.onUserVisibleChanged(isVisible);
        // Runs on every change to visible, with dataLoaded cleared first; appInfo must already be
        // set by onAttach, since its fields are read here.
        if (isVisible) {
            dataLoaded = false;
            loadData();
            ((AppUpdatePresenter) getPresenter()).loadUpdateInfo(appInfo.packageName, appInfo.categoryId);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any other host leaves activity, appDetail, appInfo and latestApk null.
        if (activity instanceof AppDownloadInfoActivity) {
            this.activity = (AppDownloadInfoActivity) activity;
            appDetail = this.activity.getAppDetail();
            appInfo = appDetail.appResult;
            // apks must be non-empty, or get throws IndexOutOfBoundsException; with three apks
            // index 2 is taken.
            latestApk = appInfo.apks.get(appInfo.apks.size() - 1);
        }
    }

    @Override
    public boolean isLazyLoadEnabled() {
        return true;
    }

    private void showSimilarApps(GetRecommendListRsp recommendAppInfo) {
        // The title is built from appInfo.appName, and the apps come from similarApps, which
        // showPage stores before calling this.
        multiRowApps.setTitle("看了"+ appInfo.appName + "最终下载了");
        AdapterConfig config = new AdapterConfig();
        config.setBeginType(AppItemType.APP_INFO);
        multiRowApps.bindApps(similarApps, 2, 3, config);
    }

    @Override
    public int getLoadingViewId() {
        return R.id.app_similar_loading;
    }

    private void showHotApps(GetRecommendListRsp recommendAppInfo) {
        // The title is tag1 from the response followed by the hot_app string; the popular list
        // uses tag2 the same way.
        hotAppList.setTitleTv(recommendAppInfo.tag1 + getString(R.string.hot_app));
        AdapterConfig config = new AdapterConfig();
        config.setBeginType(AppItemType.APP_INFO);
        hotAppList.bindApps(hotApps, config);
    }

    private void showPopularApps(GetRecommendListRsp recommendAppInfo) {
        popularAppList.setTitleTv(recommendAppInfo.tag2 + getString(R.string.hot_app));
        AdapterConfig config = new AdapterConfig();
        config.setBeginType(AppItemType.APP_INFO);
        // Caps the list at three items: five apps show the first three, two apps show both.
        // subList returns a view backed by this.popularApps, not a copy.
        List<AppInfo> popularApps = this.popularApps.size() > 3 ? this.popularApps.subList(0, 3) : this.popularApps;
        popularAppList.bindApps(popularApps, config);
    }

    @Override
    public void showPage(GetRecommendListRsp appDetail) {
        hideLoading();
        // The three fields must be stored before the show methods run, because those methods read
        // the fields rather than the response.
        this.similarApps = appDetail.appList;
        hotApps = appDetail.appList1;
        popularApps = appDetail.appList2;
        similarDataLayout.setVisibility(View.VISIBLE);
        showSimilarApps(appDetail);
        showHotApps(appDetail);
        showPopularApps(appDetail);
    }

    /**
     * The wait, start, resume, stop, cancel and fail callbacks only record the entity; the lists
     * are redrawn on the next running or complete event.
     */
    void onTaskWait(DownloadTask task) {
        DownloadEntity downloadEntity = task.getDownloadEntity();
        viewConfig.setDownloadEntity(downloadEntity);
    }

    void onTaskStart(DownloadTask task) {
        DownloadEntity downloadEntity = task.getDownloadEntity();
        viewConfig.setDownloadEntity(downloadEntity);
    }

    void onTaskResume(DownloadTask task) {
        DownloadEntity downloadEntity = task.getDownloadEntity();
        viewConfig.setDownloadEntity(downloadEntity);
    }

    void onTaskStop(DownloadTask task) {
        DownloadEntity downloadEntity = task.getDownloadEntity();
        viewConfig.setDownloadEntity(downloadEntity);
    }

    void onTaskCancel(DownloadTask task) {

        DownloadEntity downloadEntity = task.getDownloadEntity();
        viewConfig.setDownloadEntity(downloadEntity);
    }

    void onTaskFail(DownloadTask task) {

        DownloadEntity downloadEntity = task.getDownloadEntity();
        viewConfig.setDownloadEntity(downloadEntity);
    }

    void onTaskComplete(DownloadTask task) {

        DownloadEntity downloadEntity = task.getDownloadEntity();
        viewConfig.setDownloadEntity(downloadEntity);
        // Redraws all three lists with the finished entity, then passes the file at
        // task.getDownloadPath() to ApkInstaller with the host activity.
        hotAppList.refreshDownloadStates(viewConfig);
        popularAppList.refreshDownloadStates(viewConfig);
        multiRowApps.refreshDownloadStates(viewConfig);

        ApkInstaller.install(task.getDownloadPath(), getActivity());

    }

    void onTaskRunning(DownloadTask task) {

        DownloadEntity downloadEntity = task.getDownloadEntity();
        viewConfig.setDownloadEntity(downloadEntity);
        // Each running event redraws all three lists with the current entity.
        hotAppList.refreshDownloadStates(viewConfig);
        popularAppList.refreshDownloadStates(viewConfig);
        multiRowApps.refreshDownloadStates(viewConfig);
    }
}
