/*
 * Holds typed references to the views of the activity_image_watch_face layout, whose root is a
 * RelativeLayout. The layout contains a title bar with a back image, two RecyclerViews, a progress
 * bar, two RoundedImageViews and several text views. inflate creates the layout and passes its
 * root to bind. bind looks up the twelve children by id in a fixed order and builds the binding
 * only when every lookup succeeds. If a view is absent, bind stops at the first gap and throws an
 * exception carrying that view's resource name. The private constructor keeps each reference in a
 * final field, so a binding never changes which views it holds.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding, so the root is available through getRoot and each child through a public
 * final field.
 */
public final class ActivityImageWatchFaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names mirror the layout ids, so snake_case ids such as riv_image_watch_face_preview
   * become camelCase fields.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView mPositionRecyclerView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundedImageView rivImageWatchFacePreview;

  @NonNull
  public final RoundedImageView rivImageWatchFaceWidget;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDeleteEdit;

  @NonNull
  public final TextView tvNoAlbumWatchFace;

  @NonNull
  public final TextView tvSelectBg;

  @NonNull
  public final TextView tvSyncWatchFace;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by bind once all twelve views are known to be non-null.
   */
  private ActivityImageWatchFaceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView mPositionRecyclerView, @NonNull RecyclerView mRecyclerView,
      @NonNull ProgressBar progressBar, @NonNull RoundedImageView rivImageWatchFacePreview,
      @NonNull RoundedImageView rivImageWatchFaceWidget, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvDeleteEdit, @NonNull TextView tvNoAlbumWatchFace,
      @NonNull TextView tvSelectBg, @NonNull TextView tvSyncWatchFace, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.mPositionRecyclerView = mPositionRecyclerView;
    this.mRecyclerView = mRecyclerView;
    this.progressBar = progressBar;
    this.rivImageWatchFacePreview = rivImageWatchFacePreview;
    this.rivImageWatchFaceWidget = rivImageWatchFaceWidget;
    this.rlTitle = rlTitle;
    this.tvDeleteEdit = tvDeleteEdit;
    this.tvNoAlbumWatchFace = tvNoAlbumWatchFace;
    this.tvSelectBg = tvSelectBg;
    this.tvSyncWatchFace = tvSyncWatchFace;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the result is unattached and its root has no parent-derived layout
   * params.
   */
  @NonNull
  public static ActivityImageWatchFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageWatchFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching separately means root is always the layout's own top
    // view, which bind requires.
    View root = inflater.inflate(R.layout.activity_image_watch_face, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageWatchFaceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here, leaving the remaining lookups unrun. Example: if
    // tv_select_bg is missing, the first nine views resolve, id becomes R.id.tv_select_bg, and
    // tv_sync_watch_face and tv_title are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.mPositionRecyclerView;
      RecyclerView mPositionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mPositionRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.riv_image_watch_face_preview;
      // Both RoundedImageView lookups depend on the layout declaring views of that type or a
      // subclass under these ids.
      RoundedImageView rivImageWatchFacePreview = ViewBindings.findChildViewById(rootView, id);
      if (rivImageWatchFacePreview == null) {
        break missingId;
      }

      id = R.id.riv_image_watch_face_widget;
      RoundedImageView rivImageWatchFaceWidget = ViewBindings.findChildViewById(rootView, id);
      if (rivImageWatchFaceWidget == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_delete_edit;
      TextView tvDeleteEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteEdit == null) {
        break missingId;
      }

      id = R.id.tv_no_album_watch_face;
      TextView tvNoAlbumWatchFace = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAlbumWatchFace == null) {
        break missingId;
      }

      id = R.id.tv_select_bg;
      TextView tvSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBg == null) {
        break missingId;
      }

      id = R.id.tv_sync_watch_face;
      TextView tvSyncWatchFace = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncWatchFace == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a layout with a different root type fails here even
      // when all twelve children were found.
      return new ActivityImageWatchFaceBinding((RelativeLayout) rootView, back, mPositionRecyclerView,
          mRecyclerView, progressBar, rivImageWatchFacePreview, rivImageWatchFaceWidget, rlTitle,
          tvDeleteEdit, tvNoAlbumWatchFace, tvSelectBg, tvSyncWatchFace, tvTitle);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see an absent view as a NullPointerException rather than a layout-specific error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
