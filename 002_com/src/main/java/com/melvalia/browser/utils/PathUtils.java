package com.melvalia.browser.utils;

public class PathUtils {

    /**
     * Appends "/" unless the path already ends with one, so a file name can be added directly.
     */
    public static String withTrailingSlash(String path) {
        return path.endsWith("/") ? path : path + "/";
    }

}
