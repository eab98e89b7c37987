package com.melvalia.browser.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView without the font's extra top and bottom padding, so big digits sit flush with the
 * text beside them (the home page's temperature, city and weather).
 */
public class NoPaddingText extends TextView {

    public NoPaddingText(Context context) {
        this(context, null);
    }

    public NoPaddingText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoPaddingText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIncludeFontPadding(false);
    }
}
