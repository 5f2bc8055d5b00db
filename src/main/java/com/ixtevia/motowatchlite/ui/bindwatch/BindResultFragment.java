/*
 * Shows how a watch bind ended and, after a success, walks the user through notification and phone
 * permissions. The "bindResult" string decides the layout. "bindSuccess" shows the success panel,
 * saves the device address and token through the device tools, and wires the complete button to
 * WatchCareActivity. Any other value disconnects through BindWatchReceivers and offers a rebind
 * through WatchInitActivity. Tapping the notification item sets awaitingNotificationPermission,
 * checks the notification state and then requests the phone and contacts permissions; a grant
 * opens MessageActivity. onResume continues that chain when the user comes back from a dialog or
 * settings screen, and it repaints both permission items.
 */
package com.ixtevia.motowatchlite.ui.bindwatch;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.ui.mine.share.ShareDetailsActivity;
import com.ixtevia.motowatchlite.ui.mywatch.message.MessageActivity;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.PermissionJumpUtil;
import com.ixtevia.motowatchlite.util.PrefHelper;
import com.ixtevia.motowatchlite.util.SystemUtils;
import com.ixtevia.motowatchlite.widget.PermissionItemView;

import app.devicescan.BindWatchReceivers;
import app.watch.dialog.WatchDialogs;
import app.watch.dialog.WatchStatusCallback;
import permissions.PermissionRequester;

/**
 * Description:绑定结果
 */

public class BindResultFragment extends BaseFragment implements WatchStatusCallback {

