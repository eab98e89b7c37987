/*
 * Adjusts child gravity once before normal LinearLayout layout: on the first onLayout pass, each
 * child whose layout gravity is still -1 is given left and top gravity, then layout proceeds as
 * usual.
 */
package com.melvalia.browser.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class MMLinearLayout extends LinearLayout {

    /**
     * Once true, later layout passes skip the loop, so children added afterwards keep their
     * gravity of -1.
     */
    private boolean fixGravity = false;

    public MMLinearLayout(Context context) {
        super(context);
    }

    public MMLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = this.getChildCount();
        // On the first layout, children without an explicit gravity get top-left gravity
        for (int i = 0; !fixGravity && i < count; i++) {
            View vv = this.getChildAt(i);
            if (vv == null) {
                continue;
            }
            // The cast throws ClassCastException if a child carries params of another type.
            LinearLayout.LayoutParams pp = (LinearLayout.LayoutParams) vv.getLayoutParams();
            if (pp.gravity == -1){
                pp.gravity = Gravity.LEFT | Gravity.TOP;
                // setLayoutParams also requests another layout pass.
                vv.setLayoutParams(pp);
            }
        }
        fixGravity = true;
        super.onLayout(changed, l, t, r, b);
    }
}
