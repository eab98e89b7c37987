/*
 * Adapter for a news list. View type counts, type lookup and row building are handed to a
 * NewsListViewFactory built around the list view and click listener, while the parent class holds
 * the data. prependItems inserts new items at the top and refreshes the list.
 */
package com.melvalia.browser.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.hh.news.proto.News;

import java.util.List;

public class AppListAdapter2 extends AdCallback<News> {

    private NewsListViewFactory delegate;
    public static final String TAG = AppListAdapter2.class.getSimpleName();

    @Override
    public int getViewTypeCount() {
        return delegate.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        return delegate.getItemViewType(position);
    }

    public AppListAdapter2(Activity activity, ListView listView, List<News> data, View.OnClickListener onClickListener) {
        super(activity, data);
        // The factory is given this adapter, so it can read the same items the parent holds.
        delegate = new NewsListViewFactory(activity, listView, this, onClickListener);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        return delegate.getView(position, convertView);
    }

    public void prependItems(List<News> items) {
        // Items keep their given order at index 0, so the first new item becomes row 0.
        this.items.addAll(0, items);
        notifyDataSetChanged();
    }

}
