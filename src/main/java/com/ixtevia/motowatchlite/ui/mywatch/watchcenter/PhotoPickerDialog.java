/*
 * Builds a bottom-styled modal dialog with three text options: photo, album and cancel. The
 * builder's setters store the listeners, and create() attaches them to the views. The listeners
 * must therefore be set before create(), and an option with no listener gets no click handler.
 */
package com.ixtevia.motowatchlite.ui.mywatch.watchcenter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevia.motowatchlite.R;

public class PhotoPickerDialog extends Dialog implements
		android.view.View.OnClickListener {

	public PhotoPickerDialog(Context context, int theme) {
		super(context, theme);
	}

	@Override
	public void onClick(View view) {

	}

	public static class PhotoPickerDialogBuilder {
		public Context context;
		public TextView photoView;
		public TextView albumView;
		public TextView cancelView;

		public PhotoPickerDialog dialog;
		public DialogInterface.OnClickListener photoListener;
		public DialogInterface.OnClickListener albumListener;
		public DialogInterface.OnClickListener cancelListener;

		public PhotoPickerDialogBuilder(Context context) {
			this.context = context;
		}

		public PhotoPickerDialog create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// instantiate the dialog with the custom Theme
			dialog = new PhotoPickerDialog(context, R.style.BottomAnimDialogStyle);

			View layout = inflater.inflate(R.layout.dial_select_pic_dialog,
					null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			photoView = (TextView) layout.findViewById(R.id.photo);
			albumView = (TextView) layout.findViewById(R.id.albumon);
			cancelView = (TextView) layout.findViewById(R.id.cancel);
			if (photoListener != null) {
				photoView
						.setOnClickListener(new android.view.View.OnClickListener() {

							@Override
							public void onClick(View v) {
								photoListener.onClick(dialog,
										DialogInterface.BUTTON_POSITIVE);
							}
						});
			}
			// Album and cancel both report BUTTON_NEGATIVE, so callers tell them apart by which
			// listener fires, not by the which value.
			if (albumListener!=null){
				albumView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						albumListener.onClick(dialog,DialogInterface.BUTTON_NEGATIVE);
					}
				});
			}

			if (cancelListener != null) {
				cancelView
						.setOnClickListener(new android.view.View.OnClickListener() {
							@Override
							public void onClick(View v) {
								cancelListener.onClick(dialog,
										DialogInterface.BUTTON_NEGATIVE);
							}
						});
			}
			// Outside touches and back are disabled, so the dialog closes only when a listener
			// calls dismiss on the dialog it receives.
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.setContentView(layout);
			return dialog;
		}

		public PhotoPickerDialogBuilder setPhotoListener(
				DialogInterface.OnClickListener listener) {
			this.photoListener = listener;
			return this;
		}

		public PhotoPickerDialogBuilder setAlbumListener(DialogInterface.OnClickListener albumListener) {
			this.albumListener = albumListener;
			return this;
		}

		public PhotoPickerDialogBuilder setCancelListener(
				DialogInterface.OnClickListener listener) {
			this.cancelListener = listener;
			return this;
		}
	}
}
