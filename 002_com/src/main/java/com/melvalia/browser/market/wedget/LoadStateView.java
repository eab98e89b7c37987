package com.melvalia.browser.market.wedget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.taoling.browser.R;

/**
 * Covers a page while its data loads: a spinner while loading, a message with a reload button
 * (id loading_fail_layout_reload_btn, whose click the screens handle) when the load failed.
 */
public class LoadStateView extends FrameLayout {
    private final View loadingLayout;
    private final View failLayout;

    public LoadStateView(Context context) {
        this(context, null);
    }

    public LoadStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;

        LinearLayout loading = new LinearLayout(context);
        loading.setOrientation(LinearLayout.VERTICAL);
        loading.setGravity(Gravity.CENTER);
        loading.addView(new ProgressBar(context));
        TextView loadingText = new TextView(context);
        loadingText.setText("加载中…");
        loading.addView(loadingText);
        loadingLayout = loading;

        LinearLayout fail = new LinearLayout(context);
        fail.setOrientation(LinearLayout.VERTICAL);
        fail.setGravity(Gravity.CENTER);
        TextView failText = new TextView(context);
        failText.setText("加载失败");
        fail.addView(failText);
        BorderColorTextView reloadButton = new BorderColorTextView(context);
        reloadButton.setId(R.id.loading_fail_layout_reload_btn);
        reloadButton.setText("重新加载");
        reloadButton.setTextColor(0xff2f8ee8);
        reloadButton.setGravity(Gravity.CENTER);
        int pad = (int) (8 * density);
        reloadButton.setPadding(3 * pad, pad, 3 * pad, pad);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = 2 * pad;
        fail.addView(reloadButton, buttonParams);
        failLayout = fail;

        addView(loadingLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(failLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        failLayout.setVisibility(GONE);
        // the cover takes the touches meant for the page under it
        setClickable(true);
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        loadingLayout.setVisibility(VISIBLE);
        failLayout.setVisibility(GONE);
    }

    public void hideLoading() {
        loadingLayout.setVisibility(GONE);
        setVisibility(GONE);
    }

    public void showLoadFail() {
        setVisibility(VISIBLE);
        loadingLayout.setVisibility(GONE);
        failLayout.setVisibility(VISIBLE);
    }

    public void showError() {
        showLoadFail();
    }
}
