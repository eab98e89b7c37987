/*
 * Runs downloads through the Aria library and shows their progress in notifications and toasts. A
 * caller builds the parameters with createBundle and passes them to launch, which starts the
 * service. onStartCommand then reads the path and URL back and starts an Aria task. Registering
 * with Aria in onCreate and unregistering in onDestroy lets the listener proxy in this package
 * pass task events to the onDownload methods. Every notification for a task is keyed by the hash
 * of the task key, so start, progress, failure and completion all act on the same notification.
 */
package com.melvalia.browser.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTask;
import com.melvalia.browser.utils.DeviceInfo;
import com.melvalia.browser.utils.FileOpener;
import com.melvalia.browser.utils.NotificationHelper;

import java.io.File;

/**
 * 使用 Aria 下载文件，并通过通知显示下载进度
 */
public class DownloadService extends Service {

    public static final String TAG = DownloadService.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        Aria.download(this).register();
    }

    /**
     * 启动下载服务
     *
     * @param context
     * @param bundle  下载参数
     */
    public static void launch(Context context, Bundle bundle) {
        Intent downloadIntent = new Intent(context, DownloadService.class);
        downloadIntent.putExtras(bundle);
        context.startService(downloadIntent);
    }

    /**
     * 创建下载参数
     *
     * @param downloadPath 下载路径
     */
    public static Bundle createBundle(String downloadPath, String url,String cookie,String userAgent) {
        // The key strings here must match the ones onStartCommand reads.
        Bundle bundle = new Bundle();
        bundle.putString("key_download_path", downloadPath);
        bundle.putString("key_download_url", url);
        bundle.putString("key_download_cookie", cookie);
        bundle.putString("key_user_agent", userAgent);
        return bundle;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            try {
                Bundle bundle = intent.getExtras();
                // If the intent has no extras, bundle is null and this call throws. The catch
                // below then shows the error toast instead of starting a download.
                String downPath = bundle.getString("key_download_path");
                // A missing URL falls back to an empty string, while a missing path stays null.
                String downloadUrl = bundle.getString("key_download_url", "");

                Aria.download(this)
                        .load(downloadUrl, true)
                        .setDownloadPath(downPath)
                        .start();

            } catch (Exception e) {
                Toast.makeText(this, "下载出错了", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    void onDownloadStart(DownloadTask task) {
        Toast.makeText(this, "开始下载", Toast.LENGTH_SHORT).show();
        NotificationHelper.getInstance().
                showNotification("文件下载", "开始下载文件", task.getKey().hashCode());
    }


    protected void onDownloadRunning(DownloadTask task) {
        // Percent is a whole number, such as 42 for 42 percent. It is passed together with the
        // total size so the notification can show both.
        int p = task.getPercent();    //任务进度百分比
        long fileSize = task.getEntity().getFileSize();

        // The same key hash is used in every callback, so this updates the notification opened in
        // onDownloadStart instead of adding a new one.
        int id = task.getKey().hashCode();
        NotificationHelper.getInstance()
                .updateProgress("文件下载", p, fileSize, id);
    }

    void onDownloadFail(DownloadTask task) {
        Toast.makeText(this, "下载失败", Toast.LENGTH_SHORT).show();
        NotificationHelper.getInstance().cancelNotification(task.getKey().hashCode());
    }

    void onDownloadComplete(DownloadTask task) {
        // createOpenFileIntent returns null when no file exists at the download path, so
        // showDownloadComplete can receive a null intent.
        PendingIntent openIntent = createOpenFileIntent(task.getDownloadPath());
        NotificationHelper.getInstance().showDownloadComplete(task.getKey().hashCode(), openIntent);
        Toast.makeText(this, "下载完成", Toast.LENGTH_SHORT).show();

        //打开文件
        FileOpener.openFile(this, task.getDownloadPath());
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Aria.download(this)
                .unRegister();
    }


    /**
     * 创建跳转PendingIntent
     */
    public PendingIntent createOpenFileIntent(String downPath) {
        // Stays null, and is returned as null, when the downloaded file does not exist.
        PendingIntent pendingIntent = null;
        File apkFile = new File(downPath);
        if (apkFile.exists()) {
            // The MIME type is chosen from the file extension. For an unknown extension
            // getMimeTypeFromExtension returns null, and the intent then carries no type.
            String extension = DeviceInfo.getFileExtension(apkFile.toString());
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            String type = mimeTypeMap.getMimeTypeFromExtension(extension);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setAction(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            // From Android 7.0, a file URI given to another app throws FileUriExposedException, so
            // a FileProvider content URI is used instead. Its authority must match a provider
            // declared in the manifest.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //7.0及以上file协议修改为content协议   需要配置fileProvider
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(getApplicationContext(), "com.taoling.browser.fileprovider", apkFile);
            } else {
                //7.0以下 使用file协议
                uri = Uri.fromFile(apkFile);
            }
            intent.setDataAndType(uri, type);
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
        }
        return pendingIntent;
    }
}
