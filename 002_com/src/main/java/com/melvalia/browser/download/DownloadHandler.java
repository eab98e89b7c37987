/*
 * Decides whether a web download is opened with a view intent or saved to disk, and watches for
 * completed system downloads. handleDownload tries the intent path only when Content-Disposition
 * is absent or not an attachment, and only when the intent resolves to this browser's package or
 * MainActivity. Every other case falls through to downloadFile. downloadFile requires mounted
 * external storage and escapes the URL through UrlBuilder. It then confirms the download directory
 * is writable by creating a probe file. Finally it passes the target path, URL, cookies and user
 * agent to DownloadService. ApkDownLoadReceiver opens the local file of a DownloadManager download
 * when the system reports it complete.
 */
package com.melvalia.browser.download;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.MainActivity;
import com.melvalia.browser.suggestion.SuggestionSource;
import com.melvalia.browser.dialog.DialogUtils;
import com.melvalia.browser.preference.AppPreferences;
import com.melvalia.browser.service.DownloadService;
import com.melvalia.browser.utils.DeviceInfo;
import com.melvalia.browser.utils.FileOpener;
import com.melvalia.browser.utils.PathUtils;
import com.taoling.browser.R;
import com.tencent.smtt.sdk.CookieManager;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

public class DownloadHandler {

    private static final String TAG = "DownloadHandler";

    /**
     * Filled by the application component in the constructor.
     */
    @Inject
    SuggestionSource preferences;

    /**
     * Injection happens here, so BrowserApp's component must exist before any DownloadHandler is
     * constructed.
     */
    public DownloadHandler() {
        BrowserApp.getComponent().inject(this);
    }

    /**
     * Notify the host application that a file should be downloaded
     *
     * @param activity           The Activity Context.
     * @param settings           The AppPrefs.
     * @param url                The full url to the content that should be downloaded
     * @param userAgent          The user agent to use when downloading the file
     * @param contentDisposition Content-disposition http header, if present.
     * @param mimetype           The mimetype of the content reported by the server
     * @param contentSize        The file size reported by the server
     */
    public void handleDownload(@NonNull Activity activity,
                               @NonNull AppPreferences settings,
                               String url,
                               String userAgent,
                               @Nullable String contentDisposition,
                               String mimetype,
                               String contentSize) {
        Log.d(TAG, "DOWNLOAD: Trying to download from URL: " + url);
        Log.d(TAG, "DOWNLOAD: Content disposition: " + contentDisposition);
        Log.d(TAG, "DOWNLOAD: Mimetype: " + mimetype);
        Log.d(TAG, "DOWNLOAD: User agent: " + userAgent);
        // If the URL isn't marked as an attachment, try to open it
        if (contentDisposition == null || !contentDisposition.regionMatches(true, 0, "attachment", 0, 10)) {
            // Check to see if an application is registered for the content
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            // Reached when the disposition is null or does not start with "attachment", ignoring
            // case. For example, "Attachment; filename=a.zip" skips this block and downloads.
            intent.setDataAndType(Uri.parse(url), mimetype);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing component and selector makes resolution depend only on action, category,
            // data and type.
            intent.setComponent(null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                intent.setSelector(null);
            }
            final ResolveInfo info =
                    activity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // A match for another app does not launch it; control falls through to a normal
            // download.
            if (info != null) {
                // Only open the url directly when it resolves to this browser
                if ("com.taoling.browser".equals(info.activityInfo.packageName)
                        || MainActivity.class.getName().equals(info.activityInfo.name)) {
                    try {
                        activity.startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException ex) {
                        // No applications can handle it. Ignore.
                    }
                }
            }
        }

        // Reached for attachments, unresolved or foreign handlers, and a failed startActivity.
        downloadFile(activity, settings, url, userAgent, contentDisposition, mimetype, contentSize);
    }

