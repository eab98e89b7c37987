package com.melvalia.browser.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * Shares a page and opens downloaded files with the app the system picks.
 */
public class FileOpener {

    private static final String TAG = "FileOpener";

    /**
     * Declared with the FileProvider in the manifest; used from Android 7.0, which refuses file://
     * URIs in intents.
     */
    private static final String AUTHORITY = "com.taoling.browser.fileprovider";

    private final Activity activity;

    public FileOpener(Activity activity) {
        this.activity = activity;
    }

    /**
     * Sends the page's URL as plain text, with its title as the subject when there is one.
     */
    public void share(String url, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (title != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        intent.putExtra(Intent.EXTRA_TEXT, url);
        activity.startActivity(Intent.createChooser(intent, title));
    }

    /**
     * Opens the file with the type its extension maps to (any type when it maps to none).
     */
    public static void openFile(Context context, String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(path));
        open(context, new File(path), type != null ? type : "*/*");
    }

    /**
     * The part of the file name after its last dot, lower-cased; "" when the name has none.
     */
    static String getFileExtension(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ENGLISH);
    }

    /**
     * Starts the viewer for the file as a new task. Where no app handles the type, only a log
     * line is written.
     */
    static void open(Context context, File file, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, type);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no app opens " + file + " (" + type + ")");
        }
    }

}