    public static final String TAG = BindResultFragment.class.getSimpleName();
    @BindView(R.id.bindSuccessView)
    public LinearLayout mBindSuccessView;
    @BindView(R.id.bindFailedView)
    public LinearLayout mBindFailedView;
    @BindView(R.id.bindSuccess)
    public ImageView mBindSuccess;
    @BindView(R.id.bindFailed)
    public ImageView mBindFailed;
    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.complete)
    public Button mComplete;
    @BindView(R.id.reBind)
    public Button mReBind;
    @BindView(R.id.notification_enable)
    public PermissionItemView notificationItemView;
    @BindView(R.id.connect_to_google_fit)
    public PermissionItemView googleFitItemView;
    /**
     * Bind outcome string. "bindSuccess" selects the success layout and "secCertFailure" a
     * specific failure image. Any other value, including null, gives the generic failure layout.
     */
    public String result;
    /**
     * Set only by initPermissions, which runs in the success branch of initViews.
     * requestPermissions passes the whole array to the requester.
     */
    public String[] permissions;
    public String serialNumber;
    public WatchDialogs permissionHelper;
    /**
     * Set when the notification item is tapped, so that onResume knows to continue to the phone
     * permissions after the user returns; cleared once that continuation is decided.
     */
    public boolean awaitingNotificationPermission;
    public BindWatchReceivers bindController;

    /**
     * result goes both into the field and into the arguments, so it is still available if the
     * system recreates the fragment. serialNumber is kept only in the field.
     */
    public static BindResultFragment newInstance(String result, String serialNumber) {
        BindResultFragment fragment = new BindResultFragment();
        fragment.result = result;
        fragment.serialNumber = serialNumber;
        Bundle args = new Bundle();
        args.putString("bindResult", result);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Reads the argument back, falling back to the current field value when the key is
            // absent.
            result = getArguments().getString("bindResult", result);
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_bind_result, container, false);
    }

    @OnClick({R.id.connect_to_google_fit, R.id.ll_back, R.id.notification_enable})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.connect_to_google_fit:
                // Opens the share details screen with the Google Fit title. The Google Fit item's
                // look is read again in onResume.
                Intent fit = new Intent(getBaseActivity(), ShareDetailsActivity.class);
                fit.putExtra("title", getBaseActivity().getResources().getString(R.string.share_google_fit));
                startActivity(fit);
                break;
            case R.id.ll_back:
                // Back goes to WatchCareActivity after a success and to WatchInitActivity
                // otherwise, without finishing this activity.
                if (TextUtils.equals(result, "bindSuccess")) {
                    startActivity(new Intent(getBaseActivity(), WatchCareActivity.class));
                } else {
                    startActivity(new Intent(getBaseActivity(), WatchInitActivity.class));
                }
                break;
            case R.id.notification_enable:
                // 在逻辑中标记正在等待通知权限
                awaitingNotificationPermission = true;
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so only those
                // versions request it. Older versions go straight to the system enabled check.
                if (Build.VERSION.SDK_INT >= 33) {
                    // The callback does not use the granted flag; it checks the system
                    // notification state again itself.
                    new PermissionRequester(getActivity()).request("android.permission.POST_NOTIFICATIONS")
                        .subscribe(granted -> onNotificationPermissionResult(granted));
                } else {
                    if (NotificationManagerCompat.from(getContext()).areNotificationsEnabled()) {
                        // With notifications on, shows the read-permission dialog unless
                        // isNotificationConnected already holds. If it holds, the flag is cleared
                        // and the phone permissions are requested.
                        if (!permissionHelper.isNotificationConnected()) {
                            permissionHelper.showReadPermissionDialog();
                        } else {
                            awaitingNotificationPermission = false;
                            // 状态一致时，直接请求其他权限
                            requestPermissions();
                        }
                    } else {
                        // When system notifications are off, a dialog is shown instead.
                        // awaitingNotificationPermission stays true so that onResume can carry on
                        // afterwards.
                        permissionHelper.showNotificationPermissionDialog();
                    }
                }
                break;
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // permissionHelper is used by onViewClicked and onResume, so it must exist before either
        // of them runs.
        bindController = new BindWatchReceivers(getBaseActivity());
        // The fragment passes itself as the WatchStatusCallback, and both callback methods are
        // empty here.
        permissionHelper = new WatchDialogs(getContext(), this);
        if (TextUtils.equals(result, "bindSuccess")) {
            mTitle.setText(getResources().getString(R.string.bind_bind_success));
            mBindSuccessView.setVisibility(View.VISIBLE);
            mBindFailedView.setVisibility(View.GONE);

            // 提供所有需要请求的权限
            initPermissions();
            // If the system language string contains "pt", the title becomes a fixed string and
            // the complete button keeps its layout text. Every other language gets
            // bind_bind_complete on the button.
            if (SystemUtils.getSystemLanguage().contains("pt")) {
                mTitle.setText("Pronto");
            } else {
                mComplete.setText(R.string.bind_bind_complete);
            }
            mComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getBaseActivity(), WatchCareActivity.class));
                }
            });

            // 绑定成功后存入本地
            WatchApplication.getInstance().getDeviceTools().set_ble_mac(WatchApplication.getInstance().getDeviceAddress());
            // The device token is saved in the name slot and the address in the mac slot, using
            // whatever WatchApplication holds at this moment.
            WatchApplication.getInstance().getDeviceTools().set_ble_name(WatchApplication.getInstance().getDeviceToken());
        } else {
            // A failed bind drops the connection before the failure panel is shown.
            bindController.disconnect();
            mTitle.setText(getResources().getString(R.string.bind_bind_failed));
            mBindSuccessView.setVisibility(View.GONE);
            mBindFailedView.setVisibility(View.VISIBLE);
            // Only "secCertFailure" changes the failure image; every other failure value keeps the
            // layout's default image.
            if (TextUtils.equals(result, "secCertFailure")) {
                mBindFailed.setImageResource(R.drawable.bind_failed);
            }
            mReBind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //重新预绑定
                    startActivity(new Intent(getBaseActivity(), WatchInitActivity.class));
                    // Finishing here removes the result screen from the back stack once rebinding
                    // starts.
                    getBaseActivity().finish();
                }
            });
        }

    }

    /**
     * 提供所有需要请求的权限
     */
    public final void initPermissions() {
        // ANSWER_PHONE_CALLS exists from API 26, so it is added only there. Older versions request
        // the three other permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            permissions = new String[]{Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS};
        } else {
            permissions = new String[]{Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALL_LOG};
        }
    }

    @SuppressLint("AutoDispose")
    public final void requestPermissions() {
        PermissionRequester rxPermissions = new PermissionRequester(getActivity());
        // The callback receives one Boolean for the whole array and passes it to
        // onMessagePermissionResult.
        rxPermissions.request(permissions).subscribe(granted -> onMessagePermissionResult(granted));
    }

    /**
     * Runs the same check as the pre-API 33 branch of onViewClicked, after the runtime request
     * completes, whatever its result.
     */
    private void onNotificationPermissionResult(Boolean granted) {
        if (NotificationManagerCompat.from(getContext()).areNotificationsEnabled()) {
            if (!permissionHelper.isNotificationConnected()) {
                permissionHelper.showReadPermissionDialog();
            } else {
                awaitingNotificationPermission = false;
                // 状态一致时，直接请求其他权限
                requestPermissions();
            }
        } else {
            permissionHelper.showNotificationPermissionDialog();
        }
    }

    private void onMessagePermissionResult(Boolean granted) {
        // Opens the message screen only when the request was granted and isNotificationConnected
        // holds. Otherwise the notification dialog is shown again.
        if (granted) {
            if (permissionHelper.isNotificationConnected()) {
                // 权限均已获取，进入消息页面
                startActivity(new Intent(getBaseActivity(), MessageActivity.class));
            } else {
                permissionHelper.showNotificationPermissionDialog();
            }
        } else {
            // A denial opens a prompt whose confirm button leads to the app's permission settings
            // through PermissionJumpUtil.
            showPromptDialog();
            LogUtils.e("debug0001","3");

        }
    }

    /**
     * Builds a full-width dialog anchored at the bottom, using the call-phone title and an empty
     * message. Confirm opens the permission settings and dismisses; cancel only dismisses.
     */
    public void showPromptDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sport_prompt, null);
        TextView no = (TextView) view.findViewById(R.id.dismiss);
        TextView sure = (TextView) view.findViewById(R.id.tv_ok);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        TextView tvMessage = (TextView) view.findViewById(R.id.tv_message);
        title.setText(getResources().getString(R.string.message_call_phone));
        tvMessage.setText("");
        // 创建Dialog
        final Dialog dialog = new Dialog(getContext(), R.style.dialog_bg);
        // The no-title feature must be requested before setContentView, because Android rejects
        // window features requested after the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // 获得window窗口的属性
        android.view.Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimViewshow);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 将属性设置给窗口
        window.setAttributes(lp);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionJumpUtil.gotoPermission(getContext());
                dialog.dismiss();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (TextUtils.equals(result, "bindSuccess")) {
            mTitle.setText(getResources().getString(R.string.bind_bind_success));
            if (awaitingNotificationPermission) {
                // 从通知权限设置返回时
                awaitingNotificationPermission = false;
                // If the connection still does not hold on return, the flag is cleared anyway, and
                // nothing more is requested until the item is tapped again.
                if (permissionHelper.isNotificationConnected()) {
                    // 此时通知权限已经获取到
                    requestPermissions();
                }
            }
        } else {
            mTitle.setText(getResources().getString(R.string.bind_bind_failed));
        }
        // 权限授予时设置背景等
        if (permissionHelper.isNotificationConnected()) {
            notificationItemView.setBackgroundResource(R.drawable.bg_permission_granted);
            notificationItemView.setNameColor(R.color.white);
            notificationItemView.setGrantResource(R.mipmap.moto_permission_granted);
        } else {
            notificationItemView.setBackgroundResource(R.drawable.bg_permission_not_granted);
            notificationItemView.setNameColor(R.color.black);
            notificationItemView.setGrantResource(R.mipmap.moto_permission_not_granted);
        }
        // The Google Fit item turns to granted only when "google_fit_bind" in the "beautyCarcat"
        // preferences holds "bind".
        if (isGoogleFitBound())
        {
            googleFitItemView.setBackgroundResource(R.drawable.bg_permission_granted);
            googleFitItemView.setNameColor(R.color.white);
            googleFitItemView.setGrantResource(R.mipmap.moto_permission_granted);
        } else {
            googleFitItemView.setBackgroundResource(R.drawable.bg_permission_not_granted);
            googleFitItemView.setNameColor(R.color.black);
            googleFitItemView.setGrantResource(R.mipmap.moto_permission_not_granted);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Both WatchStatusCallback methods are empty, so status and battery changes leave this screen
     * as it is.
     */
    @Override
    public void onWatchStatusChanged(boolean connected) {

    }

    @Override
    public void onBatteryChanged(int battery) {}

    /**
     * A missing preference defaults to "unbind", which reads as not bound.
     */
    public boolean isGoogleFitBound() {
        PrefHelper prefHelper = new PrefHelper(getContext(), "beautyCarcat");
        return prefHelper.getPreString("google_fit_bind", "unbind").equals("bind");
    }
}
