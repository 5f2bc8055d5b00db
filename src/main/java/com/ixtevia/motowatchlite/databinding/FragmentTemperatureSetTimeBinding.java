/*
 * Wraps the fragment_temperature_set_time layout so callers reach its eight child views through
 * typed fields instead of id lookups. Both inflate methods build the tree and then hand the root
 * to bind, which either returns a binding with every view found or throws. Fields are final and
 * set once in the private constructor, so a binding never exists with a view missing.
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

public final class FragmentTemperatureSetTimeBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot; bind casts it to LinearLayout, so a layout
   * with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTest;

  @NonNull
  public final LinearLayout llTimeEnd;

  @NonNull
  public final LinearLayout llTimeStart;

  @NonNull
  public final Switch switchTimedur;

  @NonNull
  public final TextView tvEndTimeTxt;

  @NonNull
  public final TextView tvStartTimeTxt;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * Private so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentTemperatureSetTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTest, @NonNull LinearLayout llTimeEnd,
      @NonNull LinearLayout llTimeStart, @NonNull Switch switchTimedur,
      @NonNull TextView tvEndTimeTxt, @NonNull TextView tvStartTimeTxt,
      @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart) {
    this.rootView = rootView;
    this.llTest = llTest;
    this.llTimeEnd = llTimeEnd;
    this.llTimeStart = llTimeStart;
    this.switchTimedur = switchTimedur;
    this.tvEndTimeTxt = tvEndTimeTxt;
    this.tvStartTimeTxt = tvStartTimeTxt;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is left unattached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentTemperatureSetTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemperatureSetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, not the parent, which
    // bind needs. The parent is still passed so the root's layout params are made for it.
    // Attaching happens by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_temperature_set_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches below rootView, not rootView itself. Lookups run in field order and
   * stop at the first null: if ll_test is found but ll_time_end is not, the break leaves id as
   * ll_time_end.
   */
  @NonNull
  public static FragmentTemperatureSetTimeBinding bind(@NonNull View rootView) {
    // Resolve each required child view; on the first one missing, fall through with its id.
    int id;
    missingId: {
      id = R.id.ll_test;
      LinearLayout llTest = ViewBindings.findChildViewById(rootView, id);
      if (llTest == null) {
        break missingId;
      }

      id = R.id.ll_time_end;
      LinearLayout llTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (llTimeEnd == null) {
        break missingId;
      }

      id = R.id.ll_time_start;
      LinearLayout llTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (llTimeStart == null) {
        break missingId;
      }

      id = R.id.switch_timedur;
      Switch switchTimedur = ViewBindings.findChildViewById(rootView, id);
      if (switchTimedur == null) {
        break missingId;
      }

      id = R.id.tv_end_time_txt;
      TextView tvEndTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeTxt == null) {
        break missingId;
      }

      id = R.id.tv_start_time_txt;
      TextView tvStartTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeTxt == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      return new FragmentTemperatureSetTimeBinding((LinearLayout) rootView, llTest, llTimeEnd,
          llTimeStart, switchTimedur, tvEndTimeTxt, tvStartTimeTxt, tvTimeEnd, tvTimeStart);
    }
    // Reached only through a break, so id is the missing view's id; getResourceName turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
