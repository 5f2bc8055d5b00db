/*
 * Runs the sign-up screen: it checks the typed account, password, repeated password, picture
 * captcha and emailed or texted code, and then sends them to WatchDataRepository. The Get Code
 * button calls requestVerifyCode, which on success starts a countdown that timerHandler drives in
 * 100 ms ticks through updateCodeCountdown. The register button calls checkInputAndRegister, which
 * calls doRegister only when every check passes. On a successful reply, saveLoginInfo saves the
 * user locally and the screen opens either the profile guide or the home screen. The
 * codeRequesting flag, codeStartTime and checkValues are shared between the click handler, the
 * network callbacks and the timer.
 */
package com.ixtevia.motowatchlite.ui.login;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseBean;
import com.ixtevia.motowatchlite.base.BaseEntry;
import com.ixtevia.motowatchlite.base.BaseObserver;
import com.ixtevia.motowatchlite.data.bean.NewLoginBean;
import com.ixtevia.motowatchlite.ui.home.HomeActivity;
import com.ixtevia.motowatchlite.ui.mine.MineActivity;
import com.ixtevia.motowatchlite.util.CalendarUtils;
import com.ixtevia.motowatchlite.util.MessageUtils;
import com.ixtevia.motowatchlite.util.MijiaString;
import com.ixtevia.motowatchlite.util.OkUtils;

import java.util.Locale;
import java.util.UUID;

import app.data.WatchDataRepository;

import app.database.MessageContract;
import app.database.UserContract;

import toast.ToastUtils2;

import validator.PasswordValidator;

/**
 * Handles its own clicks for back, register and get-code through the onClick switch; the text
 * watchers and checkbox listeners are anonymous classes added in setListeners.
 */
public class RegisterActivity extends BaseTempActivity implements View.OnClickListener {

    public static final String TAG = RegisterActivity.class.getSimpleName();
    public Context context;
    public EditText userNameEdit;
    public EditText passwordEdit;
    public EditText passwordAgainEdit;
    public TextView dataCollectionView;
    public Button registerButton;
    public Button codeButton;
    public EditText checkEdit;
    /**
     * Set in initViews, and reused by the tap listener that redraws the captcha.
     */
    public CheckView checkView = null;
    /**
     * Holds the four captcha characters currently drawn by checkView, and is replaced each time
     * the image is redrawn; checkInputAndRegister reads indexes 0 to 3, so it must always have at
     * least four entries.
     */
    public String[] checkValues = new String[4];
    public EditText codeEdit;
    public CheckBox upperCheckBox;
    public String userId = "0";
    /**
     * Blocks repeated Get Code taps while a request is in flight; it is cleared on failure, on any
     * rejected reply, on an empty username, and on the first countdown tick after a successful
     * send.
     */
    public boolean codeRequesting = false;
    /**
     * Whole seconds since the code was sent, recomputed on each tick; it is set to -1 once the
     * countdown has expired.
     */
    public long elapsedSeconds = 0;
    /**
     * Start of the current countdown in wall-clock milliseconds, reset when a code is sent
     * successfully.
     */
    public long codeStartTime = System.currentTimeMillis();

