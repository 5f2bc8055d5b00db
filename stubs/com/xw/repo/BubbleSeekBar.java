package com.xw.repo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for BubbleSeekBar (com.xw.repo:bubbleseekbar, not on Maven Central): a horizontal seek
 * bar from min to max split into sectionCount sections. It draws the track, the part up to the
 * progress, a mark and a text per section (below the bar), the thumb and, over the thumb, the
 * progress as text. Dragging moves the progress; when it seeks by section the progress snaps to
 * the nearest mark. Right-to-left puts min on the right.
 */
public class BubbleSeekBar extends View {

    private final ConfigBuilder config = new ConfigBuilder(this);
    private float min = 0;
    private float max = 100;
    private float progress;
    private int sectionCount = 10;
    private int trackColor = Color.LTGRAY;
    private int secondTrackColor = Color.DKGRAY;
    private int thumbColor = Color.DKGRAY;
    private int sectionTextColor = Color.DKGRAY;
    private int thumbTextColor = Color.DKGRAY;
    private int bubbleColor = Color.DKGRAY;
    private int sectionTextSize = 14;
    private int thumbTextSize = 14;
    private boolean showSectionMark;
    private boolean showSectionText;
    private boolean showThumbText;
    private boolean seekBySection;
    private boolean autoAdjustSectionMark;
    private boolean hideBubble;
    private boolean rtl;
    private CustomSectionTextArray sectionTextArray;
    private OnProgressChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public ConfigBuilder getConfigBuilder() {
        return config;
    }

    public void setTrackColor(int color) {
        trackColor = color;
        invalidate();
    }

    public void setSecondTrackColor(int color) {
        secondTrackColor = color;
        invalidate();
    }

    public void setBubbleColor(int color) {
        bubbleColor = color;
        invalidate();
    }

    public void setCustomSectionTextArray(CustomSectionTextArray array) {
        sectionTextArray = array;
        invalidate();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return Math.round(progress);
    }

    /**
     * No listener is called here, while the library's setProgress reports the new value to the
     * listener with fromUser false.
     */
    public void setProgress(float value) {
        progress = Math.max(min, Math.min(max, value));
        invalidate();
    }

    private float px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private float sp(float size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
    }

    private float trackLeft() {
        return getPaddingLeft() + px(14);
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - px(14);
    }

    private float xOf(float value) {
        float fraction = max == min ? 0 : (value - min) / (max - min);
        if (rtl) {
            fraction = 1 - fraction;
        }
        return trackLeft() + fraction * (trackRight() - trackLeft());
    }

    private float valueAt(float x) {
        float fraction = (x - trackLeft()) / Math.max(1, trackRight() - trackLeft());
        fraction = Math.max(0, Math.min(1, fraction));
        if (rtl) {
            fraction = 1 - fraction;
        }
        return min + fraction * (max - min);
    }

