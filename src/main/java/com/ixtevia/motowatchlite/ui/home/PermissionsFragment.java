/*
 * Shows five permission rows, for phone, contacts, camera, location and storage. Each row is
 * styled as granted or not granted and requests the matching Android runtime permissions when
 * tapped. refreshPermissionStates repaints every row from the current grant state; it runs in
 * initViews and again in every onResume. onViewClicked builds a permission array from the tapped
 * row's id and passes it to requestPermissions, which wraps PermissionRequester's Rx result. The
 * complete button and the back row both leave through the same steps.
 */
package com.ixtevia.motowatchlite.ui.home;

import static android.os.Build.VERSION.SDK_INT;

import android.Manifest.permission;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.util.OkUtils;
import com.ixtevia.motowatchlite.util.PermissionJumpUtil;
import com.ixtevia.motowatchlite.widget.PermissionItemView;

import permissions.PermissionRequester;

import com.blankj.utilcode.util.StringUtils;

import rx.functions.Action1;

public class PermissionsFragment extends BaseFragment {

    /**
     * Filled by PermissionsFragment_ViewBinding and nulled again by its unbind, so these fields
     * are only usable while the view is bound.
     */
    @BindView(R.id.phoneCallPermission)
    public PermissionItemView phoneCallPermission;
    @BindView(R.id.contactsPermission)
    public PermissionItemView contactsPermission;
    @BindView(R.id.cameraPermission)
    public PermissionItemView cameraPermission;
    @BindView(R.id.locationPermission)
    public PermissionItemView locationPermission;
    @BindView(R.id.storePermission)
    public PermissionItemView storePermission;
    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.complete)
    public Button mComplete;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the returned view is left for the caller to attach.
        return inflater.inflate(R.layout.fragment_permissions, container, false);
    }

    @Override
    public void initViews(View view) {
        mTitle.setText(StringUtils.getString(R.string.watch_permissions_title));
        // The complete button gets a plain listener here rather than an @OnClick entry, so it does
        // not pass through onViewClicked.
        mComplete.setOnClickListener(this::finishToHome);
        refreshPermissionStates();
    }

    /**
     * Performs the same four steps as the ll_back branch of onViewClicked, so a change to one exit
     * path should be made in both. It sets the pre-bind flag, broadcasts msg_update_health, closes
     * other activities through WatchApplication and starts HomeActivity.
     */
    private void finishToHome(View view) {
        OkUtils.setPreBind("bind");
        WatchApplication.getInstance().sendLocalBroadcast(new Intent("msg_update_health"));
        WatchApplication.getInstance().finishActivitiesExceptHome();
        startActivity(new Intent(getBaseActivity(), HomeActivity.class));
    }

    /**
     * Only a granted result changes anything here, and only the row's background. The icon and
     * name colour catch up at the next refreshPermissionStates, for example in onResume. A false
     * result leaves the row as it was.
     */
    private void updateGrantedBackground(View view, Boolean aBoolean) {
        if (aBoolean) {
            switch (view.getId()) {
                case R.id.phoneCallPermission:
                    phoneCallPermission.setBackgroundResource(R.drawable.bg_permission_granted);
                    break;
                case R.id.contactsPermission:
                    contactsPermission.setBackgroundResource(R.drawable.bg_permission_granted);
                    break;
                case R.id.cameraPermission:
                    cameraPermission.setBackgroundResource(R.drawable.bg_permission_granted);
                    break;
                case R.id.locationPermission:
                    locationPermission.setBackgroundResource(R.drawable.bg_permission_granted);
                    break;
                case R.id.storePermission:
                    storePermission.setBackgroundResource(R.drawable.bg_permission_granted);
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        // Repainting on every resume makes the rows show grants changed in the system dialog or
        // the settings screen.
        super.onResume();
        refreshPermissionStates();
    }

    /**
     * Each row gets three updates from one boolean: the grant icon, the background drawable, and a
     * name colour (white when granted, black when not).
     */
    public final void refreshPermissionStates() {
        // The phone row counts as granted only when all four permissions are held. For example,
        // with CALL_PHONE granted but READ_CALL_LOG denied, the row keeps the not-granted style.
        boolean phoneGranted = PermissionUtils.isGranted(permission.CALL_PHONE)
                && PermissionUtils.isGranted(permission.READ_CALL_LOG)
                && PermissionUtils.isGranted(permission.ANSWER_PHONE_CALLS)
                && PermissionUtils.isGranted(permission.READ_PHONE_STATE);
        if (phoneGranted) {
            phoneCallPermission.setGrantResource(R.mipmap.moto_permission_granted);
            phoneCallPermission.setBackgroundResource(R.drawable.bg_permission_granted);
            phoneCallPermission.setNameColor(R.color.white);
        } else {
            phoneCallPermission.setGrantResource(R.mipmap.moto_permission_not_granted);
            phoneCallPermission.setBackgroundResource(R.drawable.bg_permission_not_granted);
            phoneCallPermission.setBackgroundResource(R.drawable.bg_permission_not_granted);
            phoneCallPermission.setNameColor(R.color.black);
        }

        boolean contactsGranted = PermissionUtils.isGranted(permission.READ_CONTACTS);
        if (contactsGranted) {
            contactsPermission.setGrantResource(R.mipmap.moto_permission_granted);
            contactsPermission.setBackgroundResource(R.drawable.bg_permission_granted);
            contactsPermission.setNameColor(R.color.white);
        } else {
            contactsPermission.setGrantResource(R.mipmap.moto_permission_not_granted);
            contactsPermission.setBackgroundResource(R.drawable.bg_permission_not_granted);
            contactsPermission.setNameColor(R.color.black);
        }

        if (PermissionUtils.isGranted(permission.CAMERA)) {
            cameraPermission.setGrantResource(R.mipmap.moto_permission_granted);
            cameraPermission.setBackgroundResource(R.drawable.bg_permission_granted);
            cameraPermission.setNameColor(R.color.white);
        } else {
            cameraPermission.setGrantResource(R.mipmap.moto_permission_not_granted);
            cameraPermission.setBackgroundResource(R.drawable.bg_permission_not_granted);
            cameraPermission.setNameColor(R.color.black);
        }

        // PermissionUtils.isGranted with several names is true only if every one is held. On API
        // 30 and above, granting fine location alone therefore leaves this row not granted until
        // background location is granted too.
        boolean locationGranted = PermissionUtils.isGranted(permission.ACCESS_FINE_LOCATION, permission.ACCESS_BACKGROUND_LOCATION);
        if (locationGranted) {
            locationPermission.setGrantResource(R.mipmap.moto_permission_granted);
            locationPermission.setBackgroundResource(R.drawable.bg_permission_granted);
            locationPermission.setNameColor(R.color.white);
        } else {
            locationPermission.setGrantResource(R.mipmap.moto_permission_not_granted);
            locationPermission.setBackgroundResource(R.drawable.bg_permission_not_granted);
            locationPermission.setNameColor(R.color.black);
        }

        boolean storageGranted;
        // The permission set checked here follows the same API split as the storage request in
        // onViewClicked, so the check and the request stay matched. From API 33 the three media
        // permissions are used; below that, external storage read and write.
        if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storageGranted = PermissionUtils.isGranted(
                    permission.READ_MEDIA_AUDIO,
                    permission.READ_MEDIA_IMAGES,
                    permission.READ_MEDIA_VIDEO
            );
        } else {
            storageGranted = PermissionUtils.isGranted(
                    permission.WRITE_EXTERNAL_STORAGE,
                    permission.READ_EXTERNAL_STORAGE
            );
        }

        if (storageGranted) {
            storePermission.setGrantResource(R.mipmap.moto_permission_granted);
            storePermission.setBackgroundResource(R.drawable.bg_permission_granted);
            storePermission.setNameColor(R.color.white);
        } else {
            storePermission.setGrantResource(R.mipmap.moto_permission_not_granted);
            storePermission.setBackgroundResource(R.drawable.bg_permission_not_granted);
            storePermission.setNameColor(R.color.black);
        }
    }

    /**
     * Asks for every name in permissionArr and passes the combined result to callback. On false it
     * also calls PermissionJumpUtil.gotoPermission. An error is only printed and the callback is
     * not invoked. The subscription is not stored, so nothing here cancels it.
     */
    public void requestPermissions(
            String[] permissionArr,
            PermissionCallback callback
    ) {
        new PermissionRequester(getActivity())
                .request(permissionArr)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        callback.onResult(aBoolean);
                        if (!aBoolean) {
                            PermissionJumpUtil.gotoPermission(getContext());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Receives the combined result of one request; onViewClicked uses it either to tint a row or
     * to chain the second location step.
     */
    public interface PermissionCallback {
        void onResult(Boolean isGranted);
    }

    /**
     * ll_back is handled here alongside the permission rows, so this method also serves as an exit
     * path.
     */
    @OnClick({
            R.id.cameraPermission,
            R.id.contactsPermission,
            R.id.ll_back,
            R.id.phoneCallPermission,
            R.id.locationPermission,
            R.id.storePermission
    })
    public void onViewClicked(View view) {
        // Stays null for ll_back and for the first location step, and the final null check then
        // skips a request.
        String[] permissionArr = null;
        switch (view.getId()) {
            case R.id.ll_back:
                OkUtils.setPreBind("bind");
                WatchApplication.getInstance().sendLocalBroadcast(new Intent("msg_update_health"));
                WatchApplication.getInstance().finishActivitiesExceptHome();
                startActivity(new Intent(getBaseActivity(), HomeActivity.class));
                break;
            case R.id.locationPermission:
                // From API 30 (R) background location is only granted after fine location, so
                // fine location is asked for first and background location follows on success.
                if (SDK_INT >= Build.VERSION_CODES.R
                        && !PermissionUtils.isGranted(permission.ACCESS_FINE_LOCATION)) {
                    // Trace on API 30 with fine location not yet held. Only fine location is
                    // requested and permissionArr stays null, so nothing else is requested on this
                    // pass. If it is granted, the call re-enters with the same view and takes the
                    // next branch, which requests background location alone. If it is denied,
                    // requestPermissions has already called gotoPermission.
                    requestPermissions(new String[]{permission.ACCESS_FINE_LOCATION}, granted -> {
                        if (granted) {
                            onViewClicked(view);
                        }
                    });
                } else if (SDK_INT >= Build.VERSION_CODES.R) {
                    permissionArr = new String[]{
                            permission.ACCESS_BACKGROUND_LOCATION
                    };
                } else {
                    // Below API 30 both location permissions are requested in one call.
                    permissionArr = new String[]{
                            permission.ACCESS_FINE_LOCATION,
                            permission.ACCESS_BACKGROUND_LOCATION
                    };
                }
                break;
            case R.id.contactsPermission:
                permissionArr = new String[]{
                        permission.READ_CONTACTS
                };
                break;
            case R.id.cameraPermission:
                permissionArr = new String[]{
                        permission.CAMERA
                };
                break;
            case R.id.phoneCallPermission:
                // The same four permissions that refreshPermissionStates checks for the phone row.
                permissionArr = new String[]{
                        permission.CALL_PHONE,
                        permission.READ_CALL_LOG,
                        permission.ANSWER_PHONE_CALLS,
                        permission.READ_PHONE_STATE
                };
                break;
            case R.id.storePermission:
                if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionArr = new String[]{
                            permission.READ_MEDIA_AUDIO,
                            permission.READ_MEDIA_IMAGES,
                            permission.READ_MEDIA_VIDEO
                    };
                } else {
                    permissionArr = new String[]{
                            permission.WRITE_EXTERNAL_STORAGE,
                            permission.READ_EXTERNAL_STORAGE
                    };
                }
                break;
        }
        if (permissionArr != null) {
            // The result only feeds updateGrantedBackground, so a denial changes no row until the
            // next refresh.
            requestPermissions(permissionArr, aBoolean ->
                    updateGrantedBackground(view, aBoolean)
            );
        }
    }
}
