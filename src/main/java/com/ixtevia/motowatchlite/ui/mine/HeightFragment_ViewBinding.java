/*
 * Binds the views of the HeightFragment layout to its fields and sends clicks on the OK button,
 * the two unit tabs and the back area to its onViewClicked. The constructor looks up each required
 * view by id, casts it to the field's type, and keeps the clickable views in its own fields.
 * unbind nulls the fragment's fields and removes those click listeners. It must be built after the
 * layout is inflated and unbound at most once.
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
import com.ixtevia.motowatchlite.widget.HeightView;

public class HeightFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is null after unbind, which is how a second unbind is detected.
   */
  public HeightFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * own fields are cleared.
   */
  public View viewBtnOk;

  public View viewTvCm;

  public View viewTvIn;

  public View viewLlBack;

  @UiThread
  public HeightFragment_ViewBinding(final HeightFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type. A mismatch between layout and fragment therefore shows up at bind time
    // rather than as a later null.
    target.mHeightView = Utils.findRequiredViewAsType(source, R.id.height_ruler, "field 'mHeightView'", HeightView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mTvSelectedHeight = Utils.findRequiredViewAsType(source, R.id.tv_selected_height, "field 'mTvSelectedHeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'mIvSex'", ImageView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mLayoutDot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'mLayoutDot'", LinearLayout.class);
    target.mIvProgressbg = Utils.findRequiredViewAsType(source, R.id.iv_progress_bg, "field 'mIvProgressbg'", ImageView.class);
    target.mIvShow = Utils.findRequiredView(source, R.id.iv_show, "field 'mIvShow'");
    view = Utils.findRequiredView(source, R.id.tv_cm, "field 'mTvCm' and method 'onViewClicked'");
    target.mTvCm = Utils.castView(view, R.id.tv_cm, "field 'mTvCm'", TextView.class);
    viewTvCm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_in, "field 'mTvIn' and method 'onViewClicked'");
    target.mTvIn = Utils.castView(view, R.id.tv_in, "field 'mTvIn'", TextView.class);
    viewTvIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back area has no field in the fragment; it is looked up only to attach the click
    // handler.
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
    HeightFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeightView = null;
    target.mTitle = null;
    target.mTvSelectedHeight = null;
    target.mBtnOk = null;
    target.mIvSex = null;
    target.mTvSex = null;
    target.mLayoutDot = null;
    target.mIvProgressbg = null;
    target.mIvShow = null;
    target.mTvCm = null;
    target.mTvIn = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewTvCm.setOnClickListener(null);
    viewTvCm = null;
    viewTvIn.setOnClickListener(null);
    viewTvIn = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
