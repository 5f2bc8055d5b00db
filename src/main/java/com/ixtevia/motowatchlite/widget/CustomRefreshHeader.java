/*
 * Pull-to-refresh header for the SmartRefreshLayout library: it inflates a layout holding one
 * image, scales that image with the pull distance, and swaps the image and its frame animation as
 * the refresh state changes. onStateChanged starts the animation drawables and keeps them in two
 * fields so that onFinish can stop whichever is still running. Horizontal drag, primary colors and
 * the remaining callbacks do nothing.
 */
package com.ixtevia.motowatchlite.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevia.motowatchlite.R;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class CustomRefreshHeader extends LinearLayout implements RefreshHeader {

    public ImageView headerImage;
    public AnimationDrawable refreshAnimation;
    public AnimationDrawable releaseAnimation;


    public CustomRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with this view as root, so the returned view is this header and the image is
        // looked up inside it.
        View headerView = View.inflate(context, R.layout.m_refresh_header, this);
        headerImage = (ImageView) headerView.findViewById(R.id.iv_refresh_header);

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int headerHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
        // The image scales only below a full pull, so past that point it keeps its last scale
        // under 1, e.g. 0.5 from half a pull.
        if (percent < 1) {
            headerImage.setScaleX(percent);
            headerImage.setScaleY(percent);
        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel refreshLayout, int height, int extendHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshHandle, int height, int extendHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshHandle, boolean success) {
        if (refreshAnimation != null && refreshAnimation.isRunning()) {
            refreshAnimation.stop();
        }
        if (releaseAnimation != null && releaseAnimation.isRunning()) {
            releaseAnimation.stop();
        }
        // Returning 0 asks for no extra time before the header closes.
        return 0;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.FixedFront;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshHandle, int oldState, int newState) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshHandle, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // The casts require both loading resources to be animation lists; states not listed leave
        // the current image in place.
        switch (newState) {
            case ReleaseToRefresh:
                headerImage.setImageResource(R.drawable.moto_progressbar_loading);
                // Kept so onFinish can stop it if it is still running.
                releaseAnimation = (AnimationDrawable) headerImage.getDrawable();
                releaseAnimation.start();
                break;
            case PullDownToRefresh:
                headerImage.setImageResource(R.drawable.moto_loading_large_rotate_1);
                break;
            case Refreshing:
                headerImage.setImageResource(R.drawable.moto_progressbar_loading);
                refreshAnimation = (AnimationDrawable) headerImage.getDrawable();
                refreshAnimation.start();
                break;
        }
    }
}
