/*
 * Draws a ring with a sun thumb and a moon thumb, lets the user drag either one around it,
 * highlights the arc between them and builds a list of parsed colors from the stored angle.
 * onMeasure sizes the square drawing area and the orbit. ACTION_DOWN picks a thumb through
 * selectBodyAt, and ACTION_MOVE turns the finger angle into sweepAngle and invalidates. onDraw
 * places the thumbs and arcs from currentAngle plus sweepAngle and reports the selected thumb's
 * angle to its listener, and a delayed task after ACTION_UP folds sweepAngle into the stored
 * angles and calls getSelectedColor. Angles are in degrees, clockwise from the positive x axis
 * because screen y grows downward, so 270 is the top.
 */
package com.ixtevia.motowatchlite.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.util.LogUtils;

import java.util.ArrayList;

/**
 * Shows a sleep plan as a ring with a sun thumb and a moon thumb that can be
 * dragged around it; the arc between them is highlighted.
 */
public class CopySleepPlanView extends View {
    public static final String LOG_TAG = CopySleepPlanView.class.getSimpleName();

    /**
     * The drawable to use for the sun.
     */
    public Drawable sunDrawable = null;
    /**
     * Read from styleable index 3 in the constructor; its intrinsic size gives moonThumbWidth and
     * moonThumbHeight.
     */
    public Drawable moonDrawable;

    /**
     * The width, in pixels, of the arc showing the sequence of colors in a
     * plan.
     */
    public int strokeWidth;

    /**
     * The initial angle, in degrees, for placing the sun.
     */
    public float defaultAngle = 270;
    /**
     * The number of colors to show in the arc given the available space.
     */
    public int visibleColorCount = 7;

    /**
     * Base angle for placing the thumbs: the release task adds every committed drag of either
     * thumb to it, so the sun sits at currentAngle - moonScale and the moon at currentAngle +
     * intervalAngle - sunScale.
     */
    public float currentAngle = defaultAngle;
    /**
     * The side of the square, in pixels, of the area for drawing the sleep
     * plan.
     */
    public int diameter;

    /**
     * Thumb sizes come from the drawables' intrinsic sizes; sunThumbWidth also insets the arc
     * bounds, the orbit radius and the touch ring.
     */
    public int sunThumbWidth;
    public int sunThumbHeight;
    public int moonThumbWidth;
    public int moonThumbHeight;

    public Paint selectPaint;
    public Paint arcPaint;
    public Paint moonTextPaint;
    public Paint sunTextPaint;
    /**
     * Top-left corners of the thumb drawables, set by setThumbPosition and setThumbLowPosition and
     * also used for hit testing in selectBodyAt.
     */
    public float sunThumbX;
    public float sunThumbY;
    public float moonThumbX;
    public float moonThumbY;
    /**
     * Set in onMeasure from the smaller measured side.
     */
    public double centerX;
    public double centerY;
    public double orbitRadius;
    public String[] colors;
    public int colorCount;

    public boolean initialized = false;
    /**
     * Starts at -(360 - intervalAngle) on the first draw and gains each committed moon drag;
     * negated, it is the counter-clockwise sweep from the sun to the moon while the moon is
     * dragged.
     */
    public float sunSweep = 0;
    /**
     * Sum of committed sun drags; subtracted when placing the moon so that sun drags folded into
     * currentAngle don't move it.
     */
    public float sunScale = 0;
    public boolean touchedSun = false;

