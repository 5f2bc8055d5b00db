/*
 * A GridView whose height comes from its own rows rather than from the parent, because onMeasure
 * replaces the height spec with a very large AT_MOST bound. The public measuring flag is set on
 * entering onMeasure and cleared at the start of onLayout, so it is true only between a measure
 * pass and the layout that follows.
 */
package com.ixtevia.motowatchlite.ui.mywatch.watchcenter.centerUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class CustomDialGridView extends GridView {

    public boolean measuring = false;

    public CustomDialGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDialGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        measuring = false;
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The bound is Integer.MAX_VALUE >> 2 because a MeasureSpec keeps its mode in the top two
        // bits and leaves 30 bits for the size; a larger value would spill into the mode bits.
        measuring = true;
        // let it be grown by its children with largest size allowed
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
