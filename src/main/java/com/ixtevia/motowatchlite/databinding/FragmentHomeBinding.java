/*
 * Gathers 34 child views of the fragment_home layout (fifteen buttons, one image, eight containers
 * and ten text views) under a LinearLayout root, so callers reach each of them through a final
 * field instead of repeated lookups. Both inflate overloads funnel into bind, which finds each
 * view by id in field order. It then either builds the instance through the private constructor or
 * throws, naming the first id it could not find. Fields are fixed once built, and nothing is
 * looked up again afterwards.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonAutoTest;

  @NonNull
  public final Button buttonGetSleep;

  @NonNull
  public final Button buttonGetSport;

  @NonNull
  public final Button buttonGetStep;

  @NonNull
  public final Button buttonInsertDayStep;

  @NonNull
  public final Button buttonInsertHeart;

  @NonNull
  public final Button buttonInsertHeartMonth;

  @NonNull
  public final Button buttonInsertSleep;

  @NonNull
  public final Button buttonInsertSleepMonth;

  @NonNull
  public final Button buttonInsertStep;

  @NonNull
  public final Button buttonInsertStepMonth;

  @NonNull
  public final Button buttonSyncStep;

  @NonNull
  public final Button buttonTest;

  @NonNull
  public final Button buttonW3;

  @NonNull
  public final Button buttonW4;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A RelativeLayout, unlike the six LinearLayout containers here; the layout must declare a
   * RelativeLayout under layout_sleep or bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutSleep;

  @NonNull
  public final LinearLayout layoutSleepBottom;

  @NonNull
  public final LinearLayout layoutSport;

  /**
   * Also a RelativeLayout, with the same requirement on layout_step.
   */
  @NonNull
  public final RelativeLayout layoutStep;

  @NonNull
  public final LinearLayout layoutStepBottom;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final LinearLayout layoutWatch;

  @NonNull
  public final LinearLayout llHeart;

  @NonNull
  public final TextView sleepCount;

  @NonNull
  public final TextView sleepCountMinute;

  @NonNull
  public final TextView sleepDescriptionHour;

  @NonNull
  public final TextView sleepDescriptionMinute;

  @NonNull
  public final TextView stepCount;

  @NonNull
  public final TextView stepDescription;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLastHeartTime;

  @NonNull
  public final TextView tvNick;

  /**
   * Only bind calls this, after every lookup returned non-null. The arguments are matched by
   * position, and many neighbouring parameters share a type (fifteen Buttons, ten TextViews), so
   * swapping two of them in bind's final call would still compile and bind one view to the other's
   * field.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Button ButtonAutoTest,
      @NonNull Button buttonGetSleep, @NonNull Button buttonGetSport, @NonNull Button buttonGetStep,
      @NonNull Button buttonInsertDayStep, @NonNull Button buttonInsertHeart,
      @NonNull Button buttonInsertHeartMonth, @NonNull Button buttonInsertSleep,
      @NonNull Button buttonInsertSleepMonth, @NonNull Button buttonInsertStep,
      @NonNull Button buttonInsertStepMonth, @NonNull Button buttonSyncStep,
      @NonNull Button buttonTest, @NonNull Button buttonW3, @NonNull Button buttonW4,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout layoutSleep,
      @NonNull LinearLayout layoutSleepBottom, @NonNull LinearLayout layoutSport,
      @NonNull RelativeLayout layoutStep, @NonNull LinearLayout layoutStepBottom,
      @NonNull LinearLayout layoutUser, @NonNull LinearLayout layoutWatch,
      @NonNull LinearLayout llHeart, @NonNull TextView sleepCount,
      @NonNull TextView sleepCountMinute, @NonNull TextView sleepDescriptionHour,
      @NonNull TextView sleepDescriptionMinute, @NonNull TextView stepCount,
      @NonNull TextView stepDescription, @NonNull TextView tvHeartRate, @NonNull TextView tvInfo,
      @NonNull TextView tvLastHeartTime, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ButtonAutoTest = ButtonAutoTest;
    this.buttonGetSleep = buttonGetSleep;
    this.buttonGetSport = buttonGetSport;
    this.buttonGetStep = buttonGetStep;
    this.buttonInsertDayStep = buttonInsertDayStep;
    this.buttonInsertHeart = buttonInsertHeart;
    this.buttonInsertHeartMonth = buttonInsertHeartMonth;
    this.buttonInsertSleep = buttonInsertSleep;
    this.buttonInsertSleepMonth = buttonInsertSleepMonth;
    this.buttonInsertStep = buttonInsertStep;
    this.buttonInsertStepMonth = buttonInsertStepMonth;
    this.buttonSyncStep = buttonSyncStep;
    this.buttonTest = buttonTest;
    this.buttonW3 = buttonW3;
    this.buttonW4 = buttonW4;
    this.ivIcon = ivIcon;
    this.layoutSleep = layoutSleep;
    this.layoutSleepBottom = layoutSleepBottom;
    this.layoutSport = layoutSport;
    this.layoutStep = layoutStep;
    this.layoutStepBottom = layoutStepBottom;
    this.layoutUser = layoutUser;
    this.layoutWatch = layoutWatch;
    this.llHeart = llHeart;
    this.sleepCount = sleepCount;
    this.sleepCountMinute = sleepCountMinute;
    this.sleepDescriptionHour = sleepDescriptionHour;
    this.sleepDescriptionMinute = sleepDescriptionMinute;
    this.stepCount = stepCount;
    this.stepDescription = stepDescription;
    this.tvHeartRate = tvHeartRate;
    this.tvInfo = tvInfo;
    this.tvLastHeartTime = tvLastHeartTime;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, with the type narrowed from the interface's View.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root; parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // Both the attached and the detached path hand the same root to bind.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Labeled block: any failed lookup breaks out with id still set to the failing id, so the code
    // after the block can name it.
    missingId: {
      // Lookup order decides which id gets reported when several are absent: if both button_w3 and
      // tv_nick are missing, only button_w3 is named, because the search stops at the first gap.
      id = R.id.Button_auto_test;
      Button ButtonAutoTest = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAutoTest == null) {
        break missingId;
      }

      id = R.id.button_getSleep;
      Button buttonGetSleep = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetSleep == null) {
        break missingId;
      }

      id = R.id.button_getSport;
      Button buttonGetSport = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetSport == null) {
        break missingId;
      }

      id = R.id.button_getStep;
      Button buttonGetStep = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetStep == null) {
        break missingId;
      }

      id = R.id.button_insert_day_step;
      Button buttonInsertDayStep = ViewBindings.findChildViewById(rootView, id);
      if (buttonInsertDayStep == null) {
        break missingId;
      }

      id = R.id.button_insert_heart;
      Button buttonInsertHeart = ViewBindings.findChildViewById(rootView, id);
      if (buttonInsertHeart == null) {
        break missingId;
      }

      id = R.id.button_insert_heart_month;
      Button buttonInsertHeartMonth = ViewBindings.findChildViewById(rootView, id);
      if (buttonInsertHeartMonth == null) {
        break missingId;
      }

      id = R.id.button_insert_sleep;
      Button buttonInsertSleep = ViewBindings.findChildViewById(rootView, id);
      if (buttonInsertSleep == null) {
        break missingId;
      }

      id = R.id.button_insert_sleep_month;
      Button buttonInsertSleepMonth = ViewBindings.findChildViewById(rootView, id);
      if (buttonInsertSleepMonth == null) {
        break missingId;
      }

      id = R.id.button_insert_step;
      Button buttonInsertStep = ViewBindings.findChildViewById(rootView, id);
      if (buttonInsertStep == null) {
        break missingId;
      }

      id = R.id.button_insert_step_month;
      Button buttonInsertStepMonth = ViewBindings.findChildViewById(rootView, id);
      if (buttonInsertStepMonth == null) {
        break missingId;
      }

      id = R.id.button_syncStep;
      Button buttonSyncStep = ViewBindings.findChildViewById(rootView, id);
      if (buttonSyncStep == null) {
        break missingId;
      }

      id = R.id.button_test;
      Button buttonTest = ViewBindings.findChildViewById(rootView, id);
      if (buttonTest == null) {
        break missingId;
      }

      id = R.id.button_w3;
      Button buttonW3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonW3 == null) {
        break missingId;
      }

      id = R.id.button_w4;
      Button buttonW4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonW4 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_sleep;
      // findChildViewById is generic, so the cast to RelativeLayout happens at this assignment. A
      // view of another type under this id throws ClassCastException here instead of reaching the
      // missing-id message.
      RelativeLayout layoutSleep = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleep == null) {
        break missingId;
      }

      id = R.id.layout_sleep_bottom;
      LinearLayout layoutSleepBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleepBottom == null) {
        break missingId;
      }

      id = R.id.layout_sport;
      LinearLayout layoutSport = ViewBindings.findChildViewById(rootView, id);
      if (layoutSport == null) {
        break missingId;
      }

      id = R.id.layout_step;
      // Same typed assignment as layout_sleep: a non-RelativeLayout view under layout_step throws
      // ClassCastException here.
      RelativeLayout layoutStep = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep == null) {
        break missingId;
      }

      id = R.id.layout_step_bottom;
      LinearLayout layoutStepBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutStepBottom == null) {
        break missingId;
      }

      id = R.id.layout_user;
      LinearLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.layout_watch;
      LinearLayout layoutWatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatch == null) {
        break missingId;
      }

      id = R.id.ll_heart;
      // llHeart is typed as LinearLayout, so the view under ll_heart must be one.
      LinearLayout llHeart = ViewBindings.findChildViewById(rootView, id);
      if (llHeart == null) {
        break missingId;
      }

      id = R.id.sleep_count;
      TextView sleepCount = ViewBindings.findChildViewById(rootView, id);
      if (sleepCount == null) {
        break missingId;
      }

      id = R.id.sleep_count_minute;
      TextView sleepCountMinute = ViewBindings.findChildViewById(rootView, id);
      if (sleepCountMinute == null) {
        break missingId;
      }

      id = R.id.sleep_description_hour;
      TextView sleepDescriptionHour = ViewBindings.findChildViewById(rootView, id);
      if (sleepDescriptionHour == null) {
        break missingId;
      }

      id = R.id.sleep_description_minute;
      TextView sleepDescriptionMinute = ViewBindings.findChildViewById(rootView, id);
      if (sleepDescriptionMinute == null) {
        break missingId;
      }

      id = R.id.step_count;
      TextView stepCount = ViewBindings.findChildViewById(rootView, id);
      if (stepCount == null) {
        break missingId;
      }

      id = R.id.step_description;
      TextView stepDescription = ViewBindings.findChildViewById(rootView, id);
      if (stepDescription == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_last_heart_time;
      TextView tvLastHeartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastHeartTime == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      // Last of the 34 lookups; if it passes, every required view is present.
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, ButtonAutoTest, buttonGetSleep,
          buttonGetSport, buttonGetStep, buttonInsertDayStep, buttonInsertHeart,
          buttonInsertHeartMonth, buttonInsertSleep, buttonInsertSleepMonth, buttonInsertStep,
          buttonInsertStepMonth, buttonSyncStep, buttonTest, buttonW3, buttonW4, ivIcon,
          layoutSleep, layoutSleepBottom, layoutSport, layoutStep, layoutStepBottom, layoutUser,
          layoutWatch, llHeart, sleepCount, sleepCountMinute, sleepDescriptionHour,
          sleepDescriptionMinute, stepCount, stepDescription, tvHeartRate, tvInfo, tvLastHeartTime,
          tvNick);
    }
    // getResourceName converts the numeric id kept in id into a readable name, of the form
    // <package>:id/tv_nick, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message ends with that name, for example "Missing
    // required view with ID: " plus the name of button_getSleep.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
