/*
 * A compound view of an icon and a text label, inflated from one layout. It offers setters for the
 * text, given as a string or a string resource, and for showing or removing the icon.
 */
package com.melvalia.browser.market.wedget;

import android.content.Context;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taoling.browser.R;

/**
 *  有图标的TextView
 */
public class PicTextView extends RelativeLayout {

    private ImageView picImage;
    private TextView picText;
    private Context context;

    public PicTextView(Context context) {
        this(context,null);
    }

    public PicTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * All three constructors end here. The context is stored before bindViews because inflation
     * and setText(int) both use it.
     */
    public PicTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        bindViews();
    }

    private void bindViews() {
        // Inflation runs first inside bindViews, so the two lookups below find the children it
        // adds.
        inflateLayout();
        picImage = findViewById(R.id.pic_tv_iv);
        picText = findViewById(R.id.pic_tv_tv);

    }

    private void inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.picture_textview,this,true);
    }

    public void setText(String text) {
        picText.setText(text);
    }

    public void setText(@StringRes int resourceId) {
        // The resource id is resolved to a string through the stored context before it is set on
        // the label.
        picText.setText(context.getString(resourceId));
    }

    /**
     *  true 为可见
     * @param visible
     */
    public void setImageVisible(boolean visible) {
        // A hidden icon uses GONE rather than INVISIBLE, so it gives up its space in the layout.
        if(visible) {
            picImage.setVisibility(VISIBLE);
        }else {
            picImage.setVisibility(GONE);
        }
    }
}
