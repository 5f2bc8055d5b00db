/*
 * Binds the dialog_pic_upgrade layout, a RelativeLayout root, to a RoundedImageView ivPic, a
 * ProgressBar, a nested RelativeLayout rlBottom and a TextView txtSync. The inflate methods
 * inflate this layout and pass its root to bind, which finds each child in turn and throws on the
 * first one absent. The root is cast rather than searched, so it must itself be a RelativeLayout.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogPicUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A RelativeLayout child distinct from the root returned by getRoot, although both have the same
   * type.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView txtSync;

  private DialogPicUpgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivPic, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlBottom, @NonNull TextView txtSync) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.progressBar = progressBar;
    this.rlBottom = rlBottom;
    this.txtSync = txtSync;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPicUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPicUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent, so the inflater only reads layout
    // params from parent. The addView below does any attaching and needs parent to be non-null at
    // that point.
    View root = inflater.inflate(R.layout.dialog_pic_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicUpgradeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run ivPic, progressBar, rlBottom, txtSync; a layout missing both progressBar and
    // txtSync reports only progressBar.
    missingId: {
      id = R.id.ivPic;
      RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.txtSync;
      TextView txtSync = ViewBindings.findChildViewById(rootView, id);
      if (txtSync == null) {
        break missingId;
      }

      return new DialogPicUpgradeBinding((RelativeLayout) rootView, ivPic, progressBar, rlBottom,
          txtSync);
    }
    // Reached only by a break; the exception is a NullPointerException carrying the missing view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
