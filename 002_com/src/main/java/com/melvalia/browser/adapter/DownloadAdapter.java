/*
 * ListView adapter for the download manager list. It keeps its own list of AppInfo items, replaced
 * in full by setEntities, and builds each row through ItemViewFactory with a shared config fixed
 * to DOWNLOAD_MANAGER.
 */
package com.melvalia.browser.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorvino.model.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class DownloadAdapter extends BaseAdapter {
    private Context context;
    private List<AppInfo> entities;
    public AdapterConfig itemConfig;

    public DownloadAdapter(Context context) {
        this.context = context;
        entities = new ArrayList<>();
        itemConfig = new AdapterConfig();
        itemConfig.setItemType(AppItemType.DOWNLOAD_MANAGER);
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    public void setEntities(List<AppInfo> newEntities) {
        entities.clear();
        // The elements are copied into the adapter's own list, so later changes to the caller's
        // list are not seen until the next call.
        entities.addAll(newEntities);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so row ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The same itemConfig is passed for every row, so its entity map and current entity are
        // shared across rows.
        return ItemViewFactory.createItemView(context, itemConfig, convertView,
                AppItemType.DOWNLOAD_MANAGER, position, entities.get(position));
    }
}
