package com.melvalia.browser.market.wedget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView framed by a rounded border drawn in its current text colour, so the border follows
 * setTextColor (the reload button, the detail tabs).
 */
public class BorderColorTextView extends TextView {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF borderRect = new RectF();

    public BorderColorTextView(Context context) {
        this(context, null);
    }

    public BorderColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = borderPaint.getStrokeWidth() / 2;
        float radius = 4 * getResources().getDisplayMetrics().density;
        borderPaint.setColor(getCurrentTextColor());
        borderRect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawRoundRect(borderRect, radius, radius, borderPaint);
    }
}
