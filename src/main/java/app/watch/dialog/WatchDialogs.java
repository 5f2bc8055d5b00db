/*
 * Supports a watch settings screen. It builds bottom-aligned prompt, confirmation and picker
 * dialogs, and it passes setting changes to the watch manager, device tools and message utilities
 * reached through WatchApplication. It also reads stored reminder and alarm data from
 * WatchDataRepository. Status arrives as local broadcasts: registerStatusReceiver attaches a
 * StatusReceiver that turns connection and battery broadcasts into WatchStatusCallback calls, and
 * unregisterStatusReceiver detaches it, so the two belong in matching lifecycle steps.
 * showFindWatch, the handler and dismissFindWatch share a flag that keeps a self-rescheduling 4
 * second find loop alive.
 */
package app.watch.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.util.CustomOSUtils;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.OneKeyBt3ConnectUtil;
import com.ixtevia.motowatchlite.widget.wheelview.WheelView;

import java.util.List;

import app.data.WatchDataRepository;
import app.database.MessageContract;
import toast.ToastUtils2;

import wheel.ArrayWheelAdapter;

public class WatchDialogs {
    private static final String TAG = "f";

    /**
     * Used to inflate layouts, read resources and start activities. showFindWatch, showLoading and
     * showRemoveWatchDialog cast it to Activity, so with any other context they throw
     * ClassCastException.
     */
    private Context context;

    /**
     * Left null by the one-argument constructor; StatusReceiver calls it for every connection or
     * battery broadcast it handles.
     */
    private WatchStatusCallback listener;

    /**
     * Non-null only between registerStatusReceiver and unregisterStatusReceiver, which clears it
     * after removal.
     */
    private StatusReceiver statusReceiver;

    /**
     * Keeps the most recent find-watch dialog so dismissFindWatch can close it from outside the
     * dialog's own buttons.
     */
    private Dialog findDialog;

    /**
     * Gate for the resend loop: the handler reschedules only while this is true. Clearing it stops
     * the loop at the next tick without removing the message already queued.
     */
    private boolean findingWatch = true;

    /**
     * Built without an explicit Looper, so it binds to the Looper of the constructing thread.
     * Construction therefore needs a thread with a Looper, normally the main thread, and
     * handleMessage runs on that thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // Only what == 1 is used. showFindWatch posts it first and this callback keeps
            // re-posting it.
            if (msg.what == 1) {
                // Each tick sends one find command and queues the next one 4000 ms later. For
                // example, a dialog left open for 10 s sends the initial command at 0 s and
                // resends at 4 s and 8 s.
                if (findingWatch) {
                    // 查找手表
                    WatchApplication.getWatchManager().findWatch();
                    Message message = Message.obtain();
                    message.what = 1;
                    handler.sendMessageDelayed(message, 4 * 1000);
                }
            }
            // Returning true marks the message as handled, so the Handler's own handleMessage is
            // skipped.
            return true;
        }
    });


    public WatchDialogs(Context context) {
        this.context = context;
    }

    public WatchDialogs(Context context, WatchStatusCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * 初始化数据，监听状态变化
     */
    public void startReceiver() {
        registerStatusReceiver();
    }

    public void setHandEnabled(boolean checked) {
        // The same flag goes to the message utilities and then to the watch manager. The two calls
        // are independent and neither reports a result here.
        WatchApplication.getMessageUtils().setHand(checked);
        WatchApplication.getWatchManager().setHand(checked);
    }

    /**
     * 调整校准时间
     */
    public void adjustTime(String y, String m, String d) {
        // Year, month and day pass through unchanged as strings. The toast appears as soon as the
        // request is issued, without waiting for anything from the watch.
        WatchApplication.getWatchManager().adjustTime(y, m, d);
        toast.ToastUtils2.showText(context.getResources().getString(R.string.test_notice_adjust_time));
    }

