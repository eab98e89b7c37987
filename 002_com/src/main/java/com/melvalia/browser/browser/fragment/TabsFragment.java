package com.melvalia.browser.browser.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.melvalia.browser.browser.TabModel;
import com.melvalia.browser.browser.activity.BrowserActivity;
import com.melvalia.browser.preference.AppPreferences;
import com.taoling.browser.R;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The tabs drawer of the browser screen, there while the tabs-in-drawer setting is on: the open
 * tabs' titles, read again each time a drawer opens; a tap brings that tab to the front.
 * TabsFragmentMembersInjector sets its preferences.
 */
public class TabsFragment extends Fragment {

    @Inject
    AppPreferences preferences;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final BrowserActivity activity = (BrowserActivity) getActivity();
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        ListView list = new ListView(getContext());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                activity.switchToTab(position);
                activity.closeDrawers(null);
            }
        });
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                TabModel tabs = activity.getTabModel();
                adapter.clear();
                for (int i = 0; i < tabs.size(); i++) {
                    adapter.add(tabs.getTab(i).getTitle());
                }
            }
        });
        return list;
    }
}
