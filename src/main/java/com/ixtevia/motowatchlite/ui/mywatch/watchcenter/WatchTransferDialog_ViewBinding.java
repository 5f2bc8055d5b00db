/*
 * Binds the transfer dialog's picture, progress bar, sync label and bottom bar, and routes clicks
 * on the sync label to the dialog's onViewClicked(). The sync view is kept in its own field so
 * unbind(), allowed only once, can detach the listener.
 */
package com.ixtevia.motowatchlite.ui.mywatch.watchcenter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class WatchTransferDialog_ViewBinding implements Unbinder {
  public WatchTransferDialog target;

  public View txtSyncView;

  @UiThread
  public WatchTransferDialog_ViewBinding(final WatchTransferDialog target, View source) {
    this.target = target;

    View view;
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", RoundedImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The view is fetched untyped first so the same reference can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.txtSync, "field 'txtSync' and method 'onViewClicked'");
    target.txtSync = Utils.castView(view, R.id.txtSync, "field 'txtSync'", TextView.class);
    txtSyncView = view;
    // The debouncing listener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchTransferDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.progressBar = null;
    target.txtSync = null;
    target.rlBottom = null;

    // Detaching stops the retained view from calling back into a dialog whose fields are now null.
    txtSyncView.setOnClickListener(null);
    txtSyncView = null;
  }
}