    /**
     * 打开通知权限设置
     */
    public void openNotificationListenerSettings() {
        // Any exception from startActivity, such as no activity handling the notification listener
        // settings action, is caught and printed so the caller keeps running.
        try {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通知权限提示弹窗
     */
    public void showNotificationPermissionDialog() {
        // Inflated with a null parent because the Dialog becomes the container through
        // setContentView below.
        final View convertView = LayoutInflater.from(context).inflate(R.layout.dialog_notification_prompt, null);

        final TextView cancel = (TextView) convertView.findViewById(R.id.dismiss);
        final TextView ok = (TextView) convertView.findViewById(R.id.tv_ok);
        final TextView view_title = (TextView) convertView.findViewById(R.id.tv_title);
        final TextView view_message = (TextView) convertView.findViewById(R.id.tv_message);

        // Several dialogs reuse this prompt layout and each sets its own title and message text.
        view_title.setText(context.getResources().getString(R.string.message_Appnotification_title));
        view_message.setText(context.getResources().getString(R.string.message_Appnotification_prompt));

        // FEATURE_NO_TITLE must be requested before setContentView, because Android rejects window
        // features once content is added. The window is then pinned to the bottom, stretched to
        // full width and given the show animation.
        final Dialog dialog = new Dialog(context, R.style.dialog_bg);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(convertView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimViewshow);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches open the per-app notification settings screen. On HarmonyOS the
                // package goes in the android.provider.extra.APP_PACKAGE extra; elsewhere it goes
                // in the app_package and app_uid extras.
                if (CustomOSUtils.isHarmonyOS()){
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    context.startActivity(intent);
                }else {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", context.getPackageName());
                    intent.putExtra("app_uid", context.getApplicationInfo().uid);
                    context.startActivity(intent);
                }
                // Dismissed after the settings screen is launched, whichever branch ran.
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 读取推送权限提示弹窗
     */
    public void showReadPermissionDialog() {
        // Uses the same bottom, full-width dialog setup as the notification prompt. Its OK button
        // goes through openNotificationListenerSettings, so a settings screen that cannot be
        // opened is only logged.
        final View convertView = LayoutInflater.from(context).inflate(R.layout.dialog_notification_read_permission, null);
        final TextView cancel = (TextView) convertView.findViewById(R.id.dismiss);
        final TextView ok = (TextView) convertView.findViewById(R.id.tv_ok);
        final Dialog dialog = new Dialog(context, R.style.dialog_bg);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(convertView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimViewshow);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNotificationListenerSettings();
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * 手表免打扰弹窗
     */
    public void showDisturbDialog() {
        // Shows the disturb layout with the summary text it is inflated with;
        // showDisturbSummaryDialog is the variant that replaces that text.
        final View convertView = LayoutInflater.from(context).inflate(
                R.layout.dialog_notification_disturb, null);
        final TextView ok = (TextView) convertView.findViewById(R.id.tv_ok);
        final TextView tv_summary = (TextView) convertView.findViewById(R.id.tv_summary);

        final Dialog dialog = new Dialog(context, R.style.dialog_bg);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(convertView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimViewshow);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // An outside touch does not close it, which leaves the OK button or the back key as the
        // ways out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * 手表免打扰弹窗
     */
    public void showDisturbSummaryDialog(String summary) {
        final View convertView = LayoutInflater.from(context).inflate(
                R.layout.dialog_notification_disturb, null);
        final TextView ok = (TextView) convertView.findViewById(R.id.tv_ok);
        final TextView tv_summary = (TextView) convertView.findViewById(R.id.tv_summary);
        // The caller's text replaces the layout's summary; a null summary makes the TextView show
        // empty text.
        tv_summary.setText(summary);
        final Dialog dialog = new Dialog(context, R.style.dialog_bg);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(convertView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimViewshow);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * The annotation lets lint require API 19 or higher at call sites.
     */
    @RequiresApi(api = 19)
    public boolean isNotificationConnected() {
        return WatchApplication.getDeviceTools().isNotificationConnected();
    }

    public void clearWatchData() {
        // The watch mode dialog's OK button also runs this, before it sets the mode flag.
        WatchApplication.getWatchManager().clearWatchData();
    }


    /**
     * 取消查找设备
     */
    public void dismissFindWatch() {
        // Does nothing until showFindWatch has created a dialog. After that it closes the latest
        // dialog and clears the loop flag. The stop command to the watch is sent only by the
        // dialog's own cancel view.
        if (findDialog != null) {
            findDialog.dismiss();
            findingWatch = false;
            // Device tools receive the same flag value the loop checks, here false.
            WatchApplication.getDeviceTools().setFindWatch(findingWatch);
        }
    }

    /**
     * 显示查找手表弹窗，并每4秒重发一次查找指令
     */
    public void showFindWatch() {
        // Set before the first command so that the handler loop started at the end of this method
        // keeps running.
        findingWatch = true;
        // 查找手表
        WatchApplication.getWatchManager().findWatch();
        WatchApplication.getDeviceTools().setFindWatch(findingWatch);
        // The inflater comes from the context cast to Activity.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_find_watch, null);
        final TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        // The title is a format string filled with the watch's BLE name from device tools.
        tvTitle.setText(context.getResources().getString(R.string.watch_find_watch_title, WatchApplication.getDeviceTools().get_ble_name()));
        ImageView findImg = (ImageView) view.findViewById(R.id.iv_findwatch);
        findDialog = new Dialog(context, R.style.dialog_bg);
        findDialog.setContentView(view);
        Window window = findDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        // Shown first and then made non-cancelable. After these calls neither the back key nor an
        // outside touch closes it, so only the cancel view or dismissFindWatch does.
        findDialog.show();
        findDialog.setCancelable(false);
        findDialog.setCanceledOnTouchOutside(false);
        // The image's drawable must be an AnimationDrawable, otherwise this cast throws.
        AnimationDrawable animationDrawable = (AnimationDrawable) findImg.getDrawable();
        animationDrawable.start();
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the resend loop by clearing the flag, then tells the watch manager to stop
                // finding.
                findDialog.dismiss();
                findingWatch = false;
                WatchApplication.getDeviceTools().setFindWatch(findingWatch);
                WatchApplication.getWatchManager().stopFindWatch();
            }
        });
        // Removes any tick still queued from an earlier call, so reopening the dialog never runs
        // two resend loops at once.
        handler.removeMessages(1);
        Message message = Message.obtain();
        message.what = 1;
        handler.sendMessageDelayed(message, 4 * 1000);
    }

    /**
     * 手表模式变化
     */
    public void showWatchModeDialog(CompoundButton buttonView) {
        // Reuses the notification prompt layout with watch mode text and a different OK label.
        final View convertView = LayoutInflater.from(context).inflate(R.layout.dialog_notification_prompt, null);

        final TextView view_title = (TextView) convertView.findViewById(R.id.tv_title);
        final TextView ok = (TextView) convertView.findViewById(R.id.tv_ok);
        final TextView cancel = (TextView) convertView.findViewById(R.id.dismiss);

        final TextView view_message = (TextView) convertView.findViewById(R.id.tv_message);

        view_message.setText(context.getResources().getString(R.string.watch_mode_message));
        view_title.setText(context.getResources().getString(R.string.watch_disturb_dialog_title));
        ok.setText(context.getResources().getString(R.string.watch_disturb_dialog_ok));

        final Dialog dialog = new Dialog(context, R.style.dialog_bg);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(convertView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimViewshow);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        // Confirming closes the dialog first, then clears watch data, and sets watch mode to true
        // only afterwards.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                clearWatchData();
                WatchApplication.getMessageUtils().setWatchMode(true);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Cancelling flips the switch that opened the dialog back. This reverts the user's
                // toggle, and any change listener on that switch fires again.
                buttonView.setChecked(!buttonView.isChecked());
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 发送状态监听
     */
    private class StatusReceiver extends BroadcastReceiver {
        /**
         * Only watch status and battery are handled; the other actions registered in
         * registerStatusReceiver reach this switch and are ignored. The listener is called without a
         * null check, so this needs the constructor that takes a callback.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without an action are ignored.
            if (intent != null && intent.getAction() != null) {
                switch (intent.getAction()) {
                    case "msg_update_watch_status": // 更新手表连接状态返回
                        boolean connected = intent.getBooleanExtra("success", false);
                        boolean loading = intent.getBooleanExtra("loading", false);
                        // A broadcast flagged loading produces no callback. A missing success
                        // extra is reported as disconnected.
                        if (loading) {
                            return;
                        }
                        listener.onWatchStatusChanged(connected);
                        break;
                    case "msg_update_battery":
                        // 更新电池信息返回
                        int battery = intent.getIntExtra("batteryMoto", 0);
                        // A missing batteryMoto extra is reported as 0.
                        listener.onBatteryChanged(battery);
                        break;
                }
            }
        }
    }

    /**
     * 注册广播
     */
    public void registerStatusReceiver() {
        // Each call builds a new receiver and overwrites statusReceiver, so only the latest one
        // can be removed by unregisterStatusReceiver.
        statusReceiver = new StatusReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("msg_update_watch_status");
        filter.addAction("msg_update_SYNC_status");
        filter.addAction("msg_up_NotDisturb");
        filter.addAction("msg_update_ota_status");
        filter.addAction("msg_update_battery");
        // Registered with the application's broadcast manager, so only broadcasts sent through
        // that manager reach it.
        WatchApplication.getInstance().getBroadcastManager().registerReceiver(statusReceiver, filter);
    }

    /**
     * 注销广播
     */
    public void unregisterStatusReceiver() {
        // Calling this twice, or before registering, does nothing because the field is cleared
        // after removal.
        if (statusReceiver != null) {
            WatchApplication.getInstance().getBroadcastManager().unregisterReceiver(statusReceiver);
            statusReceiver = null;
        }
    }

    /**
     * 手表显示加载弹窗
     */
    public Dialog showLoading() {
        // Needs an Activity context for the inflater cast.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_loading, null);
        ImageView connectingImg = (ImageView) view.findViewById(R.id.iv_connecting);
        Dialog dialog = new Dialog(context, R.style.dialog_bg);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        // Shown, then made non-cancelable. It stays up until the caller dismisses the returned
        // Dialog, so callers must keep the reference.
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The image's drawable must be an AnimationDrawable for the connecting animation to start.
        AnimationDrawable animationDrawable = (AnimationDrawable) connectingImg.getDrawable();
        animationDrawable.start();
        return dialog;
    }

    /**
     * 手表移除弹窗
     */
    public void showRemoveWatchDialog() {
        final View convertView = LayoutInflater.from(context).inflate(R.layout.dialog_notification_prompt, null);

        final TextView cancel = (TextView) convertView.findViewById(R.id.dismiss);
        final TextView ok = (TextView) convertView.findViewById(R.id.tv_ok);
        final TextView view_title = (TextView) convertView.findViewById(R.id.tv_title);
        final TextView view_message = (TextView) convertView.findViewById(R.id.tv_message);

        // Reuses the prompt layout with the removal message and the confirming OK label.
        view_title.setText(context.getResources().getString(R.string.watch_disturb_dialog_title));
        view_message.setText(context.getResources().getString(R.string.watch_prompt_remove));
        ok.setText(context.getResources().getString(R.string.watch_disturb_dialog_ok));

        final Dialog dialog = new Dialog(context, R.style.dialog_bg);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(convertView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimViewshow);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first, so the dialog closes even when removal is refused just below.
                dialog.dismiss();

                OneKeyBt3ConnectUtil util = OneKeyBt3ConnectUtil.getInstance(context);
                // While OneKeyBt3ConnectUtil reports a binding in progress, removal stops with a
                // syncing toast and nothing is cleared.
                if (util.isBtBinding()) {
                    ToastUtils2.showRes(R.string.syncing);
                    return;
                }

                // Releases the watch manager, then clears the stored firmware version and watch ID
                // to empty strings before setting the unbind flag.
                WatchApplication.getWatchManager().release();
                // 清除手表固件信息
                WatchApplication.getDeviceTools().set_device_new_version("");
                // 清除手表ID
                WatchApplication.getDeviceTools().set_device_id("");
                LogUtils.e("UTEAAA", "S2PRO进到移除设备");

                WatchApplication.getMessageUtils().setunBind(true);
                // Announces a disconnected state using the action and success extra that
                // StatusReceiver reads; with no loading extra, that receiver does not skip it.
                Intent intent = new Intent("msg_update_watch_status");
                intent.putExtra("success", false);
                WatchApplication.getInstance().sendLocalBroadcast(intent);

                // The disconnect runs after the broadcast, and the Activity hosting this object is
                // finished last.
                WatchApplication.getWatchManager().disconnectWatch();

                ((Activity) context).finish();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 上报数据间隔时间弹窗
     */
    public void showUploadDataDialog(TextView textView) {
        final View convertView = LayoutInflater.from(context).inflate(R.layout.dialog_upload_data, null);
        final TextView cancel = (TextView) convertView.findViewById(R.id.dismiss);
        final TextView ok = (TextView) convertView.findViewById(R.id.tv_ok);
        final TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);

        tvTitle.setText(context.getResources().getString(R.string.watch_upload_data));

        WheelView wheelView = (WheelView) convertView.findViewById(R.id.wheelView);
        // Five labels for 5, 10, 15, 20 and 30 minutes. Their order must match both switches
        // below, which translate between seconds and wheel index.
        String[] data = new String[5];
        data[0] = 5 + context.getResources().getString(R.string.mine_sleep_minute);
        data[1] = 10 + context.getResources().getString(R.string.mine_sleep_minute);
        data[2] = 15 + context.getResources().getString(R.string.mine_sleep_minute);
        data[3] = 20 + context.getResources().getString(R.string.mine_sleep_minute);
        data[4] = 30 + context.getResources().getString(R.string.mine_sleep_minute);
        wheelView.setAdapter(new ArrayWheelAdapter(data));

        int uploadSeconds = WatchApplication.getDeviceTools().get_upload_data();
        // Maps stored seconds to an index: for example, 900 selects index 2, whose label is "15"
        // plus the minute string. Any other value, including 0, falls back to index 4, the 30
        // minute item.
        switch (uploadSeconds) {
            case 300: // 5
                wheelView.setCurrentItem(0);
                break;
            case 600: // 10
                wheelView.setCurrentItem(1);
                break;
            case 900: // 15
                wheelView.setCurrentItem(2);
                break;
            case 1200: // 20
                wheelView.setCurrentItem(3);
                break;
            case 1800: // 30
                wheelView.setCurrentItem(4);
                break;
            default:
                wheelView.setCurrentItem(4);
                break;
        }

        wheelView.setTextSize(22f);
        // Non-cyclic, so scrolling stops at the 5 and 30 minute ends.
        wheelView.setCyclic(false);
        final Dialog dialog = new Dialog(context, R.style.dialog_bg);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(convertView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimViewshow);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1800 is the fallback if the index lies outside 0..4; for example, index 1 gives
                // 600 seconds.
                int selectVal = 1800;
                switch (wheelView.getCurrentItem()) {
                    case 0:
                        selectVal = 300;
                        break;
                    case 1:
                        selectVal = 600;
                        break;
                    case 2:
                        selectVal = 900;
                        break;
                    case 3:
                        selectVal = 1200;
                        break;
                    case 4:
                        selectVal = 1800;
                        break;
                }
                dialog.dismiss();
                // The choice is saved in device tools first, then sent to the watch. The caller's
                // TextView then shows the label at the same index.
                WatchApplication.getDeviceTools().set_upload_data(selectVal);
                WatchApplication.getWatchManager().setUploadInterval(selectVal);
                textView.setText(data[wheelView.getCurrentItem()]);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public MessageContract.Message2 getReminderSettings() {
        // Reads through the repository with this object's stored context.
        return WatchDataRepository.getInstance().getReminderSettings(context);
    }

    /**
     * Triggers a send on the watch manager with no arguments; the sit variant below works the same
     * way.
     */
    public void requestDrinkReminderSync() {
        WatchApplication.getWatchManager().sendDrinkReminder();
    }

    public void requestSitReminderSync() {
        WatchApplication.getWatchManager().sendSitReminder();
    }

    /**
     * These three queries use the Context argument they are given rather than the stored field.
     */
    public List<Long> queryAlarmTimestamps(Context context) {
        return WatchDataRepository.getInstance().listAlarmTimes(context);
    }

    public List<Long> queryDrinkTimestamps(Context context) {
        return WatchDataRepository.getInstance().listDrinkReminderTimes(context);
    }

    public List<Long> queryMedicineTimestamps(Context context) {
        return WatchDataRepository.getInstance().listMedicineReminderTimes(context);
    }

    /**
     * Returns the watch manager's status as is. getBatteryLevel reads device tools rather than the
     * value last passed to onBatteryChanged.
     */
    public int getWatchStatus() {
        return WatchApplication.getWatchManager().getWatchStatus();
    }

    public void setContinuousHeartRate(boolean enabled) {
        WatchApplication.getWatchManager().setContinuousHeartRate(enabled);
    }

    public int getBatteryLevel() {
        return WatchApplication.getDeviceTools().get_device_battery();
    }

    public void disconnectWatch() {
        WatchApplication.getWatchManager().disconnectWatch();
    }

    public void updateSedentaryReminder(MessageContract.Message2 reminders) {
        // A result of -1 counts as failure; any other value is logged as success together with
        // that value.
        int result = WatchDataRepository.getInstance().saveReminder(context, reminders, false);
        if (result != -1) {
            LogUtils.e(TAG, "久坐....更新成功" + result);
        } else {
            LogUtils.e(TAG, "久坐....更新失败");
        }
    }

    public void setTemperatureFahrenheit(boolean enabled) {
        WatchApplication.getWatchManager().setTemperatureFahrenheit(enabled);
    }

    public void setDistanceUnitMi(boolean enabled) {
        WatchApplication.getWatchManager().setDistanceUnitMi(enabled);
    }

    /**
     * The flag and four integers reach the watch manager in this order, unchecked.
     */
    public void setWatchSchedule(boolean enabled, int v1, int v2, int v3, int v4) {
        WatchApplication.getWatchManager().setWatchSchedule(enabled, v1, v2, v3, v4);
    }

    public void setTimeFormat24(boolean enabled) {
        WatchApplication.getWatchManager().setTimeFormat24(enabled);
    }

    public void setTemperatureTest(boolean enabled) {
        WatchApplication.getWatchManager().setTemperatureTest(enabled);
    }

    public void setTemperatureWarning(boolean enabled) {
        WatchApplication.getWatchManager().setTemperatureWarning(enabled);
    }

    public void setAutoTest(boolean enabled) {
        WatchApplication.getWatchManager().setAutoTest(enabled);
    }

    public void setTemperatureTimeDur(boolean enabled) {
        WatchApplication.getWatchManager().setTemperatureTimeDur(enabled);
    }

    /**
     * Forwards to the watch manager's setAutoTest, the same call that setAutoTest above makes.
     */
    public void onStressSwitchChanged(boolean enabled) {
        WatchApplication.getWatchManager().setAutoTest(enabled);
    }

    public void requestDrasaLia() {
        WatchApplication.getWatchManager().requestDrasaLia();
    }
}
