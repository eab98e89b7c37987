/*
 * Custom download button that drives one app's download, install and open flow through the Aria
 * download library and DownloadEntityUtils. Callers set the app with setDownLoadInfo, may attach
 * an Aria DownloadEntity, and set the starting display with initBtnState. A tap then runs
 * executeDownLoad, which picks an action from the installed flag, the network status and the
 * entity's numeric state, and moves the display to a new AppState. Display changes go through
 * updateStateBtn, which takes its text from getButtonRes and switches between the text label and
 * an icon. While a download is active, a package-added receiver on the application context reports
 * install activation for the current package.
 */
package com.melvalia.browser.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.IntDef;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.utils.AdReporter;
import com.melvalia.browser.utils.ApkInstaller;
import com.melvalia.browser.utils.DownloadEntityUtils;
import com.melvalia.browser.utils.Logger2;
import com.melvalia.browser.utils.NetworkUtils;
import com.google.gson.Gson;
import com.lorvino.model.ApkInfo;
import com.lorvino.model.AppInfo;
import com.taoling.browser.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 自定义下载按钮
 */
public class DownLoadBtn extends RelativeLayout {

    /**
     * Notified after every tap, once executeDownLoad has already run.
     */
    DownloadButtonClickListener mDownloadButtonClick;
    private static final String TAG = "DownLoadBtn";
    /**
     * True while apkReceiver is registered; prevents a second registration and prevents
     * unregistering a receiver that is not registered, which would throw.
     */
    private boolean isRegister = false;
    /**
     * Set when the view detaches while registered, so onAttachedToWindow knows to register again.
     */
    private boolean reRegisterOnAttach = false;

    public ButtonType mBtnType = ButtonType.DEFAULT;
    private DownloadEntity mDownloadEntity;
    private IntentFilter apkFilter;
    private Context mContext;
    private TextView mDownloadButton;
    private ImageView mDownloadIv;
    private String mDownloadUrl;
    private AppInfo mDownLoadinfo;
    private String mCurPackageName;
    /**
     * Last entry of AppInfo.apks; its packageName and apkUrl become mCurPackageName and
     * mDownloadUrl.
     */
    private ApkInfo mLastApkInfo;//下载记录
    /**
     * Chosen in executeDownLoad when a fresh download starts, and read by reportInstalled to pick
     * the update or the install event.
     */
    private boolean isAppUpdate;//App更新与安装针对上报信息
    /**
     * Time of the last install report in milliseconds; the starting value of 0 lets the first
     * report through.
     */
    private long startReportTime = 0;
    /**
     * 按钮颜色类型
     */
    public static final int TOP_BTN_COLOR = 2;
    public static final int DISCOVER_BTN_COLOR = 1;
    public static final int GAME_BTN_COLOR = 3;
    public static final int SOFT_BTN_COLOR = 4;
    public static final int SETTING_BTN_COLOR = 5;
    /**
     * Starts as a colour value read from resources in initView and is replaced by a BtnColor
     * constant in setBtnColor; getIcon switches on it.
     */
    private int currBtnColor;

