/*
 * Renders the same kind of app row as AppItemView, bound to the app_sencend_info_test layout and
 * without a tag mode. changeType picks the discover, rank or download set of children. setProgress
 * switches to the download set for each non-null entity and back to the setBeginType type once the
 * download completes. appMarkShow controls only whether the download set shows the mark, and the
 * text setters fill empty values with defaults, using "0" for size, score and count.
 */
package com.melvalia.browser.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.arialyy.aria.core.download.DownloadEntity;
import com.melvalia.browser.adapter.AppItemType;
import com.melvalia.browser.utils.FormatUtils;
import com.taoling.browser.R;

public class AppItemViewTest extends RelativeLayout {
    private Context mContext;
    private TextView mAppName;
    private TextView mAppMark;
    private TextView mAppScore;
    private TextView mDownLoadCount;
    private TextView mAppSize;
    private TextView mAppSize2;
    private TextView mAppType;
    private View mDividedView;


    private TextView mDownloadSpeedOrstate;
    private TextView mTvProgress;
    private NumberProgressBar mNumProgressBar;
    /**
     * Type restored after a finished download; while it is null, the row keeps the download layout
     * after completion.
     */
    private AppItemType mTheBeginType;
    /**
     * When false, the download layout does not make the mark visible; set by setAppMarkShow.
     */
    private boolean appMarkShow = true;


    public AppItemViewTest(Context context) {
        this(context, null);
    }

    public AppItemViewTest(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        inflateSelf();
        mAppName = (TextView) findViewById(R.id.app_name);
        mAppMark = (TextView) findViewById(R.id.app_mark);
        mDividedView = findViewById(R.id.divide_view);
        mAppScore = (TextView) findViewById(R.id.app_score);
        mDownLoadCount = (TextView) findViewById(R.id.app_download_count);
        mAppSize = (TextView) findViewById(R.id.app_size1);
        mAppSize2 = (TextView) findViewById(R.id.app_size2);
        mAppType = (TextView) findViewById(R.id.app_type);


        mDownloadSpeedOrstate = (TextView) findViewById(R.id.speed_downloadstate);
        mTvProgress = (TextView) findViewById(R.id.tv_progress);
        mNumProgressBar = (NumberProgressBar) findViewById(R.id.bar_progress);
        //首先应该是一般模式
        changeType(AppItemType.HOME_DISCOVER);
        initProgerssBae();
    }

    /**
     * Caps the bar at 100 so setProgress can pass a whole percentage.
     */
    private void initProgerssBae() {
        mNumProgressBar.incrementProgressBy(1);
        mNumProgressBar.setMax(100);
    }

