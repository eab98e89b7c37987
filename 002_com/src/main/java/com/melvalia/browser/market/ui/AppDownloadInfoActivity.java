/*
 * Shows one app's detail page: name, description, screenshots, ad/virus/guarantee flags, similar
 * and "others like" lists, two comments, and a header item that tracks the app's download.
 * onCreate asks the presenter for the detail, and showDetail stores appInfo, apkInfo, flagInfo and
 * detailResponse before bindAppInfo reads them. Download progress arrives through the download
 * callbacks and through UI event 9006, and each path writes the entity into the shared
 * adapterConfig before refreshing the header and lists. Scrolling to or away from the top expands
 * or collapses the header item with near-instant animations, throttled by lastClickTime.
 */
package com.melvalia.browser.market.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTask;
import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.adapter.AdapterConfig;
import com.melvalia.browser.adapter.AppItemType;
import com.melvalia.browser.base.BaseMvpFragment;
import com.melvalia.browser.base.PresenterProvider;
import com.melvalia.browser.market.annotation.ViewLayout;
import com.melvalia.browser.market.mvp.presenter.AppDownloadPresenter;
import com.melvalia.browser.market.mvp.view.DetailLoadView;
import com.melvalia.browser.market.ui.appdetail.AppCommentFragment;
import com.melvalia.browser.market.ui.appdetail.AppDetailFragment;
import com.melvalia.browser.market.ui.appdetail.AppSimilarFragment;
import com.melvalia.browser.market.wedget.AppDownloadInfoNormalView;
import com.melvalia.browser.market.wedget.AppListView;
import com.melvalia.browser.market.wedget.BorderColorTextView;
import com.melvalia.browser.market.wedget.CircleImageView;
import com.melvalia.browser.market.wedget.MultiRowsSingleColumnView;
import com.melvalia.browser.market.wedget.SeparateView;
import com.melvalia.browser.market.wedget.ShadowBelowView;
import com.melvalia.browser.utils.ActivityNavigator;
import com.melvalia.browser.utils.AdReporter;
import com.melvalia.browser.utils.ApkInstaller;
import com.melvalia.browser.utils.DensityUtils;
import com.melvalia.browser.utils.DownloadEntityUtils;
import com.melvalia.browser.utils.FormatUtils;
import com.melvalia.browser.utils.Logger2;
import com.melvalia.browser.ui.event.UIEventHandler;
import com.google.gson.Gson;
import com.lorvino.model.ApkInfo;
import com.lorvino.model.AppDetailListResponse;
import com.lorvino.model.AppInfo;
import com.lorvino.model.Comment;
import com.lorvino.model.CommentListResponse;
import com.lorvino.model.FlagInfo;
import com.lorvino.model.SnapshotsPic;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.taoling.browser.R;

import java.util.ArrayList;
import java.util.List;

