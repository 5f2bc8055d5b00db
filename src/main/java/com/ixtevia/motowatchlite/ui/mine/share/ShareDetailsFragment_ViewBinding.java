/*
 * Connects ShareDetailsFragment to its layout. The constructor stores six TextViews into the
 * fragment's fields and attaches debouncing click listeners to btn_ok and ll_back, both of which
 * call onViewClicked. unbind nulls those fields and removes both listeners, and a second unbind
 * throws.
 */
package com.ixtevia.motowatchlite.ui.mine.share;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class ShareDetailsFragment_ViewBinding implements Unbinder {
  public ShareDetailsFragment target;

  public View viewBtnOk;

  public View viewBack;

  @UiThread
  public ShareDetailsFragment_ViewBinding(final ShareDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mTvApp = Utils.findRequiredViewAsType(source, R.id.tv_app, "field 'mTvApp'", TextView.class);
    // btn_ok is both a field and a click target, so it is found once and the same view is reused
    // for the cast and the listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    // castView fails if the view found under btn_ok is not a TextView, naming mBtnOk in the
    // message.
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", TextView.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same method; onViewClicked tells them apart by view id.
        target.onViewClicked(v);
      }
    });
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", TextView.class);
    target.mTvPromptOne = Utils.findRequiredViewAsType(source, R.id.tv_prompt_one, "field 'mTvPromptOne'", TextView.class);
    target.mTvPromptTwo = Utils.findRequiredViewAsType(source, R.id.tv_prompt_two, "field 'mTvPromptTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind hits the check above rather than running
    // again.
    this.target = null;

    target.mTitle = null;
    target.mTvApp = null;
    target.mBtnOk = null;
    target.mTvPrompt = null;
    target.mTvPromptOne = null;
    target.mTvPromptTwo = null;

    // Each listener captures the fragment, so it is removed from its view before the view
    // reference is dropped.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
