/*
 * Shows a paged list of apps for a chosen category and keeps each row's download state current.
 * initView builds the list and adapter and registers for download callbacks and UI events. It also
 * installs a scroll listener that asks the presenter for the next page when the list is scrolled
 * to its end. lazyLoad and loadData request the first page, and the presenter answers through
 * showReviews or showReviewError. Tapping the header opens a popup with two category lists, and a
 * choice there goes through loadCategory, which resets paging state before requesting page 1.
 * Download callbacks, which reach the onTask* methods through
 * TopNewFragment$$DownloadListenerProxy, copy each task's entity into the adapter and redraw it.
 */
package com.melvalia.browser.market.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.melvalia.browser.market.mvp.presenter.AppListPresenter;
import com.melvalia.browser.market.mvp.view.ReviewLoadView;
import com.melvalia.browser.market.ui.adapter.AppListAdapter;
import com.melvalia.browser.market.ui.adapter.CategoryAdapter;
import com.melvalia.browser.market.wedget.TopicWidget;
import com.melvalia.browser.ui.event.UIEventHandler;
import com.melvalia.browser.utils.Logger2;
import com.melvalia.browser.utils.Md5Utils;
import com.google.gson.Gson;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.lorvino.model.AppIndexResponse;
import com.lorvino.model.AppInfo;
import com.lorvino.model.Category;
import com.lorvino.model.CategoryListResponse;
import com.taoling.browser.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, the header's click listener, an event-center handler and the
 * target of download callbacks, so all of these update the same adapter and paging fields.
 */
@ViewLayout(layoutId = R.layout.fragment_top_new)
public class TopNewFragment extends BaseFragment<ReviewLoadView, AppListPresenter> implements View.OnClickListener, UIEventHandler, ReviewLoadView, TopicWidget.TopicListener {
    private ListView listView;
    private static final String TAG = "TopNewFragment";
    private AppListAdapter appAdapter;
    private View loadMoreView;
    /**
     * Size of each page the scroll listener requests. loadCategory passes a literal 20 instead.
     */
    private int pageSize = 20;
    /**
     * Page numbers start at 1. The scroll listener pre-increments this before each request, and
     * loadCategory resets it to 1.
     */
    private int pageNumber = 1;
    /**
     * Paging token from the latest response. It is sent back with the next request and emptied
     * when the category changes.
     */
    private String pageContext = "";
    /**
     * True while a next-page request is pending. It blocks further scroll-triggered requests until
     * showReviews clears it.
     */
    private boolean isLoading;
    /**
     * onScroll stores the first visible position plus the visible count here, which is one past
     * the last visible row.
     */
    private int firstVisibleItem;
    /**
     * onScroll stores the adapter's total item count here, so equality with firstVisibleItem means
     * the last row is on screen.
     */
    private int visibleItemCount;
    /**
     * Set once a response reports no further pages. It stops the scroll listener from requesting
     * more until loadCategory clears it.
     */
    private boolean isLastPage;
    /**
     * Category sent with next-page and category requests. It is -4 after initView, and
     * loadCategory sets it.
     */
    private int categoryId;
    private TextView currentCategoryView;
    private RelativeLayout allTypeView;
    private MainFrameActivity mainActivity;
    private String currentCategoryName;
    public CategoryListResponse cateHolderA;
    public CategoryListResponse cateHolderB;

    @Override
    public String getFragmentName() {
        return TAG;
    }

    @NonNull
    public AppListPresenter newPresenter() {
        return new AppListPresenter();
    }

