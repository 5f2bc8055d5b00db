/*
 * Shared base for sport screens that handles a click by asking the watch whether a sport session
 * is already running. A throttle on the click time lets at most one query start per interval. When
 * the watch reports state 0 it calls startSport, which does nothing here and is meant to be
 * overridden, and otherwise it shows a toast. Query errors are only printed.
 */
package com.ixtevia.motowatchlite.ui.sport;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.yc.nadalsdk.bean.DeviceOperator;

import io.reactivex.functions.Consumer;

import toast.ToastUtils2;

public class BaseSportFragment extends Fragment implements View.OnClickListener {

    public long lastClickTime = 0;
    /**
     * Clicks closer together than this many milliseconds are ignored.
     */
    public long clickIntervalMillis = 1500;

    @SuppressLint("AutoDispose")
    @Override
    public void onClick(View v) {
        long nowTimeMillis = System.currentTimeMillis();
        // Strict comparison. With lastClickTime = 1000, a click at 2400 (gap 1400) is dropped and
        // one at 2600 (gap 1600) passes. The first click always passes because lastClickTime
        // starts at 0.
        if (nowTimeMillis - lastClickTime > clickIntervalMillis) {
            // Updated before the query is sent, so the throttle holds even when the query fails.
            lastClickTime = nowTimeMillis;
            // The state arrives through an RxJava callback, so startSport or the toast runs
            // whenever the result is delivered, not inside onClick.
            WatchApplication.getWatchManager().getDeviceOperatorState()
                    .subscribe(new Consumer<DeviceOperator>() {
                                   @Override
                                   public void accept(DeviceOperator deviceOperator) throws Exception {
                                       if (deviceOperator.getMonitorState() == 0) {
                                           startSport(); //如果不是运动状态，则开始运动
                                       } else {
                                           ToastUtils2.show(R.string.watch_has_start_sport); //否则提示"手表已经开始运动"
                                       }
                                   }
                               }
                            , new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Failures are only logged; the user gets no toast and
                                    // startSport is not called.
                                    throwable.printStackTrace();
                                }
                            });
        }

    }

    /**
     * Called only when the watch reports monitor state 0; empty here, so a subclass must override
     * it for a click to start anything.
     */
    public void startSport() {

    }
}
