/*
 * Wraps the fragment_birth layout under a LinearLayout root: five WheelView children (year, month,
 * day, hour, min), a Button, a LinearLayout, an ImageView and a plain View. inflate produces the
 * tree, and bind checks each child in alphabetical id order before constructing the binding. As a
 * result, every public field is non-null once an instance exists.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.wheelview.WheelView;

public final class FragmentBirthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final ImageView ivProgressBg;

  /**
   * Declared as plain View, so any view class placed at id iv_show satisfies bind; the other
   * fields require their exact class or a subclass.
   */
  @NonNull
  public final View ivShow;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView year;

  private FragmentBirthBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull WheelView day, @NonNull WheelView hour, @NonNull ImageView ivProgressBg,
      @NonNull View ivShow, @NonNull LinearLayout llDot, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull WheelView year) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.day = day;
    this.hour = hour;
    this.ivProgressBg = ivProgressBg;
    this.ivShow = ivShow;
    this.llDot = llDot;
    this.min = min;
    this.month = month;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here regardless of the argument, so root is the inflated
    // LinearLayout and not the parent. When the caller asked to attach, addView does it next, and
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_ok, day, hour, iv_progress_bg, iv_show, ll_dot, min, month, year, and id is
    // updated before each one. If, say, hour and year are both absent, the break leaves id on hour
    // and only that name is reported.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.iv_progress_bg;
      ImageView ivProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBg == null) {
        break missingId;
      }

      id = R.id.iv_show;
      View ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ll_dot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      return new FragmentBirthBinding((LinearLayout) rootView, btnOk, day, hour, ivProgressBg,
          ivShow, llDot, min, month, year);
    }
    // Converts the remembered id into its resource name so the exception message says which view
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
