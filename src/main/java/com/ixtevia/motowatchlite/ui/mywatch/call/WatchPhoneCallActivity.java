/*
 * Runs the screen for the watch's Bluetooth call options by wiring a click action to each row of
 * the layout. The two contact rows share one PermissionRequester and first ask for READ_CONTACTS.
 * A grant opens either the address-book screen or the contact picker. A denial shows a bottom
 * dialog that can send the user to the app's permission settings. The open and close rows each
 * start a tip screen, and the back row finishes the activity.
 */
package com.ixtevia.motowatchlite.ui.mywatch.call;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.util.PermissionJumpUtil;

import permissions.PermissionRequester;

import statusbar.StatusBarHelper;

public class WatchPhoneCallActivity extends BaseActivity {

    /**
     * Subscribes to the permission request. The answer arrives later in onSyncPermissionResult,
     * and a stream error goes to onSyncError.
     */
    private void requestSyncContacts(PermissionRequester rxPermissions, View view) {
        rxPermissions.request(Manifest.permission.READ_CONTACTS)
                .subscribe(this::onSyncPermissionResult, WatchPhoneCallActivity::onSyncError);
    }

    /**
     * The grant handler for the SOS row passes 1 to SelectContactsActivity.start2. A denial ends
     * in the same dialog as the sync row.
     */
    private void onSosPermissionResult(Boolean granted) {
        if (granted) {
            SelectContactsActivity.start2(this, 1);
        } else {
            showCallPermissionDialog();
        }
    }

    /**
     * Does the same as requestSyncContacts, except that results are routed to the SOS handlers.
     */
    private void requestSosContacts(PermissionRequester rxPermissions, View view) {
        rxPermissions.request(Manifest.permission.READ_CONTACTS)
                .subscribe(this::onSosPermissionResult, WatchPhoneCallActivity::onSosError);
    }

    /**
     * A grant opens AddressBookActivity as a plain started activity with no extras.
     */
    private void onSyncPermissionResult(Boolean granted) {
        if (granted) {
            startActivity(new Intent(WatchPhoneCallActivity.this, AddressBookActivity.class));
        } else {
            showCallPermissionDialog();
        }
    }

    /**
     * Builds a new dialog on each call from the dialog_sport_prompt layout. The title is set to
     * the call-permission message. The OK view opens the permission settings through
     * PermissionJumpUtil and then closes the dialog, while the dismiss view only closes it.
     */
    public void showCallPermissionDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_sport_prompt, null);
        TextView dismiss = dialogView.findViewById(R.id.dismiss);
        TextView tv_ok = dialogView.findViewById(R.id.tv_ok);
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        TextView tv_message = dialogView.findViewById(R.id.tv_message);
        tv_title.setText(getResources().getString(R.string.message_call_phone));
        // The message line of the shared layout is left empty, so only the title text shows.
        tv_message.setText("");
        Dialog dialog = new Dialog(this, R.style.dialog_bg);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimViewshow);
        // getAttributes returns WindowManager.LayoutParams, so the cast back is valid. Setting the
        // width to MATCH_PARENT together with bottom gravity gives a full-width sheet at the
        // bottom of the screen.
        ViewGroup.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes((WindowManager.LayoutParams) layoutParams);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The settings jump happens before dismiss, and both run inside the same click.
                PermissionJumpUtil.gotoPermission(WatchPhoneCallActivity.this);
                dialog.dismiss();
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @SuppressLint("AutoDispose")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wath_phone_call);
        StatusBarHelper.init(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.watch_bluetooth_call);
        findViewById(R.id.ll_back).setOnClickListener(this::onBackClick);
        // A single requester is created per onCreate and captured by both row lambdas, so both
        // rows ask through the same instance.
        PermissionRequester rxPermissions = new PermissionRequester(this);
        findViewById(R.id.ll_sysnc_contacts).setOnClickListener((view) -> {
            //请求同步通讯录权限
            requestSyncContacts(rxPermissions, view);

        });
        findViewById(R.id.ll_sos_contacts).setOnClickListener((view) -> {
            //请求添加sos联系人权限
            requestSosContacts(rxPermissions, view);
        });
        // These handlers are static because they only start a screen through ActivityUtils and
        // need no reference to this activity.
        findViewById(R.id.ll_phone_call_open).setOnClickListener(WatchPhoneCallActivity::onPhoneCallOpenClick);
        findViewById(R.id.ll_phone_call_close).setOnClickListener(WatchPhoneCallActivity::onPhoneCallCloseClick);
    }

    public static void onSosError(Throwable throwable) {

    }

    public static void onSyncError(Throwable throwable) {

    }

    private void onBackClick(View view) {
        finish();
    }

    public static void onPhoneCallOpenClick(View view) {
        ActivityUtils.startActivity(TurnOnBluetoothCallTipActivity.class);
    }

    public static void onPhoneCallCloseClick(View view) {
        ActivityUtils.startActivity(TurnOffBluetoothCallTipActivity.class);
    }


    /**
     * Returns null. The screen's content comes from setContentView in onCreate.
     */
    @Override
    public BaseFragment createFragment(Intent data) {
        return null;
    }
}