    @Override
    public void initView(View view) {
        // Subscribes to event 9006, which handleUIEvent answers by redrawing the list.
        BrowserApp.eventCenter.registerHandler(9006, this);
        // Registers this fragment with Aria so that download callbacks arrive on the onTask*
        // methods.
        Aria.download(this).register();
        categoryId = -4;//默认是最新的id
        listView = (ListView) view.findViewById(R.id.top_new_lv);
        currentCategoryView = (TextView) view.findViewById(R.id.current_category);
        allTypeView = (RelativeLayout) view.findViewById(R.id.head_all_type);
        allTypeView.setOnClickListener(this);
        appAdapter = new AppListAdapter(getActivity(), null, 5, this);
        listView.setAdapter(appAdapter);
        appAdapter.adapterConfig.fromType = 2;
        // Places the load-state view below the category header so that loading and failure states
        // leave the header usable.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) loadStateView.getLayoutParams();
        params.addRule(RelativeLayout.BELOW, R.id.head_all_type);
        loadStateView.setLayoutParams(params);

        // Inflated once without a parent so the same view can be attached as a footer and removed
        // again.
        loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.load_more, null, false);

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Image requests are paused while the finger drags or the list flings, and resumed
                // otherwise, so that images do not load during fast scrolling.
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL || scrollState == SCROLL_STATE_FLING) {
                    Glide.with(getActivity()).pauseRequests();
                } else {
                    Glide.with(getActivity()).resumeRequests();
                }
                // load the next page once the list is scrolled to its end
                if (firstVisibleItem == visibleItemCount && scrollState == SCROLL_STATE_IDLE && !isLoading) {
                    // Example: with 20 rows and rows 12 to 19 on screen, onScroll stores 12 + 8 =
                    // 20 and a total of 20. The idle state then requests page 2.
                    if (!isLastPage) {
                        isLoading = true;
                        // Pre-increment, so the request asks for the page after the last one
                        // loaded.
                        getPresenter().loadAppList(pageSize, ++pageNumber, categoryId, pageContext, 5);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Both fields are reused as described at their declarations, not as their names
                // suggest.
                TopNewFragment.this.firstVisibleItem = firstVisibleItem + visibleItemCount;
                TopNewFragment.this.visibleItemCount = totalItemCount;
            }
        });
    }


    @Override
    protected void lazyLoad(boolean isVisibleToUser) {
        super.lazyLoad(isVisibleToUser);
        if (isVisibleToUser) {
            // Cleared before loading so that becoming visible later does not trigger a second
            // load.
            reloadOnVisible = false;
            loadData();
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        showLoading();
        Logger2.debug(TAG, "pacontext: " + pageContext);
        // The category here is fixed at -4, and the current pageNumber and pageContext are sent
        // with it.
        getPresenter().loadAppList(pageSize, pageNumber, -4, pageContext, 5);
    }

    @Override
    public void showReviewError(Throwable e) {
        // Only swaps the loading view for the failure view. Paging fields are not changed.
        hideLoading();
        showLoadFail();
    }

    @Override
    public int getLoadingViewId() {
        return R.id.top_new_loading;
    }

    /**
     * Item clicks on the list arrive here through TopNewFragment_ViewBinding. The body is empty,
     * so they have no effect here.
     */
    @OnClick(R.id.top_new_lv)
    public void onclick(View v) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_all_type:
                // A new popup and new adapters are built on every header tap, each reading the
                // activity's current category lists.
                View popView = LayoutInflater.from(getActivity()).inflate(R.layout.top_category_layout, null);
                final PopupWindow popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setTouchable(true);
                // A background drawable lets touches outside the focusable popup close it.
                popupWindow.setBackgroundDrawable(new ColorDrawable());
                // From Android N on, the popup's height is set to the space below the header. For
                // example, a 1920-pixel screen with the header ending at 300 gives 1620.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Rect visibleFrame = new Rect();
                    allTypeView.getGlobalVisibleRect(visibleFrame);
                    int height = allTypeView.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
                    popupWindow.setHeight(height);
                }
                popupWindow.showAsDropDown(allTypeView, 0, 0);
                ListView titleListview = (ListView) popView.findViewById(R.id.title_layout_lv);
                ListView subTitleListview = (ListView) popView.findViewById(R.id.sub_title_layout_lv);
                // Both lists come from mainActivity, which onAttach sets only for a
                // MainFrameActivity.
                final List<Category> cateList = mainActivity.adConfig.cateList;
                final List<Category> subCateList = mainActivity.secondaryAdConfig.cateList;
                List<String> titleCategories = new ArrayList<>();
                List<String> subTitleCategories = new ArrayList<>();
                titleCategories.add(getActivity().getString(R.string.all_category));
                titleCategories.add(getActivity().getString(R.string.lable_tab_game));
                subTitleCategories.add(getActivity().getString(R.string.all_game));

                // Title rows are the all-category row, the game row, then secondaryAdConfig
                // categories. Subtitle rows are the all-games row, then adConfig categories.
                for (int i = 0; i < subCateList.size(); i++) {
                    titleCategories.add(subCateList.get(i).categoryName);
                }
                for (int i = 0; i < cateList.size(); i++) {
                    subTitleCategories.add(cateList.get(i).categoryName);
                }
                CategoryAdapter titleCategoryAdapter = new CategoryAdapter(titleCategories, getContext());
                CategoryAdapter subTitleCategoryAdapter = new CategoryAdapter(subTitleCategories, getContext());
                subTitleCategoryAdapter.setExpanded(true);
                titleListview.setAdapter(titleCategoryAdapter);
                subTitleListview.setAdapter(subTitleCategoryAdapter);
                titleListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        popupWindow.dismiss();
                        appAdapter.clearApps();
                        // Position 1 is the game heading. It closes the popup and clears the list
                        // but loads nothing.
                        if (position == 1) {
                            return;
                        }
                        if (position == 0) {
                            loadCategory(null, false);
                            currentCategoryName = getActivity().getString(R.string.all_category);
                        } else {
                            // Subtract 2 to skip the two fixed rows. For example, position 3
                            // selects subCateList index 1.
                            loadCategory(subCateList.get(position - 2), false);
                            currentCategoryName = subCateList.get(position - 2).categoryName;
                        }
                        currentCategoryView.setText(currentCategoryName);
                    }
                });
                subTitleListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        popupWindow.dismiss();
                        appAdapter.clearApps();
                        if (position == 0) {
                            // With isAllGame true no category is passed and categoryId
                            // becomes -2.
                            loadCategory(null, true);
                            currentCategoryName = getActivity().getString(R.string.all_game);
                        } else {
                            // Subtract 1 to skip the all-games row.
                            loadCategory(cateList.get(position - 1), false);
                            currentCategoryName = cateList.get(position - 1).categoryName;
                        }
                        currentCategoryView.setText(currentCategoryName);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // For any other activity, mainActivity stays null and the header popup cannot read its
        // category lists.
        if (activity instanceof MainFrameActivity) {
            mainActivity = (MainFrameActivity) activity;
            cateHolderA = mainActivity.adConfig;
            cateHolderB = mainActivity.adConfig;
        }

    }

    @Override
    public void showReviews(AppIndexResponse response) {
        hideLoading();
        // Keeps the server's token for the next page request.
        pageContext = response.pageContext;
        Logger2.debug(TAG, response.toString());
        // Cleared here so the scroll listener may request the next page.
        isLoading = false;
        appAdapter.addApps(response.appList);
        // The load-more footer is added only when the list has no footer yet.
        if (listView.getFooterViewsCount() == 0) {
            listView.addFooterView(loadMoreView);
        }
        // A hasNext of 0 ends paging, and the load-more footer is replaced by footView.
        if (response.hasNext == 0) {
            isLastPage = true;
            listView.removeFooterView(loadMoreView);
            listView.addFooterView(footView);
        }
    }

    /**
     * Restarts paging at page 1, drops both footers and requests the first page of the chosen
     * category. A null cate without isAllGame means newest; isAllGame means all games; otherwise
     * the category's own id is used. It stands for the first load, so showing the page loads no
     * other list.
     */
    public void loadCategory(Category cate, boolean isAllGame) {
        pageNumber = 1;
        isLastPage = false;
        pageContext = "";
        reloadOnVisible = false;
        showLoading();
        // Both footers are removed, because either one may be present after showReviews.
        if (listView.getFooterViewsCount() > 0) {
            listView.removeFooterView(loadMoreView);
            listView.removeFooterView(footView);
        }
        // -4: newest apps, -2: all games
        if (cate == null && !isAllGame) {
            categoryId = -4;
        } else if (isAllGame) {
            categoryId = -2;
        } else {
            // The id is converted through its string form. For example, 17 becomes "17", then 17;
            // a non-numeric value throws NumberFormatException.
            categoryId = Integer.parseInt(cate.categoryId + "");
        }
        // Page 1 and an empty context are always sent here, because both were reset above.
        getPresenter().loadAppList(20, pageNumber, categoryId, pageContext, 5);
    }


    @Override
    @NonNull
    public AppListPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Every state callback except running and complete updates the stored entity and redraws the
     * whole list.
     */
    void onTaskPre(DownloadTask task) {
        Log.d(TAG, "download onPre");
        DownloadEntity entity = task.getDownloadEntity();
        appAdapter.adapterConfig.updateEntity(entity);
        appAdapter.notifyDataSetChanged();
    }

    void onTaskStartUi(DownloadTask task) {
        Log.d(TAG, "download start");
        DownloadEntity entity = task.getDownloadEntity();
        appAdapter.adapterConfig.updateEntity(entity);
        appAdapter.notifyDataSetChanged();
    }

    void onTaskStopUi(DownloadTask task) {
        DownloadEntity entity = task.getDownloadEntity();
        appAdapter.adapterConfig.updateEntity(entity);
        appAdapter.notifyDataSetChanged();
    }

    void onTaskCancelUi(DownloadTask task) {
        DownloadEntity entity = task.getDownloadEntity();
        appAdapter.adapterConfig.updateEntity(entity);
        appAdapter.notifyDataSetChanged();
    }

    void onTaskFailUi(DownloadTask task) {
        DownloadEntity entity = task.getDownloadEntity();
        appAdapter.adapterConfig.updateEntity(entity);
        appAdapter.notifyDataSetChanged();
    }
    void onTaskCompleteUi(DownloadTask task) {
        DownloadEntity entity = task.getDownloadEntity();
        // The entity carries the AppInfo as JSON. When that string is empty, nothing is updated or
        // redrawn.
        String jsonString = entity.getStr();
        if (!TextUtils.isEmpty(jsonString)) {
            Gson gson = new Gson();
            // The md5 is taken from the last entry of apks, so apks must hold at least one entry.
            AppInfo appInfo = gson.fromJson(jsonString, AppInfo.class);
            // a downloaded file whose md5 does not match is cancelled
            boolean installOK = Md5Utils.checkMd5(appInfo.apks.get(appInfo.apks.size() - 1).apkMd5, task.getDownloadPath());
            if (!installOK) {
                // The state change is made before updateEntity below, so the adapter stores the
                // changed state.
                entity.setState(7);
                Aria.download(this).load(task.getDownloadEntity().getUrl()).cancel();
            }
            appAdapter.adapterConfig.updateEntity(entity);
            appAdapter.notifyDataSetChanged();
        }
    }

    void onTaskRunningUi(DownloadTask task) {
        DownloadEntity entity = task.getDownloadEntity();
        appAdapter.adapterConfig.updateEntity(entity);
        // Progress arrives often, so the list is redrawn only when this task's row lies within the
        // visible range. Off-screen rows still get the new entity and show it on a later redraw.
        if (appAdapter.indexOfApkUrl(task.getKey()) >= listView.getFirstVisiblePosition() && appAdapter.indexOfApkUrl(task.getKey()) <= listView.getLastVisiblePosition()) {
            appAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handleUIEvent(Message msg) {
        // Event 9007 carries a DownloadTask whose entity is stored before the redraw. Event 9006
        // only redraws.
        if (msg.what == 9007) {
            DownloadTask task = (DownloadTask)msg.obj;
            appAdapter.adapterConfig.updateEntity(task.getDownloadEntity());
            appAdapter.notifyDataSetChanged();
        }else if(9006 == msg.what){
            Log.e(TAG,"RECEIVE_UNINSTALL_BROADCAST refreshUI");
            appAdapter.notifyDataSetChanged();
        }
    }
}
