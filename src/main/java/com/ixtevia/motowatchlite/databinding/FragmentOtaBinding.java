/*
 * Binds the views of the fragment_ota layout, which are a button, two images, a progress bar and
 * seven text labels, to final fields under a ScrollView root. It follows the same flow as the
 * my-watch binding: inflate builds the layout and calls bind, bind looks up each child by id in a
 * fixed order and throws NullPointerException naming the first one not found, and only then casts
 * the root and calls the private constructor.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class FragmentOtaBinding implements ViewBinding {

  /**
   * Exposed through getRoot; bind casts the inflated root to ScrollView, so the layout's top
   * element must be a ScrollView.
   */
  @NonNull private final ScrollView rootView;

  @NonNull public final Button btnOk;

  @NonNull public final ImageView ivIcon;

  @NonNull public final ImageView ivWarn;

  @NonNull public final ProgressBar pbProgressBar;

  @NonNull public final TextView tvCount;

  @NonNull public final TextView tvLast;

  @NonNull public final TextView tvNotice;

  @NonNull public final TextView tvPrompt;

  @NonNull public final TextView tvUpdateText;

  @NonNull public final TextView tvVersion;

  @NonNull public final TextView tvVersionRemark;

  /**
   * Only bind calls this, after all eleven lookups succeed; seven TextView parameters sit in a
   * row, so their order must match the call in bind exactly.
   */
  private FragmentOtaBinding(@NonNull ScrollView rootView, @NonNull Button btnOk,
      @NonNull ImageView ivIcon, @NonNull ImageView ivWarn, @NonNull ProgressBar pbProgressBar,
      @NonNull TextView tvCount, @NonNull TextView tvLast, @NonNull TextView tvNotice,
      @NonNull TextView tvPrompt, @NonNull TextView tvUpdateText, @NonNull TextView tvVersion,
      @NonNull TextView tvVersionRemark) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivIcon = ivIcon;
    this.ivWarn = ivWarn;
    this.pbProgressBar = pbProgressBar;
    this.tvCount = tvCount;
    this.tvLast = tvLast;
    this.tvNotice = tvNotice;
    this.tvPrompt = tvPrompt;
    this.tvUpdateText = tvUpdateText;
    this.tvVersion = tvVersion;
    this.tvVersionRemark = tvVersionRemark;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and lets the addView below do the attaching; the parent, when
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_ota, parent, false);
    // A true flag with a null parent throws NullPointerException at addView; on success, bind runs
    // after the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtaBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out here and skips the return, leaving id set to the id that was not
    // found.
    missingId: {
      id = R.id.btn_ok;
      // A view of a different class under this id throws ClassCastException at this assignment
      // rather than being reported as missing.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_warn;
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      // This id is camel-cased unlike the others, so the lookup must use R.id.pbProgressBar
      // exactly as the layout declares it.
      id = R.id.pbProgressBar;
      ProgressBar pbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_updateText;
      TextView tvUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateText == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_remark;
      TextView tvVersionRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionRemark == null) {
        break missingId;
      }

      // The root cast happens only after all eleven children are found, so a wrong root type
      // surfaces as ClassCastException, never as a missing-id error.
      return new FragmentOtaBinding((ScrollView) rootView, btnOk, ivIcon, ivWarn, pbProgressBar,
          tvCount, tvLast, tvNotice, tvPrompt, tvUpdateText, tvVersion, tvVersionRemark);
    }
    // Worked example: if tv_prompt is the first id not found, id is R.id.tv_prompt, the message
    // names it, and the three lookups after it are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
