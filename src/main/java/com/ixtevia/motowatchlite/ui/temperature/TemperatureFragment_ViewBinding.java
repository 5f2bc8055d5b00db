/*
 * Butter Knife binding for TemperatureFragment. The constructor finds each annotated view in the
 * inflated layout, casts it and writes it into the fragment's fields. It also wires the back view
 * and the four tab views to onViewClicked. It must run after the layout is inflated and before any
 * of those fields is used. unbind reverses it once, clearing the fields and the click listeners.
 */
package com.ixtevia.motowatchlite.ui.temperature;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.DropdownButton;
import com.ixtevia.motowatchlite.widget.NoScrollListView;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;
import com.ixtevia.motowatchlite.widget.TemperatureLineView;

public class TemperatureFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public TemperatureFragment target;

  /**
   * The five clickable views are kept here so unbind can remove their listeners after the
   * fragment's fields have been cleared.
   */
  public View viewBack;

  public View viewDay;

  public View viewWeek;

  public View viewMonth;

  public View viewYear;

  @UiThread
  public TemperatureFragment_ViewBinding(final TemperatureFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    target.mTvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'mTvWeek'", TextView.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTvYear'", TextView.class);
    // Views that are both a field and a click target are looked up once with findRequiredView and
    // then cast, so the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.ll_back, "field 'mBack'", RelativeLayout.class);
    viewBack = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a fast double tap on a tab reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_day, "field 'mRlDay' and method 'onViewClicked'");
    target.mRlDay = Utils.castView(view, R.id.rl_day, "field 'mRlDay'", RelativeLayout.class);
    viewDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_week, "field 'mRlWeek' and method 'onViewClicked'");
    target.mRlWeek = Utils.castView(view, R.id.rl_week, "field 'mRlWeek'", RelativeLayout.class);
    viewWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_month, "field 'mRlMonth' and method 'onViewClicked'");
    target.mRlMonth = Utils.castView(view, R.id.rl_month, "field 'mRlMonth'", RelativeLayout.class);
    viewMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_year, "field 'mRlYear' and method 'onViewClicked'");
    target.mRlYear = Utils.castView(view, R.id.rl_year, "field 'mRlYear'", RelativeLayout.class);
    viewYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLineView = Utils.findRequiredViewAsType(source, R.id.temperaturelineView, "field 'mLineView'", TemperatureLineView.class);
    target.mListHistory = Utils.findRequiredViewAsType(source, R.id.list_history, "field 'mListHistory'", NoScrollListView.class);
    target.mTvMaxTemperature = Utils.findRequiredViewAsType(source, R.id.tv_max_temperature, "field 'mTvMaxTemperature'", TextView.class);
    target.mTvMinTemperature = Utils.findRequiredViewAsType(source, R.id.tv_min_temperature, "field 'mTvMinTemperature'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_during, "field 'mTvTitle'", TextView.class);
    target.mScroller = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScroller'", ReboundScrollView.class);
    // top_line is only used for visibility changes, so it stays a plain View with no cast.
    target.mLine = Utils.findRequiredView(source, R.id.top_line, "field 'mLine'");
    target.mIvWarn = Utils.findRequiredViewAsType(source, R.id.iv_warn, "field 'mIvWarn'", ImageView.class);
    target.mMenu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'mMenu'", DropdownButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemperatureFragment target = this.target;
    // A second call throws instead of touching views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvDay = null;
    target.mTvWeek = null;
    target.mTvMonth = null;
    target.mTvYear = null;
    target.mBack = null;
    target.mRlDay = null;
    target.mRlWeek = null;
    target.mRlMonth = null;
    target.mRlYear = null;
    target.mLineView = null;
    target.mListHistory = null;
    target.mTvMaxTemperature = null;
    target.mTvMinTemperature = null;
    target.mTvTitle = null;
    target.mScroller = null;
    target.mLine = null;
    target.mIvWarn = null;
    target.mMenu = null;

    // The listeners capture target, so removing them stops the kept views from holding on to the
    // fragment after unbinding.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDay.setOnClickListener(null);
    viewDay = null;
    viewWeek.setOnClickListener(null);
    viewWeek = null;
    viewMonth.setOnClickListener(null);
    viewMonth = null;
    viewYear.setOnClickListener(null);
    viewYear = null;
  }
}
