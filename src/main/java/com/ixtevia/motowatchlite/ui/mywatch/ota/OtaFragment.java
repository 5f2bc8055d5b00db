/*
 * Shows the watch's firmware version and runs an over-the-air update through an OtaUpdater
 * presenter, which reports back through the OtaView callbacks implemented here. initViews picks
 * the watch image and version label, and queues BLE requests when no version is stored. It then
 * creates the presenter, asks for a version check and registers the progress listener and sync
 * receiver. onVersionChecked sets whether the OK button shows and records otaType. Pressing OK
 * either starts the download at once or, for otaType 1, first runs a data sync behind a loading
 * dialog and starts the download from onSyncStatusChanged.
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

import com.blankj.utilcode.util.ToastUtils;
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

/**
 * Implements OtaView so the presenter built in initViews can push version, sync, download and
 * transfer progress back into these views.
 */
public class OtaFragment extends BaseFragment implements OtaView {

    public final static String TAG = OtaFragment.class.getSimpleName();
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
     * Built in initViews and released in onDestroy, so the click handler and callbacks that use it
     * rely on initViews having run first.
     */
    public OtaUpdater presenter;

    /**
     * Set from onVersionChecked. A value of 1 sends the OK button through the clean-data dialog
     * and a data sync before download; any other value downloads directly.
     */
    public int otaType = 0;

    public OtaFragment() {
    }

    public static OtaFragment newInstance() {
        OtaFragment otaFragment = new OtaFragment();
        return otaFragment;
    }

    /**
     * Non-null only from confirming the clean-data dialog until the sync ends. onSyncStatusChanged
     * uses that as its sign that the sync was started here, so a sync ending without it starts no
     * download.
     */
    public Dialog loadingDialog;

