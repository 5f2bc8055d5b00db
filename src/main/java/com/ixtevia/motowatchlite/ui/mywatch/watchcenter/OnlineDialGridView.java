/*
 * A GridView that records whether it is inside a measure pass: measuring becomes true when
 * onMeasure starts and false again at the next onLayout. The framework's measuring and layout
 * behaviour is otherwise left unchanged.
 */
package com.ixtevia.motowatchlite.ui.mywatch.watchcenter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class OnlineDialGridView extends GridView {
    public boolean measuring = false;


    public OnlineDialGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnlineDialGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        measuring = false;
        super.onLayout(changed, left, top, right, bottom);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measuring = true;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
