/*
 * Shows a paged ranking list of apps, with a category picker and live download status on each row.
 * The first page is requested from loadData, reached through the first 9005 event, lazyLoad(true)
 * or the reload button. Later pages come from the scroll listener, and loadCategory starts over
 * for a picked category; all three call RankingPresenter.loadRanking. Answers come back through
 * showSimilar, which appends apps, swaps footers and stores pageContext, or through
 * showSimilarError. The paging state (pageIndex, pageContext, loadingMore, noMoreData) is shared
 * by these paths and reset by loadCategory. Download callbacks from the Aria proxy and dispatcher
 * events 9006 and 9007 update adapter entities and redraw the list.
 */
package com.melvalia.browser.market.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTask;
import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.market.annotation.ViewLayout;
import com.melvalia.browser.market.mvp.presenter.RankingPresenter;
import com.melvalia.browser.market.mvp.view.SimilarLoadView;
import com.melvalia.browser.market.ui.adapter.AppListAdapter;
import com.melvalia.browser.market.ui.adapter.CategoryAdapter;
import com.melvalia.browser.market.wedget.TopicWidget;
import com.melvalia.browser.ui.event.UIEventHandler;
import com.melvalia.browser.utils.ApkInstaller;
import com.melvalia.browser.utils.Logger2;
import com.google.gson.Gson;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.lorvino.model.AppIndexResponse;
import com.lorvino.model.AppInfo;
import com.lorvino.model.Category;
import com.lorvino.model.CategoryListResponse;
import com.taoling.browser.R;

import java.util.ArrayList;
import java.util.List;

@ViewLayout(layoutId = R.layout.fragment_top_popular)
public class TopPopularFragment extends BaseFragment implements View.OnClickListener, UIEventHandler, SimilarLoadView, TopicWidget.TopicListener {

    private ListView listView;
    private AppListAdapter adapter;
    private View loadMoreView;
    /**
     * True while a next-page request is outstanding; stops the scroll listener from sending a
     * second request.
     */
    private boolean loadingMore;
    /**
     * Despite the name, this holds the first visible position plus the visible count, the position
     * just past the last visible row.
     */
    private int firstVisibleItem;
    private int totalItemCount;
    /**
     * Set once a response has hasNext 0; blocks scroll paging until loadCategory clears it.
     */
    private boolean noMoreData;
    private TextView categoryText;
    private RelativeLayout headLayout;
    private String currentCategory;
    private boolean firstLoad; //是否第一次被显示
    private MainFrameActivity mainActivity;

