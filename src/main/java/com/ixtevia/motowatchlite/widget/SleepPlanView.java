/*
 * Draws a circular dial with two draggable thumbs, one for sleep and one for wake-up, joined by a
 * clockwise arc, and reports the span between them as a pair of times. The thumbs' pixel positions
 * are the shared state. setTimeRange and the first draw place them from angles, touch handlers
 * move them, and onDraw turns them back into angles for the arc and the reported times. Time zero
 * sits at 270°, the top of the dial in canvas angles, which run clockwise from three o'clock.
 * onMeasure must run before any draw or touch, because it sets the centre and radius that every
 * position is computed from.
 */
package com.ixtevia.motowatchlite.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.util.LogUtils;

import com.ixtevia.motowatchlite.util.DensityUtils;

/**
 *  sleep view 
 *
 */
public class SleepPlanView extends View {
	public Paint paint;
	public Drawable awakeThumbDrawable, sleepThumbDrawable;
	public int strokeWidth, diameter, segments; // strokeWidth: 弧度占的像素, diameter: 圆的直径
	public int thumbWidth, thumbHeight;
	public double radius;// 半径
	public double centerX, centerY;// 中心点位置
	public double sleepThumbLeft, sleepThumbTop;// 浆筋（圆点）→的位置
	public double awakeThumbLeft, awakeThumbTop;	// 浆筋（圆点）←的位置
	/**
	 * Angles in degrees. sleepAngle and awakeAngle are set from sleepStartAngle and sweepAngle on
	 * the first draw, and touchDownAngle is the angle where the current drag began.
	 */
	public double sleepAngle, awakeAngle, touchDownAngle;
	public double angleDelta;
	/**
	 * True while a press or move has picked up a thumb; onDraw notifies the listener only while it
	 * is set.
	 */
	public boolean touching = false;
	public boolean draggingSleep = false;	// 浆筋 → 是否已被点击,选中状态
	public boolean draggingAwake = false;// 浆筋 ← 是否已被点击,选中状态
	public double angleOffset = 270;// 设置开始位置的偏离角度
	public double sleepStartAngle = 270;// new start point as offset by 270
											// degree
	public double initialSweep = sleepStartAngle - angleOffset;
	
	/**
	 * Clockwise span from sleep to wake-up in degrees; the default of 120° is a third of the dial.
	 */
	public double sweepAngle = 120;
	/**
	 * While false, the next onDraw places both thumbs from sleepStartAngle and sweepAngle and then
	 * sets it to true, so later draws keep the dragged positions.
	 */
	public boolean initialized = false;
	public TimeChangeListener timeChangeListener;
	public RectF arcRect;

	public interface TimeChangeListener {
		void onTimeChanged(int startTime, int endTime);
	}

	public void setTimeChangeListener(TimeChangeListener l) {
		timeChangeListener = l;
	}

	public SleepPlanView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	//对象称为传入参数，来计算位置坐标
	private void setAwakeThumbPosition(double radians) {
		// This is the thumb centre on the circle of radius; the stored left and top are the centre
		// minus half the thumb size, which angleOf adds back.
		double awakeX = centerX + radius * Math.cos(radians);
		double awakeY = centerY + radius * Math.sin(radians);
		awakeThumbLeft = awakeX - thumbWidth / 2;
		awakeThumbTop = awakeY - thumbHeight / 2;
	}

	//对象称为传入参数，来计算位置坐标
	private void setSleepThumbPosition(double radians) {
		double sleepX = centerX + radius * Math.cos(radians);
		double sleepY = centerY + radius * Math.sin(radians);
		sleepThumbLeft = sleepX - thumbWidth / 2;
		sleepThumbTop = sleepY - thumbHeight / 2;
		LogUtils.d("SleepView", "sleepThumbLeft= " + sleepThumbLeft);
		LogUtils.d("SleepView", "sleepThumbTop= " + sleepThumbTop);
	}

