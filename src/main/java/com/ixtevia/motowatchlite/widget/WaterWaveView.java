package com.ixtevia.motowatchlite.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Scanning ripple: circles grow from the centre to the edge and fade out, a new one every
 * WAVE_INTERVAL ms, while the wave runs.
 */
public class WaterWaveView extends View {

    public static final long WAVE_DURATION = 3000;
    public static final long WAVE_INTERVAL = 1000;

    public int waveColor = 0xFF3291CD;
    public Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean running;
    public long startTime;

    public WaterWaveView(Context context) {
        this(context, null);
    }

    public WaterWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setStyle(Paint.Style.FILL);
    }

    public void startWave() {
        if (running) {
            return;
        }
        running = true;
        // Starts a full duration back, so the rings are already spread out on the first frame.
        startTime = SystemClock.uptimeMillis() - WAVE_DURATION;
        invalidate();
    }

    public void stopWave() {
        running = false;
        invalidate();
    }

    public boolean isWaving() {
        return running;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!running) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        long elapsed = SystemClock.uptimeMillis() - startTime;
        // Waves started at elapsed - k * interval that are still younger than the duration.
        for (long age = elapsed % WAVE_INTERVAL; age < WAVE_DURATION && age <= elapsed; age += WAVE_INTERVAL) {
            float fraction = (float) age / WAVE_DURATION;
            int alpha = (int) (0x80 * (1f - fraction));
            wavePaint.setColor((waveColor & 0x00FFFFFF) | (alpha << 24));
            canvas.drawCircle(cx, cy, maxRadius * fraction, wavePaint);
        }
        postInvalidateOnAnimation();
    }
}
