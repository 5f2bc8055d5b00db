/*
 * Wraps the fragment_user_info_personal layout as typed fields for nine child views: a Button, an
 * ImageView, four LinearLayouts and three TextViews. Callers inflate it, which builds the tree and
 * runs bind, or pass an existing root to bind directly. bind resolves the views in a fixed order
 * and throws on the first one missing, so every returned binding is complete.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class FragmentUserInfoPersonalBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from rootView after bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLogOut;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llUserIcon;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNick;

  /**
   * Private so only bind constructs it, once all nine views have been found.
   */
  private FragmentUserInfoPersonalBinding(@NonNull LinearLayout rootView, @NonNull Button btLogOut,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llEmail, @NonNull LinearLayout llNick,
      @NonNull LinearLayout llPassword, @NonNull LinearLayout llUserIcon,
      @NonNull TextView tvBirthday, @NonNull TextView tvEmail, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.btLogOut = btLogOut;
    this.ivIcon = ivIcon;
    this.llEmail = llEmail;
    this.llNick = llNick;
    this.llPassword = llPassword;
    this.llUserIcon = llUserIcon;
    this.tvBirthday = tvBirthday;
    this.tvEmail = tvEmail;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static FragmentUserInfoPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root, which bind needs, while
    // parent still shapes its layout params; attaching is then manual, so attachToParent true
    // requires a parent.
    View root = inflater.inflate(R.layout.fragment_user_info_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById looks only below rootView. Order runs from bt_log_out to tv_nick; if iv_icon
   * is absent, the search stops there and the later ids are never looked up.
   */
  @NonNull
  public static FragmentUserInfoPersonalBinding bind(@NonNull View rootView) {
    // Resolve each required child view; on the first one missing, fall through with its id.
    int id;
    missingId: {
      id = R.id.bt_log_out;
      Button btLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btLogOut == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      LinearLayout llNick = ViewBindings.findChildViewById(rootView, id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_user_icon;
      LinearLayout llUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (llUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // All nine views are non-null here; the root cast is the last point that can fail.
      return new FragmentUserInfoPersonalBinding((LinearLayout) rootView, btLogOut, ivIcon, llEmail,
          llNick, llPassword, llUserIcon, tvBirthday, tvEmail, tvNick);
    }
    // Only a break reaches this line, with id set to the missing view; its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
