/*
 * History list adapter with sticky date headers. Each row shows a visited page's title and URL
 * with a delete button. Rows are grouped under headers showing the month and day. Header ids are
 * hashes of the same date string the header shows, so rows with the same date share one header.
 * The delete listener set from outside receives the tapped view tagged with its row position.
 */
package com.melvalia.browser.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.melvalia.browser.database.HistoryItem;
import com.melvalia.browser.utils.DateFormatUtils;
import com.taoling.browser.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * 历史记录适配器
 */

public class HistoryAdapter extends AdCallback<HistoryItem> implements StickyListHeadersAdapter {

    /**
     * Formats as month.day with no year, so the same calendar day in different years falls under
     * one header.
     */
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("MM.dd", Locale.getDefault());

    public HistoryAdapter(Context context, List<HistoryItem> list) {
        super(context, list);
    }

    private View.OnClickListener deleteListener;

    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        HistoryItemHolder holder;

        try {
            // A new row inflates the layout and keeps its holder as the tag; recycled rows read
            // that tag back.
            if (convertView == null) {
                view = inflater.inflate(R.layout.browse_history_item, parent, false);
                holder = new HistoryItemHolder(view);
                view.setTag(holder);
            } else
                holder = (HistoryItemHolder) convertView.getTag();
            bindItemView(position, holder);
        } catch (Exception e) {
            // A row that fails to bind is returned as it is
        }
        return view;
    }

    /**
     * bind the list data to view.
     */
    private void bindItemView(final int position, final HistoryItemHolder holder) {

        final HistoryItem item = items.get(position);
        final String title = item.getTitle();
        // A null or empty title shows a fixed placeholder, and a null or empty URL shows as blank.
        String url = item.getUrl();
        //bind title
        holder.titleView.setText(TextUtils.isEmpty(title) ? "无标题" : title);
        holder.urlView.setText(TextUtils.isEmpty(url) ? "" : url);
        // A new listener is set on every bind, replacing the one from the recycled row, so the
        // captured position stays current.
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    // The position is stored as the tapped view's tag so the shared deleteListener
                    // can tell which row it was; with no listener set the tap does nothing.
                    v.setTag(position);
                    deleteListener.onClick(v);
                }
            }
        });
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HistoryHeaderHolder holder;
        // Header views are created once and reused through their tag, the same way rows are.
        if (convertView == null) {
            holder = new HistoryHeaderHolder();
            convertView = inflater.inflate(R.layout.download_head, parent, false);
            holder.dateView = (TextView) convertView.findViewById(R.id.download_time);
            holder.headLayout = (RelativeLayout) convertView.findViewById(R.id.head_layout);
            convertView.setTag(holder);
        } else {
            holder = (HistoryHeaderHolder) convertView.getTag();
        }

        // Uses the same formatter as getHeaderId, so the label and the grouping always agree.
        String date = DateFormatUtils.format(items.get(position).getTime(), DATE_FORMAT);
        holder.dateView.setText(date);
        // The background colour is set on every bind, reused views included.
        holder.headLayout.setBackgroundColor(context.getResources().getColor(R.color.history_head));
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Equal date strings give equal hash codes, so rows from the same month and day are
        // grouped under one header.
        return DateFormatUtils.format(items.get(position).getTime(), DATE_FORMAT).hashCode();
    }

    public void setDeleteListener(View.OnClickListener listener) {
        this.deleteListener = listener;
    }

    /**
     * View holder for a history row.
     */
    public static class HistoryItemHolder {

        TextView titleView;
        TextView urlView;
        LinearLayout deleteView;
        SwipeLayout swipeLayout;

        /**
         * Looks up each child by id once, so binding does not search the row's views again.
         */
        public HistoryItemHolder(View view) {
            titleView = (TextView) view.findViewById(R.id.history_title);
            urlView = (TextView) view.findViewById(R.id.history_url);
            deleteView = (LinearLayout) view.findViewById(R.id.delete_ll);
            swipeLayout = (SwipeLayout) view.findViewById(R.id.swipe);
        }
    }

    public static class HistoryHeaderHolder {
        TextView dateView;
        RelativeLayout headLayout;
    }

}