    /**
     * Picks an ID to send with both the code request and the registration, in this order: the
     * telephony device ID; the fallback ID if that call throws; the secure ANDROID_ID; the same
     * key read from System settings; and finally the fallback ID. A non-null device ID is returned
     * even when it is empty.
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceIdentifier(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            String deviceId = null;
            // 尝试获取设备 ID
            try {
                deviceId = telephonyManager.getDeviceId();
            } catch (Exception e) {
                // 使用设备特征生成伪唯一 ID
                deviceId = generateFallbackDeviceId();
            }
            // A null device ID, with no exception thrown, falls through to the ANDROID_ID lookups
            // instead of the fallback.
            if (deviceId != null) {
                return deviceId;
            }
            //使用 Android ID
            // 如果获取不到设备 ID，则尝试获取 Android ID
            String androidID = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(androidID)) {
                return androidID;
            }
            // Second attempt: reads the same key through Settings.System and the activity's own
            // resolver, for when the secure lookup gives an empty result.
            androidID = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(androidID)) {
                return androidID;
            }
            //生成伪唯一 ID
            return generateFallbackDeviceId();
        } catch (Exception e) {
            // Recovery path for any exception outside the inner try: it queries telephony again,
            // uses getImei on API 26 and above and getDeviceId below that, and uses ANDROID_ID
            // when getDeviceId is null; an empty result falls back to generateFallbackDeviceId.
            e.printStackTrace();
            // 出现异常时，重新尝试获取 IMEI，获取不到则使用 Android ID，仍为空时生成伪唯一 ID
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            String deviceId = null;
            if (telephonyManager.getDeviceId() != null) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    deviceId = telephonyManager.getImei();
                } else {
                    deviceId = telephonyManager.getDeviceId();
                }
            } else {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            return TextUtils.isEmpty(deviceId) ? generateFallbackDeviceId() : deviceId;
        }
    }

    /**
     * Builds a UUID-formatted ID from build properties, so the same device and build give the same
     * string without any runtime permission result.
     */
    @SuppressLint("MissingPermission")
    public static String generateFallbackDeviceId() {
        // Two fixed digits followed by each of thirteen build field lengths mod 10, which gives
        // fifteen characters in all; for example, a 7-character BOARD adds "7" and a 12-character
        // MODEL adds "2".
        String devIDShort = "35" +
                (Build.BOARD.length() % 10) +
                (Build.BRAND.length() % 10) +
                (Build.CPU_ABI.length() % 10) +
                (Build.DEVICE.length() % 10) +
                (Build.DISPLAY.length() % 10) +
                (Build.HOST.length() % 10) +
                (Build.ID.length() % 10) +
                (Build.MANUFACTURER.length() % 10) +
                (Build.MODEL.length() % 10) +
                (Build.PRODUCT.length() % 10) +
                (Build.TAGS.length() % 10) +
                (Build.TYPE.length() % 10) +
                (Build.USER.length() % 10); //13 位

        String serial = null;
        String uniqueIdentifier = null;
        try {
            // getSerial is used from API 26 on and the SERIAL field before that; any exception,
            // including one from getSerial, sends control to the catch below.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                serial = android.os.Build.getSerial();
            } else {
                serial = android.os.Build.SERIAL;
            }
            // Each int hashCode is widened to a long for one half of the UUID, so a non-negative
            // hash gives eight leading zero hex digits in that half and a negative hash gives
            // eight "f" digits.
            uniqueIdentifier = new UUID(devIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            // When the serial can't be read, the constant string "serial" replaces it, so every
            // device with the same build-field digits gets the same fallback ID.
            uniqueIdentifier = new UUID(devIDShort.hashCode(), "serial".hashCode()).toString();
        }
        return uniqueIdentifier;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is tinted before the layout is set, and dataManager must be assigned
        // before any listener that reaches doRegister or saveLoginInfo can run.
        Window window = getWindow();
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.login_bg_color));
        setContentView(R.layout.activity_register);
        context = this;
        dataManager = WatchDataRepository.getInstance();
        initViews();
        setListeners();
    }

    /**
     * A generic wrapper so callers can assign the view to EditText, Button or CheckBox fields
     * without a cast.
     */
    public <V extends View> V getViewById(@IdRes int id) {
        return findViewById(id);
    }

    /**
     * Finds the views, starts the register button disabled until the text watchers enable it,
     * turns on the special-character filter for the three text fields, and draws the first
     * captcha.
     */
    public final void initViews() {
        userNameEdit = getViewById(R.id.etUserName);
        passwordEdit = getViewById(R.id.etPassword);
        passwordAgainEdit = getViewById(R.id.etPasswordAgain);
        checkEdit = getViewById(R.id.et_check);
        codeEdit = getViewById(R.id.et_code);
        upperCheckBox = getViewById(R.id.cb_upper);
        codeButton = getViewById(R.id.btnCode);
        //title的翻译
        ((TextView) (getViewById(R.id.tv_title))).setText(getResources().getString(R.string.login_register_user));
        dataCollectionView = getViewById(R.id.tv_data_collection);
        registerButton = getViewById(R.id.btnRegister);
        // The button stays disabled until all four watched fields have text; see the watchers in
        // setListeners.
        registerButton.setEnabled(false);
        registerButton.setClickable(false);
        dataCollectionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        upperCheckBox.setChecked(true);
        // 如果包含特殊字符则不允许输入
        PasswordValidator.filterSpecialChars(userNameEdit);
        PasswordValidator.filterSpecialChars(passwordEdit);
        PasswordValidator.filterSpecialChars(passwordAgainEdit);
        //获取验证码及设置控件
        checkValues = (checkView = (CheckView) findViewById(R.id.checkView)).getValidataAndSetImage();
        checkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //重新刷新验证码
                checkValues = checkView.getValidataAndSetImage();
            }
        });
        // For Arabic locales, the account and password fields are right-aligned; other languages
        // keep the layout's gravity.
        if (Locale.getDefault().getLanguage().trim().equals("ar")) {
            userNameEdit.setGravity(Gravity.RIGHT);
            passwordEdit.setGravity(Gravity.RIGHT);
            passwordAgainEdit.setGravity(Gravity.RIGHT);
        }
    }

    /**
     * Wires the three buttons to onClick, adds one watcher per required field and sets up the
     * password toggles; it must run after initViews, because it uses the fields that method fills.
     */
    public final void setListeners() {
        //点击注册并登录
        getViewById(R.id.btnRegister).setOnClickListener(this);
        //获取验证码
        getViewById(R.id.btnCode).setOnClickListener(this);
        //返回
        getViewById(R.id.ll_back).setOnClickListener(this);

        //检测账号输入框状态
        userNameEdit.addTextChangedListener(new TextWatcher() {

            // Every one of the four watchers applies the same rule: the register button is enabled
            // at full opacity only when the account, password, repeated password and emailed code
            // all have text; otherwise it is disabled at 0.7 alpha. The captcha field is not part
            // of this rule and is only checked on click.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the new content of this field, while the other three fields are read
                // directly, so the check reflects the state right after this edit.
                if (s.length() > 0 && passwordEdit.getText().toString().length() > 0 && passwordAgainEdit.getText().toString().length() > 0 && codeEdit.getText().toString().length() > 0) {
                    //更改按钮样式
                    registerButton.setBackground(getResources().getDrawable(R.drawable.bg_finish_login));
                    registerButton.setEnabled(true);
                    registerButton.setClickable(true);
                    registerButton.setAlpha(1.0f);
                } else {
                    //更改按钮样式
                    registerButton.setBackground(getResources().getDrawable(R.drawable.bg_finish_login_normal));
                    registerButton.setEnabled(false);
                    registerButton.setClickable(false);
                    registerButton.setAlpha(0.7f);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //检测密码输入状态
        passwordEdit.addTextChangedListener(new TextWatcher() {

            // Same enable rule as the account watcher, with this field's text standing in for the
            // password.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0 && userNameEdit.getText().toString().length() > 0 && passwordAgainEdit.getText().toString().length() > 0 && codeEdit.getText().toString().length() > 0) {
                    //更改按钮样式
                    registerButton.setBackground(getResources().getDrawable(R.drawable.bg_finish_login));
                    registerButton.setEnabled(true);
                    registerButton.setClickable(true);
                    registerButton.setAlpha(1.0f);
                } else {
                    //更改按钮样式
                    registerButton.setBackground(getResources().getDrawable(R.drawable.bg_finish_login_normal));
                    registerButton.setEnabled(false);
                    registerButton.setClickable(false);
                    registerButton.setAlpha(0.7f);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //检测再次输入的密码输入状态
        passwordAgainEdit.addTextChangedListener(new TextWatcher() {

            // Same enable rule, with this field's text standing in for the repeated password.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0 && userNameEdit.getText().toString().length() > 0 && passwordEdit.getText().toString().length() > 0 && codeEdit.getText().toString().length() > 0) {
                    //更改按钮样式
                    registerButton.setBackground(getResources().getDrawable(R.drawable.bg_finish_login));
                    registerButton.setEnabled(true);
                    registerButton.setClickable(true);
                    registerButton.setAlpha(1.0f);
                } else {
                    //更改按钮样式
                    registerButton.setBackground(getResources().getDrawable(R.drawable.bg_finish_login_normal));
                    registerButton.setEnabled(false);
                    registerButton.setClickable(false);
                    registerButton.setAlpha(0.7f);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        codeEdit.addTextChangedListener(new TextWatcher() {

            // Same enable rule, with this field's text standing in for the emailed or texted code.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0 && userNameEdit.getText().toString().length() > 0 && passwordEdit.getText().toString().length() > 0 && passwordAgainEdit.getText().toString().length() > 0) {
                    //更改按钮样式
                    registerButton.setBackground(getResources().getDrawable(R.drawable.bg_finish_login));
                    registerButton.setEnabled(true);
                    registerButton.setClickable(true);
                    registerButton.setAlpha(1.0f);
                } else {
                    //更改按钮样式
                    registerButton.setBackground(getResources().getDrawable(R.drawable.bg_finish_login_normal));
                    registerButton.setEnabled(false);
                    registerButton.setClickable(false);
                    registerButton.setAlpha(0.7f);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //查看密码状态监听
        setupPasswordToggles();
    }

    /**
     * Each checkbox switches its own password field between plain and masked text; the two toggles
     * are independent of each other.
     */
    public final void setupPasswordToggles() {
        //密码查看状态设置监听
        CheckBox ckPassword = (getViewById(R.id.cbPassword));
        ckPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //显示密码
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Moves the cursor back to the end of the text after the transformation
                    // changes, so typing continues where it was.
                    passwordEdit.setSelection(passwordEdit.getText().length());
                } else {
                    //隐藏密码
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordEdit.setSelection(passwordEdit.getText().length());
                }
            }
        });
        //设置再次输入密码监听
        CheckBox ckPassword_again = (getViewById(R.id.cbConfirmPassword));
        ckPassword_again.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //显示密码
                    passwordAgainEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordAgainEdit.setSelection(passwordAgainEdit.getText().length());
                } else {
                    //隐藏密码
                    passwordAgainEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordAgainEdit.setSelection(passwordAgainEdit.getText().length());
                }
            }
        });
    }

    /**
     * Sends the account and device ID to request a sign-up code; only a reply code of 0 starts the
     * countdown, and every other outcome clears codeRequesting so the user can tap again.
     */
    public final void requestVerifyCode() {
        // The same device-ID logic runs again in doRegister, so the code request and the
        // registration send matching IDs as long as the inputs to that logic don't change.
        String deviceId = getDeviceIdentifier(context);
        WatchDataRepository.getInstance().verifyRegisterCode(context, userNameEdit.getText().toString(), deviceId, new BaseObserver<BaseBean>(RegisterActivity.this, "") {
            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                ToastUtils2.show(getResources().getString(R.string.login_Vail_Code_massege3));
                codeRequesting = false;
            }

            @Override
            public void onSuccees(BaseEntry<BaseBean> t) throws Exception {
                // Reply code 0 means the code was sent; 1017, 1010, 1019 and 1021 each show their
                // own string resource, and any other code shows the generic send-failure message.
                if (t.getCode() == 0) {
                    elapsedSeconds = 0;
                    codeStartTime = System.currentTimeMillis();
                    codeButton.setEnabled(false);
                    codeButton.setClickable(false);
                    codeButton.setAlpha(0.5f);
                    // The first tick comes 100 ms later, which keeps the button showing its
                    // countdown text at sub-second resolution while it is disabled.
                    timerHandler.sendEmptyMessageDelayed(100, 100);
                    //登录验证码发送成功
                    ToastUtils2.show(getResources().getString(R.string.login_Vail_Code_massege2));
                } else if (t.getCode() == 1017) {
                    //user_already_exist--USERNAME_EXISTS
                    ToastUtils2.show(getResources().getString(R.string.user_already_exist));
                    codeRequesting = false;
                } else if (t.getCode() == 1010) {
                    //登录验证码错误
                    ToastUtils2.show(getResources().getString(R.string.login_Vail_Code_massege1));
                    codeRequesting = false;
                } else if (t.getCode() == 1019) {
                    //watch_moto_code_too_ofen
                    ToastUtils2.show(getResources().getString(R.string.watch_moto_code_too_ofen));
                    codeRequesting = false;
                } else if (t.getCode() == 1021) {
                    ToastUtils2.show(getResources().getString(R.string.watch_moto_Lite_regist1));
                    codeRequesting = false;
                } else {
                    //登录验证码发送失败
                    ToastUtils2.show(getResources().getString(R.string.login_Vail_Code_massege3));
                    codeRequesting = false;
                }
            }
        });
    }


    /**
     * Created on the activity's thread, so updateCodeCountdown can touch the button directly; only
     * what == 100 is handled, and onDestroy removes pending messages.
     */
    public Handler timerHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 100){
                updateCodeCountdown();
            }
        }
    };

    /**
     * Computes whole seconds since codeStartTime, displays 60 minus that value, and schedules
     * itself again every 100 ms until more than 60 seconds have passed; it then re-enables the
     * button with the get-again text.
     */
    public final void updateCodeCountdown(){
        long elapsedTime = System.currentTimeMillis() - codeStartTime;
        // Integer division drops the fraction, so 12,500 ms gives 12 seconds and the button reads
        // "48s".
        elapsedSeconds = (int) elapsedTime / 1000;
        // Clearing the flag here has no effect while the counting button is disabled, but it lets
        // a tap succeed again once the button is re-enabled.
        codeRequesting = false;
        // Strictly greater than 60, so the button reads "0s" from 60.0 to just under 61 seconds
        // and unlocks on the first tick at 61 seconds.
        if(elapsedSeconds > 60){
            elapsedSeconds = -1;
            codeButton.setEnabled(true);
            codeButton.setClickable(true);
            codeButton.setAlpha(1.0f);
            codeButton.setText(getResources().getString(R.string.forget_get_code_again));
        }else {
            long last_second = 60 - elapsedSeconds;
            codeButton.setText(last_second+"s");
            timerHandler.sendEmptyMessageDelayed(100,100);
        }
    }
    @Override
    public void onClick(View v) {
        // Dispatches on view ID; this listener is only set on back, register and get-code, so any
        // other ID falls through without action.
        switch (v.getId()) {
            case R.id.ll_back://返回键
                finish();
                break;
            case R.id.btnRegister://注册并登录
                checkInputAndRegister();
                break;
            case R.id.btnCode://获取验证码
                // The flag is set before the account check so a second tap is ignored at once, and
                // it is cleared again if the account turns out to be empty.
                if(codeRequesting){
                    return;
                }
                codeRequesting = true;
                //判断账号是否为空
                if (!TextUtils.isEmpty(userNameEdit.getText().toString().trim())) {
                    requestVerifyCode();
                } else {
                    codeRequesting = false;
                    ToastUtils2.show(getResources().getString(R.string.register_username_reset));
                    userNameEdit.requestFocus();
                }
                break;
        }
    }

    /**
     * Checks the inputs in a fixed order and stops at the first failure, showing a message under
     * the field concerned; doRegister runs only when every check passes.
     */
    public final void checkInputAndRegister() {
        //获取用户名,密码
        String username = userNameEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        String againPassword = passwordAgainEdit.getText().toString();
        // The captcha answer: the typed entry must match its four characters, in any case.
        String[] anwser = checkValues;
        String code1 = anwser[0];
        String code2 = anwser[1];
        String code3 = anwser[2];
        String code4 = anwser[3];
        //清空之前输出的提示
        resetHints();
        // resetHints has already restored the normal hint texts, so only the field that failed
        // shows an error. The checks run in this order: account empty or neither email nor phone,
        // then password empty or invalid, then repeated password missing or different, then
        // captcha mismatch, then empty emailed code.
        if (TextUtils.isEmpty(username)) {
            TextView textView = (findViewById(R.id.tvUserNameIntroduce));
            textView.setText(this.getResources().getString(R.string.register_username_error));
            textView.setTextColor(getResources().getColor(R.color.color_red));
            userNameEdit.requestFocus();
        } else if (!PasswordValidator.isEmail(username) && !PasswordValidator.isPhone(username)) {
            TextView textView = (findViewById(R.id.tvUserNameIntroduce));
            textView.setText(this.getResources().getString(R.string.register_username_error));
            textView.setTextColor(getResources().getColor(R.color.color_red));
            userNameEdit.requestFocus();
        } else if (TextUtils.isEmpty(password) || !PasswordValidator.isValidPassword(password)) {
            TextView textView = (findViewById(R.id.tvPasswordIntroduce));
            textView.setText(this.getResources().getString(R.string.Register_password_hint));
            textView.setTextColor(getResources().getColor(R.color.color_red));
            passwordEdit.requestFocus();
        } else if (TextUtils.isEmpty(againPassword) || !againPassword.equals(password)) {
            TextView textView = (findViewById(R.id.tvPasswordErro));
            textView.setText(this.getResources().getString(R.string.register_password_again_error));
            passwordAgainEdit.requestFocus();
        } else if (!checkEdit.getText().toString().trim().equalsIgnoreCase(code1 + code2 + code3 + code4)) {
            TextView textView = (findViewById(R.id.tv_check));
            textView.setText(this.getResources().getString(R.string.login_Vail_Code_massege1));
            checkEdit.requestFocus();
        } else if(TextUtils.isEmpty(codeEdit.getText().toString())){
            //判断验证码是否为空
            TextView textView = (findViewById(R.id.tv_check));
            textView.setText(this.getResources().getString(R.string.login_Vail_Code_massege1));
        } else {
            // Reached only when all checks pass; the trimmed captcha entry must equal the four
            // stored characters joined together, ignoring case.
            doRegister();
        }
    }

    /**
     * 重置账号和密码的提示
     */
    public final void resetHints() {
        //账号规则提示
        TextView hintTextView = (findViewById(R.id.tvUserNameIntroduce));
        hintTextView.setText(this.getResources().getString(R.string.register_username_introduce));
        hintTextView.setTextColor(getResources().getColor(R.color.color_register_text));
        //密码规则提示
        TextView passwordhintTextView = (findViewById(R.id.tvPasswordIntroduce));
        passwordhintTextView.setText(this.getResources().getString(R.string.Register_password_hint));
        passwordhintTextView.setTextColor(getResources().getColor(R.color.color_register_text));
        //清空再次输入密码的错误提示
        TextView roseTextView = (findViewById(R.id.tvPasswordErro));
        // The repeated-password error has no default hint, so it is simply cleared.
        roseTextView.setText("");
    }
    /**
     * Builds a modal progress dialog; the key listener returns true for every key, back included,
     * and outside touches don't cancel it, so only the dismiss calls in doRegister's callbacks can
     * close it.
     */
    public final Dialog createLoadingDialog() {
        Dialog loadingDialog = null;
        // 创建自定义样式dialog
        loadingDialog = new Dialog(this, R.style.LoadProgress);
        // 首先得到整个View
        LinearLayout layout = (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_loadprogress, null);
        loadingDialog.setCanceledOnTouchOutside(false);
        // 设置布局
        loadingDialog.setContentView(layout);
        // 拦截所有按键，包括返回键
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                return true;
            }
        });
        return loadingDialog;
    }
    /**
     * Shows the blocking dialog, then sends the account, the converted password, the device ID and
     * the emailed code in a loginWithPassword call; both callbacks dismiss the dialog before they
     * do anything else.
     */
    public final void doRegister() {
        final Dialog dialog = createLoadingDialog();
        dialog.show();
        // The password is trimmed here, while checkInputAndRegister validated the untrimmed text;
        // it is then passed through MijiaString.jiaMiString before it is sent.
        String password = MijiaString.jiaMiString(passwordEdit.getText().toString().trim());
        String deviceId = getDeviceIdentifier(context);
        WatchDataRepository.getInstance().loginWithPassword(this, userNameEdit.getText().toString(), password, deviceId, codeEdit.getText().toString(), new BaseObserver<NewLoginBean>(this, "") {
            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                dialog.dismiss();
                ToastUtils2.show(getResources().getString(R.string.net_error));
            }

            @Override
            public void onSuccees(BaseEntry<NewLoginBean> t) throws Exception {
                dialog.dismiss();
                // OkUtils.checkResult decides success. On success, the tokens and local user are
                // saved before any navigation, so the next screen finds them.
                if (OkUtils.checkResult(t.getCode())) {
                    OkUtils.setPrefKeyToken(t.getData().getRefreshToken());
                    // Stores the user under the server's user ID, and uses the typed account as
                    // the nickname when the server returns a null one.
                    saveLoginInfo(t.getData().getUser(), "" + t.getData().getUser().getUserId(), t.getData().getToken(),
                            //如果昵称为null则使用注册时输入的账号
                            t.getData().getUser().getNickName()==null?
                                    userNameEdit.getText().toString()
                                    :t.getData().getUser().getNickName());

                    // Must come before the getUser call below, which looks the user up by this
                    // stored ID.
                    OkUtils.setPreUserId(t.getData().getUser().getUserId());
                    //注册成功，记录账号
                    OkUtils.setPreAccount(userNameEdit.getText().toString());
                    // The account screen's e-mail row shows it, as after a login.
                    WatchApplication.getDeviceTools().setEmail(userNameEdit.getText().toString());
                    // Stores the server's sync value through the device tools next to the account
                    // e-mail.
                    WatchApplication.getDeviceTools().set_msg_int(t.getData().getUser().getSync());
                    // Reads back the row that saveLoginInfo just wrote, using the stored ID.
                    UserContract.User user = dataManager.getUser(mContext, OkUtils.getPreUserId());
                    // A birthday still equal to the placeholder that saveLoginInfo writes for a
                    // new row sends the user to MineActivity in guide mode, starting at the sex
                    // entry; any other value, or a missing user or birthday, goes to HomeActivity.
                    if (null != user && null != user.birthday && user.birthday.equals("1970-1-1")){
                        Intent intent=new Intent(RegisterActivity.this,MineActivity.class);
                        intent.putExtra("guild", true);
                        intent.putExtra("key", "key_sex");
                        RegisterActivity.this.startActivity(intent);
                    }else{
                        RegisterActivity.this.startActivity(new Intent(RegisterActivity.this,HomeActivity.class));
                    }
                    // finish runs the slide-out animation override; the login flag and the local
                    // broadcast follow it within the same callback.
                    RegisterActivity.this.finish();
                    new MessageUtils(mContext).setLogin(true);
                    WatchApplication.getInstance().sendLocalBroadcast(new Intent("msg_success"));
                } else {
                    // Rejected replies are told apart by code: 1006, 1020, 1021 and 1010 each show
                    // their own string resource.
                    if (1006 == t.getCode()) {
                        //user_already_exist--USERNAME_EXISTS
                        ToastUtils2.show(getResources().getString(R.string.user_already_exist));
                    }else if(t.getCode() == 1020){
                        ToastUtils2.show(getResources().getString(R.string.watch_moto_Lite_regist));
                    }else if(t.getCode() == 1021){
                        ToastUtils2.show(getResources().getString(R.string.watch_moto_Lite_regist1));
                    }else if (t.getCode() == 1010) {
                        //登录验证码错误
                        ToastUtils2.show(getResources().getString(R.string.login_Vail_Code_massege1));
                    } else {

                        // Any other code shows the network-error text with the numeric code
                        // appended, for example "(1099)".
                        ToastUtils2.show(getResources().getString(R.string.net_error)+"("+t.getCode()+")");
                    }
                }
            }
        });
    }

    /**
     * Updates or creates the local user row for the given ID, then makes sure a reminder-settings
     * record exists. id must parse as an int, because Integer.valueOf is applied to it.
     */
    public final void saveLoginInfo(NewLoginBean.UserBean userBean, String id, String token, String name) {
        UserContract.User user = dataManager.getUser(context, Integer.valueOf(id));
        boolean isNew = true;
        // An existing row with the same ID is updated in place, keeping its other fields, and is
        // saved with the new-row flag false.
        if (user != null && user.id == Integer.valueOf(id)) {//当前用户已存在数据
            user.nickname = name;
            // The server's step and sleep goals replace the local ones only when both sleep start
            // and end are non-null.
            if (userBean != null && userBean.getPlanSleepStart() != null && userBean.getPlanSleepEnd() != null) {//后台的睡眠目标更改
                user.planStep = userBean.getPlanStep();
                // Sleep length in minutes is (end - start) / 60 with integer division, so start
                // 79200 and end 108000 give 28800 / 60 = 480.
                user.planSleep = (Integer.valueOf(userBean.getPlanSleepEnd()) - Integer.valueOf(userBean.getPlanSleepStart())) / 60 + "";
                user.planSleepStart = Integer.valueOf(userBean.getPlanSleepStart());
                user.planSleepEnd = Integer.valueOf(userBean.getPlanSleepEnd());
            }
            user.token = Base64.encodeToString(token.getBytes(), Base64.DEFAULT);
            dataManager.saveUser(context, user, false);
        } else {
            // New row: the defaults are filled in first and then overridden by the server's goals
            // if it sent them.
            user = new UserContract().new User();
            user.id = Integer.valueOf(id);
            user.nickname = name;
            user.nickname = name;
            // The default birthday set here is the value doRegister looks for when it decides to
            // open the profile guide.
            user.sex = 2;
            user.birthday = "1970-1-1";
            user.status = 0;
            user.tag = "a";
            user.createTime = System.currentTimeMillis();
            user.jobId = 1;
            user.planStep = 10000;
            user.planSleep = "480";
            user.planSleepStart = CalendarUtils.getMoonTime(22, 0);
            // The default window is 3600 * 8 = 28800 after the start, which matches the default
            // planSleep of 480 through the same divide-by-60 rule.
            user.planSleepEnd = CalendarUtils.getMoonTime(22, 0) + 3600 * 8;
            if (userBean != null && userBean.getPlanSleepStart() != null && userBean.getPlanSleepEnd() != null) {//后台的睡眠目标更改
                user.planStep = userBean.getPlanStep();
                user.planSleep = (Integer.valueOf(userBean.getPlanSleepEnd()) - Integer.valueOf(userBean.getPlanSleepStart())) / 60 + "";
                user.planSleepStart = Integer.valueOf(userBean.getPlanSleepStart());
                user.planSleepEnd = Integer.valueOf(userBean.getPlanSleepEnd());
            }
            user.token = Base64.encodeToString(token.getBytes(), Base64.DEFAULT);
            dataManager.saveUser(context, user, true);
        }
        // Saved as new only when no reminder record exists yet; isNew is true on both paths, so an
        // existing record is always re-saved with the flag false.
        boolean saveAsNew = WatchDataRepository.getInstance().getReminderSettings(context) != null ? false : isNew;
        //保存本地用户数据
        WatchDataRepository.getInstance().saveReminder(context, WatchDataRepository.getInstance().getReminderSettings(context) == null ? new MessageContract().new Message2() : WatchDataRepository.getInstance().getReminderSettings(context), saveAsNew);
    }

    /**
     * Applies the slide animation to every close of this screen, including the back button and the
     * jump after registration.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right); // 动画效果
    }

    /**
     * Removes pending countdown ticks so that updateCodeCountdown doesn't run against a destroyed
     * activity.
     */
    @Override
    public void onDestroy() {
        timerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Repository instance assigned in onCreate and used by doRegister and saveLoginInfo for user
     * reads and writes.
     */
    public WatchDataRepository dataManager;
}
