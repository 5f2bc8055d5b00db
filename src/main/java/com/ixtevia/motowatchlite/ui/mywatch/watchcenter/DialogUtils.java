/*
 * Static helpers that show the app's status and confirmation dialogs. showConfirmDialog stores its
 * dialog in currentDialog. That way a new confirmation replaces the one on screen, and
 * dismissCurrent can close it from anywhere. Status dialogs are not stored there.
 */
package com.ixtevia.motowatchlite.ui.mywatch.watchcenter;

import android.content.Context;
import android.content.DialogInterface;

import com.ixtevia.motowatchlite.R;

/**
 * dialog管理类
 *
 */

public class DialogUtils {
    public static android.app.Dialog currentDialog;

    public static void dismissCurrent(){
        if (currentDialog != null){
            if (currentDialog.isShowing()){
                currentDialog.dismiss();
            }
        }
    }

    /**
     * The dialog is shown first and its content is set through the builder afterwards. A code not
     * listed shows it unchanged.
     */
    public static void showStatusDialog(int code,Context context){
        AutoQuitDialog.Builder builder = new AutoQuitDialog.Builder(context);
        AutoQuitDialog autoQuitDialog = builder.build();
        autoQuitDialog.show();
        switch (code){
            case 1:
                builder.setMessage(context.getResources().getString(R.string.have_not_connect_ble));
                break;
            case 2:
                builder.setMessage(context.getResources().getString(R.string.network_disable));
                break;
            case 10:
                builder.setMessage(context.getResources().getString(R.string.frequent_access_server));
                builder.setIcon(R.drawable.icon_cha);
                break;
            // Code 28 hides the message and shows only the icon_gou drawable.
            case 28:
                //成功
                builder.setMessageVisible(false);
                builder.setIcon(R.drawable.icon_gou);
                break;
            default:
                break;
        }
    }

    /**
     * Both buttons only dismiss the dialog. The message and button visibility are applied after
     * create() and show(), because they need the views that create() looks up. Any code other than
     * 47 hides the cancel button and divider, leaving one confirm button.
     */
    public static void showConfirmDialog(Context context,int code,String message){
        if (currentDialog != null && currentDialog.isShowing()){
            currentDialog.dismiss();
        }
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(context);
        builder.setConfirmButton(context.getResources().getString(R.string.confirm),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setCancelButton(context.getResources().getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        currentDialog = builder.create();
        currentDialog.show();
        builder.setMessage(message);
        if (code != 47){
            builder.setButtonsVisible(false);
        }
    }
}
