/*
 * Presents a list of watch models for the user to bind. Tapping one stores a connect type string
 * and switches the application's watch type, then either starts WatchInitActivity directly or, for
 * the guest account, first shows a bottom prompt whose OK button does the same. initViews sets the
 * title and end-aligns three text rows for right-to-left languages. When MessageUtils reports a
 * login, it also asks WatchDataRepository to check the account status and only logs the outcome.
 * Views and clicks are wired through ButterKnife annotations, so the ids here and in the binding
 * class must exist in the layout.
 */
package com.ixtevia.motowatchlite.ui.bindwatch;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseBean;
import com.ixtevia.motowatchlite.base.BaseEntry;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.base.BaseObserver;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;
import com.ixtevia.motowatchlite.ui.login.LoginActivity;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.MessageUtils;
import com.ixtevia.motowatchlite.util.OkUtils;

import java.util.Locale;

import app.data.WatchDataRepository;

import app.database.UserContract;

public class ChooseWatchFragment extends BaseFragment {


    /**
     * Title bar text, filled from a string resource in initViews.
     */
    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.ll_back)
    public RelativeLayout mBack;
    /**
     * The three numbered rows are the only views whose gravity changes for right-to-left locales.
     */
    @BindView(R.id.tv_title_three)
    public TextView mTvThree;
    @BindView(R.id.tv_title_four)
    public TextView mTvFour;
    @BindView(R.id.tv_title_five)
    public TextView mTvFive;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_choose_watch, container, false);
    }

    /**
     * Takes no arguments, so the fragment reads nothing from a Bundle and relies on
     * WatchApplication and the stored session.
     */
    public static ChooseWatchFragment newInstance() {
        return new ChooseWatchFragment();
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        mTitle.setText(getResources().getString(R.string.title_lenovo_device));
        // 'ar' is Arabic and 'iw' is the code Java's Locale reports for Hebrew; for these
        // right-to-left languages the three rows are aligned to their end edge.
        if (Locale.getDefault().getLanguage().equals("ar") || Locale.getDefault().getLanguage().equals("iw")) {
            mTvThree.setGravity(Gravity.END);
            mTvFour.setGravity(Gravity.END);
            mTvFive.setGravity(Gravity.END);
        }
        // The account check runs only when a session exists; both callbacks just log, so the
        // result changes nothing on this screen.
        if(new MessageUtils(getActivity()).isLogin()) {
            WatchDataRepository.getInstance().checkAccountStatus(getActivity(), new BaseObserver<BaseBean>(getActivity(), "") {
                @Override
                public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    LogUtils.e("wsfffswsAACD", "下拉A：" + e.getMessage());

                }

                @Override
                public void onSuccees(BaseEntry<BaseBean> o) throws Exception {
                    LogUtils.e("wsfffswsAACD", "下拉：" + o.getCode());
                }
            });
        }
    }

    @OnClick({R.id.ll_back, R.id.ll_ute,R.id.ll_s8,R.id.ll_s60,R.id.ll_s4,R.id.ll_m80})
    public void onViewClicked(View view) {
        // The user is looked up from the stored preference id; the S8, M200 and M80 branches
        // compare its id with LoginActivity.GUEST_USER_ID to detect a guest.
        UserContract.User user = WatchDataRepository.getInstance().getUser(WatchApplication.getInstance(), OkUtils.getPreUserId());
        switch (view.getId()) {
            case R.id.ll_back:
                getBaseActivity().finish();
                break;
            // Each model branch first sets the connect type string and then the watch type enum,
            // and the two differ, e.g. ll_ute maps to "UTE" with TYPE_S2Pro, ll_s60 to "M200" with
            // TYPE_M200, and ll_m80 to "M80" with TYPE_M120.
            case R.id.ll_ute:
                WatchApplication.getDeviceTools().setWatchConnectType("UTE");
                // Same guest test as the other branches, made on a fresh repository lookup.
                boolean isGuest= WatchDataRepository.getInstance().getUser(WatchApplication.getInstance(), OkUtils.getPreUserId()).id == LoginActivity.GUEST_USER_ID;
                // Guests get only the type switch here; the watch manager init and the
                // WatchInitActivity launch wait until they press OK in the prompt.
                if (isGuest) {
                    WatchApplication.getInstance().switchWatchType(WatchAdapterFactory.WatchType.TYPE_S2Pro);
                    showGuestPromptDialog();
                }else {
                    // For signed-in users the type is switched before the watch manager is
                    // initialised and the init screen opened, the same order the guest path
                    // follows after confirming.
                    WatchApplication.getInstance().switchWatchType(WatchAdapterFactory.WatchType.TYPE_S2Pro);
                    WatchApplication.getWatchManager().init(WatchApplication.getInstance());
                    startActivity(new Intent(getBaseActivity(), WatchInitActivity.class));
                }
                break;
            case R.id.ll_s8:
                WatchApplication.getDeviceTools().setWatchConnectType("S8");
                boolean isGuest1= user.id == LoginActivity.GUEST_USER_ID;
                if (isGuest1) {
                    WatchApplication.getInstance().switchWatchType(WatchAdapterFactory.WatchType.TYPE_S8);
                    showGuestPromptDialog();
                }else {

                    WatchApplication.getInstance().switchWatchType(WatchAdapterFactory.WatchType.TYPE_S8);
                    WatchApplication.getWatchManager().init(WatchApplication.getInstance());
                    startActivity(new Intent(getBaseActivity(), WatchInitActivity.class));
                }
                break;
            case R.id.ll_s60:
                WatchApplication.getDeviceTools().setWatchConnectType("M200");
                boolean isGuest2= user.id == LoginActivity.GUEST_USER_ID;
                if (isGuest2) {
                    WatchApplication.getInstance().switchWatchType(WatchAdapterFactory.WatchType.TYPE_M200);
                    showGuestPromptDialog();
                }else {
                    WatchApplication.getInstance().switchWatchType(WatchAdapterFactory.WatchType.TYPE_M200);
                    WatchApplication.getWatchManager().init(WatchApplication.getInstance());
                    startActivity(new Intent(getBaseActivity(), WatchInitActivity.class));
                }
                break;
            // The S4 entry has no guest check: every user goes straight to init and
            // WatchInitActivity.
            case R.id.ll_s4:
                WatchApplication.getDeviceTools().setWatchConnectType("WS4");
                WatchApplication.getInstance().switchWatchType(WatchAdapterFactory.WatchType.TYPE_S4);
                WatchApplication.getWatchManager().init(WatchApplication.getInstance());
                startActivity(new Intent(getBaseActivity(), WatchInitActivity.class));
                break;
            case R.id.ll_m80:
                WatchApplication.getDeviceTools().setWatchConnectType("M80");
                boolean isGuest3= user.id == LoginActivity.GUEST_USER_ID;
                if (isGuest3) {
                    WatchApplication.getInstance().switchWatchType(WatchAdapterFactory.WatchType.TYPE_M120);
                    showGuestPromptDialog();
                }else {
                    WatchApplication.getInstance().switchWatchType(WatchAdapterFactory.WatchType.TYPE_M120);
                    WatchApplication.getWatchManager().init(WatchApplication.getInstance());
                    startActivity(new Intent(getBaseActivity(), WatchInitActivity.class));
                }
                break;

            default:
                break;
        }

    }
    /**
     * Shows the guest prompt dialog.
     */
    public void showGuestPromptDialog() {
        // Reuses the notification-disturb dialog layout, replacing its summary text with the guest
        // prompt; only its tv_ok button gets a listener here.
        View view = LayoutInflater.from(getBaseActivity()).inflate(R.layout.dialog_notification_disturb, null);
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        TextView tv_summary = (TextView) view.findViewById(R.id.tv_summary);
        tv_summary.setText(getString(R.string.guest_prompt));

        // Styled with dialog_bg, it has no title bar, sits at the bottom of the screen with the
        // AnimViewshow animation, and is stretched to full width.
        Dialog dialog = new Dialog(getBaseActivity(), R.style.dialog_bg);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.AnimViewshow);
        // The width has to be written back through setAttributes for MATCH_PARENT to take effect
        // on the dialog window.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whichever type was switched before the prompt opened, OK initialises the watch
                // manager and opens WatchInitActivity, then dismisses the dialog.
                if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S2Pro) {
                    WatchApplication.getWatchManager().init(WatchApplication.getInstance());
                    startActivity(new Intent(getBaseActivity(), WatchInitActivity.class));

                }else {
                    WatchApplication.getWatchManager().init(WatchApplication.getInstance());
                    startActivity(new Intent(getBaseActivity(), WatchInitActivity.class));
                }
                dialog.dismiss();
            }
        });
        // Touching outside does not dismiss it, but the back key still cancels it, closing it
        // without starting init and leaving the switched watch type in place.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
