/*
 * Shows the watch care screen with a title and two controls, the back row and the complete button.
 * Both open PermissionsActivity rather than returning to the previous screen, and neither finishes
 * the hosting activity.
 */
package com.ixtevia.motowatchlite.ui.bindwatch;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.ui.home.PermissionsActivity;

public class WatchCareFragment extends BaseFragment {
	@Override
	public View createView(LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(R.layout.fragment_watch_care, container, false);
	}

	@Override
	public void initViews(View rootView) {
		super.initViews(rootView);
		// findViewById returns null when an id is missing, so fragment_watch_care must contain
		// tv_title, ll_back and complete, or these calls throw NullPointerException.
		TextView title = rootView.findViewById(R.id.tv_title);
		title.setText(R.string.watch_care);

		rootView.findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				WatchCareFragment.this.startActivity(new Intent(WatchCareFragment.this.getBaseActivity(), PermissionsActivity.class));
			}
		});

		rootView.findViewById(R.id.complete).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				WatchCareFragment.this.startActivity(new Intent(WatchCareFragment.this.getBaseActivity(), PermissionsActivity.class));
			}
		});
	}
}
