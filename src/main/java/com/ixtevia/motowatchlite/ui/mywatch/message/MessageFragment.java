/*
 * Lets the user turn message flags on or off for calls, text messages and each listed app; each
 * switch mirrors a flag in WatchApplication.getMessageUtils(). initViews loads every flag into its
 * switch and then attaches this fragment as the listener, so later toggles write straight back to
 * the same store. Nothing is saved in onPause and nothing is reloaded in onResume. The phone
 * switch also requires the READ_CALL_LOG permission, and another row opens OtherMessageActivity.
 */
package com.ixtevia.motowatchlite.ui.mywatch.message;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.util.PermissionsHelper;

import toast.ToastUtils2;

/**
 * 短信推送
 */
public class MessageFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

    public static final String TAG = MessageFragment.class.getSimpleName();

    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.switch_phone)
    public Switch mSwtichPhone;
    @BindView(R.id.switch_message)
    public Switch mSwtichMessage;
    @BindView(R.id.switch_wechat)
    public Switch mSwtichWechat;
    @BindView(R.id.switch_QQ)
    public Switch mSwtichQQ;
    @BindView(R.id.switch_Skype)
    public Switch mSwtichSkype;
    @BindView(R.id.switch_WhatsApp)
    public Switch mSwtichWhatsApp;
    @BindView(R.id.switch_Facebook)
    public Switch mSwtichFacebook;
    @BindView(R.id.switch_LinkedIn)
    public Switch mSwtichLinkedIn;
    @BindView(R.id.switch_Twitter)
    public Switch mSwtichTwitter;
    @BindView(R.id.switch_Viber)
    public Switch mSwtichViber;
    @BindView(R.id.switch_Vkontakte)
    public Switch mSwtichVkontakte;
    @BindView(R.id.switch_Tumblr)
    public Switch mSwtichTumblr;
    @BindView(R.id.switch_Line)
    public Switch mSwtichLine;
    @BindView(R.id.switch_hangouts)
    public Switch mSwtichHangouts;
    @BindView(R.id.switch_Instagram)
    public Switch mSwtichInstagram;
    @BindView(R.id.switch_KakaoTalk)
    public Switch mSwtichKakaoTalk;
    @BindView(R.id.switch_Gmail)
    public Switch mSwtichGmail;
    @BindView(R.id.switch_Flickr)
    public Switch mSwtichFlickr;
    @BindView(R.id.switch_Pinterest)
    public Switch mSwtichPinterest;
    @BindView(R.id.switch_YouTube)
    public Switch mSwtichYouTube;
    @BindView(R.id.switch_Snapchat)
    public Switch mSwtichSnapchat;
    /**
     * This row opens OtherMessageActivity; its click is wired by hand in bindSwitchListeners
     * rather than through OnClick.
     */
    @BindView(R.id.ll_other_message)
    public LinearLayout mLayoutOtherMessage;
    @BindView(R.id.ll_linkedIn)
    public LinearLayout mLayoutLink;
    @BindView(R.id.ll_viber)
    public LinearLayout mLayoutViber;
    /**
     * Made visible unconditionally by updateViews, along with the LinkedIn, Viber and
     * other-message rows.
     */
    @BindView(R.id.layout_ute_add_message)
    public LinearLayout mLayoutUteAddMessage;

    /**
     * Only the back row is handled here.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Finishing the activity is all that back needs, because every toggle has already
                // been written to the store.
                getBaseActivity().finish();
                break;
        }
    }

    /**
     * 初始化
     */
    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Order matters: the switches are set from stored values before any listener exists, so
        // loading them does not call onCheckedChanged, write the same values back or re-check the
        // call log permission.
        updateViews();
        bindSwitchListeners();
    }

    /**
     * 更新状态
     */
    public final void updateViews() {
        mTitle.setText(getResources().getString(R.string.watch_message));
        // Switch states come from the shared store each time updateViews runs, which happens only
        // from initViews.
        mSwtichPhone.setChecked(WatchApplication.getMessageUtils().getPhone());
        mSwtichMessage.setChecked(WatchApplication.getMessageUtils().getMessage());
        mSwtichWechat.setChecked(WatchApplication.getMessageUtils().getWechat());
        mSwtichQQ.setChecked(WatchApplication.getMessageUtils().getQQ());
        mSwtichSkype.setChecked(WatchApplication.getMessageUtils().getSkype());
        mSwtichWhatsApp.setChecked(WatchApplication.getMessageUtils().getWhatsApp());
        mSwtichFacebook.setChecked(WatchApplication.getMessageUtils().getFacebook());
        mSwtichLinkedIn.setChecked(WatchApplication.getMessageUtils().getLinkedIn());
        mSwtichTwitter.setChecked(WatchApplication.getMessageUtils().getTwitter());
        mSwtichViber.setChecked(WatchApplication.getMessageUtils().getViber());
        mSwtichLine.setChecked(WatchApplication.getMessageUtils().getLine());
        mSwtichHangouts.setChecked(WatchApplication.getMessageUtils().getHangouts());
        mSwtichInstagram.setChecked(WatchApplication.getMessageUtils().getInstagram());
        mSwtichKakaoTalk.setChecked(WatchApplication.getMessageUtils().getKaKaoTalk());
        mSwtichVkontakte.setChecked(WatchApplication.getMessageUtils().getVkontakte());
        mSwtichSnapchat.setChecked(WatchApplication.getMessageUtils().getSnapchat());
        mSwtichGmail.setChecked(WatchApplication.getMessageUtils().getGmail());
        mSwtichFlickr.setChecked(WatchApplication.getMessageUtils().getFlickr());
        mSwtichTumblr.setChecked(WatchApplication.getMessageUtils().getTumblr());
        mSwtichPinterest.setChecked(WatchApplication.getMessageUtils().getPinterest());
        mSwtichYouTube.setChecked(WatchApplication.getMessageUtils().getYouTube());
        // The four rows are forced visible every time, overriding whatever visibility the layout
        // declares.
        mLayoutOtherMessage.setVisibility(View.VISIBLE);

        mLayoutLink.setVisibility(View.VISIBLE);
        mLayoutViber.setVisibility(View.VISIBLE);
        mLayoutUteAddMessage.setVisibility(View.VISIBLE);
    }

    /**
     * apps状态变更
     */
    public final void bindSwitchListeners() {
        // Registers this fragment on every switch; onCheckedChanged tells them apart by view id.
        mSwtichPhone.setOnCheckedChangeListener(this);
        mSwtichMessage.setOnCheckedChangeListener(this);
        mSwtichWechat.setOnCheckedChangeListener(this);
        mSwtichQQ.setOnCheckedChangeListener(this);
        mSwtichSkype.setOnCheckedChangeListener(this);
        mSwtichWhatsApp.setOnCheckedChangeListener(this);
        mSwtichFacebook.setOnCheckedChangeListener(this);
        mSwtichLinkedIn.setOnCheckedChangeListener(this);
        mSwtichTwitter.setOnCheckedChangeListener(this);
        mSwtichViber.setOnCheckedChangeListener(this);
        mSwtichLine.setOnCheckedChangeListener(this);
        mSwtichHangouts.setOnCheckedChangeListener(this);
        mSwtichInstagram.setOnCheckedChangeListener(this);
        mSwtichKakaoTalk.setOnCheckedChangeListener(this);
        mSwtichVkontakte.setOnCheckedChangeListener(this);
        mSwtichSnapchat.setOnCheckedChangeListener(this);
        mSwtichGmail.setOnCheckedChangeListener(this);
        mSwtichFlickr.setOnCheckedChangeListener(this);
        mSwtichTumblr.setOnCheckedChangeListener(this);
        mSwtichPinterest.setOnCheckedChangeListener(this);
        mSwtichYouTube.setOnCheckedChangeListener(this);

        // A plain listener rather than a debounced one, so each tap starts OtherMessageActivity.
        mLayoutOtherMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), OtherMessageActivity.class);
                MessageFragment.this.startActivity(intent);
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Dispatches on the switch id. An id with no case is ignored, so each new switch needs a
        // case here as well as a line in updateViews and bindSwitchListeners.
        switch (buttonView.getId()) {
            case R.id.switch_phone:
                // The phone flag is accepted only if READ_CALL_LOG is granted. The check runs in
                // both directions, so turning the switch off without the permission still takes
                // the else branch and shows the toast.
                if (new PermissionsHelper(getBaseActivity()).checkPremissionGranted(Manifest.permission.READ_CALL_LOG)) {
                    // The switch already has this state, so the call changes nothing and fires no
                    // listener.
                    mSwtichPhone.setChecked(isChecked);
                    WatchApplication.getMessageUtils().setPhone(isChecked);
                } else {
                    // If the switch was being turned on, forcing it off re-enters this method with
                    // isChecked false; that pass takes this branch again and stores false.
                    mSwtichPhone.setChecked(false);
                    WatchApplication.getMessageUtils().setPhone(false);
                    ToastUtils2.show(getResources().getString(R.string.message_call_phone));
                }
                break;
            case R.id.switch_message:
                // Every switch other than phone stores its new state directly, with no permission
                // check or confirmation.
                WatchApplication.getMessageUtils().setMessage(isChecked);
                break;
            case R.id.switch_wechat:
                WatchApplication.getMessageUtils().setWechat(isChecked);
                break;
            case R.id.switch_QQ:
                WatchApplication.getMessageUtils().setQQ(isChecked);
                break;
            case R.id.switch_Skype:
                WatchApplication.getMessageUtils().setSkype(isChecked);
                break;
            case R.id.switch_WhatsApp:
                WatchApplication.getMessageUtils().setWhatsApp(isChecked);
                break;
            case R.id.switch_Facebook:
                WatchApplication.getMessageUtils().setFacebook(isChecked);
                break;
            case R.id.switch_LinkedIn:
                WatchApplication.getMessageUtils().setLinkedIn(isChecked);
                break;
            case R.id.switch_Twitter:
                WatchApplication.getMessageUtils().setTwitter(isChecked);
                break;
            case R.id.switch_Viber:
                WatchApplication.getMessageUtils().setViber(isChecked);
                break;
            case R.id.switch_Line:
                WatchApplication.getMessageUtils().setLine(isChecked);
                break;
            case R.id.switch_hangouts:
                WatchApplication.getMessageUtils().setHangouts(isChecked);
                break;
            case R.id.switch_Instagram:
                WatchApplication.getMessageUtils().setInstagram(isChecked);
                break;
            case R.id.switch_KakaoTalk:
                WatchApplication.getMessageUtils().setKaKaoTalk(isChecked);
                break;
            case R.id.switch_Vkontakte:
                WatchApplication.getMessageUtils().setVkontakte(isChecked);
                break;
            case R.id.switch_Snapchat:
                WatchApplication.getMessageUtils().setSnapchat(isChecked);
                break;
            case R.id.switch_Gmail:
                WatchApplication.getMessageUtils().setGmail(isChecked);
                break;
            case R.id.switch_Flickr:
                WatchApplication.getMessageUtils().setFlickr(isChecked);
                break;
            case R.id.switch_Tumblr:
                WatchApplication.getMessageUtils().setTumblr(isChecked);
                break;
            case R.id.switch_Pinterest:
                WatchApplication.getMessageUtils().setPinterest(isChecked);
                break;
            case R.id.switch_YouTube:
                WatchApplication.getMessageUtils().setYouTube(isChecked);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_message, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // Switches are not reloaded here; they keep the state read in initViews or set by the user
        // since then.
        super.onResume();
    }

}
