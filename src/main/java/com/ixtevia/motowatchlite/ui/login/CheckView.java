/*
 * Generates a random four-character code and paints it tilted over noise lines on a light grey
 * background. getValidataAndSetImage picks the characters, colours, tilts and line ends, stores
 * them in the shared arrays and invalidates the view. onDraw then reads those arrays, drawing
 * nothing until a first code exists and the view has a width.
 */
package com.ixtevia.motowatchlite.ui.login;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * The register screen's check-code image: four random characters drawn tilted over noise lines.
 */
public class CheckView extends View {

    public static final String CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";
    public static final int CODE_LENGTH = 4;

    public String[] codes = new String[CODE_LENGTH];
    public int[] colors = new int[CODE_LENGTH];
    public float[] angles = new float[CODE_LENGTH];
    /**
     * Holds five noise lines of four values each (start x, start y, end x, end y), all fractions
     * from 0 to 1.
     */
    public float[] lines = new float[5 * 4];
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Random random = new Random();

    public CheckView(Context context) {
        this(context, null);
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setFakeBoldText(true);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setBackgroundColor(0xFFF2F2F2);
    }

    /**
     * Draws a new code and returns its four characters, one per entry.
     */
    public String[] getValidataAndSetImage() {
        String[] result = new String[CODE_LENGTH];
        for (int i = 0; i < CODE_LENGTH; i++) {
            result[i] = String.valueOf(CHARS.charAt(random.nextInt(CHARS.length())));
            // Each channel stays within 0..159, so every glyph is darker than the 242 grey of the
            // background.
            colors[i] = Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
            // nextInt(41) gives 0..40, so each tilt lies between -20 and +20 degrees.
            angles[i] = random.nextInt(41) - 20;
        }
        // Noise lines are stored as fractions of the view's size.
        for (int i = 0; i < lines.length; i++) {
            lines[i] = random.nextFloat();
        }
        codes = result;
        invalidate();
        // Returns a copy, so changing the caller's array leaves the drawn code as it is.
        return result.clone();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // All entries are null until the first code is generated, and the width is 0 before
        // layout.
        if (codes[0] == null || width == 0) {
            return;
        }
        textPaint.setTextSize(height * 0.6f);
        float cell = width / (float) CODE_LENGTH;
        for (int i = 0; i < CODE_LENGTH; i++) {
            // Each character is centred in its quarter-width cell. The baseline centres the text
            // box vertically because ascent is negative. With a height of 100 the text size is 60.
            float x = cell * i + (cell - textPaint.measureText(codes[i])) / 2;
            float y = (height - textPaint.ascent() - textPaint.descent()) / 2;
            textPaint.setColor(colors[i]);
            canvas.save();
            canvas.rotate(angles[i], cell * (i + 0.5f), height / 2f);
            canvas.drawText(codes[i], x, y, textPaint);
            canvas.restore();
        }
        for (int i = 0; i < lines.length; i += 4) {
            linePaint.setColor(colors[(i / 4) % CODE_LENGTH]);
            canvas.drawLine(lines[i] * width, lines[i + 1] * height, lines[i + 2] * width, lines[i + 3] * height,
                    linePaint);
        }
    }
}
