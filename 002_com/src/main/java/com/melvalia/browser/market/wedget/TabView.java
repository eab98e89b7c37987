package com.melvalia.browser.market.wedget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taoling.browser.R;

/**
 * Bottom tab bar of the market main screen; its tabs are the views its layout gives it.
 */
public class TabView extends LinearLayout {

    public TabView(Context context) {
        super(context);
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each tab shows the pager's page at its own place. The selected tab gets its selected icon and
     * colour, the others their unselected ones; the icon arrays are parallel to the tabs.
     */
    public void setupWithViewPager(final ViewPager pager, final int[] selectedIcons, final int[] unselectedIcons) {
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < getChildCount(); i++) {
                    TextView tab = (TextView) getChildAt(i);
                    tab.setCompoundDrawablesWithIntrinsicBounds(0, i == position ? selectedIcons[i] : unselectedIcons[i], 0, 0);
                    tab.setTextColor(getResources().getColor(i == position ? R.color.top_color : R.color.state_normal));
                }
            }
        });
    }
}
