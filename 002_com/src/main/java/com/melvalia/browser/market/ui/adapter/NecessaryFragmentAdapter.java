/*
 * Lays out ranked app groups as one flat list. Row 0 is a header view that shows the first rank's
 * apps through an AppListView, and each later rank adds a title row followed by one row per app.
 * addRankInfos builds this flat list in items, with null placeholders for the header and title
 * rows. It records each title row's flag, topic id and name in three maps keyed by row position.
 * getView reads those maps to choose the row kind and reports each app package once through
 * AdReporter.
 */
package com.melvalia.browser.market.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvalia.browser.adapter.AdapterConfig;
import com.melvalia.browser.adapter.AppItemType;
import com.melvalia.browser.adapter.ItemViewFactory;
import com.melvalia.browser.market.wedget.AppListView;
import com.melvalia.browser.market.wedget.NecessaryTopicTitleView;
import com.melvalia.browser.utils.AdReporter;
import com.melvalia.browser.utils.Logger2;
import com.lorvino.model.AppInfo;
import com.lorvino.model.RankInfo;
import com.taoling.browser.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NecessaryFragmentAdapter extends BaseAdapter {

	private Context context;
    private LayoutInflater inflater;
    public AdapterConfig adapterConfig;
	private List<RankInfo> rankInfos;
	private List<AppInfo> items;
	private Map<String, String> reportedPackages;
	/**
	 * True until the first non-empty batch arrives; while true, the batch's first rank goes into
	 * the header instead of getting a title row.
	 */
	private boolean firstLoad = true;
	/**
	 * Keyed by row position. An entry exists only for title rows and is always true, and topicIds
	 * and topicNames hold entries for the same keys.
	 */
	public Map<Integer, Boolean> titlePositions;
	public Map<Integer, Integer> topicIds;
	public Map<Integer, String> topicNames;
	private AppListView appListView;
	View headerView = null;

	public NecessaryFragmentAdapter(Context context) {
		appListView = null;
		this.context = context;
		adapterConfig = new AdapterConfig();
		adapterConfig.setShowIndex(false);
		adapterConfig.setItemType(AppItemType.HOME_DISCOVER);
		inflater = LayoutInflater.from(this.context);
		rankInfos = new ArrayList<RankInfo>();
		items = new ArrayList<AppInfo>();
		reportedPackages = new HashMap<String, String>();

		titlePositions = new HashMap<Integer, Boolean>();
		topicIds = new HashMap<Integer, Integer>();
		topicNames = new HashMap<Integer, String>();
	}

	public void addRankInfos(List<RankInfo> newInfos) {
		// An empty batch changes nothing and leaves firstLoad as it was.
		if (newInfos.size() == 0)
			return;
		// On the first load, position 0 is reserved for the header showing the first rank
		if ((items.size() == 0) && firstLoad)
			items.add(null);
		rankInfos.addAll(newInfos);

		// Example: a first batch of ranks with 4, 2 and 3 apps puts the header at row 0, a title
		// at 1 with apps at 2 and 3, and a title at 4 with apps at 5 to 7, eight rows in all. The
		// first rank's 4 apps live only in the header. A later batch adds a title row for every
		// rank, its first included.
		if (!firstLoad) {
			for (int j = 0; j < newInfos.size(); j++) {
				RankInfo info = newInfos.get(j);
				titlePositions.put(items.size(), true);
				topicIds.put(items.size(), info.parentId);
				topicNames.put(items.size(), info.rname);
				items.add(null);
				items.addAll(info.appList);
			}
		} else {
			for (int j = 1; j < newInfos.size(); j++) {
				RankInfo info = newInfos.get(j);

				titlePositions.put(items.size(), true);
				topicIds.put(items.size(), info.parentId);
				topicNames.put(items.size(), info.rname);
				items.add(null);
				// firstLoad is cleared here and again after the loop, so a batch with one rank
				// also clears it.
				firstLoad = false;
				items.addAll(info.appList);
			}
			firstLoad = false;
		}

		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	/**
	 * Row of the app whose latest apk has the given url, or -1 if none; the header and title
	 * rows hold no app.
	 */
	public int indexOfApkUrl(String url) {
		for (int i = 0; i < items.size(); i++) {
			AppInfo app = items.get(i);
			if (app != null && url.equals(app.apks.get(app.apks.size() - 1).apkUrl)) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the AppInfo held in items.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		return super.getItemViewType(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Logger2.debug("NecessaryAdapter: ", "position: " + position);
		View convertedView = null;
		// The header is inflated once and cached; later calls for row 0 return the same view and
		// ignore convertView.
		if ((position == 0) && (headerView == null)) {
			headerView = LayoutInflater.from(context).inflate(
					R.layout.multi_vertical_layout, null, false);
			appListView = ((AppListView) headerView
					.findViewById(R.id.app_list_view_layout));
		}
		if ((position == 0) && (rankInfos.size() > 0)) {
			appListView.setTitleTv(rankInfos.get(0).rname);
			appListView.setSubTitleTv(context
					.getString(R.string.hundreds_user_download));
			appListView.clearApps();
			// Rebinds the first rank's apps each time row 0 is drawn, after clearing the rows
			// bound before.
			appListView.bindAppRows(rankInfos.get(0).appList, 2, adapterConfig);
			convertedView = headerView;
		} else if ((titlePositions.get(position) != null)
				&& (titlePositions.get(position))) {
			// A fresh title view is built on every call rather than recycled.
			NecessaryTopicTitleView topicView = new NecessaryTopicTitleView(
					context);
			String topicName = topicNames.get(position);
			// The unboxing has a value because addRankInfos fills topicIds for every key it marks
			// in titlePositions.
			int topicId = topicIds.get(position);
			topicView.setTitle(topicName);
			topicView.setInterestDegree(topicId);
			convertedView = topicView;
		} else {
			AppInfo appInfo = items.get(position);
			if (!reportedPackages.containsKey(appInfo.packageName)) {
				reportedPackages.put(appInfo.packageName, appInfo.signatureMd5);
				AdReporter.reportUrls("action_explosure", appInfo.reportInfo,
						getClass().getSimpleName());
			}
			convertedView = ItemViewFactory.createItemView(context, adapterConfig, convertView,
					AppItemType.HOME_NECESSARY, position, appInfo);
		}

		return convertedView;
	}
}
