package com.melvalia.browser.market.wedget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvalia.browser.adapter.AdapterConfig;
import com.lorvino.model.AppInfo;
import com.taoling.browser.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of app tiles under a title: rows of AppListView tiles, cols tiles a row.
 */
public class MultiRowApps extends LinearLayout {
    private final TextView titleView;
    private final List<AppListView> rowViews = new ArrayList<>();

    public MultiRowApps(Context context) {
        this(context, null);
    }

    public MultiRowApps(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        titleView.setPadding(pad, pad, pad, 0);
        titleView.setTextColor(getResources().getColor(R.color.normal_item_app_name));
        addView(titleView);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Shows at most rows * cols apps, in order; replaces what was shown before.
     */
    public void bindApps(List<AppInfo> apps, int rows, int cols, AdapterConfig config) {
        for (AppListView rowView : rowViews) {
            removeView(rowView);
        }
        rowViews.clear();
        for (int row = 0; row < rows && row * cols < apps.size(); row++) {
            AppListView rowView = new AppListView(getContext());
            // a row has no title bar of its own; the grid's title stands above all rows
            rowView.findViewById(R.id.app_list_title_layout).setVisibility(View.GONE);
            rowView.bindApps(new ArrayList<>(apps.subList(row * cols, Math.min(apps.size(), (row + 1) * cols))), config);
            rowViews.add(rowView);
            addView(rowView);
        }
    }

    public void refreshDownloadStates(AdapterConfig config) {
        for (AppListView rowView : rowViews) {
            rowView.refreshDownloadStates(config);
        }
    }
}
