/*
 * Connects a WeightFragment to its inflated layout: the constructor looks up each view by id,
 * stores it in the fragment's fields and routes clicks on the back row, confirm button and both
 * unit labels to onViewClicked. unbind undoes this once, clearing the fields and listeners so the
 * views no longer reach the fragment.
 */
package com.ixtevia.motowatchlite.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.WeightView;

public class WeightFragment_ViewBinding implements Unbinder {
  public WeightFragment target;

  /**
   * The four clickable views are kept so unbind can remove their listeners; the back row has no
   * fragment field, so viewLlBack is its only reference.
   */
  public View viewBtnOk;

  public View viewTvKg;

  public View viewTvLb;

  public View viewLlBack;

  @UiThread
  public WeightFragment_ViewBinding(final WeightFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout must contain every bound id.
    target.mWeightView = Utils.findRequiredViewAsType(source, R.id.weight_ruler, "field 'mWeightView'", WeightView.class);
    target.mWeightValue = Utils.findRequiredViewAsType(source, R.id.tv_user_weight_value, "field 'mWeightValue'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    viewBtnOk = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so fast repeat taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLayoutDot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'mLayoutDot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_kg, "field 'mTvUnitKg' and method 'onViewClicked'");
    target.mTvUnitKg = Utils.castView(view, R.id.tv_kg, "field 'mTvUnitKg'", TextView.class);
    viewTvKg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lb, "field 'mTvUnitLb' and method 'onViewClicked'");
    target.mTvUnitLb = Utils.castView(view, R.id.tv_lb, "field 'mTvUnitLb'", TextView.class);
    viewTvLb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvProgressbg = Utils.findRequiredViewAsType(source, R.id.iv_progress_bg, "field 'mIvProgressbg'", ImageView.class);
    target.mIvShow = Utils.findRequiredView(source, R.id.iv_show, "field 'mIvShow'");
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeightFragment target = this.target;
    // A second unbind throws; clearing target first marks this binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeightView = null;
    target.mWeightValue = null;
    target.mTitle = null;
    target.mBtnOk = null;
    target.mLayoutDot = null;
    target.mTvUnitKg = null;
    target.mTvUnitLb = null;
    target.mIvProgressbg = null;
    target.mIvShow = null;

    // Removing the listeners stops a later click from calling into the fragment, whose view fields
    // are now null.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewTvKg.setOnClickListener(null);
    viewTvKg = null;
    viewTvLb.setOnClickListener(null);
    viewTvLb = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