    /**
     * Sum of committed moon drags; subtracted when placing the sun and when sizing the highlight
     * during a sun drag.
     */
    public float moonScale = 0;
    //以日升角度为基准的月亮背景角度
    public float intervalAngle = 120;
    public int touchDownY;
    public int touchMoveY;
    public RectF arcBounds;
    public boolean sweepActive = false;
    /**
     * Finger angle at the moment a thumb was hit; each move measures its sweep from here.
     */
    public float downDegree;
    public boolean moonSelected = false;
    //太阳是否被选中
    public boolean sunSelected = false;
    public float moonAngle = 0;
    public float sunAngle = 0;
    /**
     * Starts at 360 - intervalAngle and gains every committed sun drag; minus moonScale it is the
     * clockwise length from moon to sun.
     */
    public float lastSweepAngle = 0;
    /**
     * False when the last hit test found no thumb; dragSelectedBody then retries the hit test on
     * each move.
     */
    public boolean touchInRange = true;
    /**
     * Degrees per color from integer division, so 7 colors give 51 and cover only 357 degrees.
     */
    public int colorInterval;
    public boolean reverse;
    /**
     * Colors picked by getSelectedColor, rebuilt on each committed drag.
     */
    public ArrayList<Integer> colorList = new ArrayList<>(visibleColorCount);


    /**
     * Receives the sun's angle measured clockwise from the top of the ring (a sun at the top gives
     * 0), on every draw while the sun is selected.
     */
    public interface SunAngleListener {
        void onSunAngleChanged(float angle);
    }

    public interface MoonAngleListener {
        void onMoonAngleChanged(float angle);
    }

    public SunAngleListener sunListener;
    public MoonAngleListener moonListener;


    public CopySleepPlanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CopySleepPlanView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes are read by index within the SleepPlanView styleable: 0 visible color count
        // (default 8), 1 stroke width (default 30 px), 2 sun drawable, 3 moon drawable.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SleepPlanView);
        sunDrawable = array.getDrawable(2);
        moonDrawable = array.getDrawable(3);
        strokeWidth = (int) array.getDimension(1, 30);
        //可视化出现的最大颜色序列，不是全部颜色
        visibleColorCount = array.getInteger(0, 8);
        array.recycle();

