/*
 * Base for adapters that build and bind app list rows. Subclasses supply createView, bindData and
 * their item type, and share bindDownloadState, which sets a row's download button and progress
 * from the config's per-URL download map and the entities passed in. A null config is replaced
 * with a default one.
 */
package com.melvalia.browser.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import com.arialyy.aria.core.download.DownloadEntity;
import com.melvalia.browser.utils.ApkInstaller;
import com.melvalia.browser.view.AppItemView;
import com.melvalia.browser.view.DownLoadBtn;
import com.lorvino.model.ApkInfo;
import com.lorvino.model.AppInfo;
import com.lorvino.model.TagInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseItemAdapter {
    protected Context context;
    protected AdapterConfig config;

    public BaseItemAdapter(Context context, AdapterConfig config) {
        this.context = context;
        this.config = config;

        if (this.config == null) {
            this.config = new AdapterConfig();
        }
    }

    /**
     * Returns the new row view paired with its holder object; ItemViewFactory stores the holder as
     * the view's tag.
     */
    public abstract Pair<View, Object> createView();

    public abstract void bindData(View view, Object viewHolder, int position, Object data);

    public abstract AppItemType getItemType();

    protected void bindDownloadState(DownloadEntity entity, DownloadEntity leftEntity, DownLoadBtn downloadBtn, AppItemView itemView, AppInfo appInfo) {
        // Only the last APK in appInfo.apks is considered; an empty list makes get(-1) throw.
        ApkInfo apkInfo = appInfo.apks.get(appInfo.apks.size() - 1);
        if (config != null) {
            // The button takes the configured colour before any state is set on it.
            downloadBtn.setBtnColor(config.btnColor);
        }
        DownloadEntity entity1 = config.entityMap.get(apkInfo.apkUrl);
        // The map tracks this APK's URL. If entity has the same URL it drives the row, and state 1
        // switches the row to HOME_DISCOVER. Otherwise leftEntity is used if present. Example: the
        // map holds URL U, entity has URL V, leftEntity is null, so the row returns to its own
        // type with a DOWNLOAD button.
        if (config.entityMap.get(apkInfo.apkUrl) != null) {
            if (apkInfo.apkUrl.equals(entity.getUrl())) {
                itemView.setProgress(entity);
                if (entity.getState() == 1) {
                    itemView.changeType(AppItemType.HOME_DISCOVER);
                }
                downloadBtn.initBtnState(entity.getState());
                downloadBtn.setAriaDownLoadEntity(entity);
            } else {
                if (leftEntity != null) {
                    downloadBtn.setAriaDownLoadEntity(leftEntity);
                    downloadBtn.initBtnState(leftEntity.getState());
                    itemView.setProgress(leftEntity);
                } else {
                    itemView.changeType(getItemType());
                    downloadBtn.updateStateBtn(DownLoadBtn.AppState.DOWNLOAD);
                    downloadBtn.setAriaDownLoadEntity(null);
                    downloadBtn.isCompleted = false;
                }
            }
        } else {
            // With no tracked download, SOFT_GOOD rows show at most the first two tag names: three
            // tags give two, one tag gives one.
            if (getItemType() == AppItemType.SOFT_GOOD) {
                List<String> tags = new ArrayList<>();
                List<TagInfo> infos = appInfo.tags;
                int num = infos.size() < 2 ? infos.size() : 2;
                for (int i = 0; i < num; i++) {
                    tags.add(infos.get(i).tagName);
                }
                itemView.addTags(tags);
            }
            // leftEntity, when present, supplies the button state and progress; otherwise the
            // button returns to DOWNLOAD with no entity and is marked not completed.
            if (leftEntity != null) {
                downloadBtn.setAriaDownLoadEntity(leftEntity);
                downloadBtn.initBtnState(leftEntity.getState());
                itemView.setProgress(leftEntity);
                if (leftEntity.getState() == 1) {
                    itemView.changeType(AppItemType.HOME_DISCOVER);
                }
            } else {
                downloadBtn.updateStateBtn(DownLoadBtn.AppState.DOWNLOAD);
                downloadBtn.setAriaDownLoadEntity(null);
                downloadBtn.isCompleted = false;
            }
        }
        // The install check runs last. An installed app overrides any download state with -1;
        // otherwise only isInstalled is cleared, and the state set above stays.
        if (ApkInstaller.isInstalled(context, appInfo.packageName)) {
            downloadBtn.initBtnState(-1);
        } else {
            downloadBtn.isInstalled = false;
        }
    }
}
