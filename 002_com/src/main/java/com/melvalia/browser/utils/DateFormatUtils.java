package com.melvalia.browser.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

public class DateFormatUtils {

    public static String format(long millis, DateFormat format) {
        return format(new Date(millis), format);
    }

    public static String format(Date date, DateFormat format) {
        return format.format(date);
    }

    /**
     * Epoch milliseconds of the text read with the given format; 0 when the text is empty or
     * does not parse.
     */
    public static long parseToMillis(String text, DateFormat format) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return format.parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

}
