/*
 * Shows the app download list and a line describing storage use. It also refreshes rows as
 * download tasks change state. onCreate binds views and registers with Aria, so the listener proxy
 * routes task events to the handle methods. It then turns each stored download entity that carries
 * a JSON string into an AppInfo row. Every handled event except failure pushes the task's entity
 * into adapter.itemConfig and redraws the list. Completing an app download also starts the APK
 * installer and reports the download.
 */
package com.melvalia.browser.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTask;
import com.melvalia.browser.adapter.DownloadAdapter;
import com.melvalia.browser.app.BaseActivity;
import com.melvalia.browser.utils.AdReporter;
import com.melvalia.browser.utils.ApkInstaller;
import com.melvalia.browser.utils.BuildInfo;
import com.melvalia.browser.utils.DownloadEntityUtils;
import com.melvalia.browser.utils.FileSizeFormatter;
import com.melvalia.browser.utils.StatusBarUtils;
import com.melvalia.browser.view.TitleBar;
import com.google.gson.Gson;
import com.lorvino.model.AppInfo;
import com.taoling.browser.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DownloadManagerActivity extends BaseActivity {

    public static final String TAG = DownloadManagerActivity.class.getSimpleName();

    /**
     * The pattern yields month and day only. For example, 7 March becomes "03.07".
     */
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("MM.dd", Locale.getDefault());

    private DownloadAdapter adapter;

    @BindView(R.id.stick_list)
    ListView mListView;

    @BindView(R.id.hard_disk_description)
    TextView mDescription;

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_manager);
        // Binding must come before setupTitleBar and updateStorageDescription, because both use
        // injected view fields that are null until this call.
        ButterKnife.bind(this);
        // Registration lets the scheduler deliver task events to the handle methods below.
        Aria.download(this).register();
        //设置状态栏颜色
        StatusBarUtils.setStatusBarColor2(this, R.color.test_bar_color);
        setupTitleBar();
        //更新储存空间文案
        updateStorageDescription();

        List<AppInfo> datas = new ArrayList<>();
        List<DownloadEntity> list = DownloadEntityUtils.getDownloadEntities();
        // A null result is treated as no downloads, so the list starts empty instead of failing in
        // the loop.
        if (list == null) list = new ArrayList<>();
        for (DownloadEntity download : list) {
            String s = download.getStr();
            // Only entities with a JSON string become rows. Entities without one, such as page
            // downloads, are left out of the list.
            if (!TextUtils.isEmpty(s)) {
                Gson gson = new Gson();
                AppInfo appInfo = gson.fromJson(s, AppInfo.class);
                datas.add(appInfo);
            }

        }
        adapter = new DownloadAdapter(this);
        mListView.setAdapter(adapter);
        // Rows are given to the adapter only after it is attached to the ListView, so the first
        // change notification reaches the view.
        adapter.setEntities(datas);
    }

    /**
     * 设置自定义标题栏
     */
    private void setupTitleBar() {
        mTitleBar.setBack(true);
        mTitleBar.setTile(R.string.download_mgr);
        mTitleBar.setBackClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTitleBar.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Start, running, resume and stop all follow the same path. The task's current entity replaces
     * the adapter's stored one, and notifyDataSetChanged redraws the rows so progress and state
     * update.
     */
    void handleTaskStart(DownloadTask task) {
        Log.d(TAG, "download onPre");
        DownloadEntity downloadEntity = task.getDownloadEntity();
        adapter.itemConfig.updateEntity(downloadEntity);
        adapter.notifyDataSetChanged();
    }

    protected void handleTaskRunning(DownloadTask task) {
        Log.d(TAG, "download onPre");
        DownloadEntity downloadEntity = task.getDownloadEntity();
        adapter.itemConfig.updateEntity(downloadEntity);
        adapter.notifyDataSetChanged();
    }

    void handleTaskResume(DownloadTask task) {
        Log.d(TAG, "download onPre");
        DownloadEntity downloadEntity = task.getDownloadEntity();
        adapter.itemConfig.updateEntity(downloadEntity);
        adapter.notifyDataSetChanged();
    }

    void handleTaskStop(DownloadTask task) {
        Log.d(TAG, "download onPre");
        DownloadEntity downloadEntity = task.getDownloadEntity();
        adapter.itemConfig.updateEntity(downloadEntity);
        adapter.notifyDataSetChanged();
    }

    /**
     * 下载完成
     *
     * @param task：任务
     */
    void handleTaskComplete(DownloadTask task) {
        Log.d(TAG, "download onPre");
        DownloadEntity downloadEntity = task.getDownloadEntity();
        adapter.itemConfig.updateEntity(downloadEntity);
        adapter.notifyDataSetChanged();
        // An entity with no JSON string has no app to install or report, so only the list refresh
        // happens.
        if (TextUtils.isEmpty(downloadEntity.getStr())) return; // a page's download, no app
        // The installer is given the finished file's path before the app data is parsed.
        ApkInstaller.installApk(task.getDownloadPath(), this);
        String s = downloadEntity.getStr();
        Gson gson = new Gson();
        AppInfo appInfo = gson.fromJson(s, AppInfo.class);
        String adPackage = appInfo.apks.get(0).appName;
        // The report carries the "action_downloaded" event name, the app's reportInfo and this
        // class's simple name as the source.
        AdReporter.reportUrls("action_downloaded", appInfo.reportInfo, getClass().getSimpleName());
    }

    void handleTaskFail(DownloadTask task) {
        // A failure only shows a toast. The adapter is not updated, so the row keeps its last
        // drawn state.
        Toast.makeText(this, "下载失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * 更新储存空间文案
     */
    private void updateStorageDescription() {
        long availableSize = BuildInfo.getAvailableSize();
        // Used space is derived as total minus available. For example, a 64 GB total with 20 GB
        // available gives 44 GB used.
        long usedSize = BuildInfo.getTotalSize() - availableSize;
        String availableStr = FileSizeFormatter.formatSize(availableSize);
        String usedStr = FileSizeFormatter.formatSize(usedSize);

        String color1 = "#999999";
        String color2 = "#3697fd";
        // Labels are grey and values are blue. The result reads like "可用 20 GB,已使用 44 GB" once
        // rendered.
        String description = formatColoredText(color1, "可用") +
                formatColoredText(color2, availableStr) +
                formatColoredText(color1, ",已使用") +
                formatColoredText(color2, usedStr);
        // Html.fromHtml turns the font tags into colored spans for the TextView.
        mDescription.setText(Html.fromHtml(description));
    }

    public String formatColoredText(String color, String text) {
        // For example, ("#999999", "可用") returns <font color='#999999'>可用</font>.
        return "<font color='" + color + "'>" + text + "</font>";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
