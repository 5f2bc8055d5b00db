/*
 * Presenter for the account and data-sharing settings: it shows confirmation dialogs for sharing
 * switches, loads and saves the user record through the repository, passes body settings to the
 * watch manager and submits feedback. showSyncDialog expects the caller's switch to hold its new
 * state already; OK commits that state, while the dismiss button and the back key flip the switch
 * back. User refresh is driven by broadcasts: registerUserInfoReceiver listens for
 * "msg_update_user_info", the receiver calls syncUserInfo, and that hands the loaded user to the
 * listener. Only the two-argument constructor sets that listener.
 */
package app.mine.sync;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseBean;
import com.ixtevia.motowatchlite.base.BaseEntry;
import com.ixtevia.motowatchlite.base.BaseObserver;
import com.ixtevia.motowatchlite.ui.mine.share.ShareDataDetailsActivity;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.OkUtils;
import com.ixtevia.motowatchlite.util.SystemUtils;

import app.data.WatchDataDao;
import app.data.WatchDataRepository;
import app.database.UserContract;

import toast.ToastUtils2;

public class DataSyncPresenter {
    /**
     * Typed as the DAO interface but filled from the WatchDataRepository singleton in both
     * constructors.
     */
    public WatchDataDao dataRepository;
    public Context context;
    public UserInfoListener listener;
    /**
     * Set by showSyncDialog to the sync group name of the last dialog type shown; starts empty.
     */
    public String syncKey = "";

    /**
     * Use this constructor when syncUserInfo or the receiver will run, since both end in a call on
     * the listener.
     */
    public DataSyncPresenter(Context context, UserInfoListener listener) {
        this.context = context;
        this.listener = listener;
        dataRepository = WatchDataRepository.getInstance();
    }

    /**
     * Leaves listener null, which suits the dialog, save and feedback methods.
     */
    public DataSyncPresenter(Context context) {
        this.context = context;
        dataRepository = WatchDataRepository.getInstance();
    }

