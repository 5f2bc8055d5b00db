/*
 * Binds the alarm edit fragment's title, time labels, hour and minute wheels, OK button and
 * weekday row to its fields, and sends clicks on OK and on the back area to the fragment's single
 * onViewClicked handler. The constructor looks up each view in the source hierarchy, casts it and
 * stores it on the target. It keeps the two clickable views so that unbind can later detach their
 * listeners. unbind may run only once after construction: it nulls the target's view fields and
 * the listeners, and a second call throws.
 */
package com.ixtevia.motowatchlite.ui.mywatch.alarm;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.wheelview.WheelView;

public class W4AlarmEditFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings have already been released.
   */
  public W4AlarmEditFragment target;

  public View viewBtnOk;

  public View viewBack;

  @UiThread
  public W4AlarmEditFragment_ViewBinding(final W4AlarmEditFragment target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mHour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'mHour'", TextView.class);
    target.mMinute = Utils.findRequiredViewAsType(source, R.id.minute, "field 'mMinute'", TextView.class);
    target.mWvHour = Utils.findRequiredViewAsType(source, R.id.wv_hour, "field 'mWvHour'", WheelView.class);
    target.mWvMinute = Utils.findRequiredViewAsType(source, R.id.wv_minute, "field 'mWvMinute'", WheelView.class);
    // The description string only appears in the exception thrown when the id is absent from the
    // layout; this one view becomes both a field and a click source.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    viewBtnOk = view;
    // ButterKnife's debouncing listener drops repeated taps that come in before the previous click
    // has finished dispatching. Both click sources call the same handler, which must tell them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myLayoutWeek = Utils.findRequiredViewAsType(source, R.id.ll_weekall, "field 'myLayoutWeek'", LinearLayout.class);
    // The back area is bound only for its click and has no field on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    W4AlarmEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mHour = null;
    target.mMinute = null;
    target.mWvHour = null;
    target.mWvMinute = null;
    target.mBtnOk = null;
    target.myLayoutWeek = null;

    // Detaching the listeners stops the views from holding on to the fragment through the
    // anonymous classes.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
