/*
 * Checks that profile edits (nickname, height, weight, sex, birthday) and the step goal, made from
 * the Mine tab, reach the local user row, the server record and, where the watch takes them, the
 * simulated watch's profile. An S2Pro is connected before each test. Rulers are moved by synthetic
 * drags; profileStep opens the step screen from a UserInfo row, lets a callback pick the value,
 * presses OK and then hands UserInfo the result so it redraws its labels.
 */
package com.ixtevia.motowatchlite.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtevia.motowatchlite.AppHost;
import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;
import com.ixtevia.motowatchlite.ui.mine.user.UpdateNameActivity;
import com.ixtevia.motowatchlite.ui.mine.user.UserInfoActivity;
import com.ixtevia.motowatchlite.util.DateUtils;
import com.ixtevia.motowatchlite.widget.ScaleRulerView;
import com.ixtevia.motowatchlite.widget.wheelview.WheelView;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import watchsim.SimulatedWatch;

/** The profile and goals from Home's Mine tab: each lands in the user row, on the server and on the watch. */
public class MineProfileTest extends MineHome {

    /**
     * Runs after MineHome's sign-in, so the watch connects for a logged-in user.
     */
    @Before
    public void connect() throws Exception {
        AppHost.connectWatch(WatchAdapterFactory.WatchType.TYPE_S2Pro);
    }

    /** What the watch was last sent as the user's profile. */
    static Object onWatch(String key) {
        // Map.of() is the default when no profile was sent, so a missing key gives null instead of
        // failing.
        return SimulatedWatch.get().<Map<String, Object>>get("profile", Map.of()).get(key);
    }