    /**
     * Inflates the warning layout with the ota_notice text and shows it as a drop-down under the
     * tapped view. It is focusable, and touches outside do not close it.
     */
    public void showWarnPopup(View view) {
        final PopupWindow popupWindow = new PopupWindow(getContext());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.moto_layout_warn, null);
        TextView tvHint = contentView.findViewById(R.id.tv_hint);
        tvHint.setText(getResources().getString(R.string.ota_notice));
        popupWindow.setContentView(contentView);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog_bg_update));

        popupWindow.showAsDropDown(view);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // Registered when the view is created and unregistered in onDestroy, so DeviceVersionEvent
        // posts reach deviceVersionEvent for the fragment's whole life.
        EventBus.getDefault().register(this);
        return inflater.inflate(R.layout.fragment_ota, container, false);
    }

    @Override
    public void initViews(View root) {
        super.initViews(root);
        mTitle.setText(getBaseActivity().getResources().getString(R.string.watch_ota));
        // Picks the product image by watch type; any type not listed here, S4 included, falls
        // through to watch_s4.
        if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S2Pro) {
            mIvIcon.setImageDrawable(getBaseActivity().getResources().getDrawable(R.drawable.watch_ute));
        } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S8) {
            mIvIcon.setImageDrawable(getBaseActivity().getResources().getDrawable(R.drawable.watch_s8));
        } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_WD006) {
            mIvIcon.setImageDrawable(getBaseActivity().getResources().getDrawable(R.drawable.watch_wd006));
        } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M200) {
            mIvIcon.setImageDrawable(getBaseActivity().getResources().getDrawable(R.drawable.watch_m200));
        } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M120) {
            mIvIcon.setImageDrawable(getBaseActivity().getResources().getDrawable(R.drawable.watch_m120));
        } else {
            mIvIcon.setImageDrawable(getBaseActivity().getResources().getDrawable(R.drawable.watch_s4));
        }

        // Suffix added to every version label, e.g. a device id of 42 gives "-RC01-BUILD42".
        String version = "-RC01-BUILD" + WatchApplication.getDeviceTools().get_device_id();
        String deviceVersion = WatchApplication.getDeviceTools().get_device_new_version();
        // With a stored version the label is built right away, e.g. S4 with version 1.2 and id 42
        // shows "<label>:MOTOWATCH40_A1_V1.2-RC01-BUILD42". Types other than S2Pro, S4, M120 and
        // M200 keep the label as laid out.
        if (!TextUtils.isEmpty(deviceVersion)) {
            if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S2Pro) {
                mTvVersion.setText(getBaseActivity().getResources().getString(R.string.mine_version_number) + ":" + "MOTOWATCH70_B1_" + deviceVersion + version);
            } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S4) {
                mTvVersion.setText(getBaseActivity().getResources().getString(R.string.mine_version_number) + ":" + "MOTOWATCH40_A1_V" + deviceVersion + version);
            } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M120) {
                mTvVersion.setText(getBaseActivity().getResources().getString(R.string.mine_version_number) + ":" + "MOTOWATCH120_A2_V" + deviceVersion + version);
            } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M200) {
                mTvVersion.setText(getBaseActivity().getResources().getString(R.string.mine_version_number) + ":" + "MOTOWATCH200_A2_V" + deviceVersion + version);
            }
        } else {
            // No stored version: two BLE tasks are queued for the watch's MAC, and the label is
            // filled in later by deviceVersionEvent when a DeviceVersionEvent is posted.
            String bleMac = WatchApplication.getDeviceTools().get_ble_mac();
            //版本为空时，向设备请求版本
            BleTask readTask = new BleTask(bleMac, true, new Runnable() {
                @Override
                public void run() {
                    DeviceCommander.getInstance(getContext()).requestDeviceVersion();

                }
            });
            TaskManager.getInstance().submit(readTask);


            // Second task, submitted after the version request, sends a one-byte raw command
            // through DeviceCommander.
            BleTask dulTask = new BleTask(bleMac, true, new Runnable() {
                @Override
                public void run() {
                    DeviceCommander.getInstance(getContext()).sendCommand(DeviceCommander.parseHex("FA"), 1);
                }
            });
            TaskManager.getInstance().submit(dulTask);
        }

        // The presenter is built only here, so every later callback and OK press depends on this
        // line having run.
        presenter = new OtaUpdater(getBaseActivity(), this);
        presenter.requestVersionCheck();
        presenter.init();
        presenter.registerProgressListener();
        presenter.registerSyncReceiver();

        //accountType 为 1 时不显示升级按钮
        if (WatchDataRepository.getInstance().getUser(WatchApplication.getInstance(), OkUtils.getPreUserId()).status == 1) {
            mBtnOk.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread because it writes views. It builds the same label as initViews from
     * the event's version, and types outside the four listed leave the label unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deviceVersionEvent(DeviceVersionEvent event) {
        String version = "-RC01-BUILD" + WatchApplication.getDeviceTools().get_device_id();
        String deviceVersion = event.deviceVersion;
        if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S2Pro) {
            mTvVersion.setText(getBaseActivity().getResources().getString(R.string.mine_version_number) + ":" + "MOTOWATCH70_B1_" + deviceVersion + version);
        } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S4) {
            mTvVersion.setText(getBaseActivity().getResources().getString(R.string.mine_version_number) + ":" + "MOTOWATCH40_A1_V" + deviceVersion + version);
        } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M120) {
            mTvVersion.setText(getBaseActivity().getResources().getString(R.string.mine_version_number) + ":" + "MOTOWATCH120_A2_V" + deviceVersion + version);
        } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M200) {
            mTvVersion.setText(getBaseActivity().getResources().getString(R.string.mine_version_number) + ":" + "MOTOWATCH200_A2_V" + deviceVersion + version);
        }

    }

    /**
     * The remark text is always set, but it is hidden for status-1 users, matching the hidden
     * upgrade button.
     */
    @Override
    public void showUpdateRemark(String remark, String title) {
        mTvVersionRemark.setText(remark);
        if (WatchDataRepository.getInstance().getUser(WatchApplication.getInstance(), OkUtils.getPreUserId()).status == 1) {
            mTvVersionRemark.setVisibility(View.GONE);
        }
    }

    /**
     * Progress of the transfer to the watch, e.g. 57 shows ota_on_one with "57%". At 100 the bar
     * resets to 0 and the texts switch to the waiting prompt.
     */
    @Override
    public void onOtaProgress(int progress) {
        mProgressBar.setProgress(progress);
        mTvCount.setText(StringUtils.getString(R.string.ota_on_one, (progress) + "%"));

        if (progress == 100) {
            mProgressBar.setProgress(0);
            mTvCount.setText(StringUtils.getString(R.string.ota_start_wait));
            final String message_two = StringUtils.getString(R.string.ota_prompt_two);
            mTvPrompt.setText(message_two);
        }

    }

    /**
     * Acts only when loading turns false while a loading dialog is open. It then repeats the
     * direct OK path: show the progress views, hide OK, register the listener and start the
     * download. Nulling the field makes a second false report do nothing.
     */
    @Override
    public void onSyncStatusChanged(boolean loading) {
        if (loadingDialog != null && !loading) {
            loadingDialog.dismiss();
            loadingDialog = null;
            mIvWarn.setVisibility(View.VISIBLE);
            mTvCount.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.VISIBLE);
            mBtnOk.setVisibility(View.GONE);
            presenter.registerProgressListener();
            presenter.startDownload();
        }
    }

    /**
     * Reports that arrive while the fragment is not resumed are dropped; the bar jumps to the next
     * value once it resumes.
     */
    @Override
    public void onDownloadProgress(int progress) {
        if (isResumed()) {
            mProgressBar.setProgress(progress);
            mTvCount.setText(getResources().getString(R.string.ota_on_two, progress + "%"));
        }
    }

    /**
     * enabled shows OK and hides the "latest" text, or the reverse. The status-1 check runs after
     * that and wins, and otaType is kept for the OK click.
     */
    @Override
    public void onVersionChecked(boolean enabled, int otaType) {
        this.otaType = otaType;
        mBtnOk.setVisibility(enabled ? View.VISIBLE : View.GONE);
        mTvLast.setVisibility(enabled ? View.GONE : View.VISIBLE);
        if (WatchDataRepository.getInstance().getUser(WatchApplication.getInstance(), OkUtils.getPreUserId()).status == 1) {
            mBtnOk.setVisibility(View.GONE);
            mTvLast.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chains the two phases: once the package is downloaded the presenter starts the transfer,
     * which reports through onOtaProgress.
     */
    @Override
    public void onDownloadComplete() {
        presenter.startOta();
    }

    /**
     * Undoes the setup from createView and initViews: it releases the presenter, drops the sync
     * receiver, stops the tick loop and leaves EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.e(TAG, "onDestroy");
        presenter.release();
        presenter.unregisterSyncReceiver();
        handler.removeCallbacks(tickRunnable);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.e(TAG, "onDestroyView");
    }

    @OnClick({R.id.ll_back, R.id.btn_ok, R.id.iv_warn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                getBaseActivity().finish();
                break;
            case R.id.iv_warn:
                showWarnPopup(view);
                break;
            case R.id.btn_ok:
                // Refuses to upgrade while the watch is disconnected or syncing, before any
                // battery check.
                if (WatchApplication.getWatchManager().isDisconnectedOrSyncing()) {
                    ToastUtils.showShort(R.string.disconnected_or_synchronizing);
                    return;
                }

                // otaType 1 asks the user to clear data first. The download then starts from
                // onSyncStatusChanged once the sync finishes.
                if (otaType == 1) {
                    // A battery below 30 (e.g. 29) sends the user to the presenter's notice dialog
                    // instead; 30 and above goes on. Both branches use the same threshold.
                    if (WatchApplication.getDeviceTools().get_device_battery() < 30) {
                        presenter.showNoticeDialog();
                    } else {
                        showCleanDataDialog();
                    }

                } else {
                    if (WatchApplication.getDeviceTools().get_device_battery() < 30) {
                        presenter.showNoticeDialog();
                    } else {
                        // Direct path: hiding OK stops a second press, and the listener is
                        // registered again before the download starts.
                        mIvWarn.setVisibility(View.VISIBLE);
                        mTvCount.setVisibility(View.VISIBLE);
                        mProgressBar.setVisibility(View.VISIBLE);
                        mBtnOk.setVisibility(View.GONE);
                        presenter.registerProgressListener();
                        presenter.startDownload();
                    }
                }

                break;
        }
    }

    /**
     * Has no message handling of its own; it only schedules tickRunnable. The no-argument
     * constructor binds it to the looper of the thread that creates the fragment.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    //每100毫秒递增计数
    public int tickCount;
    /**
     * Re-posts itself every 100 ms until removeCallbacks, so after 2 s tickCount has grown by
     * about 20.
     */
    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            tickCount++;
            handler.postDelayed(this, 100);
        }
    };

    /**
     * Clean-data confirmation for otaType 1; M120 and M200 get their own reminder text. Confirming
     * starts a watch data sync behind a loading dialog, and the download follows from
     * onSyncStatusChanged.
     */
    public final void showCleanDataDialog() {
        LayoutInflater inflater = LayoutInflater.from(getBaseActivity());
        View cleanDialog = inflater.inflate(R.layout.ota_data_clean, null);
        final TextView tvOK = cleanDialog.findViewById(R.id.tv_ok);
        final TextView tvNO = cleanDialog.findViewById(R.id.tv_no);
        final TextView updateRemind = cleanDialog.findViewById(R.id.updateRemindTV);
        if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M120 || WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M200) {
            updateRemind.setText(StringUtils.getString(R.string.watch_m120_clean_data_remind));
        }
        final Dialog dialog = new Dialog(getBaseActivity(), R.style.benio_dialog_bg);
        dialog.setContentView(cleanDialog);

        Window m = dialog.getWindow();
        WindowManager.LayoutParams p = m.getAttributes(); // 获取对话框当前的参值
        p.width = WindowManager.LayoutParams.WRAP_CONTENT;
        m.setAttributes(p); //设置生效

        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        // Removing before posting keeps a single tick loop even if the dialog is opened again.
        handler.removeCallbacks(tickRunnable);
        handler.postDelayed(tickRunnable, 100);

        tvOK.setOnClickListener(view -> {
            dialog.dismiss();

            // Kept in the field so onSyncStatusChanged can dismiss it and go on to the download.
            loadingDialog = showLoadingDialog();
            DrasaLiaController drasaLiaController = new DrasaLiaController(OtaFragment.this.getBaseActivity());
            drasaLiaController.syncWatchData();
        });

        // Cancel only closes the dialog; otaType is unchanged, so pressing OK again reopens it.
        tvNO.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    /**
     * Full-width loading dialog that back and outside touches cannot close, so it stays until
     * onSyncStatusChanged dismisses it. It is returned for the caller to store. The cast requires
     * iv_connecting's drawable to be an AnimationDrawable.
     */
    public Dialog showLoadingDialog() {
        LayoutInflater inflater = getBaseActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_loading_ota, null);// 得到加载view

        ImageView ivConnecting = view.findViewById(R.id.iv_connecting);
        // 创建自定义样式dialog
        Dialog loadingDialog = new Dialog(getBaseActivity(), R.style.dialog_bg);
        loadingDialog.setContentView(view);// 设置布局
        Window mWindow = loadingDialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(lp);
        loadingDialog.show();
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);

        // 通过ImageView获取到AnimationDrawable
        AnimationDrawable drawable = (AnimationDrawable) ivConnecting.getDrawable();
        // 播放动画
        drawable.start();
        return loadingDialog;
    }


}
