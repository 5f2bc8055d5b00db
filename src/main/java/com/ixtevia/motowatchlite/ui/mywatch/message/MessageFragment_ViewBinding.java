/*
 * Looks up the views of a message settings screen inside a given root view and stores them in
 * fields of a MessageFragment. It also routes taps on the back view to the fragment's
 * onViewClicked. The constructor does every lookup at once, so the layout must already contain
 * every listed id. unbind reverses this work by clearing each field and the back listener, and it
 * may run only once per binding.
 */
package com.ixtevia.motowatchlite.ui.mywatch.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevia.motowatchlite.R;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled here. unbind sets this to null, which is how a second
   * unbind is detected.
   */
  public MessageFragment target;

  /**
   * Kept so unbind can remove the click listener installed here, because none of the target's
   * fields refer to the back view.
   */
  public View backView;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mSwtichPhone = Utils.findRequiredViewAsType(source, R.id.switch_phone, "field 'mSwtichPhone'", Switch.class);
    target.mSwtichMessage = Utils.findRequiredViewAsType(source, R.id.switch_message, "field 'mSwtichMessage'", Switch.class);
    target.mSwtichWechat = Utils.findRequiredViewAsType(source, R.id.switch_wechat, "field 'mSwtichWechat'", Switch.class);
    target.mSwtichQQ = Utils.findRequiredViewAsType(source, R.id.switch_QQ, "field 'mSwtichQQ'", Switch.class);
    target.mSwtichSkype = Utils.findRequiredViewAsType(source, R.id.switch_Skype, "field 'mSwtichSkype'", Switch.class);
    target.mSwtichWhatsApp = Utils.findRequiredViewAsType(source, R.id.switch_WhatsApp, "field 'mSwtichWhatsApp'", Switch.class);
    target.mSwtichFacebook = Utils.findRequiredViewAsType(source, R.id.switch_Facebook, "field 'mSwtichFacebook'", Switch.class);
    target.mSwtichLinkedIn = Utils.findRequiredViewAsType(source, R.id.switch_LinkedIn, "field 'mSwtichLinkedIn'", Switch.class);
    target.mSwtichTwitter = Utils.findRequiredViewAsType(source, R.id.switch_Twitter, "field 'mSwtichTwitter'", Switch.class);
    target.mSwtichViber = Utils.findRequiredViewAsType(source, R.id.switch_Viber, "field 'mSwtichViber'", Switch.class);
    target.mSwtichLine = Utils.findRequiredViewAsType(source, R.id.switch_Line, "field 'mSwtichLine'", Switch.class);
    target.mSwtichHangouts = Utils.findRequiredViewAsType(source, R.id.switch_hangouts, "field 'mSwtichHangouts'", Switch.class);
    target.mSwtichInstagram = Utils.findRequiredViewAsType(source, R.id.switch_Instagram, "field 'mSwtichInstagram'", Switch.class);
    target.mSwtichKakaoTalk = Utils.findRequiredViewAsType(source, R.id.switch_KakaoTalk, "field 'mSwtichKakaoTalk'", Switch.class);
    target.mSwtichVkontakte = Utils.findRequiredViewAsType(source, R.id.switch_Vkontakte, "field 'mSwtichVkontakte'", Switch.class);
    target.mSwtichSnapchat = Utils.findRequiredViewAsType(source, R.id.switch_Snapchat, "field 'mSwtichSnapchat'", Switch.class);
    target.mSwtichGmail = Utils.findRequiredViewAsType(source, R.id.switch_Gmail, "field 'mSwtichGmail'", Switch.class);
    target.mSwtichFlickr = Utils.findRequiredViewAsType(source, R.id.switch_Flickr, "field 'mSwtichFlickr'", Switch.class);
    target.mSwtichTumblr = Utils.findRequiredViewAsType(source, R.id.switch_Tumblr, "field 'mSwtichTumblr'", Switch.class);
    target.mSwtichPinterest = Utils.findRequiredViewAsType(source, R.id.switch_Pinterest, "field 'mSwtichPinterest'", Switch.class);
    target.mSwtichYouTube = Utils.findRequiredViewAsType(source, R.id.switch_YouTube, "field 'mSwtichYouTube'", Switch.class);
    target.mLayoutLink = Utils.findRequiredViewAsType(source, R.id.ll_linkedIn, "field 'mLayoutLink'", LinearLayout.class);
    target.mLayoutViber = Utils.findRequiredViewAsType(source, R.id.ll_viber, "field 'mLayoutViber'", LinearLayout.class);
    target.mLayoutUteAddMessage = Utils.findRequiredViewAsType(source, R.id.layout_ute_add_message, "field 'mLayoutUteAddMessage'", LinearLayout.class);
    target.mLayoutOtherMessage = Utils.findRequiredViewAsType(source, R.id.ll_other_message, "field 'mLayoutOtherMessage'", LinearLayout.class);
    // The back view is looked up without a field. Its description names the handler method, so a
    // missing id reports which method needed it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener filters rapid repeat taps before they reach the fragment. The
    // anonymous class captures target, which is why unbind must detach it.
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
    // The local copy lets the field be cleared before the views are released. Any later unbind
    // then sees null and throws instead of clearing the fragment again.
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the fragment stop holding views once its hierarchy is gone.
    // Fragment code that reads these fields after this point gets null.
    target.mTitle = null;
    target.mSwtichPhone = null;
    target.mSwtichMessage = null;
    target.mSwtichWechat = null;
    target.mSwtichQQ = null;
    target.mSwtichSkype = null;
    target.mSwtichWhatsApp = null;
    target.mSwtichFacebook = null;
    target.mSwtichLinkedIn = null;
    target.mSwtichTwitter = null;
    target.mSwtichViber = null;
    target.mSwtichLine = null;
    target.mSwtichHangouts = null;
    target.mSwtichInstagram = null;
    target.mSwtichKakaoTalk = null;
    target.mSwtichVkontakte = null;
    target.mSwtichSnapchat = null;
    target.mSwtichGmail = null;
    target.mSwtichFlickr = null;
    target.mSwtichTumblr = null;
    target.mSwtichPinterest = null;
    target.mSwtichYouTube = null;
    target.mLayoutLink = null;
    target.mLayoutViber = null;
    target.mLayoutUteAddMessage = null;
    target.mLayoutOtherMessage = null;

    // Detaching the listener releases the fragment reference captured by the click handler on the
    // back view.
    backView.setOnClickListener(null);
    backView = null;
  }
}
