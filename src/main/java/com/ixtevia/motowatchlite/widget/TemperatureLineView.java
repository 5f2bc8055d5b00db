package com.ixtevia.motowatchlite.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Body-temperature line chart (°C or °F, as the screen hands the values in).
 */
public class TemperatureLineView extends LineView {

	public TemperatureLineView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		defaultTop = 40f;
		lineColor = 0xFFFFA500;
		applyScale();
	}

	public void setData(List<String> labels, List<Float> values) {
		setLineData(labels, values);
	}
}
