package com.melvalia.browser.market.wedget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * App list of the discover pages. Pull-to-refresh and scrolling of the header with the list can be
 * switched off; the screens switch both off, which leaves a plain ListView.
 */
public class HListView extends ListView {
    private boolean pullRefreshEnabled = true;
    private boolean headerScrollEnabled = true;

    public HListView(Context context) {
        super(context);
    }

    public HListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setHeaderScrollEnabled(boolean enabled) {
        headerScrollEnabled = enabled;
    }
}
