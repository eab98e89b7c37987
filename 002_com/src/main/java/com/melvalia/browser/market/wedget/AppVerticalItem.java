/*
 * One app tile with an icon, a name, a size label or progress bar, and a DownLoadBtn.
 * setDownloadInfo fills the views from an AppInfo and must run before any tap, because onClick
 * reads appInfo. showProgress and showSize each show one of the progress bar and size label and
 * hide the other. A tap anywhere on the tile reports a click and opens the app's detail page.
 */
package com.melvalia.browser.market.wedget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.melvalia.browser.adapter.AdapterConfig;
import com.melvalia.browser.adapter.AppItemType;
import com.melvalia.browser.market.ui.AppDownloadInfoActivity;
import com.melvalia.browser.utils.ActivityNavigator;
import com.melvalia.browser.utils.AdReporter;
import com.melvalia.browser.utils.FormatUtils;
import com.melvalia.browser.view.DownLoadBtn;
import com.melvalia.browser.view.NumberProgressBar;
import com.lorvino.model.ApkInfo;
import com.lorvino.model.AppInfo;
import com.taoling.browser.R;

public class AppVerticalItem extends LinearLayout implements View.OnClickListener {

    private Context context;
    private ImageView iconView;
    private TextView nameView;
    private TextView sizeView;
    /**
     * Public so that AppListView can set the button's state, entity and flags directly.
     */
    public DownLoadBtn downloadBtn;
    private NumberProgressBar progressBar;
    private AdapterConfig itemConfig;
    private AppInfo appInfo;
    private ApkInfo apkInfo;

    public AppVerticalItem(Context context) {
        this(context, null);
    }

    public AppVerticalItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppVerticalItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each tile registers with Aria's download module for this context when it is created.
        Aria.download(context).register();
        this.context = context;
        initViews();
    }

    private void initViews() {
        inflateLayout();
        iconView = (ImageView) findViewById(R.id.app_vertical_icon);
        nameView = (TextView) findViewById(R.id.app_vertical_name);
        sizeView = (TextView) findViewById(R.id.app_vertical_size);
        downloadBtn = (DownLoadBtn) findViewById(R.id.app_vertical_download_btn);
        progressBar = (NumberProgressBar) findViewById(R.id.app_vertical_progress_bar);

        setupProgressBar();
        setOnClickListener(this);
    }

    private void setupProgressBar() {
        // The bar runs 0 to 100, matching the percentage computed in setProgress.
        progressBar.incrementProgressBy(1);
        progressBar.setMax(100);


    }
    private void inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.app_vertical_item, this, true);
    }

    public void setDownloadEntity(DownloadEntity downloadEntity) {
        downloadBtn.setAriaDownLoadEntity(downloadEntity);
    }

    public void setMultiItemConfig(AdapterConfig config) {
        itemConfig = config;
        // The config's current entity goes to the button as it is, and the config is kept in
        // itemConfig.
        downloadBtn.setAriaDownLoadEntity(config.getDownloadEntity());
    }

    /**
     * Only TYPE_DOWNLOADING changes anything, by showing the progress bar; every other type is
     * ignored.
     */
    public void setDownloadType(AppItemType type) {
        switch (type) {
            // 下载中
            case TYPE_DOWNLOADING:
                showProgress();
                break;
            default:
                break;
        }
    }

    /**
     * A null entity changes nothing. Otherwise the bar is shown and set to progress * 100 /
     * fileSize, truncated and computed in long; for example, 3,500 of 10,000 bytes gives 35. A
     * file size of zero gives 0 instead of dividing by zero.
     */
    public void setProgress(DownloadEntity entity) {
        if (entity == null) {
            return;
        }
        setDownloadType(AppItemType.TYPE_DOWNLOADING);
        long max = entity.getFileSize();
        long progress = entity.getCurrentProgress();
        int ratio = max == 0 ? 0 : (int) (progress * 100 / max);
        progressBar.setProgress(ratio);
        // A complete entity switches back to the size label, so a finished download shows its size
        // rather than a full bar.
        if (entity.isComplete()) {
            showSize();
        }
    }

    public void showProgress() {
        progressBar.setVisibility(VISIBLE);
        sizeView.setVisibility(GONE);
    }

    public void showSize() {
        progressBar.setVisibility(GONE);
        sizeView.setVisibility(VISIBLE);
    }

    /**
     * 填充UI数据，并记录appInfo
     */
    public void setDownloadInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
        // Uses the last ApkInfo, so apks must be non-empty. The size label shows that APK's
        // fileSize as formatted by FormatUtils.
        apkInfo = appInfo.apks.get(appInfo.apks.size() - 1);
        downloadBtn.setDownLoadInfo(appInfo);
        sizeView.setText(FormatUtils.formatSize(apkInfo.fileSize.longValue(), true));
        nameView.setText(appInfo.appName);
        // Glide loads the icon asynchronously and shows logo_dark until it arrives.
        Glide.with(context).load(apkInfo.iconUrl).placeholder(R.drawable.logo_dark).into(iconView);
    }

    @Override
    public void onClick(View v) {
        // Relies on appInfo set by setDownloadInfo; a tap before that call fails on null.
        AdReporter.reportUrls("action_click", appInfo.reportInfo, getClass().getSimpleName());
        ActivityNavigator.openInterPage(AppDownloadInfoActivity.class, appInfo.packageName, appInfo.curInterfaceName);
    }
}
