/*
 * Binds and releases the ivBiaoPan image of a grid row holder: the constructor looks the view up
 * in the row view, and unbind clears it once.
 */
package com.ixtevia.motowatchlite.ui.mywatch.watchcenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class WatchCenterFragment$MusicListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public WatchCenterFragment.MusicListAdapter.ViewHolder target;

  @UiThread
  public WatchCenterFragment$MusicListAdapter$ViewHolder_ViewBinding(
      WatchCenterFragment.MusicListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails at bind time if the row lacks this id or the view there is not a RoundedImageView.
    target.ivBiaoPan = Utils.findRequiredViewAsType(source, R.id.ivBiaoPan, "field 'ivBiaoPan'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchCenterFragment.MusicListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBiaoPan = null;
  }
}
