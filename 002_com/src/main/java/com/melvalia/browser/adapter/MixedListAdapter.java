package com.melvalia.browser.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvino.model.AppInfo;
import com.melvalia.browser.database.HistoryItem;
import com.taoling.browser.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The suggestion list of the search page: the market's app suggestions first (download rows built
 * by ItemViewFactory, which handles their clicks), then the matching browsing-history entries as
 * title and URL rows.
 */
public class MixedListAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<AppInfo> appItems = new ArrayList<>();
    private final List<HistoryItem> historyItems = new ArrayList<>();
    /**
     * Download state of the app rows; the search page passes Aria's events in.
     */
    public AdapterConfig viewConfig;

    public MixedListAdapter(Activity activity) {
        this.activity = activity;
        viewConfig = new AdapterConfig();
        viewConfig.setItemType(AppItemType.SEARCH_RESULT_APP);
    }

    public void setAppItems(List<AppInfo> list) {
        appItems.clear();
        if (list != null) {
            appItems.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setHistoryItems(List<HistoryItem> list) {
        historyItems.clear();
        if (list != null) {
            historyItems.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return appItems.size() + historyItems.size();
    }

    @Override
    public Object getItem(int position) {
        return position < appItems.size() ? appItems.get(position)
                : historyItems.get(position - appItems.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position < appItems.size() ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position < appItems.size()) {
            return ItemViewFactory.createItemView(activity, viewConfig, convertView,
                    AppItemType.SEARCH_RESULT_APP, position, appItems.get(position));
        }
        if (convertView == null) {
            convertView = LayoutInflater.from(activity)
                    .inflate(R.layout.two_line_autocomplete, parent, false);
        }
        HistoryItem item = historyItems.get(position - appItems.size());
        ((TextView) convertView.findViewById(R.id.title)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.url)).setText(item.getUrl());
        ((ImageView) convertView.findViewById(R.id.suggestionIcon))
                .setImageResource(R.drawable.ic_history);
        return convertView;
    }
}
