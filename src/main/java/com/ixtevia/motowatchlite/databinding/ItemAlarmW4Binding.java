/*
 * Inflates the item_alarm_w4 layout and keeps typed references to its LinearLayout root and ten
 * children: a Switch, hour and minute texts, and seven weekday TextViews. It looks up exactly the
 * same ten IDs as ItemAlarmBinding, so both layouts must declare all of them. Both inflate
 * overloads inflate and delegate to bind. bind builds the holder only after every child is found.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class ItemAlarmW4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch alarmSB;

  @NonNull
  public final TextView hour;

  @NonNull
  public final TextView minute;

  /**
   * The seven weekday fields are separate TextViews from IDs week1 to week7, in that order. They
   * are not held in an array or list.
   */
  @NonNull
  public final TextView week1;

  @NonNull
  public final TextView week2;

  @NonNull
  public final TextView week3;

  @NonNull
  public final TextView week4;

  @NonNull
  public final TextView week5;

  @NonNull
  public final TextView week6;

  @NonNull
  public final TextView week7;

  private ItemAlarmW4Binding(@NonNull LinearLayout rootView, @NonNull Switch alarmSB,
      @NonNull TextView hour, @NonNull TextView minute, @NonNull TextView week1,
      @NonNull TextView week2, @NonNull TextView week3, @NonNull TextView week4,
      @NonNull TextView week5, @NonNull TextView week6, @NonNull TextView week7) {
    this.rootView = rootView;
    this.alarmSB = alarmSB;
    this.hour = hour;
    this.minute = minute;
    this.week1 = week1;
    this.week2 = week2;
    this.week3 = week3;
    this.week4 = week4;
    this.week5 = week5;
    this.week6 = week6;
    this.week7 = week7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmW4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmW4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout parameters. The addView below
    // attaches only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_alarm_w4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmW4Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // id is reassigned just before each lookup, so after a break it holds the first ID in this
      // order that was not found. Later IDs are never checked.
      id = R.id.alarmSB;
      Switch alarmSB = ViewBindings.findChildViewById(rootView, id);
      if (alarmSB == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.week1;
      TextView week1 = ViewBindings.findChildViewById(rootView, id);
      if (week1 == null) {
        break missingId;
      }

      id = R.id.week2;
      TextView week2 = ViewBindings.findChildViewById(rootView, id);
      if (week2 == null) {
        break missingId;
      }

      id = R.id.week3;
      TextView week3 = ViewBindings.findChildViewById(rootView, id);
      if (week3 == null) {
        break missingId;
      }

      id = R.id.week4;
      TextView week4 = ViewBindings.findChildViewById(rootView, id);
      if (week4 == null) {
        break missingId;
      }

      id = R.id.week5;
      TextView week5 = ViewBindings.findChildViewById(rootView, id);
      if (week5 == null) {
        break missingId;
      }

      id = R.id.week6;
      TextView week6 = ViewBindings.findChildViewById(rootView, id);
      if (week6 == null) {
        break missingId;
      }

      id = R.id.week7;
      TextView week7 = ViewBindings.findChildViewById(rootView, id);
      if (week7 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a different top element in item_alarm_w4 fails with
      // ClassCastException rather than the missing-view error.
      return new ItemAlarmW4Binding((LinearLayout) rootView, alarmSB, hour, minute, week1, week2,
          week3, week4, week5, week6, week7);
    }
    // getResourceName turns the integer ID into a readable name, for example
    // com.ixtevia.motowatchlite:id/week7, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
