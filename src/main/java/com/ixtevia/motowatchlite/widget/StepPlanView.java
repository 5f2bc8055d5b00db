/*
 * Draws a ring with 24 dots, a full background track, and a progress arc that starts at the top
 * (270° in canvas angles) and ends at a draggable thumb. The thumb's angle is baseAngle plus
 * sweepAngle. A drag sets sweepAngle relative to the press angle, and release folds it into
 * baseAngle and into lastSweepAngle, which accumulates the progress. setSweepAngle sets the angle
 * from code, and the first draw after it commits that value. After that, each draw passes the
 * progress angle mod 360 to the listener.
 */
package com.ixtevia.motowatchlite.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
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

/** 太阳轨迹View **/
public class StepPlanView extends View {

	public RectF arcRect;
	public Paint progressPaint, arcPaint, tickPaint;
	public int thumbWidth, thumbHeight, strokeWidth, diameter;
	public float startAngle = 270;// 设置开始位置
	/**
	 * The thumb angle at rest; a drag adds sweepAngle on top until release folds it in.
	 */
	public float baseAngle = 270;
	public float sweepAngle;// 滑过的角度
	/**
	 * Progress from earlier drags; the drawn arc is lastSweepAngle + sweepAngle mod 360.
	 */
	public float lastSweepAngle;// 最后一次划过的角度
	public boolean dragging = false;
	/**
	 * False from setSweepAngle until the next draw commits the value; while it is false the
	 * listener is not called.
	 */
	public boolean angleCommitted = false;
	/**
	 * Starts true, so a move before any press is handled as if the thumb were selected, without
	 * hit-testing.
	 */
	public boolean thumbSelected = true;
	public double centerX, centerY, radius;
	public float touchStartAngle;// 太阳坐标位置的角度
	public float thumbLeft, thumbTop;// 太阳坐标位置
	public Drawable thumbDrawable = null;
	public static final String TAG = StepPlanView.class.getSimpleName() ;

	public AngleChangedListener angleChangedListener;//导出角度时监听器

	/**
	 * 两个参数的构造方法
	 * 
	 * @param context
	 *            上下文
	 * @param attrs
	 *            AttributeSet 允许程序从XML配置文件中获取资源引用和样式属性描述实例
	 */
	public StepPlanView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * 确定太阳角度的坐标
	 * 
	 * @param radians
	 *            要移动的角度位置
	 */
	private void setThumbPosition(double radians) {
		// 获取移动角度的未知的坐标X
		double x = centerX + radius * Math.cos(radians);
		// 获取移动角度的未知的坐标Y
		double y = centerY + radius * Math.sin(radians);
		// 确定太阳角度位置
		thumbLeft = (float) (x - thumbWidth / 2);
		thumbTop = (float) (y - thumbHeight / 2);
	}

	/**
	 * Sets thumbSelected. A hit also sets dragging and touchStartAngle, rounded to whole degrees;
	 * a miss leaves dragging as it was.
	 */
	public final void checkThumbHit(float x, float y) {
		//首先判断是否在圆圈内
		if (isInRing(x, y)) {
			// 求出当前点击的坐标点与圆心的反正切角度
			double thetaRadians = Math.atan2(y - centerY, x - centerX);
			if (thetaRadians < 0) {
				thetaRadians += 2 * Math.PI;
			}
			//点到太阳的距离并且用于选中太阳
			if (x >= thumbLeft && x <= thumbLeft + thumbWidth && y >= thumbTop
					&& y <= thumbTop + thumbHeight) {
				thumbSelected = true;
				dragging = true;
				touchStartAngle = Math.round(Math.toDegrees(thetaRadians));
				LogUtils.e(TAG, "太阳被点击");
			} else {
				thumbSelected = false;
			}
		} else {
			thumbSelected = false;
		}
	}

	public final void initPaint() {
		progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		progressPaint.setStyle(Paint.Style.STROKE);
		progressPaint.setStrokeWidth(strokeWidth);
		progressPaint.setColor(getResources().getColor(R.color.colorEnd));
		progressPaint.setStrokeCap(Paint.Cap.ROUND);// 设置画笔笔触为圆形
		arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		arcPaint.setStyle(Paint.Style.STROKE);
		arcPaint.setStrokeWidth(strokeWidth + 1);
		arcPaint.setColor(getResources().getColor(R.color.color_step_plan_arc));// 背景圆的轨迹
		arcPaint.setStrokeCap(Paint.Cap.ROUND);
		tickPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		tickPaint.setColor(getResources().getColor(R.color.darkgrey));
		tickPaint.setTextSize(10);
		tickPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
		// The thumb size comes from the drawable's intrinsic size, so the constructor must have
		// obtained a thumb drawable before this call.
		thumbWidth = thumbDrawable.getIntrinsicWidth();
		thumbHeight = thumbDrawable.getIntrinsicHeight();
	}

	/**
	 * Measures progress from the top: baseAngle returns to 270 and earlier progress is dropped.
	 * The next draw commits the new value.
	 */
	public void setSweepAngle(float angle) {
		this.sweepAngle = angle;
		this.lastSweepAngle = 0;
		this.angleCommitted = false;
		this.baseAngle = startAngle;
		invalidate();
	}

	public final boolean isInRing(float x, float y) {
		double distance = Math.sqrt(Math.pow(x - centerX, 2) + Math.pow(y - centerY, 2));
		// Accepts points farther than diameter / 2 - thumbWidth from the centre and nearer than
		// diameter.
		return distance < diameter && distance > diameter / 2 - thumbWidth;
	}

