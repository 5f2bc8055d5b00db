/*
 * Builds a modal confirmation dialog with a message and up to two buttons. Callers pass labels and
 * listeners to ConfirmDialogBuilder through setConfirmButton and setCancelButton before create().
 * create() reads them once to label or hide each button and attach its click handler. setMessage
 * and setButtonsVisible act on views that create() looks up, so calling them earlier has no
 * effect.
 */
package com.ixtevia.motowatchlite.ui.mywatch.watchcenter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixtevia.motowatchlite.R;

/**
 * 确认框
 *
 */

public class ConfirmDialog extends Dialog {

	public ConfirmDialog(Context context, int theme) {
		super(context, theme);
	}

	public static class ConfirmDialogBuilder {
		public Context context;
		public TextView messageView;
		public Button confirmButton;
		public Button cancelButton;
		public View dividerView;
		public ConfirmDialog dialog;
		public DialogInterface.OnClickListener confirmListener;
		public DialogInterface.OnClickListener cancelListener;
		public String cancelText;
		public String confirmText;

		public ConfirmDialogBuilder(Context context) {
			this.context = context;
		}

		public ConfirmDialog create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// instantiate the dialog with the custom Theme
			dialog = new ConfirmDialog(context, R.style.shareDialog);

			View layout = inflater.inflate(R.layout.no_title_double_dialog,
					null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			messageView = ((TextView) layout.findViewById(R.id.tv_comment));
			confirmButton = (Button) layout.findViewById(R.id.confirm);
			cancelButton = (Button) layout.findViewById(R.id.cancel);
			dividerView = layout.findViewById(R.id.line);

			// A null label hides the button, so passing null to setCancelButton leaves only the
			// confirm button; the divider keeps its layout visibility.
			if (cancelText == null) {
				cancelButton
						.setVisibility(View.GONE);
			} else {
				cancelButton.setText(cancelText);
			}
			// The listener gets the dialog and BUTTON_NEGATIVE. Nothing here dismisses the dialog,
			// so the listener must call dismiss itself, as DialogUtils does.
			if (cancelListener != null) {
				cancelButton
						.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								cancelListener.onClick(dialog,
										DialogInterface.BUTTON_NEGATIVE);
							}
						});
			}
			if (confirmText == null) {
				confirmButton
						.setVisibility(View.GONE);
			} else {
				confirmButton.setText(confirmText);
			}
			if (confirmListener != null) {
				confirmButton
						.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								confirmListener.onClick(dialog,
										DialogInterface.BUTTON_POSITIVE);
							}
						});
			}
			// Outside touches and the back key are ignored, so the user closes the dialog through
			// a button whose listener dismisses it.
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.setContentView(layout);
			return dialog;
		}

		public void setMessage(String message){
			if (messageView != null){
				messageView.setText(message);
			}
		}

		/**
		 * 设置取消按钮的点击事件
		 */
		public ConfirmDialogBuilder setCancelButton(
				String cancel,
				DialogInterface.OnClickListener listener) {
			this.cancelText = cancel;
			this.cancelListener = listener;
			return this;
		}

		/**
		 * 设置是否显示取消按钮和分割线
		 */
		public void setButtonsVisible(boolean visibility) {
			// Shows or hides the cancel button and the divider together and leaves the confirm
			// button alone; false gives a single confirm button.
			if (cancelButton != null) {
				if (visibility) {
					cancelButton.setVisibility(View.VISIBLE);
					dividerView.setVisibility(View.VISIBLE);
				} else {
					cancelButton.setVisibility(View.GONE);
					dividerView.setVisibility(View.GONE);
				}
			}
		}

		/**
		 * 设置确定按钮的点击事件
		 */
		public ConfirmDialogBuilder setConfirmButton(
				String confirm,
				DialogInterface.OnClickListener listener) {
			this.confirmText = confirm;
			this.confirmListener = listener;
			return this;
		}
	}
}
