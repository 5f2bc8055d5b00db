/*
 * Runs the pre-bind step through a BindWatchReceivers controller. onCreate registers the
 * controller's receiver and hands it the activity's intent. initViews starts the bind and stops
 * the service, each pause sends a bind request, and each resume starts the service. When a resume
 * finds a last device address, the screen moves to BindResultActivity with "bindSuccess" and
 * finishes.
 */
package com.ixtevia.motowatchlite.ui.bindwatch;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.base.BaseFragment;

import app.devicescan.BindWatchReceivers;

/**
 * Description:准备绑定
 */

public class BindWatchFragment extends BaseFragment {

    public static final String TAG = BindWatchFragment.class.getSimpleName();
    /**
     * Static, so every instance shares it and the latest newInstance call overwrites it; onCreate
     * reads whatever was stored last.
     */
    public static Intent intent;
    @BindView(R.id.tv_title)
    public TextView mTitle;
    public BindWatchReceivers controller;

    public static BindWatchFragment newInstance(Intent newIntent) {
        BindWatchFragment fragment = new BindWatchFragment();
        intent = newIntent;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = new BindWatchReceivers(getBaseActivity());
        // The receiver registered here is unregistered in onDestroy.
        controller.registerBindReceiver();
        controller.handleIntent(intent);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_bind_watch, container, false);
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                getBaseActivity().finish();
                break;
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        mTitle.setText(getResources().getString(R.string.bind_match_device));
        controller.onBindStart();
        controller.stopService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        controller.unregisterBindReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        controller.sendBindRequest();
    }

    @Override
    public void onResume() {
        super.onResume();
        controller.initService();
        // Any non-null address counts as a success. No "sn" extra is added, so BindResultFragment
        // receives a null serial number.
        if (controller.getLastDeviceAddress() != null) {
            Intent intent = new Intent();
            intent.setClass(getBaseActivity(), BindResultActivity.class);
            intent.putExtra("bindResult", "bindSuccess");
            startActivity(intent);
            getBaseActivity().finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
