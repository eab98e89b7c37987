/*
 * A title header with a text title and a row of icons that setInterestDegree adds, one icon per
 * degree. The layout is inflated into this RelativeLayout, then the title text and the icon row
 * are looked up in it.
 */
package com.melvalia.browser.market.wedget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dl7.tag.R;

public class NecessaryTopicTitleView extends RelativeLayout {

    private TextView titleText;
    private Context context;
    private LinearLayout redFlowerLayout;

    public NecessaryTopicTitleView(Context context) {
        this(context,null);
    }

    public NecessaryTopicTitleView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NecessaryTopicTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        this.context = context;
        inflateLayout();
        bindViews();
    }

    private void bindViews() {
        // The title id comes from the imported com.dl7.tag.R, while the icon row id and the layout
        // come from com.taoling.browser.R.
        titleText = findViewById(R.id.title);
        redFlowerLayout = findViewById(com.taoling.browser.R.id.red_flower_layout);
    }

    private void inflateLayout() {
        LayoutInflater.from(context).inflate(com.taoling.browser.R.layout.necessary_title_layout,this,true);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    /**
     * Appends degree icons and never removes earlier ones, so two calls with 3 leave 6 icons. A
     * degree of zero or less adds none.
     */
    public void setInterestDegree(int degree) {
        for (int i=0;i< degree; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(com.taoling.browser.R.drawable.interest_degree);
            redFlowerLayout.addView(imageView);
        }
    }
}
