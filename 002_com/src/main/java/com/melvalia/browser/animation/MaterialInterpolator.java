/*
 * Maps animation progress through one cubic bezier curve from (0,0) to (1,1), with control points
 * (0.25, 0.1) and (0.25, 1).
 */
package com.melvalia.browser.animation;

import android.support.annotation.NonNull;
import android.support.v4.view.animation.PathInterpolatorCompat;
import android.view.animation.Interpolator;

/**
 * An {@link Interpolator} following a fixed cubic bezier path.
 */
public class MaterialInterpolator implements Interpolator {

    /**
     * Static, so all instances share one curve.
     */
    @NonNull
    private static final Interpolator interpolator = PathInterpolatorCompat.create(0.25f, 0.1f, 0.25f, 1f);

    @Override
    public float getInterpolation(final float input) {

        return interpolator.getInterpolation(input);

    }

}
