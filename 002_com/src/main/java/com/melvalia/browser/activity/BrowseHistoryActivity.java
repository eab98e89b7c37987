package com.melvalia.browser.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.anthonycr.a.r;
import com.anthonycr.a.u;
import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.adapter.HistoryAdapter;
import com.melvalia.browser.database.HistoryItem;
import com.melvalia.browser.storage.bookmark.BookmarkStore;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * The browsing-history screen: the visited pages, newest first under a header for each day; a
 * swipe uncovers a row's delete button, a button clears the whole history, and a tap returns the
 * page's URL (extra "key_url") to the browser that started this screen for a result.
 * BrowseHistoryMembersInjector sets its history store.
 */
public class BrowseHistoryActivity extends AppCompatActivity {

    @Inject
    BookmarkStore historyManager;

    final List<HistoryItem> items = new ArrayList<>();
    HistoryAdapter adapter;
    StickyListHeadersListView listView;
    Button clearButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BrowserApp.getAppComponent().inject(this);
        setTitle("历史记录");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        clearButton = new Button(this);
        clearButton.setText("清空历史记录");
        root.addView(clearButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        listView = new StickyListHeadersListView(this);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        adapter = new HistoryAdapter(this, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                data.putExtra("key_url", items.get(position).getUrl());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        adapter.setDeleteListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoryItem item = items.remove((int) (Integer) v.getTag());
                adapter.notifyDataSetChanged();
                historyManager.deleteHistoryItem(item.getUrl()).a(r.e()).a();
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                items.clear();
                adapter.notifyDataSetChanged();
                historyManager.deleteHistory().a(r.e()).a();
            }
        });

        historyManager.getAllHistoryItems().a(r.e()).b(r.d()).a(new u<List<HistoryItem>>() {
            @Override
            public void onItem(@Nullable List<HistoryItem> list) {
                if (list == null) {
                    return;
                }
                items.clear();
                items.addAll(list);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
