/*
 * TextView that draws its text with the iconfont.ttf asset font. The typeface is loaded into a
 * static field at the first construction and shared by all later instances. Both shorter
 * constructors delegate to the three-argument one.
 */
package com.melvalia.browser.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class IconTextView extends TextView {
    private final static String DEFAULT_FONT = "iconfont.ttf";
    private static Typeface sIconFace;

    public IconTextView(Context context) {
        this(context, null);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
    }

    public IconTextView(Context context,
                        AttributeSet attrs,
                        int defStyle) {
        super(context, attrs, defStyle);
        if (sIconFace == null)
            sIconFace = Typeface.createFromAsset(context.getAssets(), DEFAULT_FONT);
        this.setTypeface(sIconFace);
    }


}
