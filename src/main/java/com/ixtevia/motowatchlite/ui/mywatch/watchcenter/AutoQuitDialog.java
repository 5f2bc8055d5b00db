/*
 * Shows a dialog that cannot be cancelled and that closes itself when a scale animation on its
 * content ends. The nested Builder inflates the layout and applies any preset message. It then
 * turns off cancelling by outside touch and by the back key, and starts the small-to-big
 * animation, whose end listener calls dismiss(). The Builder only finds its views inside build(),
 * so the icon and message setters do nothing before build() has run. The message and duration
 * fields must be assigned before build() to have any effect.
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

public class AutoQuitDialog extends Dialog {


    public AutoQuitDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Helper class for creating a custom dialog
     */
    public static class Builder {
        public Context context;
        public String message;
        public TextView messageView;
        public ImageView iconView;
        /**
         * Animation length in milliseconds, applied when build() starts the animation; changing it
         * after build() does not affect an animation already created.
         */
        public int duration = 1000;
        public AutoQuitDialog dialog;


        /**
         * Constructor using a context for this builder and the {@link AutoQuitDialog} it creates.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public AutoQuitDialog build() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            dialog = new AutoQuitDialog(context, R.style.shareDialog);
            View layout = inflater.inflate(R.layout.custom_auto_quit_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            messageView = (TextView) layout.findViewById(R.id.message);

            iconView = (ImageView) layout.findViewById(R.id.icon);
            // Only text assigned to the message field before build() is applied here; setMessage()
            // called before build() has no view to write to and is lost.
            if (message != null) {
                messageView.setText(message);
            }
            // Both flags are off, so touches and back presses can't close the dialog; the
            // animation-end listener is the only path that dismisses it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setContentView(layout);

            // The dialog's lifetime is tied to the layout's animation, so with the default
            // duration of 1000 it stays up about one second once the animation plays.
            dismissOnAnimationEnd(layout, dialog);

            return dialog;
        }

        /**
         * Loads the small_to_big animation, forces linear timing and the Builder's duration, then
         * clears any running animation on v before restarting it. The returned instance lets the
         * caller attach a listener.
         */
        public final Animation startSmallToBigAnimation(View v) {
            Animation ani = AnimationUtils.loadAnimation(context,
                    R.anim.small_to_big);
            ani.setInterpolator(new LinearInterpolator());
            ani.setDuration(duration);
            v.clearAnimation();
            v.startAnimation(ani);

            return ani;
        }

        public void setIcon(int id) {
            if (iconView != null) {
                iconView.setImageResource(id);
            }
        }

        public void setMessage(String message) {
            if (messageView != null) {
                messageView.setText(message);
            }
        }

        /**
         * Hiding uses GONE rather than INVISIBLE, so the message also gives up its layout space.
         */
        public void setMessageVisible(boolean isVisible) {
            if (isVisible) {
                if (messageView != null) messageView.setVisibility(View.VISIBLE);
            } else {
                if (messageView != null) messageView.setVisibility(View.GONE);
            }
        }

        /**
         * The listener is attached right after startAnimation(); of its three callbacks only
         * onAnimationEnd acts, dismissing the dialog passed in.
         */
        public void dismissOnAnimationEnd(View v, AutoQuitDialog dialog) {
            startSmallToBigAnimation(v)
                    .setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }


                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            dialog.dismiss();
                        }
                    });
        }
    }
}
