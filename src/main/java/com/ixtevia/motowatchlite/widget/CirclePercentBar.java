/*
 * Draws a circular percentage ring made of a full track circle, a gradient progress arc swept
 * clockwise from the top, a filled cap at the arc's start, a centred label and an optional thumb
 * drawable at the arc's end. The constructor reads colours, sizes and the thumb from styled
 * attributes and then builds the paints once. animateToPercent drives percent and centerText
 * through a ValueAnimator, and each frame invalidates, so onDraw recomputes all geometry from
 * percent and the view size. The thumb position depends on the centre and arc radius that
 * onMeasure sets.
 */
package com.ixtevia.motowatchlite.widget;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.util.DensityUtils;

public class CirclePercentBar extends View {

    public Context context;
    public float percent = 0;
    public String centerText = "\u3000";
    public int gradientStartColor;
    public int gradientEndColor;
    public Drawable thumbDrawable = null;
    public int thumbWidth;
    public int thumbHeight;
    public float thumbX;
    public float thumbY;
    public double centerX;
    public double centerY;
    /**
     * Set in onMeasure only when a thumb drawable exists, and otherwise left at 0.
     */
    public double arcRadius;
    public ValueAnimator percentAnimator;

    public Paint centerPaint;
    public Paint trackPaint;
    public Paint progressPaint;
    public Paint textPaint;
    public RectF arcRect;
    public Rect textBounds;

    public int trackColor;
    public int strokeWidth;
    public int progressColor;
    public int textColor;
    public int textSize;
    public int radius;

    public CirclePercentBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CirclePercentBar(Context context, AttributeSet attributeSet, int defaultStyleAttr) {
        super(context, attributeSet, defaultStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CirclePercentBar, defaultStyleAttr, 0);
        // Attributes are read by index into the styleable array, so reordering its entries changes
        // which value lands where. The progress colour default has alpha 0 and draws nothing
        // unless set.
        progressColor = typedArray.getColor(0, 0x00ff0000);
        trackColor = typedArray.getColor(4, 0xFF333333);
        strokeWidth = typedArray.getDimensionPixelSize(3, DensityUtils.dip2px(context, 20));
        textColor = typedArray.getColor(5, 0xFF333333);
        textSize = typedArray.getDimensionPixelSize(6, DensityUtils.dip2px(context, 20));
        radius = typedArray.getDimensionPixelSize(8, DensityUtils.dip2px(context, 100));
        thumbDrawable = typedArray.getDrawable(7);
        gradientStartColor = typedArray.getColor(2, ContextCompat.getColor(this.context, R.color.colorStart));
        gradientEndColor = typedArray.getColor(1, ContextCompat.getColor(this.context, R.color.colorEnd));
        typedArray.recycle();
        initPaints();
    }

