/*
 * String-like helpers over a StringBuilder: replaceFirst and trim change the builder in place,
 * substring returns a new builder, and the others only read it.
 */
package com.melvalia.browser.utils;

import android.support.annotation.NonNull;

public class StringBuilderUtils {

    public static void replaceFirst(@NonNull StringBuilder sb, @NonNull String x, @NonNull String y) {
        int start = sb.indexOf(x);
        if (start >= 0) {
            sb.replace(start, start + x.length(), y);
        }
    }

    public static void trim(@NonNull StringBuilder sb) {
        // Only space characters are removed, not tabs or newlines; '  ab  ' becomes 'ab'.
        while (sb.indexOf(" ") == 0) {
            sb.replace(0, 1, "");
        }
        // An empty builder gives -1 against -1, so the loop ends only because of the length test.
        while (sb.lastIndexOf(" ") == sb.length() - 1 && sb.length() > 0) {
            sb.replace(sb.length() - 1, sb.length(), "");
        }
    }

    /**
     * 判断 StringBuilder 是否为空
     */
    public static boolean isEmpty(@NonNull StringBuilder sb) {
        return sb.length() == 0;
    }

    public static boolean startsWith(@NonNull StringBuilder sb, @NonNull String x) {
        return sb.indexOf(x) == 0;
    }

    public static boolean contains(@NonNull StringBuilder sb, @NonNull String x) {
        return sb.indexOf(x) >= 0;
    }

    public static boolean equalsString(@NonNull StringBuilder sb, @NonNull String s) {
        int count = sb.length();
        if (count != s.length()) return false;
        for (int i = 0; i < count; i++)
            if (sb.charAt(i) != s.charAt(i))
                return false;
        return true;
    }

    @NonNull
    public static StringBuilder substring(@NonNull StringBuilder sb, int start, int end) {
        StringBuilder result = new StringBuilder(sb);
        // The tail is cut first so that end still indexes the original text; 'abcdef' with start 2
        // and end 4 drops 'ef', then 'ab', leaving 'cd'.
        result.replace(end, sb.length(), "");
        result.replace(0, start, "");
        return result;
    }
}