	/**
	 * The sleep thumb's box is tested first, so it wins where the two thumbs overlap. A miss
	 * clears touching but leaves the dragging flags as they were.
	 */
	public final boolean selectThumbAt(float x, float y) {	//点击选中圆点时
		if (isInRing(x, y)) {
			double thetaRadians = Math.atan2(y - centerY, x - centerX);
			if (thetaRadians < 0) {
				thetaRadians += 2 * Math.PI;
			}
			if (x >= sleepThumbLeft && x <= sleepThumbLeft + thumbWidth
					&& y >= sleepThumbTop && y <= sleepThumbTop + thumbHeight) {
				touching = true;
				draggingSleep = true;
				touchDownAngle = Math.toDegrees(thetaRadians);
			} else if (x >= awakeThumbLeft && x <= awakeThumbLeft + thumbWidth
					&& y >= awakeThumbTop && y <= awakeThumbTop + thumbHeight) {
				touching = true;
				draggingAwake = true;
				touchDownAngle = Math.toDegrees(thetaRadians);
			} else {
				touching = false;
			}
		} else {
			touching = false;
		}
		return touching;
	}

	public final float angleOf(double x, double y) {
		// Adding back half the thumb size turns the stored top-left corner into the thumb centre.
		// atan2 returns -180°..180°, and negative results are moved into 0..360 by adding a full
		// turn.
		double thetaRadians = Math.atan2(y - centerY + thumbHeight / 2,
				x - centerX + thumbWidth / 2);
		if (thetaRadians < 0) {
			thetaRadians += 2 * Math.PI;
		}
		float angle = (float) Math.toDegrees(thetaRadians);
		return angle;
	}

	public final void initPaint() {
		thumbWidth = DensityUtils.dpToPx(25.0F);
		thumbHeight = DensityUtils.dpToPx(25.0F);
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		//画笔样式为空心圆环
		paint.setStyle(Paint.Style.STROKE);
		//设置画笔宽度
		paint.setStrokeWidth(strokeWidth);
		//设置默认颜色
		paint.setColor(getResources().getColor(R.color.color_sleep_plan_select));
	}

	public final boolean isInRing(float x, float y) {
		double distance = Math.sqrt(Math.pow(x - centerX, 2) + Math.pow(y - centerY, 2));
		// Accepts points strictly farther than diameter / 2 - thumbWidth from the centre and
		// nearer than diameter, so touches near the middle of the dial never pick a thumb.
		return distance < diameter && distance > diameter / 2 - thumbWidth;
	}

	public final void dragTo(float x, float y) {	//移动圆圈时候

		// Moves outside that band are ignored. A move that slides onto a thumb without a prior hit
		// picks it up here.
		if (isInRing(x, y)) {
			if (false == touching) {
				selectThumbAt(x, y);
				if (false == touching) {
					return;
				}
			}
			
			//求出当前坐标与圆圈中心点的反正切角度
			double thetaRadians = Math.atan2(y - centerY, x - centerX);
			if (thetaRadians < 0) {
				//说明thetaRadians 是负数
				thetaRadians += 2 * Math.PI;	//处理角标越界问题 角度 + 360度来归集
			}
			
			// Only the selected thumb moves, and it snaps to the finger's angle on the circle
			// whatever the finger's distance from the centre.
			if (draggingSleep) {
				setSleepThumbPosition(thetaRadians);
			} else if (draggingAwake) {
				setAwakeThumbPosition(thetaRadians);
			}
			// For example, a press at 300° and a finger now at 330° give 30; on release this is
			// added to both stored angles.
			angleDelta = Math.toDegrees(thetaRadians) - touchDownAngle;
			invalidate();
		}
	}

