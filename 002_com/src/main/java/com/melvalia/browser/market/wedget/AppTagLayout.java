/*
 * Inflates a tag area and fills its flow container (AutoLineLayout) with one PicTextView per
 * string, so the tags wrap onto new lines when the width runs out.
 */
package com.melvalia.browser.market.wedget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.taoling.browser.R;

import java.util.List;

public class AppTagLayout extends RelativeLayout {

    private Context context;
    private AutoLineLayout tagsLayout;

    int[] tagColors = new int[]{R.color.search_tag1, R.color.search_tag2, R.color.search_tag3, R.color.search_tag4};

    public AppTagLayout(Context context) {
        this(context, null);
    }

    public AppTagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        inflateLayout();
        tagsLayout = (AutoLineLayout) findViewById(R.id.app_tags_layout);
    }

    private void inflateLayout() {
        // The inflated layout must contain an AutoLineLayout with id app_tags_layout, or the cast
        // in initViews fails.
        LayoutInflater.from(context).inflate(R.layout.app_tag_layout, this, true);
    }

    /**
     * Appends one view per tag in list order and removes none, so calling it twice shows both
     * sets; a null list throws.
     */
    public void setData(List<String> tags) {
        for (int i = 0; i < tags.size(); i++) {
            final PicTextView tagTv = new PicTextView(context);
            tagTv.setText(tags.get(i));
            tagsLayout.addView(tagTv);
        }
    }

}
