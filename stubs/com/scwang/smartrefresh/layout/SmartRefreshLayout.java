/*
 * Reduced to the drag-to-refresh core: it reads no XML attributes and moves header, footer and
 * content in single jumps where SmartRefreshLayout animates them.
 */
package com.scwang.smartrefresh.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not on Maven Central; the served
 * 2.x builds need the old support library). It wraps one content view. Pulled down while the
 * content is at its top, it shows the header; released past the header's height it refreshes
 * until finishRefresh. Pulled up at the bottom, with load-more on, the footer does the same for
 * loading. A header or footer child in the layout is used; otherwise a classic header is added.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout, RefreshKernel {

    private static final float DRAG_RATE = 0.5f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private View content;
    private RefreshHeader header;
    private RefreshFooter footer;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshState state = RefreshState.None;
    private int spinner;
    private float downY;
    private float lastY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                header = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter) {
                footer = (RefreshFooter) child;
            } else if (content == null) {
                content = child;
            }
        }
        // Header and footer are drawn over the content, wherever the layout put them.
        if (header == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        } else {
            header.getView().bringToFront();
        }
        if (footer != null) {
            footer.getView().bringToFront();
        }
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader newHeader) {
        if (header != null) {
            removeView(header.getView());
        }
        header = newHeader;
        addView(newHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter newFooter) {
        if (footer != null) {
            removeView(footer.getView());
        }
        footer = newFooter;
        addView(newFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        enableLoadMore = enableLoadMore || !manualLoadMore;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        manualLoadMore = true;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || !manualLoadMore;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            finish(header, RefreshState.RefreshFinish);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            finish(footer, RefreshState.LoadFinish);
        }
        return this;
    }

    /** Shows the finished state for as long as the header or footer asks, then closes it. */
    private void finish(RefreshInternal internal, RefreshState finished) {
        // Every finish passes success as true, so a header or footer here never shows a failed
        // refresh; the real library also offers finishRefresh(boolean success) to report a
        // failure.
        int delay = internal.onFinish(this, true);
        setState(finished);
        // After the delay the spinner jumps straight back to zero, where the real layout animates
        // it closed.
        handler.postDelayed(() -> {
            if (state == finished) {
                moveSpinner(0, false);
                setState(RefreshState.None);
            }
        }, Math.max(0, delay));
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        if (header != null) {
            header.onStateChanged(this, oldState, newState);
        }
        if (footer != null) {
            footer.onStateChanged(this, oldState, newState);
        }
    }

    private int heightOf(RefreshInternal internal) {
        return internal == null ? 0 : Math.max(1, internal.getView().getMeasuredHeight());
    }

    /** Positive values pull the header into view, negative ones the footer. */
    private void moveSpinner(int value, boolean isDragging) {
        spinner = value;
        RefreshInternal internal = value >= 0 ? header : footer;
        if (header != null) {
            header.getView().setTranslationY(Math.max(0, value));
        }
        if (footer != null) {
            footer.getView().setTranslationY(Math.min(0, value));
        }
        boolean fixed = internal != null && internal.getSpinnerStyle() == SpinnerStyle.FixedFront;
        if (content != null) {
            content.setTranslationY(fixed ? 0 : value);
        }
        if (internal != null) {
            int height = heightOf(internal);
            // maxDragHeight is reported as three times the height but nothing limits the pull to
            // it. The offset grows linearly with the finger, unlike the real layout, which damps
            // the pull more the farther it goes.
            internal.onMoving(isDragging, Math.abs(value) / (float) height, Math.abs(value), height, height * 3);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == content) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = child.getMeasuredWidth();
                height = child.getMeasuredHeight();
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        int childWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != content) {
                child.measure(childWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        if (content != null) {
            content.measure(childWidth, MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (content != null) {
            content.layout(0, 0, width, height);
        }
        if (header != null) {
            View view = header.getView();
            view.layout(0, -view.getMeasuredHeight(), width, 0);
            header.onInitialized(this, heightOf(header), heightOf(header) * 3);
        }
        if (footer != null) {
            View view = footer.getView();
            view.layout(0, height, width, height + view.getMeasuredHeight());
            footer.onInitialized(this, heightOf(footer), heightOf(footer) * 3);
        }
    }

    private boolean canPullDown() {
        return header != null && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        return enableLoadMore && footer != null && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (state == RefreshState.None && ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp()))) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    // A move on the layout itself, not on its content, may start a pull too.
                    onInterceptTouchEvent(ev);
                    return true;
                }
                int value = spinner + Math.round((ev.getY() - lastY) * DRAG_RATE);
                lastY = ev.getY();
                if (value > 0 && !canPullDown() || value < 0 && !canPullUp()) {
                    value = 0;
                }
                moveSpinner(value, true);
                if (value > 0) {
                    setState(value >= heightOf(header) ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (value < 0) {
                    setState(-value >= heightOf(footer) ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            int height = heightOf(header);
            header.onReleased(this, height, height * 3);
            // The spinner snaps to the header's height at once instead of animating there before
            // the refresh starts.
            moveSpinner(height, false);
            setState(RefreshState.Refreshing);
            header.onStartAnimator(this, height, height * 3);
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        } else if (state == RefreshState.ReleaseToLoad) {
            int height = heightOf(footer);
            footer.onReleased(this, height, height * 3);
            moveSpinner(-height, false);
            setState(RefreshState.Loading);
            footer.onStartAnimator(this, height, height * 3);
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
        } else {
            moveSpinner(0, false);
            setState(RefreshState.None);
        }
    }
}
