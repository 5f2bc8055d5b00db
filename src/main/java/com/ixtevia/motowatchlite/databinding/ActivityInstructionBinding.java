/*
 * Binds the activity_instruction layout, a LinearLayout root holding a ScrollView and a
 * ZoomImageView. inflate creates the layout and passes it to bind, which looks up both views and
 * throws, naming the missing id, if either is absent.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.ZoomImageView;

public final class ActivityInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZoomImageView ivInstruction;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Only bind calls this, once both views are found, so neither field is null.
   */
  private ActivityInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull ZoomImageView ivInstruction, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.ivInstruction = ivInstruction;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // If iv_instruction is missing, the block exits with id set to R.id.iv_instruction and
    // scrollView is never looked up.
    missingId: {
      id = R.id.iv_instruction;
      ZoomImageView ivInstruction = ViewBindings.findChildViewById(rootView, id);
      if (ivInstruction == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityInstructionBinding((LinearLayout) rootView, ivInstruction, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
