/*
 * Shows a horizontal ruler whose value moves one whole unit per tick spacing as the user drags or
 * flings, with a fixed line marking the view center. Touch moves and Scroller fling progress both
 * add pixels to scrollOffset. applyScroll turns each whole spacing into a unit change and keeps
 * the remainder, and settle rounds that remainder into value when a gesture or fling ends. onDraw
 * lays out ticks on both sides of the center from value and the leftover offset.
 */
package com.ixtevia.motowatchlite.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

public class ScaleRulerView extends View {
    public interface ValueChangeListener {
        void onValueChanged(float value);
    }

    public float value = 50.0F;
    public float maxValue = 100.0F;
    public float minValue = 0;
    public int majorTick = 5;
    /**
     * Distance between ticks in dp; it is multiplied by density wherever it is used as pixels.
     */
    public int tickSpacing = 12;
    public float density;
    public Paint tickPaint = new Paint();
    public Paint indicatorPaint = new Paint();
    public int indicatorWidth = 8;
    public int tickWidth = 4;
    public String indicatorColor = "#E8E8E8";
    public String tickColor = "#E8E8E8";
    public ValueChangeListener listener;
    public Scroller scroller;
    public int lastX;
    public int viewWidth;
    public int viewHeight;

    public float getValue() {
        return value;
    }

    // 画刻度尺
    public final void drawTicks(Canvas canvas) {
        canvas.save();
        tickPaint.setStrokeWidth(tickWidth);
        tickPaint.setColor(Color.parseColor(tickColor));
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(18 * density);
        Layout.getDesiredWidth("0", textPaint);

        int j = 0;
        // 考虑到scrollOffset的可能值，绘制区域设定为view宽度的4倍
        for (int i = 0; i <= viewWidth * 4; i += 2 * tickSpacing * density, j++) {
            // 初始位置为刻度起始位置（i=0）的地方是view中点的位置
            float startX = (viewWidth / 2) - scrollOffset +
                    j * tickSpacing * density;
            float readOff = startX + getPaddingRight();
            // A tick right of center shows value + j. It is drawn only inside the right padding
            // and up to maxValue; multiples of majorTick get the 36 dp line and all others the 25
            // dp line.
            if (readOff < viewWidth && (value + j) <= maxValue) {
                if ((value + j) % majorTick == 0) {
                    canvas.drawLine(startX, getHeight(), startX,
                            getHeight() - 36 * density, tickPaint);
                } else {
                    canvas.drawLine(startX, getHeight(),
                            startX, getHeight() - 25 * density, tickPaint);
                }
            }
            startX = (viewWidth / 2) - scrollOffset -
                    j * tickSpacing * density;
            // The mirrored tick for value - j is drawn only right of the left padding and down to
            // minValue.
            if (startX > getPaddingLeft() && (value - j) >= minValue) {
                if ((value - j) % majorTick == 0) {
                    canvas.drawLine(startX, getHeight(), startX,
                            getHeight() - 36 * density, tickPaint);
                } else {
                    canvas.drawLine(startX, getHeight(),
                            startX, getHeight() - 25 * density, tickPaint);
                }
            }
        }
        canvas.restore();
    }

    // 画指示器
    public final void drawIndicator(Canvas canvas) {
        canvas.save();
        indicatorPaint.setStrokeWidth(indicatorWidth);
        indicatorPaint.setColor(Color.parseColor(indicatorColor));
        // The indicator stays at the center because scrolling moves the ticks rather than the
        // view.
        canvas.drawLine(viewWidth / 2, 0, viewWidth / 2,
                viewHeight, indicatorPaint);
        canvas.restore();
    }

    public int scrollOffset;
    public VelocityTracker velocityTracker;
    public int minFlingVelocity;

    // view初始化
    public void init(Context context) {
        scroller = new Scroller(context);
        density = context.getResources().getDisplayMetrics().density;
        // Density converts dp sizes to pixels, and the minimum fling speed gates fling().
        minFlingVelocity = ViewConfiguration.get(getContext()).
                getScaledMinimumFlingVelocity();
    }

    public ScaleRulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleRulerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void setValueChangeListener(ValueChangeListener l) {
        listener = l;
    }

    public final void notifyValueChanged() {
        if (listener != null) {
            // Reports only while majorTick is 5, its default.
            if (majorTick == 5) {
                listener.onValueChanged(value);
            }
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            // Once the fling reaches its final x, settle folds the remainder into value instead of
            // applying the last delta.
            if (scroller.getCurrX() == scroller.getFinalX()) {
                settle();
            } else {
                int currX = scroller.getCurrX();
                // Same sign rule as a drag: a rising scroller x, as in a rightward fling, lowers
                // the offset and so the value.
                scrollOffset += (lastX - currX);
                applyScroll();
                lastX = currX;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int currX = (int) event.getX();
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A press stops any running fling and starts a fresh offset from the touch point.
                scroller.forceFinished(true);
                lastX = currX;
                scrollOffset = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += (lastX - currX);
                applyScroll();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // settle runs before fling because it sets lastX to 0, which is where the scroller
                // starts. Returning here skips the lastX update below, so that zero is kept.
                settle();
                fling(event);
                return false;
        }
        lastX = currX;
        return true;
    }

    // 滚动惯性处理
    public final void fling(MotionEvent event) {
        velocityTracker.computeCurrentVelocity(1000);
        float xVelocity = velocityTracker.getXVelocity();
        // Velocity is in pixels per second; a slower release ends with only the settle already
        // done.
        if (Math.abs(xVelocity) > minFlingVelocity) {
            scroller.fling(0, 0, (int) xVelocity, 0,
                    Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
        }
    }

    // 滚动到指定步长的位置
    public final void applyScroll() {
        // Truncates toward zero. With density 3 a spacing is 36 px, so an offset of 80 moves value
        // by 2 and leaves 8, and -80 moves it by -2 and leaves -8.
        int offsetSteps = (int) (scrollOffset /
                (tickSpacing * density));
        int overScrollOffset = Math.abs(offsetSteps);

        if (overScrollOffset > 0) {
            value = value + offsetSteps;
            scrollOffset -= offsetSteps * (tickSpacing * density);
            // Reaching minValue, or passing maxValue, pins value to that end, drops the leftover
            // and stops a fling.
            if (value <= minValue || value > maxValue) {
                value = value <= minValue ? minValue : maxValue;
                scrollOffset = 0;
                scroller.forceFinished(true);
            }
            notifyValueChanged();
        }
        postInvalidate();
    }

    // 直接滚动到目标步长
    public final void settle() {
        // Rounds the leftover to the nearest step: 8 of 36 px adds 0, and 20 px adds 1. The result
        // is kept within minValue to maxValue.
        value = value + Math.round(scrollOffset / (tickSpacing * density));
        value = value <= minValue ? minValue : value;
        value = value > maxValue ? maxValue : value;
        // lastX returns to 0 to match the x at which fling() starts the scroller.
        lastX = 0;
        scrollOffset = 0;
        notifyValueChanged();
        postInvalidate();
    }



    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTicks(canvas);
        drawIndicator(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top,
                            int right, int bottom) {
        // Width and height are cached for the drawing code before the base layout runs.
        viewWidth = getWidth();
        viewHeight = getHeight();
        super.onLayout(changed, left, top, right, bottom);
    }
}
