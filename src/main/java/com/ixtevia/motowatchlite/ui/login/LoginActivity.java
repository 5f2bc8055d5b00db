/*
 * Reads the account and password, checks them locally and sends a password login. On success the
 * token, user id, account and local user row are stored, msg_success is announced, and openNext
 * takes over. The guest path also ends in openNext. saveLoginInfo serves both paths and builds or
 * updates the local user and reminder rows before openNext reads that user back to choose the next
 * screen. The successReceiver registered in onCreate and removed in onDestroy finishes this screen
 * whenever msg_success is broadcast.
 */
package com.ixtevia.motowatchlite.ui.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseEntry;
import com.ixtevia.motowatchlite.base.BaseObserver;
import com.ixtevia.motowatchlite.data.bean.NewLoginBean;
import com.ixtevia.motowatchlite.databinding.ActivityLoginNewBinding;
import com.ixtevia.motowatchlite.ui.home.HomeActivity;
import com.ixtevia.motowatchlite.ui.mine.MineActivity;
import com.ixtevia.motowatchlite.util.CalendarUtils;
import com.ixtevia.motowatchlite.util.DateUtils;
import com.ixtevia.motowatchlite.util.MessageUtils;
import com.ixtevia.motowatchlite.util.MijiaString;
import com.ixtevia.motowatchlite.util.OkUtils;

import app.data.WatchDataRepository;
import app.database.MessageContract;
import app.database.UserContract;

import toast.ToastUtils2;

/**
 * Login screen: account and password, the link to registration, and the guest entry (local user 1,
 * nothing sent to the server). A successful registration logs in too, and its msg_success
 * broadcast closes this screen.
 */
public class LoginActivity extends BaseTempActivity implements View.OnClickListener {
    public static final String TAG = LoginActivity.class.getSimpleName();
    /**
     * The id the guest's local user row is stored under; ChooseWatchFragment tests for it.
     */
    public static final int GUEST_USER_ID = 1;

    public ActivityLoginNewBinding binding;
    public WatchDataRepository dataManager;

