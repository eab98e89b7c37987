package com.melvalia.browser.utils;

import android.text.TextUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Sizes, counts and speeds as the market and download screens show them. FileSizeFormatter
 * hands on to it.
 */
public class FormatUtils {

    private static final String[] SIZE_UNITS = {"B", "KB", "MB", "GB", "TB"};

    /**
     * A size in bytes, 1024-based, with one decimal from KB up: 1023 gives "1023B", 1024 gives
     * "1.0KB", 1536 gives "1.5KB". The decimal is cut, not rounded, so 1048575 gives "1023.9KB".
     * Without the unit only the number is returned, as in the "current/totalMB" progress text.
     */
    public static String formatSize(long size, boolean withUnit) {
        int unit = 0;
        double value = size;
        while (Math.abs(value) >= 1024 && unit < SIZE_UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        String number = unit == 0 ? String.valueOf(size) : decimal("0.0").format(value);
        return withUnit ? number + SIZE_UNITS[unit] : number;
    }

    public static String formatFileSize(long size, boolean withUnit) {
        return formatSize(size, withUnit);
    }

    /**
     * Counts below 10000 as they are; then in 万 (10^4) and 亿 (10^8) with at most one decimal,
     * cut not rounded: 9999 gives "9999", 10000 gives "1万", 15500 gives "1.5万", 100000000 gives
     * "1亿".
     */
    public static String formatCount(long count) {
        if (count < 10000L) {
            return String.valueOf(count);
        } else if (count < 100000000L) {
            return decimal("0.#").format(count / 10000d) + "万";
        }
        return decimal("0.#").format(count / 100000000d) + "亿";
    }

    /**
     * The download library's converted speed text, or "0B/s" while there is none yet.
     */
    public static String formatSpeed(String convertSpeed) {
        return TextUtils.isEmpty(convertSpeed) ? "0B/s" : convertSpeed;
    }

    private static DecimalFormat decimal(String pattern) {
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        format.setRoundingMode(RoundingMode.DOWN);
        return format;
    }

}
