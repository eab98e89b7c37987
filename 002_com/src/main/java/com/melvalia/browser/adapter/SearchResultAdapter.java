package com.melvalia.browser.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvalia.browser.storage.history.SearchHistoryModel;

import javax.inject.Inject;

/**
 * The search-history list; SearchResultAdapter_MembersInjector sets its model.
 */
public class SearchResultAdapter extends BaseAdapter {

    @Inject
    SearchHistoryModel searchHistoryModel;

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }
}