    /** A slow drag (no fling) that moves the ruler by lines towards larger values. */
    static void drag(ScaleRulerView ruler, int lines, boolean vertical) {
        // The drag length in pixels is (lines + 0.25) × tickSpacing × density; with a spacing of 8
        // and density 2, ten lines give 164 px, leaving the drag a quarter line past the target
        // line.
        float d = (lines + 0.25f) * ruler.tickSpacing * ruler.density;
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 200, 0));
        // Moving towards smaller x or y is what takes the ruler to larger values.
        float x = vertical ? 200 : 200 - d;
        float y = vertical ? 200 - d : 200;
        // The move spans 5 seconds and the lift 5 more, keeping the speed low enough that the
        // ruler does not fling.
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 5000, MotionEvent.ACTION_MOVE, x, y, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 10000, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Opens the profile step of UserInfo's row, saves what pick chose there, and shows UserInfo on return. */
    void profileStep(Activity info, int row, java.util.function.Consumer<Activity> pick) throws Exception {
        // Idling first lets the row take this click.
        shadowOf(Looper.getMainLooper()).idle();
        info.findViewById(row).performClick();
        // The same intent is kept so the result below is matched to the request that started the
        // step.
        Intent toStep = started(MineActivity.class);
        Activity step = AppHost.open(toStep);
        pick.accept(step);
        shadowOf(Looper.getMainLooper()).idle();
        step.findViewById(R.id.btn_ok).performClick();
        AppHost.idle(1);
        // Delivers OK to UserInfo as if the step had returned, which is what makes UserInfo show
        // the new value.
        shadowOf(info).receiveResult(toStep, Activity.RESULT_OK, null);
    }

    @Test
    public void nicknameIsSavedSentAndShownOnTheMineTab() throws Exception {
        Activity personal = click(mineRow(R.id.ll_account, UserInfoActivity.class), R.id.ll_user_account, UserInfoPersonalActivity.class);
        Activity update = click(personal, R.id.ll_nick, UpdateNameActivity.class);
        ((EditText) update.findViewById(R.id.et_content)).setText("Ann B");
        update.findViewById(R.id.btn_ok).performClick();

        // The server update arrives after the click, so it is polled; by then the screen has
        // finished and the local row holds the name.
        AppHost.until(() -> "Ann B".equals(onServer("nickname")));
        assertTrue(update.isFinishing());
        assertEquals("Ann B", user().nickname);
        // Resuming the paused Home refreshes the Mine tab's name label.
        home.resume();
        assertEquals("Ann B", home.get().mineFragment.mTvName.getText().toString());
    }

    @Test
    public void emptyNicknameIsRefused() throws Exception {
        Activity personal = click(mineRow(R.id.ll_account, UserInfoActivity.class), R.id.ll_user_account, UserInfoPersonalActivity.class);
        Activity update = click(personal, R.id.ll_nick, UpdateNameActivity.class);
        ((EditText) update.findViewById(R.id.et_content)).setText("   ");
        update.findViewById(R.id.btn_ok).performClick();

        assertFalse(update.isFinishing());
        assertEquals(app().getString(R.string.user_info_change_nick_prompt), ShadowToast.getTextOfLatestToast());
        assertEquals(ACCOUNT, user().nickname);
    }

    @Test
    public void heightIsSavedSentToServerAndWatchAndShownOnReturn() throws Exception {
        Activity info = mineRow(R.id.ll_account, UserInfoActivity.class);
        // Ten lines upward on the height ruler is expected to land on 170.
        profileStep(info, R.id.ll_height, step -> drag(step.findViewById(R.id.height_ruler), 10, true));

        AppHost.until(() -> "170".equals(onServer("height")) && Integer.valueOf(170).equals(onWatch("height")));
        assertEquals("170", user().height);
        assertEquals("170cm", ((TextView) info.findViewById(R.id.tv_height)).getText().toString());
    }

    @Test
    public void weightIsSavedSentToServerAndWatchAndShownOnReturn() throws Exception {
        Activity info = mineRow(R.id.ll_account, UserInfoActivity.class);
        profileStep(info, R.id.ll_weight, step -> drag(step.findViewById(R.id.weight_ruler), 5, false));

        // The watch receives the weight as an Integer, while the server and the local row hold it
        // as text.
        AppHost.until(() -> "85".equals(onServer("weight")) && Integer.valueOf(85).equals(onWatch("weight")));
        assertEquals("85", user().weight);
        assertEquals("85kg", ((TextView) info.findViewById(R.id.tv_weight)).getText().toString());
    }

    @Test
    public void kilogramsShowAsPoundsOnceTheHeightTurnsImperial() throws Exception {
        Activity info = mineRow(R.id.ll_account, UserInfoActivity.class);
        // After 85 kg is saved, switching the height step to inches makes the weight row show
        // pounds: 85 × 2.2046 is about 187.4, shown as 187lb.
        profileStep(info, R.id.ll_weight, step -> drag(step.findViewById(R.id.weight_ruler), 5, false));
        profileStep(info, R.id.ll_height, step -> step.findViewById(R.id.tv_in).performClick());

        assertEquals("187lb", ((TextView) info.findViewById(R.id.tv_weight)).getText().toString());
    }

    @Test
    public void sexIsSavedSentAndShownOnReturn() throws Exception {
        Activity info = mineRow(R.id.ll_account, UserInfoActivity.class);
        profileStep(info, R.id.ll_sex, step -> step.findViewById(R.id.rl_female).performClick());

        // The female choice is stored as 0 on the server and in the row.
        AppHost.until(() -> "0".equals(onServer("sex")));
        assertEquals(0, user().sex);
        assertEquals(app().getString(R.string.female), ((TextView) info.findViewById(R.id.tv_sex)).getText().toString());
    }

    @Test
    public void birthdayIsSavedSentAndShownOnReturn() throws Exception {
        Activity info = mineRow(R.id.ll_account, UserInfoActivity.class);
        profileStep(info, R.id.ll_birthday, step -> {
            // Moving the year wheel 20 items forward gives 1990-1-1; the server holds that date as
            // the number getStringToDate makes of it.
            WheelView year = step.findViewById(R.id.year);
            year.setCurrentItem(year.getCurrentItem() + 20);
        });

        AppHost.until(() -> String.valueOf(DateUtils.getStringToDate("1990-1-1")).equals(onServer("birthday")));
        assertEquals("1990-1-1", user().birthday);
        assertEquals("1990-1-1", ((TextView) info.findViewById(R.id.tv_birthday)).getText().toString());
    }

    @Test
    public void stepGoalIsSavedSentToServerAndWatchAndShownOnReturn() throws Exception {
        Activity plan = mineRow(R.id.ll_step_plan, StepPlanActivity.class);
        ((EditText) plan.findViewById(R.id.et_step)).setText("12000");
        plan.findViewById(R.id.btn_ok).performClick();

        // The goal must reach both the server and the watch's stepGoal before the row and the Mine
        // tab's label are checked.
        AppHost.until(() -> "12000".equals(onServer("planStep")) && Integer.valueOf(12000).equals(SimulatedWatch.get().get("stepGoal", 0)));
        assertTrue(plan.isFinishing());
        assertEquals(12000, user().planStep);
        home.resume();
        assertEquals(app().getString(R.string.plan_step_count, 12000),
                home.get().mineFragment.mTvStepPlan.getText().toString());
    }
}
