/*
 * Builds a modal dialog with a spinning icon, a message and separate progress and tip text views.
 * create() inflates the layout, applies any message already stored on the builder and starts the
 * spinner. After that, setMessage and setProgressText update the live views, and the builder keeps
 * the dialog for dismiss(). Before create(), the setters do nothing and dismiss() has no dialog to
 * close.
 */
package com.ixtevia.motowatchlite.ui.mywatch.watchcenter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevia.motowatchlite.R;

/**
 * 带进度条的msg 对话框
 *
 */

public class ProgressDialog extends Dialog {
    public ProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class ProgressDialogBuilder {
        public Context context;
        public TextView messageView;
        public TextView scheduleView; //作为进度提示
        public TextView tipView; //作为提示内容
        public ImageView iconView; //作为icon
        public String message; //进度的文案
        public ProgressDialog dialog;

        public ProgressDialogBuilder(Context context) {
            this.context = context;
        }

        public ProgressDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            dialog = new ProgressDialog(context, R.style.shareDialog);
            View layout = inflater.inflate(R.layout.custom_card_progress_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            messageView = (TextView) layout.findViewById(R.id.message);
            scheduleView = (TextView) layout.findViewById(R.id.schedule);
            tipView = (TextView) layout.findViewById(R.id.tip);
            iconView = (ImageView) layout.findViewById(R.id.icon);
            // Only text stored in the message field before create() is applied here; later text
            // has to go through setMessage.
            if (message != null) {
                messageView.setText(message);
            }
            // Outside touches and back are ignored, so the dialog stays up until code calls
            // dismiss().
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setContentView(layout);
            startSpinner(iconView);
            return dialog;
        }

        /**
         * 开始spiner动画
         */
        public final void startSpinner(ImageView view) {
            // A linear interpolator makes the loaded animation run at a steady rate with no
            // easing. Clearing first removes any animation already on the view before the new one
            // starts.
            Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.progress_dialog_amin);
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
            view.clearAnimation();
            view.startAnimation(operatingAnim);
        }

        public void setMessage(String message) {
            if (messageView != null) {
                messageView.setText(message);
            }
        }

        /**
         * Shows the progress text (such as "40%") under the message; does nothing before create().
         */
        public void setProgressText(String progress) {
            if (scheduleView != null) {
                scheduleView.setText(progress);
            }
        }

        /**
         * Returns the builder for chaining; create() must have run so that dialog is set.
         */
        public ProgressDialogBuilder dismiss() {
            dialog.dismiss();
            return this;
        }
    }
}
