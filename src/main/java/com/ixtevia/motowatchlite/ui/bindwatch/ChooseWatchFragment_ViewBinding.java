/*
 * Wires ChooseWatchFragment to its inflated layout. The constructor looks up each required view by
 * id and stores the title, back and title-row views in the fragment's fields. It attaches a click
 * listener to the back row and the five model rows, and each listener forwards to onViewClicked.
 * Every clickable view is also kept in its own field so unbind can detach its listener. unbind
 * clears the target, nulls the fragment fields and removes the listeners, and may run only once.
 */
package com.ixtevia.motowatchlite.ui.bindwatch;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class ChooseWatchFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; it doubles as the already-cleared flag.
   */
  public ChooseWatchFragment target;

  public View viewM80;

  public View viewS8;

  public View viewUte;

  public View viewS60;

  public View viewS4;

  public View viewBack;

  @UiThread
  public ChooseWatchFragment_ViewBinding(final ChooseWatchFragment target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // ll_back serves as both the mBack field and a click target, so it is fetched once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.ll_back, "field 'mBack'", RelativeLayout.class);
    viewBack = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvThree = Utils.findRequiredViewAsType(source, R.id.tv_title_three, "field 'mTvThree'", TextView.class);
    target.mTvFour = Utils.findRequiredViewAsType(source, R.id.tv_title_four, "field 'mTvFour'", TextView.class);
    target.mTvFive = Utils.findRequiredViewAsType(source, R.id.tv_title_five, "field 'mTvFive'", TextView.class);
    // The model rows have no fields in the fragment, only the shared click handler.
    view = Utils.findRequiredView(source, R.id.ll_ute, "method 'onViewClicked'");
    viewUte = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_s8, "method 'onViewClicked'");
    viewS8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_s60, "method 'onViewClicked'");
    viewS60 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_s4, "method 'onViewClicked'");
    viewS4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_m80, "method 'onViewClicked'");
    viewM80 = view;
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
    ChooseWatchFragment target = this.target;
    // A second unbind call throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
    target.mTvThree = null;
    target.mTvFour = null;
    target.mTvFive = null;

    // Listeners are cleared because each anonymous listener captures the fragment, which the views
    // would otherwise keep reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewUte.setOnClickListener(null);
    viewUte = null;
    viewS8.setOnClickListener(null);
    viewS8 = null;
    viewS60.setOnClickListener(null);
    viewS60 = null;
    viewS4.setOnClickListener(null);
    viewS4 = null;
    viewM80.setOnClickListener(null);
    viewM80 = null;
  }
}
