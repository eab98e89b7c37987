package com.melvalia.browser.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melvalia.browser.utils.DownloadEntityUtils;
import com.melvalia.browser.utils.FormatUtils;
import com.melvalia.browser.utils.RatingUtils;
import com.melvalia.browser.view.AppItemView;
import com.melvalia.browser.view.DownLoadBtn;
import com.lorvino.model.ApkInfo;
import com.lorvino.model.AppInfo;
import com.taoling.browser.R;

/**
 * Row of one app (icon, name, mark, score, size, downloads, download button) for the list types
 * ItemViewFactory sends here; data is an AppInfo. The row shows the app's newest apk.
 */
public class AppListAdapter extends BaseItemAdapter {
    private View.OnClickListener iconClickListener;

    static class ViewHolder {
        ImageView icon;
        DownLoadBtn downloadBtn;
        AppItemView itemView;
    }

    /**
     * iconClickListener, when not null, receives taps on the app icon.
     */
    public AppListAdapter(Context context, AdapterConfig config, View.OnClickListener iconClickListener) {
        super(context, config);
        this.iconClickListener = iconClickListener;
    }

    @Override
    public Pair<View, Object> createView() {
        View view = LayoutInflater.from(context).inflate(R.layout.normal_item1, null);
        ViewHolder holder = new ViewHolder();
        holder.icon = (ImageView) view.findViewById(R.id.app_icon);
        holder.downloadBtn = (DownLoadBtn) view.findViewById(R.id.bt_app_download);
        holder.itemView = (AppItemView) view.findViewById(R.id.list_app_item);
        return new Pair<View, Object>(view, holder);
    }

    @Override
    public void bindData(View view, Object viewHolder, int position, Object data) {
        ViewHolder holder = (ViewHolder) viewHolder;
        AppInfo appInfo = (AppInfo) data;
        ApkInfo apkInfo = appInfo.apks.get(appInfo.apks.size() - 1);
        Glide.with(context).load(apkInfo.iconUrl).into(holder.icon);
        if (iconClickListener != null) {
            holder.icon.setOnClickListener(iconClickListener);
        }
        holder.itemView.setBeginType(getItemType());
        holder.itemView.setAppName(appInfo.appName);
        holder.itemView.setAppMark(apkInfo.editorIntro);
        holder.itemView.setAppScore(String.format(context.getString(R.string.app_comment_score),
                appInfo.rat != null ? RatingUtils.getAverageRating(appInfo) : 0d));
        holder.itemView.setAppSize(FormatUtils.formatFileSize(apkInfo.fileSize, true));
        holder.itemView.setDownLoadCount(String.format(context.getString(R.string.download_count),
                FormatUtils.formatCount(appInfo.downCount)));
        holder.downloadBtn.setDownLoadInfo(appInfo);
        bindDownloadState(config.getCurrentEntity(), DownloadEntityUtils.findEntity(context, apkInfo.apkUrl),
                holder.downloadBtn, holder.itemView, appInfo);
    }

    @Override
    public AppItemType getItemType() {
        return config.getItemType() != null ? config.getItemType() : AppItemType.NORMAL;
    }
}
