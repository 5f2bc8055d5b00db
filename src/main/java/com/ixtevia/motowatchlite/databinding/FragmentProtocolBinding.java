/*
 * Gives typed, non-null references to the ten views of the fragment_protocol layout, including a
 * WebView, two check boxes, two LinearLayouts and a ReboundScrollView found under a LinearLayout
 * root. Both inflate overloads end in bind, which looks up each id in a fixed order and throws on
 * the first absent one; the private constructor runs only after all ten lookups succeed. Field
 * names are the camel-case form of snake_case ids, so R.id.cb_upper_two is held in cbUpperTwo,
 * while ids such as policyTwo and webView keep their spelling.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;

public final class FragmentProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CheckBox cbUpper;

  @NonNull
  public final CheckBox cbUpperTwo;

  @NonNull
  public final LinearLayout llAgreeOne;

  @NonNull
  public final LinearLayout llAgreeTwo;

  @NonNull
  public final TextView policy;

  @NonNull
  public final TextView policyTwo;

  @NonNull
  public final ReboundScrollView scrollProtocol;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final WebView webView;

  /**
   * Takes the root plus ten views in the same order bind looks them up.
   */
  private FragmentProtocolBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull CheckBox cbUpper, @NonNull CheckBox cbUpperTwo, @NonNull LinearLayout llAgreeOne,
      @NonNull LinearLayout llAgreeTwo, @NonNull TextView policy, @NonNull TextView policyTwo,
      @NonNull ReboundScrollView scrollProtocol, @NonNull TextView tvHint3,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cbUpper = cbUpper;
    this.cbUpperTwo = cbUpperTwo;
    this.llAgreeOne = llAgreeOne;
    this.llAgreeTwo = llAgreeTwo;
    this.policy = policy;
    this.policyTwo = policyTwo;
    this.scrollProtocol = scrollProtocol;
    this.tvHint3 = tvHint3;
    this.webView = webView;
  }

  /**
   * Returns the outer LinearLayout, not scrollProtocol, which is a separate view found under it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the fragment_protocol root that bind
    // expects; the optional addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.fragment_protocol, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProtocolBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Ten lookups run in order; if tv_hint3 and webView were both absent the exception would name
    // only tv_hint3, since the block exits at the first null.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_upper;
      CheckBox cbUpper = ViewBindings.findChildViewById(rootView, id);
      if (cbUpper == null) {
        break missingId;
      }

      id = R.id.cb_upper_two;
      CheckBox cbUpperTwo = ViewBindings.findChildViewById(rootView, id);
      if (cbUpperTwo == null) {
        break missingId;
      }

      id = R.id.ll_agree_one;
      LinearLayout llAgreeOne = ViewBindings.findChildViewById(rootView, id);
      if (llAgreeOne == null) {
        break missingId;
      }

      id = R.id.ll_agree_two;
      LinearLayout llAgreeTwo = ViewBindings.findChildViewById(rootView, id);
      if (llAgreeTwo == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.policyTwo;
      TextView policyTwo = ViewBindings.findChildViewById(rootView, id);
      if (policyTwo == null) {
        break missingId;
      }

      id = R.id.scroll_protocol;
      // ReboundScrollView is looked up like any framework view; a view of another type under
      // scroll_protocol would throw ClassCastException on assignment.
      ReboundScrollView scrollProtocol = ViewBindings.findChildViewById(rootView, id);
      if (scrollProtocol == null) {
        break missingId;
      }

      id = R.id.tv_hint3;
      TextView tvHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentProtocolBinding((LinearLayout) rootView, btnOk, cbUpper, cbUpperTwo,
          llAgreeOne, llAgreeTwo, policy, policyTwo, scrollProtocol, tvHint3, webView);
    }
    // getResourceName gives the id's name for the message, so the failure points at the id rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