    //加载布局
    private void inflateSelf() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.app_sencend_info_test, this, true);
    }


    //切换类型
    public void changeType(AppItemType type) {
        // UPDATE_APP_ITEM uses the discover layout; any other unlisted type changes nothing, and a
        // null type throws NullPointerException.
        switch (type) {
            case HOME_DISCOVER:
                setHomeDiscoverVisible();
                break;
            case TYPE_DOWNLOADING:
                setTypeDownloadVisible();
                break;
            case HOME_RANK:
                setHomeRankVisible();
                break;
            case UPDATE_APP_ITEM:
                setHomeDiscoverVisible();
                break;
        }

    }

    //显示软件排行榜的效果
    private void setHomeSoftRankVisible() {
        mAppScore.setVisibility(GONE);
        setHomeDiscoverVisible();
        mAppMark.setVisibility(GONE);
    }

    /**
     * Applies the type now and keeps it for setProgress to restore after completion.
     */
    public void setBeginType(AppItemType type) {
        mTheBeginType = type;
        changeType(mTheBeginType);
    }

    //发现、推荐 ,搜索结果 显示的控件
    private void setHomeDiscoverVisible() {
        // Unlike the download layout, this one shows the mark regardless of appMarkShow.
        mAppScore.setVisibility(VISIBLE);
        mDownLoadCount.setVisibility(VISIBLE);
        mAppSize.setVisibility(VISIBLE);
        mAppSize2.setVisibility(GONE);
        mAppType.setVisibility(GONE);


        mDownloadSpeedOrstate.setVisibility(GONE);
        mTvProgress.setVisibility(GONE);
        mNumProgressBar.setVisibility(GONE);
        mAppMark.setVisibility(VISIBLE);
    }

    //rank显示的控件
    private void setHomeRankVisible() {
        mAppScore.setVisibility(GONE);
        mDownLoadCount.setVisibility(GONE);
        mAppSize.setVisibility(GONE);
        mAppSize2.setVisibility(VISIBLE);
        mAppType.setVisibility(VISIBLE);


        mDownloadSpeedOrstate.setVisibility(GONE);
        mTvProgress.setVisibility(GONE);
        mNumProgressBar.setVisibility(GONE);
        mAppMark.setVisibility(VISIBLE);

    }

    //下载显示的控件
    private void setTypeDownloadVisible() {
        mAppScore.setVisibility(GONE);
        mDownLoadCount.setVisibility(GONE);
        mAppSize.setVisibility(GONE);
        mAppSize2.setVisibility(GONE);
        mAppType.setVisibility(GONE);


        mDownloadSpeedOrstate.setVisibility(VISIBLE);
        mTvProgress.setVisibility(VISIBLE);
        mNumProgressBar.setVisibility(VISIBLE);
        // With appMarkShow false, the mark keeps its current visibility rather than being hidden.
        if (appMarkShow)
            mAppMark.setVisibility(VISIBLE);
    }


    //给进度条设置回调
    public void setProgressBarListener(final NumberProgressBar.OnProgressBarListener progressBarListener) {
        mNumProgressBar.setOnProgressBarListener(progressBarListener);
    }


    //设置进度条前进的进度
    public void setIncrementProgressBy(int byStep) {
        // Only steps from 0 to 30 inclusive reach the bar.
        if (byStep < 0 || byStep > 30) return;
        mNumProgressBar.incrementProgressBy(byStep);
    }


    //设置item的下载进度
    public void setProgress(DownloadEntity entity) {

        // A null entity leaves the row unchanged.
        if (entity != null) {
            changeType(AppItemType.TYPE_DOWNLOADING);
            long current = entity.getCurrentProgress();
            long fileSzie = entity.getFileSize();
            // Rounded-down percentage in long arithmetic: 300 of 1200 bytes gives 30000 / 1200 =
            // 25; a zero size gives 0 instead of a division by zero.
            int progress = (fileSzie == 0) ? 0 : (int) ((current * 100) / fileSzie);
            mNumProgressBar.setProgress(progress);
            mDownloadSpeedOrstate.setText(FormatUtils.formatSpeed(entity.getConvertSpeed()));
            mTvProgress.setText(FormatUtils.formatSize(current, false) + "/" + FormatUtils.formatSize(fileSzie, true));
            // 2: download stopped
            if (entity.getState() == 2) {
                // Replaces the speed text written above.
                mDownloadSpeedOrstate.setText(mContext.getString(R.string.pause));
            }
            if (entity.isComplete() && mTheBeginType != null) {//下载完成后，变成原来的状态
                // Restores the type from setBeginType; without one the row keeps the download
                // layout.
                changeType(mTheBeginType);
            }
        }
    }


    /**
     * An empty size shows "0" in both fields; the discover layout shows one field and the rank
     * layout the other.
     */
    public void setAppSize(String size) {
        mAppSize2.setText(getStringValue(size, "0"));
        mAppSize.setText(getStringValue(size, "0"));
    }

    public void setAppScore(String score) {
        // An empty score shows "0".
        mAppScore.setText(getStringValue(score, "0"));
    }


    public void setAppType(String type) {
        // An empty type shows four spaces.
        mAppType.setText(getStringValue(type, "    "));
    }


    public void setDownLoadCount(String downLoadCount) {
        mDownLoadCount.setText(getStringValue(downLoadCount, "0"));
    }

    public void setAppName(String name) {
        mAppName.setText(getStringValue(name, ""));
    }

    public void setAppMark(String appMark) {
        mAppMark.setText(getStringValue(appMark, ""));
    }


    /**
     * A null or empty name yields String.valueOf(defaultName), so a numeric default such as 0
     * becomes "0".
     */
    public String getStringValue(String name, Object defaultName) {
        if (TextUtils.isEmpty(name)) {
            name = String.valueOf(defaultName);
        }
        return name;
    }

    /**
     * Negative sizes read "0"; other sizes go to FormatUtils.formatSize with true as the second
     * argument, as the total size does in setProgress.
     */
    private String covertCurrentSize(long current) {
        if (current < 0) {
            return "0";
        }
        return FormatUtils.formatSize(current, true);
    }

    /**
     * Only the flag and the mark's visibility change; the score keeps its styling.
     */
    public void setAppMarkShow(boolean isShow) {
        appMarkShow = isShow;
        if (isShow)
            mAppMark.setVisibility(VISIBLE);
        else {
            mAppMark.setVisibility(GONE);
        }

    }
}
