/*
 * Grows to the full height of all rows only when its layout height is WRAP_CONTENT. In that case
 * it measures with AT_MOST of a very large size, which makes ListView sum its rows. A fixed or
 * MATCH_PARENT height keeps the parent's spec, so the list stays bounded and scrolls.
 */
package com.melvalia.browser.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

public class DialogListView extends ListView {

    public DialogListView(Context context) {
        super(context);
    }

    public DialogListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DialogListView(Context context, AttributeSet attrs,
                         int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 重新计算高度的测量模式
        ViewGroup.LayoutParams params = getLayoutParams();
        // With WRAP_CONTENT the parent's spec alone would limit ListView to roughly one row or to
        // the space offered, so the spec is replaced here.
        if (params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            int heightMeasureSpec_custom = MeasureSpec.makeMeasureSpec(
                    Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super
                    .onMeasure(widthMeasureSpec, heightMeasureSpec_custom);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