    /**
     * Escapes square brackets and pipes found in a URL.
     *
     * @param url The url to escape.
     * @return The url with escaped brackets.
     */
    @NonNull
    private static String escapeBrackets(@NonNull String url) {
        // A first pass returns the same string when none of the three characters appear. Otherwise
        // each is replaced by '%' plus lowercase hex, so "a[1]|b" becomes "a%5b1%5d%7cb".
        char[] chars = url.toCharArray();
        boolean needToEscape = false;
        for (char c : chars) {
            if (c == '[' || c == ']' || c == '|') {
                needToEscape = true;
                break;
            }
        }
        if (!needToEscape) {
            return url;
        }
        StringBuilder sb = new StringBuilder("");
        for (char c : chars) {
            if (c == '[' || c == ']' || c == '|') {
                sb.append('%').append(Integer.toHexString(c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private void downloadFile(@NonNull Activity activity,
                              @NonNull AppPreferences preferences,
                              String url,
                              String userAgent,
                              String contentDisposition,
                              @Nullable String mimetype,
                              String contentSize) {
        // The file name is guessed from the original URL, disposition and mimetype, before any
        // escaping.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        // Check to see if we have an SDCard
        String status = Environment.getExternalStorageState();
        // Any state other than mounted stops the download. A shared card gets the "busy" message;
        // every other state gets "no SD card".
        if (!status.equals(Environment.MEDIA_MOUNTED)) {
            int title;
            String msg;

            // Check to see if the SDCard is busy
            if (status.equals(Environment.MEDIA_SHARED)) {
                msg = activity.getString(R.string.download_sdcard_busy_dlg_msg);
                title = R.string.download_sdcard_busy_dlg_title;
            } else {
                msg = activity.getString(R.string.download_no_sdcard_dlg_msg);
                title = R.string.download_no_sdcard_dlg_title;
            }

            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setMessage(msg)
                    .setPositiveButton(R.string.action_ok, null)
                    .show();
            DialogUtils.show(activity,dialog);
            return;
        }

        // Any failure while parsing or re-setting the URL shows a toast and aborts before the
        // directory is checked.
        UrlBuilder urlChange;
        try {
            urlChange = new UrlBuilder(url);
            String encodedUrl = escapeBrackets(urlChange.getUrl());
            urlChange.setUrl(encodedUrl);
        } catch (Exception ex) {
            Log.e(TAG, "Exception while trying to parse url '" + url + '\'', ex);
            DeviceInfo.showToast(activity,R.string.problem_download);
            return;
        }
        Uri uri = Uri.parse(urlChange.toString());
        // The trailing slash makes dir + fileName a valid path when the download service is
        // launched.
        String dir = PathUtils.withTrailingSlash(preferences.getDownloadDirectory());

        if (!canWriteToDirectory(Uri.parse(dir))) {
            DeviceInfo.showToast(activity, R.string.problem_location_download);
            return;
        }
        // Cookies are looked up for the unescaped URL, so they match the page the user was on.
        String cookies = CookieManager.getInstance().getCookie(url);
        Bundle bundle = DownloadService.createBundle(dir + fileName, uri.toString(), cookies, userAgent);
        DownloadService.launch(BrowserApp.getContext(), bundle);
    }

    /**
     * Missing directories are created. mkdirs failing on a non-directory returns false. Creating
     * and deleting a temp file proves the directory is writable, and an IOException counts as not
     * writable.
     */
    private static boolean canWriteToDirectory(@NonNull Uri uri) {

        File file = new File(uri.getPath());
        if (!file.isDirectory()
                && ! file.mkdirs())
            return false;

        try {
            File probe = File.createTempFile("probe", null, file);
            probe.delete();
            return true;
        } catch (IOException e) {
            return false;
        }

    }

    /**
     * Handles only ACTION_DOWNLOAD_COMPLETE. A missing id defaults to -1 and is skipped.
     */
    public static class ApkDownLoadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())){
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                DownloadManager.Query query1 = new DownloadManager.Query();
                if (id >= 0){
                    query1.setFilterById(id);
                    DownloadManager downloadManager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
                    try{

                        // Any exception from the query or from opening the file is swallowed, so a
                        // failed open does nothing visible.
                        Cursor cursor = downloadManager.query(query1);
                        try {
                            if (cursor.moveToFirst()) {
                                String filePath = cursor.getString(cursor
                                        .getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));

                                // An empty or null local filename is skipped rather than opened.
                                if (!TextUtils.isEmpty(filePath))
                                    FileOpener.openFile(context, filePath);
                            }
                        } finally {
                            cursor.close();
                        }
                    }catch (Exception e){
                    }

                }
            }
        }
    }
}
