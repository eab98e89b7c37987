/*
 * Runs an app-market search screen that switches among three layouts: a grid of twelve hot words,
 * a list of live suggestions, and a tag page that holds the committed keyword over two result
 * tabs. initView wires the views, registers for UI events 9002 and 9003, and asks the
 * SearchPresenter for hot words, which come back through showApps. Typing requests suggestions
 * that return through showHeader. Committing a keyword through search() requests results that
 * return through showGroups and are posted onward as message 9004. Download callbacks from the
 * generated listener proxy update the suggestion adapter's download state and redraw the list.
 */
package com.melvalia.browser.market.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTask;
import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.MainActivity;
import com.melvalia.browser.market.annotation.ViewLayout;
import com.melvalia.browser.market.mvp.presenter.SearchPresenter;
import com.melvalia.browser.market.mvp.view.SearchResultView;
import com.melvalia.browser.market.ui.adapter.HomeTabAdapter;
import com.melvalia.browser.market.ui.adapter.SearchResultAdapter;
import com.melvalia.browser.market.wedget.IndicateTabLayout;
import com.melvalia.browser.market.wedget.SearchTagView;
import com.melvalia.browser.ui.event.UIEventHandler;
import com.melvalia.browser.utils.Logger2;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hh.protocol.command.ApiCommand;
import com.lorvino.model.AppInfo;
import com.lorvino.model.HotWord;
import com.lorvino.model.SearchSuggestRsp;
import com.taoling.browser.R;

import java.util.ArrayList;
import java.util.List;

