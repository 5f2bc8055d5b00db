/*
 * Shows the guide for turning on Bluetooth calling. The screen has a back button, a step-two text
 * that includes the watch's Bluetooth name, two pictures chosen per watch model, and a tappable
 * error-tip area that opens BluetoothCallTipActivity.
 */
package com.ixtevia.motowatchlite.ui.mywatch.call;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;

import com.blankj.utilcode.util.StringUtils;

public class TurnOnBluetoothCallTipActivity extends BaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_turn_on_bluetooth_call_tip);

		findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		TextView stepTwoInfoText = (TextView) findViewById(R.id.step_two_info_tv);
		// The step-two string resource is formatted with the name returned by get_ble_name().
		stepTwoInfoText.setText(StringUtils.getString(R.string.step_two_info, WatchApplication.getDeviceTools().get_ble_name()));

		ImageView imageView = (ImageView) findViewById(R.id.device_open_bt);
		ImageView imageView2 = (ImageView) findViewById(R.id.phone_connect_device_bt);

		// Both images change together for each model. For types other than M200 and M120, both
		// keep the layout's defaults.
		if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M200) {
			imageView.setImageResource(R.drawable.watch_m200_call_tip);
			imageView2.setImageResource(R.drawable.m200_connect_device_call);
		} else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M120) {
			imageView.setImageResource(R.drawable.watch_120_open_call);
			imageView2.setImageResource(R.drawable.watch_120_connect_phone);
		}

		findViewById(R.id.bluetooth_error_tip_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityUtils.startActivity(BluetoothCallTipActivity.class);
			}
		});
	}

	/**
	 * No fragment is hosted, because the layout is set directly in onCreate.
	 */
	@Override
	public BaseFragment createFragment(Intent intent) {
		return null;
	}
}
