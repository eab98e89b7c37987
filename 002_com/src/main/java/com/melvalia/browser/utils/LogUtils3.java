package com.melvalia.browser.utils;

import java.io.File;

/**
 * File helpers for caches and saved pages (not a logger, despite the name).
 */
public class LogUtils3 {

    /**
     * Bytes held by the file, or by everything under the directory; 0 when it does not exist.
     */
    public static long getFileSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }

    /**
     * Creates the directory and its parents when missing, so a file can be written into it.
     */
    public static void preparePath(String dir) {
        File file = new File(dir);
        if (!file.isDirectory()) {
            file.mkdirs();
        }
    }

}
