/*
 * A single search tag: a text view inflated into this LinearLayout that holds the tag text and an
 * integer id. Tapping the text sends a message with what set to 9002 to the app-wide
 * BrowserApp.handler. SearchTagView creates these tags, sets their text and id, and reads the text
 * back.
 */
package com.melvalia.browser.market.wedget;

import android.content.Context;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvalia.browser.BrowserApp;
import com.taoling.browser.R;

public class SearchSubTagView extends LinearLayout implements View.OnClickListener {

    private TextView tagText;
    private Context context;
    /**
     * Set by the parent so it can find this view in its map. onClick does not read it, so the
     * message carries neither the id nor the text.
     */
    private int tagId;

    public SearchSubTagView(Context context) {
        this(context,null);
    }

    public SearchSubTagView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SearchSubTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        bindViews();
    }

    private void bindViews() {
        inflateLayout();
        tagText = findViewById(R.id.tag_tv);
        // Only the text view listens for clicks, so taps on the rest of this view send nothing.
        tagText.setOnClickListener(this);
    }

    private void inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.view_search_sub_tag,this,true);
    }

    /**
     * Package-private, so only code in this package, such as SearchTagView, can set the text.
     */
    void setTagTv(String text) {
        this.tagText.setText(text);
    }

    public String getTagContent() {
        return tagText.getText().toString();
    }

    public void setTagId(int id) {
        this.tagId = id;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tag_tv:
                Log.i("alex", "tv click");
                // A new Message is sent with only what set. BrowserApp.handler must be non-null by
                // the time a tag is tapped.
                Message message = new Message();
                message.what = 9002;
                BrowserApp.handler.sendMessage(message);
                break;
        }
    }
}
