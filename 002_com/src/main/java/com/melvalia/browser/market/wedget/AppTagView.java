/*
 * A single tag chip that inflates one layout into this LinearLayout and offers setters for its
 * TextView's text and background drawable.
 */
package com.melvalia.browser.market.wedget;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taoling.browser.R;

public class AppTagView extends LinearLayout {

    private Context context;
    private TextView tagTextView;

    public AppTagView(Context context) {
        this(context, null);
    }

    public AppTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        inflateLayout();
        tagTextView = (TextView) findViewById(R.id.app_tag);
    }

    private void inflateLayout() {
        // Attached to this view, so findViewById can then find the app_tag TextView.
        LayoutInflater.from(context).inflate(R.layout.app_tag_view, this, true);
    }

    public void setTextView(@NonNull String tag){
        tagTextView.setText(tag);
    }
    /**
     * Sets the background of the inner TextView, not of this layout, and takes a drawable resource
     * id rather than a Drawable.
     */
    public void setBackground(@DrawableRes int resBg){
        tagTextView.setBackgroundResource(resBg);
    }
}
