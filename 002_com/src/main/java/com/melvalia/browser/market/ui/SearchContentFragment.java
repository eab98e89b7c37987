/*
 * Shows a list of featured apps and keeps each row in step with download events. initView builds
 * the list with an 8dp header spacer and listens only for event 9006, which redraws the list. A
 * refreshing lazyLoad shows the loading view and asks the TabPresenter to load. showFeatured then
 * hides the loading view and hands the response's app list to the adapter. The onTask methods
 * called by the download proxy store each task's entity in the adapter config and redraw, and
 * onTaskComplete first checks the file's MD5.
 */
package com.melvalia.browser.market.ui;

import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.OnClick;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTask;
import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.market.annotation.ViewLayout;
import com.melvalia.browser.market.mvp.presenter.TabPresenter;
import com.melvalia.browser.market.mvp.view.ItemView;
import com.melvalia.browser.market.ui.adapter.AppListAdapter2;
import com.melvalia.browser.ui.event.UIEventHandler;
import com.melvalia.browser.utils.ApkInstaller;
import com.melvalia.browser.utils.DensityUtils;
import com.melvalia.browser.utils.Logger2;
import com.google.gson.Gson;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.lorvino.model.AppIndexResponse;
import com.lorvino.model.AppInfo;
import com.lorvino.model.ReportInfo;
import com.taoling.browser.R;

@ViewLayout(layoutId = R.layout.fragment_search_content)
public class SearchContentFragment extends BaseFragment implements UIEventHandler, ItemView {

    private AppListAdapter2 adapter;
    private ListView listView;

    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        // Returns a TabPresenter, which the cast of getPresenter in lazyLoad depends on. Any other
        // type here would throw ClassCastException there.
        return newPresenter();
    }

    @Override
    public void initView(View view) {
        // 9006: package uninstalled
        BrowserApp.uiEventBus.register(9006, this);
        listView = (ListView) view.findViewById(R.id.search_content_listview);
        adapter = new AppListAdapter2(getActivity());
        View spacer = new View(getActivity());
        spacer.setMinimumHeight(DensityUtils.dpToPx(8.0F));
        // The header makes adapter index i list position i + 1, and onTaskRunning adds that offset
        // back through getHeaderViewsCount.
        listView.addHeaderView(spacer);
        listView.setAdapter(adapter);
    }

    @Override
    public String getFragmentName() {
        return "SearchContentFragment";
    }

    @NonNull
    public TabPresenter newPresenter() {
        return new TabPresenter();
    }

    @Override
    public int getLoadingViewId() {
        return R.id.search_content_game_loading;
    }

    @Override
    protected void lazyLoad(boolean refresh) {
        // Calls the base lazyLoad before its own refresh steps; when refresh is false, only the
        // base runs.
        super.lazyLoad(refresh);
        if (refresh) {
            reloadOnVisible = false;
            showLoading();
            ((TabPresenter) getPresenter()).loadTabs();
        }
    }

    @Override
    public void showFeatured(AppIndexResponse response) {
        // Ends the loading state that lazyLoad started. response must not be null, since appList
        // is read from it.
        hideLoading();
        adapter.setApps(response.appList, true);
    }

    @OnClick(R.id.search_content_listview)
    public void onclick(View v) {

    }

    /**
     * Each callback below follows the same pattern: store the entity, then redraw, so the rows
     * read the newest state.
     */
    void onTaskPre(DownloadTask task) {
        Log.d("SearchContentFragment", "download onPre");
        DownloadEntity entity = task.getDownloadEntity();
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    void onTaskStart(DownloadTask task) {
        Log.d("SearchContentFragment", "download start");
        DownloadEntity entity = task.getDownloadEntity();
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    void onTaskResume(DownloadTask task) {
        Log.d("SearchContentFragment", "download resume");
        DownloadEntity entity = task.getDownloadEntity();
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    void onTaskStop(DownloadTask task) {
        DownloadEntity entity = task.getDownloadEntity();
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    void onTaskCancel(DownloadTask task) {
        DownloadEntity entity = task.getDownloadEntity();
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    void onTaskFail(DownloadTask task) {
        DownloadEntity entity = task.getDownloadEntity();
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    void onTaskComplete(DownloadTask task) {
        DownloadEntity entity = task.getDownloadEntity();
        String extendField = entity.getStr();
        // With no attached AppInfo JSON, the method returns without touching the adapter.
        if (TextUtils.isEmpty(extendField)) {
            return;
        }
        Logger2.debug("SearchContentFragment", "str====" + extendField);
        AppInfo appInfo = new Gson().fromJson(extendField, AppInfo.class);
        // apks must hold at least one entry, because the last APK's MD5, the one downloaded, is
        // checked against the downloaded file.
        if (ApkInstaller.checkMd5(appInfo.apks.get(appInfo.apks.size() - 1).apkMd5, task.getDownloadPath())) {
            ReportInfo reportInfo = appInfo.reportInfo;
        } else {
            // checksum mismatch: mark the download as failed and cancel it
            entity.setState(7);
            Aria.download(this).load(task.getDownloadEntity().getUrl()).cancel();
        }
        // Reached on both branches, so after a mismatch the adapter holds the entity with state 7.
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    /**
     * The entity is stored on every tick, but the list redraws only if the row is visible. With
     * one header, adapter index 3 is position 4: a visible range of 2 to 6 redraws, while 5 to 9
     * skips.
     */
    void onTaskRunning(DownloadTask task) {
        DownloadEntity entity = task.getDownloadEntity();
        adapter.adapterConfig.updateEntity(entity);
        int position = adapter.indexOfApkUrl(task.getKey()) + listView.getHeaderViewsCount();
        if (position >= listView.getFirstVisiblePosition() && position <= listView.getLastVisiblePosition()) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only 9006 is registered in initView, and only 9006 is handled here.
     */
    @Override
    public void handleUIEvent(Message msg) {
        if (9006 == msg.what) {
            Log.e("SearchContentFragment", "RECEIVE_UNINSTALL_BROADCAST refreshUI");
            adapter.notifyDataSetChanged();
        }
    }

}
