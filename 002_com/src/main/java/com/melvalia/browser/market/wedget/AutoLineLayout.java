/*
 * Flow layout that places children left to right and starts a new line when the next child would
 * pass the right padding edge. Spacing between items and between lines comes from two dimensions
 * in SettingPreferenceStyleable.AutoNewLineLayout, read at construction. onMeasure walks the
 * children to find the widest line and the sum of the line heights, and onLayout repeats the walk
 * to position them. Children carry MarginLayoutParams, so margins count toward each item's size.
 */
package com.melvalia.browser.market.wedget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.melvalia.browser.resources.SettingPreferenceStyleable;

/**
 * "流式布局"
 */

public class AutoLineLayout extends ViewGroup {
    public AutoLineLayout(Context context) {
        this(context, null);
    }

    public AutoLineLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    protected float horizontalSpacing = 0; //子View间水平距离
    protected float verticalSpacing = 0; //子View间垂直距离

    public AutoLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Index 0 is the horizontal spacing and index 1 the vertical spacing, each 0 when not set;
        // the array is recycled right after reading.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, SettingPreferenceStyleable.AutoNewLineLayout);
        horizontalSpacing = typedArray.getDimension(0, 0);
        verticalSpacing = typedArray.getDimension(1,  0);
        typedArray.recycle();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets a provisional size, which setMeasuredDimension at the end replaces.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int childCount = getChildCount();
        int lineItemCount = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // A GONE child takes no space. If it is the last child, the current line must still be
            // closed here, because the end-of-loop step below is skipped.
            if (child.getVisibility() == View.GONE) {
                if (i == childCount - 1) {
                    width = Math.max(width, lineWidth);
                    height += lineHeight;
                }
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int childHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            // Spacing is added only before the second and later items of a line.
            float spacing = (lineItemCount > 0 ? horizontalSpacing : 0);
            // Wraps when the item plus spacing would pass the width left after padding. Example:
            // 300 available, line at 250, child 60, spacing 10 gives 320, so the child starts a
            // new line.
            if (lineWidth + childWidth + spacing > widthSize - getPaddingLeft() - getPaddingRight()) {
                width = Math.max(width, lineWidth);
                lineWidth = childWidth;
                // Adds the finished line's height plus the vertical spacing; the child becomes the
                // first item of the new line.
                height += lineHeight + verticalSpacing;
                lineHeight = childHeight;
                // Reset to 0 and incremented below, so the child that opened the line counts as
                // its first item.
                lineItemCount = 0;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
                if (lineItemCount > 0) {
                    lineWidth += horizontalSpacing;
                }
            }
            //是否是最后一个child
            if (i == childCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
            lineItemCount++;
        }

        // With EXACTLY the parent's size is used; otherwise the content size plus padding is
        // reported.
        width = widthMode == MeasureSpec.EXACTLY ? widthSize : width + getPaddingLeft() + getPaddingRight();
        height = heightMode == MeasureSpec.EXACTLY ? heightSize : height + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // Positions are computed against the final width r - l, not the measure spec.
        int width = r - l; // view 的宽度
        int lineHeight = 0;
        int itemCount = 0;
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // A child that would cross the right padding edge moves to a new line at the left
            // padding. The new line starts below the tallest item of the line just ended, plus
            // verticalSpacing.
            if (childWidth + left + getPaddingRight() > width) {
                left = getPaddingLeft();
                top += lineHeight + verticalSpacing;
                lineHeight = 0;
                itemCount = 0;
            }
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            // Margins offset the child's frame, and the frame itself is the measured size.
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            left += childWidth;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            if (itemCount != childCount - 1) {
                left += horizontalSpacing;
            }
            itemCount++;
        }
    }

    /**
     * These overrides give every child MarginLayoutParams, which the casts in onMeasure and
     * onLayout depend on.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
