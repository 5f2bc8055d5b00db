package com.ixtevia.motowatchlite.ui.mywatch.watchcenter;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The watch centre's dial grid: OnlineDialGridView under the name its layout and adapter use, so the
 * adapter reads OnlineDialGridView's measuring flag.
 */
public class PullableGridView extends OnlineDialGridView {

    public PullableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
