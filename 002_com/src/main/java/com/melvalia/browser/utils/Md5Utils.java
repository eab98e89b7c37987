package com.melvalia.browser.utils;

/**
 * The market list's name for ApkInstaller.checkMd5.
 */
public class Md5Utils {

    public static boolean checkMd5(String md5, String path) {
        return ApkInstaller.checkMd5(md5, path);
    }

}
