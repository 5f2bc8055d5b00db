/*
 * Looks up the heart screen's views inside a given root view, stores them in fields of a
 * HeartFragment, and sends clicks on the back button and the day, week, month and year tabs to
 * that fragment's onViewClicked. The constructor does every lookup and attaches every listener in
 * one pass on the UI thread. unbind reverses that: it clears the fragment's fields and detaches
 * the five listeners, and it may run only once per instance. The binding keeps its own references
 * to the five clickable views so that unbind can still reach them after the fragment's fields are
 * nulled.
 */
package com.ixtevia.motowatchlite.ui.heart;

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
import com.ixtevia.motowatchlite.widget.LineView;
import com.ixtevia.motowatchlite.widget.NoScrollListView;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;

/**
 * Implements Unbinder so the fragment can hold this object and release every binding through a
 * single call.
 */
public class HeartFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as its "already cleared" marker.
   */
  public HeartFragment target;

  /**
   * Kept apart from target.mBack because unbind nulls the fragment's fields before it detaches
   * listeners; the same holds for the other four view fields.
   */
  public View backView;

  public View dayView;

  public View weekView;

  public View monthView;

  public View yearView;

  @UiThread
  public HeartFragment_ViewBinding(final HeartFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type,
    // and the quoted text names the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    target.mTvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'mTvWeek'", TextView.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTvYear'", TextView.class);
    // A clickable view is found untyped, cast for the field, saved for unbind, then given a
    // listener; the description names both the field and the method, so a missing view reports
    // both.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.ll_back, "field 'mBack'", RelativeLayout.class);
    backView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the main thread re-enables
    // it, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five handlers pass the tapped view, so the fragment tells them apart by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_day, "field 'mRlDay' and method 'onViewClicked'");
    target.mRlDay = Utils.castView(view, R.id.rl_day, "field 'mRlDay'", RelativeLayout.class);
    dayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_week, "field 'mRlWeek' and method 'onViewClicked'");
    target.mRlWeek = Utils.castView(view, R.id.rl_week, "field 'mRlWeek'", RelativeLayout.class);
    weekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_month, "field 'mRlMonth' and method 'onViewClicked'");
    target.mRlMonth = Utils.castView(view, R.id.rl_month, "field 'mRlMonth'", RelativeLayout.class);
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_year, "field 'mRlYear' and method 'onViewClicked'");
    target.mRlYear = Utils.castView(view, R.id.rl_year, "field 'mRlYear'", RelativeLayout.class);
    yearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLineView = Utils.findRequiredViewAsType(source, R.id.lineView, "field 'mLineView'", LineView.class);
    target.mListHistory = Utils.findRequiredViewAsType(source, R.id.list_history, "field 'mListHistory'", NoScrollListView.class);
    target.mTvMaxHeart = Utils.findRequiredViewAsType(source, R.id.tv_max_heart, "field 'mTvMaxHeart'", TextView.class);
    target.mTvMinHeart = Utils.findRequiredViewAsType(source, R.id.tv_min_heart, "field 'mTvMinHeart'", TextView.class);
    // mTvTitle is bound to tv_during, while tv_title goes to mTitle above.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_during, "field 'mTvTitle'", TextView.class);
    target.mScroller = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScroller'", ReboundScrollView.class);
    // mLine is kept as a plain View, so no type check is made for top_line.
    target.mLine = Utils.findRequiredView(source, R.id.top_line, "field 'mLine'");
    target.mIvWarn = Utils.findRequiredViewAsType(source, R.id.iv_warn, "field 'mIvWarn'", ImageView.class);
    target.mMenu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'mMenu'", DropdownButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartFragment target = this.target;
    // A second call throws here, because the first call sets target to null before it does
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment drop the views of the layout it was bound to.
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
    target.mTvMaxHeart = null;
    target.mTvMinHeart = null;
    target.mTvTitle = null;
    target.mScroller = null;
    target.mLine = null;
    target.mIvWarn = null;
    target.mMenu = null;

    // Removing the listeners frees the anonymous handlers, which capture the fragment; the binding
    // then drops its own references too.
    backView.setOnClickListener(null);
    backView = null;
    dayView.setOnClickListener(null);
    dayView = null;
    weekView.setOnClickListener(null);
    weekView = null;
    monthView.setOnClickListener(null);
    monthView = null;
    yearView.setOnClickListener(null);
    yearView = null;
  }
}
