/*
 * Binds the fragment's ten annotated view fields in ButterKnife's generated style: the constructor
 * looks up each view by id in the inflated layout and assigns it to the matching public field,
 * failing at once if a view is missing or has the wrong type. unbind nulls those fields and the
 * stored target, and may be called only once.
 */
package com.ixtevia.motowatchlite.ui.mywatch.oxygen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class OxygenSetFragment_ViewBinding implements Unbinder {
  public OxygenSetFragment target;

  @UiThread
  public OxygenSetFragment_ViewBinding(OxygenSetFragment target, View source) {
    // Kept so unbind can clear the fields of the same fragment it filled.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.mTVPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'mTVPeriod'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mTvPeriodTxt = Utils.findRequiredViewAsType(source, R.id.tv_period_txt, "field 'mTvPeriodTxt'", TextView.class);
    target.mTvTimeDurTxt = Utils.findRequiredViewAsType(source, R.id.tv_time_dur_txt, "field 'mTvTimeDurTxt'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mBack'", RelativeLayout.class);
    target.mLayoutPeriod = Utils.findRequiredViewAsType(source, R.id.ll_period, "field 'mLayoutPeriod'", LinearLayout.class);
    target.mLayoutTimeDur = Utils.findRequiredViewAsType(source, R.id.ll_time_dur, "field 'mLayoutTimeDur'", LinearLayout.class);
    target.mSwitchTest = Utils.findRequiredViewAsType(source, R.id.switch_test, "field 'mSwitchTest'", Switch.class);
    target.mTvTimeDur = Utils.findRequiredViewAsType(source, R.id.tv_time_dur, "field 'mTvTimeDur'", TextView.class);
    target.mIvWarn = Utils.findRequiredViewAsType(source, R.id.iv_warn, "field 'mIvWarn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OxygenSetFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the old view hierarchy, so later code
    // sees null rather than detached views.
    target.mTVPeriod = null;
    target.mTitle = null;
    target.mTvPeriodTxt = null;
    target.mTvTimeDurTxt = null;
    target.mBack = null;
    target.mLayoutPeriod = null;
    target.mLayoutTimeDur = null;
    target.mSwitchTest = null;
    target.mTvTimeDur = null;
    target.mIvWarn = null;
  }
}
