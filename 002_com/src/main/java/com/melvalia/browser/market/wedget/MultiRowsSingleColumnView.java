/*
 * Builds a titled vertical list of app rows, one inflated row per app, and later refreshes the
 * rows that match a download in progress. showAppList wraps a plain list and title into a RankInfo
 * and passes it to renderAppList. renderAppList fills each row's icon, name, score, size, download
 * count and download button. It then picks the row's download state from the config's current
 * entity, its entityMap and any entity stored for the APK URL. refreshDownloadState reads appList
 * by child index, so it has to run after a render. reportedPackages lives as long as the view, so
 * a package's exposure is reported at most once per instance.
 */
package com.melvalia.browser.market.wedget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.arialyy.aria.core.download.DownloadEntity;
import com.melvalia.browser.adapter.AdapterConfig;
import com.melvalia.browser.adapter.AppItemType;
import com.melvalia.browser.market.ui.AppDownloadInfoActivity;
import com.melvalia.browser.utils.AdReporter;
import com.melvalia.browser.utils.ActivityNavigator;
import com.melvalia.browser.utils.ApkInstaller;
import com.melvalia.browser.utils.DensityUtils;
import com.melvalia.browser.utils.DownloadEntityUtils;
import com.melvalia.browser.utils.FormatUtils;
import com.melvalia.browser.utils.RatingUtils;
import com.melvalia.browser.view.AppItemView;
import com.melvalia.browser.view.DownLoadBtn;
import com.lorvino.model.ApkInfo;
import com.lorvino.model.AppInfo;
import com.lorvino.model.RankInfo;
import com.taoling.browser.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  多行单列的展示view
 */

public class MultiRowsSingleColumnView extends LinearLayout {

    private TextView titleView;
    private LinearLayout listLayout;
    /**
     * The list behind the current rows, replaced on every render. refreshDownloadState reads entry
     * i for child i of listLayout.
     */
    private List<AppInfo> appList;
    private Context context;
    /**
     * Maps each package name already reported for exposure to its signature MD5. The shown code
     * only checks the keys, so a package that comes back in a later render is not reported again.
     */
    Map<String, String> reportedPackages = new HashMap<>();

    public MultiRowsSingleColumnView(Context context) {
        this(context, null);
    }