    /**
     * Any msg_success on the application's broadcast manager finishes this screen, including the
     * one sent by onLoggedIn below.
     */
    public BroadcastReceiver successReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.login_bg_color));
        binding = ActivityLoginNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        dataManager = WatchDataRepository.getInstance();

        // Prefills the last account stored by onLoggedIn, so a returning user types only the
        // password.
        binding.etUserName.setText(OkUtils.getPreAccount());
        binding.btnLogin.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);
        // No reset by code in this version: ResetPasswordActivity changes the password of a session.
        binding.rlReset.setVisibility(View.GONE);
        binding.testButton.setOnClickListener(this);
        binding.cbPassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // A checked box shows the password as plain text and an unchecked box masks it.
            binding.etPassword.setTransformationMethod(isChecked
                    ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // Switching the transformation method can move the cursor, so it is put back after the
            // last character.
            binding.etPassword.setSelection(binding.etPassword.getText().length());
        });
        // Registered here and unregistered in onDestroy, so the receiver lives only as long as the
        // activity.
        WatchApplication.getInstance().getBroadcastManager().registerReceiver(successReceiver, new IntentFilter("msg_success"));
        // Set by BaseObserver.showLogOutDialog when the server ended the session.
        MessageUtils messageUtils = new MessageUtils(this);
        if (messageUtils.isShowDialog()) {
            // The flag is cleared before the dialog shows, so the sign-out notice appears once and
            // not on later visits.
            messageUtils.setShowDialog(false);
            new AlertDialog.Builder(this).setMessage(R.string.login_signed_out)
                    .setPositiveButton(android.R.string.ok, null).show();
        }
    }

    @Override
    public void onDestroy() {
        WatchApplication.getInstance().getBroadcastManager().unregisterReceiver(successReceiver);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnLogin) {
            login();
        } else if (id == R.id.tvRegister) {
            startActivity(new Intent(this, RegisterActivity.class));
        } else if (id == R.id.testButton) {
            enterAsGuest();
        }
    }

    public final void login() {
        // Both fields are trimmed and the account is checked first. With both fields empty, only
        // the account message shows and focus goes to the account field. account is final because
        // the callback below uses it.
        final String account = binding.etUserName.getText().toString().trim();
        String password = binding.etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtils2.show(getResources().getString(R.string.register_username_reset));
            binding.etUserName.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils2.show(getResources().getString(R.string.register_password));
            binding.etPassword.requestFocus();
            return;
        }
        // The dialog swallows keys and outside taps, so each of the two callbacks below must
        // dismiss it.
        final Dialog dialog = createLoadingDialog();
        dialog.show();
        // Same request as the registration, without a verification code.
        dataManager.loginWithPassword(this, account, MijiaString.jiaMiString(password),
                RegisterActivity.getDeviceIdentifier(this), "", new BaseObserver<NewLoginBean>(this, "") {
                    @Override
                    public void onSuccees(BaseEntry<NewLoginBean> t) throws Exception {
                        dialog.dismiss();
                        // checkResult decides success from the code. Any other code shows either
                        // the wrong-password text or the generic network text.
                        if (OkUtils.checkResult(t.getCode())) {
                            onLoggedIn(t.getData(), account);
                        } else if (t.getCode() == 1024 || t.getCode() == 1016) {
                            // The codes the app reads as a wrong password elsewhere.
                            ToastUtils2.show(getResources().getString(R.string.password_error));
                        } else {
                            // The code is appended, so for example a code 7 shows the net_error
                            // text followed by "(7)".
                            ToastUtils2.show(getResources().getString(R.string.net_error) + "(" + t.getCode() + ")");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // A transport failure shows the network text without any code.
                        dialog.dismiss();
                        ToastUtils2.show(getResources().getString(R.string.net_error));
                    }
                });
    }

    /**
     * Stores the session as RegisterActivity does after its login, then opens the guided profile
     * for a profile never filled in, or home.
     */
    public final void onLoggedIn(NewLoginBean data, String account) {
        // The refresh token, user id and account go to preferences. openNext reads the user id
        // back, so it must be set before openNext runs.
        NewLoginBean.UserBean userBean = data.getUser();
        OkUtils.setPrefKeyToken(data.getRefreshToken());
        OkUtils.setPreUserId(userBean.getUserId());
        OkUtils.setPreAccount(account);
        // The account screen's e-mail row shows it.
        WatchApplication.getDeviceTools().setEmail(account);
        WatchApplication.getDeviceTools().set_msg_int(userBean.getSync());
        // The server nickname names the local row, and the account is used when the server sends
        // no nickname.
        saveLoginInfo(userBean, userBean.getUserId(), data.getToken(),
                userBean.getNickname() == null ? account : userBean.getNickname());
        MessageUtils messageUtils = new MessageUtils(this);
        messageUtils.setGuest(false);
        messageUtils.setLogin(true);
        // Sent only after the session values are stored, and this screen's own successReceiver
        // also reacts to it.
        WatchApplication.getInstance().sendLocalBroadcast(new Intent("msg_success"));
        openNext();
    }

    /**
     * Guest mode keeps everything local under user 1.
     */
    public final void enterAsGuest() {
        // Only the user id preference changes here; the token and account preferences keep
        // whatever they held.
        OkUtils.setPreUserId(GUEST_USER_ID);
        // A null bean means no server profile or plans, so a new guest row keeps the defaults. One
        // default is the 1970-1-1 birthday, which sends openNext to the guided profile.
        saveLoginInfo(null, GUEST_USER_ID, "", "");
        MessageUtils messageUtils = new MessageUtils(this);
        // No server session: "logged in" would let the first call the server refuses (code 20)
        // log the guest out through BaseObserver.
        messageUtils.setGuest(true);
        openNext();
    }

    public final void openNext() {
        // Reads the row saveLoginInfo just wrote for the stored user id. If no row comes back, the
        // user goes home.
        UserContract.User user = dataManager.getUser(this, OkUtils.getPreUserId());
        if (user != null && "1970-1-1".equals(user.birthday)) {
            Intent intent = new Intent(this, MineActivity.class);
            intent.putExtra("guild", true);
            intent.putExtra("key", "key_sex");
            startActivity(intent);
        } else {
            startActivity(new Intent(this, HomeActivity.class));
        }
        // Finishing removes the login screen, so Back from home or the profile does not return
        // here.
        finish();
    }

    /**
     * Updates or creates the local user row, taking the server's plans and profile when it has
     * them ("1970-1-1" marks a profile never filled in), and makes sure a reminder row exists.
     */
    public final void saveLoginInfo(NewLoginBean.UserBean userBean, int id, String token, String name) {
        UserContract.User user = dataManager.getUser(this, id);
        // A returned row with a different id is treated as missing, so a new row is built for id.
        boolean isNew = user == null || user.id != id;
        if (isNew) {
            user = new UserContract().new User();
            user.id = id;
            user.tag = "a";
            user.status = 0;
            user.jobId = 1;
            user.birthday = "1970-1-1";
            user.createTime = System.currentTimeMillis();
            // The default sleep plan ends 3600 * 8 = 28800 after a start of getMoonTime(22, 0).
            user.planSleepStart = CalendarUtils.getMoonTime(22, 0);
            user.planSleepEnd = user.planSleepStart + 3600 * 8;
            // The server profile is copied only into a new row, so an existing row keeps its local
            // birthday, sex, height and weight.
            if (userBean != null && !TextUtils.isEmpty(userBean.getBirthday())) {
                // uploadUserInfo sends the birthday as seconds; the user row keeps year-month-day.
                user.birthday = DateUtils.getYYMMDD(Long.parseLong(userBean.getBirthday()) * 1000);
                user.sex = userBean.getSex();
                // Height and weight are truncated to whole numbers, so 175.9 becomes "175".
                user.height = String.valueOf((int) userBean.getHeight());
                user.weight = String.valueOf((int) userBean.getWeight());
            }
        }
        // An existing row keeps its nickname when name is empty, as the guest path passes it. A
        // new row takes name even when it is empty.
        if (isNew || !TextUtils.isEmpty(name)) {
            user.nickname = name;
        }
        // Server plans overwrite the local ones for new and existing rows, but only when both
        // sleep bounds are present. planSleep is the gap divided by 60, so a gap of 28800 gives
        // "480".
        if (userBean != null && userBean.getPlanSleepStart() != null && userBean.getPlanSleepEnd() != null) {
            user.planStep = userBean.getPlanStep();
            user.planSleepStart = Integer.valueOf(userBean.getPlanSleepStart());
            user.planSleepEnd = Integer.valueOf(userBean.getPlanSleepEnd());
            user.planSleep = (user.planSleepEnd - user.planSleepStart) / 60 + "";
        }
        // The token is stored Base64-encoded and must not be null here.
        user.token = Base64.encodeToString(token.getBytes(), Base64.DEFAULT);
        dataManager.saveUser(this, user, isNew);
        // The reminder row is created once, owned by this id, when none exists yet. An existing
        // row is left untouched.
        if (dataManager.getReminderSettings(this) == null) {
            MessageContract.Message2 profile = new MessageContract().new Message2();
            profile.userId = id;
            dataManager.saveReminder(this, profile, true);
        }
    }

    /**
     * Blocks input until the server answers; every request callback dismisses it.
     */
    public final Dialog createLoadingDialog() {
        Dialog loadingDialog = new Dialog(this, R.style.LoadProgress);
        loadingDialog.setContentView(R.layout.dialog_loadprogress);
        loadingDialog.setCanceledOnTouchOutside(false);
        // Returning true consumes every key, Back included, so the user cannot close the dialog
        // while a request runs.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
        return loadingDialog;
    }
}
