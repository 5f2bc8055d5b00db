/*
 * Describes one bar of a bar chart: its colour, fill ratio, screen bounds, label and value text,
 * plus two int times. The bounds are stored as four floats and copied into a caller's RectF by
 * initRectF, so drawing code can reuse one RectF for every bar.
 */
package com.ixtevia.motowatchlite.data.bean;

import android.graphics.Color;
import android.graphics.RectF;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

/**
 * @Description: 条形统计图对象实体
 */

public class ColumnarItem {

    /**
     * Red is used unless setColor is called.
     */
    private int color = Color.RED; // 条形的颜色
    private float ratio; // 比例
    private float left; // 左边的位置
    private float top; // 上边的位置
    private float right; // 右边的位置
    private float bottom; // 下边的位置
    private String label;// 文本显示的名称
    private String value;
    /**
     * slowTime and fastTime are plain ints, and this class fixes no unit for them.
     */
    private int slowTime;
    private int fastTime;

    /**
     * A null RectF is ignored; otherwise its bounds are overwritten with left, top, right and
     * bottom, for example (10, 40, 30, 200).
     */
    public void initRectF(RectF rectF) {
        if (null == rectF) {
            return;
        }
        rectF.set(left, top, right, bottom);
    }

    public float getRight() {
        return right;
    }

    public float getTop() {
        return top;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public float getLeft() {
        return left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public int getColor() {
        return color;
    }

    public void setColor(@ColorInt int color) {
        this.color = color;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public float getBottom() {
        return bottom;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public float getRatio() {
        return ratio;
    }

    /**
     * The 0.0 to 1.0 range is only an annotation hint for lint; the setter stores any float as
     * given.
     */
    public void setRatio(@FloatRange(from = 0.0, to = 1.0) float ratio) {
        this.ratio = ratio;
    }

    public int getSlowTime() {
        return slowTime;
    }

    public void setSlowTime(int slowTime) {
        this.slowTime = slowTime;
    }

    public int getFastTime() {
        return fastTime;
    }

    public void setFastTime(int fastTime) {
        this.fastTime = fastTime;
    }

    /**
     * slowTime and fastTime are not included in the printed form.
     */
    @Override
    public String toString() {
        return "ColumnarItem{" +
                "color=" + color +
                ", ratio=" + ratio +
                ", left=" + left +
                ", top=" + top +
                ", right=" + right +
                ", bottom=" + bottom +
                ", label='" + label + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