	public void setTimeRange(int startTime, int endTime) {
		// Minutes of the day map onto the dial at 4 minutes per degree, so 1440 minutes make one
		// turn. For example, startTime 360 gives 270 + 90 = 360°, the right side, and endTime 720
		// then gives a 90° sweep. An endTime before startTime gives a negative sweep.
		sleepStartAngle = 270.0f + startTime * 360f / 1440;
		sweepAngle = (endTime - startTime) * 360f / 1440;
		initialized = false;
		invalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		arcRect = new RectF(thumbWidth / 2, thumbWidth / 2, diameter - thumbWidth / 2,
				diameter - thumbWidth / 2);
		if (!initialized) {
			initialized = true;
			//一开始的角度
			sleepAngle = sleepStartAngle;
			
			// The awake angle is the start angle plus the stored sweep.
			awakeAngle = sleepStartAngle + sweepAngle;
			LogUtils.d("SleepView", "init sleepAngle= " + sleepAngle + "  endAngle= " + awakeAngle);
			LogUtils.d("SleepView", "init sleeptoRadians= " + Math.toRadians(sleepAngle)
					+ "  awaketoRadians= " + Math.toRadians(awakeAngle));
			//初始化角度
			setSleepThumbPosition(Math.toRadians(sleepAngle));
			setAwakeThumbPosition(Math.toRadians(awakeAngle));
		}
		// Angles are read back from the thumb positions rather than from sleepAngle and
		// awakeAngle, so dragged thumbs drive both the arc and the times.
		float startAngle = angleOf(sleepThumbLeft, sleepThumbTop);
		//转化角度
		float endAngle = angleOf(awakeThumbLeft, awakeThumbTop);
		// Keeps the arc clockwise across 0°; for example, 330° to 30° becomes 330° to 390°, a 60°
		// sweep.
		if (endAngle < startAngle) {
			endAngle += 360;
		}
		LogUtils.d("SleepView", "startAngle= " + startAngle + "  endAngle= " + endAngle);
	
		// Removes the 270° offset, adding 720 so the remainder stays positive, then scales by 240
		// per degree, so one turn is 86400. For example, startAngle 0 gives (0 - 270 + 720) % 360
		// = 90, and 90 * 240 = 21600.
		int timeStart = (int) ((startAngle - angleOffset + 720) % 360 * 4 * 60);
		int timeEnd = (int) ((endAngle - angleOffset + 720) % 360 * 4 * 60);
		
		//在画布上面根据角度开始画圆
		canvas.drawArc(arcRect, startAngle, endAngle - startAngle, false, paint);
		//画左右圆点
		sleepThumbDrawable.setBounds((int) sleepThumbLeft, (int) sleepThumbTop,
				(int) (sleepThumbLeft + thumbWidth), (int) (sleepThumbTop + thumbHeight));
		sleepThumbDrawable.draw(canvas);
		awakeThumbDrawable.setBounds((int) awakeThumbLeft, (int) awakeThumbTop,
				(int) (awakeThumbLeft + thumbWidth), (int) (awakeThumbTop + thumbHeight));
		awakeThumbDrawable.draw(canvas);

		// Redraws caused only by setTimeRange do not call the listener.
		if (timeChangeListener != null && touching) {
			timeChangeListener.onTimeChanged(timeStart, timeEnd);
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int measuredWidth = getMeasuredWidth();
		int measuredHeight = getMeasuredHeight();
		// The dial is a square of the shorter side, aligned to the left and top.
		// Radius is the path of the thumb centres, thumbWidth / 2 inside the edge, matching the
		// inset of arcRect.
		diameter = measuredWidth < measuredHeight ? measuredWidth : measuredHeight;
		// diameter is an int, so the centre and radius come out as whole pixels.
		centerX = diameter / 2;
		centerY = diameter / 2;
		radius = diameter / 2 - thumbWidth / 2;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		//禁止父控件拦截触摸事件
		getParent().requestDisallowInterceptTouchEvent(true);
		float x = event.getX();//获取当前点击的x坐标
		float y = event.getY();//获取当前点击的y坐标
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			selectThumbAt(x, y);	//选中之后
			break;
		case MotionEvent.ACTION_MOVE:
			dragTo(x, y);
			break;
		case MotionEvent.ACTION_UP:
			touching = draggingAwake = draggingSleep = false;
			sleepAngle += angleDelta;
			awakeAngle += angleDelta;
		}
		// Every event is consumed, so MOVE and UP keep arriving after DOWN.
		return true;
	}

	public SleepPlanView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Attribute indexes follow R.styleable.SleepPlanView: 0 is segments (default 8), 1 is
		// stroke width (default 30 px), 2 is the awake thumb and 3 is the sleep thumb.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SleepPlanView);
		awakeThumbDrawable = typedArray.getDrawable(2);
		sleepThumbDrawable = typedArray.getDrawable(3);
		strokeWidth = (int) typedArray.getDimension(1, 30);
		segments = typedArray.getInteger(0, 8);
		typedArray.recycle();
		// Runs after strokeWidth is read, because it copies that value into the paint; it also
		// fixes the thumb size that onMeasure later uses for the radius.
		initPaint();
	}
}
