/*
 * Runs a one-shot property animation on a view. A caller may set an interpolator with a and then
 * calls d, which resets the view, lets the subclass fill the shared AnimatorSet through the
 * abstract a(View), applies the duration, interpolator, start delay and listener, and starts the
 * set. The same AnimatorSet b belongs to the instance and is set up again on each run.
 */
package com.flyco.pageindicator.a.a;

import android.view.View;
import android.view.animation.Interpolator;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.view.ViewHelper;

public abstract class a_2 {
    private Interpolator c;
    private long d;
    private a_3 e;
    /**
     * Duration in milliseconds, applied to the set on every run; subclasses may change it before d
     * is called.
     */
    protected long a = 200L;
    protected AnimatorSet b = new AnimatorSet();

    protected void b(View target) {
        // The view is reset before the subclass adds its animators, so they start from
        // untransformed values and not from those an earlier run left behind.
        c(target);
        a(target);

        b.setDuration(a);
        if (c != null) {
            b.setInterpolator(c);
        }
        // A delay of zero or less leaves the set's own start delay unchanged.
        if (d > 0L) {
            b.setStartDelay(d);
        }
        if (e != null) {
            // Start, end and cancel events go to the a_3 listener's a, b and c; repeat events are
            // dropped.
            b.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {
                    a_2.this.e.a(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    a_2.this.e.b(animation);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    a_2.this.e.c(animation);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
        // The whole set is bound to the view only after the subclass has added its animators.
        b.setTarget(target);
        b.start();
    }

    // Puts the view back to its untransformed state
    public static void c(View target) {
        ViewHelper.setAlpha(target, 1.0F);
        ViewHelper.setScaleX(target, 1.0F);
        ViewHelper.setScaleY(target, 1.0F);

        ViewHelper.setTranslationX(target, 0.0F);
        ViewHelper.setTranslationY(target, 0.0F);

        ViewHelper.setRotation(target, 0.0F);
        ViewHelper.setRotationY(target, 0.0F);
        ViewHelper.setRotationX(target, 0.0F);
    }

    public a_2 a(Interpolator interpolator) {
        c = interpolator;
        return this;
    }

    public void d(View target) {
        b(target);
    }

    public abstract void a(View target);

    /**
     * Receives the start (a), end (b) and cancel (c) of a run.
     */
    public interface a_3 {
        void a(Animator animation);

        void b(Animator animation);

        void c(Animator animation);
    }
}
