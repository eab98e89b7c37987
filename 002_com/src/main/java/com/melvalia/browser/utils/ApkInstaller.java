package com.melvalia.browser.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Installs downloaded APKs, checks them against the MD5 the market sends, and tells whether a
 * package is installed. Md5Utils hands on to it.
 */
public class ApkInstaller {

    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    /**
     * The path of the APK most recently handed to the installer; the market screens clear it
     * when they stop.
     */
    public static String currentValue = "";

    /**
     * Opens the system installer on the APK at the path.
     */
    public static void install(String path, Context context) {
        currentValue = path;
        FileOpener.open(context, new File(path), APK_MIME_TYPE);
    }

    public static void installApk(String path, Context context) {
        install(path, context);
    }

    /**
     * True when the file at the path exists and its MD5 equals the given hex digest (case is
     * ignored). An empty digest, a missing file or a read error gives false.
     */
    public static boolean checkMd5(String md5, String path) {
        if (TextUtils.isEmpty(md5) || TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return false;
        }
        try {
            return md5.trim().equalsIgnoreCase(fileMd5(file));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static String fileMd5(File file) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        InputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        } finally {
            in.close();
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : digest.digest()) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

}
