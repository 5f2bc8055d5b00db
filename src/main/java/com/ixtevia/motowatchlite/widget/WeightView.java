package com.ixtevia.motowatchlite.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * Horizontal weight ruler on ScaleRulerView: one tick per kg or lb, the chosen weight under the
 * centre line. Line index 0 is the lightest weight: 25 kg or 55 lb.
 */
public class WeightView extends ScaleRulerView {

    public interface OnItemChangedListener {
        void onItemChanged(int index, int value);
    }

    public static final int KG_MIN = 25;
    public static final int LB_MIN = 55;

    public Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tickColor = "#999999";
        indicatorColor = "#3291CD";
        labelPaint.setColor(Color.GRAY);
        labelPaint.setTextSize(12 * density);
        setUnitRange(181, true);
    }

    /** count lines from 25 kg (kg) or 55 lb (pounds) upwards; the current line stays in range. */
    public void setUnitRange(int count, boolean kg) {
        minValue = kg ? KG_MIN : LB_MIN;
        maxValue = minValue + count - 1;
        value = Math.max(minValue, Math.min(maxValue, value));
        scrollOffset = 0;
        invalidate();
    }

    public void setCurrentLineIndex(int index) {
        value = Math.max(minValue, Math.min(maxValue, minValue + index));
        scrollOffset = 0;
        invalidate();
    }

    /** Reports the line index and the weight it stands for, in the current unit. */
    public void setOnItemChangedListener(final OnItemChangedListener listener) {
        setValueChangeListener(new ValueChangeListener() {
            @Override
            public void onValueChanged(float value) {
                if (listener != null) {
                    listener.onItemChanged((int) (value - minValue), (int) value);
                }
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every tenth weight gets its number above its tick, positioned as drawTicks places it.
        float step = tickSpacing * density;
        int visible = (int) (viewWidth / step) / 2 + 1;
        for (int j = -visible; j <= visible; j++) {
            int mark = (int) value + j;
            if (mark < minValue || mark > maxValue || mark % 10 != 0) {
                continue;
            }
            String text = String.valueOf(mark);
            float x = viewWidth / 2f - scrollOffset + j * step - labelPaint.measureText(text) / 2;
            canvas.drawText(text, x, getHeight() - 40 * density, labelPaint);
        }
    }
}