	public final void dragTo(float x, float y) {
		if (isInRing(x, y)) {
			if (!thumbSelected) {
				checkThumbHit(x, y);// 移动位置在圆圈内，选中太阳
				if (!thumbSelected) {
					return;
				}
			}
			//求出当前点击的坐标点与圆心的反正切角度
			double thetaRadians = Math.atan2(y - centerY, x - centerX);
			if (thetaRadians < 0) {
				thetaRadians += 2 * Math.PI;
			}
			if (dragging) {
				setThumbPosition(thetaRadians);// 改变太阳坐标位置
			}
			// For example, a press at 300° and a finger now at 350° give 50; crossing 0° gives a
			// negative value, which onDraw normalises.
			sweepAngle = Math.round(Math.toDegrees(thetaRadians)) - touchStartAngle;// 移动角度
			invalidate();
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		arcRect = new RectF(thumbWidth / 2, thumbWidth / 2, diameter - thumbWidth / 2,
				diameter - thumbWidth / 2);
		RectF numberRect = new RectF(arcRect.left + 20, arcRect.top + 20, arcRect.right - 20,
				arcRect.bottom - 20);
		// 画24个刻度点
		for (int i = 0; i < 24; i++) {
			// Dots sit every 15° around the view's centre, about 20 px inside the arc, with small
			// fixed pixel shifts applied to the text origin.
			double tx = (this.getWidth() - 5) / 2 + ((numberRect.width() - 5) / 2)
					* Math.cos(Math.toRadians(i * 15));
			double ty = (this.getHeight() + 3) / 2 + ((numberRect.height() + 3) / 2)
					* Math.sin(Math.toRadians(i * 15));
			canvas.drawText("●", (float) tx - 5, (float) ty + 3, tickPaint);
		}

		// The thumb is always placed from baseAngle + sweepAngle, truncated to whole degrees,
		// which overrides any position dragTo set.
		int newSweepAngle = (int) (baseAngle + sweepAngle);// 从某角度移动到另一个角度
		setThumbPosition(Math.toRadians(newSweepAngle));

		canvas.drawArc(arcRect, startAngle, 360, false, arcPaint);

		// sweepAngle is the difference of two angles in 0..360, so adding one turn makes it
		// non-negative; for example, a press at 350° and a finger at 10° give -340, which becomes
		// 20.
		if (sweepAngle < 0) {// 负角度转为正角度
			sweepAngle += 360;
		}
		// 最后一次移动圆圈完成的角度与此次移动所划过的角度
		float angle = (lastSweepAngle + sweepAngle) % 360;
		// Progress is never drawn below 18°. The arc is widened to 18° and the thumb is moved to
		// -72°, which equals 288° = 270 + 18, the arc's end.
		if (angle < 18) {
			setThumbPosition(Math.toRadians(-72));
			angle = 18;
		}

		canvas.drawArc(arcRect, startAngle, angle, false, progressPaint);

		// The listener receives the unclamped value, which can be under 18. There is no null
		// check, so a listener must be set before any draw while angleCommitted is true.
		if (angleCommitted) {
			angleChangedListener.onAngleChanged((lastSweepAngle + sweepAngle) % 360);
		}
		LogUtils.e(TAG, "mLastSweepAngle + sweepAngle,=" + ((lastSweepAngle + sweepAngle) % 360));
		thumbDrawable.setBounds((int) thumbLeft, (int) thumbTop, (int) (thumbLeft + thumbWidth),
				(int) (thumbTop + thumbHeight));

		// 在圆圈上画太阳
		thumbDrawable.draw(canvas);

		// The first draw after setSweepAngle folds the sweep into baseAngle and lastSweepAngle and
		// clears it, so the thumb stays at 270 + sweep. For example, 90 puts it at 360°, the right side.
		if (!angleCommitted) {
			baseAngle += sweepAngle;// 基准角度 + 最后一次划过的角度
			lastSweepAngle += sweepAngle;
			sweepAngle = 0;
			angleCommitted = true;
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int measuredWidth = getMeasuredWidth();
		int measuredHeight = getMeasuredHeight();
		diameter = measuredWidth < measuredHeight ? measuredWidth : measuredHeight;
		centerX = diameter / 2;
		centerY = diameter / 2;
		radius = diameter / 2 - thumbWidth / 2;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			checkThumbHit(x, y);// 首先检查点击位置，是否为太阳
			break;
		case MotionEvent.ACTION_MOVE:// 移动圆圈的时候
			dragTo(x, y);
			break;
		case MotionEvent.ACTION_UP:// 抬起手指的时候
			// The fold runs 100 ms after release on the UI thread. For example, a base of 270 with
			// a sweep of 50 becomes a base of 320 with sweepAngle 0, and lastSweepAngle rises by
			// 50. No redraw is requested, and the drawn position stays the same because base +
			// sweep is unchanged.
			postDelayed(new Runnable() {
				@Override
				public void run() {
					LogUtils.e(TAG, "sweepAngle = " + sweepAngle);
					if (dragging) {
						baseAngle += sweepAngle;// 基准线的从270起始 加上剩余的角度
						lastSweepAngle += sweepAngle;// 表示 初始的角度 加上 剩余的角度
						sweepAngle = 0;
						dragging = false;
					}
				}
			}, 100);
			break;
		}
		return true;
	}

	public StepPlanView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Reads the sleep dial's attribute set: index 2 is the thumb drawable and index 1 is the
		// stroke width, 14 px by default.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SleepPlanView);
		thumbDrawable = typedArray.getDrawable(2);
		strokeWidth = (int) typedArray.getDimension(1, 14);
		typedArray.recycle();
		initPaint();// 初始化画笔
	}

	public void setOnSeleteAngleChangedListener(AngleChangedListener angleChangedListener) {
		this.angleChangedListener = angleChangedListener;
	}

	public interface AngleChangedListener {
		void onAngleChanged(float angle);
	}
}
