/*
 * Renders one app row whose visible children depend on a display type. The discover and search
 * layout shows score, download count and size; the rank layout shows the second size field and the
 * category; the download layout shows speed, progress text and a 0–100 progress bar. changeType
 * picks the layout, and setProgress switches to the download layout for each non-null download
 * entity and back to the setBeginType type once the download completes. Two flags adjust the mark
 * line: appMarkShow false stops the download layout from showing it, and addTags puts the row into
 * a tag mode where the tag container replaces the mark.
 */
package com.melvalia.browser.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.arialyy.aria.core.download.DownloadEntity;
import com.melvalia.browser.adapter.AppItemType;
import com.melvalia.browser.utils.FormatUtils;
import com.melvalia.browser.utils.RatingUtils;
import com.lorvino.model.ApkInfo;
import com.lorvino.model.AppInfo;
import com.taoling.browser.R;

import java.util.List;

public class AppItemView extends RelativeLayout {
    private Context mContext;
    private TextView mAppName;
    private TextView mAppMark;
    private TextView mAppScore;
    private TextView mDownLoadCount;
    private TextView mAppSize;
    private TextView mAppSize2;
    private TextView mAppType;


    private TextView mDownloadSpeedOrstate;
    private TextView mTvProgress;
    private NumberProgressBar mNumProgressBar;
    /**
     * Type restored after a finished download; null until setBeginType is called.
     */
    private AppItemType mTheBeginType;
    /**
     * When false, setTypeDownloadVisible leaves the mark's visibility as it is instead of showing
     * it; set by setAppMarkShow.
     */
    private boolean appMarkShow = true;
    /**
     * Becomes false once addTags is called and nothing sets it back to true; from then on the
     * discover and download layouts hide the mark and show the tag container.
     */
    private boolean isAppMarkShow = true;
    private AppInfo appInfo;
    private LinearLayout appTagsRl;


    public AppItemView(Context context) {
        this(context, null);
    }

