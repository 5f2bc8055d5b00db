/*
 * Draws a 72dp green square outline around a point for one second. A caller sets focusX and
 * focusY, then calls showFocus. showFocus turns showing on and schedules hide to turn it off and
 * redraw.
 */
package com.ixtevia.motowatchlite.ui.mywatch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Square focus marker drawn over the camera preview at (focusX, focusY), shown for
 * SHOW_MILLIS after each tap.
 */
public class CameraFocusView extends View {

    public static final long SHOW_MILLIS = 1000;

    public float focusX;
    public float focusY;
    public boolean showing;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Runnable hide = new Runnable() {
        @Override
        public void run() {
            showing = false;
            invalidate();
        }
    };

    public CameraFocusView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GREEN);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void showFocus() {
        showing = true;
        // Removing the pending hide first restarts the timer, so a second tap 0.8 s after the
        // first keeps the square up until 1.8 s.
        removeCallbacks(hide);
        postDelayed(hide, SHOW_MILLIS);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showing) {
            return;
        }
        // The half size is 36dp, for example 108 px at density 3, which gives a 216 px square
        // centred on the point. The square may extend past the view's edge.
        float half = 36 * getResources().getDisplayMetrics().density;
        canvas.drawRect(focusX - half, focusY - half, focusX + half, focusY + half, paint);
    }
}
