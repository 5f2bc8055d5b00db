package com.ixtevia.motowatchlite.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Line chart of one series over labelled X positions, built on TableView's paints, margins and
 * reveal animation. Label i sits under value i; an empty label leaves that position unlabelled.
 * A value of 0 means "no reading": the line breaks there and no dot is drawn.
 */
public class LineView extends TableView {

	public List<String> labels = new ArrayList<>();
	public List<Float> values = new ArrayList<>();
	/** Top of the Y scale while there is no value above 0. */
	public float defaultTop = 200f;
	public int lineColor = 0xFFFF5B3B;

	public LineView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		tickCount = 5;
		leftMargin = dpToPx(36);
		bottomMargin = dpToPx(24);
		topMargin = dpToPx(12);
		labelPaint.setTextSize(spToPx(10));
		seriesPaint.setPathEffect(null);
		firstLabel = "0";
		applyScale();
	}

	/**
	 * Both lists are copied. Labels and values pair by index; extra labels are ignored. The Y
	 * scale runs from 0 to a round number at or above the largest value.
	 */
	public void setLineData(List<String> labels, List<Float> values) {
		this.labels = labels == null ? new ArrayList<String>() : new ArrayList<>(labels);
		this.values = new ArrayList<>();
		if (values != null) {
			for (Float value : values) {
				this.values.add(value == null ? 0f : value);
			}
		}
		applyScale();
		animationProgress = 0;
		startAnimation();
	}

	/** Fills yValues with tickCount evenly spaced ticks from 0 up to the top of the scale. */
	public final void applyScale() {
		float max = 0;
		for (float value : values) {
			max = Math.max(max, value);
		}
		float top = max > 0 ? max : defaultTop;
		// Steps are whole multiples of 5 (or 1 below 5), so ticks read 0, 40, 80, 120, 160.
		float rawStep = top / (tickCount - 1);
		float unit = rawStep > 5 ? 5 : 1;
		float step = (float) Math.ceil(rawStep / unit) * unit;
		yValues = new float[tickCount];
		for (int i = 0; i < tickCount; i++) {
			yValues[i] = step * i;
		}
		topLabel = String.valueOf((int) yValues[tickCount - 1]);
	}

	public final float pointX(int index, int count, float left, float right) {
		return count <= 1 ? (left + right) / 2 : left + (right - left) * index / (count - 1);
	}

	@Override
	public void onDraw(Canvas canvas) {
		float left = getPaddingLeft() + leftMargin;
		float right = getWidth() - getPaddingRight() - dpToPx(12);
		float top = getPaddingTop() + topMargin;
		float bottom = getHeight() - getPaddingBottom() - bottomMargin;
		if (right <= left || bottom <= top) {
			return;
		}
		Paint.FontMetrics fm = labelPaint.getFontMetrics();
		float scaleTop = yValues[tickCount - 1];

		// Horizontal grid with its values on the left.
		for (int i = 0; i < tickCount; i++) {
			float y = bottom - (bottom - top) * i / (tickCount - 1);
			canvas.drawLine(left, y, right, y, gridPaint);
			String text = String.valueOf((int) yValues[i]);
			canvas.drawText(text, left - labelPaint.measureText(text) - dpToPx(6),
					y - (fm.ascent + fm.descent) / 2, labelPaint);
		}

		int count = values.size();
		for (int i = 0; i < count && i < labels.size(); i++) {
			String text = labels.get(i);
			if (text == null || text.isEmpty()) {
				continue;
			}
			float x = pointX(i, count, left, right) - labelPaint.measureText(text) / 2;
			canvas.drawText(text, x, bottom + dpToPx(6) - fm.ascent, labelPaint);
		}

		// The series is revealed left to right as animationProgress runs from 0 to 1.
		canvas.save();
		canvas.clipRect(left - dpToPx(4), top - dpToPx(4),
				left + (right - left + dpToPx(8)) * animationProgress, bottom + dpToPx(4));
		Path path = new Path();
		boolean open = false;
		seriesPaint.setColor(lineColor);
		for (int i = 0; i < count; i++) {
			float value = values.get(i);
			if (value <= 0) {
				open = false;
				continue;
			}
			float x = pointX(i, count, left, right);
			float y = bottom - (bottom - top) * Math.min(value, scaleTop) / scaleTop;
			if (open) {
				path.lineTo(x, y);
			} else {
				path.moveTo(x, y);
				open = true;
			}
			seriesPaint.setStyle(Paint.Style.FILL);
			canvas.drawCircle(x, y, dpToPx(2.5f), seriesPaint);
		}
		seriesPaint.setStyle(Paint.Style.STROKE);
		seriesPaint.setStrokeWidth(dpToPx(2));
		canvas.drawPath(path, seriesPaint);
		canvas.restore();
	}
}