    public AppItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        inflateSelf();
        mAppName = (TextView) findViewById(R.id.app_name);
        mAppMark = (TextView) findViewById(R.id.app_mark);
        appTagsRl=(LinearLayout) findViewById(R.id.app_tags);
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
        inflater.inflate(R.layout.app_sencend_info, this, true);
    }


    //切换类型
    public void changeType(AppItemType type) {
        // Types not listed here leave every child's visibility unchanged, and a null type throws
        // NullPointerException. SOFT_GOOD also uses the discover layout.
        switch (type) {
            //这两种情况显示的内容是相同的
            case HOME_DISCOVER:
            case SEARCH_RESULT_APP:
                setHomeDiscoverVisible();
                break;
            case TYPE_DOWNLOADING:
                setTypeDownloadVisible();
                break;
            case HOME_RANK:
                setHomeRankVisible();
                break;
            case SOFT_GOOD:
                setHomeDiscoverVisible();
                break;
        }

    }

    /**
     * With isScale true, the name is only re-centred and the mark, score, count and size are
     * hidden; other children keep their state. Otherwise the download layout is applied first.
     * isVisible true then also hides the name and mark; false switches straight to the discover
     * layout with the name and mark shown, which shows the mark even in tag mode.
     */
    public void setShowOnlyProgress(boolean isVisible,boolean isScale) {
        if(isScale){
            mAppName.setGravity(Gravity.CENTER_VERTICAL);
            mAppMark.setVisibility(View.GONE);
            mAppScore.setVisibility(View.GONE);
            mDownLoadCount.setVisibility(View.GONE);
            mAppSize.setVisibility(View.GONE);
        }else{
            setTypeDownloadVisible();
            if (isVisible) {
                mAppName.setVisibility(View.GONE);
                mAppMark.setVisibility(View.GONE);
            } else {
                setHomeDiscoverVisible();
                mAppName.setVisibility(View.VISIBLE);
                mAppMark.setVisibility(View.VISIBLE);
            }
        }

    }

    //显示软件排行榜的效果
    private void setHomeSoftRankVisible() {
        mAppScore.setVisibility(GONE);
        setHomeDiscoverVisible();
        mAppMark.setVisibility(GONE);
    }

    /**
     * Remembers the type and applies it now; setProgress returns to it when a download completes.
     */
    public void setBeginType(AppItemType type) {
        mTheBeginType = type;
        changeType(mTheBeginType);
    }

    //发现、推荐 ,搜索结果 显示的控件
    private void setHomeDiscoverVisible() {
        mAppScore.setVisibility(VISIBLE);
        mDownLoadCount.setVisibility(VISIBLE);
        mAppSize.setVisibility(VISIBLE);
        mAppSize2.setVisibility(GONE);
        mAppType.setVisibility(GONE);


        mDownloadSpeedOrstate.setVisibility(GONE);
        mTvProgress.setVisibility(GONE);
        mNumProgressBar.setVisibility(GONE);
        mAppMark.setVisibility(VISIBLE);
        // In tag mode the mark just made visible is hidden again and the tag container shown;
        // nothing in this method hides the container.
        if (!isAppMarkShow) {
            mAppMark.setVisibility(View.GONE);
            appTagsRl.setVisibility(VISIBLE);
        }
    }

    //rank显示的控件
    private void setHomeRankVisible() {
        // Ignores both mark flags, so the mark is shown in this layout even in tag mode.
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
        if (appMarkShow)
            mAppMark.setVisibility(VISIBLE);
        // Tag mode takes precedence over appMarkShow: the mark is hidden even when appMarkShow is
        // true.
        if (!isAppMarkShow) {
            mAppMark.setVisibility(View.GONE);
            appTagsRl.setVisibility(VISIBLE);
        }

    }


    //给进度条设置回调
    public void setProgressBarListener(final NumberProgressBar.OnProgressBarListener progressBarListener) {
        mNumProgressBar.setOnProgressBarListener(progressBarListener);
    }


    //设置进度条前进的进度
    public void setIncrementProgressBy(int byStep) {
        // Steps from 0 to 30 inclusive are applied; any other value is ignored without notice.
        if (byStep < 0 || byStep > 30) return;
        mNumProgressBar.incrementProgressBy(byStep);
    }


    //设置item的下载进度
    public void setProgress(DownloadEntity entity) {

        // A null entity leaves the row's layout and texts untouched.
        if (entity != null) {
            // Every non-null entity, finished or not, first switches the row to the download
            // layout.
            changeType(AppItemType.TYPE_DOWNLOADING);
            long current = entity.getCurrentProgress();
            long fileSzie = entity.getFileSize();
            // Whole percent, rounded down, computed in long arithmetic: 512 of 2048 bytes gives
            // 51200 / 2048 = 25. A zero file size shows 0 instead of dividing by zero.
            int progress = (fileSzie == 0) ? 0 : (int) ((current * 100) / fileSzie);
            mNumProgressBar.setProgress(progress);
            // The speed text is written first and replaced by the pause string below when the
            // state is 2.
            mDownloadSpeedOrstate.setText(FormatUtils.formatSpeed(entity.getConvertSpeed()));
            mTvProgress.setText(FormatUtils.formatSize(current, false) + "/" + FormatUtils.formatSize(fileSzie, true));
            // 2: download stopped
            if (entity.getState() == 2) {
                mDownloadSpeedOrstate.setText(mContext.getString(R.string.pause));
            }
            if (entity.isComplete() && mTheBeginType != null) {//下载完成后，变成原来的状态
                // Restores the type given to setBeginType; without one the row keeps the download
                // layout.
                changeType(mTheBeginType);
            }
        }
    }


    /**
     * Both size fields get the same text, because the discover layout shows one and the rank
     * layout the other; unlike the other setters, no default is applied.
     */
    public void setAppSize(String size) {
        mAppSize2.setText(size);
        mAppSize.setText(size);
    }

    public void setAppScore(String score) {
        mAppScore.setText(getStringValue(score, ""));
    }


    public void setAppType(String type) {
        // An empty type shows four spaces.
        mAppType.setText(getStringValue(type, "    "));
    }


    public void setDownLoadCount(String downLoadCount) {
        // An empty count shows "0".
        mDownLoadCount.setText(getStringValue(downLoadCount, "0"));
    }

    public void setAppName(String name) {
        mAppName.setText(getStringValue(name, ""));
    }

    public void setAppMark(String appMark) {
        mAppMark.setText(getStringValue(appMark, ""));
    }


    /**
     * Returns name unless it is null or empty, in which case it returns
     * String.valueOf(defaultName); for example, getStringValue("", 0) gives "0".
     */
    public String getStringValue(String name, Object defaultName) {
        if (TextUtils.isEmpty(name)) {
            name = String.valueOf(defaultName);
        }
        return name;
    }

    /**
     * Hiding the mark also gives the score a white background and 15 px top padding, and showing
     * it again does not undo that styling. The flag also decides whether later download layouts
     * show the mark.
     */
    public void setAppMarkShow(boolean isShow) {
        appMarkShow = isShow;
        if (isShow)
            mAppMark.setVisibility(VISIBLE);
        else {
            mAppMark.setVisibility(GONE);
            mAppScore.setBackgroundResource(R.color.white);
            mAppScore.setPadding(0,15,0,0);
        }

    }
    /**
     * Switches the row to tag mode and clears the tag container.
     */
    public void addTags(List<String> nameTags){
        appTagsRl.removeAllViews();
        isAppMarkShow=false;
        mAppMark.setVisibility(View.GONE);
        appTagsRl.setVisibility(View.VISIBLE);
        for(int i=0;i<nameTags.size();i++){
        }
    }

    public void setItemData(AppInfo appInfo, DownloadEntity entity) {
        this.appInfo = appInfo;
        // Uses the last APK entry; an empty apks list throws IndexOutOfBoundsException.
        ApkInfo apkInfo=appInfo.apks.get(appInfo.apks.size()-1);
        mAppMark.setText(apkInfo.editorIntro);
        mDownLoadCount.setText(String.format(mContext.getString(R.string.download_count),
                FormatUtils.formatCount(appInfo.downCount)));
        // The score is written only when rating data exists; otherwise the previous text stays.
        if (appInfo.rat != null) {
            mAppScore.setText(String.format(mContext.getString(R.string.app_comment_score),
                    Double.valueOf(RatingUtils.getAverageRating(appInfo))));
        }
        // Applies the download state last, so a running download switches to the download layout
        // after the texts are filled.
        setProgress(entity);
    }


}
