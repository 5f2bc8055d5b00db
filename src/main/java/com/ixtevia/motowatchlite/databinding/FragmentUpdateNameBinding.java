/*
 * Wraps the fragment_update_name layout as typed fields for its five child views, including a
 * ClearEditText and two RelativeLayouts. Callers either inflate, which builds the tree and then
 * calls bind, or call bind on a root they already hold. bind yields a binding only when every view
 * is present.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.ClearEditText;

public final class FragmentUpdateNameBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to LinearLayout, so another root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ClearEditText etContent;

  @NonNull
  public final RelativeLayout layoutEnd;

  @NonNull
  public final RelativeLayout llBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding is built only by bind once all five views are found.
   */
  private FragmentUpdateNameBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull ClearEditText etContent, @NonNull RelativeLayout layoutEnd,
      @NonNull RelativeLayout llBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etContent = etContent;
    this.layoutEnd = layoutEnd;
    this.llBack = llBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, leaving placement to the caller.
   */
  @NonNull
  public static FragmentUpdateNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind while still taking
    // layout params from parent; addView then attaches it, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_update_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only descendants of rootView are searched. The order is btn_ok, et_content, layout_end,
   * ll_back, tv_title, and the first null ends the search.
   */
  @NonNull
  public static FragmentUpdateNameBinding bind(@NonNull View rootView) {
    // Resolve each required child view; on the first one missing, fall through with its id.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_content;
      ClearEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.layout_end;
      RelativeLayout layoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnd == null) {
        break missingId;
      }

      id = R.id.ll_back;
      RelativeLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentUpdateNameBinding((LinearLayout) rootView, btnOk, etContent, layoutEnd,
          llBack, tvTitle);
    }
    // id still holds the lookup that failed, so the message names that view and not a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
