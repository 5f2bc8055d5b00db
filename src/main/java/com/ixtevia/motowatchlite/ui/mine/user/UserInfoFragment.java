/*
 * Shows the signed-in user's sex, birthday, height and weight, opens editors for them, and offers
 * account deletion after a password check. initViews binds the views, creates a DataSyncPresenter
 * with this fragment as its UserInfoListener, requests the user info and registers a receiver. The
 * presenter answers through onUserInfo, which fills the text fields. Each field editor is started
 * for a result, and any returning result calls syncUserInfo again. onDestroy unregisters the
 * receiver, so initViews must have run first.
 */
package com.ixtevia.motowatchlite.ui.mine.user;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseBean;
import com.ixtevia.motowatchlite.base.BaseEntry;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.base.BaseObserver;
import com.ixtevia.motowatchlite.ui.login.LoginActivity;
import com.ixtevia.motowatchlite.ui.mine.MineActivity;
import com.ixtevia.motowatchlite.ui.mine.UserInfoPersonalActivity;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.MessageUtils;
import com.ixtevia.motowatchlite.util.MijiaString;
import com.ixtevia.motowatchlite.util.NumberFormatUtil;
import com.ixtevia.motowatchlite.util.OkUtils;

import app.data.WatchDataRepository;
import app.database.UserContract;
import app.mine.sync.DataSyncPresenter;
import app.mine.sync.UserInfoListener;

import java.math.BigDecimal;
import java.util.Locale;

import toast.ToastUtils2;

