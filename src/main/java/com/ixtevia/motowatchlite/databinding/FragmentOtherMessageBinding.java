/*
 * Binds the fragment_other_message layout, a LinearLayout root holding a Button and a ListView,
 * both looked up by id and exposed as non-null public fields. Callers get an instance from either
 * inflate overload, which both end in bind, or from bind directly with a view that is already
 * inflated.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

public final class FragmentOtherMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAddother;

  @NonNull
  public final ListView llOtherShow;

  private FragmentOtherMessageBinding(@NonNull LinearLayout rootView, @NonNull Button btAddother,
      @NonNull ListView llOtherShow) {
    this.rootView = rootView;
    this.btAddother = btAddother;
    this.llOtherShow = llOtherShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; the optional
    // addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.fragment_other_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bt_addother;
      // findChildViewById takes its return type from this variable, so a view with this id that is
      // not a Button causes ClassCastException rather than a null result.
      Button btAddother = ViewBindings.findChildViewById(rootView, id);
      if (btAddother == null) {
        break missingId;
      }

      id = R.id.ll_other_show;
      ListView llOtherShow = ViewBindings.findChildViewById(rootView, id);
      if (llOtherShow == null) {
        break missingId;
      }

      return new FragmentOtherMessageBinding((LinearLayout) rootView, btAddother, llOtherShow);
    }
    // Reached only through a break, with id naming the first absent view. Example:
    // R.id.ll_other_show when the button is found but the list is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
