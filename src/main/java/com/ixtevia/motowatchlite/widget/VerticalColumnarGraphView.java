package com.ixtevia.motowatchlite.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.ixtevia.motowatchlite.data.bean.ColumnarItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical bar chart. Each ColumnarItem is one column whose height is its ratio (0 to 1) of the
 * chart area. Y labels are spread evenly from the baseline (first label) to the top (last label),
 * X labels either sit under their column (one label per column) or are spread from the left edge
 * to the right edge.
 *
 * The screens configure it under several names (setConfig, setup, setOptions, applyConfig,
 * setGraphAttribute) with several builder classes; all of them end in {@link #setOptions}.
 * Sizes handed in (margins, column width) are pixels of a 3x screen and are scaled to this one.
 */
public class VerticalColumnarGraphView extends View {

    /** Design density the screens' pixel sizes were chosen for. */
    public static final float DESIGN_DENSITY = 3f;

    /**
     * Chart options shared by every builder name. Each setter returns the builder's own type, so a
     * chain keeps its type (for example a GraphAttribute stays a GraphAttribute).
     */
    @SuppressWarnings("unchecked")
    public static class Options<T extends Options<T>> {
        public String[] yLabels = new String[0];
        public String[] xLabels = new String[0];
        public int leftMargin, topMargin, rightMargin, bottomMargin;
        public boolean showGrid;

        public T setYLabels(String[] yLabels) {
            this.yLabels = yLabels == null ? new String[0] : yLabels;
            return (T) this;
        }

        public T setXLabels(String[] xLabels) {
            this.xLabels = xLabels == null ? new String[0] : xLabels;
            return (T) this;
        }

        /** Space left, above, right and below the column area, in 3x pixels. */
        public T setPadding(int left, int top, int right, int bottom) {
            leftMargin = left;
            topMargin = top;
            rightMargin = right;
            bottomMargin = bottom;
            return (T) this;
        }

        public T setMargins(int left, int top, int right, int bottom) {
            return setPadding(left, top, right, bottom);
        }

        public T setOffsets(int left, int top, int right, int bottom) {
            return setPadding(left, top, right, bottom);
        }

        /** Draws a grid line at every Y label, not only the baseline. */
        public T setShowGrid(boolean showGrid) {
            this.showGrid = showGrid;
            return (T) this;
        }

        public T build(boolean showGrid) {
            return setShowGrid(showGrid);
        }
    }

    public static class Builder extends Options<Builder> {
    }

    public static class Config extends Options<Config> {
    }

    public static class ChartBuilder extends Options<ChartBuilder> {
    }

    public static class GraphAttribute extends Options<GraphAttribute> {
    }

    /** Stress bands (upper bounds of relax, normal and medium) and their colours, high last. */
    public static final int[] STRESS_BOUNDS = {30, 60, 80};
    public static final int[] STRESS_COLORS = {0xFF3291CD, 0xFF2CD99C, 0xFFFFA500, 0xFFFF5B3B};

    public Options<?> options = new Builder();
    public List<ColumnarItem> items = new ArrayList<>();
    public float columWidth = 14f;
    /** Gradient from the column's foot (start) to its top (end); 0/0 keeps each item's colour. */
    public int startColor, endColor;
    public boolean hasColumnColors;
    /** Colours each column by the stress band of its value (ratio × 100). */
    public boolean stressStyle;
    public Paint gridPaint, labelPaint, columnPaint;
    public RectF rect = new RectF();

    public VerticalColumnarGraphView(Context context) {
        this(context, null);
    }

    public VerticalColumnarGraphView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalColumnarGraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(Color.LTGRAY);
        gridPaint.setStrokeWidth(1f);
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(Color.GRAY);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
        columnPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        columnPaint.setStyle(Paint.Style.FILL);
    }

    public void setOptions(Options<?> options) {
        this.options = options == null ? new Builder() : options;
        invalidate();
    }

    public void setConfig(Options<?> config) {
        setOptions(config);
    }

    public void setup(Options<?> builder) {
        setOptions(builder);
    }

    public void applyConfig(Options<?> builder) {
        setOptions(builder);
    }

    public void setGraphAttribute(Options<?> attribute) {
        setOptions(attribute);
    }

    /** The list is copied; a null list clears the chart. */
    public void setItems(List<ColumnarItem> items) {
        this.items = items == null ? new ArrayList<ColumnarItem>() : new ArrayList<>(items);
        invalidate();
    }

    public List<ColumnarItem> getItems() {
        return items;
    }

    /** Column width in 3x pixels; a column never takes more than 80 % of its slot. */
    public void setColumWidth(float columWidth) {
        this.columWidth = columWidth;
        invalidate();
    }

    public void setColumnColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        hasColumnColors = true;
        invalidate();
    }

    public void setGradientColors(int startColor, int endColor) {
        setColumnColors(startColor, endColor);
    }

    public void setStressStyle(boolean stressStyle) {
        this.stressStyle = stressStyle;
        invalidate();
    }

    public final float scaled(float designPx) {
        return designPx * getResources().getDisplayMetrics().density / DESIGN_DENSITY;
    }

    /** Colour of one stress value: relax, normal, medium or high. */
    public static int stressColor(float value) {
        for (int i = 0; i < STRESS_BOUNDS.length; i++) {
            if (value < STRESS_BOUNDS[i]) {
                return STRESS_COLORS[i];
            }
        }
        return STRESS_COLORS[STRESS_COLORS.length - 1];
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fm = labelPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float left = getPaddingLeft() + scaled(options.leftMargin);
        float right = getWidth() - getPaddingRight() - scaled(options.rightMargin);
        // The top label needs half a line above the top grid line, the X labels one line below.
        float top = getPaddingTop() + scaled(options.topMargin) + textHeight / 2;
        float bottom = getHeight() - getPaddingBottom() - scaled(options.bottomMargin) - textHeight;
        if (right <= left || bottom <= top) {
            return;
        }
        float chartHeight = bottom - top;

        // Y labels and grid lines, the first label on the baseline.
        String[] yLabels = options.yLabels;
        int yCount = yLabels.length;
        for (int i = 0; i < yCount; i++) {
            float y = yCount == 1 ? bottom : bottom - chartHeight * i / (yCount - 1);
            if (i == 0 || options.showGrid) {
                canvas.drawLine(left, y, right, y, gridPaint);
            }
            String text = yLabels[i] == null ? "" : yLabels[i];
            float x = left - labelPaint.measureText(text) - scaled(8);
            canvas.drawText(text, Math.max(getPaddingLeft(), x), y - (fm.ascent + fm.descent) / 2, labelPaint);
        }
        if (yCount == 0) {
            canvas.drawLine(left, bottom, right, bottom, gridPaint);
        }

        // Columns.
        int count = items.size();
        float slot = count > 0 ? (right - left) / count : 0;
        float width = Math.min(scaled(columWidth), slot * 0.8f);
        for (int i = 0; i < count; i++) {
            ColumnarItem item = items.get(i);
            float ratio = Math.max(0f, Math.min(1f, item.getRatio()));
            float centerX = left + slot * (i + 0.5f);
            item.setLeft(centerX - width / 2);
            item.setRight(centerX + width / 2);
            item.setBottom(bottom);
            item.setTop(bottom - chartHeight * ratio);
            if (ratio <= 0f) {
                continue;
            }
            item.initRectF(rect);
            if (stressStyle) {
                columnPaint.setShader(null);
                columnPaint.setColor(stressColor(ratio * 100f));
            } else if (hasColumnColors) {
                columnPaint.setShader(new LinearGradient(0, rect.bottom, 0, rect.top,
                        startColor, endColor, Shader.TileMode.CLAMP));
            } else {
                columnPaint.setShader(null);
                columnPaint.setColor(item.getColor());
            }
            canvas.drawRoundRect(rect, width / 2, width / 2, columnPaint);
        }
        columnPaint.setShader(null);

        // X labels: under their column when there is one per column, else spread edge to edge.
        String[] xLabels = options.xLabels;
        int xCount = xLabels.length;
        float baseline = bottom + textHeight - fm.descent + scaled(4);
        for (int i = 0; i < xCount; i++) {
            String text = xLabels[i] == null ? "" : xLabels[i];
            float textWidth = labelPaint.measureText(text);
            float x;
            if (xCount == count) {
                x = left + slot * (i + 0.5f) - textWidth / 2;
            } else if (xCount == 1) {
                x = (left + right - textWidth) / 2;
            } else {
                x = left + (right - left) * i / (xCount - 1) - textWidth / 2;
            }
            x = Math.max(getPaddingLeft(), Math.min(x, getWidth() - getPaddingRight() - textWidth));
            canvas.drawText(text, x, baseline, labelPaint);
        }
    }
}
