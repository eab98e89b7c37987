package com.melvalia.browser.utils;

/**
 * The download screen's name for FormatUtils.formatSize with the unit.
 */
public class FileSizeFormatter {

    public static String formatSize(long size) {
        return FormatUtils.formatSize(size, true);
    }

}
