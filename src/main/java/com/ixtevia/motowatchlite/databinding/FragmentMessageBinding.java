/*
 * Wraps the fragment_message layout in an object whose public final fields hold its four linear
 * layouts and twenty-one switches, so callers reach each view without their own findViewById
 * calls. Either inflate overload builds the tree from R.layout.fragment_message and hands its root
 * to bind. bind looks up all twenty-five children in a fixed order and either returns a fully
 * populated instance or throws on the first one it cannot find. Fields never change after
 * construction, and getRoot returns the same root that bind received.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;

/**
 * Only the static bind method reaches the private constructor, so any instance has already passed
 * a non-null check for every child view field.
 */
public final class FragmentMessageBinding implements ViewBinding {
  /**
   * The bind cast requires the layout's top element to be a LinearLayout; this field is that
   * element, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutUteAddMessage;

  @NonNull
  public final LinearLayout llLinkedIn;

  @NonNull
  public final LinearLayout llOtherMessage;

  @NonNull
  public final LinearLayout llViber;

  /**
   * Each switch field is a reference to a view inside the tree under rootView, so reading or
   * toggling it through this field acts on the displayed view itself.
   */
  @NonNull
  public final Switch switchFacebook;

  @NonNull
  public final Switch switchFlickr;

  @NonNull
  public final Switch switchGmail;

  @NonNull
  public final Switch switchHangouts;

  @NonNull
  public final Switch switchInstagram;

  @NonNull
  public final Switch switchKakaoTalk;

  @NonNull
  public final Switch switchLine;

  @NonNull
  public final Switch switchLinkedIn;

  @NonNull
  public final Switch switchMessage;

  @NonNull
  public final Switch switchPhone;

  @NonNull
  public final Switch switchPinterest;

  @NonNull
  public final Switch switchQQ;

  @NonNull
  public final Switch switchSkype;

  @NonNull
  public final Switch switchSnapchat;

  @NonNull
  public final Switch switchTumblr;

  @NonNull
  public final Switch switchTwitter;

  @NonNull
  public final Switch switchViber;

  @NonNull
  public final Switch switchVkontakte;

  @NonNull
  public final Switch switchWechat;

  @NonNull
  public final Switch switchWhatsApp;

