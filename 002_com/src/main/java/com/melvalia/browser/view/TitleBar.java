package com.melvalia.browser.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvalia.browser.utils.ChannelUtils;
import com.taoling.browser.R;

/**
 * A screen's title bar: an optional back button on the left, the title in the middle and a button
 * on the right that shows once it has a click listener.
 */
public class TitleBar extends RelativeLayout {

    private TextView mBack;
    private TextView mTitle;
    private TextView mRight;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(getResources().getColor(R.color.white));
        int pad = ChannelUtils.dp2px(context, 16.0F);

        mBack = createText(context, "返回", 15);
        mBack.setPadding(pad, 0, pad, 0);
        mBack.setVisibility(GONE);
        LayoutParams backLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        backLp.addRule(ALIGN_PARENT_LEFT);
        addView(mBack, backLp);

        mTitle = createText(context, "", 17);
        LayoutParams titleLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        titleLp.addRule(CENTER_IN_PARENT);
        addView(mTitle, titleLp);

        mRight = createText(context, "更多", 15);
        mRight.setPadding(pad, 0, pad, 0);
        mRight.setVisibility(GONE);
        LayoutParams rightLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rightLp.addRule(ALIGN_PARENT_RIGHT);
        addView(mRight, rightLp);
    }

    private TextView createText(Context context, String text, int sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(getResources().getColor(R.color.textC3));
        return view;
    }

    public void setBack(boolean show) {
        mBack.setVisibility(show ? VISIBLE : GONE);
    }

    public void setBackClick(OnClickListener listener) {
        mBack.setOnClickListener(listener);
    }

    public void setRightClick(OnClickListener listener) {
        mRight.setOnClickListener(listener);
        mRight.setVisibility(VISIBLE);
    }

    public void setTile(int resId) {
        mTitle.setText(resId);
    }
}
