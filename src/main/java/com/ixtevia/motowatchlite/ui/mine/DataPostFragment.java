/*
 * Shows four sharing switches, whose starting states come from WatchApplication.getDeviceTools(),
 * and rows that open ShareDataDetailsActivity for one data category. Each switch tap is passed to
 * DataSyncPresenter.showSyncDialog together with the switch itself. The code sent depends on which
 * switch was tapped and on its state after the tap. The clear-data entry only shows an error
 * toast.
 */
package com.ixtevia.motowatchlite.ui.mine;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.ui.mine.share.ShareDataDetailsActivity;

import app.mine.sync.DataSyncPresenter;

import toast.ToastUtils2;

/**
 * 功 能: 上传留底数据
 */
public class DataPostFragment extends BaseFragment {

    public static final String TAG = DataPostFragment.class.getSimpleName();

    @BindView(R.id.tv_title)
    public TextView mTitle;

    @BindView(R.id.switch_user_info)
    public Switch mSwitchUserInfo;
    @BindView(R.id.switch_user_sport)
    public Switch mSwitchUserSport;
    @BindView(R.id.switch_user_health)
    public Switch mSwitchUserHealth;
    @BindView(R.id.switch_user_app)
    public Switch mSwitchUserApp;

    @BindView(R.id.tv_clear_data)
    public TextView mTvClear;

    /**
     * Created in initViews before any listener is attached, and shared by all four switch
     * listeners.
     */
    public DataSyncPresenter dataManager;

    public static DataPostFragment newInstance() {
        return new DataPostFragment();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_data_post, container, false);
    }

    @OnClick({R.id.ll_back, R.id.ll_data_user, R.id.ll_data_sport, R.id.ll_data_health, R.id.tv_clear_data})
    public void onViewClicked(View view) {
        // Built on every click, but only the three data rows start it; the back and clear branches
        // ignore it.
        Intent intent = new Intent(getBaseActivity(), ShareDataDetailsActivity.class);

        switch (view.getId()) {
            case R.id.ll_back:
                getBaseActivity().finish();
                break;
            case R.id.ll_data_user:
                // The type extra tells ShareDataDetailsActivity which row was tapped: 0 for the
                // user row, 1 for sport, 2 for health.
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.ll_data_sport:
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.ll_data_health:
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.tv_clear_data:
                ToastUtils2.show(getResources().getString(R.string.mine_clear_data_error));
                break;
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        dataManager = new DataSyncPresenter(getBaseActivity());
        dataManager.loadUserInfo();

        mTitle.setText(getBaseActivity().getResources().getString(R.string.mine_data_post));

        // Each time the view is built, the switches take their states from the flags held by the
        // device tools.
        mSwitchUserInfo.setChecked(WatchApplication.getDeviceTools().isUserInfoEnable());
        mSwitchUserSport.setChecked(WatchApplication.getDeviceTools().isUserSportEnable());
        mSwitchUserHealth.setChecked(WatchApplication.getDeviceTools().isUserHealthEnable());
        mSwitchUserApp.setChecked(WatchApplication.getDeviceTools().isUserAppEnable());

        // A click listener runs after the switch has toggled, so isChecked gives the new state.
        // Codes come in pairs per switch, even when the switch is now on and odd when off: info
        // 0/1, sport 2/3, health 4/5, app 6/7.
        mSwitchUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataManager.showSyncDialog(mSwitchUserInfo.isChecked() ? 0 : 1, mSwitchUserInfo);
            }
        });
        mSwitchUserSport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataManager.showSyncDialog(mSwitchUserSport.isChecked() ? 2 : 3, mSwitchUserSport);
            }
        });
        mSwitchUserHealth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataManager.showSyncDialog(mSwitchUserHealth.isChecked() ? 4 : 5, mSwitchUserHealth);
            }
        });
        mSwitchUserApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataManager.showSyncDialog(mSwitchUserApp.isChecked() ? 6 : 7, mSwitchUserApp);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
