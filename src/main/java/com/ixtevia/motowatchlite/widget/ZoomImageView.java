/*
 * Shows a drawable through an image matrix built from two parts: baseMatrix fits and centres the
 * drawable in the view, and zoomMatrix holds the user's pinch and drag on top of that. Every touch
 * event goes to both a scale detector and a gesture detector. Each change to zoomMatrix ends in
 * apply(), which combines the two matrices and sets the result. The fit is recomputed when the
 * size or the drawable changes, and a new drawable also clears the zoom.
 */
package com.ixtevia.motowatchlite.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that zooms with two fingers (1x to MAX_SCALE), pans with one while zoomed, and
 * returns to its fitted size on a double tap.
 */
public class ZoomImageView extends ImageView {

    public static final float MAX_SCALE = 4f;

    public Matrix baseMatrix = new Matrix();
    public Matrix zoomMatrix = new Matrix();
    public float scale = 1f;
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // The running scale is clamped to 1..MAX_SCALE, and the factor is recomputed from
                // the clamp; for example, scale 3.5 with factor 1.5 gives target 4, so the applied
                // factor becomes 4 / 3.5 ≈ 1.14.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                factor = target / scale;
                scale = target;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                // Back at 1x, the matrix is reset so any leftover pan or focus offset is dropped
                // and the image returns to its fitted place.
                if (scale == 1f) {
                    zoomMatrix.reset();
                }
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX and distanceY are the finger's movement since the last event, in the
                // opposite direction, so they are negated to move the image with the finger.
                if (scale > 1f) {
                    zoomMatrix.postTranslate(-distanceX, -distanceY);
                    apply();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                scale = 1f;
                zoomMatrix.reset();
                apply();
                return true;
            }
        });
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /** Scales the drawable to fit the view, centred, as the unzoomed state. */
    public final void fitImage() {
        // Nothing can be fitted until there is a drawable and a laid-out size; onSizeChanged calls
        // this again once the view has one.
        if (getDrawable() == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int dw = getDrawable().getIntrinsicWidth();
        int dh = getDrawable().getIntrinsicHeight();
        if (dw <= 0 || dh <= 0) {
            return;
        }
        // A 1000x500 image in a 500x500 view gets fit 0.5, so it becomes 500x250 and is moved down
        // 125 px to be centred.
        float fit = Math.min(getWidth() / (float) dw, getHeight() / (float) dh);
        baseMatrix.reset();
        baseMatrix.postScale(fit, fit);
        baseMatrix.postTranslate((getWidth() - dw * fit) / 2, (getHeight() - dh * fit) / 2);
        setScaleType(ScaleType.MATRIX);
        apply();
    }

    public final void apply() {
        // Copying keeps baseMatrix unchanged, and postConcat applies the zoom after the fit, in
        // view coordinates, where the gesture focus points were measured.
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postConcat(zoomMatrix);
        setImageMatrix(matrix);
    }

    @Override
    public void setImageDrawable(android.graphics.drawable.Drawable drawable) {
        super.setImageDrawable(drawable);
        scale = 1f;
        // This check is needed because field initializers have not run yet while the superclass
        // constructor executes, so zoomMatrix is null if this is called then.
        if (zoomMatrix != null) {
            zoomMatrix.reset();
            fitImage();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // The event is always consumed, so the later moves of the same gesture keep arriving here.
        return true;
    }
}
