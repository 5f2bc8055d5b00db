/*
 * Collects a new password twice and enables the finish button once both fields have had text. On
 * tap it checks the first field with PasswordValidator and the second for an exact match, then
 * submits. initViews must run before initListeners, because the check boxes, text watchers and
 * click listener all use the inputs and button it finds. On submission the trimmed password goes
 * through MijiaString.jiaMiString and WatchDataRepository.resetPassword for the account from
 * OkUtils.getPreAccount. A successful result code returns the user to LoginActivity and closes the
 * host activity.
 */
package com.ixtevia.motowatchlite.ui.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.base.BaseBean;
import com.ixtevia.motowatchlite.base.BaseEntry;
import com.ixtevia.motowatchlite.base.BaseObserver;
import com.ixtevia.motowatchlite.util.MijiaString;
import com.ixtevia.motowatchlite.util.OkUtils;

import app.data.WatchDataRepository;

import toast.ToastUtils2;

import validator.PasswordValidator;

public class ResetPasswordFragment extends BaseLoginFragment implements View.OnClickListener {
    public static final String TAG = ResetPasswordFragment.class.getSimpleName();

    public EditText passwordInput;
    public EditText confirmPasswordInput;
    public Button finishButton;
    /**
     * Set to true once the password field holds text; the confirmation watcher reads it to decide
     * whether the button may be enabled.
     */
    public boolean passwordValid = false;
    /**
     * Set to true once the confirmation field holds text; the password watcher reads it to decide
     * whether the button may be enabled.
     */
    public boolean confirmValid = false;
    /**
     * True only when the host activity's result value is exactly "result"; otherwise it stays
     * false.
     */
    public boolean resultMode = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_password_reset;
    }

    @Override
    public void initViews() {
        // Assumes the host is ResetPasswordActivity; any other host makes this cast throw
        // ClassCastException.
        ResetPasswordActivity activity = (ResetPasswordActivity) getActivity();
        // The null and length checks guard the equals call; a missing or empty value leaves
        // resultMode false.
        if (activity.getResultValue() != null && activity.getResultValue().length() > 0) {
            resultMode = activity.getResultValue().equals("result");
        }

        passwordInput = (EditText) findView(R.id.etPassword);
        confirmPasswordInput = (EditText) findView(R.id.etPasswordAgain);
        finishButton = (Button) findView(R.id.btnFinish);
    }

    @Override
    public void initListeners() {
        // All three steps use views found in initViews, so that method must already have run.
        setupPasswordToggles();
        addTextWatchers();
        finishButton.setOnClickListener(this);
    }

    public final void setupPasswordToggles() {
        ((CheckBox) findView(R.id.cbPassword)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text and unchecked masks it; both branches
                // move the cursor back to the end so typing continues after the last character.
                if (isChecked) {
                    passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordInput.setSelection(passwordInput.getText().length());
                } else {
                    passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordInput.setSelection(passwordInput.getText().length());
                }
            }
        });

        ((CheckBox) findView(R.id.cbConfirmPassword)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The same show/hide toggle as above, applied to the confirmation field.
                if (isChecked) {
                    confirmPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    confirmPasswordInput.setSelection(confirmPasswordInput.getText().length());
                } else {
                    confirmPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    confirmPasswordInput.setSelection(confirmPasswordInput.getText().length());
                }
            }
        });
    }

    public final void addTextWatchers() {
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text marks the password as present. The button becomes fully opaque
                // and clickable only if the confirmation has also had text; otherwise it stays
                // dimmed at 0.3 alpha.
                if (s.length() > 0) {
                    passwordValid = true;
                    if (confirmValid) {
                        finishButton.setAlpha(1.0f);
                        finishButton.setClickable(true);
                        finishButton.setEnabled(true);
                    } else {
                        finishButton.setAlpha(0.3f);
                        finishButton.setClickable(false);
                    }
                } else {
                    // Clearing the field dims the button and makes it non-clickable, whatever the
                    // other field holds.
                    finishButton.setAlpha(0.3f);
                    finishButton.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        confirmPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the password watcher: the button is enabled only when passwordValid is
                // also true.
                if (s.length() > 0) {
                    confirmValid = true;
                    if (passwordValid) {
                        finishButton.setAlpha(1.0f);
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
    }

    /**
     * Restores the neutral hint text and colour and clears the mismatch line, so each tap starts
     * validation without a message left from an earlier attempt.
     */
    public final void showPasswordHint() {
        ((TextView) findView(R.id.tvPasswordIntroduce)).setText(getResources().getString(R.string.Register_password_hint));
        ((TextView) findView(R.id.tvPasswordIntroduce)).setTextColor(getResources().getColor(R.color.color_register_text));
        ((TextView) findView(R.id.tvPasswordErro)).setText("");
    }

    /**
     * Sends the new password for the stored account through the client's reset request; no code
     * is collected on this screen, so the code is sent empty.
     */
    public final void submitPasswordReset() {
        // Surrounding whitespace is trimmed before the text goes to MijiaString.jiaMiString, while
        // the checks in onClick ran on the untrimmed text.
        String password = MijiaString.jiaMiString(passwordInput.getText().toString().trim());
        WatchDataRepository.getInstance().resetPassword(getActivity(), OkUtils.getPreAccount(), password, "",
                new BaseObserver<BaseBean>(getActivity(), "") {
                    @Override
                    public void onSuccees(BaseEntry<BaseBean> t) throws Exception {
                        // OkUtils.checkResult decides success from the response code. On success
                        // the login screen is started and this activity is finished, so back does
                        // not return here.
                        if (OkUtils.checkResult(t.getCode())) {
                            ToastUtils2.show(getResources().getString(R.string.update_success));
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                            getActivity().finish();
                        } else {
                            // A rejected request shows the generic network error with the code
                            // appended; for example, code 500 gives the net_error text followed by
                            // "(500)".
                            ToastUtils2.show(getResources().getString(R.string.net_error) + "(" + t.getCode() + ")");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // A failed call shows the same message without a code, whether or not
                        // isNetWorkError is set.
                        ToastUtils2.show(getResources().getString(R.string.net_error));
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnFinish) {
            // Resets the hint and error lines first, so only the outcome of this tap is shown.
            showPasswordHint();

            String password = passwordInput.getText().toString();
            String confirmPassword = confirmPasswordInput.getText().toString();

            // Checks run in order and stop at the first failure. The password must be non-empty
            // and pass PasswordValidator.isValid, or the hint turns red and the password field
            // gets focus. The confirmation must then equal the password exactly, case and spaces
            // included, or the mismatch message shows and the confirmation field gets focus.
            if (TextUtils.isEmpty(password) || !PasswordValidator.isValid(password)) {
                ((TextView) findView(R.id.tvPasswordIntroduce)).setText(getResources().getString(R.string.Register_password_hint));
                ((TextView) findView(R.id.tvPasswordIntroduce)).setTextColor(getResources().getColor(R.color.color_red));
                passwordInput.requestFocus();
                return;
            } else if (TextUtils.isEmpty(confirmPassword) || !confirmPassword.equals(password)) {
                ((TextView) findView(R.id.tvPasswordErro)).setText(getResources().getString(R.string.register_password_again_error));
                confirmPasswordInput.requestFocus();
                return;
            }

            // Reached only when both checks pass.
            submitPasswordReset();
        }
    }
}
