/*
 * Collects an account name and a new password typed twice, checks them and sends the change to the
 * server, returning to the login screen on success. onCreate reads the host
 * ResetPasswordActivity's result value to decide whether the account field is locked, and
 * initViews binds the views. setupListeners then prefills the account, wires text watchers that
 * dim or enable the finish button, and attaches the click handler, so it must run after initViews
 * has bound the fields. The click handler stops at the first failing check; only when all pass
 * does submitPasswordUpdate show a blocking dialog and call WatchDataRepository.changePassword.
 */
package com.ixtevia.motowatchlite.ui.login;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.base.BaseBean;
import com.ixtevia.motowatchlite.base.BaseEntry;
import com.ixtevia.motowatchlite.base.BaseObserver;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.MijiaString;
import com.ixtevia.motowatchlite.util.OkUtils;

import validator.PasswordValidator;
import com.blankj.utilcode.util.SPUtils;

import java.util.Locale;

import app.data.WatchDataRepository;

import toast.ToastUtils2;

public class PasswordVerificationFragment extends BaseLoginFragment {
    private EditText userName, password, passwordAgain;
    private TextView errorText;
    private Button finishButton;
    /**
     * Set to true when the account field is prefilled or receives non-empty text; the shown code
     * never sets it back to false.
     */
    private boolean accountFilled = false;
    private boolean passwordFilled = false;
    /**
     * True only when the host's result value equals "result"; it locks the account field against
     * focus.
     */
    private boolean resultMode = false;
    private Handler handler;
    private final String passwordKey = "password";
    private int state = 0;

