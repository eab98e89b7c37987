/*
 * Builds one app row from an icon, a DownLoadBtn and an AppDownloadInfoItemView, and fills it from
 * an AppInfo in bind. bind uses the last ApkInfo of the app for icon, intro, size and url, picks
 * which stats go in which text slot, then chooses a DownloadEntity for the button and progress:
 * the shared one from AdapterConfig when it matches this url, otherwise one found by
 * DownloadEntityUtils. An installed-package check runs last. The remaining public methods pass
 * layout changes to the item view, scale the button and shift the item's left margin.
 */
package com.melvalia.browser.market.wedget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.arialyy.aria.core.download.DownloadEntity;
import com.melvalia.browser.adapter.AdapterConfig;
import com.melvalia.browser.adapter.AppItemType;
import com.melvalia.browser.utils.ApkInstaller;
import com.melvalia.browser.utils.DensityUtils;
import com.melvalia.browser.utils.DownloadEntityUtils;
import com.melvalia.browser.utils.FormatUtils;
import com.melvalia.browser.utils.RatingUtils;
import com.melvalia.browser.view.DownLoadBtn;
import com.lorvino.model.ApkInfo;
import com.lorvino.model.AppInfo;
import com.taoling.browser.R;

public class AppDownloadInfoNormalView extends RelativeLayout {

    public AppDownloadInfoItemView itemView;
    public ImageView iconView;
    private DownLoadBtn downloadButton;
    private AppInfo appInfo;
    private ApkInfo apkInfo;


    public AppDownloadInfoNormalView(Context context) {

        this(context, null);
    }

    public AppDownloadInfoNormalView(Context context, AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public AppDownloadInfoNormalView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        // Inflate before bindViews, or the lookups there return null.
        inflateLayout();
        bindViews();
    }

    private void bindViews() {

        iconView = (ImageView) findViewById(R.id.app_icon);
        downloadButton = (DownLoadBtn) findViewById(R.id.bt_app_download);
        itemView = (AppDownloadInfoItemView) findViewById(R.id.list_app_item);
    }

    public DownLoadBtn getDownloadBtn() {
        return downloadButton;
    }

    private void inflateLayout() {

        LayoutInflater.from(getContext()).inflate(R.layout.app_download_info_normal_item, this, true);
    }

    public void updateItemLayout(boolean isEnlarged, boolean isCurr) {

        itemView.updateLayout(isEnlarged, isCurr);

    }

    public void enlargeButton() {

        // A 1 ms animation sets the button's vertical scale to 1.6 almost at once; the value stays
        // after the animation ends.
        ObjectAnimator buttonAnimator = ObjectAnimator.ofFloat(downloadButton, "scaleY", new float[]{1.0f, 1.6f});
        buttonAnimator.setDuration(1);
        buttonAnimator.start();

    }

    public void shrinkButton() {

        // Starts at 0.6 and ends at the normal scale 1.0, whatever scale the button had before.
        ObjectAnimator buttonAnimator = ObjectAnimator.ofFloat(downloadButton, "scaleY", new float[]{0.6f, 1.0f});
        buttonAnimator.setDuration(1);
        buttonAnimator.start();
    }

    public void showItemSummary() {

        itemView.showSummaryLayout();
    }

    public void setEnlargeAppListSize(float val) {

        RelativeLayout.LayoutParams itemViewParams = (RelativeLayout.LayoutParams) itemView.getLayoutParams();
        // The margin grows linearly with val: val 0 gives -dpToPx(14), and val 1 gives dpToPx(29)
        // - dpToPx(14).
        itemViewParams.leftMargin = -DensityUtils.dpToPx(14) + DensityUtils.dpToPx(29 * val);
        itemView.setLayoutParams(itemViewParams);
    }

    public void setShrinkAppIconSize(float val) {

        RelativeLayout.LayoutParams itemViewParams = (RelativeLayout.LayoutParams) itemView.getLayoutParams();
        itemViewParams.leftMargin = DensityUtils.dpToPx(-15);
        itemView.setLayoutParams(itemViewParams);
    }

    public void onSelectionChanged(boolean selected) {

    }