@ViewLayout(layoutId = R.layout.activity_app_download_info)
public class AppDownloadInfoActivity extends BaseActivity implements View.OnClickListener, PresenterProvider, UIEventHandler, DetailLoadView {
    @BindView(R.id.app_desc_tv)
    TextView appDesc;
    @BindView(R.id.look_more_tv)
    TextView lookMoreTv;
    @BindView(R.id.all_comment_tv)
    TextView allCommentTv;
    @BindView(R.id.write_comment)
    TextView writeCommentTv;
    @BindView(R.id.images_layout)
    LinearLayout appImagesLayout;
    @BindView(R.id.similar_apps)
    MultiRowsSingleColumnView similarAppsView;
    @BindView(R.id.app_vertical_list)
    AppListView appListView;
    @BindView(R.id.secure_layout)
    View virusLayout;
    @BindView(R.id.author_tv)
    TextView authorTv;
    @BindView(R.id.ad_layout)
    View adLayout;
    @BindView(R.id.author)
    RelativeLayout authorLayout;
    @BindView(R.id.user_name_tv)
    TextView userName1;
    @BindView(R.id.user_name_tv2)
    TextView userName2;
    @BindView(R.id.user_comment1)
    TextView userComment1;
    @BindView(R.id.user_comment2)
    TextView userComment2;
    @BindView(R.id.comment_times)
    TextView commentTimesTv;
    @BindView(R.id.user_head_image1)
    CircleImageView circleImageView1;
    @BindView(R.id.user_head_image2)
    CircleImageView circleImageView2;
    @BindView(R.id.app_normal_item_view)
    AppDownloadInfoNormalView appNormalItemView;
    @BindView(R.id.separate3)
    SeparateView separate3;
    @BindView(R.id.separate4)
    SeparateView separate4;
    @BindView(R.id.separate2)
    SeparateView separate2;
    @BindView(R.id.shadow1)
    SeparateView shadow1;
    @BindView(R.id.shadow2)
    View shadow2;
    @BindView(R.id.guess_like_layout)
    LinearLayout guessLikeLayout;
    @BindView(R.id.safeguard_layout)
    View guaranteeLayout;
    @BindView(R.id.mask_tv)
    TextView maskTv;
    @BindView(R.id.app_mark)
    TextView appMarkTv;
    @BindView(R.id.shadow_bottom)
    ShadowBelowView shadowBottom;
    @BindView(R.id.root_view)
    NestedScrollView rootView;
    @BindView(R.id.comment_layout)
    RelativeLayout commentLayout;
    @BindView(R.id.comment_layout2)
    RelativeLayout commentLayout2;
    @BindView(R.id.comment_layout3)
    RelativeLayout commentLayout3;
    /**
     * Replaced by a freshly built FlagInfo when the response has none, so bindAppInfo can read its
     * fields without a null check on the object itself.
     */
    private FlagInfo flagInfo;
    /**
     * Null until showDetail stores the presenter's response.
     */
    private AppDetailListResponse detailResponse = null;
    private DownloadEntity downloadEntity;
    List<BorderColorTextView> tabViews;
    private AppInfo appInfo;
    /**
     * The last entry of appInfo.apks. Its apkUrl is the download key matched against tasks and
     * entities throughout.
     */
    private ApkInfo apkInfo;
    /**
     * Shared by the header item and both app lists. Its item type is switched to APP_INFO in
     * bindAppInfo, and updateEntity pushes the latest download state to every view that reads it.
     */
    AdapterConfig adapterConfig;
    /**
     * Screenshot URLs in layout order, so a thumbnail's index is also its position in the
     * full-screen image list.
     */
    private ArrayList<String> imageUrls;
    private List<Fragment> tabFragments;
    /**
     * Nothing in this class assigns it, so onKeyDown sees null and passes back presses on.
     */
    private BaseMvpFragment currentFragment;
    private List<AppInfo> otherApps;
    /**
     * Time of the last header animation. A new one starts only after more than 200 ms have passed.
     */
    long lastClickTime;

