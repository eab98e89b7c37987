/*
 * A view that only inflates its shadow layout into itself on construction. The shorter
 * constructors pass null attributes and style 0 to the full one.
 */
package com.melvalia.browser.market.wedget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.taoling.browser.R;

public class ShadowBelowView extends RelativeLayout {
    public ShadowBelowView(Context context) {
        this(context,null);
    }

    public ShadowBelowView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ShadowBelowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    private void inflateLayout() {
        // attachToRoot true makes the inflated views direct children of this RelativeLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.shadow_below_layout,this,true);
    }
}