    /**
     * Types come in pairs: 0-1 user, 2-3 sport, 4-5 health, 6-7 app sharing, with the even type
     * showing the "open" notice text; any other value shows the type 0 text. Example: type 3 shows
     * data_sport_notice, sets syncKey to "syncMovementData", and OK calls setUserSportEnable with
     * the switch state.
     */
    public void showSyncDialog(final int type, final CompoundButton checkBox) {
        View batteryOptimizationView = LayoutInflater.from(context).inflate(R.layout.dialog_data_post, null);
        TextView dismiss = batteryOptimizationView.findViewById(R.id.dismiss);
        TextView ok = batteryOptimizationView.findViewById(R.id.tv_ok);
        TextView tv_summary = batteryOptimizationView.findViewById(R.id.tv_summary);
        String content = "";
        switch (type) {
            case 0:
                content = context.getResources().getString(R.string.data_user_open_notice);
                syncKey = "syncUserData";
                break;
            case 1:
                content = context.getResources().getString(R.string.data_user_notice);
                syncKey = "syncUserData";
                break;
            case 2:
                content = context.getResources().getString(R.string.data_sport_open_notice);
                syncKey = "syncMovementData";
                break;
            case 3:
                content = context.getResources().getString(R.string.data_sport_notice);
                syncKey = "syncMovementData";
                break;
            case 4:
                content = context.getResources().getString(R.string.data_health_open_notice);
                syncKey = "syncHealthData";
                break;
            case 5:
                content = context.getResources().getString(R.string.data_health_notice);
                syncKey = "syncHealthData";
                break;
            case 6:
                content = context.getResources().getString(R.string.data_app_open_notice_new);
                syncKey = "syncAppData";
                break;
            case 7:
                content = context.getResources().getString(R.string.data_app_notice_new);
                syncKey = "syncAppData";
                break;
            default:
                content = context.getResources().getString(R.string.data_user_open_notice);
                syncKey = "syncUserData";
                break;
        }
        tv_summary.setText(content);
        final Dialog dialog = new Dialog(context, R.style.dialog_bg);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside taps do not close the dialog, and the back key undoes the checkbox change as
        // the dismiss button does, so only OK keeps it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                checkBox.setChecked(!checkBox.isChecked());
            }
        });
        dialog.setContentView(batteryOptimizationView);
        // The dialog sits at the bottom of the screen at full width.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimViewshow);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first; for types outside 0 to 7 OK does nothing more, even
                // though the default text was shown.
                dialog.dismiss();
                switch (type) {
                    case 0:
                    case 1:
                        WatchApplication.getDeviceTools().setUserInfoEnable(checkBox.isChecked());
                        break;
                    case 2:
                    case 3:
                        WatchApplication.getDeviceTools().setUserSportEnable(checkBox.isChecked());
                        break;
                    case 4:
                    case 5:
                        WatchApplication.getDeviceTools().setUserHealthEnable(checkBox.isChecked());
                        break;
                    case 6:
                    case 7:
                        // 分享数据开关请求接口
                        final Dialog loadingDialog = SystemUtils.getLoadingDialog(context);
                        loadingDialog.show();
                        // msg_int is a bit field, and sharing is its 0x40 bit; both masks change
                        // only that bit. Example: 0x05 checked gives 0x05 | 0x40 = 0x45, and 0x45
                        // unchecked gives 0x45 & 0xFFFFFFBF = 0x05.
                        int msg_int = WatchApplication.getDeviceTools().get_msg_int();
                        LogUtils.e("MinePresenter", "msg_int=" + msg_int);
                        int i = 0;
                        if (checkBox.isChecked()) {
                            i = msg_int | 0x00000040;
                        } else {
                            i = msg_int & 0xFFFFFFBF;
                        }
                        // Copied into a final local so the callback below can read it.
                        final int finalI = i;
                        // The new bit field is stored locally only after the server reports a
                        // success code, so the cached value and the server stay in step.
                        WatchDataRepository.getInstance().updateSettingInt(context, "sync", i, new BaseObserver<BaseBean>(context, "") {
                            @Override
                            public void onSuccees(BaseEntry<BaseBean> baseBeanBaseEntry) throws Exception {
                                loadingDialog.dismiss();
                                LogUtils.e(TAG, "sync更新成功");
                                if (OkUtils.checkResult(baseBeanBaseEntry.getCode())) {
                                    WatchApplication.getDeviceTools().set_msg_int(finalI);
                                } else {
                                    checkBox.setChecked(!checkBox.isChecked());
                                    ToastUtils2.show(mContext.getResources().getString(R.string.net_error));
                                }
                            }

                            @Override
                            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                // The loading dialog is closed on every outcome so the screen is
                                // not left blocked.
                                loadingDialog.dismiss();
                                checkBox.setChecked(!checkBox.isChecked());
                                ToastUtils2.show(mContext.getResources().getString(R.string.net_error));
                            }
                        });
                        break;
                }
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() does not call the cancel listener, so the switch is flipped back here
                // and only once.
                checkBox.setChecked(!checkBox.isChecked());
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Types 0, 1 and 2 pick the user, sport or health text; other values keep the layout's default
     * summary. OK opens ShareDataDetailsActivity with the same type as the "type" extra; the back
     * key still closes the dialog without opening it.
     */
    public void showNotificationDialog(final int type) {
        View batteryOptimizationView = LayoutInflater.from(context).inflate(R.layout.dialog_notification_disturb, null);
        TextView ok = batteryOptimizationView.findViewById(R.id.tv_ok);
        TextView tv_title = batteryOptimizationView.findViewById(R.id.tv_title);
        TextView tv_summary = batteryOptimizationView.findViewById(R.id.tv_summary);
        // The title is the same for every type.
        tv_title.setText(context.getResources().getString(R.string.data_notice));
        switch (type) {
            case 0:
                tv_summary.setText(context.getResources().getString(R.string.data_user_open_notice_new));
                break;
            case 1:
                tv_summary.setText(context.getResources().getString(R.string.data_sport_open_notice_new));
                break;
            case 2:
                tv_summary.setText(context.getResources().getString(R.string.data_health_open_notice_new));
                break;
        }
        final Dialog dialog = new Dialog(context, R.style.dialog_bg);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(batteryOptimizationView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.AnimViewshow);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent dataDetails = new Intent(context, ShareDataDetailsActivity.class);
                dataDetails.putExtra("type", type);
                context.startActivity(dataDetails);
            }
        });
        // Outside taps cannot close it, so the user must press OK or back.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    /**
     * An inner class so it can call the enclosing presenter's syncUserInfo; any intent that
     * carries an action reloads the user.
     */
    public class UserInfoReceiver extends BroadcastReceiver {
        public UserInfoReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                syncUserInfo();
            }
        }
    }

    /**
     * Kept so the same instance can be unregistered later; null when no receiver is registered.
     */
    public UserInfoReceiver userInfoReceiver;

    public void unregisterUserInfoReceiver() {
        if (userInfoReceiver != null) {
            WatchApplication.getInstance().getBroadcastManager().unregisterReceiver(userInfoReceiver);
            // Clearing the field makes a repeated unregister call do nothing.
            userInfoReceiver = null;
        }
    }

    /**
     * The context must be an Activity because of the cast below. uploadUserInfo runs regardless, but
     * the screen closes and the plan broadcast goes out only when saveUser returns a positive
     * count.
     */
    public void applyUserInfo(UserContract.User user) {
        int i = dataRepository.saveUser(context, user,false);
        dataRepository.uploadUserInfo(context, user);
        if (i > 0) {
            ((Activity) context).finish();
            //计划
            WatchApplication.getInstance().sendLocalBroadcast(new Intent("msg_update_plan"));
        }
    }

    /**
     * Each call creates and registers a new receiver and stores it in userInfoReceiver, where
     * unregisterUserInfoReceiver finds it.
     */
    public void registerUserInfoReceiver() {
        userInfoReceiver = new UserInfoReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("msg_update_user_info");
        WatchApplication.getInstance().getBroadcastManager().registerReceiver(userInfoReceiver, filter);
    }

    /**
     * Looks the user up by the saved user id that OkUtils.getPreUserId returns.
     */
    public UserContract.User loadUserInfo() {
        return dataRepository.getUser(context, OkUtils.getPreUserId());
    }

    public void saveHeight(int height) {
        // The height is passed to the watch manager unchanged; the three methods below do the
        // same for their settings.
        WatchApplication.getWatchManager().setHeight(height);
    }

    public void saveSex(int sex) {
        WatchApplication.getWatchManager().setSex(sex);
    }

    public void saveStepGoal(int goal) {
        WatchApplication.getWatchManager().setStepGoal(goal);
    }

    public void saveWeight(int weight) {
        WatchApplication.getWatchManager().setWeight(weight);
    }

    /**
     * Needs a listener; with the one-argument constructor, listener is null here.
     */
    public void syncUserInfo() {
        listener.onUserInfo(loadUserInfo());
    }

    /**
     * Log tag used by the sharing-switch callback in showSyncDialog.
     */
    public static final String TAG = "b";

    /**
     * The activity finishes and the success toast shows only on a success code; a failure code or
     * a failed request shows the failure toast and leaves the activity open.
     */
    public void submitFeedback(final Activity activity, String content, String phone) {
        dataRepository.submitRequest(activity, content, phone, new BaseObserver<BaseBean>(activity, "update") {
            @Override
            public void onSuccees(BaseEntry<BaseBean> t) throws Exception {
                if (OkUtils.checkResult(t.getCode())) {
                    activity.finish();
                    ToastUtils2.show(activity.getResources().getString(R.string.feed_back_success));
                } else {
                    ToastUtils2.show(activity.getResources().getString(R.string.feed_back_fail));
                }
            }


            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                ToastUtils2.show(activity.getResources().getString(R.string.feed_back_fail));
            }
        });
    }
}
