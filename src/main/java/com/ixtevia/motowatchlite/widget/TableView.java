/*
 * Draws a chart of horizontal and vertical grid lines labelled from yValues and xValues, then
 * draws each Series as a rounded stroke or a filled area, revealed from left to right by an
 * animation. drawAxes computes xStep and yStep, which drawSeries reuses, so onDraw must call them
 * in that order. The constructor posts a one-second animation that moves animationProgress from 0
 * to 1, widening the series clip on every frame. xValues, yValues, firstLabel and topLabel must be
 * set before the first draw, because they are read without null checks.
 */
package com.ixtevia.motowatchlite.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class TableView extends View {

	public int leftMargin, bottomMargin, topMargin;
	public int xStep, yStep;
	/**
	 * drawSeries reads yValues[tickCount - 1] as the top value and spreads it over tickCount - 1
	 * steps. yValues therefore needs at least this many entries, and the series line up with the
	 * grid when it has exactly this many.
	 */
	public int tickCount = 8;
	public List<Series> series;
	public Paint gridPaint, labelPaint, seriesPaint;
	public float[] xValues;
	public float[] yValues;
	public String firstLabel, topLabel;
	/**
	 * The fraction, from 0 to 1, of the plot width in which series are drawn; it stays 0, hiding
	 * every series, until the animation starts.
	 */
	public float animationProgress;

	public TableView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/** * dp 转px */
	public final int dpToPx(float dp) {
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
	}

	/** sp 转 px */
	public final int spToPx(float sp) {
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, displayMetrics);
	}
	
	/** 画线 */
	public final void drawAxes(Canvas canvas) {
		Point p1 = new Point();// 定义的点坐标为1
		Point p2 = new Point();
		//获取坐标数
		int yValueLength = yValues.length;
		//  画布高度 减去 上下padding 减去上下折线的距离 在除刻度差
		yStep = (getHeight() - getPaddingTop() - getPaddingBottom() - bottomMargin - topMargin)
				/ (yValueLength - 1);
		for (int i = 0; i < yValueLength; i++) {
			p1.x = getPaddingLeft() + leftMargin;
			p1.y = getHeight() - getPaddingBottom() - bottomMargin - yStep * i;
			p2.x = getRight() - getPaddingRight();
			p2.y = p1.y;
			canvas.drawLine(p1.x, p1.y, p2.x, p2.y, gridPaint);
			// The bottom line gets no y label, and labels are centred in the left margin. The top
			// line also gets topLabel, halfway up the top margin.
			if (i != 0) {
				String text = String.valueOf((int) yValues[i]);
				Paint.FontMetricsInt fontMetrics = labelPaint.getFontMetricsInt();
				float offsetBaseLine = ((fontMetrics.bottom - fontMetrics.top) / 2 + fontMetrics.bottom) / 2;
				float x = getPaddingLeft() + leftMargin / 2 - labelPaint.measureText(text) / 2;
				canvas.drawText(text, x, p1.y + offsetBaseLine, labelPaint);

				if (i == yValueLength - 1) {

					canvas.drawText(topLabel, x, getPaddingTop() + topMargin / 2, labelPaint);// y轴左上角数字

				}
			}
		}
		int xValueLength = xValues.length;
		// The width minus the left margin is split the same way, into xValues.length - 1
		// whole-pixel gaps.
		xStep = (getWidth() - getPaddingLeft() - getPaddingRight() - leftMargin) / (xValueLength - 1);
		for (int i = 0; i < xValueLength; i++) {
			p1.x = getPaddingLeft() + leftMargin + xStep * i;
			p1.y = getPaddingTop() + topMargin;
			p2.x = p1.x;
			p2.y = getHeight() - bottomMargin - getPaddingBottom();
			canvas.drawLine(p1.x, p1.y, p2.x, p2.y, gridPaint);
			String text = String.valueOf((int) xValues[i]);
			Paint.FontMetricsInt fontMetrics = labelPaint.getFontMetricsInt();
			float offsetBaseLine = ((fontMetrics.bottom - fontMetrics.top) / 2 + fontMetrics.bottom) / 2;
			
			float x = p1.x - labelPaint.measureText(text) / 2;

			// The first column's label is replaced by firstLabel, centred in the left margin at
			// the same height as the other x labels.
			if (i == 0) {
				text = firstLabel;
				x = getPaddingLeft() + leftMargin / 2 - labelPaint.measureText(text) / 2;// x轴左下角数字
			}

			canvas.drawText(text, x, getHeight() - getPaddingBottom() - bottomMargin / 2 + offsetBaseLine,
					labelPaint);
		}

	}

	/** 画曲线 */
	public final void drawSeries(Canvas canvas) {
		//先画个矩形
		RectF rectF = new RectF(leftMargin, getPaddingTop() + topMargin,
				(getRight() - getPaddingRight()) * animationProgress,
				getHeight() - getPaddingBottom() - bottomMargin);

		// The clip's right edge scales the chart's right bound by animationProgress, so series
		// appear from the left; at 0 the clip is empty.
		canvas.clipRect(rectF);
		
		// The pixel height from the bottom grid line to the top one, which maps to the value
		// yValues[tickCount - 1].
		float yAxisLength = yStep * (tickCount - 1);
		for (Series s : series) {
			Path path = new Path();
			// Filled series start from the bottom-left corner so the closed path covers the area
			// under the line; stroked series replace this start with a moveTo at their first
			// point.
			path.moveTo(0, getHeight());
			float unit = yValues[tickCount - 1];
			
			for (int i = 0; i < s.values.length; i++) {
				float px = leftMargin + xStep * i;
				// Values scale linearly; for example, with a unit of 700 and a 700 px axis, a
				// value of 350 sits 350 px above the bottom grid line.
				float py = getHeight() - getPaddingBottom() - bottomMargin - s.values[i] / unit * yAxisLength;
				if (i == 0 && !s.filled) {
					path.moveTo(px, py);
				} else {
					path.lineTo(px, py);
				}
			}
			// A filled path runs to the bottom-right corner and closes. One paint serves both
			// kinds of series, so its style is reset for each one.
			if (s.filled) {
				seriesPaint.setStyle(Paint.Style.FILL);
				path.lineTo(getRight() - getPaddingRight(), getHeight());
				path.close();
			} else {
				seriesPaint.setStyle(Paint.Style.STROKE);
				seriesPaint.setStrokeWidth(10);
			}
			seriesPaint.setColor(s.color);
			canvas.drawPath(path, seriesPaint);
		}
	}

	public final void initPaints() {
		series = new ArrayList<>();
		leftMargin = bottomMargin = dpToPx(40);
		topMargin = dpToPx(30);
		gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
		gridPaint.setColor(Color.LTGRAY);
		labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
		labelPaint.setColor(Color.GRAY);
		labelPaint.setTextSize(spToPx(12));
		seriesPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
		// A 200 px corner radius rounds the path's joints, turning the polyline into a smooth
		// curve.
		seriesPaint.setPathEffect(new CornerPathEffect(200));//float 弧度
	}

	public static class Series {
		public boolean filled;
		public float[] values;
		public int color;
	}

	public TableView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initPaints();
		// Starts the animation from the message queue after construction rather than inside the
		// constructor.
		post(new Runnable() {
			@Override
			public void run() {
				startAnimation();
			}
		});

	}

	public void startAnimation() {
		// Each frame stores the animated value and invalidates the view, so onDraw widens the clip
		// from nothing to the full width over 1000 ms.
		ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1).setDuration(1000);
		valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				animationProgress = (float) animation.getAnimatedValue();
				invalidate();
			}
		});
		valueAnimator.start();
	}

	@Override
	public void onDraw(Canvas canvas) {
		drawAxes(canvas);
		drawSeries(canvas);
	}
}
