/*
 * Feeds a list with AppInfo rows drawn in the HOME_RANK item style. It keeps its own growing list,
 * which addApps appends to and clearApps empties, and each of those calls notifyDataSetChanged so
 * the list redraws. getView hands row building to ItemViewFactory with the shared adapterConfig.
 * The first time a package name is drawn, getView also sends that app's report data through
 * AdReporter and records the name in reportedPackages, which lasts for the adapter's lifetime.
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
import com.melvalia.browser.market.ui.MainFrameActivity;
import com.melvalia.browser.market.wedget.TopicWidget;
import com.melvalia.browser.utils.AdReporter;
import com.lorvino.model.AppInfo;
import com.taoling.browser.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppListAdapter extends BaseAdapter {
    private Context context;
    private List<AppInfo> apps;
    private LayoutInflater inflater;
    public AdapterConfig adapterConfig;
    View.OnClickListener clickListener;
    private MainFrameActivity mainFrame;
    private String allCategoryText;
    private int index;
    private TopicWidget.TopicListener topicListener;
    /**
     * Keys are package names already reported; the signatureMd5 values are stored but never read
     * here. Nothing clears this map, so after clearApps and a reload the same packages are not
     * reported again.
     */
    private Map<String, String> reportedPackages = new HashMap<String, String>();

    public AppListAdapter(Context context, View.OnClickListener listener, int index, TopicWidget.TopicListener topicListener) {
        this.context = context;
        adapterConfig = new AdapterConfig();
        this.inflater = LayoutInflater.from(context);
        adapterConfig.setItemType(AppItemType.HOME_RANK);
        clickListener = listener;
        this.topicListener = topicListener;
        apps = new ArrayList<AppInfo>();
        // mainFrame stays null for any other kind of Context.
        if (context instanceof MainFrameActivity) {
            mainFrame = (MainFrameActivity) context;
        }
        allCategoryText = context.getString(R.string.all_category);
        this.index = index;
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

    // Position of the app whose latest apk has the given url, or 0 if none matches.
    public int indexOfApkUrl(String url) {
        int n = apps.size();
        for (int i = 0; i < n; i++) {
            // Only the last entry of each app's apks list is compared, so every app before the
            // match needs at least one apk and a non-null apkUrl for the scan to get past it.
            if (apps.get(i).apks.get(apps.get(i).apks.size() - 1)
                    .apkUrl.equals(url))
                return i;
        }
        return 0;
    }

    public void addApps(List<AppInfo> newApps) {
        apps.addAll(newApps);
        notifyDataSetChanged();
    }

    public void clearApps() {
        apps.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppInfo appInfo = apps.get(position);
        // Reports only on the first draw of a package: a row scrolled off and back finds its name
        // already in the map and skips the report.
        if (!reportedPackages.containsKey(apps.get(position).packageName)) {
            reportedPackages.put(apps.get(position).packageName, appInfo.signatureMd5);
            AdReporter.reportUrls("action_explosure", appInfo.reportInfo, "HomeRankAdapter");
        }
        return ItemViewFactory.createItemView(context, adapterConfig, convertView,
                AppItemType.HOME_RANK, position, apps.get(position));
    }

}
