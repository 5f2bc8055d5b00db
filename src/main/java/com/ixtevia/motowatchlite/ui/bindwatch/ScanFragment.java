/*
 * Runs the watch search screen: it shows a wave and a frame animation while a scan session is
 * active, and switches between a scan layout and an error layout based on the outcome. onCreate
 * builds the BindWatchReceivers presenter with this fragment as its ScanListener, starts scanning
 * and registers its receiver. The presenter reports back through onScanSuccess and onStopScan, and
 * both end the animations and re-enable the search button. initViews starts the first session and
 * the search button starts later ones, while onPause, onResume and onDestroy keep the presenter in
 * step with the fragment's lifecycle.
 */
package com.ixtevia.motowatchlite.ui.bindwatch;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.test.HomeTestActivity;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.PermissionsHelper;
import com.ixtevia.motowatchlite.widget.WaterWaveView;

import app.devicescan.BindWatchReceivers;
import app.devicescan.ScanListener;

public class ScanFragment extends BaseFragment implements ScanListener {
    public static final String TAG = ScanFragment.class.getSimpleName();

    @BindView(R.id.searchBtn)
    public ImageView mSearchBtn;
    @BindView(R.id.scanAnim)
    public ImageView mScanAnim;
    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.watchWave)
    public WaterWaveView mWatchWave;
    @BindView(R.id.unbind)
    public TextView mUnBind;
    @BindView(R.id.ll_scan)
    public LinearLayout mLayoutScan;
    @BindView(R.id.ll_blu_err)
    public LinearLayout mLayoutErr;

    public BindWatchReceivers scanPresenter;
    public AnimationDrawable scanDrawable;
    public Animation findAnimation;
    public Animation scanAnimation;
    /**
     * True from onCreate until the first onResume, which uses it to skip the disconnect that every
     * later resume performs.
     */
    public boolean firstResume;
    public PermissionsHelper permissionsHelper;

    /**
     * Ends early with the error layout showing when the presenter reports no connection or coarse
     * location permission is not granted. Otherwise it starts both animations and disables the
     * search button, so no second session can be started until stopScanWatch re-enables it.
     */
    public final void startScanWatch() {
        LogUtils.w(TAG, "startScanWatch");
        if (!scanPresenter.isConnected()) {
            mLayoutScan.setVisibility(View.GONE);
            mLayoutErr.setVisibility(View.VISIBLE);
            stopScanWatch();
            return;
        }
        if (!permissionsHelper.checkPremissionGranted("android.permission.ACCESS_COARSE_LOCATION")) {
            mLayoutScan.setVisibility(View.GONE);
            mLayoutErr.setVisibility(View.VISIBLE);
            stopScanWatch();
            return;
        }
        mWatchWave.startWave();
        scanDrawable.start();
        setSearchEnabled(false);

        // Resetting the presenter's session is the last step, after the UI already shows the
        // scanning state.
        scanPresenter.clearSession();

    }

    /**
     * Can run when no scan is active: the isRunning check avoids stopping an idle drawable, and
     * enabling an already enabled button changes nothing.
     */
    public final void stopScanWatch() {
        LogUtils.w(TAG, "stopScanWatch");
        setSearchEnabled(true);
        mWatchWave.stopWave();
        if (scanDrawable.isRunning()) {
            scanDrawable.stop();
        }
    }

    /**
     * Only the back row is wired here; any other id falls through to the empty default.
     */
    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                getBaseActivity().finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        mTitle.setText("Watch S 2");

        // Uses the presenter created in onCreate, so this method must run after onCreate.
        scanPresenter.refreshDevice();

        // The scanAnim view's drawable must be an AnimationDrawable or this cast throws
        // ClassCastException. It has to be assigned before the startScanWatch call at the end of
        // this method, which starts it.
        scanDrawable = (AnimationDrawable) mScanAnim.getDrawable();
        findAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.watch_find_anim);
        scanAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.watch_find_anim);
        mSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSearchButtonClick(ScanFragment.this);
            }
        });

        mUnBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScanFragment.this.startActivity(new Intent(ScanFragment.this.getActivity(), HomeTestActivity.class));
            }
        });

        // Starts the first search as soon as the views are set up, without waiting for a tap.
        startScanWatch();
    }

    public final void setSearchEnabled(boolean enable) {
        if (enable) {
            mSearchBtn.setEnabled(true);
        } else {
            mSearchBtn.setEnabled(false);
        }
    }

    /**
     * Reached through the ScanListener contract: success shows the scan layout, hides the error
     * layout and ends the animations.
     */
    @Override
    public void onScanSuccess() {
        mLayoutScan.setVisibility(View.VISIBLE);
        mLayoutErr.setVisibility(View.GONE);
        stopScanWatch();
    }


    /**
     * Mirror of onScanSuccess: the animations end and the error layout is left showing instead of
     * the scan layout.
     */
    @Override
    public void onStopScan() {
        LogUtils.e(TAG, "stopScan");
        stopScanWatch();
        mLayoutScan.setVisibility(View.GONE);
        mLayoutErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment passes itself as the ScanListener, so scan results arrive through
        // onScanSuccess and onStopScan.
        scanPresenter = new BindWatchReceivers(getBaseActivity(), this);
        scanPresenter.startScan();
        scanPresenter.registerScanReceiver();
        firstResume = true;
        // startScanWatch reads this helper, so it must exist before initViews calls
        // startScanWatch.
        permissionsHelper = new PermissionsHelper(getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the UI animations first, then stops scanning and unregisters the receiver that
        // onCreate registered.
        stopScanWatch();
        scanPresenter.stopScan();
        scanPresenter.unregisterScanReceiver();
        LogUtils.w(TAG, "ScanFragment onDestroy");
    }

    @Override
    public void onPause() {
        // The bind request goes out before super.onPause runs.
        scanPresenter.sendBindRequest();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, before the disconnect check below.
        scanPresenter.initService();
        // The first resume follows onCreate; later resumes reset the connection
        if (!firstResume) {
            scanPresenter.disconnect();
        } else {
            firstResume = false;
        }
    }

    /**
     * Static entry point used by the search button's listener; it only forwards to startScanWatch.
     */
    public static void onSearchButtonClick(ScanFragment scanFragment) {
        scanFragment.startScanWatch();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the view is returned without being added to container.
        return inflater.inflate(R.layout.fragment_scan, container, false);
    }

}
