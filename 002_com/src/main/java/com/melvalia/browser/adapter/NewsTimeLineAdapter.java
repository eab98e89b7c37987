package com.melvalia.browser.adapter;

import android.app.Activity;
import android.view.View;

import com.melvalia.browser.view.NewsTimeLineListView;
import com.hh.news.proto.News;

import java.util.List;

/**
 * The home page's news feed: later pages are appended, pulled-down items go on top.
 */
public class NewsTimeLineAdapter extends AppListAdapter2 {

    public NewsTimeLineAdapter(Activity activity, NewsTimeLineListView listView, List<News> data, View.OnClickListener onClickListener) {
        super(activity, listView, data, onClickListener);
    }

    public void addNews(List<News> news) {
        items.addAll(news);
        notifyDataSetChanged();
    }

    public void addNewsToTop(List<News> news) {
        prependItems(news);
    }
}
