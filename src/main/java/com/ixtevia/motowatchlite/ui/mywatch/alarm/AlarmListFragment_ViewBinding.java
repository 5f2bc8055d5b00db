/*
 * Binds AlarmListFragment's title, three alarm slot views and back button from a root view, and
 * releases them in unbind. Only the back button gets a click listener here; the fragment sets the
 * slots' own listeners.
 */
package com.ixtevia.motowatchlite.ui.mywatch.alarm;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.AlarmShowView;

public class AlarmListFragment_ViewBinding implements Unbinder {
  public AlarmListFragment target;

  public View backView;

  @UiThread
  public AlarmListFragment_ViewBinding(final AlarmListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is of another type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mAlarm1 = Utils.findRequiredViewAsType(source, R.id.alarm1, "field 'mAlarm1'", AlarmShowView.class);
    target.mAlarm2 = Utils.findRequiredViewAsType(source, R.id.alarm2, "field 'mAlarm2'", AlarmShowView.class);
    target.mAlarm3 = Utils.findRequiredViewAsType(source, R.id.alarm3, "field 'mAlarm3'", AlarmShowView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    // Debounced, so a rapid double tap on back reaches onViewClicked once.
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
    AlarmListFragment target = this.target;
    // Throws on a second unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mAlarm1 = null;
    target.mAlarm2 = null;
    target.mAlarm3 = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
