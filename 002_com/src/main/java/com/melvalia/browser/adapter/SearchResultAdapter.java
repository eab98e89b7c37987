package com.melvalia.browser.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anthonycr.a.r;
import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.data.search.SearchSuggestion;
import com.melvalia.browser.storage.history.SearchHistoryModel;
import com.taoling.browser.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The search-history list of the search page: one row per stored query with a delete icon.
 * Deleting removes the row and the stored query, then tells the DeleteCallback.
 * SearchResultAdapter_MembersInjector sets its model.
 */
public class SearchResultAdapter extends BaseAdapter {

    public interface DeleteCallback {
        void onDeleted(View view);
    }

    @Inject
    SearchHistoryModel searchHistoryModel;

    private final Context context;
    private final List<SearchSuggestion> items;
    private DeleteCallback deleteCallback;

    public SearchResultAdapter(Context context, List<SearchSuggestion> items) {
        BrowserApp.getAppComponent().inject(this);
        this.context = context;
        this.items = items;
    }

    public void setHistoryItems(List<SearchSuggestion> list) {
        List<SearchSuggestion> copy = new ArrayList<>(list);
        items.clear();
        items.addAll(copy);
        notifyDataSetChanged();
    }

    public void setDeleteCallback(DeleteCallback deleteCallback) {
        this.deleteCallback = deleteCallback;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = holder.create(context);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final SearchSuggestion item = items.get(position);
        holder.query.setText(item.getQuery());
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete(item, v);
            }
        });
        return convertView;
    }

    private void delete(SearchSuggestion item, View view) {
        items.remove(item);
        searchHistoryModel.deleteSearch(item.getQuery())
                .a(r.e())
                .a();
        notifyDataSetChanged();
        if (deleteCallback != null) {
            deleteCallback.onDeleted(view);
        }
    }

    private static class ViewHolder {
        TextView query;
        ImageView delete;

        View create(Context context) {
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            query = new TextView(context);
            query.setSingleLine(true);
            query.setTextColor(context.getResources().getColor(R.color.textC3));
            row.addView(query, new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            delete = new ImageView(context);
            delete.setImageResource(R.drawable.top_search_delete);
            // Not focusable, so a tap on the rest of the row still reaches the list's item click.
            delete.setFocusable(false);
            row.addView(delete, new LinearLayout.LayoutParams(2 * pad, 2 * pad));
            return row;
        }
    }
}
