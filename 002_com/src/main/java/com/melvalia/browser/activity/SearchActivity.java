/*
 * Search screen where the user types or picks a query, which is handed back to the starting
 * activity as the "key_url" result before the screen finishes. Each change to non-empty text
 * starts two lookups: a local history search that fills the suggestion list and flips the button
 * between search and cancel, and a remote app-suggestion command whose answer sets the apps in the
 * same adapter. Below the box, stored search history comes from historyRepository. Hot-search tags
 * come first from the byte cache, then from a fresh network fetch that is written back to that
 * cache. Aria download events for suggested apps arrive through the onDownload methods, which push
 * each task's entity into the suggestion adapter, and a finished app download is MD5-checked
 * before install.
 */
package com.melvalia.browser.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.anthonycr.a.r;
import com.anthonycr.a.u;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTask;
import com.dl7.tag.TagLayout;
import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.adapter.SearchResultAdapter;
import com.melvalia.browser.adapter.MixedListAdapter;
import com.melvalia.browser.app.BaseActivity;
import com.melvalia.browser.database.HistoryItem;
import com.melvalia.browser.data.search.SearchSuggestion;
import com.melvalia.browser.suggestion.HistorySearch;
import com.melvalia.browser.utils.AdReporter;
import com.melvalia.browser.utils.ApkInstaller;
import com.melvalia.browser.utils.ChannelUtils;
import com.melvalia.browser.utils.HandlerPool;
import com.melvalia.browser.utils.Logger2;
import com.melvalia.browser.utils.StatusBarUtils;
import com.melvalia.browser.view.CustomListView;
import com.melvalia.browser.view.Handlers;
import com.melvalia.browser.view.SearchView;
import com.google.gson.Gson;
import com.hh.network.HomeFragment;
import com.hh.network.ResponseSubscriber;
import com.hh.misc.webapp.dto.MiscCommand;
import com.hh.protocol.command.ApiCommand;
import com.hh.news.proto.HotSearchListResp;
import com.hh.util.protocol.AppResponse;
import com.lorvino.model.AppInfo;
import com.lorvino.model.SearchSuggestRsp;
import com.taoling.browser.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okio.ByteString;