    private float snapToSection(float value) {
        if (sectionCount <= 0) {
            return value;
        }
        float step = (max - min) / sectionCount;
        return min + Math.round((value - min) / step) * step;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (px(28) + sp(thumbTextSize) + sp(sectionTextSize) + px(16));
        setMeasuredDimension(resolveSize((int) px(200), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + sp(thumbTextSize) + px(14);
        float thumbX = xOf(progress);
        paint.setStrokeWidth(px(2));
        paint.setColor(trackColor);
        canvas.drawLine(trackLeft(), y, trackRight(), y, paint);
        paint.setColor(secondTrackColor);
        canvas.drawLine(xOf(min), y, thumbX, y, paint);

        SparseArray<String> texts = new SparseArray<>();
        for (int i = 0; i <= sectionCount; i++) {
            texts.put(i, String.valueOf(Math.round(min + i * (max - min) / Math.max(1, sectionCount))));
        }
        if (sectionTextArray != null) {
            texts = sectionTextArray.onCustomize(sectionCount, texts);
        }
        for (int i = 0; i <= sectionCount; i++) {
            // Section i is drawn at its value's place, so right-to-left also mirrors the texts.
            float x = xOf(min + i * (max - min) / Math.max(1, sectionCount));
            if (showSectionMark) {
                paint.setColor(x <= thumbX ? secondTrackColor : trackColor);
                canvas.drawCircle(x, y, px(4), paint);
            }
            String text = texts.get(i);
            if (showSectionText && text != null) {
                paint.setColor(sectionTextColor);
                paint.setTextSize(sp(sectionTextSize));
                canvas.drawText(text, x, y + px(14) + sp(sectionTextSize), paint);
            }
        }
        paint.setColor(thumbColor);
        canvas.drawCircle(thumbX, y, px(8), paint);
        paint.setStyle(Paint.Style.STROKE);
        // bubbleColor only rings the thumb here; in the library it fills the bubble.
        paint.setColor(bubbleColor);
        canvas.drawCircle(thumbX, y, px(8), paint);
        paint.setStyle(Paint.Style.FILL);
        // The library shows the progress in a floating bubble while dragging; here the same text
        // is drawn over the thumb at all times, unless hideBubble is set and showThumbText is not.
        if (showThumbText || !hideBubble) {
            paint.setColor(thumbTextColor);
            paint.setTextSize(sp(thumbTextSize));
            canvas.drawText(String.valueOf(getProgress()), thumbX, y - px(12), paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            // Any press moves the thumb to the finger here, while the library drags only from the
            // thumb and jumps on a track tap only when touch-to-seek is set.
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // fall through: a tap moves the thumb too
            case MotionEvent.ACTION_MOVE:
                float value = valueAt(event.getX());
                progress = seekBySection ? snapToSection(value) : value;
                invalidate();
                if (listener != null) {
                    listener.onProgressChanged(this, getProgress(), progress, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps at once, while the library animates the thumb to the nearest mark.
                if (autoAdjustSectionMark || seekBySection) {
                    progress = snapToSection(progress);
                    invalidate();
                }
                if (listener != null) {
                    listener.getProgressOnActionUp(this, getProgress(), progress);
                    listener.getProgressOnFinally(this, getProgress(), progress, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Sets the bar up in one chain; build applies it. */
    public static class ConfigBuilder {

        /**
         * The setters write straight into the bar, so values change even before build, which here
         * only clamps the progress and asks for a layout; the library's builder keeps its own copy
         * until build.
         */
        private final BubbleSeekBar bar;

        ConfigBuilder(BubbleSeekBar bar) {
            this.bar = bar;
        }

        public ConfigBuilder min(float min) {
            bar.min = min;
            return this;
        }

        public ConfigBuilder max(float max) {
            bar.max = max;
            return this;
        }

        public ConfigBuilder progress(float progress) {
            bar.progress = progress;
            return this;
        }

        public ConfigBuilder sectionCount(int count) {
            bar.sectionCount = count;
            return this;
        }

        public ConfigBuilder trackColor(int color) {
            bar.trackColor = color;
            return this;
        }

        public ConfigBuilder secondTrackColor(int color) {
            bar.secondTrackColor = color;
            return this;
        }

        public ConfigBuilder thumbColor(int color) {
            bar.thumbColor = color;
            return this;
        }

        public ConfigBuilder showSectionText() {
            bar.showSectionText = true;
            return this;
        }

        public ConfigBuilder sectionTextColor(int color) {
            bar.sectionTextColor = color;
            return this;
        }

        public ConfigBuilder sectionTextSize(int size) {
            bar.sectionTextSize = size;
            return this;
        }

        /** Only below the bar is drawn. */
        public ConfigBuilder sectionTextPosition(int position) {
            return this;
        }

        public ConfigBuilder showThumbText() {
            bar.showThumbText = true;
            return this;
        }

        public ConfigBuilder thumbTextColor(int color) {
            bar.thumbTextColor = color;
            return this;
        }

        public ConfigBuilder thumbTextSize(int size) {
            bar.thumbTextSize = size;
            return this;
        }

        /**
         * Ignored, since there is no bubble here and so no bubble text.
         */
        public ConfigBuilder bubbleTextSize(int size) {
            return this;
        }

        public ConfigBuilder hideBubble() {
            bar.hideBubble = true;
            return this;
        }

        public ConfigBuilder showSectionMark() {
            bar.showSectionMark = true;
            return this;
        }

        public ConfigBuilder seekBySection() {
            bar.seekBySection = true;
            return this;
        }

        public ConfigBuilder autoAdjustSectionMark() {
            bar.autoAdjustSectionMark = true;
            return this;
        }

        public ConfigBuilder rtl(boolean rtl) {
            bar.rtl = rtl;
            return this;
        }

        public void build() {
            bar.setProgress(bar.progress);
            bar.requestLayout();
        }
    }

    /** Replaces the texts under the section marks, keyed by section index. */
    public interface CustomSectionTextArray {
        SparseArray<String> onCustomize(int sectionCount, SparseArray<String> array);
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }
}
