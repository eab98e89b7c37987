/*
 * Throws a RuntimeException with a fixed message when given null; otherwise it returns without
 * doing anything.
 */
package com.melvalia.browser.utils;

import android.support.annotation.Nullable;

public class Preconditions {
    public static void requireNonNull(@Nullable Object obj) {
        if (obj == null) {
            throw new RuntimeException("Object must not be null");
        }
    }
}
