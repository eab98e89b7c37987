package com.melvalia.browser.market.wedget;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.melvalia.browser.adapter.AdapterConfig;
import com.melvalia.browser.adapter.AppItemType;
import com.melvalia.browser.adapter.BaseItemAdapter;

/**
 * Search suggestion row of the market: one keyword; data is the keyword String. The search screen
 * handles the row's click.
 */
public class SearchMarketItemAdapter extends BaseItemAdapter {

    public SearchMarketItemAdapter(Context context, AdapterConfig config) {
        super(context, config);
    }

    @Override
    public Pair<View, Object> createView() {
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        TextView keyword = new TextView(context);
        keyword.setPadding(2 * pad, 3 * pad / 2, 2 * pad, 3 * pad / 2);
        keyword.setSingleLine(true);
        return new Pair<View, Object>(keyword, keyword);
    }

    @Override
    public void bindData(View view, Object viewHolder, int position, Object data) {
        ((TextView) viewHolder).setText(String.valueOf(data));
    }

    @Override
    public AppItemType getItemType() {
        return AppItemType.SEARCH_RESULT_MARKET;
    }
}
