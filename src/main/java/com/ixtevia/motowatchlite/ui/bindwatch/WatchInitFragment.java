/*
 * Shows the watch-binding start screen: it picks a title and picture from the application's
 * current watch type, and its bind button walks the user through runtime permission checks before
 * starting a watch scan. On Android S and later the chain is fine location, then the three
 * Bluetooth permissions, then the GPS check; on earlier versions only fine location is checked
 * before the GPS check. Every successful branch ends the same way: a scan through
 * WatchApplication's watch manager when GPSUtils.isOpen reports true, otherwise the SportHelper
 * GPS dialog. Denied requests open a bottom dialog whose confirm button calls
 * PermissionJumpUtil.gotoPermission.
 */
package com.ixtevia.motowatchlite.ui.bindwatch;

import android.Manifest;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;
import com.ixtevia.motowatchlite.util.GPSUtils;
import com.ixtevia.motowatchlite.util.PermissionJumpUtil;
import com.ixtevia.motowatchlite.util.PermissionsHelper;

import permissions.PermissionRequester;

import app.map.SportHelper;

public class WatchInitFragment extends BaseFragment {

    public static final String TAG = WatchInitFragment.class.getSimpleName();
    /**
     * Created in onCreate and reused by every path that finds GPS off; showGpsDialog is given the
     * current context on each call.
     */
    public SportHelper gpsDialog;
    /**
     * Built from the host activity in onCreate; used only for synchronous granted checks, while
     * the actual requests go through PermissionRequester.
     */
    public PermissionsHelper permissionsHelper;
    /**
     * Assigned by WatchInitFragment_ViewBinding from the inflated layout and set back to null on
     * unbind, so these views are valid only between binding and unbinding.
     */
    @BindView(R.id.bind)
    public Button mBind;
    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.iv_watch)
    public ImageView mIvWatch;
    @BindView(R.id.iv_watch_001)
    public ImageView mIvWatch001;
    @BindView(R.id.tv_connect_summary)
    public TextView mTvConnectSummary;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both helpers are built here so they exist before any tap on the bind button, whose
        // handler reads both.
        permissionsHelper = new PermissionsHelper(getActivity());
        gpsDialog = new SportHelper(getContext());
    }

    /**
     * Wired by the generated binding through a debouncing listener; the id check keeps the handler
     * to the back row.
     */
    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            // Finishes the host activity, not just this fragment, so back leaves the whole binding
            // screen.
            getBaseActivity().finish();
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // The watch type is read again in each branch; any type not matched here, including null,
        // falls through to the S4 title and image.
        if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S2Pro) {
            mTitle.setText(getResources().getString(R.string.watch_name_ute));
            mIvWatch.setImageDrawable(getResources().getDrawable(R.drawable.watch_ute));

        } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S8) {
            mTitle.setText(getResources().getString(R.string.watch_name_s8));
            mIvWatch.setImageDrawable(getResources().getDrawable(R.drawable.watch_s8));

        } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_WD006) {
            mTitle.setText(getResources().getString(R.string.watch_name_wd006));
            mIvWatch.setImageDrawable(getResources().getDrawable(R.drawable.watch_wd006));
        } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M200) {
            mTitle.setText(getResources().getString(R.string.watch_name_m200));
            mIvWatch.setImageDrawable(getResources().getDrawable(R.drawable.watch_m200));
        } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M120) {
            mTitle.setText(getResources().getString(R.string.moto_watch_m120));
            mIvWatch.setImageDrawable(getResources().getDrawable(R.drawable.watch_m120));
        } else {
            mTitle.setText(getResources().getString(R.string.watch_name_s4));
            mIvWatch.setImageDrawable(getResources().getDrawable(R.drawable.watch_s4));
        }

        mBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                // VERSION_CODES.S is API 31, where Bluetooth scan, connect and advertise became
                // runtime permissions; below it they are never requested here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (!permissionsHelper.selfPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        // Location comes first; its result goes to onBluetoothPermissionResult,
                        // which on success continues to the Bluetooth request rather than scanning
                        // directly.
                        new PermissionRequester(getActivity())
                                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                                .subscribe(granted -> onBluetoothPermissionResult(granted));
                    } else {
                        // Any one of the three missing sends the user through the combined
                        // Bluetooth request; only with all three already granted does the GPS
                        // check run here.
                        if (!permissionsHelper.selfPermissionGranted(Manifest.permission.BLUETOOTH_SCAN)
                                || !permissionsHelper.selfPermissionGranted(Manifest.permission.BLUETOOTH_ADVERTISE)
                                || !permissionsHelper.selfPermissionGranted(Manifest.permission.BLUETOOTH_CONNECT)) {
                            startBluetoothPermissionRequest(WatchInitFragment.this);
                        } else {
                            // Example: location and all Bluetooth permissions granted but
                            // GPSUtils.isOpen false gives the GPS dialog instead of a scan.
                            if (GPSUtils.isOpen(getContext())) {
                                WatchApplication.getWatchManager().startScan(getContext());
                            } else {
                                gpsDialog.showGpsDialog(getContext(), true);
                            }
                        }
                    }
                } else {
                    // Before S only fine location guards the scan.
                    if (!permissionsHelper.selfPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {

                        new PermissionRequester(getActivity())
                                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                                .subscribe(granted -> {
                                    onLocationPermissionResult(granted);
                                });
                    } else {
                        if (GPSUtils.isOpen(getContext())) {
                            WatchApplication.getWatchManager().startScan(getContext());
                        } else {
                            gpsDialog.showGpsDialog(getContext(), true);
                        }
                    }
                }
            }
            // Used only on S and later: a denied location request shows the location dialog and
            // stops, a granted one moves on to the Bluetooth request, which does its own GPS
            // check.
            private void onBluetoothPermissionResult(Boolean granted) {
                if (!granted) {
                    showLocationPermissionDialog();
                } else {
                    startBluetoothPermissionRequest(WatchInitFragment.this);
                }
            }

            // Used only below S: a grant leads straight to the same GPS check and scan as the
            // already-granted branch.
            private void onLocationPermissionResult(Boolean granted) {
                if (!granted) {
                    showLocationPermissionDialog();
                } else {
                    if (GPSUtils.isOpen(getContext())) {
                        WatchApplication.getWatchManager().startScan(getContext());
                    } else {
                        gpsDialog.showGpsDialog(getContext(), true);
                    }
                }
            }


        });

    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false so the container only supplies layout parameters and the caller
        // attaches the view.
        return inflater.inflate(R.layout.fragment_watch_init, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Opens a full-width bottom dialog explaining the location requirement; confirm opens the
     * permission screen through PermissionJumpUtil and closes the dialog, dismiss only closes it.
     * No result is passed back to the bind flow, so the user must tap bind again.
     */
    public void showLocationPermissionDialog() {
        View mLayoutView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sport_prompt, null);
        TextView dismiss = (TextView) mLayoutView.findViewById(R.id.dismiss);
        TextView comfirm = (TextView) mLayoutView.findViewById(R.id.tv_ok);
        TextView tv_title = (TextView) mLayoutView.findViewById(R.id.tv_title);
        TextView tv_des = (TextView) mLayoutView.findViewById(R.id.tv_message);

        tv_title.setText(getResources().getString(R.string.data_permission_dialog_title_location));
        tv_des.setText(getResources().getString(R.string.data_permission_dialog_title_location_content));

        Dialog dialog = new Dialog(getContext(), R.style.dialog_bg);
        // Must come before setContentView, since Android rejects window features requested after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(mLayoutView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimViewshow);
        // Changes to the window attributes take effect only once passed back through
        // setAttributes.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionJumpUtil.gotoPermission(getContext());
                dialog.dismiss();
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Same layout, style and buttons as showLocationPermissionDialog, differing only in the two
     * strings; shown when the Bluetooth request reports denial.
     */
    public void showBluetoothPermissionDialog() {
        View mLayoutView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sport_prompt, null);
        TextView dismiss = (TextView) mLayoutView.findViewById(R.id.dismiss);
        TextView comfirm = (TextView) mLayoutView.findViewById(R.id.tv_ok);
        TextView tv_title = (TextView) mLayoutView.findViewById(R.id.tv_title);
        TextView tv_des = (TextView) mLayoutView.findViewById(R.id.tv_message);

        tv_title.setText(getResources().getString(R.string.bluetooth_permission_hint1));
        tv_des.setText(getResources().getString(R.string.bluetooth_permission_hint2));

        Dialog dialog = new Dialog(getContext(), R.style.dialog_bg);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(mLayoutView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimViewshow);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionJumpUtil.gotoPermission(getContext());
                dialog.dismiss();
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Requests scan, connect and advertise together and receives a single granted flag: false
     * shows the Bluetooth dialog, true goes on to the GPS check and scan. Reached through
     * startBluetoothPermissionRequest from both the already-located branch and the location grant
     * callback.
     */
    public final void requestBluetoothPermissions() {
        new PermissionRequester(getActivity())
                .request(Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.BLUETOOTH_ADVERTISE)
                .subscribe(granted -> {
                    if (!granted) {
                        showBluetoothPermissionDialog();
                    } else {
                        if (GPSUtils.isOpen(getContext())) {
                            WatchApplication.getWatchManager().startScan(getContext());
                        } else {
                            gpsDialog.showGpsDialog(getContext(), true);
                        }
                    }
                });
    }

    /**
     * Forwards to the given fragment's requestBluetoothPermissions; the click listener's anonymous
     * class calls it with WatchInitFragment.this.
     */
    public static void startBluetoothPermissionRequest(WatchInitFragment locationCheckerActivity) {
        locationCheckerActivity.requestBluetoothPermissions();

    }

}