@ViewLayout(layoutId = R.layout.activity_search_market)
public class SearchActivity extends BaseActivity implements View.OnClickListener,
        UIEventHandler, SearchResultView {

    @BindView(R.id.search_activity_edittext)
    EditText searchEt;
    @BindView(R.id.search_activity_clear_icon)
    ImageView clearIv;
    @BindView(R.id.search_activity_search_icon)
    ImageView searchIv;
    @BindView(R.id.search_activity_hot_search_layout)
    RelativeLayout searchLayoutLayout;
    @BindView(R.id.search_activity_hot_search1)
    RelativeLayout hotSearch;
    @BindView(R.id.search_activity_hot_search_application1)
    TextView appTab1;
    @BindView(R.id.search_activity_hot_search_application2)
    TextView appTab2;
    @BindView(R.id.search_activity_hot_search_application3)
    TextView appTab3;
    @BindView(R.id.search_activity_hot_search_application4)
    TextView appTab4;
    @BindView(R.id.search_activity_hot_search_application5)
    TextView appTab5;
    @BindView(R.id.search_activity_hot_search_application6)
    TextView appTab6;
    @BindView(R.id.search_activity_hot_search_application7)
    TextView appTab7;
    @BindView(R.id.search_activity_hot_search_application8)
    TextView appTab8;
    @BindView(R.id.search_activity_hot_search_application9)
    TextView appTab9;
    @BindView(R.id.search_activity_hot_search_application10)
    TextView appTab10;
    @BindView(R.id.search_activity_hot_search_application11)
    TextView appTab11;
    @BindView(R.id.search_activity_hot_search_application12)
    TextView appTab12;
    @BindView(R.id.search_activity_search_later_layout)
    View searchLaterLayout;
    @BindView(R.id.search_tag_view)
    SearchTagView searchTagView;
    @BindView(R.id.search_activity_tablayout)
    IndicateTabLayout tabLayout;
    @BindView(R.id.search_activity_viewpager)
    ViewPager viewPager;
    @BindView(R.id.search_activity_search_result_layout)
    RelativeLayout searchResultLayout;
    @BindView(R.id.search_activity_search_lv)
    ListView searchResultLv;
    @BindView(R.id.search_activity_toolbar)
    RelativeLayout titleLayout;

    private HomeTabAdapter pagerAdapter;
    /**
     * Suggested words from the latest showHeader; list rows after the app rows map onto this list
     * by index.
     */
    private List<String> searchWords;
    /**
     * Apps from the latest showHeader; its size splits the list into app rows and word rows. It is
     * null until the first suggestion reply.
     */
    private List<AppInfo> appList;
    /**
     * True while the tag page shows a committed keyword; only then does tapping the field move the
     * tag text back into it.
     */
    private boolean tagMode = false;
    private SearchResultAdapter searchResultAdapter;

    /**
     * Delegates to bindViews, so each call builds a new SearchPresenter; every getPresenter() cast
     * in this class depends on it staying that type.
     */
    @Override
    @NonNull
    public MvpPresenter createPresenter() {
        return bindViews();
    }

    /**
     * Order matters: inflateContent creates searchResultAdapter, which the text watcher below
     * uses, and the hot-word request is sent only after every listener is in place.
     */
    @Override
    public void initView(View view) {
        // 绑定点击事件
        bindClickListeners();

        inflateContent();

        String tabs[] = new String[]{getString(R.string.hot_search_application),
                getString(R.string.hot_search_content)};

        // 输入框
        BrowserApp.eventCenter.attach(9002, this);
        // 标签移除回调
        BrowserApp.eventCenter.attach(9003, this);

        pagerAdapter = new HomeTabAdapter(getSupportFragmentManager(), tabs, createFragments());
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);
        // The tabs and the title bar share the color resource returned by applyToolbarColor.
        tabLayout.setBackgroundColor(getResources().getColor(applyToolbarColor()));
        titleLayout.setBackgroundColor(getResources().getColor(applyToolbarColor()));

        // A null or empty "to_search" extra falls back to the default hint. The extra only sets
        // the hint, not the text, so no search starts from it.
        String savedWord = getIntent().getStringExtra("to_search");
        if (savedWord == null || savedWord.length() == 0) {
            savedWord = getString(R.string.search_et_hint);
        }
        searchEt.setHint(savedWord);

        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change picks a layout, including changes made by setText elsewhere in
                // this class. Clearing the field returns to hot words with the default hint. Any
                // text, such as typing "m", shows the suggestion list, starts the loading view,
                // empties the old rows and asks for suggestions for "m".
                if (s.length() == 0) {
                    clearIv.setVisibility(View.GONE);
                    searchEt.setHint(getString(R.string.search_et_hint));
                    showHotSearch();
                } else {
                    clearIv.setVisibility(View.VISIBLE);
                    showSearchResult();
                    showLoading();
                    searchResultAdapter.setApps(new ArrayList<>());
                    ((SearchPresenter) getPresenter()).search(s.toString(),
                            ApiCommand.AM_GetSearchSuggest.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean autoHide = false;
                // Only the IME search action with non-blank text counts. The untrimmed text is
                // passed on, so "  maps " is searched with its spaces. Returning true consumes the
                // action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String txt = searchEt.getText().toString().trim();
                    if (txt.length() > 0) {
                        search(searchEt.getText().toString());
                        autoHide = true;
                    }
                }
                return autoHide;
            }
        });
        ((SearchPresenter) getPresenter()).loadHotWords();
    }

    /**
     * Builds the suggestion list. Its rows hold appList first and then searchWords, so a row is a
     * word only when its position is at least appList.size().
     */
    public void inflateContent() {
        searchResultAdapter = new SearchResultAdapter(SearchActivity.this);
        searchResultLv.setAdapter(searchResultAdapter);
        // The second request sends the tapped word, not the field's current text, because search()
        // never writes the word into the field.
        searchResultLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Logger2.debug(getLogTag(), "OnItemClick...");
                // App rows are ignored here. Example: with 3 apps and 5 words, position 1 returns,
                // and position 4 picks searchWords.get(1).
                if (position < appList.size()) {
                    return;
                }
                String word = searchWords.get(position - appList.size());
                search(word);
                ((SearchPresenter) getPresenter()).search(word,
                        ApiCommand.AM_GetSearchResult.toString());
            }
        });
    }

    @Override
    public String getLogTag() {
        return "SearchActivity";
    }

    @SuppressLint("NewApi")
    private void bindClickListeners() {
        clearIv.setOnClickListener(this);
        hotSearch.setOnClickListener(this);
        appTab1.setOnClickListener(this);
        appTab2.setOnClickListener(this);
        appTab3.setOnClickListener(this);
        appTab4.setOnClickListener(this);
        appTab5.setOnClickListener(this);
        appTab6.setOnClickListener(this);
        appTab7.setOnClickListener(this);
        appTab8.setOnClickListener(this);
        appTab9.setOnClickListener(this);
        appTab10.setOnClickListener(this);
        appTab11.setOnClickListener(this);
        appTab12.setOnClickListener(this);
        searchEt.setOnClickListener(this);
        searchIv.setOnClickListener(this);
        getResources().getDrawable(R.drawable.btn_select_discover);
        appTab1.setBackground(getResources().getDrawable(R.drawable.btn_select_discover));
        appTab2.setBackground(getResources().getDrawable(R.drawable.btn_select_discover));
        appTab3.setBackground(getResources().getDrawable(R.drawable.btn_select_discover));
        appTab4.setBackground(getResources().getDrawable(R.drawable.btn_select_discover));
        appTab5.setBackground(getResources().getDrawable(R.drawable.btn_select_discover));
        appTab6.setBackground(getResources().getDrawable(R.drawable.btn_select_discover));
        appTab7.setBackground(getResources().getDrawable(R.drawable.btn_select_discover));
        appTab8.setBackground(getResources().getDrawable(R.drawable.btn_select_discover));
        appTab9.setBackground(getResources().getDrawable(R.drawable.btn_select_discover));
        appTab10.setBackground(getResources().getDrawable(R.drawable.btn_select_discover));
        appTab11.setBackground(getResources().getDrawable(R.drawable.btn_select_discover));
        appTab12.setBackground(getResources().getDrawable(R.drawable.btn_select_discover));
    }

    @NonNull
    public SearchPresenter bindViews() {
        return new SearchPresenter();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.search_activity_search_icon) {
            search(searchEt.getText().toString());
        } else if (id == R.id.search_activity_clear_icon) {
            // setText("") fires the text watcher's empty branch first. Then search("") clears the
            // tags, leaves tag mode and sends a result request with an empty keyword.
            searchEt.setText("");
            search("");
        } else if (id == R.id.search_activity_hot_search1) {
            startActivity(new Intent(SearchActivity.this, MainActivity.class));
        } else if (id == R.id.search_activity_edittext) {
            // Outside tag mode, a tap on the field does nothing extra. In tag mode the tag view
            // hides and its text moves into the field with the cursor at the end, which in turn
            // fires the watcher and a suggestion request.
            if (tagMode) {
                searchTagView.setVisibility(View.GONE);
                searchEt.setText(searchTagView.getTagsContent());
                searchEt.setSelection(searchTagView.getTagsContent().length());
            }
        } else if (id == R.id.search_activity_hot_search_application1) {
            search(appTab1.getText().toString());
        } else if (id == R.id.search_activity_hot_search_application2) {
            search(appTab2.getText().toString());
        } else if (id == R.id.search_activity_hot_search_application3) {
            search(appTab3.getText().toString());
        } else if (id == R.id.search_activity_hot_search_application4) {
            search(appTab4.getText().toString());
        } else if (id == R.id.search_activity_hot_search_application5) {
            search(appTab5.getText().toString());
        } else if (id == R.id.search_activity_hot_search_application6) {
            search(appTab6.getText().toString());
        } else if (id == R.id.search_activity_hot_search_application7) {
            search(appTab7.getText().toString());
        } else if (id == R.id.search_activity_hot_search_application8) {
            search(appTab8.getText().toString());
        } else if (id == R.id.search_activity_hot_search_application9) {
            search(appTab9.getText().toString());
        } else if (id == R.id.search_activity_hot_search_application10) {
            search(appTab10.getText().toString());
        } else if (id == R.id.search_activity_hot_search_application11) {
            search(appTab11.getText().toString());
        } else if (id == R.id.search_activity_hot_search_application12) {
            search(appTab12.getText().toString());
        } else {
        }
    }

    /**
     * The result request goes out first, even for an empty keyword, and then the page switches. An
     * empty keyword returns to hot words with the tags cleared and tag mode off; any other keyword
     * becomes the only tag. Every call ends by hiding the soft keyboard.
     */
    private void search(String keyword) {

        ((SearchPresenter) getPresenter()).search(keyword, ApiCommand.AM_GetSearchResult.toString());

        // Null and empty are handled alike here, but the keyword has already been sent to the
        // presenter above either way.
        if (keyword == null || keyword.length() == 0) {

            searchLayoutLayout.setVisibility(View.VISIBLE);
            searchLaterLayout.setVisibility(View.GONE);
            searchTagView.clearTags();
            tagMode = false;
            // With an empty keyword, this setText fires the watcher's empty branch, which also
            // hides the suggestion list and restores the default hint.
            searchEt.setText(keyword);

            // Posted rather than called directly, so it runs after the current UI work, once the
            // tab layout's visibility change has been applied.
            tabLayout.post(new Runnable() {
                @Override
                public void run() {
                    tabLayout.updateIndicator();
                }
            });

        } else {
            // Message 9008 goes to the app-wide UI handler before the tag page is shown.
            BrowserApp.uiHandler.sendEmptyMessage(9008);
            showTagResults(keyword);
        }
        toggleKeyboard();
    }

    /**
     * 显示标签搜索界面
     */
    private void showTagResults(String keyword) {

        // Hides the other two layouts so that only the tag page shows; clearing before adding
        // leaves exactly one tag.
        searchLayoutLayout.setVisibility(View.GONE);
        searchResultLayout.setVisibility(View.GONE);
        searchLaterLayout.setVisibility(View.VISIBLE);
        searchTagView.clearTags();
        searchTagView.addTag(keyword);

        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.updateIndicator();
            }
        });

        searchTagView.setVisibility(View.VISIBLE);
        searchTagView.setVisibility(View.VISIBLE);

        clearIv.setVisibility(View.VISIBLE);

        // tagMode is set here and cleared only by the empty-keyword branch of search().
        tagMode = true;
        // A single space replaces the hint, so no hint text shows while the tag stands in for the
        // field; the watcher's empty branch restores the default hint.
        searchEt.setHint(" ");

    }

    private List<Fragment> createFragments() {
        // The order must match the tabs array in initView: the first tab pages to
        // SearchApplyFragment and the second to SearchContentFragment.
        List<Fragment> list = new ArrayList<>();
        list.add(new SearchApplyFragment());
        list.add(new SearchContentFragment());
        return list;
    }

    public void showHotSearch() {
        // Shows only the hot-word layout, hiding both the tag page and the suggestion list.
        searchLayoutLayout.setVisibility(View.VISIBLE);
        searchLaterLayout.setVisibility(View.GONE);
        searchResultLayout.setVisibility(View.GONE);
    }

    public void showSearchResult() {
        // Shows only the suggestion list, hiding both the hot words and the tag page.
        searchLayoutLayout.setVisibility(View.GONE);
        searchLaterLayout.setVisibility(View.GONE);
        searchResultLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showApps(List<HotWord> hotWords) {
        // 隐藏加载动画
        hideLoading();
        try {
            appTab1.setText(hotWords.get(0).word);
            appTab2.setText(hotWords.get(1).word);
            appTab3.setText(hotWords.get(2).word);
            appTab4.setText(hotWords.get(3).word);
            appTab5.setText(hotWords.get(4).word);
            appTab6.setText(hotWords.get(5).word);
            appTab7.setText(hotWords.get(6).word);
            appTab8.setText(hotWords.get(7).word);
            appTab9.setText(hotWords.get(8).word);
            appTab10.setText(hotWords.get(9).word);
            appTab11.setText(hotWords.get(10).word);
            appTab12.setText(hotWords.get(11).word);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showGroups(List<AppInfo> groupList, String cmd) {
        hideLoading();
        if (cmd.equals(ApiCommand.AM_GetSearchSuggest.toString())) {
        }
        if (cmd.equals(ApiCommand.AM_GetSearchResult.toString())) {
            Message message = new Message();
            message.what = 9004;
            message.obj = groupList;
            BrowserApp.uiHandler.sendMessage(message);
        }
    }

    @Override
    public void showHeader(SearchSuggestRsp header) {
        hideLoading();
        Logger2.info(getLogTag(), header.toString());
        searchWords = header.words;
        appList = header.appList;
        searchResultAdapter.setApps(appList);
        searchResultAdapter.setKeywords(header.words);
    }

    @Override
    public int getLoadStateId() {
        return R.id.search_loading;
    }

    @Override
    public void handleUIEvent(Message msg) {
        if (msg.what == 9003) {
            searchTagView.removeTag(msg.arg1);
            search("");
        }
        if (msg.what == 9002) {

            searchTagView.setVisibility(View.GONE);
            searchEt.setText(searchTagView.getTagsContent());
            searchEt.setSelection(searchTagView.getTagsContent().length());
        }
    }

    /**
     * hideSoftInputFromWindow only hides the keyboard; it never opens a closed one.
     * It is called after every search.
     */
    private void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEt.getWindowToken(), 0);
    }

    /**
     * Download callbacks called by the listener proxy. Each takes the task's entity, passes it to
     * logDownloadSpeed, stores it in the adapter's config and redraws the whole list. Only pre,
     * start, resume and running also write a log line.
     */
    void onDownloadPre(DownloadTask task) {
        Log.d(getLogTag(), "download onPre");
        DownloadEntity entity = task.getDownloadEntity();
        logDownloadSpeed(entity);
        searchResultAdapter.adapterConfig.updateEntity(entity);
        searchResultAdapter.notifyDataSetChanged();
    }

    void onDownloadStart(DownloadTask task) {

        Log.d(getLogTag(), "download start");
        DownloadEntity entity = task.getDownloadEntity();
        logDownloadSpeed(entity);
        searchResultAdapter.adapterConfig.updateEntity(entity);
        searchResultAdapter.notifyDataSetChanged();
    }

    void onDownloadResume(DownloadTask task) {

        Log.d(getLogTag(), "download resume");
        DownloadEntity entity = task.getDownloadEntity();
        logDownloadSpeed(entity);
        searchResultAdapter.adapterConfig.updateEntity(entity);
        searchResultAdapter.notifyDataSetChanged();
    }

    void onDownloadStop(DownloadTask task) {

        DownloadEntity entity = task.getDownloadEntity();
        logDownloadSpeed(entity);
        searchResultAdapter.adapterConfig.updateEntity(entity);
        searchResultAdapter.notifyDataSetChanged();
    }

    void onDownloadCancel(DownloadTask task) {

        DownloadEntity entity = task.getDownloadEntity();
        logDownloadSpeed(entity);
        searchResultAdapter.adapterConfig.updateEntity(entity);
        searchResultAdapter.notifyDataSetChanged();
    }

    void onDownloadFail(DownloadTask task) {

        DownloadEntity entity = task.getDownloadEntity();
        logDownloadSpeed(entity);
        searchResultAdapter.adapterConfig.updateEntity(entity);
        searchResultAdapter.notifyDataSetChanged();
    }

    void onDownloadComplete(DownloadTask task) {

        DownloadEntity entity = task.getDownloadEntity();
        logDownloadSpeed(entity);
        searchResultAdapter.adapterConfig.updateEntity(entity);
        searchResultAdapter.notifyDataSetChanged();
    }

    /**
     * Each running event redraws the full list, not just the row for this task.
     */
    void onDownloadRunning(DownloadTask task) {
        Logger2.debug(getLogTag(), "  taskRunning...");
        DownloadEntity entity = task.getDownloadEntity();
        logDownloadSpeed(entity);
        searchResultAdapter.adapterConfig.updateEntity(entity);
        searchResultAdapter.notifyDataSetChanged();
    }
}