    private static final String TAG = PasswordVerificationFragment.class.getSimpleName();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_password_reset_verification;
    }

    /**
     * Returns null when the fragment has no activity; otherwise builds a modal dialog that touches
     * outside cannot close and the key listener below keeps open, so only an explicit dismiss()
     * removes it.
     */
    public final Dialog createLoadingDialog() {
        if (getActivity()==null){
            return null;
        }
        Dialog loadingDialog = new Dialog(getActivity(), R.style.LoadProgress);
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout view = (LinearLayout) inflater.inflate(
                R.layout.dialog_loadprogress, null);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(view);
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consume every key so the dialog cannot be dismissed
                return true;
            }
        });
        return loadingDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the host is ResetPasswordActivity; any other host makes this cast throw
        // ClassCastException.
        ResetPasswordActivity activity = (ResetPasswordActivity) getActivity();
        // A null or empty result value leaves resultMode false; "result" gives true, and any other
        // text such as "x" gives false.
        if (activity.getResultValue() != null && activity.getResultValue().length() > 0) {
            resultMode = activity.getResultValue().equals("result");
        }
        handler = activity.handler;
    }

    @Override
    public void initViews() {
        userName = (EditText) findView(R.id.etUserName);

        password = (EditText) findView(R.id.etPassword);

        passwordAgain = (EditText) findView(R.id.etPasswordAgain);

        finishButton = (Button) findView(R.id.btnFinish);

        errorText = (TextView) findView(R.id.tvError);

        //阿语
        if (Locale.getDefault().getLanguage().trim().equals("ar")) {
            // Only the language code "ar" is checked, so other right-to-left locales keep the
            // layout's default alignment.
            password.setGravity(Gravity.RIGHT);
            passwordAgain.setGravity(Gravity.RIGHT);
            userName.setGravity(Gravity.RIGHT);
        }

    }

    @Override
    public void setupListeners() {

        // With no stored account the default "" leaves the field empty and accountFilled false;
        // with one, focus skips ahead to the password field.
        String account = SPUtils.getInstance().getString("account", "");
        if (account.length() > 0) {
            userName.setText(account);
            password.requestFocus();
            accountFilled = true;
        }

        // In result mode the account cannot take focus, so it keeps the stored value (or stays
        // empty) and cannot be typed into.
        if (resultMode) {
            userName.setFocusable(false);
            userName.setFocusableInTouchMode(false);
        }

        userName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text hides any error, marks the account filled and enables the button
                // only if the password flag is also set; empty text just dims the button. Because
                // neither flag is ever cleared, typing then deleting a password leaves
                // passwordFilled true, so typing an account afterwards enables the button.
                if (s.length() > 0) {
                    //清除错误信息
                    if (errorText.getVisibility() != View.INVISIBLE) errorText.setVisibility(View.INVISIBLE);

                    accountFilled = true;
                    if (isPasswordFilled()) {
                        finishButton.setAlpha(1f);
                        finishButton.setClickable(true);
                        finishButton.setEnabled(true);
                    } else {
                        finishButton.setAlpha(0.3f);
                        finishButton.setClickable(false);
                    }
                } else {
                    finishButton.setAlpha(0.3f);
                    finishButton.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the account watcher with the roles of the two flags swapped.
                if (s.length() > 0) {
                    //清除错误信息
                    if (errorText.getVisibility() != View.INVISIBLE) errorText.setVisibility(View.INVISIBLE);

                    passwordFilled = true;
                    if (isAccountFilled()) {
                        finishButton.setAlpha(1f);
                        finishButton.setClickable(true);
                        finishButton.setEnabled(true);
                    } else {
                        finishButton.setAlpha(0.3f);
                        finishButton.setClickable(false);
                    }
                } else {
                    finishButton.setAlpha(0.3f);
                    finishButton.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        CheckBox cbPassword = (CheckBox) findView(R.id.cbPassword);
        cbPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //设置EditText的密码可见
                    password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Keeps the cursor after the last character once the transformation method has
                    // been switched.
                    password.setSelection(password.getText().length());
                } else {
                    //设置EditText的密码隐藏
                    password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    password.setSelection(password.getText().length());
                }
            }
        });

        CheckBox cbPasswordAgain = (CheckBox) findView(R.id.cbPasswordAgain);
        cbPasswordAgain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //设置EditText的密码可见
                    passwordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Same show and hide toggle as above, applied to the confirmation field.
                    passwordAgain.setSelection(passwordAgain.getText().length());
                } else {
                    //设置EditText的密码隐藏
                    passwordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordAgain.setSelection(passwordAgain.getText().length());
                }
            }
        });

        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Checks run in a fixed order (account, password, confirmation, match, strength);
                // the first failure shows its message, focuses the related field and returns
                // before any later check or the server call.
                if (TextUtils.isEmpty(userName.getText().toString().trim())) {
                    errorText.setVisibility(View.VISIBLE);
                    errorText.setText(getResources().getString(R.string.register_password_reset_verification));
                    userName.requestFocus();
                    return;
                }

                if (TextUtils.isEmpty(password.getText().toString().trim())) {
                    errorText.setVisibility(View.VISIBLE);
                    errorText.setText(getResources().getString(R.string.register_password_reset));
                    password.requestFocus();
                    return;
                }

                if (TextUtils.isEmpty(passwordAgain.getText().toString().trim())) {
                    errorText.setVisibility(View.VISIBLE);
                    errorText.setText(getResources().getString(R.string.register_password_again));
                    passwordAgain.requestFocus();
                    return;
                }

                // Comparison uses trimmed text, so "abc1 " and "abc1" count as equal.
                if (!password.getText().toString().trim().equals(passwordAgain.getText().toString().trim())) {
                    errorText.setVisibility(View.VISIBLE);
                    errorText.setText(getResources().getString(R.string.register_password_again_error));
                    passwordAgain.requestFocus();
                    return;
                }

                // Strength is checked only after the two entries match, so a weak mismatched pair
                // reports the mismatch first.
                if (!PasswordValidator.isValid(password.getText().toString().trim())) {
                    errorText.setVisibility(View.VISIBLE);
                    errorText.setText(getResources().getString(R.string.Register_password_hint));
                    password.requestFocus();
                    return;
                }
                submitPasswordUpdate();
            }
        });
    }

    private boolean isAccountFilled() {
        return accountFilled;
    }

    private boolean isPasswordFilled() {
        return passwordFilled;
    }

    /**
     * Both values are trimmed and passed through MijiaString.jiaMiString before sending; the
     * loading dialog is dismissed in both the failure and success callbacks.
     */
    private void submitPasswordUpdate() {
        LogUtils.e(TAG,"往服务器更新密码");
        final Dialog dialog = createLoadingDialog();
        dialog.show();
        String userN = MijiaString.jiaMiString(userName.getText().toString().trim());
        String pw = MijiaString.jiaMiString(password.getText().toString().trim());
        //更新到Server
        WatchDataRepository.getInstance().changePassword(getActivity(), userN, pw, new BaseObserver<BaseBean>(getActivity(), "data update") {
            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                LogUtils.e(TAG,"data用户编辑失败");
                dialog.dismiss();
                ToastUtils2.show(getResources().getString(R.string.net_error));
            }

            @Override
            public void onSuccees(BaseEntry<BaseBean> objectBaseEntry) throws Exception {
                LogUtils.e(TAG,"data用户编辑成功:" + objectBaseEntry.getMessage());
                dialog.dismiss();
                // OkUtils.checkResult decides success; on success LoginActivity is opened and the
                // host activity finished, so the reset screens leave the back stack.
                if (OkUtils.checkResult(objectBaseEntry.getCode())) {
                    ToastUtils2.show(getResources().getString(R.string.update_success));

                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);

                    getActivity().finish();
                } else if (objectBaseEntry.getCode() == 1024) {
                    errorText.setVisibility(View.VISIBLE);
                    errorText.setText(getResources().getString(R.string.password_error));
                    userName.requestFocus();
                    return;
                } else {
                    ToastUtils2.show(getResources().getString(R.string.net_error));
                }
            }
        });
    }

}
