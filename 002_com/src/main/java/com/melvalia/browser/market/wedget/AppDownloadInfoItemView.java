/*
 * Draws the text and progress part of one app row and switches it between display modes by
 * toggling child visibility. initViews inflates the layout, looks up the children and starts in
 * the home-discover mode; applyViewType then picks home-discover (score, download count, size),
 * rank (second size and type) or downloading (speed, progress text and bar). setProgress switches
 * to downloading, fills the bar with a percentage and returns to the mode given by setBeginType
 * once the entity is complete. The viewType and markVisible fields adjust what the downloading
 * mode shows, and updateLayout, showCompactLayout and showSummaryLayout also move or rescale the
 * name view.
 */
package com.melvalia.browser.market.wedget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.arialyy.aria.core.download.DownloadEntity;
import com.melvalia.browser.adapter.AppItemType;
import com.melvalia.browser.utils.FormatUtils;
import com.melvalia.browser.view.NumberProgressBar;
import com.taoling.browser.R;

public class AppDownloadInfoItemView extends RelativeLayout {

    private Context context;
    private TextView appNameView;
    private TextView markView;
    private View divideView;
    private TextView scoreView;
    private TextView downloadCountView;
    private TextView sizeView;
    private TextView secondarySizeView;
    private TextView typeView;
    private TextView speedView;
    private TextView progressTextView;
    private NumberProgressBar progressBar;
    private LinearLayout tagsLayout;
    // 2 hides name, mark and progress texts; 1 shows them again
    public int viewType;
    /**
     * Set by setAppMarkShow; when false, showDownloadingLayout leaves the mark view as it was
     * instead of showing it.
     */
    private boolean markVisible = true;
    private boolean showTagsInstead = true;
    /**
     * Mode to return to after a download completes; while null, setProgress leaves the row in the
     * downloading mode.
     */
    private AppItemType beginType;

    public AppDownloadInfoItemView(Context context) {

        this(context, null);
    }

    public AppDownloadInfoItemView(Context context, AttributeSet attribute) {

        super(context, attribute);
        this.context = context;
        initViews();
    }

    private void initViews() {

        // Must come first: the findViewById calls below return null until the layout is inflated
        // into this view.
        inflateLayout();
        appNameView = (TextView) findViewById(R.id.app_name);
        markView = (TextView) findViewById(R.id.app_mark);
        tagsLayout = (LinearLayout) findViewById(R.id.app_tags);
        divideView = findViewById(R.id.divide_view);
        scoreView = (TextView) findViewById(R.id.app_score);
        downloadCountView = (TextView) findViewById(R.id.app_download_count);
        sizeView = (TextView) findViewById(R.id.app_size1);
        secondarySizeView = (TextView) findViewById(R.id.app_size2);
        typeView = (TextView) findViewById(R.id.app_type);
        speedView = (TextView) findViewById(R.id.speed_downloadstate);
        progressTextView = (TextView) findViewById(R.id.tv_progress);
        progressBar = (NumberProgressBar) findViewById(R.id.bar_progress);
        // Default mode before any bind; setBeginType or setProgress change it later.
        applyViewType(AppItemType.HOME_DISCOVER);
        setupProgressBar();
    }

    private void setupProgressBar() {
        progressBar.incrementProgressBy(1);
        // A maximum of 100 matches the whole-number percentage that setProgress passes in.
        progressBar.setMax(100);
    }