    /**
     * Hands back a new AppDownloadPresenter via inflateContent. getPresenter() results are cast to
     * that type.
     */
    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return inflateContent();
    }

    /**
     * The header item is first bound with HOME_DISCOVER. bindAppInfo changes the type to APP_INFO
     * only after that first bind, so every later bind uses APP_INFO.
     */
    @Override
    public void initView(View contentView) {
        lookMoreTv.setOnClickListener(this);
        allCommentTv.setOnClickListener(this);
        writeCommentTv.setOnClickListener(this);
        authorLayout.setOnClickListener(this);
        authorTv.setOnClickListener(this);
        //初始化列表项内容
        imageUrls = new ArrayList<>();
        adapterConfig = new AdapterConfig();
        adapterConfig.setItemType(AppItemType.HOME_DISCOVER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Shows the loading state and positions it under the toolbar. Then it requests the app by
        // the intent's "pkg_name" and "last_inter_name" extras, registers for event 9006, and
        // installs the scroll listener.
        super.onCreate(savedInstanceState);
        showLoading();
        // Placed below the toolbar so the toolbar stays visible while loading or showing an error.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) loadStateView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.BELOW, R.id.app_info_toolbar);
        loadStateView.setLayoutParams(layoutParams);

        // Seeding the throttle with the creation time means scroll events in the first 200 ms
        // start no animation.
        lastClickTime = System.currentTimeMillis();
        ((AppDownloadPresenter)getPresenter()).loadAppInfo(getIntent().getStringExtra("pkg_name"), getIntent().getStringExtra("last_inter_name"));
        // 9006 is the event onDownloadComplete posts when a checksum fails, and handleUIEvent
        // handles it here.
        BrowserApp.eventManager.register(9006, this);

        rootView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Returning to the top expands the header. Because this branch updates
                // lastClickTime, the collapse branch below fails its 200 ms check in the same
                // callback.
                if (scrollY == 0 && System.currentTimeMillis() - lastClickTime > 200) {
                    lastClickTime = System.currentTimeMillis();
                    ObjectAnimator animator = ObjectAnimator.ofFloat(appNormalItemView.iconView, "scaleX", 0.5714f, 1f);
                    // A 1 ms duration makes the scale change effectively a jump, and the pivots at
                    // 0,0 keep the top-left corner fixed.
                    animator.setDuration(1);
                    appNormalItemView.iconView.setPivotX(0f);
                    appNormalItemView.iconView.setPivotY(0f);
                    animator.start();
                    ObjectAnimator animator2 = ObjectAnimator.ofFloat(appNormalItemView, "scaleY", 0.6f, 1f);
                    animator2.setDuration(1);
                    appNormalItemView.setPivotX(0f);
                    appNormalItemView.setPivotY(0f);
                    animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                            appNormalItemView.setEnlargeAppListSize(animation.getAnimatedFraction());
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rootView.getLayoutParams();
                            // The list's top margin follows the fraction from 116 dp to 156 dp; at
                            // fraction 0.5 it is 116 + 20 = 136 dp.
                            layoutParams.topMargin = DensityUtils.dp2px(116) + DensityUtils.dp2px(animation.getAnimatedFraction() * 40);
                            rootView.setLayoutParams(layoutParams);
                        }
                    });
                    animator2.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(@NonNull Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(@NonNull Animator animation) {
                            // Rebinds the restored header. Entity states 4, 3 and 2 show the
                            // downloading layout; any other state, or no entity at all, shows the
                            // summary.
                            appNormalItemView.shrinkButton();
                            appNormalItemView.bind(appInfo, adapterConfig);
                            appNormalItemView.itemView.viewType = 1;
                            DownloadEntity entity = DownloadEntityUtils.findEntity(AppDownloadInfoActivity.this, apkInfo.apkUrl);
                            if (entity != null && (entity.getState() == 4 || entity.getState() == 3 ||  entity.getState() == 2)) {
                                appNormalItemView.itemView.showDownloadingLayout();
                            } else {
                                appNormalItemView.showItemSummary();
                            }
                            shadow1.setVisibility(View.VISIBLE);
                            shadow2.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationCancel(@NonNull Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(@NonNull Animator animation) {

                        }
                    });
                    animator2.start();
                }
                // Leaving the top (the previous position was 0) collapses the header to 0.6 of its
                // height and its icon to 0.6 of its width.
                if (oldScrollY == 0 && System.currentTimeMillis() - lastClickTime > 200) {
                    lastClickTime = System.currentTimeMillis();
                    ObjectAnimator animator = ObjectAnimator.ofFloat(appNormalItemView, "scaleY", 1f, 0.6f);
                    ObjectAnimator animator1 = ObjectAnimator.ofFloat(appNormalItemView.iconView, "scaleX", 1f, 0.6f);
                    animator.setDuration(1);
                    animator1.setDuration(1);
                    appNormalItemView.setPivotX(0f);
                    appNormalItemView.setPivotY(0f);
                    appNormalItemView.iconView.setPivotX(0f);
                    appNormalItemView.iconView.setPivotY(0f);
                    animator1.start();
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) shadow2.getLayoutParams();
                            // shadow2 moves from 148 dp down to 108 dp as the fraction goes 0 to
                            // 1, while the list's margin is pinned at 108 dp.
                            layoutParams.topMargin = DensityUtils.dp2px(148) - DensityUtils.dp2px(animation.getAnimatedFraction() * 40);
                            shadow2.setLayoutParams(layoutParams);
                            appNormalItemView.setShrinkAppIconSize(animation.getAnimatedFraction());
                            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) rootView.getLayoutParams();
                            layoutParams1.topMargin = DensityUtils.dp2px(108);
                            rootView.setLayoutParams(layoutParams1);
                        }
                    });
                    animator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(@NonNull Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(@NonNull Animator animation) {
                            // The second argument is true when the app has no download entity or
                            // its entity is in state 1.
                            appNormalItemView.updateItemLayout(true, DownloadEntityUtils.findEntity(AppDownloadInfoActivity.this, apkInfo.apkUrl) == null ||
                                    DownloadEntityUtils.findEntity(AppDownloadInfoActivity.this, apkInfo.apkUrl).getState() == 1);
                            appNormalItemView.enlargeButton();
                            appNormalItemView.itemView.viewType = 2;
                            shadow1.setVisibility(View.GONE);
                            shadow2.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationCancel(@NonNull Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(@NonNull Animator animation) {

                        }
                    });
                    animator.start();
                }
            }
        });
    }

    /**
     * Requires showDetail to have set apkInfo, appInfo, flagInfo and detailResponse first; any of
     * them null here would throw.
     */
    private void bindAppInfo() {
        //设置应用名称
        toolbar.setTitle(apkInfo.appName);
        //设置评论、应用描述各个板块的字体颜色
        lookMoreTv.setTextColor(getResources().getColor(applyToolbarColor()));
        allCommentTv.setTextColor(getResources().getColor(applyToolbarColor()));
        writeCommentTv.setTextColor(getResources().getColor(applyToolbarColor()));
        //刷新应用下载内容
        if (DownloadEntityUtils.findEntity(AppDownloadInfoActivity.this, apkInfo.apkUrl) != null) {
            adapterConfig.updateEntity(DownloadEntityUtils.findEntity(AppDownloadInfoActivity.this, apkInfo.apkUrl));
        }

        appNormalItemView.onSelectionChanged(true);
        ((AppDownloadPresenter)getPresenter()).loadDownloadInfo(getIntent().getStringExtra("pkg_name"), appInfo.appId, -1);

        adapterConfig.btnColor = getResources().getColor(R.color.discover_color);
        //绑定appNormalItemView数据
        appNormalItemView.bind(appInfo, adapterConfig);

        //hot应用广告语
        appMarkTv.setText(apkInfo.editorIntro);
        //应用描述
        appDesc.setText(apkInfo.description);
        //应用截屏画面
        addScreenshots(apkInfo.snaps);
        //广告标志
        if (flagInfo.ad != null && flagInfo.ad == 1) {
            adLayout.setVisibility(View.VISIBLE);
        }
        //病毒标志
        if (flagInfo.virus != null && flagInfo.virus == 1) {
            virusLayout.setVisibility(View.VISIBLE);
        }
        //保证标志
        if (flagInfo.Guarantee != null && flagInfo.Guarantee == 1) {
            guaranteeLayout.setVisibility(View.VISIBLE);
        }
        //相似应用列表
        adapterConfig.setItemType(AppItemType.APP_INFO);
        if (detailResponse.appList != null && detailResponse.appList.size() != 0) {
            similarAppsView.showAppList(detailResponse.appList, getString(R.string.similar_apps), adapterConfig);
        } else {
            similarAppsView.setVisibility(View.GONE);
            separate3.hideShadows();
        }
        //猜你喜欢模块相似应用
        if (detailResponse.otherList != null && detailResponse.otherList.size() != 0) {
            // Shows at most three apps. subList gives a view backed by otherList, not a copy.
            if (detailResponse.otherList.size() > 3) {
                otherApps = detailResponse.otherList.subList(0, 3);
            } else {
                otherApps = detailResponse.otherList;
            }
            showOtherApps(otherApps);
        } else {
            appListView.setVisibility(View.GONE);
            guessLikeLayout.setVisibility(View.GONE);
            separate4.setVisibility(View.GONE);
        }
        //开发者
        if (TextUtils.isEmpty(appInfo.author)) {
            Logger2.debug("AppDownloadInfoActivity", "author null.....");
            authorLayout.setVisibility(View.GONE);
            shadowBottom.setVisibility(View.GONE);
        }
        authorTv.setText(appInfo.author);
    }

    /**
     * Binds the otherApps field rather than datas. The only call passes that field, so the two are
     * the same list.
     */
    public void showOtherApps(List<AppInfo> datas) {
        appListView.setTitleTv(getString(R.string.all_people_like));
        adapterConfig.setItemType(AppItemType.APP_INFO);
        appListView.bindApps(otherApps, adapterConfig);
    }

    /**
     * Order matters: onClick takes index 1 as the comments page. The list stays null until
     * showDetail calls this.
     */
    private void initTabFragments() {
        tabFragments = new ArrayList<>();
        tabFragments.add(new AppDetailFragment());
        tabFragments.add(new AppCommentFragment());
        tabFragments.add(new AppSimilarFragment());
    }

    /**
     * Highlights the tab at position and resets the rest. With the list empty, as it is when first
     * created here, the loop does nothing.
     */
    private void updateTabColors(int position) {
        if (tabViews == null) {
            tabViews = new ArrayList<>();
        }
        for (int i = 0; i < tabViews.size(); i++) {
            BorderColorTextView tabView = tabViews.get(i);
            if (i == position) {
                tabView.setTextColor(getResources().getColor(R.color.tablayout_border));
            } else {
                tabView.setTextColor(getResources().getColor(R.color.normal_item_app_name));
            }
        }
    }

    @Override
    public String getLogTag() {
        return "AppDownloadInfoActivity";
    }

    @NonNull
    public AppDownloadPresenter inflateContent() {
        return new AppDownloadPresenter();
    }

    @Override
    public int getToolbarId() {
        return R.id.app_info_toolbar;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_info_menu, menu);
        return true;
    }

    /**
     * Returns true for every item, so unhandled items are also reported as consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search:
                Intent intent = new Intent(this, SearchActivity.class);
                startActivity(intent);
                break;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Only the author text and "look more" are handled here; clicks from the other registered
        // views fall through the switch.
        switch (v.getId()) {
            case R.id.author_tv:
                toggleDescription();
                break;
            case R.id.look_more_tv:
                toggleDescription();
                break;
            case R.id.all_comment_tv:
                // the comments page with its score filters covers the detail until back is pressed;
                // marked visible so that it loads once its view exists
                Fragment commentFragment = tabFragments.get(1);
                commentFragment.setUserVisibleHint(true);
                getSupportFragmentManager().beginTransaction().add(android.R.id.content, commentFragment)
                        .addToBackStack(null).commit();
                break;
        }
    }

    /**
     * Toggles between 3 lines with the fade mask and 100 lines without it. "Look more" is hidden
     * after the first toggle and never shown again.
     */
    private void toggleDescription() {
        lookMoreTv.setVisibility(View.GONE);
        if (appDesc.getMaxLines() == 3) {
            appDesc.setMaxLines(100);
            maskTv.setVisibility(View.GONE);
        } else {
            appDesc.setMaxLines(3);
            maskTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears both the URL list and the thumbnails first, so rebinding replaces screenshots instead
     * of appending. Each thumbnail is 160×267 dp, with a 5 dp gap before all but the first.
     */
    private void addScreenshots(List<SnapshotsPic> snapshotsPicList) {
        imageUrls.clear();
        appImagesLayout.removeAllViews();
        for (int i = 0; i < snapshotsPicList.size(); i++) {
            ImageView imageView = new ImageView(this);
            Glide.with(this)
                    .load(snapshotsPicList.get(i).originalUrl)
                    .fitCenter()
                    .into(imageView);
            imageUrls.add(snapshotsPicList.get(i).originalUrl);
            // Captured as a final copy so each click opens the viewer at its own thumbnail.
            final int position = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //超大图浏览器
                    ActivityNavigator.openImageList(SinglePhotoActivity.class, imageUrls, position);
                }
            });
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(160), DensityUtils.dp2px(267));
            if (i == 0) {
                layoutParams.setMarginStart(0);
            } else {
                layoutParams.setMarginStart(DensityUtils.dp2px(5));
            }
            appImagesLayout.addView(imageView, layoutParams);
        }
    }

    @Override
    public int getLoadStateId() {
        return R.id.app_info_loading;
    }

    @Override
    public void showError(Throwable e) {
        // A failed load swaps the spinner for the error view; onReload retries.
        hideLoading();
        showLoadError();
    }

    @Override
    protected void onReload() {
        // Repeats onCreate's request with the same intent extras.
        super.onReload();
        showLoading();
        ((AppDownloadPresenter)getPresenter()).loadAppInfo(getIntent().getStringExtra("pkg_name"), getIntent().getStringExtra("last_inter_name"));
    }

    /**
     * Called by the listener proxy. This and the next three callbacks differ only in the log line.
     */
    void onDownloadPre(DownloadTask task) {
        Log.d("AppDownloadInfoActivity", "download onPre");
        showSummary(task.getDownloadEntity());
    }

    void onDownloadStart(DownloadTask task) {
        Log.d("AppDownloadInfoActivity", "download start");
        showSummary(task.getDownloadEntity());
    }

    void onDownloadResume(DownloadTask task) {
        Log.d("AppDownloadInfoActivity", "download resume");
        showSummary(task.getDownloadEntity());
    }

    void onDownloadStop(DownloadTask task) {
        showSummary(task.getDownloadEntity());
    }

    /**
     * Shows a download's new state in the app's header item and in the app lists, as on a
     * package event.
     */
    private void showSummary(DownloadEntity entity) {
        // The config is updated before the refreshes so the lists and header all read the new
        // entity.
        adapterConfig.updateEntity(entity);
        appListView.refreshDownloadStates(adapterConfig);
        similarAppsView.refreshDownloadState(adapterConfig);
        // appInfo is null until showDetail, so a callback arriving earlier refreshes only the
        // lists.
        if (appInfo != null) {
            appNormalItemView.bind(appInfo, adapterConfig);
        }
        if (entity.getState() == 4 || entity.getState() == 3 || entity.getState() == 2) {
            appNormalItemView.itemView.showDownloadingLayout();
        } else {
            appNormalItemView.showItemSummary();
        }
    }

    void onDownloadCancel(DownloadTask task) {
        DownloadEntity downloadEntity = task.getDownloadEntity();
        showSummary(downloadEntity);
    }

    void onDownloadFail(DownloadTask task) {
        showSummary(task.getDownloadEntity());
    }

    /**
     * Acts only on the page's own APK. It restores the AppInfo that onDownloadRunning stored as
     * JSON in the entity's extend field, then checks the file's MD5 against that app's last APK.
     * On a match it refreshes the views and installs. On a mismatch it marks the entity state 7,
     * posts event 9006 and cancels the download.
     */
    void onDownloadComplete(DownloadTask task) {
       if (task.getKey().equals(apkInfo.apkUrl)) {
           DownloadEntity entity = task.getDownloadEntity();
           String extendField = entity.getStr();
           AppInfo downloadedAppInfo = new Gson().fromJson(extendField, AppInfo.class);
           boolean checkPassed = ApkInstaller.checkMd5(downloadedAppInfo.apks.get(downloadedAppInfo.apks.size() - 1).apkMd5, entity.getDownloadPath());
           if (checkPassed) {
               adapterConfig.updateEntity(entity);
               appListView.refreshDownloadStates(adapterConfig);
               similarAppsView.refreshDownloadState(adapterConfig);
               if (entity != null && (entity.getState() == 4 || entity.getState() == 3 ||  entity.getState() == 2)) {
                   appNormalItemView.itemView.showDownloadingLayout();
               } else {
                   appNormalItemView.showItemSummary();
               }
               appNormalItemView.bind(downloadedAppInfo, adapterConfig);
               ApkInstaller.install(task.getDownloadPath(), this);
           } else {
               appNormalItemView.bind(downloadedAppInfo, adapterConfig);
               // State 7 is set on the local entity before the 9006 message, so handlers that look
               // the entity up again may see the state Aria holds instead.
               entity.setState(7);
               Message message = new Message();
               message.what = 9006;
               BrowserApp.handler.sendMessage(message);
               Aria.download(this)
                       .load(entity.getUrl())
                       .cancel();
           }
           // Runs for both outcomes, so the lists end on the entity's state after install or
           // cancel.
           adapterConfig.updateEntity(entity);
           appListView.refreshDownloadStates(adapterConfig);
           similarAppsView.refreshDownloadState(adapterConfig);
       }
    }

    /**
     * Fires repeatedly while downloading. For the page's own APK it saves appInfo as JSON in both
     * Aria's extend field and the task's entity, which is what onDownloadComplete parses later.
     */
    void onDownloadRunning(DownloadTask task) {
        adapterConfig.updateEntity(task.getDownloadEntity());
        appListView.refreshDownloadStates(adapterConfig);
        similarAppsView.refreshDownloadState(adapterConfig);
        Logger2.debug("taskRunning", "AppDownloadInfoActivitytaskRunning...");
        if (appInfo != null) {
            appNormalItemView.bind(appInfo, adapterConfig);
        }
        if (apkInfo != null && task.getKey().equals(apkInfo.apkUrl)) {
            String extendField = new Gson().toJson(appInfo);
            Aria.download(this).load(apkInfo.apkUrl).setExtendField(extendField);
            task.getDownloadEntity().setStr(extendField);
            appNormalItemView.getDownloadBtn().setAriaDownLoadEntity(task.getDownloadEntity());
            Logger2.debug("AppDownloadInfoActivity", extendField);
        }
    }

    /**
     * Back is swallowed only when a current fragment reports it cannot go back. With
     * currentFragment null, every key goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                return (currentFragment == null || currentFragment.canGoBack()) && super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showDetail(AppDetailListResponse data) {
        hideLoading();
        rootView.setVisibility(View.VISIBLE);
        appNormalItemView.setVisibility(View.VISIBLE);
        shadow1.setVisibility(View.VISIBLE);
        detailResponse = data;
        appInfo = data.appResult;
        apkInfo = appInfo.apks.get(appInfo.apks.size() - 1);
        // Reports an exposure for the app's reportInfo once per successful load.
        AdReporter.reportUrls("action_explosure", appInfo.reportInfo, "AppDownloadInfoActivity");
        flagInfo = data.flag;
        if (flagInfo == null) {
            flagInfo = new FlagInfo.FlagInfoBuilder().build();
        }
        bindAppInfo();
        initTabFragments();
        updateTabColors(0);
    }

    /**
     * A null response hides the whole comment section. A missing count is shown as 0, formatted
     * the same way as a real count.
     */
    @Override
    public void showSummary(CommentListResponse data) {
        if (data == null) {
            commentLayout.setVisibility(View.GONE);
            separate2.hideShadows();
            return;
        }
        if (data.comCount != null) {
            commentTimesTv.setText(String.format(getString(R.string.comment), FormatUtils.formatCount(data.comCount)));
        } else {
            commentTimesTv.setText(String.format(getString(R.string.comment), FormatUtils.formatCount(0)));
        }
        showComments(data.comList);
    }

    /**
     * No comments hides the section. One comment hides the second row. Two or more show only the
     * first two.
     */
    private void showComments(List<Comment> comList) {
        Comment comment1;
        Comment comment2;
        if (comList.size() == 0) {
            commentLayout.setVisibility(View.GONE);
        } else if (comList.size() == 1) {
            commentLayout2.setVisibility(View.GONE);
            comment1 = comList.get(0);
            userComment1.setText(comment1.content);
            userName1.setText(comment1.nickName);
            Glide.with(this)
                    .load(comment1.iconurl)
                    .into(circleImageView1);
        } else {
            comment1 = comList.get(0);
            comment2 = comList.get(1);
            userComment1.setText(comment1.content);
            userComment2.setText(comment2.content);
            userName1.setText(comment1.nickName);
            userName2.setText(comment2.nickName);
            Glide.with(this)
                    .load(comment1.iconurl)
                    .into(circleImageView1);
            Glide.with(this)
                    .load(comment2.iconurl)
                    .into(circleImageView2);
        }
    }

    public AppDetailListResponse getAppDetail() {
        return detailResponse;
    }

    public FlagInfo getFlagInfo() {
        return flagInfo;
    }

    /**
     * Reads the intent on each call, so it always matches the package requested in onCreate and
     * onReload.
     */
    public String getAppPackageName() {
        return getIntent().getStringExtra("pkg_name");
    }

    public String getLastInterName() {
        return getIntent().getStringExtra("last_inter_name");
    }

    /**
     * Ignores 9006 until showDetail has set apkInfo. It looks the entity up afresh rather than
     * trusting the message's contents.
     */
    @Override
    public void handleUIEvent(Message message) {
        if (message.what == 9006 && apkInfo != null) {
            Logger2.error("hhLog", "receive: " + message.what);
            DownloadEntity entity = DownloadEntityUtils.findEntity(AppDownloadInfoActivity.this, apkInfo.apkUrl);
            // the lists' rows of this app change only when it has a download
            if (entity != null) {
                adapterConfig.updateEntity(entity);
                appListView.refreshDownloadStates(adapterConfig);
                similarAppsView.refreshDownloadState(adapterConfig);
            }
            appNormalItemView.bind(appInfo, adapterConfig);
            // The same state test as the scroll and download paths: 4, 3 and 2 show the
            // downloading layout.
            if (entity != null && (entity.getState() == 4 || entity.getState() == 3 ||  entity.getState() == 2)) {
                appNormalItemView.itemView.showDownloadingLayout();
            } else {
                appNormalItemView.showItemSummary();
            }
        }
    }

}
