/*
 * Builds and binds one list row for a given item type. It picks a BaseItemAdapter implementation
 * for the type, reuses the recycled view and its holder tag where allowed, and binds the data. For
 * most types it also attaches a click handler that reports the click and opens the app detail
 * page. A new adapter object is created on every call.
 */
package com.melvalia.browser.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import com.arialyy.aria.core.download.DownloadEntity;
import com.melvalia.browser.market.ui.AppDownloadInfoActivity;
import com.melvalia.browser.market.wedget.SearchMarketItemAdapter;
import com.melvalia.browser.market.wedget.SearchResultItemAdapter;
import com.melvalia.browser.utils.ActivityNavigator;
import com.melvalia.browser.utils.AdReporter;
import com.google.gson.Gson;
import com.lorvino.model.AppInfo;

public class ItemViewFactory {
    public static View createItemView(final Context context, final AdapterConfig config, View convertView,
                                 final AppItemType type, final int position, final Object data) {
        BaseItemAdapter adapter = null;
        // NORMAL, HOME_DISCOVER, HOME_RANK, DOWNLOAD_MANAGER, SEARCH_RESULT_APP and any unlisted
        // type get an AppListAdapter; only the two search types get adapters of their own.
        switch (type) {
            case NORMAL:
            case HOME_DISCOVER:
            case HOME_RANK:
            case DOWNLOAD_MANAGER:
            case SEARCH_RESULT_APP:
                adapter = new AppListAdapter(context, config, null);
                break;
            case SEARCH_RESULT:
                adapter = new SearchResultItemAdapter(context, config);
                break;
            case SEARCH_RESULT_MARKET:
                adapter = new SearchMarketItemAdapter(context, config);
                break;
            default:
                adapter = new AppListAdapter(context, config, null);
                break;
        }
        if (adapter != null) {
            Object holder;
            // A disabled config forces a fresh view on each call and ignores convertView.
            if (config != null && !config.isEnabled()) {
                Pair<View, Object> viewHolder = adapter.createView();
                convertView = viewHolder.first;
                holder = viewHolder.second;
                convertView.setTag(holder);
            } else {
                // A recycled view is reused only if it carries a holder tag; a null view or a view
                // with a null tag gets a new view and holder.
                if (convertView == null || convertView.getTag() == null) {
                    Pair<View, Object> viewHolder = adapter.createView();
                    convertView = viewHolder.first;
                    holder = viewHolder.second;
                    convertView.setTag(holder);
                } else {
                    holder = convertView.getTag();
                }
            }
            // Binding runs on every call, whether the view is new or recycled.
            adapter.bindData(convertView, holder, position, data);

            // POP_UP_ITEM and both search types keep whatever click handling their adapter set;
            // every other type gets the handler below, which replaces any earlier one on a reused
            // view.
            if (!type.equals(AppItemType.POP_UP_ITEM) && !type.equals(AppItemType.SEARCH_RESULT)
                    && !type.equals(AppItemType.SEARCH_RESULT_MARKET)) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppInfo appInfo = null;
                        if (data instanceof AppInfo) {
                            appInfo = (AppInfo) data;
                        } else if (data instanceof DownloadEntity) {
                            DownloadEntity entity = (DownloadEntity) data;
                            Gson gson = new Gson();
                        }
                        // Only AppInfo data reaches the report and navigation; any other data type
                        // leaves appInfo null.
                        if (appInfo != null) {
                            // The click is reported with the app's report info before any
                            // navigation.
                            AdReporter.reportUrls("action_click", appInfo.reportInfo, ItemViewFactory.class.getSimpleName());
                            // Every type except DOWNLOAD_MANAGER opens the detail page for the
                            // app's package and its current interface name.
                            if (!type.equals(AppItemType.DOWNLOAD_MANAGER))
                                ActivityNavigator.openInterPage(AppDownloadInfoActivity.class, appInfo.packageName, appInfo.curInterfaceName);
                            else {
                                DownloadEntity entity = config.getCurrentEntity();

                            }
                        }
                    }
                });
            }

        } else {
            convertView = new View(context);
        }
        return convertView;
    }
}
