/*
 * Drives the data-sharing settings screen. It opens the Google Fit details screen, shows the
 * stored Google Fit bind state, toggles a sync setting, and opens notification dialogs for three
 * data groups. It also asks for confirmation before calling WatchDataRepository.deleteAccount.
 * initViews creates the DataSyncPresenter used by the switch and the three row subscriptions, so
 * it must run before any of those clicks. The switch starts from bit 6 of the device tools'
 * msg_int, and onResume rereads the "google_fit_bind" preference each time the screen returns to
 * the foreground.
 */
package com.ixtevia.motowatchlite.ui.mine.share;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseBean;
import com.ixtevia.motowatchlite.base.BaseEntry;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.base.BaseObserver;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.OkUtils;
import com.ixtevia.motowatchlite.util.PrefHelper;

import app.data.WatchDataRepository;
import app.mine.sync.DataSyncPresenter;

import java.util.concurrent.TimeUnit;

import rx.Observer;

import com.jakewharton.rxbinding.view.RxView;

import toast.ToastUtils2;

//第三方绑定

public class ShareFragment extends BaseFragment {
    public static ShareFragment newInstance() {
        return new ShareFragment();
    }

    @BindView(R.id.tv_title)
    public TextView mTitle;

    @BindView(R.id.tv_google_fit_bind)
    public TextView mTvGoogleFit;
    @BindView(R.id.bt_clean)
    public Button mBtClean;

    @BindView(R.id.switch_user_app)
    public Switch mSwitchUserApp;

    @BindView(R.id.ll_data_user)
    public LinearLayout ll_data_user;

    @BindView(R.id.ll_data_sport)
    public LinearLayout ll_data_sport;

    @BindView(R.id.ll_data_health)
    public LinearLayout ll_data_health;

    public DataSyncPresenter fitHelper;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup viewGroup) {
        return inflater.inflate(R.layout.fragment_share, viewGroup, false);
    }

    /**
     * The three data rows are bound here but have no case in the switch; their clicks are handled
     * by the throttled subscriptions set up in initViews.
     */
    @OnClick({R.id.ll_back, R.id.ll_google_fit,
            R.id.ll_data_user,
            R.id.ll_data_sport,
            R.id.ll_data_health,
            R.id.bt_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                getBaseActivity().finish();
                break;
            case R.id.ll_google_fit:
                Intent intent = new Intent(getBaseActivity(), ShareDetailsActivity.class);
                // The title sent is the share_google_fit string, the exact value
                // ShareDetailsFragment compares against before it will bind or unbind.
                intent.putExtra("title", getBaseActivity().getResources().getString(R.string.share_google_fit));
                startActivity(intent);
                break;
            case R.id.bt_clean:
                showClearDataDialog();
                break;

        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        mTitle.setText(getBaseActivity().getResources().getString(R.string.mine_data_share));
        fitHelper = new DataSyncPresenter(getBaseActivity());
        LogUtils.e("MinePresenter", "ShareFragment msg_int=" + WatchApplication.getDeviceTools().get_msg_int());
        // Bit 6 of msg_int decides the initial state: 64 (binary 1000000) gives (64 >> 6) & 1 = 1,
        // so the switch is checked; 63 gives 0, so it is unchecked.
        mSwitchUserApp.setChecked(((WatchApplication.getDeviceTools().get_msg_int() >> 6) & 1) == 1);

        // A Switch toggles itself before its click listener runs, so isChecked is already the new
        // state: turning it on passes 6, turning it off passes 7, and the switch is handed over
        // with it.
        mSwitchUserApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fitHelper.showSyncDialog(mSwitchUserApp.isChecked() ? 6 : 7, mSwitchUserApp);
            }
        });

        // throttleFirst lets the first click through and drops any further click within the next
        // second. Rows pass 0 for user, 1 for sport and 2 for health data.
        RxView.clicks(ll_data_user).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Observer<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {
                fitHelper.showNotificationDialog(0);
            }
        });

        RxView.clicks(ll_data_sport).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Observer<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {
                fitHelper.showNotificationDialog(1);
            }
        });

        RxView.clicks(ll_data_health).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Observer<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {
                fitHelper.showNotificationDialog(2);
            }
        });
    }

    public final void showClearDataDialog() {
        // Inflated with no parent because the dialog sets it as its content view below.
        View popupView = LayoutInflater.from(getBaseActivity()).inflate(R.layout.clean_data_layout, null);// 获取自定义布局

        TextView tv_ok = (TextView) popupView.findViewById(R.id.tv_ok);
        TextView tv_no = (TextView) popupView.findViewById(R.id.tv_no);

        final Dialog dialog = new Dialog(getBaseActivity(), R.style.benio_dialog_bg);
        dialog.setContentView(popupView);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Only the width is set to wrap its content; the height keeps the dialog style's value.
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);
        dialog.show();
        // Back can dismiss the dialog, but a tap outside it cannot.
        dialog.setCancelable(true);

        dialog.setCanceledOnTouchOutside(false);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WatchDataRepository.getInstance().deleteAccount(getActivity(), new BaseObserver<BaseBean>(getActivity(), "") {
                    @Override
                    public void onSuccees(BaseEntry<BaseBean> baseBeanBaseEntry) throws Exception {
                        // The dialog closes and the toast shows only when the response code passes
                        // OkUtils.checkResult; a failing code leaves the dialog open with no
                        // message.
                        if(OkUtils.checkResult(baseBeanBaseEntry.getCode())) {
                            ToastUtils2.showToast(getResources().getText(R.string.mine_clear_data));
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // A failed request is only logged, and the dialog stays open so the user
                        // can retry or cancel.
                        LogUtils.e("wsffffData", e.getMessage());

                    }
                });

            }
        });

        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        PrefHelper preference = new PrefHelper(getBaseActivity(), "beautyCarcat");
        // Any stored value other than "bind", including the "unbind" default for a missing key,
        // shows the unbound label.
        String google_fit_bind = preference.getPreString("google_fit_bind", "unbind");
        if (google_fit_bind.equals("bind")) {
            mTvGoogleFit.setText(getResources().getString(R.string.share_bind));
            // Both branches set the same darkgrey color; only the text differs.
            mTvGoogleFit.setTextColor(getResources().getColor(R.color.darkgrey));
        } else {
            mTvGoogleFit.setText(getResources().getString(R.string.share_unbind));
            mTvGoogleFit.setTextColor(getResources().getColor(R.color.darkgrey));
        }
    }
}
