/*
 * Shows the OTA outcome. One of two panels is shown for success or failure, with a title made of
 * the watch name and the OTA label. On success with dataCode 1 it sends a local
 * "msg_ota_to_adapter" broadcast. Every button returns to the home activity.
 */
package com.ixtevia.motowatchlite.ui.mywatch.ota;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;

public class OtaResultFragment extends BaseFragment {
    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.bindSuccessView)
    public LinearLayout bindSuccessView;
    @BindView(R.id.bindFailedView)
    public LinearLayout bindFailedView;
    /**
     * Defaults to success unless newInstance or the arguments say otherwise.
     */
    public boolean success = true;
    /**
     * Held only in this field; unlike success it is not placed in the arguments Bundle.
     */
    public int dataCode = 0;

    public OtaResultFragment() {
    }

    /**
     * Sets the fields directly and also stores success in the arguments, which initViews reads
     * back.
     */
    public static OtaResultFragment newInstance(boolean success, int dataCode) {
        OtaResultFragment otaFragment = new OtaResultFragment();
        otaFragment.success = success;
        otaFragment.dataCode = dataCode;
        Bundle args = new Bundle();
        args.putBoolean("success", success);
        otaFragment.setArguments(args);
        return otaFragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_ota_result, container, false);
    }

    @Override
    public void initViews(View root) {
        super.initViews(root);
        // The argument wins when present; otherwise the field value stays as the fallback.
        if (getArguments() != null) {
            success = getArguments().getBoolean("success", success);
        }
        // Watch types not listed here fall back to watch_name_s2.
        if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S2Pro) {
            mTitle.setText(getBaseActivity().getResources().getString(R.string.watch_name_ute) + " " + getBaseActivity().getResources().getString(R.string.watch_ota));
        } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S8) {
            mTitle.setText(getBaseActivity().getResources().getString(R.string.watch_name_s8) + " " + getBaseActivity().getResources().getString(R.string.watch_ota));
        }else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_WD006) {
            mTitle.setText(getBaseActivity().getResources().getString(R.string.watch_name_wd006) + " " + getBaseActivity().getResources().getString(R.string.watch_ota));
        } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S4) {
            mTitle.setText(getBaseActivity().getResources().getString(R.string.watch_name_s4) + " " + getBaseActivity().getResources().getString(R.string.watch_ota));
        } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M120) {
            mTitle.setText(getBaseActivity().getResources().getString(R.string.moto_watch_m120) + " " + getBaseActivity().getResources().getString(R.string.watch_ota));
        }  else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M200) {
            mTitle.setText(getBaseActivity().getResources().getString(R.string.moto_watch_m200) + " " + getBaseActivity().getResources().getString(R.string.watch_ota));
        } else {
            mTitle.setText(getBaseActivity().getResources().getString(R.string.watch_name_s2) + " " + getBaseActivity().getResources().getString(R.string.watch_ota));
        }
        // Exactly one of the two panels is visible.
        bindSuccessView.setVisibility(success ? View.VISIBLE : View.GONE);
        bindFailedView.setVisibility(success ? View.GONE : View.VISIBLE);
        // The broadcast needs both success and dataCode 1; e.g. a failure with dataCode 1 sends
        // nothing.
        if (success) {
            if (dataCode == 1) {
                Intent intent = new Intent("msg_ota_to_adapter");
                WatchApplication.getInstance().sendLocalBroadcast(intent);
            }
        }
    }

    /**
     * All three buttons do the same thing and close every activity except home.
     */
    @OnClick({R.id.ll_back, R.id.complete, R.id.reBind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
            case R.id.complete:
            case R.id.reBind:
                WatchApplication.getInstance().finishActivitiesExceptHome();
                break;
        }
    }


}
