package com.melvalia.browser.market.wedget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line ticker: shows the words of setTextList one after another, each for the still time,
 * scrolling the next one in from below.
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> textList = new ArrayList<>();
    private int currentIndex = -1;
    private float textSize = 14;
    private int padding = 5;
    private int textColor = 0xff808080;
    private long stillTime = 3000;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (textList.isEmpty()) {
                return;
            }
            currentIndex = (currentIndex + 1) % textList.size();
            setText(textList.get(currentIndex));
            handler.postDelayed(this, stillTime);
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
    }

    public void setTextList(List<String> words) {
        textList.clear();
        textList.addAll(words);
        currentIndex = -1;
    }

    /**
     * size in sp, padding in px, color as an ARGB value; applies to both text views of the
     * switcher.
     */
    public void setTextAttributes(float size, int padding, int color) {
        this.textSize = size;
        this.padding = padding;
        this.textColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            styleText((TextView) getChildAt(i));
        }
    }

    public void setTextStillTime(long time) {
        stillTime = time;
    }

    public void setAnimTime(long animDuration) {
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animDuration);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * Shows the first word now and the next one after each still time; a second call restarts.
     */
    public void startAutoScroll() {
        handler.removeCallbacks(scrollTask);
        scrollTask.run();
    }

    /**
     * The word on screen, or null before any is shown.
     */
    public String getCurrentText() {
        if (currentIndex < 0 || currentIndex >= textList.size()) {
            return null;
        }
        return textList.get(currentIndex);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(scrollTask);
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setMaxLines(1);
        styleText(textView);
        return textView;
    }

    private void styleText(TextView textView) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(textColor);
    }
}
