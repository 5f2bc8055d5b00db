/*
 * Checks runtime permissions against the activity's application context, and in
 * checkPremissionGranted asks the user through the activity for any that are missing. Every
 * request uses request code 1, so the activity's result callback cannot tell the requests apart by
 * code. Coarse location is requested together with fine location, and external-storage writes
 * together with reads. Background location is never requested here.
 */
package com.ixtevia.motowatchlite.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

public class PermissionsHelper {

    private final Activity mActivity;
    private final Context mContext;

    public PermissionsHelper(Activity activity) {
        mActivity = activity;
        // The checks use the application context, and only the request dialogs need the activity
        // itself.
        mContext = activity.getApplicationContext();

    }

    /**
     * 检查是否已经授权, 如果没授权就动态申请权限<br>
     * 如果没权限然后返回了false<br>
     * 动态申请权限弹框是异步执行的, 所以如果方法调用处没有检测权限弹框的回调, 在需要权限时<br>
     * 应该重新调用此方法再次检查是否有权限
     * @param permission 需要检查的权限
     * @return true为已授权
     */
    public boolean checkPremissionGranted(String permission){
        if(!selfPermissionGranted(permission)){
            if(permission.equals(android.Manifest.permission.ACCESS_COARSE_LOCATION)){
                ActivityCompat.requestPermissions(mActivity,
                        new String[]{permission, android.Manifest.permission.ACCESS_FINE_LOCATION},
                        1);
            } else if(permission.equals(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                ActivityCompat.requestPermissions(mActivity,
                        new String[]{permission, android.Manifest.permission.READ_EXTERNAL_STORAGE},
                        1);
            } else if(permission.equals(android.Manifest.permission.READ_PHONE_STATE)){
                ActivityCompat.requestPermissions(mActivity,
                        new String[]{permission},
                        1);
            } else if(permission.equals(android.Manifest.permission.ACTIVITY_RECOGNITION)){
                ActivityCompat.requestPermissions(mActivity,
                        new String[]{permission, android.Manifest.permission.ACTIVITY_RECOGNITION},
                        1);
            } else if(permission.equals("android.permission.ACCESS_BACKGROUND_LOCATION")){
                // 后台定位权限不在此处申请
            } else if(permission.equals(android.Manifest.permission.BLUETOOTH_SCAN)){
                ActivityCompat.requestPermissions(mActivity,
                        new String[]{permission, android.Manifest.permission.BLUETOOTH_SCAN},
                        1);
            }else if(permission.equals(android.Manifest.permission.BLUETOOTH_ADVERTISE)){
                ActivityCompat.requestPermissions(mActivity,
                        new String[]{permission, android.Manifest.permission.BLUETOOTH_ADVERTISE},
                        1);
            }else if(permission.equals(android.Manifest.permission.BLUETOOTH_CONNECT)){
                ActivityCompat.requestPermissions(mActivity,
                        new String[]{permission, android.Manifest.permission.BLUETOOTH_CONNECT},
                        1);
            }else {
                ActivityCompat.requestPermissions(mActivity,
                        new String[]{permission},
                        1);
            }

            // False is also returned for background location, where no request is made, so that
            // permission stays false here until it is granted elsewhere.
            return false;
        }else {
            return true;

        }
    }

    /**
     * 检查是否缺少权限
     *
     * @param perms 需要判断的权限
     * @return true为至少缺少其中一个权限
     */
    public boolean lacksPermissions(String... perms){
        // Stops at the first missing permission. An empty list gives false.
        for (String permission : perms) {
            if (lacksPermission(permission)){
                return true;
            }
        }
        return false;
    }

    /**
     * The check depends on the app's target SDK. Apps targeting Marshmallow or later use
     * Context.checkSelfPermission; older targets go through PermissionChecker, which also takes
     * app-ops into account. If the package cannot be found, the result stays false.
     */
    public boolean selfPermissionGranted(String permission) {
        boolean result = false;

        try {
            final PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            if (packageInfo.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.M) {
                result = mContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            } else {
                result = PermissionChecker.checkSelfPermission(mContext, permission) == PermissionChecker.PERMISSION_GRANTED;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 检查是否缺少相应权限
     *
     * @param permission 需要判断的权限
     * @return true为缺少该权限
     */
    private boolean lacksPermission(String permission){
        // Only PERMISSION_DENIED counts as lacking, and unlike selfPermissionGranted this check
        // does not depend on the target SDK.
        return ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_DENIED;
    }

}
