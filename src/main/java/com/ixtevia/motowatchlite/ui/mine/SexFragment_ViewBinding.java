/*
 * Connects a SexFragment to its inflated layout. The constructor looks up each required view by
 * id, stores it in the fragment's fields, and sends clicks from the male, female, no-sex, OK and
 * back views to the fragment's single onViewClicked handler through debounced listeners. unbind
 * reverses this by nulling the fragment's fields and detaching each listener, and it may run only
 * once per binding.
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

public class SexFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  public SexFragment target;

  /**
   * Views that were given click listeners are kept here so unbind can detach them; the back view
   * has no fragment field, so backView is its only reference.
   */
  public View maleView;

  public View femaleView;

  public View noSexView;

  public View okView;

  public View backView;

  @UiThread
  public SexFragment_ViewBinding(final SexFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the quoted field and method if the id is absent,
    // and castView likewise fails if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.rl_male, "field 'mBtMale' and method 'onViewClicked'");
    target.mBtMale = Utils.castView(view, R.id.rl_male, "field 'mBtMale'", Button.class);
    maleView = view;
    // The debouncing listener passes one click through and drops further clicks until it
    // re-enables itself, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_female, "field 'mBtFemale' and method 'onViewClicked'");
    target.mBtFemale = Utils.castView(view, R.id.rl_female, "field 'mBtFemale'", Button.class);
    femaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_no_sex, "field 'mBtNoSex' and method 'onViewClicked'");
    target.mBtNoSex = Utils.castView(view, R.id.bt_no_sex, "field 'mBtNoSex'", Button.class);
    noSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onViewClicked'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLayoutDot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'mLayoutDot'", LinearLayout.class);
    target.mIvProgressbg = Utils.findRequiredViewAsType(source, R.id.iv_progress_bg, "field 'mIvProgressbg'", ImageView.class);
    // mIvShow is stored as a plain View, with no type cast.
    target.mIvShow = Utils.findRequiredView(source, R.id.iv_show, "field 'mIvShow'");
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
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
    SexFragment target = this.target;
    // Guards against a second unbind; the target is copied into a local and the field cleared
    // first, so the fragment fields can still be nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtMale = null;
    target.mBtFemale = null;
    target.mBtNoSex = null;
    target.mTitle = null;
    target.btn_ok = null;
    target.mLayoutDot = null;
    target.mIvProgressbg = null;
    target.mIvShow = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    maleView.setOnClickListener(null);
    maleView = null;
    femaleView.setOnClickListener(null);
    femaleView = null;
    noSexView.setOnClickListener(null);
    noSexView = null;
    okView.setOnClickListener(null);
    okView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
