package com.melvalia.browser.market.wedget;

import android.content.Context;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melvalia.browser.adapter.AdapterConfig;
import com.melvalia.browser.adapter.AppItemType;
import com.melvalia.browser.adapter.BaseItemAdapter;
import com.lorvino.model.AppInfo;

/**
 * Compact search-result row for an app: its icon and name on one line; data is an AppInfo. The
 * search screen handles the row's click.
 */
public class SearchResultItemAdapter extends BaseItemAdapter {

    static class ViewHolder {
        ImageView icon;
        TextView name;
    }

    public SearchResultItemAdapter(Context context, AdapterConfig config) {
        super(context, config);
    }

    @Override
    public Pair<View, Object> createView() {
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(2 * pad, pad, 2 * pad, pad);
        ViewHolder holder = new ViewHolder();
        holder.icon = new ImageView(context);
        row.addView(holder.icon, new LinearLayout.LayoutParams(4 * pad, 4 * pad));
        holder.name = new TextView(context);
        holder.name.setPadding(pad, 0, 0, 0);
        row.addView(holder.name);
        return new Pair<View, Object>(row, holder);
    }

    @Override
    public void bindData(View view, Object viewHolder, int position, Object data) {
        ViewHolder holder = (ViewHolder) viewHolder;
        AppInfo appInfo = (AppInfo) data;
        holder.name.setText(appInfo.appName);
        Glide.with(context).load(appInfo.apks.get(appInfo.apks.size() - 1).iconUrl).into(holder.icon);
    }

    @Override
    public AppItemType getItemType() {
        return AppItemType.SEARCH_RESULT;
    }
}
