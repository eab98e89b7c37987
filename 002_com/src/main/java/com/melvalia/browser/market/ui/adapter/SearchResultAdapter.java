/*
 * Shows search results with the matching apps first and the keyword rows after them, each row
 * built by ItemViewFactory from one shared adapterConfig. setApps and setKeywords each replace
 * their own list and notify the list. Positions past the apps map onto keywords by subtracting the
 * app count.
 */
package com.melvalia.browser.market.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvalia.browser.adapter.AdapterConfig;
import com.melvalia.browser.adapter.AppItemType;
import com.melvalia.browser.adapter.ItemViewFactory;
import com.lorvino.model.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends BaseAdapter {

	private List<AppInfo> apps;
	private Context context;
	private List<String> keywords;
	public AdapterConfig adapterConfig;

	public SearchResultAdapter(Context context) {
		this.context = context;
		keywords = new ArrayList<String>();
		apps = new ArrayList<AppInfo>();
		adapterConfig = new AdapterConfig();
		adapterConfig.setItemType(AppItemType.SEARCH_RESULT);
	}

	public void setApps(List<AppInfo> newApps) {
		apps.clear();
		apps.addAll(newApps);
		notifyDataSetChanged();
	}

	public void setKeywords(List<String> ks) {
		keywords.clear();
		keywords.addAll(ks);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// With 3 apps and 2 keywords this gives 5 rows: positions 0 to 2 are apps, and 3 and 4
		// show keywords 0 and 1.
		return keywords.size() + apps.size();
	}

	@Override
	public Object getItem(int position) {
		// No row object is exposed; callers get null for every position.
		return null;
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
		// App rows and keyword rows hold different views, so each is recycled only as its own kind.
		return position < apps.size() ? 0 : 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		adapterConfig.setShowIndex(false);
        View view;
		// Apps come first, followed by the market keyword rows
		if (apps.size() > 0 && position < apps.size()) {
			// The shared config is set to this row's kind just before the factory call, so
			// afterwards its type is whatever the last built row used.
			adapterConfig.setItemType(AppItemType.SEARCH_RESULT_APP);
            view = ItemViewFactory.createItemView(context, adapterConfig,
					convertView, AppItemType.SEARCH_RESULT_APP, position,
					apps.get(position));
		} else {
			adapterConfig.setItemType(AppItemType.SEARCH_RESULT_MARKET);
			view = ItemViewFactory.createItemView(context, adapterConfig,
					convertView, AppItemType.SEARCH_RESULT_MARKET, position,
					keywords.get(position - apps.size()));
		}
        return view;
	}

}
