/*
 * Builds a bottom-styled dialog that shows the given int colors in a grid, with a cancel icon.
 * Callers set listeners on ColorPickerDialogBuilder and then call create(). create() inflates the
 * layout, sets up the grid and the cancel view, and returns the dialog. It reads the listeners
 * only once, so listeners set after create() are not used. Selection is kept in selectedIndex and
 * in the adapter, and both change on a grid tap or through selectColor.
 */
package com.ixtevia.motowatchlite.ui.mywatch.watchcenter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.ui.mywatch.watchcenter.centerUtils.CustomDialGridView;
import adapter.ColorGridAdapter;

public class ColorPickerDialog extends Dialog implements
		android.view.View.OnClickListener {

	public ColorPickerDialog(Context context, int theme) {
		super(context, theme);
	}

	@Override
	public void onClick(View view) {

	}

	public static class ColorPickerDialogBuilder {
		public Context context;
		public ImageView cancelView;
		public CustomDialGridView colorGrid;
		public ColorGridAdapter adapter;
		public ColorPickerDialog dialog;
		public DialogInterface.OnClickListener cancelListener;
		public DialogInterface.OnClickListener itemClickListener;
		public int[] colors;
		/**
		 * Index into colors of the highlighted cell. It starts at 0, but the adapter only learns
		 * of it on a tap or a selectColor call.
		 */
		public int selectedIndex = 0;

		public ColorPickerDialogBuilder(Context context, int[] colors) {
			this.context = context;
			this.colors = colors;
		}

		public ColorPickerDialog create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// instantiate the dialog with the custom Theme
			dialog = new ColorPickerDialog(context, R.style.BottomAnimDialogStyle);

			View layout = inflater.inflate(R.layout.dial_color_picker_dialog,
					null);
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			dialog.addContentView(layout, params);

			Window win = dialog.getWindow();
			//消除边距
			win.getDecorView().setPadding(0, 0, 0, 0);
			// Zero dim leaves the screen behind undarkened. Together with the cleared decor
			// padding, the match-parent width lets the content span the full window width.
			WindowManager.LayoutParams lp = win.getAttributes();
			lp.dimAmount = 0f;
			lp.width = WindowManager.LayoutParams.MATCH_PARENT;
			win.setAttributes(lp);
			win.getDecorView().setBackgroundColor(Color.TRANSPARENT);
			cancelView = (ImageView) layout.findViewById(R.id.cancel);
			colorGrid = (CustomDialGridView) layout.findViewById(R.id.gvColorPicker);
			// Without a cancel listener the icon has no click handler, but the dialog still
			// cancels on an outside touch or back because it is cancelable.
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
			adapter = new ColorGridAdapter(context,colors);
			colorGrid.setAdapter(adapter);
			colorGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Tapping the third cell passes position 2 to the adapter highlight and, as
					// the which argument, to itemClickListener, so the caller maps it back to
					// colors[2].
					selectedIndex = position;
					adapter.setSelectedPosition(selectedIndex);
					itemClickListener.onClick(dialog,position);
				}
			});
			dialog.setCanceledOnTouchOutside(true);
			dialog.setCancelable(true);
			dialog.setContentView(layout);
			return dialog;
		}

		public ColorPickerDialogBuilder setCancelListener(
				DialogInterface.OnClickListener listener) {
			this.cancelListener = listener;
			return this;
		}

		public ColorPickerDialogBuilder setItemClickListener(
				DialogInterface.OnClickListener listener) {
			this.itemClickListener = listener;
			return this;
		}

		/**
		 * Call only after create(), since adapter is assigned there.
		 */
		public void selectColor(int selectedIndex) {
			this.selectedIndex = selectedIndex;
			adapter.setSelectedPosition(selectedIndex);
		}
	}
}