    /**
     * mainInfo and mainInfoCopy both point at the same game category list (adConfig) assigned in
     * onAttach.
     */
    public CategoryListResponse mainInfo;
    public CategoryListResponse mainInfoCopy;
    /**
     * Category id sent to loadRanking: -4 by default, -2 for all games, otherwise the picked
     * category's id.
     */
    int category;
    int pageSize = 20;
    /**
     * One-based page number, raised before each next-page request and lowered again if that
     * request fails.
     */
    int pageIndex = 1;
    /**
     * Token from the last response, sent back with the next request; reset to empty when paging
     * restarts.
     */
    private String pageContext = "";


    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With reloadOnVisible false, BaseFragment's visible hints only call lazyLoad(false),
        // which loads nothing, so the first load waits for event 9005 while firstLoad is true.
        reloadOnVisible = false;
        firstLoad = true;
        // Events 9005 and 9006 from the app-wide dispatcher arrive in handleUIEvent.
        BrowserApp.uiEventDispatcher.register(9005, this);
        BrowserApp.uiEventDispatcher.register(9006, this);
    }

    @Override
    public void initView(View rootView) {
        listView = (ListView) rootView.findViewById(R.id.top_popluar_lv);
        categoryText = (TextView) rootView.findViewById(R.id.current_category);
        headLayout = (RelativeLayout) rootView.findViewById(R.id.head_all_type);

        adapter = new AppListAdapter(getActivity(),this,4,this);
        listView.setAdapter(adapter);
        adapter.adapterConfig.fromType = 2;
        category = -4;
        headLayout.setOnClickListener(this);
        // loadStateView was already set by BaseFragment from getLoadingViewId before initView ran.
        // Its parent must be a RelativeLayout for this cast, and placing it below the header keeps
        // the category header visible while loading.
        RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) loadStateView.getLayoutParams();
        params.addRule(RelativeLayout.BELOW,R.id.head_all_type);
        loadStateView.setLayoutParams(params);
        // A field of this class, separate from the private loadMoreView in BaseFragment;
        // showSimilar adds and removes this one.
        loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.load_more, null, false);

        currentCategory = getActivity().getString(R.string.all_category);
        headLayout.setOnClickListener(this);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Image requests pause while the list is dragged or flung and resume once it
                // settles.
                if (scrollState == SCROLL_STATE_FLING || scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    Glide.with(getActivity()).pauseRequests();
                } else {
                    Glide.with(getActivity()).resumeRequests();
                }
                // load the next page once the list has been scrolled to its end
                if (firstVisibleItem == totalItemCount) {
                    // Example: rows 15 to 19 visible out of 20 gives 15 + 5 = 20, equal to
                    // totalItemCount, so stopping idle there requests page pageIndex + 1. Footers
                    // count in totalItemCount.
                    if (scrollState == SCROLL_STATE_IDLE && !loadingMore && !noMoreData) {
                        loadingMore = true;
                        ((RankingPresenter) getPresenter()).loadRanking(pageSize, ++pageIndex, category, pageContext, 4);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Position just past the last visible row, compared with totalItemCount when
                // scrolling stops.
                TopPopularFragment.this.firstVisibleItem = firstVisibleItem + visibleItemCount;
                TopPopularFragment.this.totalItemCount = totalItemCount;
            }
        });
    }

    @Override
    public String getFragmentName() {
        return "TopPopularFragment";
    }

    @NonNull
    public RankingPresenter newPresenter() {
        return new RankingPresenter();
    }

    @Override
    public int getLoadingViewId() {
        // Must name a LoadStateView in fragment_top_popular whose parent is a RelativeLayout, as
        // initView casts its layout params.
        return R.id.top_popular_loading;
    }

    @Override
    protected void lazyLoad(boolean loadData) {
        super.lazyLoad(loadData);
        // Only true loads. reloadOnVisible is reset here so later visible hints pass false again.
        if (loadData) {
            reloadOnVisible = false;
            loadData();
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        showLoading();
        Logger2.debug("TopPopularFragment", "reloadDatapageContext: " + pageContext);
        ((RankingPresenter) getPresenter()).loadRanking(pageSize, pageIndex, -4, pageContext, 4);
    }

    @Override
    public void showSimilarError(Throwable e) {
        // A failure hides the spinner; a failed next page is undone so a later scroll asks for it again.
        hideLoading();
        if (loadingMore) {
            loadingMore = false;
            pageIndex--;
        }
    }

    @Override
    public void showSimilar(AppIndexResponse data) {
        // Stored first so the next page request continues from this response.
        pageContext = data.pageContext;
        hideLoading();
        Logger2.debug("TopPopularFragment", "pageContext: " + data.pageContext);
        loadingMore = false;
        // addApps appends to the rows already shown; category switches clear the adapter before
        // loading.
        adapter.addApps(data.appList);

        // The loading footer is added on the first successful page and stays until the last page
        // or loadCategory removes it.
        if (listView.getFooterViewsCount() == 0) {
            listView.addFooterView(loadMoreView);
        }

        // When hasNext is 0, the loading footer is swapped for the end footer and noMoreData stops
        // further scroll requests.
        if (data.hasNext == 0) {
            noMoreData = true;
            listView.removeFooterView(loadMoreView);
            listView.addFooterView(footView);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_all_type:
                // A new popup and adapters are built on every header tap.
                View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.top_category_layout, null);
                // The true argument makes the popup focusable; together with the background
                // drawable set next, a touch outside it dismisses it.
                final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setTouchable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable());
                // On API 24 and up, the height is fixed to the space below the header: a 1920 px
                // screen with the header bottom at 300 gives 1620.
                if (Build.VERSION.SDK_INT >= 24) {
                    Rect windowRect = new Rect();
                    headLayout.getGlobalVisibleRect(windowRect);
                    int screenHeight = headLayout.getResources().getDisplayMetrics().heightPixels;
                    popupWindow.setHeight(screenHeight - windowRect.bottom);

                }
                popupWindow.showAsDropDown(headLayout,0,0);
                ListView leftListView = (ListView) contentView.findViewById(R.id.title_layout_lv);
                ListView rightListView = (ListView) contentView.findViewById(R.id.sub_title_layout_lv);

                // Both lists come from the host activity, so mainActivity must have been set in
                // onAttach.
                final List<Category> gameCateList = mainActivity.adConfig.cateList;
                final List<Category> categoryList = mainActivity.secondaryAdConfig.cateList;
                List<String> leftCategory = new ArrayList<>();
                final List<String> rightCategory = new ArrayList<>();
                // Left rows: 0 is all categories, 1 is games, and from 2 on categoryList names, so
                // row p maps to categoryList.get(p - 2). Right rows: 0 is all games, then
                // gameCateList names.
                leftCategory.add(getActivity().getString(R.string.all_category));
                leftCategory.add(getActivity().getString(R.string.lable_tab_game));

                rightCategory.add(getActivity().getString(R.string.all_game));
                for (int i = 0; i < categoryList.size(); i++) {
                    leftCategory.add(categoryList.get(i).categoryName);
                }
                for (int i = 0; i < gameCateList.size(); i++) {
                    rightCategory.add(gameCateList.get(i).categoryName);
                }
                CategoryAdapter leftAdapter = new CategoryAdapter(leftCategory, getContext());
                CategoryAdapter rightAdapter = new CategoryAdapter(rightCategory, getContext());
                rightAdapter.setExpanded(true);
                leftListView.setAdapter(leftAdapter);
                rightListView.setAdapter(rightAdapter);
                leftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        popupWindow.dismiss();
                        adapter.clearApps();
                        // Row 1, the games label, starts no load and leaves the header text
                        // unchanged.
                        if (1 != position) {
                            if (0 == position) {
                                loadCategory(null, false);
                                currentCategory = getActivity().getString(R.string.all_category);
                            } else {
                                // Example: tapping row 3 loads categoryList.get(1).
                                loadCategory(categoryList.get(position - 2), false);
                                currentCategory = categoryList.get(position - 2).categoryName;
                            }
                            categoryText.setText(currentCategory);
                        }

                    }
                });
                rightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        popupWindow.dismiss();
                        adapter.clearApps();
                        // Row 0 is all games, and isAllGame makes loadCategory use -2 without a
                        // category. From row 1 on, position - 1 indexes gameCateList.
                        if (position == 0) {
                            loadCategory(null, true);
                            currentCategory = getActivity().getString(R.string.all_game);
                        } else {
                            loadCategory(gameCateList.get(position - 1), false);
                            currentCategory = gameCateList.get(position - 1).categoryName;
                        }
                        categoryText.setText(currentCategory);
                    }
                });
                break;

        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof MainFrameActivity) {
            mainActivity = (MainFrameActivity) activity;
            mainInfo = mainActivity.adConfig;
            mainInfoCopy = mainActivity.adConfig;
        }
    }

    /**
     * Restarts paging for a category: null without isAllGame selects -4, isAllGame selects -2, otherwise the
     * category id is used. Resets pageIndex and noMoreData and drops both footers so showSimilar
     * can add them again. It stands for the first load, so a later 9005 adds no other list.
     */
    public void loadCategory(Category category, boolean isAllGame) {
        pageIndex = 1;
        pageContext = "";
        noMoreData = false;
        firstLoad = false;
        showLoading();
        // Both footers are removed whenever any footer is present, so showSimilar can add the
        // right one back.
        if (listView.getFooterViewsCount() > 0) {
            listView.removeFooterView(loadMoreView);
            listView.removeFooterView(footView);
        }
        if (category == null && !isAllGame) {
            this.category = -4;
        } else {
            if (isAllGame) {
                this.category = -2;
            } else {
                // categoryId is turned into text and parsed back to an int; text that is not an
                // integer throws NumberFormatException.
                this.category = Integer.parseInt(category.categoryId + "");
            }
        }
        ((RankingPresenter) getPresenter()).loadRanking(20, pageIndex, this.category, pageContext, 4);
    }


    /**
     * TopPopularFragment_ViewBinding routes item clicks on top_popluar_lv here; the body does
     * nothing.
     */
    @OnClick(R.id.top_popluar_lv)
    public void onclick(View view) {
    }

    /**
     * Each task handler stores the task's entity in the adapter config and redraws the whole list,
     * so every row reflects the new download state.
     */
    void onPreTask(DownloadTask downloadTask) {
        Log.d("TopPopularFragment", "download onPre");
        DownloadEntity entity = downloadTask.getDownloadEntity();
        logProgress(entity);
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    void onTaskStart(DownloadTask downloadTask) {
        Log.d("TopPopularFragment", "download start");
        DownloadEntity entity = downloadTask.getDownloadEntity();
        logProgress(entity);
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    void onTaskResume(DownloadTask downloadTask) {
        Log.d("TopPopularFragment", "download resume");
        DownloadEntity entity = downloadTask.getDownloadEntity();
        logProgress(entity);
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    void onTaskStop(DownloadTask downloadTask) {
        DownloadEntity entity = downloadTask.getDownloadEntity();
        logProgress(entity);
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    void onTaskCancel(DownloadTask downloadTask) {
        DownloadEntity entity = downloadTask.getDownloadEntity();
        logProgress(entity);
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    void onTaskFail(DownloadTask downloadTask) {
        DownloadEntity entity = downloadTask.getDownloadEntity();
        logProgress(entity);
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    void onTaskComplete(DownloadTask downloadTask) {
        DownloadEntity entity = downloadTask.getDownloadEntity();
        logProgress(entity);

        String extendField = entity.getStr();
        if (TextUtils.isEmpty(extendField)) {
            // Without extra data there is no MD5 check and the adapter is not updated for this
            // completion.
            return;
        }
        Gson gson = new Gson();
        // extendField holds AppInfo JSON saved with the download; its apks list must not be empty,
        // because the last entry is read next.
        AppInfo appInfo = gson.fromJson(extendField, AppInfo.class);
        // cancel the task when the downloaded file fails the MD5 check
        if (!ApkInstaller.checkMd5(appInfo.apks.get(appInfo.apks.size() - 1).apkMd5, downloadTask.getDownloadPath())) {
            // Only the last apk's MD5, the one downloaded, is compared. On a mismatch the entity
            // gets state 7 before the adapter sees it, and the task is cancelled.
            entity.setState(7);
            Aria.download(this).load(downloadTask.getDownloadEntity().getUrl()).cancel();
        }
        adapter.adapterConfig.updateEntity(entity);
        adapter.notifyDataSetChanged();
    }

    void onTaskRunning(DownloadTask downloadTask) {
        DownloadEntity entity = downloadTask.getDownloadEntity();
        // Only rows on screen are refreshed: a task at row 12 with rows 5 to 14 visible updates,
        // while progress for rows off screen is not stored in the adapter.
        if (adapter.indexOfApkUrl(downloadTask.getKey()) >= listView.getFirstVisiblePosition() &&
                adapter.indexOfApkUrl(downloadTask.getKey()) <= listView.getLastVisiblePosition()) {
            adapter.adapterConfig.updateEntity(entity);
            adapter.notifyDataSetChanged();
        }
    }

    public void logProgress(DownloadEntity entity) {
        String speed = entity.getConvertSpeed();
        entity.getSpeed();
        Log.d("TopPopularFragment", "speed--->:" + speed + ":currentProgress:" + entity.getCurrentProgress());
    }

    @Override
    public void handleUIEvent(Message msg) {
        // firstLoad is true from onCreate until the first 9005 event or a loadCategory call, so
        // only that first 9005 triggers loadData.
        if (firstLoad) {
            if (9005 == msg.what) {
                firstLoad = false;
                loadData();
            }
        }

        if (msg.what == 9007) {
            // For event 9007, msg.obj must be a DownloadTask.
            DownloadTask task = (DownloadTask) msg.obj;
            adapter.adapterConfig.updateEntity(task.getDownloadEntity());
            adapter.notifyDataSetChanged();
        } else if (9006 == msg.what) {
            Log.e("TopPopularFragment", "RECEIVE_UNINSTALL_BROADCAST refreshUI");
            // Event 9006 only redraws rows; no entity changes.
            adapter.notifyDataSetChanged();
        }

    }


}