    private void inflateLayout() {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.app_download_info, this, true);
    }

    /**
     * Called at start-up, by setBeginType, by setProgress and by AppDownloadInfoNormalView.bind.
     */
    public void applyViewType(AppItemType view) {

        // view must not be null, because switching on a null enum throws NullPointerException.
        // Values not listed leave all visibilities unchanged.
        switch (view) {
            case HOME_DISCOVER:
                showHomeDiscoverLayout();
                break;

            case TYPE_DOWNLOADING:
                showDownloadingLayout();
                break;

            case HOME_RANK:
                showRankLayout();
                break;
        }
    }

    public void updateLayout(boolean isEnlarged, boolean isCurr) {

        // For the current item, the name is the only one of these texts left in view, and it is
        // centred vertically.
        if (isCurr) {

            appNameView.setGravity(Gravity.CENTER_VERTICAL);
            markView.setVisibility(GONE);
            scoreView.setVisibility(GONE);
            downloadCountView.setVisibility(GONE);
            sizeView.setVisibility(GONE);
            RelativeLayout.LayoutParams appNameParams = (RelativeLayout.LayoutParams) appNameView.getLayoutParams();
            // A verb of 0 removes ALIGN_PARENT_TOP before CENTER_VERTICAL is added;
            // showSummaryLayout does the reverse swap.
            appNameParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            appNameParams.addRule(RelativeLayout.CENTER_VERTICAL);
            appNameView.setLayoutParams(appNameParams);
            // A 1 ms animation from 1.0 to 1.667 vertical scale applies the stretch almost at
            // once, and the end value stays on the view.
            ObjectAnimator infoAnimator = ObjectAnimator.ofFloat(appNameView, "scaleY", new float[]{1.0f, 1.667f});
            infoAnimator.setDuration(1);
            infoAnimator.start();

        } else {
            // Otherwise the row starts from the downloading mode, then is either trimmed to the
            // compact bar or, when not enlarged, switched to home-discover with name and mark
            // forced visible.
            showDownloadingLayout();
            if (isEnlarged) {
                showCompactLayout();
            } else {
                showHomeDiscoverLayout();
                appNameView.setVisibility(VISIBLE);
                markView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Keeps only the progress bar of the download views, centred vertically; the CENTER_VERTICAL
     * rule stays on its params afterwards, as no method here removes it.
     */
    private void showCompactLayout() {
        showDownloadingLayout();
        appNameView.setVisibility(GONE);
        markView.setVisibility(GONE);
        progressTextView.setVisibility(GONE);
        speedView.setVisibility(GONE);
        RelativeLayout.LayoutParams progressParams = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
        progressParams.addRule(RelativeLayout.CENTER_VERTICAL);
        progressBar.setLayoutParams(progressParams);
    }

    /**
     * Stores the mode and applies it at once, so bind sets the row's starting look through this
     * call.
     */
    public void setBeginType(AppItemType beginType) {
        this.beginType = beginType;
        applyViewType(this.beginType);
    }

    /**
     * Sets the same visibilities as home-discover, then undoes the centring done by updateLayout
     * by swapping CENTER_VERTICAL back for ALIGN_PARENT_TOP.
     */
    public void showSummaryLayout() {

        scoreView.setVisibility(VISIBLE);
        downloadCountView.setVisibility(VISIBLE);
        sizeView.setVisibility(VISIBLE);
        secondarySizeView.setVisibility(GONE);
        typeView.setVisibility(GONE);
        speedView.setVisibility(GONE);
        progressTextView.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        markView.setVisibility(VISIBLE);
        RelativeLayout.LayoutParams appNameParams = (RelativeLayout.LayoutParams) appNameView.getLayoutParams();
        appNameParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
        appNameParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        appNameView.setLayoutParams(appNameParams);
        // The name is hidden while its vertical scale runs from 6.0 back to 1.0 in 1 ms, and it is
        // shown again only in onAnimationEnd, so the stretched frames are not seen.
        appNameView.setVisibility(View.GONE);

        ObjectAnimator appNameAnimator = ObjectAnimator.ofFloat(appNameView, "scaleY", new float[]{6.0f, 1.0f});
        appNameAnimator.setDuration(1);
        appNameAnimator.start();
        appNameAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                appNameView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void showHomeDiscoverLayout() {

        scoreView.setVisibility(VISIBLE);
        downloadCountView.setVisibility(VISIBLE);
        sizeView.setVisibility(VISIBLE);
        secondarySizeView.setVisibility(GONE);
        typeView.setVisibility(GONE);
        speedView.setVisibility(GONE);
        progressTextView.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        markView.setVisibility(VISIBLE);

        if (!showTagsInstead) {
            markView.setVisibility(GONE);
            tagsLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Rank mode shows secondarySizeView and typeView in place of score, count and size.
     */
    private void showRankLayout() {

        scoreView.setVisibility(GONE);
        downloadCountView.setVisibility(GONE);
        sizeView.setVisibility(GONE);
        secondarySizeView.setVisibility(VISIBLE);
        typeView.setVisibility(VISIBLE);
        speedView.setVisibility(GONE);
        progressTextView.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        markView.setVisibility(VISIBLE);
    }

    /**
     * Visibility is set in layers: first the base download views, then markVisible, then the
     * viewType overrides, which win because they run last. Example: viewType 2 with markVisible
     * true still ends with the mark hidden.
     */
    public void showDownloadingLayout() {

        scoreView.setVisibility(GONE);
        downloadCountView.setVisibility(GONE);
        sizeView.setVisibility(GONE);
        secondarySizeView.setVisibility(GONE);
        typeView.setVisibility(GONE);
        speedView.setVisibility(VISIBLE);
        progressTextView.setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        if (markVisible) {
            markView.setVisibility(VISIBLE);
        }
        if (!showTagsInstead) {
            markView.setVisibility(GONE);
            tagsLayout.setVisibility(VISIBLE);
        }

        if (viewType == 2) {
            appNameView.setVisibility(GONE);
            markView.setVisibility(GONE);
            speedView.setVisibility(GONE);
            progressTextView.setVisibility(GONE);
        }
        if (viewType == 1) {
            appNameView.setVisibility(VISIBLE);
            markView.setVisibility(VISIBLE);
            speedView.setVisibility(VISIBLE);
            progressTextView.setVisibility(VISIBLE);
        }
    }

    public void setProgressBarListener(NumberProgressBar.OnProgressBarListener progressBarListener) {

        progressBar.setOnProgressBarListener(progressBarListener);
    }

    public void setIncrementProgressBy(int delta) {

        // Only deltas from 0 to 30 inclusive are applied; 45 or -1 are ignored.
        if (delta >= 0 && delta <= 30) {
            progressBar.incrementProgressBy(delta);
        }
    }

    public void setProgress(DownloadEntity entity) {

        // A null entity leaves the row unchanged.
        if (entity != null) {
            applyViewType(AppItemType.TYPE_DOWNLOADING);
            long total =entity.getFileSize();
            long currLen =entity.getCurrentProgress();
            // Multiplies before dividing, in long, so fractions below one percent step are not
            // lost: 3,000,000 of 12,000,000 bytes gives 300,000,000 / 12,000,000 = 25. A total of
            // 0 gives 0 instead of dividing by zero.
            int progress = total == 0 ? 0 : (int) (currLen * 100 / total);

            progressBar.setProgress(progress);
            speedView.setText(FormatUtils.formatSpeed(entity.getConvertSpeed()));
            progressTextView.setText(FormatUtils.formatSize(currLen,false) + "/" + FormatUtils.formatSize(total, true));
            if (entity.getState() == 2) {
                speedView.setText(context.getString(R.string.pause));
            }
            // A finished download returns the row to the layout chosen by setBeginType, if any.
            if (entity.isComplete() && beginType != null) {
                applyViewType(beginType);
            }
            // Rows with viewType 2 always end in the bar-only compact mode, even after a completed
            // download restored beginType just above.
            if (viewType == 2) {
                showDownloadingLayout();
                showCompactLayout();
            }
        }

    }

    public void setAppSize(String size) {

        // The same text goes to both size views because home-discover shows sizeView and rank
        // shows secondarySizeView.
        secondarySizeView.setText(size);
        sizeView.setText(size);

    }

    public void setAppScore(String score) {

        scoreView.setText(formatText(score, ""));
    }

    public void setAppType(String type) {

        // An empty or null type shows four spaces.
        typeView.setText(formatText(type, "    "));
    }

    public void setDownLoadCount(String count) {

        downloadCountView.setText(formatText(count, ""));
    }

    public void setAppName(String name) {

        // Forces the name visible, undoing a hide by showDownloadingLayout with viewType 2,
        // showCompactLayout or showSummaryLayout until one of those runs again.
        appNameView.setVisibility(View.VISIBLE);
        appNameView.setText(formatText(name, ""));
    }

    public void setAppMark(String mark) {

        markView.setText(formatText(mark, ""));
    }

    public String formatText(String text, Object fallback) {

        // TextUtils.isEmpty is true for both null and "", so either gives the fallback through
        // String.valueOf; a null fallback would give the text "null".
        return TextUtils.isEmpty(text) ? String.valueOf(fallback) : text;
    }

    public void setAppMarkShow(boolean visible) {

        // Remembered so later showDownloadingLayout calls respect it.
        markVisible = visible;
        if (visible) {
            markView.setVisibility(VISIBLE);
        } else {
            markView.setVisibility(GONE);
            // This background and the 15 px top padding are not undone when visible is later set
            // true.
            scoreView.setBackgroundResource(R.drawable.view_selector);
            scoreView.setPadding(0, 15, 0, 0);
        }
    }
}
