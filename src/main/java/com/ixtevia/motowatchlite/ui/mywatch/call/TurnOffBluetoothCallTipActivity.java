/*
 * Shows a static guide for turning off Bluetooth calling, with a back button that closes the
 * screen and a picture chosen for the current watch model. M200 and M120 each get their own image,
 * and any other type keeps the image the layout sets.
 */
package com.ixtevia.motowatchlite.ui.mywatch.call;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;

public class TurnOffBluetoothCallTipActivity extends BaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_turn_off_bluetooth_call_tip);
		findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		ImageView imageView = (ImageView) findViewById(R.id.device_open_bt);

		if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M200) {
			imageView.setImageResource(R.drawable.watch_m200_close_call);
		} else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M120) {
			imageView.setImageResource(R.drawable.watch_120_close_call);
		}
	}

	/**
	 * No fragment is hosted, because the layout is set directly in onCreate.
	 */
	@Override
	public BaseFragment createFragment(Intent intent) {
		return null;
	}
}
