/*
 * Draws one filled vertical band per entry of startValues. Each band spans from its start value to
 * its end value, scaled against maxValue across the view width, and is painted with the matching
 * color string. setData swaps the arrays and the limit and then triggers a redraw, and onDraw
 * rebuilds every Paint on each pass. BarAnimation, created with a two-second duration, fills
 * animatedValues from startValues according to phase.
 */
package com.ixtevia.motowatchlite.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.ixtevia.motowatchlite.util.LogUtils;

public class PinChart extends View {
    public class BarAnimation extends Animation {
        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // Phase 2 grows each value linearly: at interpolatedTime 0.5 a start value of 110
            // becomes 55. The final frame at time 1 falls through to the full copy below.
            if (interpolatedTime < 1f && getPhase(PinChart.this) == 2) {
                for (int i = 0; i < startValues.length; ++i) {
                    animatedValues[i] = startValues[i] * interpolatedTime;
                }
            } else {
                // Phase 1 holds every animated value at zero for the whole run and returns right
                // after requesting the redraw.
                if (getPhase(PinChart.this) == 1) {
                    for (int i = 0; i < startValues.length; i++) {
                        animatedValues[i] = 0;
                    }

                    PinChart.this.invalidate();
                    return;
                }

                for (int i = 0; i < startValues.length; ++i) {
                    animatedValues[i] = startValues[i];
                }
            }

            PinChart.this.invalidate();
        }
    }

    public int barWidth;
    public int centerX;
    public BarAnimation animation;
    public float[] animatedValues = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public float maxValue = 480.0f;
    public int phase;
    public Paint[] paints;
    public RectF rect;
    public int topOffset;
    public int[] startValues = {110, 60, 50, 10};
    public int[] endValues = {110, 60, 50, 10};
    public String[] colors = {"#2cbae7", "#ffa500", "#ff5b3b", "#9fa0a4"};


    public PinChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupAnimation();
    }

    /**
     * The arrays are kept by reference, not copied. colors and end must each have at least as many
     * entries as start, or onDraw throws an index exception.
     */
    public void setData(int[] start, int[] end, String[] colors, int maxValue) {
        this.startValues = start;
        this.endValues = end;
        this.colors = colors;
        this.maxValue = maxValue;
        invalidate();
    }

    public final void setupAnimation() {
        animation = new BarAnimation();
        animation.setDuration(2000);
    }

    @Override
    public void onDraw(Canvas canvas) {
        paints = new Paint[startValues.length];
        LogUtils.e("ACOLOR", "COLOR\uff1aA" + startValues.length);
        for (int i = 0; i < startValues.length; i++) {
            paints[i] = new Paint();
            paints[i].setAntiAlias(true);
            paints[i].setStyle(Paint.Style.FILL);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
            // aborts the draw.
            paints[i].setColor(Color.parseColor(colors[i]));
            LogUtils.e("ACOLOR", "COLOR\uff1a" + i);
            LogUtils.e("ACOLOR", colors[i]);
        }
        centerX = getWidth() / 2;
        topOffset = 0 + dpToPx(10);
        barWidth = (getWidth() - dpToPx(40)) / 4;

        int left = 0 + (getWidth() / 2);
        rect = new RectF();
        rect.top = dpToPx(10);
        rect.left = left;
        rect.bottom = 0 + dpToPx(10);
        rect.right = left;

        for (int i = 0; i < startValues.length; i++) {
            paints[i] = new Paint();
            paints[i].setAntiAlias(true);
            paints[i].setStyle(Paint.Style.FILL);
            paints[i].setColor(Color.parseColor(colors[i]));
            // Example: width 960, maxValue 480, start 0 and end 120 give a band from x 0 to x 240.
            // Equal start and end values give a zero-width band.
            canvas.drawRect(new RectF((((float) startValues[i] / maxValue) * ((float) getWidth())), (float) dpToPx(0), (((float) endValues[i] / maxValue) * ((float) getWidth())), (float) dpToPx(getHeight())), paints[i]);
        }
    }

    public static int getPhase(PinChart pinChart) {
        return pinChart.phase;
    }

    public final int dpToPx(int dp) {
        // Adds 0.5 before truncating, so the result rounds to the nearest pixel: 5 dp at density
        // 1.5 is 7.5, plus 0.5 gives 8.
        return (int) ((((float) dp) * getResources().getDisplayMetrics().density) + 0.5f);
    }
}
