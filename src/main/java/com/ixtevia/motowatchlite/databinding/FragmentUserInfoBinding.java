/*
 * Wraps the fragment_user_info layout as typed fields for one Button, five LinearLayout rows and
 * four TextViews. inflate creates the tree from the layout and always finishes in bind; bind can
 * also take a root inflated elsewhere. bind checks the ten ids in a fixed order and throws on the
 * first one absent, so a returned binding holds no null fields. getRoot returns the LinearLayout
 * root for the caller to show.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class FragmentUserInfoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the root to LinearLayout before storing
   * it, so a differently typed root fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDeleteUser;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llUserAccount;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private so the only path to an instance is bind, after all ten lookups succeed.
   */
  private FragmentUserInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btDeleteUser,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llHeight,
      @NonNull LinearLayout llSex, @NonNull LinearLayout llUserAccount,
      @NonNull LinearLayout llWeight, @NonNull TextView tvBirthday, @NonNull TextView tvHeight,
      @NonNull TextView tvSex, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.btDeleteUser = btDeleteUser;
    this.llBirthday = llBirthday;
    this.llHeight = llHeight;
    this.llSex = llSex;
    this.llUserAccount = llUserAccount;
    this.llWeight = llWeight;
    this.tvBirthday = tvBirthday;
    this.tvHeight = tvHeight;
    this.tvSex = tvSex;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout's root rather than parent; parent,
    // if given, only supplies layout params. The manual addView below means attachToParent true
    // with a null parent is not allowed.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView's descendants in field order. For example, if bt_delete_user through
   * ll_weight are found but tv_birthday is not, the block breaks with id equal to tv_birthday.
   */
  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // Resolve each required child view; on the first one missing, fall through with its id.
    int id;
    missingId: {
      id = R.id.bt_delete_user;
      Button btDeleteUser = ViewBindings.findChildViewById(rootView, id);
      if (btDeleteUser == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_height;
      LinearLayout llHeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_user_account;
      LinearLayout llUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (llUserAccount == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new FragmentUserInfoBinding((LinearLayout) rootView, btDeleteUser, llBirthday,
          llHeight, llSex, llUserAccount, llWeight, tvBirthday, tvHeight, tvSex, tvWeight);
    }
    // Only a break lands here, so id is the first missing view; its full resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