        // Must follow the attribute reads, because initView sizes the thumbs from the two
        // drawables and builds the paints from strokeWidth.
        initView();
    }

    /**
     * 把月亮放到轨道上对应角度的位置
     */
    private void setThumbLowPosition(double tempAng) {
        // Takes radians; subtracting half the thumb size centers the drawable on the orbit point,
        // e.g. angle π/2 with center 200 and radius 170 puts the thumb center at (200, 370).
        double thumbX = centerX + (orbitRadius * Math.cos(tempAng));
        double thumbY = centerY + (orbitRadius * Math.sin(tempAng));
        moonThumbX = (float) (thumbX - (moonThumbWidth / 2));
        moonThumbY = (float) (thumbY - (moonThumbHeight / 2));
    }

    /**
     * Position the sun thumb on the orbit around the center of the view.
     */
    private void setThumbPosition(double ang) {
        // Same placement as the moon, using the sun's size.
        double thumbX = centerX + (orbitRadius * Math.cos(ang));
        double thumbY = centerY + (orbitRadius * Math.sin(ang));
        sunThumbX = (float) (thumbX - (sunThumbWidth / 2));
        sunThumbY = (float) (thumbY - (sunThumbHeight / 2));
    }

    //解决嵌套滑动时View收不到MOVE事件的问题，在dispatchTouchEvent里记录Touch事件的坐标，当用户在顶部继续下滑时请求父控件不拦截事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int touchY = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                touchDownY = touchY;
                break;
            case MotionEvent.ACTION_MOVE:
                touchMoveY = touchY;
                if (getScrollY() == 0 && touchMoveY - touchDownY > 0) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        // Only the parent request is added here; the event still goes through super to
        // onTouchEvent.
        return super.dispatchTouchEvent(event);
    }

    /**
     * 获取选中的区间的颜色
     */
    public void getSelectedColor() {
        // Example with 12 colors (colorInterval 30, correct 3) and currentAngle 270: baseTemp 9
        // reaches colorCount - correct, so startTemp wraps to 0; with visibleColorCount 8 the
        // forward branch gives addTemp 9 and collects indexes 8 down to 0.
        int baseTemp = (int) (currentAngle / colorInterval);//获取当前角度所在区间的下标
        int correct = 90 / colorInterval;//一般底部被裁剪掉象限为90度，乘以倍数以此求出底部被裁减掉的颜色数量
        // Also reached below 360 when colorInterval was rounded down, e.g. 7 colors at 357
        // degrees.
        if (baseTemp == colorCount) {//角度增加到360时下标会超出范围，应处理为0
            baseTemp = 0;
        }
        int startTemp = baseTemp;
        // Negative angles truncate toward zero to a negative index and skip the correction; the
        // loop below wraps them.
        if (baseTemp >= 0) {
            startTemp = baseTemp + correct;//加上底部应显示的颜色而被裁剪掉的颜色
        }
        if (baseTemp >= (colorCount - correct)) {//越过末尾时从头开始取起始下标
            startTemp = baseTemp - (colorCount - correct);
        }
        if (startTemp >= colors.length) {
            startTemp %= colors.length;
        }
        while (startTemp < 0) {//修正取值为负的情况
            startTemp += colors.length;
        }
        // When visibleColorCount + 1 is smaller than colors.length, both branches add exactly
        // visibleColorCount + 1 entries, wrapped or not.
        colorList.clear();
        // Forward mode lists indexes from high to low ending at startTemp; reverse mode lists them
        // from low to high ending at startTemp.
        if (!reverse) {//倒置的时候颜色队列反转方向
            int addTemp = startTemp + visibleColorCount + 1;//因为底部还有两条所以颜色队列比界面预览要多两个（截取区间+1）
            while (addTemp > colors.length) {
                addTemp -= colors.length;
            }
            if (addTemp < startTemp) {//当头尾位置颠倒时分两部分遍历
                for (int i = addTemp - 1; i >= 0; i--) {
                    colorList.add(Color.parseColor(colors[i]));
                }
                for (int i = colors.length - 1; i >= startTemp; i--) {
                    colorList.add(Color.parseColor(colors[i]));
                }
            } else {
                for (int i = addTemp - 1; i >= startTemp; i--) {
                    colorList.add(Color.parseColor(colors[i]));
                }
            }

        } else {
            int addTemp = startTemp - visibleColorCount - 1;
            while (addTemp < 0) {
                addTemp += colors.length;
            }
            if (addTemp > startTemp) {//当头尾位置颠倒时分两部分遍历
                for (int i = addTemp + 1; i < colors.length; i++) {
                    colorList.add(Color.parseColor(colors[i]));
                }
                for (int i = 0; i <= startTemp; i++) {
                    colorList.add(Color.parseColor(colors[i]));
                }
            } else {
                for (int i = addTemp + 1; i <= startTemp; i++) {
                    colorList.add(Color.parseColor(colors[i]));
                }
            }


        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LogUtils.e(LOG_TAG, "onDraw01");
        //圆弧起始点+宽度
        arcBounds = new RectF(0 + sunThumbWidth / 2, 0 + sunThumbWidth / 2, diameter - sunThumbWidth / 2, diameter - sunThumbWidth / 2);
        // Truncated to whole degrees; includes the drag in progress.
        int tempAng = (int) (currentAngle + sweepAngle);
        float tempIntervalAngle = intervalAngle;
        LogUtils.e(LOG_TAG, "onDraw02");
        if (reverse) {//画反面的时候很好判断，两边都画完圆弧（360-angle）就行
            setThumbPosition(Math.toRadians(tempAng));//将sun移到当前角度上
            setThumbLowPosition(Math.toRadians(tempAng - tempIntervalAngle));
            canvas.drawArc(arcBounds, tempAng, (360 - tempIntervalAngle), false, arcPaint);//画上面的画笔
        } else {//画正面
            // Only on the first draw; afterwards thumb positions come from drags or the branches
            // below.
            if (!initialized) {
                setThumbPosition(Math.toRadians(tempAng));//将sun移到当前角度上
                float moonStart = tempAng + tempIntervalAngle;
                setThumbLowPosition(Math.toRadians(moonStart));
                moonAngle = moonStart;//此时角度还是初始值，正好拿来给月亮赋值
            }
            // Subtracting moonScale removes the moon's committed drags from currentAngle, leaving
            // the sun at its own angle.
            if (sunSelected) {//选择的是sun
                setThumbPosition(Math.toRadians(tempAng - moonScale));
            }
            // Subtracting sunScale removes the sun's committed drags, so only moon drags move the
            // moon.
            if (moonSelected) {//选择的是月亮
                setThumbLowPosition(Math.toRadians(tempAng + tempIntervalAngle - sunScale));
            }

            canvas.drawArc(arcBounds, 0, 360, false, arcPaint);//画上面的画笔

        }
        LogUtils.e(LOG_TAG, "onDraw03");
        // First-draw setup: with currentAngle 270 and intervalAngle 120, sunAngle is 270,
        // moonAngle 390, and the highlight sweeps 240 degrees clockwise from 390 (30 on screen) to
        // 630, which lands on the sun.
        if (!initialized) {
            moonAngle = (sunAngle = tempAng) + tempIntervalAngle;
            LogUtils.e(LOG_TAG, "tempAng = " + tempAng + ",intervalAngle =" + tempIntervalAngle);
            lastSweepAngle = 360 - tempIntervalAngle;
            sunSweep = -lastSweepAngle;
            canvas.drawArc(arcBounds, (float) (moonAngle), ((360 - tempIntervalAngle) % 360), false, selectPaint);
        }
        LogUtils.e(LOG_TAG, "mYueliangAngle=" + moonAngle + ",360-intervalAngle=" + ((360 - tempIntervalAngle) % 360));

        LogUtils.e(LOG_TAG, "onDraw04");
        if (sunSelected) {//当选择的是太阳时
            LogUtils.e(LOG_TAG, "mMonthScale = " + moonScale);
            // Clockwise length from the moon to the sun: sun drags widen it, committed moon drags
            // narrow it, and Java's % can give a negative value, hence the shift; after a
            // committed +30 sun drag it is 270, from 390 to 660, i.e. 300 where the sun sits.
            float dTemp = (lastSweepAngle + sweepAngle - moonScale) % 360;
            if (dTemp < 0) {
                LogUtils.e(LOG_TAG, "dTemp = " + dTemp);
                dTemp += 360;
            }
            canvas.drawArc(arcBounds, moonAngle, (dTemp), false, selectPaint);
            LogUtils.e(LOG_TAG, "mYueliangAngle" + moonAngle + ",mLastSweepAngle + sweepAngle,=" + dTemp);
        } else if (moonSelected) {
            //处理月亮的选中背景
            LogUtils.e(LOG_TAG, "mSunScale = " + sunScale);
            // A negative sweep draws counter-clockwise from the sun to the moon; dragging the moon
            // +20 from the start gives -240 + 20 = -220, from 270 back to 50 where the moon now
            // is.
            canvas.drawArc(arcBounds, (float) sunAngle, (-Math.abs(sunSweep) + sweepAngle - sunScale) % 360, false, selectPaint);
            LogUtils.e(LOG_TAG, "mTaiyangAngle" + sunAngle + ",mLastSweepAngle + sweepAngle,=" + ((-Math.abs(sunSweep) + sweepAngle) % 360));
        }
        LogUtils.e(LOG_TAG, "onDraw05");

        //处理图标
        if (!initialized) {
            sunDrawable.setBounds((int) sunThumbX, (int) sunThumbY, (int) (sunThumbX + sunThumbWidth), (int) (sunThumbY + sunThumbHeight));
            sunDrawable.draw(canvas);
            moonDrawable.setBounds((int) moonThumbX, (int) moonThumbY, (int) (moonThumbX + moonThumbWidth), (int) (moonThumbY + moonThumbHeight));
            moonDrawable.draw(canvas);
            // Marks the first-draw setup as done, so later draws keep the stored angles.
            initialized = true;
        }
        sunDrawable.setBounds((int) sunThumbX, (int) sunThumbY, (int) (sunThumbX + sunThumbWidth), (int) (sunThumbY + sunThumbHeight));
        sunDrawable.draw(canvas);
        moonDrawable.setBounds((int) moonThumbX, (int) moonThumbY, (int) (moonThumbX + moonThumbWidth), (int) (moonThumbY + moonThumbHeight));
        moonDrawable.draw(canvas);
        if (sunSelected) {
            // Adding 90 moves the origin to the top of the ring, so a sun at 270 with no drag
            // reports 0.
            sunListener.onSunAngleChanged((sunAngle + sweepAngle + 90) % 360);//90用于纠正角度偏差
        } else if (moonSelected) {
            moonListener.onMoonAngleChanged((moonAngle + sweepAngle + 90) % 360);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Using the smaller side keeps the ring square; with 400 px and a 60 px sun the center is
        // (200, 200) and the orbit radius 170.
        int request = Math.min(width, height);

        diameter = request;
        centerX = request / 2;
        centerY = request / 2;
        orbitRadius = centerX - (sunThumbWidth / 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float touchX = ev.getX();
        float touchY = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                selectBodyAt(touchX, touchY);
                break;

            case MotionEvent.ACTION_MOVE:
                dragSelectedBody(touchX, touchY);
                break;

            case MotionEvent.ACTION_UP:
                // The stored angles are updated 100 ms after release. Any non-zero net drag is
                // folded in; otherwise sweepAngle and the selection flags are kept.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.e(LOG_TAG, "sweepAngle = " + sweepAngle);
                        if (sweepAngle != 0) {//点击的时候sweepangle会为0，为了防止滑动完毕后点到已变为黄色的区域才会执行的逻辑
                            // currentAngle gathers drags of both thumbs; the scale fields below
                            // record each thumb's share so onDraw can separate them.
                            currentAngle += sweepAngle;
                            if (sunSelected) {//选择的是太阳
                                // lastSweepAngle grows with the sun so the highlight still ends on
                                // it, and sunScale stores the drag for moon placement.
                                sunAngle = (sunAngle + sweepAngle) % 360;
                                lastSweepAngle += sweepAngle;
                                sunScale = (sunScale + sweepAngle);
                            } else if (moonSelected) {
                                moonAngle = (moonAngle + sweepAngle) % 360;
                                sunSweep += sweepAngle;
                                moonScale = moonScale + sweepAngle;
                            }
                            sweepAngle = 0;
                            // Colors are recomputed only here, so setColors and setReverse leave
                            // colorList unchanged until the next committed drag.
                            getSelectedColor();
                            sunSelected = false;
                            moonSelected = false;
                        }
                    }
                }, 100);
                break;
        }
        // Returning true for every action keeps the rest of the gesture coming to this view.
        return true;
    }

    public void setColors(String... colors) {
        this.colors = colors;
        colorCount = colors.length;
        // Integer division; the array needs at least one color, since zero colors divides by zero.
        colorInterval = 360 / colorCount;
        invalidate();
    }

    /**
     * 是否反向
     */
    public void setReverse(boolean b) {
        this.reverse = b;
        invalidate();
    }

    /**
     * Passing false makes the next draw rerun the first-draw setup, resetting sunAngle, moonAngle,
     * lastSweepAngle and sunSweep from currentAngle; the scale fields are kept.
     */
    public void setmBInit(boolean b) {
        initialized = b;
        invalidate();
    }

    /**
     * Degrees the selected thumb has turned since touch down, kept continuous across the 0/360
     * seam; reset to 0 when the release task commits it.
     */
    public float sweepAngle;

    public final void selectBodyAt(float touchX, float touchY) {

        // Within the ring the sun is tested first, so a point over both thumbs selects the sun.
        if (isWithinOrbit(touchX, touchY)) {
            // atan2 gives values down to -π; adding 2π to negatives maps the angle into [0, 2π)
            // before it becomes downDegree.
            double ang = Math.atan2(touchY - centerY, touchX - centerX);
            if (ang < 0) {
                ang += (2 * Math.PI);
            }

            // Select the sun if it is touched, otherwise the moon if it is.
            if ((touchX >= sunThumbX)
                    && (touchX <= (sunThumbX + sunThumbWidth))
                    && (touchY >= sunThumbY)
                    && (touchY <= (sunThumbY + sunThumbHeight))) {
                touchInRange = true;
                moonSelected = false;
                sunSelected = true;
                touchedSun = true;
                downDegree = (float) Math.toDegrees(ang);
                LogUtils.e(LOG_TAG, "太阳被点击");
            } else if ((touchX >= moonThumbX)
                    && (touchX <= (moonThumbX + moonThumbWidth))
                    && (touchY >= moonThumbY)
                    && (touchY <= (moonThumbY + moonThumbHeight))) {
                moonSelected = true;
                sunSelected = false;
                touchInRange = true;
                touchedSun = false;
                downDegree = (float) Math.toDegrees(ang);
                LogUtils.e(LOG_TAG, "月亮被点击");
            } else {
                touchInRange = false;
            }
        } else {
            touchInRange = false;
        }
    }

    public final void initView() {
        colors = getResources().getStringArray(R.array.colorall);//获取所有颜色的集合
        colorCount = colors.length;//颜色的数量

        selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectPaint.setStyle(Paint.Style.STROKE);
        selectPaint.setStrokeWidth(strokeWidth);
        selectPaint.setColor(getResources().getColor(R.color.color_sleep_plan_select));

        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth + 1);
        arcPaint.setColor(getResources().getColor(R.color.color_sleep_plan_arc));

        moonTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        moonTextPaint.setColor(getResources().getColor(R.color.color_sleep_plan_select));
        moonTextPaint.setTextSize(10);
        moonTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        sunTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        sunTextPaint.setColor(getResources().getColor(R.color.color_sport_text));
        sunTextPaint.setTextSize(33);
        sunTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        sunThumbWidth = sunDrawable.getIntrinsicWidth();
        sunThumbHeight = sunDrawable.getIntrinsicHeight();
        moonThumbHeight = moonDrawable.getIntrinsicHeight();
        moonThumbWidth = moonDrawable.getIntrinsicWidth();
        colorInterval = 360 / colorCount;
    }

    /**
     * Determine whether a point is within the orbit
     */
    public final boolean isWithinOrbit(float touchX, float touchY) {
        // Accepts distances strictly between diameter / 2 - sunThumbWidth and diameter; with
        // diameter 400 and a 60 px sun that is 140 to 400 px from the center.
        double dist = Math.sqrt(Math.pow(touchX - centerX, 2)
                + Math.pow(touchY - centerY, 2));
        return dist < diameter
                && dist > ((diameter / 2) - sunThumbWidth);
    }

    public final void dragSelectedBody(float touchX, float touchY) {
        // Moves outside that ring are ignored, leaving sweepAngle and the thumb where they were.
        if (true == isWithinOrbit(touchX, touchY)) {
            if (!touchInRange) {//按下时没有点到图标，滑动过程中重新判断是否触到图标
                selectBodyAt(touchX, touchY);
                if (!touchInRange) {
                    return;
                }
            }
            double ang = Math.atan2(touchY - centerY, touchX - centerX);
            if (ang < 0) {
                ang += (2 * Math.PI);
            }

            if (sunSelected) {
                // The thumb follows the finger directly; onDraw then places it again from
                // currentAngle and sweepAngle.
                setThumbPosition(ang);
            } else if (moonSelected) {
                setThumbLowPosition(ang);
            }
            float sweepDegree = (float) Math.toDegrees(ang);
            // Taken as the turn nearest the last move's, so pressing at 350 and moving to 10 gives
            // 20, not -340.
            float sweep = sweepDegree - downDegree;
            sweepAngle = sweep + 360 * Math.round((sweepAngle - sweep) / 360);
            LogUtils.e(LOG_TAG, "mSweepDegree = " + sweepDegree);
            LogUtils.e(LOG_TAG, "downDegree = " + downDegree);
            LogUtils.e(LOG_TAG, "sweepAngle = " + sweepAngle);
            invalidate();
        }
    }

    public void setOnSeleteSunAngleChangedListener(SunAngleListener seleteTempChangedListener) {
        this.sunListener = seleteTempChangedListener;
    }

    public void setOnSeleteMoonAngleChangedListener(MoonAngleListener listener) {
        this.moonListener = listener;
    }


}
