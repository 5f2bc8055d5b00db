/*
 * Runs the watch update screen: it shows the model picture and version line, and once OtaUpdater
 * has checked for a newer build, the OK tap downloads it and then starts the OTA transfer, both
 * shown on one progress bar. OtaUpdater reports back through the OtaView callbacks, and
 * onDownloadComplete starts the transfer. In upgrade mode 1 the tap first goes through a
 * data-clean dialog, and the download starts only when onSyncStatusChanged gets a false result
 * while the loading dialog is up. DeviceVersionEvent, received through EventBus between createView
 * and onDestroy, refreshes the version line. Users whose status is 1 are kept from the OK button.
 */
package com.ixtevia.motowatchlite.ui.mywatch.ota;

import com.yc.pedometer.sdk.DeviceCommander;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.drasalia.DrasaLiaController;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.events.DeviceVersionEvent;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.OkUtils;

import app.ota.OtaView;
import app.ota.OtaUpdater;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import com.blankj.utilcode.util.StringUtils;

import app.ble.task.BleTask;
import app.ble.task.TaskManager;

import app.data.WatchDataRepository;

public class OtaDownFragment extends BaseFragment implements OtaView{
    /**
     * Log tag for the teardown messages.
     */
    public static final String TAG = OtaDownFragment.class.getSimpleName();
    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.tv_version)
    public TextView mTvVersion;
    @BindView(R.id.tv_count)
    public TextView mTvCount;
    @BindView(R.id.pbProgressBar)
    public ProgressBar mProgressBar;
    @BindView(R.id.tv_prompt)
    public TextView mTvPrompt;
    @BindView(R.id.btn_ok)
    public Button mBtnOk;
    @BindView(R.id.tv_last)
    public TextView mTvLast;
    @BindView(R.id.tv_notice)
    public TextView mTvNotice;
    @BindView(R.id.tv_updateText)
    public TextView mtvUpdateText;

    @BindView(R.id.iv_icon)
    public ImageView mIvIcon;
    @BindView(R.id.tv_version_remark)
    public TextView mTvVersionRemark;
    @BindView(R.id.iv_warn)
    public ImageView mIvWarn;


    /**
     * Created in initViews; onDestroyView and onDestroy call release on it, so both assume
     * initViews has run.
     */
    public OtaUpdater upgrader;
    /**
     * Non-null only from the clean dialog's OK tap until the first false sync result, so it also
     * marks a sync as pending.
     */
    public Dialog loadingDialog;
    /**
     * Set by onVersionChecked. Mode 1 sends the OK tap through the data-clean dialog. Any other
     * value starts the download directly.
     */
    public int upgradeMode = 0;
    /**
     * Handles no messages of its own and only runs tickRunnable. The no-argument constructor binds
     * it to the looper of the thread that creates the fragment.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Counts 100 ms ticks, about 10 per second.
     */
    public int tickCount;
    /**
     * Reposts itself every 100 ms until onDestroy removes it.
     */
    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            tickCount++;
            handler.postDelayed(this, 100);
        }
    };

    /**
     * Shows the OTA notice text in a full-width popup dropped below the given anchor. Because it
     * is focusable, it takes key and touch input while shown.
     */
    public void showWarnPopup(View parent) {

        PopupWindow popWindow = new PopupWindow(getContext());
        popWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        View v = LayoutInflater.from(getContext()).inflate(R.layout.moto_layout_warn, null);
        TextView mTvHint = v.findViewById(R.id.tv_hint);
        mTvHint.setText(getResources().getString(R.string.ota_notice));
        popWindow.setContentView(v);
        popWindow.setOutsideTouchable(false);
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog_bg_update));
        popWindow.showAsDropDown(parent);
    }

    /**
     * Builds, shows and returns a full-width loading dialog that the user cannot cancel, so it
     * stays until code dismisses it. The image in iv_connecting must hold an AnimationDrawable, or
     * the cast throws.
     */
    public Dialog createLoadingDialog() {
        LayoutInflater mInflater = getBaseActivity().getLayoutInflater();
        View v = mInflater.inflate(R.layout.dialog_loading_ota, null);
        ImageView mIvConnect = v.findViewById(R.id.iv_connecting);
        final Dialog dialog = new Dialog(getBaseActivity(), R.style.dialog_bg);
        dialog.setContentView(v);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(p);
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        AnimationDrawable animation = (AnimationDrawable) mIvConnect.getDrawable();
        animation.start();
        return dialog;

    }


    @Override
    public void onOtaProgress(int progress) {
        mProgressBar.setProgress(progress);
        mTvCount.setText(StringUtils.getString(R.string.ota_on_one, progress + "%"));
        if (progress == 100) {
            mProgressBar.setProgress(0);
            mTvCount.setText(StringUtils.getString(R.string.ota_start_wait));
            mTvPrompt.setText(StringUtils.getString(R.string.ota_prompt_two));


        }


    }

    @Override
    public void onSyncStatusChanged(boolean result) {
        // Acts only while a loading dialog exists and the result is false; a true result leaves
        // the dialog up.
        if (loadingDialog !=null && !result){
            loadingDialog.dismiss();
            // Clearing it turns a second false result into a no-op, so the download starts once
            // per sync.
            loadingDialog = null;
            mIvWarn.setVisibility(View.VISIBLE);
            mTvCount.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.VISIBLE);
            mBtnOk.setVisibility(View.GONE);
            upgrader.registerProgressListener();
            upgrader.startDownload();
        }
    }

    @Override
    public void onDownloadProgress(int count) {
        // Values that arrive while the fragment is not resumed are dropped; the bar catches up on
        // the next call after resuming.
        if (isResumed()) {
            mProgressBar.setProgress(count);
            // The leading + is unary plus on count, so 42 gives the text 42%.
            mTvCount.setText(getResources().getString(R.string.ota_on_two, + count + "%"));
        }
    }
    @Override
    public void onVersionChecked(boolean updatable, int upgradeMode) {
        this.upgradeMode = upgradeMode;
        // The OK button and the latest-version text are shown one at a time.
        mBtnOk.setVisibility(updatable ? View.VISIBLE : View.GONE);
        mTvLast.setVisibility(updatable ? View.GONE : View.VISIBLE);
        // A status of 1 overrides the check: OK is hidden and the latest text shown even when an
        // update exists. getUser must return a user here, because its field is read directly.
        if (WatchDataRepository.getInstance().getUser(WatchApplication.getInstance(), OkUtils.getPreUserId()).status==1) {
            mBtnOk.setVisibility(View.GONE);
            mTvLast.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDownloadComplete() {
        // The download is done, so the transfer to the watch starts, and its progress arrives in
        // onOtaProgress.
        upgrader.startOta();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.e(TAG,"onDestroy");
        // Stops the tick chain so the handler no longer holds this fragment.
        handler.removeCallbacks(tickRunnable);
        // release also runs in onDestroyView, which comes earlier, so it is called twice on a
        // normal teardown.
        upgrader.release();
        upgrader.unregisterSyncReceiver();
        // Pairs with register in createView. EventBus throws when the same subscriber registers
        // twice, so createView must run only once per instance before this.
        EventBus.getDefault().unregister(this);

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.e(TAG,"onDestroyView");
        upgrader.release();
    }

    public static OtaDownFragment newInstance() {
        return new OtaDownFragment();
    }

    @OnClick({R.id.ll_back, R.id.btn_ok, R.id.iv_warn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                getBaseActivity().finish();
                break;
            case R.id.btn_ok:
                // Both modes check the battery first: below 30 (for example 29) shows the
                // upgrader's notice, and 30 or more goes on. Mode 1 continues to the clean dialog,
                // while any other mode starts the download at once.
                if (upgradeMode == 1) {
                    if (WatchApplication.getDeviceTools().get_device_battery() < 30) {
                        upgrader.showNoticeDialog();
                    } else {
                        showCleanDialog();
                    }
                } else {

                    if (WatchApplication.getDeviceTools().get_device_battery() < 30) {
                        upgrader.showNoticeDialog();
                    } else {
                        // Reveals the warning icon and progress views and hides OK so this path
                        // cannot be tapped again.
                        mIvWarn.setVisibility(View.VISIBLE);
                        mTvCount.setVisibility(View.VISIBLE);
                        mProgressBar.setVisibility(View.VISIBLE);
                        mBtnOk.setVisibility(View.GONE);
                        upgrader.registerProgressListener();
                        upgrader.startDownload();
                    }


                }
                break;
            case R.id.iv_warn:
                // The popup hangs below the tapped warning icon.
                showWarnPopup(view);

                break;

        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        EventBus.getDefault().register(this);
        return inflater.inflate(R.layout.fragment_ota, container, false);
    }

    @Override
    public void initViews(View contentView) {
        super.initViews(contentView);
        mTitle.setText(getBaseActivity().getResources().getString(R.string.watch_ota));

        // Picks the model picture by watch type. S2Pro, S8, WD006, M200 and M120 have their own
        // images, and any other type gets the S4 picture.
        if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S2Pro) {

            mIvIcon.setImageDrawable(getBaseActivity().getResources().getDrawable(R.drawable.watch_ute));

        }else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S8){

            mIvIcon.setImageDrawable(getBaseActivity().getResources().getDrawable(R.drawable.watch_s8));

        }else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_WD006){

            mIvIcon.setImageDrawable(getBaseActivity().getResources().getDrawable(R.drawable.watch_wd006));

        }else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M200){

            mIvIcon.setImageDrawable(getBaseActivity().getResources().getDrawable(R.drawable.watch_m200));

        }else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M120){

            mIvIcon.setImageDrawable(getBaseActivity().getResources().getDrawable(R.drawable.watch_m120));

        } else {

            mIvIcon.setImageDrawable(getBaseActivity().getResources().getDrawable(R.drawable.watch_s4));
        }
        // Build suffix; for example, device id 12 gives -RC01-BUILD12.
        String device_id = "-RC01-BUILD" + WatchApplication.getDeviceTools().get_device_id();

        String newVersion = WatchApplication.getDeviceTools().get_device_new_version();
        // With a known version the line reads label, prefix, version and suffix; for example, type
        // S4 with 1.2 and id 12 gives :MOTOWATCH40_A1_V1.2-RC01-BUILD12 after the label. S8, WD006
        // and any other type without a branch get no text here.
        if (!TextUtils.isEmpty(newVersion)) {
            if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S2Pro) {
                mTvVersion.setText(getBaseActivity().getResources().getString(R.string.mine_version_number) + ":MOTOWATCH70_B1_" + newVersion + device_id);
            } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S4) {
                mTvVersion.setText(getBaseActivity().getResources().getString(R.string.mine_version_number) + ":MOTOWATCH40_A1_V" + newVersion + device_id);
            } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M120) {
                mTvVersion.setText(getBaseActivity().getResources().getString(R.string.mine_version_number) + ":MOTOWATCH120_A2_V" + newVersion + device_id);
            } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M200) {
                mTvVersion.setText(getBaseActivity().getResources().getString(R.string.mine_version_number) + ":MOTOWATCH200_A2_V" + newVersion + device_id);
            }
        } else {
            // No version known yet: query the watch over BLE
            String deviceMac=WatchApplication.getDeviceTools().get_ble_mac();
            // Two tasks for the same MAC go through TaskManager: the first asks the watch for its
            // version and the second sends a raw one-byte command. The version line is then set by
            // deviceVersionEvent if a DeviceVersionEvent is posted.
            BleTask bleTask = new BleTask(deviceMac, true, new Runnable() {
                @Override
                public void run() {
                    // getContext() is read when the task runs, not when it is queued.
                    DeviceCommander.getInstance(getContext()).requestVersion();
                }
            });
            TaskManager.getInstance().submit(bleTask);
            BleTask bleTask2 = new BleTask(deviceMac, true, new Runnable() {
                @Override
                public void run() {
                    DeviceCommander.getInstance(getContext()).sendCommand(DeviceCommander.hexToBytes("FA"), 1);
                }
            });
            TaskManager.getInstance().submit(bleTask2);
        }
        // upgrader is assigned before its setup calls, since the OtaView callbacks
        // onSyncStatusChanged and onDownloadComplete read it.
        upgrader = new OtaUpdater(getBaseActivity(), this);
        upgrader.requestVersionCheck();
        upgrader.init();
        upgrader.registerProgressListener();
        upgrader.registerSyncReceiver();
        // Same health-status rule as onVersionChecked, applied once at start.
        if (WatchDataRepository.getInstance().getUser(WatchApplication.getInstance(), OkUtils.getPreUserId()).status==1) {
            mBtnOk.setVisibility(View.GONE);
        }

    }

    /**
     * Asks whether to sync watch data first. OK closes it, shows the loading dialog and starts the
     * DrasaLiaController sync, after which onSyncStatusChanged starts the download once it sees
     * that dialog; No only closes it. Back can cancel the dialog, but an outside touch cannot.
     */
    public final void showCleanDialog() {
        View v = LayoutInflater.from(getBaseActivity()).inflate(R.layout.ota_data_clean, null);
        TextView tvOk = v.findViewById(R.id.tv_ok);
        TextView tvNo = v.findViewById(R.id.tv_no);
        final Dialog cleanDialog = new Dialog(getBaseActivity(), R.style.benio_dialog_bg);
        cleanDialog.setContentView(v);
        Window window = cleanDialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);

        cleanDialog.show();
        cleanDialog.setCancelable(true);
        cleanDialog.setCanceledOnTouchOutside(false);
        // Starts the 100 ms tick chain. A later call restarts the single chain.
        handler.removeCallbacks(tickRunnable);
        handler.postDelayed(tickRunnable, 100);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                cleanDialog.dismiss();
                // Assigned before the sync starts, so even a quick result finds the dialog set.
                loadingDialog = createLoadingDialog();
                DrasaLiaController drasaLiaController = new DrasaLiaController(getBaseActivity());
                drasaLiaController.syncWatchData();
            }
        });
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanDialog.dismiss();
            }
        });
    }
    /**
     * Delivered on the main thread. It builds the line as initViews does but from the event's
     * version, again leaving S8, WD006 and unlisted types unset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deviceVersionEvent(DeviceVersionEvent event) {
        String device_id = "-RC01-BUILD" + WatchApplication.getDeviceTools().get_device_id();
        String newVersion = event.deviceVersion;
        if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S2Pro) {
            mTvVersion.setText(getBaseActivity().getResources().getString(R.string.mine_version_number) + ":MOTOWATCH70_B1_" + newVersion + device_id);
        } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S4) {
            mTvVersion.setText(getBaseActivity().getResources().getString(R.string.mine_version_number) + ":MOTOWATCH40_A1_V" + newVersion + device_id);
        } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M120) {
            mTvVersion.setText(getBaseActivity().getResources().getString(R.string.mine_version_number) + ":MOTOWATCH120_A2_V" + newVersion + device_id);
        } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M200) {
            mTvVersion.setText(getBaseActivity().getResources().getString(R.string.mine_version_number) + ":MOTOWATCH200_A2_V" + newVersion + device_id);
        }
    }

    @Override
    public void showUpdateRemark(String description, String versionName) {
        // Shows the release notes, hidden for users whose status is 1.
        mTvVersionRemark.setText(description);
        if (WatchDataRepository.getInstance().getUser(WatchApplication.getInstance(), OkUtils.getPreUserId()).status==1) {
            mTvVersionRemark.setVisibility(View.GONE);
        }
    }
}
