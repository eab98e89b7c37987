package com.lorvino.lib.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 视频广告右上角的倒计时
 */
public class CountDownView extends TextView {
    public CountDownView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0x80000000);
    }
}
