package com.ixtevia.motowatchlite.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Blood-oxygen line chart (values in %). The scale stays at 0 to 100 until a reading arrives.
 */
public class OxygenLineView extends LineView {

	public OxygenLineView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		defaultTop = 100f;
		lineColor = 0xFF3291CD;
		applyScale();
	}

	public void setChartData(List<String> labels, List<Float> values) {
		setLineData(labels, values);
	}
}