    public void bind(AppInfo appInfo, AdapterConfig config) {
        this.appInfo = appInfo;
        // apks must be non-empty; the last entry is the one shown.
        this.apkInfo = appInfo.apks.get(appInfo.apks.size() - 1);
        Glide.with(this.getContext()).load(this.apkInfo.iconUrl).placeholder(R.drawable.logo_dark).into(this.iconView);
        this.downloadButton.setDownLoadInfo(appInfo);
        this.itemView.setAppMark(this.apkInfo.editorIntro);
        this.itemView.setAppName(appInfo.appName);
        // config must be non-null from here on, since getBeginType is called on it.
        this.itemView.setBeginType(config.getBeginType());
        // With an average rating of 0 the score slot shows the download count, the count slot
        // shows the file size and the size slot is emptied; with any other rating each value goes
        // to its own slot.
        if (RatingUtils.getAverageRating(appInfo) == 0.0D) {
            this.itemView.setAppScore(String.format(this.getContext().getString(R.string.download_count), FormatUtils.formatCount(this.appInfo.downCount)));
            this.itemView.setDownLoadCount(FormatUtils.formatSize(this.apkInfo.fileSize, true));
            this.itemView.setAppSize("");
        } else {
            this.itemView.setAppScore(String.format(this.getContext().getString(R.string.app_comment_score), RatingUtils.getAverageRating(appInfo)));
            this.itemView.setDownLoadCount(String.format(this.getContext().getString(R.string.download_count), FormatUtils.formatCount(this.appInfo.downCount)));
            this.itemView.setAppSize(FormatUtils.formatSize(this.apkInfo.fileSize, true));
        }



        DownloadEntity downloadEntity = config.getDownloadEntity();
        // Looked up on every bind, even when the shared entity from config ends up being used.
        DownloadEntity findEntity = DownloadEntityUtils.findEntity(getContext(), this.apkInfo.apkUrl);
        if (config != null) {
            this.downloadButton.setBtnColor(config.btnColor);
        }
        // The shared entity from config is used only if this url is in entityMap and matches
        // it. Otherwise the stored entity from findEntity is used, and with neither the button
        // shows the plain download state.
        if (config.entityMap.get(apkInfo.apkUrl) != null) {
            if (this.apkInfo.apkUrl.equals(downloadEntity.getUrl())) {
                this.itemView.setProgress(downloadEntity);
                // State 1 puts the row back in home-discover after setProgress switched it to
                // downloading.
                if (downloadEntity.getState() == 1) {
                    this.itemView.applyViewType(AppItemType.HOME_DISCOVER);
                }
                this.downloadButton.initBtnState(downloadEntity.getState());
                this.downloadButton.setAriaDownLoadEntity(downloadEntity);
            } else if (findEntity != null) {
                this.downloadButton.setAriaDownLoadEntity(findEntity);
                this.downloadButton.initBtnState(findEntity.getState());
                this.itemView.setProgress(findEntity);
            } else {
                // Neither entity applies: the row returns to its begin layout and the button to
                // the plain download state with no entity.
                this.itemView.applyViewType(config.getBeginType());
                this.downloadButton.updateStateBtn(DownLoadBtn.AppState.DOWNLOAD);
                this.downloadButton.setAriaDownLoadEntity(null);
                this.downloadButton.isCompleted = false;
            }
        } else if (findEntity != null) {
            this.downloadButton.setAriaDownLoadEntity(findEntity);
            this.downloadButton.initBtnState(findEntity.getState());
            this.itemView.setProgress(findEntity);
            if (findEntity.getState() == 1) {
                this.itemView.applyViewType(AppItemType.HOME_DISCOVER);
            }
        } else {
            this.downloadButton.updateStateBtn(DownLoadBtn.AppState.DOWNLOAD);
            this.downloadButton.setAriaDownLoadEntity(null);
            this.downloadButton.isCompleted = false;
        }

        // Runs last, so an installed package overrides whatever button state the entity branches
        // set.
        if (ApkInstaller.isInstalled(getContext(), appInfo.packageName)) {
            this.downloadButton.initBtnState(-1);
        } else {
            this.downloadButton.isInstalled = false;
        }
    }
}
