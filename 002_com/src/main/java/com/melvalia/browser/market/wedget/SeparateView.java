/*
 * A separator that inflates a layout holding a shadow-below view and a shadow-above view;
 * hideShadows hides both.
 */
package com.melvalia.browser.market.wedget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.taoling.browser.R;

public class SeparateView extends RelativeLayout {
    private ShadowBelowView belowView;
    private ShadowAboveView aboveView;

    public SeparateView(Context context) {
        this(context, null);
    }

    public SeparateView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SeparateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Uses getContext() from the super constructor instead of a stored context. Inflation must
        // run before bindViews so the two ids are found.
        inflateLayout();
        bindViews();
    }

    private void bindViews() {
        belowView = findViewById(R.id.below_view);
        aboveView = findViewById(R.id.above_view);
    }

    private void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_separate,this,true);
    }

    public void hideShadows() {
        // GONE, so both hidden shadows also give up their space in the layout.
        belowView.setVisibility(GONE);
        aboveView.setVisibility(GONE);
    }

}
