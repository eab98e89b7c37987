package com.melvalia.browser.market.wedget.convenientBanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Banner area at the head of the discover list. The screens keep it hidden, so it holds only the
 * views its layout gives it.
 */
public class ConvenientBanner extends RelativeLayout {

    public ConvenientBanner(Context context) {
        super(context);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