    /**
     * Source-retention IntDef: lint checks that setBtnColor gets one of these constants, and
     * nothing of it remains at runtime.
     */
    @IntDef({DISCOVER_BTN_COLOR, TOP_BTN_COLOR, GAME_BTN_COLOR, SOFT_BTN_COLOR, SETTING_BTN_COLOR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface BtnColor {

    }

    /**
     * Display states: getButtonRes maps each one to a label, and setBtnShowState decides whether
     * the label or the icon is shown.
     */
    public enum AppState { //按钮状态改变
        UPDATE, DOWNLOADING, PAUSED, DOWNLOADED, INSTALLED, FAIL, ILLEGAL, QUEUING, DOWNLOAD, SDKUNSUPPORT, CONTINUING, INSTALLING, UNINSTALLING, INSTALL
    }

    public enum ButtonType {
        DEFAULT, SPECIAL
    }

    /**
     * Registered on the application context, so it keeps receiving broadcasts until
     * unRigisterBroadCast runs, whatever activity hosts the view.
     */
    public BroadcastReceiver apkReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Logger2.debug(TAG, "==============onReceive installed");
            if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
                // 3 秒内只上报一次
                if (System.currentTimeMillis() - startReportTime >= 3000) {
                    // Example: a report at t=10000 ms blocks further reports until t=13000 ms, and
                    // a broadcast at 12500 is dropped, not delayed. The package name is the
                    // scheme-specific part of the package: URI.
                    reportInstalled(intent.getAction(), intent.getData().getSchemeSpecificPart());
                    startReportTime = System.currentTimeMillis();

                }
            }
        }

    };


    public DownLoadBtn(Context context) {
        this(context, null);
    }

    public DownLoadBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * Set only by initBtnState for code 1; when there is no entity, it keeps a tap out of the
     * fresh-download branch.
     */
    public boolean isCompleted = false;
    /**
     * Set only by initBtnState for code -1; it makes a tap open the app before any other check.
     */
    public boolean isInstalled = false;

    /**
     * Inflation must come first because the findViewById lookups below search the inflated
     * children. The inner TextView is made non-clickable and non-focusable so that taps fall
     * through to this layout's own click listener.
     */
    private void initView() {
        inflateViewSelf();
        setGravity(Gravity.CENTER);
        setClickable(true);
        mDownloadButton = (TextView) findViewById(R.id.download_btn);
        mDownloadIv = findViewById(R.id.download_iv);
        currBtnColor = getResources().getColor(R.color.discover_color);
        setMinimumWidth(mContext.getResources().getDimensionPixelSize(R.dimen.px_to_dip_112));
        mDownloadButton.setClickable(false);
        mDownloadButton.setFocusable(false);
        mDownloadButton.setFocusableInTouchMode(false);
        setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setDownloadButtonClick();
        // Every button starts in the DOWNLOAD state until initBtnState or a tap changes it.
        updateStateBtn(AppState.DOWNLOAD);
    }


    /**
     * 注册广播接受器安装包名
     */
    private void registerBroadCast() {
        if (!isRegister) {
            isRegister = true;
            Logger2.debug(TAG, "registerBroadCast success......");
            apkFilter = new IntentFilter();
            apkFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
            apkFilter.addDataScheme("package");
            // Package broadcasts carry a package: data URI, so without addDataScheme the filter
            // would not match ACTION_PACKAGE_ADDED.
            BrowserApp.getAppContext().registerReceiver(apkReceiver, apkFilter);
        }
    }

    /**
     * 解除广播的注册
     */
    private void unRigisterBroadCast() {
        if (isRegister) {
            Logger2.debug(TAG, "unRegisterBroadCast success......");
            BrowserApp.getAppContext().unregisterReceiver(apkReceiver);
            isRegister = false;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (reRegisterOnAttach) {
            reRegisterOnAttach = false;
            registerBroadCast();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters on detach so the application-context registration does not outlive the view
        // being shown; the flag records that it must come back on reattach.
        if (isRegister) {
            reRegisterOnAttach = true;
            unRigisterBroadCast();
        }
    }

    /**
     * 上报数据处理
     */
    public void reportInstalled(String action, String pkgName) {//上报安装激活
        Logger2.debug(TAG, "reportInstall curPackageName:  " + mCurPackageName + " pkg name: " + pkgName + "; action: " + action);
        // Only installs of the package set by setDownLoadInfo count, and all others are ignored.
        // mDownLoadinfo must already be set, because reportInfo is read from it.
        if (TextUtils.equals(mCurPackageName, pkgName)) {
            if (isAppUpdate) {
                AdReporter.reportUrls("action_update_install_active", mDownLoadinfo.reportInfo, getClass().getSimpleName());
            } else {
                AdReporter.reportUrls("action_install_active", mDownLoadinfo.reportInfo, getClass().getSimpleName());
            }
        }
    }

    private void inflateViewSelf() {
        LayoutInflater lay = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        lay.inflate(R.layout.download_button, this, true);
    }

    /**
     * 设置监听
     *
     * @param downloadButtonClick
     */
    public void setDownloadButtonClicked(DownloadButtonClickListener downloadButtonClick) {
        this.mDownloadButtonClick = downloadButtonClick;
    }

    // 下载地址
    public String getDownLoadUrl() {
        return mDownloadUrl;
    }

    /**
     * 设置ARIA下载实体
     *
     * @param downloadEntity
     */
    public void setAriaDownLoadEntity(DownloadEntity downloadEntity) {
        mDownloadEntity = downloadEntity;
        Logger2.debug(TAG, "setAriaDownLoadEntity: " + mDownloadEntity);
        // The JSON copy of the AppInfo is attached only when both the info and the entity exist.
        // setDownLoadInfo must run first for it to be stored on the Aria task for that URL and on
        // the entity.
        if (mDownLoadinfo != null && mDownloadEntity != null) {
            String jsonStr = new Gson().toJson(mDownLoadinfo);
            Aria.download(mContext)
                    .load(mDownloadEntity.getUrl())   //读取下载地址
                    .setExtendField(jsonStr);
            mDownloadEntity.setStr(jsonStr);
        }
    }

    /**
     * 设置下载实体
     *
     * @param downLoadinfo
     */
    public void setDownLoadInfo(AppInfo downLoadinfo) {
        mDownLoadinfo = downLoadinfo;
        // Uses the last entry of apks. An empty list makes the index -1 and the get throws, so the
        // info must hold at least one apk.
        mLastApkInfo = mDownLoadinfo.apks.get(mDownLoadinfo.apks.size() - 1);
        mCurPackageName = mLastApkInfo.packageName;
        mDownloadUrl = mLastApkInfo.apkUrl;
    }

    /**
     * 设置点击按钮监听
     */
    public void setDownloadButtonClick() {
        // The listener is on this layout, not on the TextView. executeDownLoad runs before the
        // external listener, so that listener sees the state after the tap.
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "downLoad--------------------");
                executeDownLoad();
                if (mDownloadButtonClick != null) {
                    mDownloadButtonClick.onDownloadButtonClicked(v);
                }
            }
        });
    }

    /**
     * 执行下载
     */
    private void executeDownLoad() {
        // Branch order matters: an installed app opens even when offline, and the network check
        // comes before any download work.
        if (isInstalled) {
            openApp(mDownLoadinfo.packageName);

        } else if (!NetworkUtils.isNetworkConnected()) {
            Toast.makeText(mContext, mContext.getString(R.string.net_disconnect), Toast.LENGTH_SHORT).show();
            DownloadEntityUtils.onNetworkDisconnected(mLastApkInfo);
        } else if ((mDownloadEntity == null)&&!isCompleted) {
            // A fresh download reports an update click when the label reads the literal 更新, and a
            // plain download click otherwise. The choice is kept in isAppUpdate for the later
            // install report.
            if (TextUtils.equals(mDownloadButton.getText().toString().trim(), "更新")) {
                isAppUpdate = true;
                AdReporter.reportUrls("action_update_click_and_download", mDownLoadinfo.reportInfo, getClass().getSimpleName());
            } else {
                isAppUpdate = false;
                AdReporter.reportUrls("action_click_and_download", mDownLoadinfo.reportInfo, getClass().getSimpleName());
            }
            // The receiver is registered before the task starts so that the install broadcast for
            // this package can be caught.
            registerBroadCast();
            startDownLoad();
            // The button then shows the pause icon, which is the action the next tap offers.
            updateStateBtn(AppState.PAUSED);
        } else {

            // Entity state codes and their effects: 4 stops the task and shows the continue icon;
            // 3 or 6 adds the task again; 0 or 2 resumes and shows the pause icon; 1 reports and
            // starts the install; -1 opens the app; any other value does nothing.
            int state = mDownloadEntity.getState();
            Log.d(TAG, "state:" + state);
            switch (state) {
                case 4:
                    stopDownload(mDownloadEntity);
                    updateStateBtn(AppState.CONTINUING);
                    // The receiver is dropped while the task is stopped and registered again in
                    // the 0/2 branch when it resumes.
                    unRigisterBroadCast();
                    break;
                case 3:
                case 6:
                    startDownLoad();
                    updateStateBtn(AppState.DOWNLOAD);
                    break;
                case 0:
                case 2:
                    registerBroadCast();
                    updateStateBtn(AppState.PAUSED);
                    resumeDownLoad(mDownloadEntity);
                    break;
                case 1:
                    AdReporter.reportUrls("action_downloaded", mDownLoadinfo.reportInfo, getClass().getSimpleName());
                    updateStateBtn(AppState.INSTALL);
                    // The INSTALL label is shown before the downloaded file path is handed to the
                    // installer.
                    ApkInstaller.installApk(mDownloadEntity.getDownloadPath(), mContext);
                    break;
                case -1:
                    openApp(mLastApkInfo.packageName);
                    break;
                default:
                    break;
            }
        }


    }

    /**
     * 添加app下载任务队列
     */
    private void startDownLoad() {
        // Queues the whole AppInfo with DownloadEntityUtils. resumeDownLoad makes the same call,
        // so starting and resuming differ only in the button state shown afterwards.
        DownloadEntityUtils.addDownloadTask(getContext().getApplicationContext(), mDownLoadinfo);
    }

    /**
     * 暂停app下载任务
     */
    private void stopDownload(DownloadEntity downloadEntity) {
        Aria.download(mContext).load(downloadEntity.getUrl()).stop();
    }

    /**
     * 恢复下载
     *
     * @param downloadEntity
     */
    private void resumeDownLoad(DownloadEntity downloadEntity) {
        // Resuming adds the task for mDownLoadinfo again; the entity argument is not read.
        DownloadEntityUtils.addDownloadTask(mContext, mDownLoadinfo);
    }

    private void cancelDownload(DownloadEntity downloadEntity) {
        Aria.download(this).load(downloadEntity.getUrl()).cancel();
    }

    /**
     * 界面处理
     *
     * @param state
     */
    public void updateStateBtn(AppState state) {
        // Only the label from getButtonRes is applied. Background and text colour are then set to
        // the same fixed colours for every state.
        ResourceHolder resource = getButtonRes(state);
        updateText(resource.getText(mContext));
        setBtnShowState(state);
        mDownloadButton.setBackgroundColor(getResources().getColor(R.color.discover_color));
        mDownloadButton.setTextColor(getResources().getColor(R.color.white));
    }

    public void setBtnColor(@BtnColor int type) {
        currBtnColor = type;
    }

    /**
     * Holds the resources for one state; the text comes from a literal string when one is set, and
     * from textRes otherwise.
     */
    public static class ResourceHolder {
        public int bgRes;
        public int colorRes;
        public int textRes;
        public String textStr;
        /**
         * 是否真的text， 还是数据结构的描述
         */
        boolean isRealText;

        /**
         * Null or empty strings are ignored, so isRealText stays false and textRes is used.
         */
        public void setTextStr(String textStr) {
            if (!TextUtils.isEmpty(textStr)) {
                this.textStr = textStr;
                this.isRealText = true;
            }
        }

        public String getText(Context context) {
            // Example: after setTextStr("50%"), getText returns "50%"; without that call it
            // resolves textRes, such as appbtn_download.
            return isRealText ? this.textStr : context.getResources().getString(this.textRes);
        }

    }

    public interface DownloadButtonClickListener {
        /**
         * 单击监听
         *
         * @param v
         */
        void onDownloadButtonClicked(View v);
    }

    /**
     * Starts from the download background and colour with the unknown label, then overrides them
     * per state. DOWNLOADING, QUEUING, ILLEGAL and UNINSTALLING keep those defaults, and FAIL
     * reuses the continuing label.
     */
    public ResourceHolder getButtonRes(AppState state) {
        ResourceHolder resource = new ResourceHolder();
        resource.bgRes = getDownloadBgRes();
        resource.colorRes = getDownloadColorRes();
        resource.textRes = R.string.appbutton_unknown;
        switch (state) {
            case DOWNLOAD:
                resource.textRes = R.string.appbtn_download;
                resource.colorRes = getDownloadColorRes();
                resource.bgRes = getDownloadBgRes();
                break;
            case DOWNLOADED:
                resource.textRes = R.string.appbutton_unknown;
                break;
            case DOWNLOADING:
                break;
            case QUEUING:
                break;
            case UPDATE:
                resource.textRes = R.string.appbutton_update;
                resource.colorRes = getUpdateColorRes();
                resource.bgRes = getUpdateBgRes();
                updateResourceHolder(resource, state, true);
                break;
            case INSTALL:
                resource.textRes = R.string.appbutton_install;
                resource.bgRes = getInstallBgRes();
                resource.colorRes = getDisableColorRes();
                break;
            case PAUSED:
                resource.textRes = R.string.appbutton_pause;
                resource.colorRes = R.color.normal_item_app_name;
                resource.bgRes = getPauseBgRes();
                break;
            case FAIL:
                resource.textRes = R.string.appbutton_continuing;
                resource.colorRes = getInstallColorRes();
                resource.bgRes = getDownloadBgRes();

                break;
            case ILLEGAL:
                break;
            case INSTALLED:
                resource.textRes = R.string.appbutton_open;
                resource.bgRes = getOpenBgRes();
                resource.colorRes = getOpenColorRes();
                break;
            case UNINSTALLING:
                break;
            case SDKUNSUPPORT:
                resource.textRes = R.string.not_support;
                break;
            case CONTINUING:
                resource.textRes = R.string.appbutton_continuing;
                resource.colorRes = getInstallColorRes();
                resource.bgRes = getContinueBgRes();
                break;
            case INSTALLING:
                resource.textRes = R.string.installing;
                resource.bgRes = getDownloadBgRes();
                resource.colorRes = getDisableColorRes();
                break;
            default:
                resource.textRes = R.string.appbutton_unknown;
                break;
        }
        return resource;
    }

    /**
     * 设置button状态
     *
     * @param resource
     * @param state
     * @param needChange
     */
    private void updateResourceHolder(ResourceHolder resource, AppState state, boolean needChange) {

    }

    /**
     * 更新文字按钮状态
     *
     * @param text
     */
    protected void updateText(String text) {
        if (text == null || mDownloadButton == null) {
            return;
        }
        // Skips setText when the shown text already matches, so repeated updates to the same state
        // leave the view untouched.
        if (!text.equals(mDownloadButton.getText())) {
            mDownloadButton.setText(text);
        }
    }

    public void setText(String text) {
        // Null or empty text leaves the current label in place.
        if (!TextUtils.isEmpty(text)) {
            mDownloadButton.setText(text);
        }
    }

    public void setText(int text) {
        // Takes a string resource id, not a number to display.
        mDownloadButton.setText(text);
    }


    // 获取下载背景
    protected int getDownloadBgRes() {
        // Each getter of this kind switches on mBtnType with only a default branch, so DEFAULT and
        // SPECIAL get the same resource.
        switch (mBtnType) {
            default:
                return R.drawable.btn_download_state;
        }
    }

    // 获取暂停背景
    protected int getPauseBgRes() {
        switch (mBtnType) {
            default:
                return R.drawable.btn_pause_state;
        }
    }

    // 获取更新背景
    public int getUpdateBgRes() {
        switch (mBtnType) {
            default:
                return R.drawable.btn_pause_state;
        }
    }

    // 获取安装背景
    public int getInstallBgRes() {
        switch (mBtnType) {
            default:
                return R.drawable.btn_pause_state;
        }
    }

    // 获取开启背景
    protected int getOpenBgRes() {
        switch (mBtnType) {
            default:
                return R.drawable.btn_pause_state;
        }
    }

    // 获取继续背景
    public int getContinueBgRes() {
        switch (mBtnType) {
            default:
                return R.drawable.btn_pause_state;
        }
    }


    // 获取安装前景
    public int getInstallColorRes() {
        switch (mBtnType) {
            default:
                return R.color.white_color;
        }
    }

    // 获取下载前景
    protected int getDownloadColorRes() {
        return R.color.white_color;
    }

    // 获取更新前景
    public int getUpdateColorRes() {
        switch (mBtnType) {
            default:
                return R.color.white_color;
        }
    }

    // 获取开启前景
    protected int getOpenColorRes() {
        switch (mBtnType) {
            default:
                return R.color.white_color;
        }
    }

    // 获取不可用前景
    public int getDisableColorRes() {
        return R.color.white_color;
    }

    // 获取暂停前景
    public int getPauseColorRes() {
        return R.color.white_color;
    }

    // 获取不可用背景
    public int getDisableBgRes() {
        return R.drawable.state_bg_disable_bd;
    }

    /**
     * 根据状态展示对应的控件
     *
     * @param state
     */
    private void setBtnShowState(AppState state) {

        // CONTINUING and PAUSED hide the label and show an image loaded by Glide; every other
        // state shows the label and hides the image.
        if (state == AppState.CONTINUING) {
            mDownloadButton.setVisibility(GONE);
            mDownloadIv.setVisibility(VISIBLE);
            Glide.with(mContext).load(getIcon(true)).into(mDownloadIv);
        } else if (state == AppState.PAUSED) {
            mDownloadButton.setVisibility(GONE);
            mDownloadIv.setVisibility(VISIBLE);
            Glide.with(mContext).load(getIcon(false)).into(mDownloadIv);
        } else {
            mDownloadButton.setVisibility(VISIBLE);
            mDownloadIv.setVisibility(GONE);
        }


    }

    /**
     * Returns download_discover for the continue icon and pause_discover otherwise. Both switch
     * branches give the same result, so currBtnColor does not change the icon.
     */
    public int getIcon(boolean isContinue) {
        int resId= R.drawable.download_discover;
        switch (currBtnColor) {
            case DISCOVER_BTN_COLOR:
                if (!isContinue) {
                    resId= R.drawable.pause_discover;
                }
                break;
            default:
                if (!isContinue) {
                    resId= R.drawable.pause_discover;
                }
                break;
        }
        return resId;
    }

    /**
     * 根据下载状态初始化按钮状态
     *
     * @param initialdownload
     */
    public void initBtnState(int initialdownload) {
        // Uses the same state codes as executeDownLoad, but shows the icon for the next tap: 4
        // shows pause, and 0 or 2 shows continue. Code 1 also sets isCompleted and -1 sets
        // isInstalled; any other code keeps the current state.
        switch (initialdownload) {
            case 1:
                updateStateBtn(AppState.INSTALL);
                isCompleted = true;
                break;
            case 4:
                updateStateBtn(AppState.PAUSED);
                break;
            case 0:
            case 2:
                updateStateBtn(AppState.CONTINUING);
                break;
            case 6:
                updateStateBtn(AppState.DOWNLOAD);
                break;
            case -1:
                isInstalled = true;
                updateStateBtn(AppState.INSTALLED);
                break;
            default:
                break;
        }
    }

    /**
     * 打开应用
     *
     * @param pkgName
     */
    private void openApp(String pkgName) {
        Logger2.info(TAG, "startApp: packageName -->" + pkgName);
        Logger2.info(TAG, "startApp: isInstalled -->" + isInstalled);
        // The activation report is sent before the launch, so it goes out even when no launch
        // intent exists.
        AdReporter.reportUrls("action_active", mDownLoadinfo.reportInfo, getClass().getSimpleName());
        Intent mIntent = mContext.getApplicationContext().getPackageManager().getLaunchIntentForPackage(pkgName);
        // 应用可能已被卸载，此时没有启动 Intent
        if (mIntent != null) {
            mContext.startActivity(mIntent);
        }
    }

}
