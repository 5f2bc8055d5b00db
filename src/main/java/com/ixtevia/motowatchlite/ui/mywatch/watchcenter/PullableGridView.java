package com.ixtevia.motowatchlite.ui.mywatch.watchcenter;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The watch centre's dial grid. isBusy mirrors OnlineDialGridView's measuring flag: true from the
 * start of a measure pass until the next layout, so the adapter skips loading images for views
 * that are only being measured.
 */
public class PullableGridView extends OnlineDialGridView {
    public boolean isBusy = false;

    public PullableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        isBusy = false;
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        isBusy = true;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
