package com.melvalia.browser.utils;

import android.content.Context;
import android.os.Environment;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.google.gson.Gson;
import com.lorvino.model.ApkInfo;
import com.lorvino.model.AppInfo;
import com.melvalia.browser.BrowserApp;

import java.io.File;
import java.util.List;

/**
 * The market's APK downloads through Aria: the stored download entities, and starting or
 * stopping the download of an app's APK.
 */
public class DownloadEntityUtils {

    /**
     * Every download Aria has stored.
     */
    public static List<DownloadEntity> getDownloadEntities() {
        return Aria.download(BrowserApp.getAppContext()).getTaskList();
    }

    /**
     * The stored download of url, or null if it was never started (or was cancelled).
     */
    public static DownloadEntity getDownloadEntity(Context context, String url) {
        return Aria.download(context).getDownloadEntity(url);
    }

    public static DownloadEntity findEntity(Context context, String url) {
        return getDownloadEntity(context, url);
    }

    public static DownloadEntity getEntityByUrl(Context context, String url) {
        return getDownloadEntity(context, url);
    }

    /**
     * Starts (or resumes) the download of the app's last APK, with the app's JSON as the
     * entity's extend field, which the completion handlers read.
     */
    public static void addDownloadTask(Context context, AppInfo appInfo) {
        ApkInfo apkInfo = appInfo.apks.get(appInfo.apks.size() - 1);
        Aria.download(context)
                .load(apkInfo.apkUrl)
                .setDownloadPath(getApkPath(apkInfo))
                .setExtendField(new Gson().toJson(appInfo))
                .start();
    }

    /**
     * Stops the APK's download, which can then be continued.
     */
    public static void onNetworkDisconnected(ApkInfo apkInfo) {
        Aria.download(BrowserApp.getAppContext()).load(apkInfo.apkUrl).stop();
    }

    /**
     * The Download folder of external storage, where the browser's downloads go too (and which
     * the FileProvider's external-path serves to the installer).
     */
    private static String getApkPath(ApkInfo apkInfo) {
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
        return new File(dir, apkInfo.packageName + ".apk").getPath();
    }
}
