/*
 * Draws a circular progress ring: a full track circle, an arc swept clockwise from the top by a
 * 0–100 progress value, a dot at the start point, centered text, and an optional thumb drawable at
 * the arc's end. Layout attributes set sizes and colors once in the constructor, and setLevel
 * chooses the color tier and rebuilds the paints. onMeasure must run before onDraw places the
 * thumb, because it fills the center and orbit radius that the thumb position is computed from.
 * Progress either jumps through the static setters or eases in through animateProgress, which
 * redraws on every frame.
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

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.util.DensityUtils;
import com.ixtevia.motowatchlite.util.LogUtils;

public class MotoCirclePercentBar extends View {
    public int thumbWidth;
    public int thumbHeight;
    public float thumbX;
    public float thumbY;
    public float progress = 0;
    public String text = "　";
    public int trackColor;
    public int strokeWidth;
    public int textColor;
    public Drawable thumb = null;
    public int textSize;
    public int radius;

    public Paint trackPaint;
    public Paint centerPaint;
    public Paint progressPaint;
    public Paint textPaint;
    public Context context;
    public RectF arcBounds;
    public Rect textBounds;

    public TypedArray typedArray;

    public int level = 0;
    public int startColor;
    public int endColor;
    public int midColor;

    public MotoCirclePercentBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public MotoCirclePercentBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        // Attributes are read by fixed index into the styleable array. Defaults are 20dp for
        // stroke and text size, 100dp for radius, and 0xFF333333 for the track and text colors.
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.MotoCirclePercentBar, defStyleAttr, 0);
        trackColor = typedArray.getColor(4, 0xFF333333);
        strokeWidth = typedArray.getDimensionPixelSize(3, DensityUtils.dip2px(context, 20));
        textColor = typedArray.getColor(5, 0xFF333333);
        textSize = typedArray.getDimensionPixelSize(6, DensityUtils.dip2px(context, 20));
        radius = typedArray.getDimensionPixelSize(8, DensityUtils.dip2px(context, 100));
        thumb = typedArray.getDrawable(7);

        setColor(level);

        typedArray.recycle();

        initPaints();
    }

    /**
     * Picks one color resource for all three colors by tier: level 50 and up, 25 to 49, and below
     * 25. Because start, middle and end match, the sweep gradient in onDraw renders as a solid
     * color.
     */
    private void setColor(int level) {
        if (this.level >= 50) {

            LogUtils.e("wsfffaf",  level+"q");
            startColor = context.getResources().getColor(R.color.moto_electric);
            endColor = context.getResources().getColor(R.color.moto_electric);
            midColor = context.getResources().getColor(R.color.moto_electric);
        } else if (level < 50 && level >= 25) {

            LogUtils.e("wsfffaf",  level+"w");
            startColor = context.getResources().getColor(R.color.moto_electric_1);
            midColor = context.getResources().getColor(R.color.moto_electric_1);
            endColor = context.getResources().getColor(R.color.moto_electric_1);
        } else if (level < 25) {

            startColor = context.getResources().getColor(R.color.moto_electric_2);
            midColor = context.getResources().getColor(R.color.moto_electric_2);
            endColor = context.getResources().getColor(R.color.moto_electric_2);
        }

    }

    public double centerX;
    public double centerY;
    public double radius2;

    /**
     * Converts an angle in radians to the thumb's top-left corner on a circle of radius2 around
     * the center. Half the thumb size is subtracted so the drawable is centered on the ring.
     */
    private void setThumbPosition(double radian) {
        double newX = centerX + radius2 * Math.cos(radian);
        double newY = centerY + radius2 * Math.sin(radian);
        thumbX = (float) (newX - thumbWidth / 2);
        thumbY = (float) (newY - thumbHeight / 2);
    }

    /**
     * The paints are rebuilt here because they capture the colors when they are created. The new
     * colors appear on the next draw.
     */
    public void setLevel(int level) {
        this.level = level;
        setColor(level);
        initPaints();
    }

    /**
     * Recreates every paint and both rectangles. The thumb's intrinsic size is cached here for use
     * by onMeasure and onDraw.
     */
    public final void initPaints() {
        if (thumb != null) {
            thumbHeight = thumb.getIntrinsicHeight();
            thumbWidth = thumb.getIntrinsicWidth();
        }

        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setColor(midColor);

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(trackColor);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(startColor);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        arcBounds = new RectF();
        textBounds = new Rect();
    }

    /**
     * EXACTLY returns the spec size. AT_MOST caps 2*radius by the spec size, so radius 300px with
     * an AT_MOST spec of 500 gives min(600, 500) = 500. UNSPECIFIED returns 2*radius.
     */
    public final int measureSize(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int resultSize = specSize;

        if (specMode != MeasureSpec.EXACTLY) {
            resultSize = 2 * radius;
            switch (specMode) {
                case MeasureSpec.AT_MOST:
                    resultSize = Math.min(resultSize, specSize);
                    break;
                case MeasureSpec.UNSPECIFIED:
                default:
                    break;
            }
        }

        return resultSize;
    }

    public ValueAnimator animator;

    /**
     * Cancels any running animation and starts a new one from the current progress. Each frame
     * sets the progress and text, then invalidates.
     */
    public void animateProgress(final float progress, final String text, TimeInterpolator interpolator) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(this.progress, progress);

        // A target of 0 snaps there in 1 ms.
        if (progress == 0) {
            animator.setDuration(1);
        } else {
            float diff = progress - this.progress;

            // Takes 20 ms per progress point, so going from 10 to 60 takes 1000 ms.
            animator.setDuration((long) (Math.abs(diff) * 20));
        }

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // Rounds to one decimal place: 37.46 becomes 374.6, rounds to 375, and is divided
                // back down to 37.5.
                MotoCirclePercentBar.this.progress = (float) Math.round(value * 10) / 10;
                MotoCirclePercentBar.this.text = text;
                invalidate();
            }
        });
        animator.setInterpolator(interpolator);
        animator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Rotating by -90 degrees moves the arc's 0-degree start from the right side to the top,
        // so the track, gradient and progress all begin at twelve o'clock.
        canvas.rotate(-90, getWidth()/2, getHeight()/2);
        // The square is inset by half the stroke width so the full stroke stays inside a 2*radius
        // square centered in the view.
        arcBounds.set(getWidth() / 2 - radius + (strokeWidth / 2), getHeight() / 2 - radius + (strokeWidth / 2),
                getWidth() / 2 + radius - (strokeWidth / 2), getHeight() / 2 + radius - (strokeWidth / 2));
        canvas.drawArc(arcBounds, 0, 360, false, trackPaint);
        // A new shader is built on every draw, centered on the view and inside the rotated canvas,
        // so the gradient also begins at the top.
        progressPaint.setShader(new SweepGradient(getWidth()/2, getHeight()/2, midColor, endColor));

        // Maps progress 0–100 to 0–360 degrees, so a progress of 25 sweeps 90 degrees.
        canvas.drawArc(arcBounds, 0, progress * 360 / 100, false, progressPaint);
        // Restores the canvas orientation before drawing the dot, text and thumb in normal
        // coordinates.
        canvas.rotate(90, getWidth()/2, getHeight()/2);

        // 在圆环顶部（进度起点）画圆点
        canvas.drawCircle(getWidth()/2, getHeight()/2 - radius + strokeWidth/2, strokeWidth/2, centerPaint);

        String text = this.text;

        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // Centers the text using its measured bounds. The baseline sits half the text height below
        // the center.
        int x = getWidth() / 2 - textBounds.width() / 2;
        int y = getHeight() / 2 + textBounds.height() / 2;
        canvas.drawText(text, x, y, textPaint);
        // The -90 degrees matches the rotated arc start. Progress 25 gives 0 radians, which places
        // the thumb at the right side of the ring.
        setThumbPosition(Math.toRadians((progress * 360.0f / 100.0f) - 90));
        if(thumb != null) {
            // Pads the thumb bounds by 5 px on each side, so the thumb draws slightly larger than
            // its intrinsic size.
            thumb.setBounds((int) thumbX - 5, (int) thumbY - 5, (int) (thumbX + thumbWidth) + 5, (int) (thumbY + thumbHeight) + 5);
            thumb.draw(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        setMeasuredDimension(measureSize(widthMeasureSpec), measureSize(heightMeasureSpec));
        // The orbit values are set only when a thumb exists. They use the shorter side so the
        // orbit fits within both dimensions.
        if (thumb != null) {
            int newWidth = getMeasuredWidth() < getMeasuredHeight() ? getMeasuredWidth() : getMeasuredHeight();
            centerX = getMeasuredWidth() / 2;
            centerY = getMeasuredHeight() / 2;
            // 滑块沿圆环移动的半径
            radius2 = newWidth / 2 - thumbWidth / 2;
        }
    }

    /**
     * Sets the field without invalidating, so the change shows on the next draw. The argument is
     * returned unchanged.
     */
    public static float applyProgress(MotoCirclePercentBar bar, float progress) {
        bar.progress = progress;
        return progress;
    }

    public static String applyText(MotoCirclePercentBar bar, String text) {
        bar.text = text;
        return text;
    }
}
