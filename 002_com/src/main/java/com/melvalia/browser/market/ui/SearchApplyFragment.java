/*
 * Shows app search results in a list and keeps each row in step with download progress. initView
 * registers the fragment on the UI event bus and builds the list with an 8dp header spacer. Search
 * results then arrive as event 9004 through handleUIEvent and go to the adapter, while event 9008
 * shows the loading view. The download proxy calls the onTask methods, and each one hands the
 * task's DownloadEntity to the adapter config before redrawing, so the rows read the new state.
 * onTaskComplete also checks the downloaded file's MD5 and marks a mismatch as failed.
 */
package com.melvalia.browser.market.ui;

import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTask;
import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.market.annotation.ViewLayout;
import com.melvalia.browser.market.mvp.presenter.CategoryPresenter;
import com.melvalia.browser.market.mvp.view.EmptyDetailView;
import com.melvalia.browser.market.ui.adapter.AppListAdapter2;
import com.melvalia.browser.market.wedget.AppTagLayout;
import com.melvalia.browser.ui.event.UIEventHandler;
import com.melvalia.browser.utils.ApkInstaller;
import com.melvalia.browser.utils.DensityUtils;
import com.melvalia.browser.utils.Logger2;
import com.google.gson.Gson;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.lorvino.model.AppInfo;
import com.lorvino.model.ReportInfo;
import com.taoling.browser.R;

import java.util.ArrayList;
import java.util.List;

@ViewLayout(layoutId = R.layout.fragment_search_apply)
public class SearchApplyFragment extends BaseFragment implements UIEventHandler, EmptyDetailView {

    private AppListAdapter2 adapter;
    private ListView listView;
    private AppTagLayout tagLayout;
    private RelativeLayout mostSearchLayout;
    private LinearLayout mostSearchTags;

    /**
     * Delegates to newPresenter, so the presenter is a CategoryPresenter.
     */
    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initView(View view) {
        // 9006: package uninstalled
        BrowserApp.uiEventBus.register(9006, this);
        listView = (ListView) view.findViewById(R.id.search_activity_apply_lv);
        tagLayout = (AppTagLayout) view.findViewById(R.id.search_result_tags_layout);

        // The spacer is added before setAdapter and takes list position 0, so adapter index i sits
        // at list position i + 1. onTaskRunning relies on that offset.
        adapter = new AppListAdapter2(getActivity());
        View spacer = new View(getActivity());
        spacer.setMinimumHeight(DensityUtils.dpToPx(8.0F));
        listView.addHeaderView(spacer);
        listView.setAdapter(adapter);

        // 9004: search results ready, 9008: show loading
        BrowserApp.uiEventBus.register(9004, this);
        BrowserApp.uiEventBus.register(9008, this);
        // showTags uses tagLayout, so this call must stay after the findViewById above.
        showTags(null);
        mostSearchLayout = (RelativeLayout) view.findViewById(R.id.most_search_layout);
        mostSearchTags = (LinearLayout) view.findViewById(R.id.most_search_tags);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // Builds the most-searched row: one TextView per fixed string, coloured with state_normal
        // and added to mostSearchTags with a 50px start margin.
        List<String> testData = new ArrayList<>();
        testData.add("111");
        testData.add("456");
        testData.add("98656");
        testData.add("14904");
        for (int i = 0; i < testData.size(); i++){
            TextView textView = new TextView(getActivity());
            textView.setText(testData.get(i));
            textView.setTextColor(this.getActivity().getResources().getColor(R.color.state_normal));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(50);
            mostSearchTags.addView(textView,layoutParams);

        }

    }

    @Override
    public int getLoadingViewId() {
        return R.id.search_apply_loading;
    }


    /**
     * Only a refresh shows the loading view, and it stays until a 9004 event calls hideLoading.
     */
    @Override
    protected void lazyLoad(boolean refresh) {
        if (refresh) {
            showLoading();
        }
    }

    @Override
    public String getFragmentName() {
        return "SearchApplyFragment";
    }

    @NonNull
    public CategoryPresenter newPresenter() {
        return new CategoryPresenter();
    }

    /**
     * Fills the tag layout with a fixed three-item list.
     */
    private void showTags(List<String> tags) {
        List<String> testData = new ArrayList<>();
        testData.add("aaa");
        testData.add("bbb");
        testData.add("ccc");
        tagLayout.setData(testData);
    }

    /**
     * Bound by the ViewBinding as an item click on the list. The body is empty, so clicks have no
     * effect.
     */
    @OnClick(R.id.search_activity_apply_lv)
    public void onclick(View v) {

    }

    /**
     * Each download callback below follows one pattern: store the task's current entity in the
     * adapter config, then redraw, because the rows read their state from there.
     */
    void onTaskPre(DownloadTask task) {
        Log.d("SearchApplyFragment", "download onPre");
        DownloadEntity entity = task.getDownloadEntity();
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    void onTaskStart(DownloadTask task) {
        Log.d("SearchApplyFragment", "download start");
        DownloadEntity entity = task.getDownloadEntity();
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    void onTaskResume(DownloadTask task) {
        Log.d("SearchApplyFragment", "download resume");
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

    /**
     * An empty extendField means no AppInfo JSON was attached, and nothing is updated. Otherwise the last
     * APK's MD5, the one downloaded, is checked against the downloaded file, so apks must hold at
     * least one entry.
     */
    void onTaskComplete(DownloadTask task) {
        DownloadEntity entity = task.getDownloadEntity();
        String extendField = entity.getStr();
        if (!TextUtils.isEmpty(extendField)) {
            Logger2.debug("SearchApplyFragment", "str====" + extendField);
            AppInfo appInfo = new Gson().fromJson(extendField, AppInfo.class);
            if (ApkInstaller.checkMd5(appInfo.apks.get(appInfo.apks.size() - 1).apkMd5, task.getDownloadPath())) {
                ReportInfo reportInfo = appInfo.reportInfo;
            } else {
                // checksum mismatch: mark the download as failed and cancel it
                entity.setState(7);
                Aria.download(this).load(task.getDownloadEntity().getUrl()).cancel();
            }
            // Runs on both branches, so after a mismatch the adapter receives the entity with
            // state 7 set above.
            adapter.adapterConfig.updateEntity(entity);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Progress ticks come often, so the entity is always stored but the list redraws only when the
     * row is on screen. With one header, adapter index 3 becomes position 4. If positions 2 to 6
     * are visible the list redraws; if 5 to 9 are visible it does not, and the stored entity is
     * already in place for a later redraw.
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
     * Event 9004 is acted on only when obj is a List, and that list's elements are taken as
     * AppInfo. Event 9006 redraws every row.
     */
    @Override
    public void handleUIEvent(Message msg) {
        if (msg.what == 9004 && msg.obj instanceof List) {
            hideLoading();
            List<AppInfo> apps = (List<AppInfo>) msg.obj;
            adapter.setApps(apps,false);
        } else if (msg.what == 9008) {
            showLoading();
        } else if (9006 == msg.what) {
            Log.e("SearchApplyFragment", "RECEIVE_UNINSTALL_BROADCAST refreshUI");
            adapter.notifyDataSetChanged();
        }
    }

}
