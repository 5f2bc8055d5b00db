package com.ixtevia.motowatchlite.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;

import com.ixtevia.motowatchlite.AppHost;
import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;
import com.ixtevia.motowatchlite.widget.StepPlanView;
import com.ixtevia.motowatchlite.widget.wheelview.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import watchsim.SimulatedWatch;

/** The step goal's ring, and the distance and calorie goals, which the Mine tab offers for the M-series watches. */
public class MineGoalsTest extends MineHome {

    @Before
    public void m200() {
        WatchApplication.getInstance().switchWatchType(WatchAdapterFactory.WatchType.TYPE_M200);
        AppHost.idle(1);
        home.pause().resume();
    }

    @Test
    public void stepRingShowsTheGoalAfterARedraw() throws Exception {
        StepPlanView ring = mineRow(R.id.ll_step_plan, StepPlanActivity.class).findViewById(R.id.step_plan_view);
        Canvas canvas = new Canvas(Bitmap.createBitmap(ring.getWidth(), ring.getHeight(), Bitmap.Config.ARGB_8888));
        ring.draw(canvas);
        ring.draw(canvas);
        // The goal of 10000 steps is a third of the ring's 30000.
        assertEquals(120f, (ring.lastSweepAngle + ring.sweepAngle) % 360, 0f);
    }

    /** A goal dragged on the ring is the one OK saves (the field's old goal was saved instead). */
    @Test
    public void stepGoalDraggedOnTheRingIsSaved() throws Exception {
        Activity plan = mineRow(R.id.ll_step_plan, StepPlanActivity.class);
        StepPlanView ring = plan.findViewById(R.id.step_plan_view);
        Canvas canvas = new Canvas(Bitmap.createBitmap(ring.getWidth(), ring.getHeight(), Bitmap.Config.ARGB_8888));
        ring.draw(canvas);
        // The thumb sits a third of the way round (10000 steps); the bottom of the ring is half way (180° × 83 steps).
        float x = ring.thumbLeft + ring.thumbWidth / 2, y = ring.thumbTop + ring.thumbHeight / 2;
        float bottom = (float) (ring.centerY + ring.radius);
        ring.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        ring.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, (float) ring.centerX, bottom, 0));
        ring.draw(canvas);
        ring.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, (float) ring.centerX, bottom, 0));
        plan.findViewById(R.id.btn_ok).performClick();

        assertEquals(14900, user().planStep);
        AppHost.until(() -> "14900".equals(onServer("planStep")));
    }

    /** The step field drops letters as they are typed (they threw while the calories were worked out). */
    @Test
    public void stepGoalFieldTakesNoLetters() throws Exception {
        EditText steps = mineRow(R.id.ll_step_plan, StepPlanActivity.class).findViewById(R.id.et_step);
        type(steps, "12k");
        assertEquals("12", steps.getText().toString());
    }

    @Test
    public void distanceGoalIsSavedSentAndShown() throws Exception {
        Activity plan = mineRow(R.id.ll_distance_plan, DistancePlanActivity.class);
        EditText distance = plan.findViewById(R.id.et_step);
        type(distance, "7.5k");
        assertEquals("7.5", distance.getText().toString());
        plan.findViewById(R.id.btn_ok).performClick();

        AppHost.until(() -> "7500.0".equals(onServer("planDistance")));
        assertEquals(7500f, user().planDistance, 0f);
        home.resume();
        assertEquals("7.5 " + app().getString(R.string.kilometers), home.get().mineFragment.mTvDistancePlan.getText().toString());
    }

    /** A lone decimal point (it threw on OK) is taken as the least goal. */
    @Test
    public void distanceGoalOfALonePointIsTheLeast() throws Exception {
        Activity plan = mineRow(R.id.ll_distance_plan, DistancePlanActivity.class);
        type(plan.findViewById(R.id.et_step), ".");
        plan.findViewById(R.id.btn_ok).performClick();

        AppHost.until(() -> "1000.0".equals(onServer("planDistance")));
        assertEquals(1000f, user().planDistance, 0f);
    }

    /** Clears the field and types the text on its keys, as a keyboard does. */
    static void type(EditText field, String text) {
        field.setText("");
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            field.dispatchKeyEvent(key);
        }
    }

    @Test
    public void distanceGoalLeavesTheWatchsStepGoalAlone() throws Exception {
        // The S4's adapter sends the goal it is handed as the step goal (the M-series' sends the stored goals, and
        // only for them does the Mine tab show the distance row), so the screen is opened straight.
        AppHost.connectWatch(WatchAdapterFactory.WatchType.TYPE_S4);
        // The profile that the connection sends lands first (the adapter's pushes run in order); then the watch forgets the goal.
        AppHost.until(() -> SimulatedWatch.get().get("stepGoal", 0) != 0);
        SimulatedWatch.get().put("stepGoal", null);
        Activity plan = AppHost.open(new Intent(app(), DistancePlanActivity.class));
        ((EditText) plan.findViewById(R.id.et_step)).setText("7.5");
        plan.findViewById(R.id.btn_ok).performClick();

        AppHost.until(() -> SimulatedWatch.get().get("stepGoal", 0) != 0);
        assertEquals(7500f, user().planDistance, 0f);
        assertEquals(user().planStep, (int) SimulatedWatch.get().get("stepGoal", 0));
    }

    @Test
    public void calorieGoalFromThePickerIsSavedSentAndShown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        home.get().mineFragment.mCaloriesPlanLayout.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.wheelView)).setCurrentItem(4);
        picker.findViewById(R.id.tv_ok).performClick();

        AppHost.until(() -> "500".equals(onServer("planCalories")));
        assertEquals(500, user().planCalories);
        AppHost.idle(1);
        assertEquals("500 kcal", home.get().mineFragment.mTvCaloriesPlan.getText().toString());
    }
}
