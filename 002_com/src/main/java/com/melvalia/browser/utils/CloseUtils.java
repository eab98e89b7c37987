/*
 * Calls c() on the argument only when it is non-null, so callers may pass null.
 */
package com.melvalia.browser.utils;

import android.support.annotation.Nullable;

public final class CloseUtils {

    public static void closeQuietly(@Nullable com.anthonycr.a.ac closeable) {
        if (closeable != null) {
            closeable.c();
        }
    }

}
