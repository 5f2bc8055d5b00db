/*
 * Binds the notification screen's title text and list to fields of MessageNotificationFragment and
 * sends debounced back taps to its onViewClicked. unbind clears those fields and the back
 * listener, and it throws if called a second time.
 */
package com.ixtevia.motowatchlite.ui.mywatch.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class MessageNotificationFragment_ViewBinding implements Unbinder {
  public MessageNotificationFragment target;

  public View backView;

  @UiThread
  public MessageNotificationFragment_ViewBinding(final MessageNotificationFragment target,
      View source) {
    // The title, list and back ids must all exist in source with matching types, or construction
    // throws.
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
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
    MessageNotificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.recyclerView = null;

    // Removing the listener drops the fragment reference captured by the click handler.
    backView.setOnClickListener(null);
    backView = null;
  }
}
