package com.lorvino.lib.net;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.hh.ad.webapp.dto.ADResponse;
import com.lorvino.comm.download.DownloadTaskProvider;
import com.lorvino.comm.download.HttpTask;
import com.lorvino.comm.manager.ADManager;
import com.lorvino.comm.util.Logger;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 广告 APK 下载：HttpTask 下载到 ADManager.PATH，记入下载任务表；
 * 下载完成上报 tracking 2 并调起安装，安装后（reportInstalled）上报 tracking 3、4。
 */
public class DownloadFile {
    private static DownloadFile instance;
    private final Map<String, HttpTask> mTasks = new HashMap<>();
    private final Map<String, ADResponse.Creative> mDownloaded = new HashMap<>();
    private final Map<String, String> mClickIds = new HashMap<>();

    public static synchronized DownloadFile getInstance() {
        if (instance == null) {
            instance = new DownloadFile();
        }
        return instance;
    }

    /**
     * 开始下载，需在有 Looper 的线程调用；同一地址正在下载时返回 false
     *
     * @param apkName 本地文件名
     */
    public synchronized boolean downloadAPK(final Context context, String downloadUrl, ADResponse.ADEvent event, String apkName,
                                            String posId, final ADResponse.Creative creative, final String clickId) {
        HttpTask running = mTasks.get(downloadUrl);
        if (running != null && running.getStatus() == HttpTask.Status.DOWNLOADING) {
            return false;
        }
        final String name = new File(apkName).getName();
        Logger.i("download " + name + " for " + posId + " from " + downloadUrl + " (event " + event.event_key + ")");
        HttpTask task = HttpTask.createHttpTask(downloadUrl, ADManager.PATH, name, 0);
        task.setListener(new HttpTask.OnHttpTaskStatusListener() {
            @Override
            public void OnTaskStatusChange(HttpTask pTask) {
            }

            @Override
            public void OnTaskThreadFileSizeOnce(HttpTask pTask) {
            }

            @Override
            public void OnTaskThreadComplete(HttpTask pTask) {
                postTracking(creative, 2, clickId);
                synchronized (DownloadFile.this) {
                    if (creative.app != null && creative.app.app_package != null) {
                        mDownloaded.put(creative.app.app_package, creative);
                        mClickIds.put(creative.app.app_package, clickId);
                    }
                }
                install(context, new File(pTask.getPath()));
            }
        });
        mTasks.put(downloadUrl, task);
        if (DownloadTaskProvider.DOWNLOAD_URI != null) {
            ContentValues values = new ContentValues();
            values.put(DownloadTaskProvider.URL, downloadUrl);
            values.put(DownloadTaskProvider.PATH, task.getPath());
            values.put(DownloadTaskProvider.APP_NAME, creative.app != null ? creative.app.app_name : name);
            values.put(DownloadTaskProvider.DOWN_TYPE, 0);
            context.getContentResolver().insert(DownloadTaskProvider.DOWNLOAD_URI, values);
        }
        task.start();
        return true;
    }

    /**
     * 已安装：上报该包所属创意的 tracking 3（安装）与 4（激活）
     */
    public void reportInstalled(String pkg) {
        ADResponse.Creative creative;
        String clickId;
        synchronized (this) {
            creative = mDownloaded.remove(pkg);
            clickId = mClickIds.remove(pkg);
        }
        if (creative != null) {
            postTracking(creative, 3, clickId);
            postTracking(creative, 4, clickId);
        }
    }

    static void postTracking(ADResponse.Creative creative, int key, String clickId) {
        for (ADResponse.ADTrack track : creative.tracking) {
            if (track.tracking_key == key) {
                for (String url : track.tracking_value) {
                    PostUtil.postReq(PostUtil.replaceConstWithClickid(url, clickId, key, -999, -999, -999, -999), "DOWNLOAD TRACKING " + key);
                }
            }
        }
    }

    static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            Uri uri = Uri.fromFile(apk);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Android 7.0 refuses file:// URIs in intents; the host's FileProvider serves the APK
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.e("cannot start installer for " + apk, e);
        }
    }
}
