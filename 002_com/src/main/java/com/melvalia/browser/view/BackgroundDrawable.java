/*
 * Fades a row background between transparent and the theme's selectedBackground color. mSelected
 * tracks which end the transition is at, so a repeated start or reverse does not run the animation
 * again.
 */
package com.melvalia.browser.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.melvalia.browser.utils.ThemeUtils;
import com.taoling.browser.R;

public class BackgroundDrawable extends TransitionDrawable {
    private boolean mSelected;

    public BackgroundDrawable(@NonNull Context context) {
        super(new Drawable[] {
                new ColorDrawable(ContextCompat.getColor(context, R.color.transparent)),
                new ColorDrawable(ThemeUtils.getThemeColor(context, R.attr.selectedBackground))
        });
    }

    @Override
    public void startTransition(int durationMillis) {
        // The animation runs only when leaving the unselected state, and the flag is set either
        // way, so two starts in a row animate once.
        if (!mSelected) {
            super.startTransition(durationMillis);
        }
        mSelected = true;
    }

    @Override
    public void reverseTransition(int duration) {
        if (mSelected) {
            super.reverseTransition(duration);
        }
        mSelected = false;
    }
}
