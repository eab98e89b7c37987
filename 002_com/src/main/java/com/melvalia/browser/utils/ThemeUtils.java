package com.melvalia.browser.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.AttrRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;

public class ThemeUtils {

    /**
     * The drawable as it is for the light theme; for the dark theme a copy tinted white, like the
     * text the dark theme shows.
     */
    public static Drawable getThemedDrawable(Context context, @DrawableRes int res, boolean dark) {
        Drawable drawable = ContextCompat.getDrawable(context, res);
        if (dark) {
            drawable = drawable.mutate();
            drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        }
        return drawable;
    }

    /**
     * The colour the context's theme gives the attribute.
     */
    public static int getThemeColor(Context context, @AttrRes int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

}
