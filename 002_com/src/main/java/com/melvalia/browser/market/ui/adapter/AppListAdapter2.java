/*
 * Shows AppInfo rows in the HOME_DISCOVER style, backed by an internal list that setApps either
 * extends or replaces. The config's button colour is taken from the discover_color resource once,
 * in the constructor. getView builds each row through ItemViewFactory and reports each package
 * name once through AdReporter, on its first draw, tagged with this class's simple name.
 */
package com.melvalia.browser.market.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvalia.browser.adapter.AdapterConfig;
import com.melvalia.browser.adapter.AppItemType;
import com.melvalia.browser.adapter.ItemViewFactory;
import com.melvalia.browser.utils.AdReporter;
import com.lorvino.model.AppInfo;
import com.taoling.browser.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppListAdapter2 extends BaseAdapter{
	private Context context;
	private List<AppInfo> apps;
	public AdapterConfig adapterConfig;
	private Map<String, String> reportedPackages = new HashMap<String, String>();
	public AppListAdapter2(Context context){
		this.context = context;
		adapterConfig = new AdapterConfig();
		adapterConfig.setItemType(AppItemType.HOME_DISCOVER);
		adapterConfig.btnColor = context.getResources().getColor(R.color.discover_color);
		apps = new ArrayList<AppInfo>();
	}
	
	@Override
	public int getCount() {
		return apps != null && apps.size() > 0 ? apps.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return apps.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * With isAppend true the given apps go after the current rows; with false the current rows are
	 * dropped first, so the list then holds exactly the given apps. Either way the list is
	 * notified once.
	 */
	public void setApps(List<AppInfo> apps,boolean isAppend) {
		if (isAppend) {
			this.apps.addAll(apps);
		} else {
			this.apps.clear();
			this.apps.addAll(apps);
		}
		this.notifyDataSetChanged();
	}

	// Position of the app whose latest apk has the given url, or 0 if none matches.
	public int indexOfApkUrl(String url) {
		// A null list counts as empty, but each app must have at least one apk, since the last
		// entry is read.
		int n = apps == null ? 0 : apps.size();
		for (int i = 0; i < n; i++) {
			if (apps.get(i).apks.get(apps.get(i).apks.size() - 1)
					.apkUrl.equals(url))
				return i;
		}
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		AppInfo appInfo = apps.get(position);
		// reportedPackages survives setApps with isAppend false, so a package that is replaced and
		// later shown again is not reported twice.
		if (!reportedPackages.containsKey(appInfo.packageName)) {
			reportedPackages.put(appInfo.packageName, appInfo.signatureMd5);
			AdReporter.reportUrls("action_explosure", appInfo.reportInfo, getClass().getSimpleName());
		}
		return ItemViewFactory.createItemView(context, adapterConfig, convertView,
				AppItemType.HOME_DISCOVER, position, appInfo);
	}

}