  @NonNull
  public final Switch switchYouTube;

  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutUteAddMessage, @NonNull LinearLayout llLinkedIn,
      @NonNull LinearLayout llOtherMessage, @NonNull LinearLayout llViber,
      @NonNull Switch switchFacebook, @NonNull Switch switchFlickr, @NonNull Switch switchGmail,
      @NonNull Switch switchHangouts, @NonNull Switch switchInstagram,
      @NonNull Switch switchKakaoTalk, @NonNull Switch switchLine, @NonNull Switch switchLinkedIn,
      @NonNull Switch switchMessage, @NonNull Switch switchPhone, @NonNull Switch switchPinterest,
      @NonNull Switch switchQQ, @NonNull Switch switchSkype, @NonNull Switch switchSnapchat,
      @NonNull Switch switchTumblr, @NonNull Switch switchTwitter, @NonNull Switch switchViber,
      @NonNull Switch switchVkontakte, @NonNull Switch switchWechat, @NonNull Switch switchWhatsApp,
      @NonNull Switch switchYouTube) {
    this.rootView = rootView;
    this.layoutUteAddMessage = layoutUteAddMessage;
    this.llLinkedIn = llLinkedIn;
    this.llOtherMessage = llOtherMessage;
    this.llViber = llViber;
    this.switchFacebook = switchFacebook;
    this.switchFlickr = switchFlickr;
    this.switchGmail = switchGmail;
    this.switchHangouts = switchHangouts;
    this.switchInstagram = switchInstagram;
    this.switchKakaoTalk = switchKakaoTalk;
    this.switchLine = switchLine;
    this.switchLinkedIn = switchLinkedIn;
    this.switchMessage = switchMessage;
    this.switchPhone = switchPhone;
    this.switchPinterest = switchPinterest;
    this.switchQQ = switchQQ;
    this.switchSkype = switchSkype;
    this.switchSnapchat = switchSnapchat;
    this.switchTumblr = switchTumblr;
    this.switchTwitter = switchTwitter;
    this.switchViber = switchViber;
    this.switchVkontakte = switchVkontakte;
    this.switchWechat = switchWechat;
    this.switchWhatsApp = switchWhatsApp;
    this.switchYouTube = switchYouTube;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout parameters from a
    // container and is added nowhere; the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it only lets the inflater build layout parameters for the root; passing
    // false here keeps the inflater from attaching, since attaching is done on request just below.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is called on null and
    // throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child view is missing the exception leaves the root
    // already added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the code after the block turns into the error message.
    int id;
    // Every break leaves this labeled block and falls through to the throw; the only normal exit
    // is the return at its end, reached once all twenty-five lookups succeed.
    missingId: {
      id = R.id.layout_ute_add_message;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when none has the id; the result is cast to the local's declared type on assignment, so a
      // view of another class with this id throws ClassCastException rather than breaking out.
      LinearLayout layoutUteAddMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutUteAddMessage == null) {
        break missingId;
      }

      id = R.id.ll_linkedIn;
      LinearLayout llLinkedIn = ViewBindings.findChildViewById(rootView, id);
      if (llLinkedIn == null) {
        break missingId;
      }

      id = R.id.ll_other_message;
      LinearLayout llOtherMessage = ViewBindings.findChildViewById(rootView, id);
      if (llOtherMessage == null) {
        break missingId;
      }

      id = R.id.ll_viber;
      LinearLayout llViber = ViewBindings.findChildViewById(rootView, id);
      if (llViber == null) {
        break missingId;
      }

      id = R.id.switch_Facebook;
      Switch switchFacebook = ViewBindings.findChildViewById(rootView, id);
      if (switchFacebook == null) {
        break missingId;
      }

      id = R.id.switch_Flickr;
      Switch switchFlickr = ViewBindings.findChildViewById(rootView, id);
      if (switchFlickr == null) {
        break missingId;
      }

      id = R.id.switch_Gmail;
      Switch switchGmail = ViewBindings.findChildViewById(rootView, id);
      if (switchGmail == null) {
        break missingId;
      }

      id = R.id.switch_hangouts;
      Switch switchHangouts = ViewBindings.findChildViewById(rootView, id);
      if (switchHangouts == null) {
        break missingId;
      }

      id = R.id.switch_Instagram;
      Switch switchInstagram = ViewBindings.findChildViewById(rootView, id);
      if (switchInstagram == null) {
        break missingId;
      }

      id = R.id.switch_KakaoTalk;
      Switch switchKakaoTalk = ViewBindings.findChildViewById(rootView, id);
      if (switchKakaoTalk == null) {
        break missingId;
      }

      id = R.id.switch_Line;
      Switch switchLine = ViewBindings.findChildViewById(rootView, id);
      if (switchLine == null) {
        break missingId;
      }

      id = R.id.switch_LinkedIn;
      Switch switchLinkedIn = ViewBindings.findChildViewById(rootView, id);
      if (switchLinkedIn == null) {
        break missingId;
      }

      id = R.id.switch_message;
      Switch switchMessage = ViewBindings.findChildViewById(rootView, id);
      if (switchMessage == null) {
        break missingId;
      }

      id = R.id.switch_phone;
      Switch switchPhone = ViewBindings.findChildViewById(rootView, id);
      if (switchPhone == null) {
        break missingId;
      }

      id = R.id.switch_Pinterest;
      Switch switchPinterest = ViewBindings.findChildViewById(rootView, id);
      if (switchPinterest == null) {
        break missingId;
      }

      id = R.id.switch_QQ;
      Switch switchQQ = ViewBindings.findChildViewById(rootView, id);
      if (switchQQ == null) {
        break missingId;
      }

      id = R.id.switch_Skype;
      Switch switchSkype = ViewBindings.findChildViewById(rootView, id);
      if (switchSkype == null) {
        break missingId;
      }

      id = R.id.switch_Snapchat;
      Switch switchSnapchat = ViewBindings.findChildViewById(rootView, id);
      if (switchSnapchat == null) {
        break missingId;
      }

      id = R.id.switch_Tumblr;
      Switch switchTumblr = ViewBindings.findChildViewById(rootView, id);
      if (switchTumblr == null) {
        break missingId;
      }

      id = R.id.switch_Twitter;
      Switch switchTwitter = ViewBindings.findChildViewById(rootView, id);
      if (switchTwitter == null) {
        break missingId;
      }

      id = R.id.switch_Viber;
      Switch switchViber = ViewBindings.findChildViewById(rootView, id);
      if (switchViber == null) {
        break missingId;
      }

      id = R.id.switch_Vkontakte;
      Switch switchVkontakte = ViewBindings.findChildViewById(rootView, id);
      if (switchVkontakte == null) {
        break missingId;
      }

      id = R.id.switch_wechat;
      Switch switchWechat = ViewBindings.findChildViewById(rootView, id);
      if (switchWechat == null) {
        break missingId;
      }

      id = R.id.switch_WhatsApp;
      Switch switchWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (switchWhatsApp == null) {
        break missingId;
      }

      id = R.id.switch_YouTube;
      Switch switchYouTube = ViewBindings.findChildViewById(rootView, id);
      if (switchYouTube == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout throws ClassCastException here, after every child
      // lookup has already succeeded.
      return new FragmentMessageBinding((LinearLayout) rootView, layoutUteAddMessage, llLinkedIn,
          llOtherMessage, llViber, switchFacebook, switchFlickr, switchGmail, switchHangouts,
          switchInstagram, switchKakaoTalk, switchLine, switchLinkedIn, switchMessage, switchPhone,
          switchPinterest, switchQQ, switchSkype, switchSnapchat, switchTumblr, switchTwitter,
          switchViber, switchVkontakte, switchWechat, switchWhatsApp, switchYouTube);
    }
    // getResourceName turns the integer id back into its package:type/entry name; for example, a
    // layout with all ids checked before switch_phone but lacking switch_phone reaches here with
    // id still R.id.switch_phone, giving a name ending in id/switch_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and both inflate overloads never hand back a partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
