/*
 * Wires a HomeTestFragment to the views of its layout and later releases them. The constructor
 * finds each required view by resource id inside the source view, casts it to the type of the
 * matching fragment field and stores it there. For each clickable view it also attaches a
 * debounced listener that forwards to the fragment's single onViewClicked handler. References to
 * every clickable view are kept in this object's own fields so that unbind can detach those
 * listeners. The constructor runs first; unbind may then be called once, and a second call throws.
 */
package com.ixtevia.motowatchlite.test;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

/**
 * Implements Unbinder so the owner can hold this object and release the bindings when the
 * fragment's views are torn down.
 */
public class HomeTestFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; it is set to null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  public HomeTestFragment target;

  /**
   * Each View field below holds the same view that received a click listener, kept only so unbind
   * can remove that listener; all are null after unbind.
   */
  public View stepLayoutView;

  public View sleepLayoutView;

  public View userLayoutView;

  public View sportLayoutView;

  public View watchLayoutView;

  public View insertStepButton;

  public View insertSleepButton;

  public View insertSleepMonthButton;

  public View insertHeartButton;

  public View insertHeartMonthButton;

  public View insertStepMonthButton;

  public View heartLayoutView;

  public View getStepButton;

  public View getSleepButton;

  public View getSportButton;

  public View w3Button;

  public View w4Button;

  public View syncStepButton;

  public View testButton;

  /**
   * This field and insertDayStepButton are the only references to their views, since the fragment
   * has no field for either; only their click listener is bound.
   */
  public View autoTestButton;

  public View insertDayStepButton;

  /**
   * Must run on the main thread because it touches views and sets listeners. Every lookup is
   * required: if an id is missing from source or the view is not of the expected class,
   * ButterKnife's Utils throws IllegalStateException, naming the field or method from the quoted
   * description, and the fragment is left partly bound.
   */
  @UiThread
  public HomeTestFragment_ViewBinding(final HomeTestFragment target, View source) {
    this.target = target;

    View view;
    // The view is fetched once as a plain View and reused for the fragment field, the tracking
    // field and the listener, so all three refer to the same object.
    view = Utils.findRequiredView(source, R.id.layout_step, "field 'mLayoutStep' and method 'onViewClicked'");
    // castView checks the runtime class, so a layout that declares this id as something other than
    // a RelativeLayout fails here rather than later where the field is used.
    target.mLayoutStep = Utils.castView(view, R.id.layout_step, "field 'mLayoutStep'", RelativeLayout.class);
    stepLayoutView = view;
    // DebouncingOnClickListener drops a click that arrives shortly after another debounced click,
    // including one on a different view, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All 21 clickable views share this one handler, so onViewClicked must tell them apart
        // from the view it receives.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sleep, "field 'mLayoutSleep' and method 'onViewClicked'");
    target.mLayoutSleep = Utils.castView(view, R.id.layout_sleep, "field 'mLayoutSleep'", RelativeLayout.class);
    sleepLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_user, "field 'mLayoutUser' and method 'onViewClicked'");
    target.mLayoutUser = Utils.castView(view, R.id.layout_user, "field 'mLayoutUser'", LinearLayout.class);
    userLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are looked up and typed in one call and get no listener, so unbind only
    // has to null their fragment fields.
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTvNick'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_sport, "field 'mLayoutSport' and method 'onViewClicked'");
    target.mLayoutSport = Utils.castView(view, R.id.layout_sport, "field 'mLayoutSport'", LinearLayout.class);
    sportLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_watch, "field 'mLayoutWatch' and method 'onViewClicked'");
    target.mLayoutWatch = Utils.castView(view, R.id.layout_watch, "field 'mLayoutWatch'", LinearLayout.class);
    watchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvStepCount = Utils.findRequiredViewAsType(source, R.id.step_count, "field 'mTvStepCount'", TextView.class);
    target.mTvSleepMinute = Utils.findRequiredViewAsType(source, R.id.sleep_count_minute, "field 'mTvSleepMinute'", TextView.class);
    // Hours come from the id sleep_count while minutes come from sleep_count_minute; the field
    // names, not the ids, say which is which.
    target.mTvSleepHour = Utils.findRequiredViewAsType(source, R.id.sleep_count, "field 'mTvSleepHour'", TextView.class);
    // Buttons from here on follow the same find, cast, track and listen sequence as the layouts
    // above. Dropping a step for one view would leave its fragment field unset or its listener
    // attached after unbind.
    view = Utils.findRequiredView(source, R.id.button_insert_step, "field 'button_insert_step' and method 'onViewClicked'");
    target.button_insert_step = Utils.castView(view, R.id.button_insert_step, "field 'button_insert_step'", Button.class);
    insertStepButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_insert_sleep, "field 'button_insert_sleep' and method 'onViewClicked'");
    target.button_insert_sleep = Utils.castView(view, R.id.button_insert_sleep, "field 'button_insert_sleep'", Button.class);
    insertSleepButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_insert_sleep_month, "field 'button_insert_sleep_month' and method 'onViewClicked'");
    target.button_insert_sleep_month = Utils.castView(view, R.id.button_insert_sleep_month, "field 'button_insert_sleep_month'", Button.class);
    insertSleepMonthButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_insert_heart, "field 'button_insert_heart' and method 'onViewClicked'");
    target.button_insert_heart = Utils.castView(view, R.id.button_insert_heart, "field 'button_insert_heart'", Button.class);
    insertHeartButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_insert_heart_month, "field 'button_insert_heart_month' and method 'onViewClicked'");
    target.button_insert_heart_month = Utils.castView(view, R.id.button_insert_heart_month, "field 'button_insert_heart_month'", Button.class);
    insertHeartMonthButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_insert_step_month, "field 'button_insert_step_month' and method 'onViewClicked'");
    target.button_insert_step_month = Utils.castView(view, R.id.button_insert_step_month, "field 'button_insert_step_month'", Button.class);
    insertStepMonthButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'mTvHeartRate'", TextView.class);
    target.mTvHeartTime = Utils.findRequiredViewAsType(source, R.id.tv_last_heart_time, "field 'mTvHeartTime'", TextView.class);
    // The heart container is found under ll_heart rather than a layout_ id like the other section
    // containers, but it is stored, tracked and clicked the same way.
    view = Utils.findRequiredView(source, R.id.ll_heart, "field 'mLayoutHeart' and method 'onViewClicked'");
    target.mLayoutHeart = Utils.castView(view, R.id.ll_heart, "field 'mLayoutHeart'", LinearLayout.class);
    heartLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_getStep, "field 'mBtnGetStep' and method 'onViewClicked'");
    target.mBtnGetStep = Utils.castView(view, R.id.button_getStep, "field 'mBtnGetStep'", Button.class);
    getStepButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_getSleep, "field 'mBtnGetSleep' and method 'onViewClicked'");
    target.mBtnGetSleep = Utils.castView(view, R.id.button_getSleep, "field 'mBtnGetSleep'", Button.class);
    getSleepButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_getSport, "field 'mButtonGetSport' and method 'onViewClicked'");
    target.mButtonGetSport = Utils.castView(view, R.id.button_getSport, "field 'mButtonGetSport'", Button.class);
    getSportButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The button_w3 and button_w4 views are bound exactly like the other buttons; what a click
    // does is decided entirely in onViewClicked.
    view = Utils.findRequiredView(source, R.id.button_w3, "field 'button_w3' and method 'onViewClicked'");
    target.button_w3 = Utils.castView(view, R.id.button_w3, "field 'button_w3'", Button.class);
    w3Button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_w4, "field 'button_w4' and method 'onViewClicked'");
    target.button_w4 = Utils.castView(view, R.id.button_w4, "field 'button_w4'", Button.class);
    w4Button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_syncStep, "field 'button_syncStep' and method 'onViewClicked'");
    target.button_syncStep = Utils.castView(view, R.id.button_syncStep, "field 'button_syncStep'", Button.class);
    syncStepButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_test, "field 'mButtonTest' and method 'onViewClicked'");
    target.mButtonTest = Utils.castView(view, R.id.button_test, "field 'mButtonTest'", Button.class);
    testButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    // Only the click handler is bound for this id, so the view is not stored in the fragment and
    // the description names just the method. The id's capitalised prefix must match the layout
    // resource exactly or the lookup throws.
    view = Utils.findRequiredView(source, R.id.Button_auto_test, "method 'onViewClicked'");
    autoTestButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_insert_day_step, "method 'onViewClicked'");
    insertDayStepButton = view;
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
    HomeTestFragment target = this.target;
    // Reading target into a local and checking it first makes a second unbind throw a clear
    // IllegalStateException instead of a NullPointerException on the already cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so this binding no longer refers to the fragment, while the
    // rest of the method still works through the local copy.
    this.target = null;

    // Nulling all 27 fragment fields stops the fragment from holding views after its view
    // hierarchy is gone; fragment code that reads them after unbind sees null.
    target.mLayoutStep = null;
    target.mLayoutSleep = null;
    target.mLayoutUser = null;
    target.mTvNick = null;
    target.mIvIcon = null;
    target.mLayoutSport = null;
    target.mLayoutWatch = null;
    target.mTvStepCount = null;
    target.mTvSleepMinute = null;
    target.mTvSleepHour = null;
    target.button_insert_step = null;
    target.button_insert_sleep = null;
    target.button_insert_sleep_month = null;
    target.button_insert_heart = null;
    target.button_insert_heart_month = null;
    target.button_insert_step_month = null;
    target.mTvHeartRate = null;
    target.mTvHeartTime = null;
    target.mLayoutHeart = null;
    target.mBtnGetStep = null;
    target.mBtnGetSleep = null;
    target.mButtonGetSport = null;
    target.button_w3 = null;
    target.button_w4 = null;
    target.button_syncStep = null;
    target.mButtonTest = null;
    target.mTvInfo = null;

    // Each listener is an anonymous class that captures target, so a view that outlived the
    // fragment would otherwise still reach it; the listener is removed before the tracking field
    // is cleared. There are 21 such views: 19 that also have a fragment field plus the auto-test
    // and insert-day-step views.
    stepLayoutView.setOnClickListener(null);
    stepLayoutView = null;
    sleepLayoutView.setOnClickListener(null);
    sleepLayoutView = null;
    userLayoutView.setOnClickListener(null);
    userLayoutView = null;
    sportLayoutView.setOnClickListener(null);
    sportLayoutView = null;
    watchLayoutView.setOnClickListener(null);
    watchLayoutView = null;
    insertStepButton.setOnClickListener(null);
    insertStepButton = null;
    insertSleepButton.setOnClickListener(null);
    insertSleepButton = null;
    insertSleepMonthButton.setOnClickListener(null);
    insertSleepMonthButton = null;
    insertHeartButton.setOnClickListener(null);
    insertHeartButton = null;
    insertHeartMonthButton.setOnClickListener(null);
    insertHeartMonthButton = null;
    insertStepMonthButton.setOnClickListener(null);
    insertStepMonthButton = null;
    heartLayoutView.setOnClickListener(null);
    heartLayoutView = null;
    getStepButton.setOnClickListener(null);
    getStepButton = null;
    getSleepButton.setOnClickListener(null);
    getSleepButton = null;
    getSportButton.setOnClickListener(null);
    getSportButton = null;
    w3Button.setOnClickListener(null);
    w3Button = null;
    w4Button.setOnClickListener(null);
    w4Button = null;
    syncStepButton.setOnClickListener(null);
    syncStepButton = null;
    testButton.setOnClickListener(null);
    testButton = null;
    // These last two views have no fragment field, so this is the only place their listeners are
    // removed.
    autoTestButton.setOnClickListener(null);
    autoTestButton = null;
    insertDayStepButton.setOnClickListener(null);
    insertDayStepButton = null;
  }
}
