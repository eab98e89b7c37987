package com.melvalia.browser.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ListView;
import android.widget.TextView;

import com.melvalia.browser.utils.ChannelUtils;
import com.taoling.browser.R;

/**
 * The home page's news list. Pulling down past PULL_DP while the list is at its top asks the
 * enclosing IndexView for newer news (refreshNews). The refresh head is a strip drawn over the
 * list, on the first news row (or the top edge when that row is out of sight), so the header rows
 * the home page adds keep their positions.
 */
public class NewsTimeLineListView extends ListView {

    private static final float PULL_DP = 80.0F;
    private static final long HIDE_DELAY = 1500;

    private TextView mHead;
    private boolean mHeadShown;
    private float mDownY = -1;

    private final Runnable mHideHead = new Runnable() {
        @Override
        public void run() {
            mHeadShown = false;
            invalidate();
        }
    };

    public NewsTimeLineListView(Context context) {
        this(context, null);
    }

    public NewsTimeLineListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public NewsTimeLineListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mHead = new TextView(context);
        mHead.setGravity(Gravity.CENTER);
        mHead.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mHead.setTextColor(getResources().getColor(R.color.white));
        mHead.setBackgroundColor(0xE63697FD);
    }

    /**
     * Shows the head with "正在刷新..." until hideRefreshHead.
     */
    public void showRefreshHead(boolean show) {
        removeCallbacks(mHideHead);
        mHead.setText("正在刷新...");
        mHeadShown = show;
        invalidate();
    }

    /**
     * Shows msg in the head, then hides it after a moment when delay is true, at once otherwise.
     */
    public void hideRefreshHead(String msg, boolean delay) {
        removeCallbacks(mHideHead);
        mHead.setText(msg);
        mHeadShown = true;
        invalidate();
        if (delay) {
            postDelayed(mHideHead, HIDE_DELAY);
        } else {
            mHideHead.run();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = isAtTop() ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_UP:
                if (mDownY >= 0 && isAtTop() && ev.getY() - mDownY > ChannelUtils.dp2px(getContext(), PULL_DP)) {
                    IndexView indexView = findIndexView();
                    if (indexView != null) {
                        indexView.refreshNews();
                    }
                }
                mDownY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                mDownY = -1;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isAtTop() {
        View first = getChildAt(0);
        return getFirstVisiblePosition() == 0 && (first == null || first.getTop() >= getPaddingTop());
    }

    private IndexView findIndexView() {
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof IndexView)) {
            parent = parent.getParent();
        }
        return (IndexView) parent;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!mHeadShown || getWidth() == 0) {
            return;
        }
        int height = ChannelUtils.dp2px(getContext(), 32.0F);
        mHead.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        mHead.layout(0, 0, getWidth(), height);
        int top = 0;
        View firstRow = getChildAt(getHeaderViewsCount() - getFirstVisiblePosition());
        if (getFirstVisiblePosition() <= getHeaderViewsCount() && firstRow != null) {
            top = Math.max(0, firstRow.getTop());
        }
        canvas.save();
        canvas.translate(0, top);
        mHead.draw(canvas);
        canvas.restore();
    }
}