    public MultiRowsSingleColumnView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here with null attributes and style 0. Inflation has to
     * come before bindViews, because findViewById only finds the children once they are attached.
     */
    public MultiRowsSingleColumnView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflateLayout();
        bindViews();
    }

    private void inflateLayout() {
        // attachToRoot true puts the layout's views directly under this LinearLayout, so the ids
        // looked up in bindViews are found on this view.
        LayoutInflater.from(context).inflate(R.layout.multi_rows_single_column, this, true);
    }

    private void bindViews() {
        titleView = findViewById(R.id.app_list_title);
        listLayout = findViewById(R.id.app_list_layout);
    }

    public void showAppList(List<AppInfo> appInfos, String title, AdapterConfig config) {
        // The title becomes rname and the list becomes appList. The two zero arguments are passed
        // as they stand, and the caller's config is changed in the same way renderAppList changes
        // it.
        RankInfo rankInfo = new RankInfo(title, 0, 0, appInfos);
        renderAppList(rankInfo, config);
    }

    /**
     * Existing children of listLayout are removed before rows are added. This overwrites config.btnColor on
     * the caller's config. refreshDownloadState assumes child i was built from appList entry i.
     */
    public void renderAppList(RankInfo rankInfo, AdapterConfig config) {
        listLayout.removeAllViews();
        titleView.setText(rankInfo.rname);
        config.btnColor = getResources().getColor(R.color.discover_color);
        this.appList = rankInfo.appList;
        // Rows are added in list order, and refreshDownloadState relies on that index link. An
        // empty list leaves only the title and no rows.
        for (int pos = 0; pos < appList.size(); pos++) {

            final AppInfo appInfo = appList.get(pos);
            // A package is reported only the first time this view sees its name, so rendering the
            // same list again sends no new exposure report.
            if(!reportedPackages.containsKey(appInfo.packageName)) {
                reportedPackages.put(appInfo.packageName, appInfo.signatureMd5);
                AdReporter.reportUrls("action_explosure",appInfo.reportInfo,"MultiRowsSingleColumnView");
            }
            // The last entry of apks supplies the icon, intro, size and download URL.
            // Precondition: every app has at least one apk, or this index is -1.
            final ApkInfo apkInfo = appInfo.apks.get(appInfo.apks.size() - 1);
            // The row is inflated with no parent, so the row layout's own root layout params are
            // not applied. The params passed to addView at the end set its size.
            View itemView = LayoutInflater.from(context).inflate(R.layout.normal_item1, null);
            // Each row's listener captures its own final appInfo. A click first reports the click,
            // then opens the detail page keyed by package name and interface name.
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdReporter.reportUrls("action_click",appInfo.reportInfo,"MultiRowsSingleColumnView");
                    ActivityNavigator.openInterPage(AppDownloadInfoActivity.class,
                            appInfo.packageName,appInfo.curInterfaceName);
                }
            });
            ImageView appIcon = itemView.findViewById(R.id.app_icon);
            DownLoadBtn downLoadBtn = itemView.findViewById(R.id.bt_app_download);
            AppItemView appItemView = itemView.findViewById(R.id.list_app_item);
            downLoadBtn.setDownLoadInfo(appInfo);
            downLoadBtn.setBtnColor(getResources().getColor(R.color.discover_color));
            Glide.with(context).load(apkInfo.iconUrl).into(appIcon);
            appItemView.setAppMark(apkInfo.editorIntro);
            // An app whose rat is null shows a score of 0 in the same format string, so every row
            // shows a score.
            if (appInfo.rat != null) {
                appItemView.setAppScore(String.format(context.getString(R.string.app_comment_score), RatingUtils.getAverageRating(appInfo)));
            } else {
                appItemView.setAppScore(String.format(context.getString(R.string.app_comment_score), 0f));
            }
            appItemView.setAppName(appInfo.appName);
            appItemView.setAppSize(FormatUtils.formatFileSize(apkInfo.fileSize, true));
            appItemView.setBeginType(config.getBeginType());
            appItemView.setDownLoadCount(String.format(context.getString(R.string.download_count), FormatUtils.formatCount(appInfo.downCount)));
            // The current entity is read once for all rows. It is dereferenced only in the branch
            // where entityMap has this row's URL.
            DownloadEntity entity = config.getDownloadEntity();
            DownloadEntity storedEntity= DownloadEntityUtils.getEntityByUrl(context, apkInfo.apkUrl);
            // Picks the row's download state in this order: the config's current entity if it is a
            // running task for this URL; otherwise the entity stored for the URL; otherwise the
            // begin type with a DOWNLOAD button. entity.getUrl() is only reached when
            // entityMap holds this URL.
            if (config.entityMap.get(apkInfo.apkUrl) != null) {
                if (apkInfo.apkUrl.equals(entity.getUrl())) {
                    appItemView.setProgress(entity);
                    // State 1 switches the row to the HOME_DISCOVER type; any other state keeps
                    // the begin type set above.
                    if (entity.getState() == 1) {
                        appItemView.changeType(AppItemType.HOME_DISCOVER);
                    }
                    downLoadBtn.initBtnState(entity.getState());
                    downLoadBtn.setAriaDownLoadEntity(entity);
                } else {
                    // The URL is in entityMap but is not the current entity. The stored entity
                    // then sets the button state and the progress, but it is not attached to the
                    // button.
                    if (storedEntity != null) {
                        downLoadBtn.initBtnState(storedEntity.getState());
                        appItemView.setProgress(storedEntity);
                    }else {
                        appItemView.changeType(config.getBeginType());
                        downLoadBtn.updateStateBtn(DownLoadBtn.AppState.DOWNLOAD);
                    }
                }
            } else {
                // No entry in entityMap: a stored entity for the URL is attached to the button and
                // sets its state and progress, with the same state-1 switch as above.
                if (storedEntity != null) {
                    downLoadBtn.setAriaDownLoadEntity(storedEntity);
                    downLoadBtn.initBtnState(storedEntity.getState());
                    appItemView.setProgress(storedEntity);
                    if (storedEntity.getState() == 1) {
                        appItemView.changeType(AppItemType.HOME_DISCOVER);
                    }
                } else {
                    // There is no task and no stored entity, so the button is set to DOWNLOAD with
                    // no entity attached and isCompleted false.
                    downLoadBtn.updateStateBtn(DownLoadBtn.AppState.DOWNLOAD);
                    downLoadBtn.setAriaDownLoadEntity(null);
                    downLoadBtn.isCompleted = false;
                }
            }

            // Installed status is checked after the download state, so for an installed app
            // initBtnState(-1) replaces whatever state was chosen above.
            if (ApkInstaller.isInstalled(context, appInfo.packageName)) {
                downLoadBtn.initBtnState(-1);
            } else {
                downLoadBtn.isInstalled = false;
            }

            // Each row takes the full width and a fixed height of 88dp, converted by DensityUtils.
            ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(88f));
            listLayout.addView(itemView,layoutParams);
        }
    }

    /**
     * Rebuilds only the rows whose button URL equals the key of the config's current download
     * entity. Each matching row is rebuilt the same way renderAppList builds it, except that the
     * begin type is TYPE_DOWNLOADING. Child pos is paired with appList entry pos, so listLayout
     * must still hold exactly the rows from the last render. Non-matching rows are left as they
     * are.
     */
    public void refreshDownloadState(AdapterConfig config) {
        // Overwrites config.btnColor on the caller's config, as a render does.
        config.btnColor = getResources().getColor(R.color.discover_color);
        for (int pos = 0; pos < listLayout.getChildCount(); pos++) {
            View itemView = listLayout.getChildAt(pos);
            DownLoadBtn downLoadBtn = itemView.findViewById(R.id.bt_app_download);
            // Precondition: getDownloadEntity() is non-null whenever this view has rows, since its
            // key is read for every child.
            if (config.getDownloadEntity().getKey().equals(downLoadBtn.getDownLoadUrl())) {
                final AppInfo appInfo = appList.get(pos);
                final ApkInfo apkInfo = appInfo.apks.get(appInfo.apks.size() - 1);
                ImageView appIcon = itemView.findViewById(R.id.app_icon);
                AppItemView appItemView = itemView.findViewById(R.id.list_app_item);
                downLoadBtn.setDownLoadInfo(appInfo);
                Glide.with(context).load(apkInfo.iconUrl).into(appIcon);
                appItemView.setAppMark(apkInfo.editorIntro);
                // The average rating is used here without the check on rat that renderAppList
                // makes.
                appItemView.setAppScore(String.format(context.getString(R.string.app_comment_score), RatingUtils.getAverageRating(appInfo)));
                appItemView.setAppName(appInfo.appName);
                appItemView.setAppSize(FormatUtils.formatFileSize(apkInfo.fileSize, true));
                // A matching row starts from TYPE_DOWNLOADING instead of the config's begin type;
                // the state checks below can still change it.
                appItemView.setBeginType(AppItemType.TYPE_DOWNLOADING);
                appItemView.setDownLoadCount(String.format(context.getString(R.string.download_count),
                        FormatUtils.formatCount(appInfo.downCount)));
                DownloadEntity entity = config.getDownloadEntity();
                DownloadEntity storedEntity= DownloadEntityUtils.getEntityByUrl(context, apkInfo.apkUrl);
                // The same state order as in renderAppList: the current entity if entityMap has
                // this URL and it is the current one, else the stored entity, else DOWNLOAD.
                if (config.entityMap.get(apkInfo.apkUrl) != null) {
                    if (apkInfo.apkUrl.equals(entity.getUrl())) {
                        appItemView.setProgress(entity);
                        if (entity.getState() == 1) {
                            appItemView.changeType(AppItemType.HOME_DISCOVER);
                        }
                        downLoadBtn.initBtnState(entity.getState());
                        downLoadBtn.setAriaDownLoadEntity(entity);
                    } else {
                        if (storedEntity != null) {
                            downLoadBtn.initBtnState(storedEntity.getState());
                            appItemView.setProgress(storedEntity);
                        }else {
                            appItemView.changeType(config.getBeginType());
                            downLoadBtn.updateStateBtn(DownLoadBtn.AppState.DOWNLOAD);
                        }
                    }
                } else {
                    if (storedEntity != null) {
                        downLoadBtn.setAriaDownLoadEntity(storedEntity);
                        downLoadBtn.initBtnState(storedEntity.getState());
                        appItemView.setProgress(storedEntity);
                        if (storedEntity.getState() == 1) {
                            appItemView.changeType(AppItemType.HOME_DISCOVER);
                        }
                    } else {
                        downLoadBtn.updateStateBtn(DownLoadBtn.AppState.DOWNLOAD);
                        downLoadBtn.setAriaDownLoadEntity(null);
                        downLoadBtn.isCompleted = false;
                    }
                }
                // Installed status again overrides the download state chosen above.
                if (ApkInstaller.isInstalled(context, appInfo.packageName)) {
                    downLoadBtn.initBtnState(-1);
                } else {
                    downLoadBtn.isInstalled = false;
                }
            }
        }
    }
}