public class UserInfoFragment extends BaseFragment implements UserInfoListener {

    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.tv_sex)
    public TextView mTvSex;
    @BindView(R.id.tv_birthday)
    public TextView mTvBirthday;
    @BindView(R.id.tv_height)
    public TextView mTvHeight;
    @BindView(R.id.tv_weight)
    public TextView mTvWeight;

    /**
     * Created in initViews and used again by onActivityResult and onDestroy, both of which assume
     * it is set.
     */
    public DataSyncPresenter presenter;


    /**
     * Sex 0 shows female, 1 shows male and any other value shows the not-telling text. When the
     * default language is "ar" or "iw", the unit is written before the number ("cm175"); otherwise
     * it comes after ("175cm"). Both branches pick units the same way, from the device tools'
     * weight and height choices.
     */
    @Override
    public void onUserInfo(UserContract.User user) {
        // A null user leaves all fields as they were.
        if (user == null) {
            return;
        }
        if (user != null) {
            int sex = user.sex;
            if (sex == 0) {
                mTvSex.setText(getResources().getString(R.string.female));
            } else if (sex == 1) {
                mTvSex.setText(getResources().getString(R.string.male));
            } else {
                mTvSex.setText(getResources().getString(R.string.login_nottell));
            }
        }
        mTvBirthday.setText(user.birthday);

        if (Locale.getDefault().getLanguage().equals("ar") || Locale.getDefault().getLanguage().equals("iw")) {
            // When the kg choice is off, the pounds text comes from getWeightLb on the device
            // tools, not from user.weight.
            if (WatchApplication.getDeviceTools().get_weight_choose()) {
                mTvWeight.setText("kg" + user.weight);
            } else {
                double pounds = Integer.valueOf(user.weight) / 0.4535924;
                Integer val = new Double(pounds).intValue();
                mTvWeight.setText("lb" + WatchApplication.getDeviceTools().getWeightLb());
            }
            if (WatchApplication.getDeviceTools().get_height_choose()) {
                mTvHeight.setText("cm" + user.height);
            } else {
                // Imperial height: the stored centimetres are parsed as an integer, which throws
                // on a non-numeric string. The value is converted to inches and rounded to whole
                // inches before formatting; e.g. 175 / 2.54 = 68.90, which rounds to 69.
                float f = Integer.parseInt(user.height) / 2.54f;
                BigDecimal bigDecimal = new BigDecimal(f);
                bigDecimal = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_DOWN);
                float heightInch = bigDecimal.floatValue();
                mTvHeight.setText("ft" + NumberFormatUtil.inToFtString((int) heightInch));
            }
        } else {
            if (WatchApplication.getDeviceTools().get_weight_choose()) {
                mTvWeight.setText(user.weight + "kg");
            } else {
                double pounds = Integer.valueOf(user.weight) / 0.4535924;
                Integer val = new Double(pounds).intValue();
                mTvWeight.setText(WatchApplication.getDeviceTools().getWeightLb() + "lb");
            }
            if (WatchApplication.getDeviceTools().get_height_choose()) {
                mTvHeight.setText(user.height + "cm");
            } else {
                float f = Integer.parseInt(user.height) / 2.54f;
                BigDecimal bigDecimal = new BigDecimal(f);
                bigDecimal = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_DOWN);
                float heightInch = bigDecimal.floatValue();
                mTvHeight.setText(NumberFormatUtil.inToFtString((int) heightInch) + "ft");
            }
        }
    }

    /**
     * Runs for every returning activity regardless of request and result code, so cancelling an
     * editor also triggers a sync.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.presenter.syncUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.unregisterUserInfoReceiver();
    }

    @OnClick({R.id.ll_back, R.id.ll_user_account, R.id.ll_sex, R.id.ll_birthday,
            R.id.ll_height, R.id.ll_weight, R.id.bt_delete_user})
    public void onViewClicked(View view) {
        // Default intent for the four field editors: MineActivity with a "key" extra naming the
        // field, all under request code 0x100. The account row replaces it and starts without a
        // result, and back finishes the host activity.
        Intent intent = new Intent(getBaseActivity(), MineActivity.class);
        switch (view.getId()) {
            case R.id.ll_back:
                getBaseActivity().finish();
                break;
            case R.id.ll_user_account:
                intent = new Intent(getBaseActivity(), UserInfoPersonalActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_sex:
                intent.putExtra("key", "key_sex");
                startActivityForResult(intent, 0x100);
                break;
            case R.id.ll_birthday:
                intent.putExtra("key", "key_birthday");
                startActivityForResult(intent, 0x100);
                break;
            case R.id.ll_height:
                intent.putExtra("key", "key_height");
                startActivityForResult(intent, 0x100);
                break;
            case R.id.ll_weight:
                intent.putExtra("key", "key_weight");
                startActivityForResult(intent, 0x100);
                break;
            case R.id.bt_delete_user:
                showDeleteUserDialog();
                break;
            default:
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Views are bound here, before the title and gravity are set and before the presenter is
        // created, so onUserInfo always finds bound fields.
        ButterKnife.bind(this, view);
        mTitle.setText(getResources().getString(R.string.title_my_data));

        String localLanguage = Locale.getDefault().getLanguage().trim();
        // Only Arabic moves height and weight to start gravity; "iw" changes the unit order in
        // onUserInfo but not the gravity.
        if (localLanguage.equals("ar")) {
            mTvHeight.setGravity(Gravity.START);
            mTvWeight.setGravity(Gravity.START);
        }


        // The sync is requested before the receiver is registered, with this fragment passed in as
        // the listener for the results.
        presenter = new DataSyncPresenter(getBaseActivity(), this);
        presenter.syncUserInfo();
        presenter.registerUserInfoReceiver();
    }

    public static UserInfoFragment newInstance() {
        return new UserInfoFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_user_info, container, false);
    }

    /**
     * 删除用户信息
     */
    public final void showDeleteUserDialog() {
        LayoutInflater inflater = LayoutInflater.from(getBaseActivity());
        View v = inflater.inflate(R.layout.delete_user_layout, null);
        TextView cancel = (TextView) v.findViewById(R.id.tv_ok);
        TextView cancel1 = (TextView) v.findViewById(R.id.tv_no);
        EditText etUserName = (EditText) v.findViewById(R.id.etUserName);
        Dialog mSexDialog = new Dialog(getBaseActivity(), R.style.benio_dialog_bg);
        mSexDialog.setContentView(v);
        Window dialogWindow = mSexDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        mSexDialog.show();
        mSexDialog.setCancelable(true);
        mSexDialog.setCanceledOnTouchOutside(false);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank password shows the register_password prompt and sends nothing; otherwise
                // the trimmed text is passed through MijiaString.jiaMiString and sent to
                // verifyPassword.
                if (!TextUtils.isEmpty(etUserName.getText().toString().trim())) {
                    String password_jiaMiString = MijiaString.jiaMiString(etUserName.getText().toString().trim());
                    WatchDataRepository.getInstance().verifyPassword(getActivity(), password_jiaMiString, new BaseObserver<BaseBean>(getActivity(), "") {
                        @Override
                        public void onSuccees(BaseEntry<BaseBean> o) throws Exception {
                            LogUtils.e("wsfffff", o.getCode() + "***");
                            // On success, local data for OkUtils.getPreUserId is cleared, the
                            // dialog is closed, the login screen is started, and this and every
                            // registered activity are finished. Only then are the login and guest
                            // flags set to false. Of the failing codes, only 1016 shows the
                            // password-error toast; any other is silent.
                            if (OkUtils.checkResult(o.getCode())) {
                                WatchDataRepository.getInstance().clearLocalData(getActivity(), "" + OkUtils.getPreUserId());

                                mSexDialog.dismiss();
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                UserInfoFragment.this.startActivity(intent);
                                getActivity().finish();
                                WatchApplication.getInstance().finishAllActivities();
                                //退出
                                MessageUtils messageUtils = new MessageUtils(getBaseActivity());
                                messageUtils.setLogin(false);
                                MessageUtils messageUtils1 = new MessageUtils(getContext());
                                messageUtils1.setGuest(false);
                            } else {
                                if (o.getCode() == 1016) {
                                    ToastUtils2.show(getResources().getText(R.string.password_error));

                                }
                            }
                        }

                        @Override
                        public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                            // Any request failure, network or not, shows the same network-error
                            // toast.
                            ToastUtils2.show(getResources().getText(R.string.net_error));
                        }
                    });
                } else {
                    ToastUtils2.show(getResources().getText(R.string.register_password));
                }
            }
        });

        cancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSexDialog.dismiss();
            }
        });
    }

}
