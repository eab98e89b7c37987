/*
 * A container for search tags. addTag creates a SearchSubTagView, cuts its text to 10 characters,
 * records it under an id taken from the clock and appends it as a child. getTagsContent joins the
 * text of every tag child, with no separator. clearTags removes every child, and removeTag removes
 * the one tag recorded under an id.
 */
package com.melvalia.browser.market.wedget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.taoling.browser.R;

import java.util.HashMap;
import java.util.Map;

public class SearchTagView extends LinearLayout {

    private Context context;
    /**
     * Maps each id made in addTag to its tag view. clearTags removes the children but leaves these
     * entries in place.
     */
    private Map<Integer, View> tagViews;
    /**
     * Holds only the tag added most recently.
     */
    SearchSubTagView subTagView;

    public SearchTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        tagViews = new HashMap<>();
        init();
    }

    public SearchTagView(Context context) {
        this(context,null);
    }

    public SearchTagView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }


    private void init() {
        inflateLayout();
    }

    private void inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.view_search_tag,this,true);
    }

    public void addTag(String content) {
        subTagView = new SearchSubTagView(context);
        // Keeps the first 10 chars, e.g. "hello world!" (12 chars) becomes "hello worl". Content
        // must be non-null.
        if (content.length() > 10) {
            subTagView.setTagTv(content.substring(0,10));
        }else {
            subTagView.setTagTv(content);
        }
        // The id is the millisecond clock cut to an int. Two tags added in the same millisecond
        // get the same id, and the later one takes the earlier one's place in tagViews.
        int id = (int) System.currentTimeMillis();
        subTagView.setTagId(id);
        tagViews.put(id, subTagView);

        addView(subTagView);

    }

    public String getTagsContent() {
        int tagCount = getChildCount();
        StringBuilder contents = new StringBuilder();
        for (int index=0; index<tagCount; index++) {
            // Only SearchSubTagView children add text, e.g. tags "ab" and "cd" give "abcd".
            if (getChildAt(index) instanceof SearchSubTagView) {
                contents.append(((SearchSubTagView) getChildAt(index)).getTagContent());
            }
        }
        return contents.toString();
    }

    public void clearTags() {
        removeAllViews();
    }

    public void removeTag(int tagId) {
        // An unknown id is ignored. A removed tag's map entry stays.
        if (tagViews.get(tagId) != null) {
            removeView(tagViews.get(tagId));
        }
    }
}
