package com.melvalia.browser.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvalia.browser.utils.ChannelUtils;
import com.taoling.browser.R;

/**
 * A row of dots under a ViewPager, one a page, the current page's dot highlighted.
 * syncButton builds the dots for the pager's page count; page changes move the highlight.
 */
public class PageIndicator extends LinearLayout {

    private ViewPager mViewPager;

    public PageIndicator(Context context) {
        this(context, null);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    /**
     * One dot a page; a single page or none shows no dots.
     */
    public void syncButton(int pageCount) {
        removeAllViews();
        if (pageCount <= 1) {
            return;
        }
        int margin = ChannelUtils.dp2px(getContext(), 3.0F);
        for (int i = 0; i < pageCount; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.leftMargin = margin;
            lp.rightMargin = margin;
            addView(dot, lp);
        }
        select(mViewPager == null ? 0 : mViewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i == position
                    ? R.drawable.page_indicator_focused : R.drawable.page_indicator_unfocused);
        }
    }
}
