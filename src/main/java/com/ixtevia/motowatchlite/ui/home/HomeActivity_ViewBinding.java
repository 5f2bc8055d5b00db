/*
 * Connects HomeActivity's annotated fields to views inside the given source view and routes taps
 * on the three tab layouts to onViewClicked. The constructor fills the fields and sets the
 * listeners; unbind clears both, and it may be called only once per instance.
 */
package com.ixtevia.motowatchlite.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.CustomViewPager;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  public HomeActivity target;

  /**
   * This and the two view fields below are kept only so unbind can remove the listeners set on
   * them.
   */
  public View llHealthView;

  public View llMineView;

  public View llSportView;

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong type, so a layout
    // change shows up at binding time.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mainViewPager, "field 'mViewPager'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_health, "field 'mLayoutHealth' and method 'onViewClicked'");
    target.mLayoutHealth = Utils.castView(view, R.id.ll_health, "field 'mLayoutHealth'", LinearLayout.class);
    llHealthView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine, "field 'mLayoutMine' and method 'onViewClicked'");
    target.mLayoutMine = Utils.castView(view, R.id.ll_mine, "field 'mLayoutMine'", LinearLayout.class);
    llMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sport, "field 'mLayoutSport' and method 'onViewClicked'");
    target.mLayoutSport = Utils.castView(view, R.id.ll_sport, "field 'mLayoutSport'", LinearLayout.class);
    llSportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvHealth = Utils.findRequiredViewAsType(source, R.id.iv_health, "field 'mIvHealth'", ImageView.class);
    target.mTvHealth = Utils.findRequiredViewAsType(source, R.id.tv_health, "field 'mTvHealth'", TextView.class);
    target.mIvMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'mIvMine'", ImageView.class);
    target.mTvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'mTvMine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call fails the check above.
    this.target = null;

    target.mViewPager = null;
    target.mLayoutHealth = null;
    target.mLayoutMine = null;
    target.mLayoutSport = null;
    target.mIvHealth = null;
    target.mTvHealth = null;
    target.mIvMine = null;
    target.mTvMine = null;

    // Detaching the listeners stops the views from calling into the activity after unbinding.
    llHealthView.setOnClickListener(null);
    llHealthView = null;
    llMineView.setOnClickListener(null);
    llMineView = null;
    llSportView.setOnClickListener(null);
    llSportView = null;
  }
}
