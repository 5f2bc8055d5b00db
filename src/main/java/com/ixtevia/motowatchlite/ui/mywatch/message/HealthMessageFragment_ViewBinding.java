/*
 * Connects a HealthMessageFragment to its inflated layout. The constructor fills the title, the
 * three reminder switches and the drink and medicine rows. It sends clicks on the drink, medicine,
 * back and sit rows through debounced listeners to onViewClicked. The switches get no listener
 * here, because the fragment attaches itself to them in onResume. unbind reverses all of this and
 * may be called only once.
 */
package com.ixtevia.motowatchlite.ui.mywatch.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class HealthMessageFragment_ViewBinding implements Unbinder {
  public HealthMessageFragment target;

  /**
   * The four views kept by the binding are exactly the clickable ones, held so that unbind can
   * remove their listeners.
   */
  public View layoutDrinkView;

  public View layoutMedicineView;

  public View backView;

  public View sitView;

  @UiThread
  public HealthMessageFragment_ViewBinding(HealthMessageFragment target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // A missing id or a view of another type makes the lookup throw with the field name, so the
    // fragment never receives a null or wrongly typed switch.
    target.mSwtichSit = Utils.findRequiredViewAsType(source, R.id.switch_sit, "field 'mSwtichSit'", Switch.class);
    target.mSwtichDrink = Utils.findRequiredViewAsType(source, R.id.switch_drink, "field 'mSwtichDrink'", Switch.class);
    target.mSwtichMedicine = Utils.findRequiredViewAsType(source, R.id.switch_medicine, "field 'mSwtichMedicine'", Switch.class);
    view = Utils.findRequiredView(source, R.id.ll_drink, "field 'mLayoutDrink' and method 'onViewClicked'");
    target.mLayoutDrink = Utils.castView(view, R.id.ll_drink, "field 'mLayoutDrink'", LinearLayout.class);
    layoutDrinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_medicine, "field 'mLayoutMedicine' and method 'onViewClicked'");
    target.mLayoutMedicine = Utils.castView(view, R.id.ll_medicine, "field 'mLayoutMedicine'", LinearLayout.class);
    layoutMedicineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sit row, like the back row, is clickable but has no field in the fragment.
    view = Utils.findRequiredView(source, R.id.ll_sit, "method 'onViewClicked'");
    sitView = view;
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
    HealthMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a repeated unbind throw "Bindings already
    // cleared.".
    this.target = null;

    target.mTitle = null;
    target.mSwtichSit = null;
    target.mSwtichDrink = null;
    target.mSwtichMedicine = null;
    target.mLayoutDrink = null;
    target.mLayoutMedicine = null;

    // Detaching the listeners removes the anonymous classes that hold the fragment, so the views
    // keep no path to it.
    layoutDrinkView.setOnClickListener(null);
    layoutDrinkView = null;
    layoutMedicineView.setOnClickListener(null);
    layoutMedicineView = null;
    backView.setOnClickListener(null);
    backView = null;
    sitView.setOnClickListener(null);
    sitView = null;
  }
}
