/*
 * Looks up a dimension resource through the context's Resources and returns it as whole pixels,
 * rounded by getDimensionPixelSize.
 */
package com.melvalia.browser.utils;

import android.content.Context;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;

public final class DimenUtils {

    public static int getDimensionPixelSize2(@NonNull Context context, @DimenRes int id) {
        return context.getResources().getDimensionPixelSize(id);
    }

}
