package com.melvalia.browser.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AutoCompleteTextView;

/**
 * The search box of the search page and the browser screen's address bar. A tap on the box
 * while it does not have focus is reported to the PreFocusListener before the box takes focus.
 */
public class SearchView extends AutoCompleteTextView {

    public interface PreFocusListener {
        void onPreFocus();
    }

    @Nullable
    private PreFocusListener listener;
    private boolean isBeingClicked;

    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnPreFocusListener(@Nullable PreFocusListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Only a touch that starts without focus is a pre-focus tap.
            isBeingClicked = !hasFocus();
        } else if (event.getAction() == MotionEvent.ACTION_UP && isBeingClicked) {
            isBeingClicked = false;
            if (listener != null) {
                listener.onPreFocus();
            }
        }
        return super.onTouchEvent(event);
    }
}
