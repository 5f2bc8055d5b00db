package com.ixtevia.motowatchlite.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;

/**
 * Vertical height ruler on ScaleRulerView's stepping, snapping and fling. Here the ruler's value
 * is the line index: index 0 is the tallest height at the top, and each line below is one unit
 * (cm or inch) shorter. The chosen line sits on the centre line.
 */
public class HeightView extends ScaleRulerView {

    public interface OnItemChangedListener {
        void onItemChanged(int index, int value);
    }

    /** The listener's value is the line index plus this base. */
    public static final int VALUE_BASE = 100;

    /** Height of line index 0. */
    public int topValue = 240;
    public Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tickColor = "#999999";
        indicatorColor = "#3291CD";
        labelPaint.setColor(Color.GRAY);
        labelPaint.setTextSize(12 * density);
        minValue = 0;
        value = 0;
        setRange(140, 240);
    }

    /** Lines 0 to lastIndex, reading top down to top - lastIndex; e.g. (140, 240) is 240 to 100 cm. */
    public void setRange(int lastIndex, int top) {
        topValue = top;
        minValue = 0;
        maxValue = lastIndex;
        value = Math.max(minValue, Math.min(maxValue, value));
        scrollOffset = 0;
        invalidate();
    }

    public void setCurrentLineIndex(int index) {
        value = Math.max(minValue, Math.min(maxValue, index));
        scrollOffset = 0;
        invalidate();
    }

    public void setOnItemChangedListener(final OnItemChangedListener listener) {
        setValueChangeListener(new ValueChangeListener() {
            @Override
            public void onValueChanged(float value) {
                if (listener != null) {
                    listener.onItemChanged((int) value, (int) value + VALUE_BASE);
                }
            }
        });
    }

    /**
     * Dragging up moves the lines up, to larger indexes (shorter heights). lastX holds the last y
     * here, and a fling runs on the scroller's x axis so that computeScroll applies it unchanged.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int currY = (int) event.getY();
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastX = currY;
                scrollOffset = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += (lastX - currY);
                applyScroll();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                settle();
                velocityTracker.computeCurrentVelocity(1000);
                float yVelocity = velocityTracker.getYVelocity();
                if (Math.abs(yVelocity) > minFlingVelocity) {
                    scroller.fling(0, 0, (int) yVelocity, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
                }
                return false;
        }
        lastX = currY;
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        float step = tickSpacing * density;
        float centerY = getHeight() / 2f;
        int right = getWidth() - getPaddingRight();
        tickPaint.setStrokeWidth(tickWidth);
        tickPaint.setColor(Color.parseColor(tickColor));
        int visible = (int) (getHeight() / step) / 2 + 1;
        for (int j = -visible; j <= visible; j++) {
            int index = (int) value + j;
            if (index < minValue || index > maxValue) {
                continue;
            }
            float y = centerY - scrollOffset + j * step;
            int height = topValue - index;
            // Major ticks every 5 lines, with the height written beside every tenth.
            float length = (height % 5 == 0 ? 36 : 25) * density;
            canvas.drawLine(right - length, y, right, y, tickPaint);
            if (height % 10 == 0) {
                String text = String.valueOf(height);
                canvas.drawText(text, right - 40 * density - labelPaint.measureText(text),
                        y - (labelPaint.ascent() + labelPaint.descent()) / 2, labelPaint);
            }
        }
        indicatorPaint.setStrokeWidth(indicatorWidth);
        indicatorPaint.setColor(Color.parseColor(indicatorColor));
        // The centre line spans the ticks only, so the chosen height's number stays readable.
        canvas.drawLine(right - 40 * density, centerY, right, centerY, indicatorPaint);
    }
}