    /**
     * Uses an exact spec as given and otherwise asks for the ring's diameter, clipped to the limit
     * under AT_MOST. With radius 300 px, AT_MOST 500 gives 500 and UNSPECIFIED gives 600.
     */
    public final int measureDimension(int measureSpec) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = radius * 2;
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }
        return result;
    }

    /**
     * Takes an angle in radians and places the thumb's top-left corner so that its centre sits on
     * the circle of arcRadius around the view centre; thumbWidth / 2 is integer division.
     */
    private void setThumbPosition(double degree) {
        double arcCenterX = centerX + arcRadius * Math.cos(degree);
        double arcCenterY = centerY + arcRadius * Math.sin(degree);
        this.thumbX = (float) (arcCenterX - thumbWidth / 2);
        this.thumbY = (float) (arcCenterY - thumbHeight / 2);
    }

    public void animateToPercent(final float percent, final String text, TimeInterpolator interpolator) {
        cancelAnimation();
        // Starts from the currently shown value, so a new call during an animation continues from
        // where the ring stopped instead of jumping.
        percentAnimator = ValueAnimator.ofFloat(this.percent, percent);
        // Runs 20 ms per percentage point, so 0 to 50 takes 1000 ms, while a target of 0 resets in
        // 1 ms.
        if (percent == 0) {
            percentAnimator.setDuration(1);
        } else {
            percentAnimator.setDuration((long) (Math.abs(this.percent - percent) * 20));
        }
        percentAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                // Keeps one decimal: 33.37 becomes 333.7, rounds to 334 and divides back to 33.4.
                CirclePercentBar.this.percent = (float) Math.round(animatedValue * 10) / 10;  //保留一位小数
                // The text is applied on each update, so it only changes once the animator
                // delivers a frame.
                CirclePercentBar.this.centerText = text;
                invalidate();
            }
        });
        percentAnimator.setInterpolator(interpolator);
        percentAnimator.start();
    }

    public void cancelAnimation() {
        if (percentAnimator != null) {
            percentAnimator.cancel();
        }
    }

    public final void initPaints() {
        if (thumbDrawable != null) {
            // Without a thumb drawable, both sizes stay 0.
            thumbHeight = thumbDrawable.getIntrinsicHeight();
            thumbWidth = thumbDrawable.getIntrinsicWidth();
        }
        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setStyle(Paint.Style.FILL);
        // Uses the gradient's start colour so the start cap blends with the beginning of the arc.
        centerPaint.setColor(gradientStartColor);
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(trackColor);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        arcRect = new RectF();
        textBounds = new Rect();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measureDimension(widthMeasureSpec), measureDimension(heightMeasureSpec));
        if (thumbDrawable != null) {
            int viewWidth = getMeasuredWidth();
            int viewHeight = getMeasuredHeight();
            int min = Math.min(viewWidth, viewHeight);
            this.centerX = viewWidth / 2;
            this.centerY = viewHeight / 2;
            // Half the smaller side minus half the thumb keeps the thumb inside the view. For a
            // 600 by 500 view with a 40 px thumb, this gives 250 - 20 = 230.
            this.arcRadius = min / 2 - thumbWidth / 2;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Turning the canvas -90 degrees makes arc angle 0 point to the top, so the track and
        // progress start at twelve o'clock and sweep clockwise, and the sweep gradient turns with
        // them.
        canvas.rotate(-90, getWidth() / 2, getHeight() / 2);
        // Inset by half the stroke so the stroke's outer edge lies on radius instead of extending
        // beyond it.
        arcRect.set(getWidth() / 2 - radius + strokeWidth / 2, getHeight() / 2 - radius
                + strokeWidth / 2, getWidth() / 2 + radius - strokeWidth / 2, getHeight() / 2 + radius
                - strokeWidth / 2);
        canvas.drawArc(arcRect, 0, 360, false, trackPaint);
        progressPaint.setShader(new SweepGradient(getWidth() / 2, getHeight() / 2, gradientStartColor, gradientEndColor));
        // 25 percent sweeps 90 degrees and ends at three o'clock.
        canvas.drawArc(arcRect, 0, percent * 360 / 100, false, progressPaint);
        // Undoes the rotation so the text and thumb use normal screen coordinates.
        canvas.rotate(90, getWidth() / 2, getHeight() / 2);
        // rounded start cap at the top of the ring
        canvas.drawCircle(getWidth() / 2, getHeight() / 2 - radius + strokeWidth / 2, strokeWidth / 2, centerPaint);
        textPaint.getTextBounds(centerText, 0, centerText.length(), textBounds);
        // Centres the measured text horizontally and puts the baseline half the bounds height
        // below the centre, which roughly centres it vertically.
        canvas.drawText(centerText, getWidth() / 2 - textBounds.width() / 2, getHeight() / 2
                + textBounds.height() / 2, textPaint);
        float angle = percent * 360 / 100;
        // Subtracting 90 degrees lines the unrotated canvas up with the arc's end: 0 percent gives
        // -90 degrees, above the centre, and 25 percent gives 0, to the right.
        double arcAngle = Math.toRadians(angle - 90);
        setThumbPosition(arcAngle);
        if (thumbDrawable != null) {
            thumbDrawable.setBounds((int) thumbX, (int) thumbY, (int) (thumbX + thumbWidth), (int) (thumbY
                    + thumbHeight));
            thumbDrawable.draw(canvas);
        }
    }
}
