/*
 * Replaces the parent's height spec with AT_MOST of a very large size. In that mode ListView
 * measures every row and sums their heights, so the list grows to show all items without scrolling
 * itself.
 */
package com.melvalia.browser.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class CustomListView extends ListView {

    public CustomListView(Context context) {
        super(context);
    }

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomListView(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 重新计算高度的测量模式
        int heightMeasureSpec_custom = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super
                .onMeasure(widthMeasureSpec, heightMeasureSpec_custom);
    }
}
