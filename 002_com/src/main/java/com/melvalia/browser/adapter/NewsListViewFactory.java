package com.melvalia.browser.adapter;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.ui.event.UIEventHandler;
import com.melvalia.browser.view.AdContentView;
import com.melvalia.browser.view.AsyncContentView;
import com.hh.news.proto.News;

import java.util.List;

/**
 * Builds the news rows of a feed adapter. The row type follows the item's pictures and is one of
 * the types AsyncContentView knows: 0 one big picture, 1 a picture on the right, 2 three
 * thumbnails, 3 text only; an item marked isadv is 4, a native ad row (AdContentView). A recycled
 * row already has the stub of its type, so it is only re-bound. When the ads arrive (9001), the rows
 * on screen are bound again, so the ad rows show them at once.
 */
public class NewsListViewFactory implements UIEventHandler {

    public static final int TYPE_BIG_IMG = 0;
    public static final int TYPE_RIGHT_IMG = 1;
    public static final int TYPE_THREE_IMG = 2;
    public static final int TYPE_TEXT = 3;
    public static final int TYPE_AD = 4;

    private Activity activity;
    private AdCallback adapter;
    private View.OnClickListener onClickListener;

    public NewsListViewFactory(Activity activity, ListView listView, AdCallback adapter, View.OnClickListener onClickListener) {
        this.activity = activity;
        this.adapter = adapter;
        this.onClickListener = onClickListener;
        BrowserApp.uiEventManager.registerHandler(9001, this);
    }

    @Override
    public void handleUIEvent(Message msg) {
        adapter.notifyDataSetChanged();
    }

    public int getViewTypeCount() {
        return 5;
    }

    public int getItemViewType(int position) {
        News news = (News) adapter.getItem(position);
        if (AsyncContentView.YES.equals(news.isadv)) {
            return TYPE_AD;
        }
        List<?> big = news.lbimg;
        List<?> mini = news.miniimg;
        int miniCount = mini == null ? 0 : mini.size();
        if (big != null && big.size() > 0) {
            return TYPE_BIG_IMG;
        } else if (miniCount >= 3) {
            return TYPE_THREE_IMG;
        } else if (miniCount > 0) {
            return TYPE_RIGHT_IMG;
        }
        return TYPE_TEXT;
    }

    public View getView(int position, View convertView) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_AD) {
            AdContentView ad;
            if (convertView instanceof AdContentView) {
                ad = (AdContentView) convertView;
            } else {
                ad = new AdContentView(activity);
                ad.initAd(position, viewType, adapter);
            }
            ad.setContent(position, (News) adapter.getItem(position), viewType, onClickListener);
            return ad;
        }
        AsyncContentView row;
        if (convertView instanceof AsyncContentView) {
            row = (AsyncContentView) convertView;
        } else {
            row = new AsyncContentView(activity);
            row.initNews(position, viewType, adapter);
        }
        row.setContent(position, (News) adapter.getItem(position), viewType, onClickListener);
        return row;
    }
}