public class SearchActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "BSearchActivity";
    /**
     * Source of saved search queries; loadAll feeds the history list under the header.
     */
    @Inject
    com.melvalia.browser.storage.history.SearchHistoryModel historyRepository;
    @BindView(R.id.list_search_history)
    CustomListView mSearchHistoryListView;
    @BindView(R.id.search)
    SearchView mSearch;
    @BindView(R.id.head_search_history)
    FrameLayout mSearchHistoryHead;
    @BindView(R.id.list_search)
    ListView mSearchListView;
    @BindView(R.id.search_bt)
    Button mSearchBt;
    @BindView(R.id.tag_layout)
    TagLayout mTagll;
    @BindView(R.id.hot_search_ll)
    RelativeLayout mHotll;
    /**
     * Cache of raw hot-search response bytes under the key
     * MiscCommand.GetHotSearchList.toString(); loadHotSearch reads it, and initialize writes it
     * after each successful fetch.
     */
    @Inject
    com.melvalia.browser.cache.ProtocolStore hotSearchRepository;

    private Context context;
    // Adapters
    private MixedListAdapter suggestionAdapter;
    /**
     * Shows historyItems below the header; its delete callback hides the header once the count
     * reaches zero.
     */
    private SearchResultAdapter historyAdapter;
    /**
     * clearIcon is sized to a 20dp square in setupSearchBox, and clearIconEnd refers to the same
     * drawable; the touch handler measures the tap zone from clearIconEnd.
     */
    private Drawable clearIcon;
    private Drawable clearIconEnd;

    private List<SearchSuggestion> historyItems = new ArrayList<>();
    private List<String> suggestionWords = new ArrayList<>();

    /**
     * Time of the last BACK key down, compared in onKeyUp against the long-press timeout.
     */
    private long lastBackPressTime;
    private final Runnable emptyRunnable = new Runnable() {
        @Override
        public void run() {
            // no-op
        }
    };
    /**
     * Created in initialize. requestSuggestions sends the app-suggestion command through it, so it
     * is null until initialize has run.
     */
    private com.melvalia.browser.network.RemoteApi suggestionApi;
    private List<AppInfo> appList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes first so that historyRepository and hotSearchRepository are set before
        // initialize loads from them.
        BrowserApp.getAppComponent().inject(this);
        setContentView(R.layout.activity_search);
        // Binding must follow setContentView because the lookups search the layout just inflated;
        // it fills the @BindView fields used by all setup calls below.
        ButterKnife.bind(this);
        this.context = this;

        StatusBarUtils.setStatusBarColor2(this, R.color.search_bg);

        // Registers this activity with Aria so download task events reach the onDownload methods
        // through SearchActivity$$DownloadListenerProxy.
        Aria.download(this).register();


        setupSearchBox(mSearch);
        applyIntent(getIntent());
        setupListeners();
        initialize();
    }

    /**
     * Prefills the box from the "key_content" extra and selects all of it, so the first keystroke
     * replaces the old query. The clear icon is shown only when there is prefilled text; a null
     * intent or an empty extra hides it.
     */
    private void applyIntent(Intent intent) {
        if (intent != null) {
            String content = intent.getStringExtra("key_content");
            if (!TextUtils.isEmpty(content)) {
                mSearch.setText(content);
                mSearch.requestFocus();
                mSearch.setSelectAllOnFocus(true);
                mSearch.selectAll();
                setClearIconVisible(true);
            } else {
                setClearIconVisible(false);
            }
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * Attaches both adapters, then starts three loads: saved history, cached hot tags and a fresh
     * hot-search fetch. Fetch errors are ignored, so on failure the cached tags, if any, stay on
     * screen.
     */
    private void initialize() {
        suggestionAdapter = new MixedListAdapter(this);
        mSearchListView.setAdapter(suggestionAdapter);
        historyAdapter = new SearchResultAdapter(this,historyItems);
        mSearchHistoryListView.setAdapter(historyAdapter);
        loadHistory();
        // When a deletion leaves zero rows, the history header is hidden so no empty section
        // remains.
        historyAdapter.setDeleteCallback(new SearchResultAdapter.DeleteCallback() {
            @Override
            public void onDeleted(View view) {
                if (historyAdapter.getCount() == 0) {
                    mSearchHistoryHead.setVisibility(View.GONE);
                }
            }
        });

        loadHotSearch();

        suggestionApi = new com.melvalia.browser.network.RemoteApi();
        suggestionApi.getHotSearchList(new ResponseSubscriber<AppResponse>() {
            @Override
            public void onBusiError(ByteString binBody, String message, int code) {
            }

            @Override
            public void onNetError(HomeFragment.NetError error) {

            }

            @Override
            public void onSuc(ByteString bodyByte, String command) {
                // The raw bytes are cached whenever they are non-null, even if decoding below
                // fails, and loadHotSearch decodes them on the next visit.
                if (bodyByte != null) {
                    try {
                        HotSearchListResp searchRsp = HotSearchListResp.ADAPTER.decode(bodyByte);
                        List<String> list = searchRsp.hotList;
                        // A null or empty list hides the hot-search panel mHotll, even if cached
                        // tags were shown in it.
                        if(list != null && list.size() > 0){
                            showHotTags(list);
                        }else{
                            mHotll.setVisibility(View.GONE);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    //将热搜关键字存库,下次进入搜索页面从库里加载
                    hotSearchRepository.save(MiscCommand.GetHotSearchList.toString(), bodyByte.toByteArray())
                            .a(r.e())
                            .b(r.d())
                            .a(new u<Boolean>() {

                                @Override
                                public void onItem(@Nullable Boolean systems) {
                                    super.onItem(systems);
                                }
                            });
                }
            }
        });
    }

    /**
     * Replaces all tags with at most the first ten words, each a clickable view, then shows the
     * panel. Example: a 15-word list shows words 0 to 9; a 4-word list shows all 4.
     */
    private void showHotTags(List<String> list) {
            mTagll.cleanTags();
            if(list.size() > 10){
                list = list.subList(0, 10);
            }
            for(int i=0; i<list.size(); i++){
                final String tag = list.get(i);
                TextView tv = createHotTagView(tag);
                mTagll.addView(tv);
            }
            mHotll.setVisibility(View.VISIBLE);
    }

    @NonNull
    private TextView createHotTagView(final String tag) {
        TextView tv = new TextView(context);
        tv.setHeight(ChannelUtils.dpToPx(context, 33.0F));
        int padding = ChannelUtils.dpToPx(context, 14.0F);
        tv.setPadding(padding, 0, padding, 0);
        tv.setBackgroundDrawable(getResources().getDrawable(R.drawable.tag_hot_bg));
        tv.setTextColor(getResources().getColor(R.color.white));
        tv.setGravity(Gravity.CENTER);
        tv.setText(tag);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitSearch(tag);
            }
        });
        return tv;
    }

    /**
     * Reads the cached hot-search bytes and shows their tags, so the panel can have content before
     * the network fetch in initialize answers. A decode failure only prints the stack trace.
     */
    private void loadHotSearch() {
        hotSearchRepository.load(MiscCommand.GetHotSearchList.toString())
                .a(r.e())
                .b(r.d())
                .a(new u<ByteString>() {

                    @Override
                    public void onItem(@Nullable  ByteString bodyByte) {
                        super.onItem(bodyByte);

                        if(bodyByte != null){
                            try {
                                HotSearchListResp searchRsp = HotSearchListResp.ADAPTER.decode(bodyByte);
                                List<String> list = searchRsp.hotList;
                                // Nothing stored comes back as an empty blob, whose empty list
                                // must not clear the tags a fresh fetch has shown.
                                if (list.size() > 0) {
                                    showHotTags(list);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Shows the history header and hands the rows to the adapter only for a non-empty result; null
     * or empty leaves both as they were.
     */
    private void loadHistory() {
        historyRepository.loadAll()
                .a(r.e())
                .b(r.d())
                .a(new u<List<SearchSuggestion>>() {

                    @Override
                    public void onItem(@Nullable List<SearchSuggestion> systems) {
                        super.onItem(systems);

                        if (systems != null && !systems.isEmpty()) {
                            mSearchHistoryHead.setVisibility(View.VISIBLE);
                            historyAdapter.setHistoryItems(systems);
                        }
                    }
                });
    }


    private void setupListeners() {
        mSearchBt.setOnClickListener(this);

        mSearchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onSuggestionClicked(view);
            }
        });

        mSearchHistoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's saved query is submitted as is; an empty query does nothing.
                SearchSuggestion item = (SearchSuggestion) historyAdapter.getItem(position);
                String searchUrl = item.getQuery();
                if (!TextUtils.isEmpty(searchUrl)) {
                    submitSearch(searchUrl);
                }
            }
        });
    }

    /**
     * Picks the query from a suggestion row. The R.id.url text is used unless it is null or starts
     * with the R.string.suggestion text, in which case the title text replaces it. Example: url
     * text starting with that string and title "news" submits "news". A row with no title view in
     * that case, or with no url view at all, submits nothing.
     */
    private void onSuggestionClicked(View view) {
        TextView urlView = (TextView) view.findViewById(R.id.url);
        if (urlView != null) {
            CharSequence urlText = urlView.getText();
            String query = null;
            if (urlText != null) query = urlText.toString();
            // If the title view exists but its text is null, query keeps the url text, even one
            // that starts with the suggestion text.
            if (query == null || query.startsWith(context.getString(R.string.suggestion))) {
                TextView titleView = (TextView) view.findViewById(com.dl7.tag.R.id.title);
                if (titleView == null)
                    return;
                CharSequence titleText = titleView.getText();
                if (titleText != null) query = titleText.toString();
            }
            if (query != null) {
                mSearch.setText(query);
                submitSearch(query);
            }
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mSearch.getWindowToken(), 0);
    }

    /**
     * Every search ends here: the keyboard is hidden, the text goes back to the caller under
     * "key_url" with RESULT_OK, and the activity finishes. Empty text is passed through unchanged.
     */
    private void submitSearch(String text) {
        hideKeyboard();
        Intent intent = new Intent();
        intent.putExtra("key_url", text);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_bt:
                // With an empty box the button acts as cancel: the activity finishes without
                // setResult, so the caller sees the default RESULT_CANCELED.
                String text = mSearch.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    hideKeyboard();
                    finish();
                } else {
                    submitSearch(text);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Wires one SearchViewListener to the box's key, focus, editor, touch and pre-focus events,
     * focuses the box, and opens the keyboard 500 ms later on the main handler. The text watcher
     * then reacts to every change.
     */
    private void setupSearchBox(final AutoCompleteTextView searchBox) {
        clearIcon = ContextCompat.getDrawable(context, R.drawable.top_search_delete);
        int width = ChannelUtils.dpToPx(context, 20.0F);
        clearIcon.setBounds(0, 0, width, width);
        clearIconEnd = clearIcon;
        final SearchViewListener listener = new SearchViewListener();

        mSearch.setOnKeyListener(listener);
        mSearch.setOnFocusChangeListener(listener);
        mSearch.setOnEditorActionListener(listener);
        mSearch.setOnTouchListener(listener);
        mSearch.setOnPreFocusListener(listener);
        searchBox.setFocusable(true);
        searchBox.setFocusableInTouchMode(true);
        searchBox.setSelectAllOnFocus(true);
        searchBox.requestFocus();
        HandlerPool.getMainHandler().postDelayed(new Runnable() {

            @Override
            public void run() {
                showKeyboard(searchBox);
            }
        }, 500L);

        searchBox.addTextChangedListener(new TextWatcher() {

            // Every change, including one made by setText, either clears the screen state or
            // starts a new lookup. Empty text hides the suggestion list, sets the button to cancel
            // and hides the clear icon. Any other text shows the icon and requests suggestions for
            // the whole current text.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String query = s.toString();
                if (TextUtils.isEmpty(query)) {
                    mSearchListView.setVisibility(View.GONE);
                    updateSearchButton(false);
                    setClearIconVisible(false);
                } else {
                    setClearIconVisible(true);
                    requestSuggestions(query);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void showKeyboard(AutoCompleteTextView searchBox) {
        InputMethodManager imm = (InputMethodManager) searchBox.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchBox, 0);
    }

    /**
     * The clear icon sits in the right compound-drawable slot with 3dp padding. onTouch treats a
     * non-null drawable there as the icon being present, so hiding it also turns off the tap zone.
     */
    private void setClearIconVisible(boolean visible) {
        if (visible) {
            mSearch.setCompoundDrawablePadding(ChannelUtils.dpToPx(context, 3.0F));
            mSearch.setCompoundDrawables(null, null, clearIconEnd, null);
        } else {
            mSearch.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Starts the local history search, resets the adapter's app and history lists to empty, then
     * sends the remote AM_GetSearchSuggest command for the same text; AppListCallback fills in the
     * apps when it answers.
     */
    private void requestSuggestions(String text) {
        loadSuggestions(text);

        suggestionAdapter.setAppItems(new ArrayList<AppInfo>());
        suggestionAdapter.setHistoryItems(new ArrayList<HistoryItem>());

        // 请求推荐App

        suggestionApi.sendCommand(text, ApiCommand.AM_GetSearchSuggest.toString(), new AppListCallback());
    }

    private void loadSuggestions(String query) {
        // Show local search history items
        HistorySearch.search(query, BrowserApp.getApp())
                .a(r.e())
                .b(r.d())
                .a(new u<List<HistoryItem>>() {

                    @Override
                    public void onItem(@Nullable List<HistoryItem> systems) {
                        super.onItem(systems);

                        // A non-null list, even an empty one, shows the list and sets the button
                        // to search while the box has text. Null, or a box emptied meanwhile,
                        // hides it.
                        if (systems != null && !TextUtils.isEmpty(mSearch.getText())) {
                            mSearchListView.setVisibility(View.VISIBLE);
                            suggestionAdapter.setHistoryItems(systems);
                            updateSearchButton(true);
                        }else{
                            mSearchListView.setVisibility(View.GONE);
                            updateSearchButton(false);
                        }
                    }
                });
    }

    /**
     * ENTER submits the box text only while the box has focus. MENU on LGE devices at Jelly Bean
     * or lower is consumed here and in onKeyUp. BACK only records the press time; every key except
     * that MENU case still reaches super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_ENTER:
                if (mSearch.hasFocus()) {
                    submitSearch(mSearch.getText().toString());
                }
                break;
            case KeyEvent.KEYCODE_MENU:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN
                        && Build.MANUFACTURER.compareTo("LGE") == 0) {
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_BACK:
                lastBackPressTime = System.currentTimeMillis();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A BACK released after the long-press timeout is consumed, so a long press does not leave the
     * screen; a shorter press goes to super for the usual back handling. Example: with a 500 ms
     * timeout, a 700 ms hold is consumed and a 200 ms press goes to super.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN
                        && Build.MANUFACTURER.compareTo("LGE") == 0) {
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_BACK:
                Handlers.MAIN.removeCallbacks(emptyRunnable);
                int longPress = ViewConfiguration.getLongPressTimeout();
                if (System.currentTimeMillis() - lastBackPressTime > longPress) {
                    return true; // consume long presses
                }
                break;
        }
        return super.onKeyUp(keyCode, event);
    }


    /**
     * true labels the button search in the accent color, and false labels it cancel in the textC3
     * color. onClick decides the action from the box text, not from this label.
     */
    private void updateSearchButton(final boolean isActionGo) {
        CharSequence buttonLabel;
        int color;

        if (isActionGo) {
            buttonLabel = getString(R.string.search_str);
            color = getResources().getColor(R.color.accent_color);
        } else {
            buttonLabel = getString(R.string.cancel_str);
            color = getResources().getColor(R.color.textC3);
        }

        mSearchBt.setText(buttonLabel);
        mSearchBt.setTextColor(color);
    }

    /**
     * One listener for every event of the search box, so Enter, editor actions, focus loss and the
     * clear icon are handled in one place.
     */
    private class SearchViewListener implements View.OnFocusChangeListener, View.OnKeyListener,
            View.OnTouchListener, TextView.OnEditorActionListener, SearchView.PreFocusListener {

        /**
         * Any ENTER key event, down or up, hides the keyboard, submits the box text and is
         * consumed; other keys pass through.
         */
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_ENTER:
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mSearch.getWindowToken(), 0);
                    submitSearch(mSearch.getText().toString());
                    return true;
            }
            return false;
        }

        /**
         * Go, Done, Send, Search and Next actions, or an ENTER key event, all submit; other
         * actions are left to the default handling.
         */
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent key) {
            if (actionId == EditorInfo.IME_ACTION_GO ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_SEND ||
                    actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_NEXT ||
                    (key != null && key.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mSearch.getWindowToken(), 0);
                submitSearch(mSearch.getText().toString());
                return true;
            }
            return false;
        }

        /**
         * Losing focus closes the keyboard; gaining it does nothing here.
         */
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mSearch.getWindowToken(), 0);
            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Index 2 of getCompoundDrawables is the right drawable. The tap zone is the strip at
            // the right edge as wide as the icon, inside the right padding. Example: width 600,
            // right padding 20 and icon width 60 give x > 520. Touches there are consumed for
            // every action, so the text field never receives them. Only ACTION_UP on a focused box
            // clears the text, and the text watcher then hides the list and the icon.
            Drawable clearButton = mSearch.getCompoundDrawables()[2];
            boolean rightSide = false;
            if (clearButton != null) {
                rightSide = event.getX() > mSearch.getWidth()
                        - mSearch.getPaddingRight() - clearIconEnd.getIntrinsicWidth();
            }
            if (rightSide) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (mSearch.hasFocus()) {
                        mSearch.setText("");
                    }
                }
                return true;
            }
            return false;
        }

        @Override
        public void onPreFocus() {
        }
    }


    /**
     * Each onDownload method takes the task's entity, logs it, stores it in the suggestion
     * adapter's viewConfig and redraws the list, so app rows show the current download state.
     */
    void onDownloadPre(DownloadTask task) {
        Log.d(TAG, "download onPre");
        DownloadEntity entity = task.getDownloadEntity();
        refreshDownloadEntity(entity);
        suggestionAdapter.viewConfig.updateEntity(entity);
        suggestionAdapter.notifyDataSetChanged();
    }

    void onDownloadStart(DownloadTask task) {
        DownloadEntity entity = task.getDownloadEntity();
        Log.d(TAG, "download start");
        refreshDownloadEntity(entity);
        suggestionAdapter.viewConfig.updateEntity(entity);
        suggestionAdapter.notifyDataSetChanged();
    }

    void onDownloadResume(DownloadTask task) {
        DownloadEntity entity = task.getDownloadEntity();
        Log.d(TAG, "download resume");
        refreshDownloadEntity(entity);
        suggestionAdapter.viewConfig.updateEntity(entity);
        suggestionAdapter.notifyDataSetChanged();
    }

    void onDownloadStop(DownloadTask task) {
        DownloadEntity entity = task.getDownloadEntity();
        refreshDownloadEntity(entity);
        suggestionAdapter.viewConfig.updateEntity(entity);
        suggestionAdapter.notifyDataSetChanged();
    }

    void onDownloadCancel(DownloadTask task) {
        DownloadEntity entity = task.getDownloadEntity();
        refreshDownloadEntity(entity);
        suggestionAdapter.viewConfig.updateEntity(entity);
        suggestionAdapter.notifyDataSetChanged();
    }

    void onDownloadFail(DownloadTask task) {
        DownloadEntity entity = task.getDownloadEntity();
        refreshDownloadEntity(entity);
        suggestionAdapter.viewConfig.updateEntity(entity);
        suggestionAdapter.notifyDataSetChanged();
    }

    /**
     * The entity's str field holds the AppInfo JSON of the app being downloaded; an empty one
     * returns before the adapter update. The parsed apks list must be non-empty, because its last
     * entry is read.
     */
    void onDownloadComplete(DownloadTask task) {
        DownloadEntity downloadEntity = task.getDownloadEntity();
        refreshDownloadEntity(downloadEntity);
        Log.d(TAG, "download taskComplete");
        String jsonJavaObject = downloadEntity.getStr();
        if (TextUtils.isEmpty(jsonJavaObject)) return; // a page's download, no app
        AppInfo obj = new Gson().fromJson(jsonJavaObject, AppInfo.class);
        // The last APK entry's MD5, the one downloaded, is checked. On a match the file is
        // installed and "action_downloaded" is reported. On a mismatch the state is set to 7 and
        // the task is cancelled through Aria.
        if (ApkInstaller.checkMd5(obj.apks.get(obj.apks.size() - 1).apkMd5, downloadEntity.getDownloadPath())) {
            ApkInstaller.install(task.getDownloadPath(), this);
            AdReporter.reportUrls("action_downloaded",
                    obj.reportInfo,
                    getClass().getSimpleName());
        } else {
            downloadEntity.setState(7);
            Aria.download(this).load(downloadEntity.getUrl()).cancel();
        }
        suggestionAdapter.viewConfig.updateEntity(downloadEntity);
        suggestionAdapter.notifyDataSetChanged();
    }

    void onDownloadRunning(DownloadTask task) {
        DownloadEntity entity = task.getDownloadEntity();
        Logger2.debug("taskRunning", "BSearchActivity" + "taskRunning...");
        refreshDownloadEntity(entity);
        suggestionAdapter.viewConfig.updateEntity(entity);
        suggestionAdapter.notifyDataSetChanged();
    }

    /**
     * Only logs the entity's speed, progress, state and string form; it does not change the
     * entity.
     */
    public void refreshDownloadEntity(DownloadEntity downloadEntity) {
        String convertSpeed = downloadEntity.getConvertSpeed();
        downloadEntity.getSpeed();
        Log.d(TAG, "speed--->:" + convertSpeed + ":currentProgress:" + downloadEntity.getCurrentProgress());
        Logger2.debug(TAG, " State..." + downloadEntity.getState() + downloadEntity.getStr());
        Logger2.debug(TAG, downloadEntity.toString());
    }

    /**
     * Handles the answer to the AM_GetSearchSuggest command. Business and network errors are
     * ignored, leaving the app list empty as requestSuggestions set it, and a decode failure only
     * prints the stack trace.
     */
    private class AppListCallback extends ResponseSubscriber {


        @Override
        public void onBusiError(ByteString binBody, String message, int code) {

        }

        @Override
        public void onNetError(HomeFragment.NetError error) {

        }

        @Override
        public void onSuc(ByteString bodyByte, String command) {
            // The body is decoded as SearchSuggestRsp; its appList is kept in appList and replaces
            // the adapter's app items.
            SearchSuggestRsp searchRsp = null;
            try {
                searchRsp = SearchSuggestRsp.ADAPTER.decode(bodyByte);
                appList = searchRsp.appList;
                suggestionAdapter.setAppItems(appList);
                Log.e(TAG, searchRsp.toString());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
