/*
 * Base for market screens built on Mosby's MvpActivity. On create it inflates the layout named by
 * the subclass's @ViewLayout annotation, optionally wires a toolbar and a load-state view chosen
 * through id hooks, binds ButterKnife fields, registers with Aria downloads, and finally hands the
 * root view to initView. Pause and resume are reported to Baidu StatService, and onDestroy undoes
 * the registrations made during creation. Subclasses opt into the toolbar and load-state behaviour
 * by overriding getToolbarId and getLoadStateId.
 */
package com.melvalia.browser.market.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.baidu.mobstat.StatService;
import com.melvalia.browser.market.annotation.ViewLayout;
import com.melvalia.browser.market.subscription.SubscriptionManager;
import com.melvalia.browser.market.wedget.BorderColorTextView;
import com.melvalia.browser.market.wedget.LoadStateView;
import com.melvalia.browser.utils.ActivityStack;
import com.melvalia.browser.utils.ApkInstaller;
import com.melvalia.browser.utils.ChannelUtils;
import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.hannesdorfmann.mosby.mvp.delegate.ActivityMvpDelegate;
import com.taoling.browser.R;

public abstract class BaseActivity<V extends MvpView, P extends MvpPresenter<V>> extends MvpActivity<V, P> {
    /**
     * Static slot for an active instance; onDestroy clears it only while it still points at this
     * activity, so a newer screen that has taken the slot keeps it.
     */
    public static BaseActivity current;
    private View contentView;

    /**
     * Null unless getLoadStateId returns a non-zero id; showLoading, hideLoading and showLoadError
     * dereference it, so subclasses calling them must override getLoadStateId.
     */
    protected LoadStateView loadStateView;

    private BorderColorTextView reloadButton;

    /**
     * Null unless getToolbarId is overridden with a non-zero id.
     */
    protected Toolbar toolbar;

    public BaseActivity() {

    }

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Order matters: inflateContent installs the content view before bindViews, because
        // ButterKnife.bind(this) looks fields up in the activity's view hierarchy, and initView
        // runs last so subclasses see bound fields.
        super.onCreate(savedInstanceState);

        ActivityStack.addActivity(this);

        inflateContent();
        bindViews();
        initView(contentView);
    }


    @Override
    protected void onDestroy() {
        // Releases subscriptions through the shared SubscriptionManager, then undoes onCreate's
        // Aria registration and ActivityStack entry.
        super.onDestroy();
        SubscriptionManager.getInstance().unsubscribeAll();
        Aria.download(this).unRegister();
        ActivityStack.removeActivity(this);
        if (BaseActivity.current == this) {
            BaseActivity.current = null;
        }
    }

    /**
     * This and the overrides below only delegate to super, so behaviour comes from MvpActivity.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are reported to StatService as a pair.
        StatService.onPause(this);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Shared static ApkInstaller state is reset whenever any subclass stops.
        ApkInstaller.currentValue = "";
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @NonNull
    @Override
    protected ActivityMvpDelegate<V, P> getMvpDelegate() {
        return super.getMvpDelegate();
    }

    @NonNull
    @Override
    public P getPresenter() {
        return super.getPresenter();
    }

    @Override
    public void setPresenter(@NonNull P presenter) {
        super.setPresenter(presenter);
    }

    @NonNull
    @Override
    public V getMvpView() {
        return super.getMvpView();
    }

    @Override
    public boolean isRetainInstance() {
        return super.isRetainInstance();
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return super.shouldInstanceBeRetained();
    }

    @Override
    public Object onRetainNonMosbyCustomNonConfigurationInstance() {
        return super.onRetainNonMosbyCustomNonConfigurationInstance();
    }

    private void inflateContent() {
        // Every concrete subclass must carry @ViewLayout; without it getAnnotation returns null
        // and the next line throws.
        ViewLayout layout = this.getClass().getAnnotation(ViewLayout.class);
        // Inflated without a parent and kept in contentView so it can be passed to initView later.
        contentView = LayoutInflater.from(this).inflate(layout.layoutId(), null, false);
        setContentView(contentView);
        // A toolbar id of 0 means no toolbar; otherwise the layout must contain that id, because
        // the looked-up view is used directly.
        if (contentView != null && getToolbarId() != 0) {
            toolbar = (Toolbar) contentView.findViewById(getToolbarId());
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            applyToolbarColor();
            // image children of the toolbar act as a back button
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                View child = toolbar.getChildAt(i);
                if (child instanceof ImageView) {
                    child.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BaseActivity.this.finish();
                        }
                    });
                }
            }
        }
        // Same opt-in scheme: 0 leaves loadStateView null; otherwise the reload button found
        // inside it forwards clicks to onReload.
        if (getLoadStateId() != 0) {
            loadStateView = (LoadStateView) contentView.findViewById(getLoadStateId());
            reloadButton = (BorderColorTextView) loadStateView.findViewById(R.id.loading_fail_layout_reload_btn);
            reloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onReload();
                }
            });
        }
    }

    /**
     * Empty hook that the reload button calls; subclasses override it to retry their work.
     */
    protected void onReload() {

    }

    private void bindViews() {
        ButterKnife.bind(this);
        // Pairs with unRegister in onDestroy.
        Aria.download(this).register();
    }


    public abstract void initView(View view);

    /**
     * Override with a toolbar view id to enable toolbar setup; the default 0 disables it.
     */
    public int getToolbarId() {
        return 0;
    }

    public String getLogTag() {
        return "";
    }

    public void logDownloadSpeed(DownloadEntity entity) {
        // Logs Aria's formatted speed string and the entity's current progress under getLogTag().
        String cutSpeed = entity.getConvertSpeed();
        entity.getSpeed();
        long current = entity.getCurrentProgress();
        Log.d(getLogTag(), "speed--->:" + cutSpeed + ":currentProgress:" + current);
    }

    public void showLoading() {
        loadStateView.showLoading();
    }

    public void hideLoading() {
        loadStateView.hideLoading();
        // Because hideLoading sets GONE, showLoadError has to make the view VISIBLE again before
        // showing the error state.
        loadStateView.setVisibility(View.GONE);
    }

    public void showLoadError() {
        loadStateView.setVisibility(View.VISIBLE);
        loadStateView.showError();
    }

    public int getLoadStateId() {
        return 0;
    }

    /**
     * Called from inflateContent once the toolbar is set, where its returned color resource id is
     * ignored. It paints the toolbar, if any, and passes the same color to
     * ChannelUtils.applyColor.
     */
    protected int applyToolbarColor() {

        if (toolbar != null) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.discover_color));
        }
        ChannelUtils.applyColor(this,R.color.discover_color);
        return  R.color.discover_color;
    }
}
