/*
 * Builds rows of app tiles (AppVerticalItem) from a list of AppInfo and keeps each tile's download
 * button in step with the download records. bindApps adds one tile per app to appsLayout.
 * bindAppRows adds up to three tiles there and up to three more to moreAppsLayout. For each tile
 * the state comes from one of three sources: the AdapterConfig's current download entity, the
 * stored record for the APK URL, or a fresh DOWNLOAD state. An installed package then overrides
 * that state. exposedSignatures is shared by every bind call on one view, so each package name is
 * reported as exposed only once. The bind methods append tiles, so rebinding without clearApps
 * keeps the earlier tiles.
 */
package com.melvalia.browser.market.wedget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.arialyy.aria.core.download.DownloadEntity;
import com.melvalia.browser.adapter.AdapterConfig;
import com.melvalia.browser.adapter.AppItemType;
import com.melvalia.browser.utils.AdReporter;
import com.melvalia.browser.utils.ApkInstaller;
import com.melvalia.browser.utils.DownloadEntityUtils;
import com.melvalia.browser.view.DownLoadBtn;
import com.lorvino.model.ApkInfo;
import com.lorvino.model.AppInfo;
import com.taoling.browser.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppListView extends RelativeLayout implements View.OnClickListener {

    private Context context;
    private RelativeLayout titleLayout;
    private TextView titleView;
    private TextView subTitleView;
    private LinearLayout appsLayout;
    private LinearLayout moreAppsLayout;
    /**
     * Last list passed to bindApps. refreshDownloadStates reads it by index in step with
     * appsLayout's children, so it must match the tiles in that row; bindAppRows does not set it.
     */
    List<AppInfo> apps;
    /**
     * Maps package name to signatureMd5 for every app already reported as exposed. Only the keys
     * are read, to skip a second report for the same package while this view lives; clearApps does
     * not empty it.
     */
    private Map<String,String> exposedSignatures = new HashMap<>();

    public AppListView(Context context) {
        this(context, null);
    }

    public AppListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here. The layout is inflated and the child views are looked up before
     * any setter can run, which is why the setters use the fields without null checks.
     */
    public AppListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        inflateLayout();
        titleView = (TextView) findViewById(R.id.app_list_title_layout_title);
        subTitleView = (TextView) findViewById(R.id.app_list_title_layout_sub_title);
        appsLayout = (LinearLayout) findViewById(R.id.app_list_layout_apps);
        moreAppsLayout = (LinearLayout) findViewById(R.id.app_list_layout_apps2);
        titleLayout = (RelativeLayout) findViewById(R.id.app_list_title_layout);
        titleLayout.setOnClickListener(this);
    }

    private void inflateLayout() {
        // With attachToRoot true, the inflated views become children of this RelativeLayout, so
        // findViewById on this view finds them.
        LayoutInflater.from(context).inflate(R.layout.app_list_layout, this, true);
    }

    public void setSubTitleTv(String subTitle) {
        // Setting a subtitle also makes it visible, and nothing in this class hides it again.
        subTitleView.setVisibility(View.VISIBLE);
        subTitleView.setText(subTitle);
    }

    public void setTitleTv(String title) {
        titleView.setText(title);
    }

    /**
     * Appends one tile per app to appsLayout and stores appInfos for refreshDownloadStates. Each
     * AppInfo needs at least one ApkInfo: with an empty apks list, size() - 1 is -1 and get
     * throws.
     */
    public void bindApps(List<AppInfo> appInfos, AdapterConfig config) {
        apps = appInfos;
        for (int i = 0; i < apps.size(); i++) {
            AppInfo appInfo = apps.get(i);
            // The last entry in apks is the APK shown; AppVerticalItem.setDownloadInfo picks the
            // same entry, so the tile's data and this state logic refer to one APK.
            ApkInfo apkInfo = appInfo.apks.get(appInfo.apks.size() - 1);
            // The exposure report fires only the first time a package name is seen by this view,
            // even across several bind calls.
            if(!exposedSignatures.containsKey(appInfo.packageName)){
                exposedSignatures.put(appInfo.packageName,appInfo.signatureMd5);
                AdReporter.reportUrls("action_explosure", appInfo.reportInfo, getClass().getSimpleName());
            }


            String url = apkInfo.apkUrl;
            // When entityMap holds this URL, the first branch below reads this entity, so it must
            // be non-null in that case.
            DownloadEntity downloadEntity = config.getDownloadEntity();
            // The stored download record for this URL, or null if there is none.
            DownloadEntity appDownloadEntity = DownloadEntityUtils.getDownloadEntity(context, url);

            AppVerticalItem appVerticalItem = new AppVerticalItem(context);
            appVerticalItem.setDownloadInfo(appInfo);
            // Sources are tried in priority order. First comes the config's current entity, if
            // this URL is in entityMap and matches it. Next comes the stored record for the
            // URL. Otherwise the tile shows a plain DOWNLOAD button.
            if (config.entityMap.get(url) != null) {
                // Example: entityMap holds URL A and the config entity is also at A, so the tile
                // shows that entity's progress and the button takes its state. If the config
                // entity is at URL B, the tile uses the stored record for A instead.
                if (url.equals(downloadEntity.getUrl())) {
                    appVerticalItem.setProgress(downloadEntity);
                    // State 1 switches the tile from the progress bar, which setProgress has just
                    // shown, back to the size label.
                    if (downloadEntity.getState() == 1) {
                        appVerticalItem.showSize();
                    }
                    appVerticalItem.downloadBtn.initBtnState(downloadEntity.getState());
                    appVerticalItem.downloadBtn.setAriaDownLoadEntity(downloadEntity);
                } else {
                    if (appDownloadEntity != null) {
                        appVerticalItem.downloadBtn.initBtnState(appDownloadEntity.getState());
                        appVerticalItem.setProgress(appDownloadEntity);
                    } else {
                        // With no record, config.getItemType() sets the tile's look.
                        // setDownloadType reacts only to TYPE_DOWNLOADING, by showing the progress
                        // bar.
                        appVerticalItem.setDownloadType(config.getItemType());
                        appVerticalItem.downloadBtn.updateStateBtn(DownLoadBtn.AppState.DOWNLOAD);
                    }
                }
            } else {
                // The URL is not in entityMap, so the stored record, if any, drives both button
                // and progress. It is also attached to the button so the button works on that
                // download.
                if (appDownloadEntity != null) {
                    appVerticalItem.downloadBtn.setAriaDownLoadEntity(appDownloadEntity);
                    appVerticalItem.downloadBtn.initBtnState(appDownloadEntity.getState());
                    appVerticalItem.setProgress(appDownloadEntity);
                    if (appDownloadEntity.getState() == 1) {
                        // HOME_DISCOVER falls into setDownloadType's default branch, so the views
                        // stay as setProgress left them.
                        appVerticalItem.setDownloadType(AppItemType.HOME_DISCOVER);
                    }
                } else {
                    // With no record anywhere, the button is reset to DOWNLOAD, detached from any
                    // entity, and isCompleted is cleared.
                    appVerticalItem.downloadBtn.updateStateBtn(DownLoadBtn.AppState.DOWNLOAD);
                    appVerticalItem.downloadBtn.setAriaDownLoadEntity(null);
                    appVerticalItem.downloadBtn.isCompleted = false;
                }
            }
            // This runs after the branches above, so an installed package always wins:
            // initBtnState(-1) replaces whatever state was set. Otherwise isInstalled is cleared.
            if (ApkInstaller.isInstalled(context, apkInfo.packageName)) {
                appVerticalItem.downloadBtn.initBtnState(-1);
            } else {
                appVerticalItem.downloadBtn.isInstalled = false;
            }
            // A width of 0 with weight 1 splits the row's width equally among the tiles; for
            // example, three tiles get one third each.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.weight = 1;
            appsLayout.addView(appVerticalItem, lp);
        }
    }

    /**
     * Updates the existing tiles in appsLayout in place and adds none. Child i is paired with
     * apps.get(i), so this assumes bindApps filled appsLayout from the same list. Tiles in
     * moreAppsLayout are not touched.
     */
    public void refreshDownloadStates(AdapterConfig config) {
        for (int i = 0; i < appsLayout.getChildCount(); i++) {
            AppVerticalItem appVerticalItem = (AppVerticalItem) appsLayout.getChildAt(i);
            AppInfo appInfo = apps.get(i);
            ApkInfo apkInfo = appInfo.apks.get(appInfo.apks.size() - 1);

            String url = apkInfo.apkUrl;
            DownloadEntity downloadEntity = config.getDownloadEntity();
            DownloadEntity appDownloadEntity = DownloadEntityUtils.getDownloadEntity(context, url);

            // Tile data is re-applied to every tile. The state logic below runs only for the tile
            // whose APK URL equals the key of the config's current entity; the other tiles keep
            // their button state.
            appVerticalItem.setDownloadInfo(appInfo);
            // getDownloadEntity() is read for every tile before any other check, so it must be
            // non-null whenever this method runs.
            if (config.getDownloadEntity().getKey().equals(apkInfo.apkUrl)) {
                // From here the same source selection as in bindApps applies, limited to the
                // matching tile.
                if (config.entityMap.get(url) != null) {
                    if (url.equals(downloadEntity.getUrl())) {
                        appVerticalItem.setProgress(downloadEntity);
                        if (downloadEntity.getState() == 1) {
                            appVerticalItem.showSize();
                        }
                        appVerticalItem.downloadBtn.initBtnState(downloadEntity.getState());
                        appVerticalItem.downloadBtn.setAriaDownLoadEntity(downloadEntity);
                    } else {
                        if (appDownloadEntity != null) {
                            appVerticalItem.downloadBtn.initBtnState(appDownloadEntity.getState());
                            appVerticalItem.setProgress(appDownloadEntity);
                        } else {
                            appVerticalItem.setDownloadType(config.getItemType());
                            appVerticalItem.downloadBtn.updateStateBtn(DownLoadBtn.AppState.DOWNLOAD);
                        }
                    }
                } else {
                    if (appDownloadEntity != null) {
                        appVerticalItem.downloadBtn.setAriaDownLoadEntity(appDownloadEntity);
                        appVerticalItem.downloadBtn.initBtnState(appDownloadEntity.getState());
                        appVerticalItem.setProgress(appDownloadEntity);
                        if (appDownloadEntity.getState() == 1) {
                            appVerticalItem.setDownloadType(AppItemType.HOME_DISCOVER);
                        }
                    } else {
                        appVerticalItem.downloadBtn.updateStateBtn(DownLoadBtn.AppState.DOWNLOAD);
                        appVerticalItem.downloadBtn.setAriaDownLoadEntity(null);
                        appVerticalItem.downloadBtn.isCompleted = false;
                    }
                }
                if (ApkInstaller.isInstalled(context, apkInfo.packageName)) {
                    appVerticalItem.downloadBtn.initBtnState(-1);
                } else {
                    appVerticalItem.downloadBtn.isInstalled = false;
                }
            }

        }
    }

    /**
     * Places at most six apps: the first three in appsLayout and the next three in moreAppsLayout,
     * and any further apps are dropped. Null or empty input returns without touching either row.
     * The method does not set apps, so refreshDownloadStates does not line up with tiles added
     * here.
     */
    public void bindAppRows(List<AppInfo> appInfos, int orientation, AdapterConfig config) {
        if (appInfos == null || appInfos.size() == 0) {
            return;
        }
        // size is the smaller of the count and 3; for example, 5 apps give 3 here, and indices 3
        // and 4 go to the second row.
        int size = appInfos.size() > 3 ? 3 : appInfos.size();
        for (int i = 0; i < size; i++) {
            AppInfo appInfo = appInfos.get(i);
            ApkInfo apkInfo = appInfo.apks.get(appInfo.apks.size() - 1);
            String url = apkInfo.apkUrl;
            if(!exposedSignatures.containsKey(appInfo.packageName)){
                exposedSignatures.put(appInfo.packageName,appInfo.signatureMd5);
                AdReporter.reportUrls("action_explosure", appInfo.reportInfo, getClass().getSimpleName());
            }
            DownloadEntity downloadEntity = config.getDownloadEntity();
            DownloadEntity appDownloadEntity = DownloadEntityUtils.getDownloadEntity(context, url);

            AppVerticalItem appVerticalItem = new AppVerticalItem(context);
            appVerticalItem.setDownloadInfo(appInfo);
            // Same three-source state selection and install override as in bindApps.
            if (config.entityMap.get(url) != null) {
                if (url.equals(downloadEntity.getUrl())) {
                    appVerticalItem.setProgress(downloadEntity);
                    if (downloadEntity.getState() == 1) {
                        appVerticalItem.showSize();
                    }
                    appVerticalItem.downloadBtn.initBtnState(downloadEntity.getState());
                    appVerticalItem.downloadBtn.setAriaDownLoadEntity(downloadEntity);
                } else {
                    if (appDownloadEntity != null) {
                        appVerticalItem.downloadBtn.initBtnState(appDownloadEntity.getState());
                        appVerticalItem.setProgress(appDownloadEntity);
                    } else {
                        appVerticalItem.setDownloadType(config.getItemType());
                        appVerticalItem.downloadBtn.updateStateBtn(DownLoadBtn.AppState.DOWNLOAD);
                    }
                }
            } else {
                if (appDownloadEntity != null) {
                    appVerticalItem.downloadBtn.setAriaDownLoadEntity(appDownloadEntity);
                    appVerticalItem.downloadBtn.initBtnState(appDownloadEntity.getState());
                    appVerticalItem.setProgress(appDownloadEntity);
                    if (appDownloadEntity.getState() == 1) {
                        appVerticalItem.setDownloadType(AppItemType.HOME_DISCOVER);
                    }
                } else {
                    appVerticalItem.downloadBtn.updateStateBtn(DownLoadBtn.AppState.DOWNLOAD);
                    appVerticalItem.downloadBtn.setAriaDownLoadEntity(null);
                    appVerticalItem.downloadBtn.isCompleted = false;
                }
            }
            if (ApkInstaller.isInstalled(context, apkInfo.packageName)) {
                appVerticalItem.downloadBtn.initBtnState(-1);
            } else {
                appVerticalItem.downloadBtn.isInstalled = false;
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.weight = 1;
            appsLayout.addView(appVerticalItem, lp);
        }

        // The second row is made visible only when a fourth app exists. It is never hidden here,
        // so a later bind with three or fewer apps leaves its visibility unchanged.
        if (appInfos.size() > 3) {
            moreAppsLayout.setVisibility(View.VISIBLE);
        }
        // i runs from 3 through 5 and stops at the end of the list; with 4 apps, only index 3 is
        // placed.
        for (int i = 3; i < 3 + 3 && i < appInfos.size(); i++) {
            AppInfo appInfo = appInfos.get(i);
            ApkInfo apkInfo = appInfo.apks.get(appInfo.apks.size() - 1);
            if(!exposedSignatures.containsKey(appInfo.packageName)){
                exposedSignatures.put(appInfo.packageName,appInfo.signatureMd5);
                AdReporter.reportUrls("action_explosure", appInfo.reportInfo, getClass().getSimpleName());
            }

            String url = apkInfo.apkUrl;
            DownloadEntity downloadEntity = config.getDownloadEntity();
            DownloadEntity appDownloadEntity = DownloadEntityUtils.getDownloadEntity(context, url);

            AppVerticalItem appVerticalItem = new AppVerticalItem(context);
            appVerticalItem.setDownloadInfo(appInfo);
            if (config.entityMap.get(url) != null) {
                if (url.equals(downloadEntity.getUrl())) {
                    appVerticalItem.setProgress(downloadEntity);
                    if (downloadEntity.getState() == 1) {
                        appVerticalItem.showSize();
                    }
                    appVerticalItem.downloadBtn.initBtnState(downloadEntity.getState());
                    appVerticalItem.downloadBtn.setAriaDownLoadEntity(downloadEntity);
                } else {
                    if (appDownloadEntity != null) {
                        appVerticalItem.downloadBtn.initBtnState(appDownloadEntity.getState());
                        appVerticalItem.setProgress(appDownloadEntity);
                    } else {
                        appVerticalItem.setDownloadType(config.getItemType());
                        appVerticalItem.downloadBtn.updateStateBtn(DownLoadBtn.AppState.DOWNLOAD);
                    }
                }
            } else {
                if (appDownloadEntity != null) {
                    appVerticalItem.downloadBtn.setAriaDownLoadEntity(appDownloadEntity);
                    appVerticalItem.downloadBtn.initBtnState(appDownloadEntity.getState());
                    appVerticalItem.setProgress(appDownloadEntity);
                    if (appDownloadEntity.getState() == 1) {
                        appVerticalItem.setDownloadType(AppItemType.HOME_DISCOVER);
                    }
                } else {
                    appVerticalItem.downloadBtn.updateStateBtn(DownLoadBtn.AppState.DOWNLOAD);
                    appVerticalItem.downloadBtn.setAriaDownLoadEntity(null);
                    appVerticalItem.downloadBtn.isCompleted = false;
                }
            }
            if (ApkInstaller.isInstalled(context, apkInfo.packageName)) {
                appVerticalItem.downloadBtn.initBtnState(-1);
            } else {
                appVerticalItem.downloadBtn.isInstalled = false;
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.weight = 1;

            // Second-row tiles split moreAppsLayout's width by the same weight rule as the first
            // row.
            moreAppsLayout.addView(appVerticalItem, lp);
        }

    }

    /**
     * Removes the tiles from both rows but keeps exposedSignatures and apps, so a rebind does not
     * report the same packages again.
     */
    public void clearApps() {
        appsLayout.removeAllViews();
        moreAppsLayout.removeAllViews();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }

    }
}
