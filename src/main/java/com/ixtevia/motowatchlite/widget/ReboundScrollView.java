/*
 * Lets the ScrollView's first child be dragged past the top or bottom edge and springs it back on
 * release. onFinishInflate captures that child, and each onLayout records its resting bounds in
 * originalRect. dispatchTouchEvent offsets those bounds during a drag and restores them on release
 * with a 300 ms slide, after which the listener learns whether the content was pulled down or up.
 * Plain ScrollView handling is used instead when the device tools report scrolling off or no child
 * exists.
 */
package com.ixtevia.motowatchlite.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

import com.ixtevia.motowatchlite.WatchApplication;

/**
 * Add rebound to ScrollView.
 */
public class ReboundScrollView extends ScrollView {

    public interface OverScrollListener {
        /**
         * Trigger when ScrollView is pulled down.
         */
        void onPullDown();

        /**
         * Trigger when ScrollView pull up.
         */
        void onPullUp();
    }

    public View contentView;

    public boolean topEnabled = true;
    public boolean bottomEnabled = true;

    /**
     * origin position of {@link #contentView}
     */
    public Rect originalRect = new Rect();

    public boolean moved = false;

    /**
     * record the Y coordinate of your finger when press
     */
    public int touchStartY;

    public int offset = 0;

    public OverScrollListener listener;

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReboundScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final boolean isAtTop() {
        return getScrollY() == 0;
    }

    public final boolean isAtBottom() {
        // Example: content 1000 px tall in a 600 px view counts as at the bottom once scrollY
        // reaches 400.
        return contentView.getHeight() <= getHeight() + getScrollY();
    }

    /**
     * Returns this so calls can be chained. With top disabled, downward pulls at the top leave the
     * content in place.
     */
    public ReboundScrollView setTopEnabled(boolean topEnabled) {
        this.topEnabled = topEnabled;
        return this;
    }

    @Override
    public void setOverScrollMode(int mode) {
        // Ignores the argument, so any mode set from layout or code ends up as OVER_SCROLL_NEVER.
        super.setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public void setFillViewport(boolean fillViewport) {
        // Likewise ignores the argument and keeps fillViewport on.
        super.setFillViewport(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!WatchApplication.getDeviceTools().isScroll()) {
            return super.dispatchTouchEvent(ev);
        }
        if (contentView == null) {
            return super.dispatchTouchEvent(ev);
        }
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
                if (moved) {
                    int currentY = contentView.getTop();
                    // Positive when the content was pulled down and negative when pulled up. The
                    // end-of-animation callback reads it to pick the listener method.
                    offset = currentY - originalRect.top;
                    // Animation, complete when interval(300ms)
                    TranslateAnimation animation = new TranslateAnimation(0, 0, contentView.getTop(), originalRect.top);
                    animation.setDuration(300);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // offset is cleared only when a listener is set; the next release
                            // recomputes it anyway.
                            if (null !=  listener) {
                                if (offset > 0) {
                                    listener.onPullDown();
                                }
                                if (offset < 0) {
                                    listener.onPullUp();
                                }
                                offset = 0;
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    contentView.startAnimation(animation);
                    // set current position
                    contentView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
                    moved = false;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                int moveDelta = (int) (ev.getY() - touchStartY);
                // Only a pull away from an edge the content already touches moves it: downward at
                // the top, upward at the bottom.
                if ((isAtTop() && moveDelta > 0) || (isAtBottom() && moveDelta < 0)) {
                    if ((!topEnabled && moveDelta > 0)
                            || (!bottomEnabled && moveDelta < 0)) {
                        break;
                    }
                    // View tree rolling distance.
                    // moveDelta * 0.48 (Scroll Speed)
                    int moveY = (int) (moveDelta * 0.48);
                    // The content follows the finger at 0.48 of its travel from touchStartY, so a
                    // 100 px drag moves it 48 px. originalRect is unchanged, so each move is
                    // measured from rest.
                    contentView.layout(originalRect.left, originalRect.top + moveY, originalRect.right, originalRect.bottom + moveY);
                    moved = true;
                } else {
                    // Away from an edge the start point follows the finger, so a drag that reaches
                    // an edge mid-gesture rebounds only by the distance moved after reaching it.
                    touchStartY = (int) ev.getY();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                touchStartY = (int) ev.getY();
                break;
        }
        // Every event still reaches ScrollView, so normal scrolling runs alongside the rebound.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        contentView = getChildAt(0);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (contentView == null) {
            return;
        }
        // Refreshed on every layout pass so the resting bounds follow size changes.
        originalRect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
    }

}
