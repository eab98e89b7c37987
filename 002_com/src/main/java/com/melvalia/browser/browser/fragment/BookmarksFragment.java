package com.melvalia.browser.browser.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.anthonycr.a.r;
import com.anthonycr.a.u;
import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.browser.activity.BrowserActivity;
import com.melvalia.browser.database.HistoryItem;
import com.melvalia.browser.di3.UiEventDispatcher;
import com.melvalia.browser.dialog.DialogBuilder;
import com.melvalia.browser.preference.AppPreferences;
import com.melvalia.browser.storage.tab.TabManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The bookmarks drawer of the browser screen: the bookmarks, newest first; a tap opens one in the
 * current tab. BookmarksFragmentMembersInjector sets its fields.
 */
public class BookmarksFragment extends Fragment {

    @Inject
    TabManager tabManager;
    @Inject
    DialogBuilder dialogBuilder;
    @Inject
    AppPreferences preferences;
    @Inject
    UiEventDispatcher uiEventDispatcher;

    private final List<HistoryItem> bookmarks = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BrowserApp.getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView list = new ListView(getContext());
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BrowserActivity activity = (BrowserActivity) getActivity();
                activity.openUrl(bookmarks.get(position).getUrl());
                activity.closeDrawers(null);
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                dialogBuilder.showLongPressedDialogForBookmarkUrl((BrowserActivity) getActivity(),
                        bookmarks.get(position), new Runnable() {
                            @Override
                            public void run() {
                                adapter.remove(adapter.getItem(position));
                                bookmarks.remove(position);
                            }
                        });
                return true;
            }
        });
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BrowserActivity) getActivity()).getBookmarkStore().getAllBookmarks().a(r.e()).b(r.d())
                .a(new u<List<HistoryItem>>() {
                    @Override
                    public void onItem(@Nullable List<HistoryItem> items) {
                        if (items == null || adapter == null) {
                            return;
                        }
                        bookmarks.clear();
                        bookmarks.addAll(items);
                        adapter.clear();
                        for (HistoryItem item : items) {
                            adapter.add(TextUtils.isEmpty(item.getTitle()) ? item.getUrl() : item.getTitle());
                        }
                    }
                });
    }
}
