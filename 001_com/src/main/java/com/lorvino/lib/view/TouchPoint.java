package com.lorvino.lib.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * 记录广告视图最近一次按下和抬起的触点坐标，供点击和关闭上报替换宏使用。
 */
public class TouchPoint implements View.OnTouchListener {
    public int downX;
    public int downY;
    public int upX;
    public int upY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = (int) event.getX();
            downY = (int) event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            upX = (int) event.getX();
            upY = (int) event.getY();
        }
        return false;
    }
}
