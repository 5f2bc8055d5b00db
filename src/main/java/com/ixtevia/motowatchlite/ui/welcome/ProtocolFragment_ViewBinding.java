/*
 * Connects ProtocolFragment's view fields to the views in an inflated layout and clears them
 * again. The constructor looks up each id in source and writes the result straight into the
 * fragment's public fields. unbind nulls the same fields and may be called only once.
 */
package com.ixtevia.motowatchlite.ui.welcome;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;

public class ProtocolFragment_ViewBinding implements Unbinder {
  public ProtocolFragment target;

  @UiThread
  public ProtocolFragment_ViewBinding(ProtocolFragment target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mTvPolicy = Utils.findRequiredViewAsType(source, R.id.policy, "field 'mTvPolicy'", TextView.class);
    target.mLayoutBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mLayoutBack'", RelativeLayout.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_upper, "field 'mCheckBox'", CheckBox.class);
    target.mCheckBoxTwo = Utils.findRequiredViewAsType(source, R.id.cb_upper_two, "field 'mCheckBoxTwo'", CheckBox.class);
    target.mBtnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_protocol, "field 'scrollView'", ReboundScrollView.class);
    target.mTvHint3 = Utils.findRequiredViewAsType(source, R.id.tv_hint3, "field 'mTvHint3'", TextView.class);
    // The two agree rows only need click listeners, so they are bound as plain View without a type
    // check.
    target.agreeLayout = Utils.findRequiredView(source, R.id.ll_agree_one, "field 'agreeLayout'");
    target.agreeTwoLayout = Utils.findRequiredView(source, R.id.ll_agree_two, "field 'agreeTwoLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtocolFragment target = this.target;
    // A second unbind finds target already null and throws, which catches double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the binding no longer holds the fragment.
    this.target = null;

    target.mTitle = null;
    target.mTvPolicy = null;
    target.mLayoutBack = null;
    target.mCheckBox = null;
    target.mCheckBoxTwo = null;
    target.mBtnOk = null;
    target.webView = null;
    target.scrollView = null;
    target.mTvHint3 = null;
    target.agreeLayout = null;
    target.agreeTwoLayout = null;
  }
}
