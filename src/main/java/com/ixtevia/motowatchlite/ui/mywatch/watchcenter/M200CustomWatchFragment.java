/*
 * Shows a grid of custom watch-face templates and opens ImageWatchFaceActivity when any cell is
 * tapped. When the view is created it asks the connected watch for its watch-face params on an io
 * thread. Once that succeeds and the network is up, it fetches the server's custom faces on a
 * computation thread. It then applies them on the main thread into the list it shares with the
 * adapter. The paramsLoaded flag lets later calls skip the device query. An empty server result is
 * replaced by one built-in 466x466 template.
 */
package com.ixtevia.motowatchlite.ui.mywatch.watchcenter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.SPUtil;
import com.yc.nadalsdk.watchface.bean.WatchFaceCustomInfo;
import com.yc.nadalsdk.watchface.open.WatchFaceUtil;

import java.util.ArrayList;
import java.util.List;

import com.ixtevia.motowatchlite.util.JSUtils;
import common.CustomWatchAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.google.gson.Gson;
import io.reactivex.Flowable;

public class M200CustomWatchFragment extends BaseFragment {
    /**
     * Log tag passed to LogUtils by the device-query code.
     */
    public final String tag = "M200CustomWatchFragment";
    public final String bg368Url = "file:///android_asset/watch/m200_368x448.png";
    public final String bg466Url = "file:///android_asset/watch/m80_466x466.png";
    public GridView gridView;
    /**
     * This is shared with the adapter. Each successful load clears it and then fills it again, so
     * it holds only the entries of the latest load.
     */
    public List<WatchFaceCustomInfo> watchFaceCustomInfoList = new ArrayList<>();
    public boolean paramsLoaded = false;
    public CustomWatchAdapter customWatchAdapter;


    public M200CustomWatchFragment() {
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        @SuppressLint("InflateParams") View mChildView = inflater.inflate(R.layout.fragment_m200_custom_watch, null);
        gridView = mChildView.findViewById(R.id.mGridView);
        // The adapter gets the same list instance that applyCustomWatchFaceList later clears and
        // refills, so later updates reach the grid through this shared list.
        customWatchAdapter = new CustomWatchAdapter(gridView.getContext(), watchFaceCustomInfoList);
        gridView.setAdapter(customWatchAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position is not put into the intent, so every cell opens the same
                // screen.
                Intent intent = new Intent(getContext(), ImageWatchFaceActivity.class);
                startActivity(intent);
            }
        });
        // Loading starts on each view creation; because paramsLoaded is a field, a recreated view
        // with the flag already set goes straight to the network check.
        requestDeviceParams();
        return mChildView;
    }

    @SuppressLint("AutoDispose")
    public final void requestDeviceParams() {
        requestWatchFaceParams();

    }

    @SuppressLint({"CheckResult", "AutoDispose"})
    public final void requestWatchFaceParams() {
        LogUtils.i(tag,"getWatchFaceParams ="+paramsLoaded);
        if (paramsLoaded) {
            loadWatchFacesIfConnected();
        } else {
            // The emitted 0 only triggers the chain; map ignores it and does blocking device calls
            // on the io scheduler.
            Flowable.just(0)
                    .subscribeOn(Schedulers.io())
                    .map(integer -> {
                        UteBleConnection connection = UteBleClient.getUteBleClient().getUteBleConnection();
                        // Only this response decides success; the image watch-face response below
                        // is only logged.
                        Response response = connection.getWatchFaceParams();
                        LogUtils.i(tag,"getWatchFaceParams response="+ new Gson().toJson(response));

                        Response imageWatchFaceResponse= connection.getImageWatchFace();
                        LogUtils.i(tag,"getImageWatchFace response="+ new Gson().toJson(imageWatchFaceResponse));
                        return response.isSuccess();
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(success -> {
                        // On failure paramsLoaded stays false, so the next call queries the device
                        // again; thrown errors are only printed.
                        if (success) {
                            paramsLoaded = true;
                            loadWatchFacesIfConnected();
                        }
                    }, Throwable::printStackTrace);
        }
    }


    /**
     * Runs on the main thread through observeOn. Clearing first means entries from an earlier load
     * never mix with the new ones.
     */
    private void applyCustomWatchFaceList(List<WatchFaceCustomInfo> customWatchFaceList)throws Exception {
        LogUtils.d("watchFaceCustomInfoList.size() = " + customWatchFaceList.size());
        watchFaceCustomInfoList.clear();
        if (customWatchFaceList.size() > 0) {
            // A non-empty server list is stored in SPUtil as-is before being shown.
            SPUtil.getInstance().setWatchFaceCustomInfo(customWatchFaceList);
            watchFaceCustomInfoList.addAll(customWatchFaceList);
            LogUtils.d("mWatchFaceCustomInfoList  = " + new Gson().toJson(watchFaceCustomInfoList));
            customWatchAdapter.setData(watchFaceCustomInfoList);
        } else {
            // the server has no custom watch face for this device, so a default one is used
            LogUtils.d("服务器没有该设备的自定义表盘");
            // Fallback template: widget positions 1 and 2, default widget position 1, the bundled
            // 466x466 background, type 2 and dpi "466x466". It is saved to SPUtil as a one-element
            // list, like a server result.
            WatchFaceCustomInfo wfci = new WatchFaceCustomInfo();
            List<WatchFaceCustomInfo.PositionBean> pbl = new ArrayList<>();
            WatchFaceCustomInfo.PositionBean pb = new WatchFaceCustomInfo.PositionBean();
            pb.setWidgetPosition(1);
            pb.setDefaultWidget("https://update.watchvendor.example/watchzip/at325_position_time_1.png");
            pb.setDefaultWidgetBg("https://mirror.watchvendor.example/watchzip/at325_position_time_1.png");
            pbl.add(pb);

            WatchFaceCustomInfo.PositionBean pb1 = new WatchFaceCustomInfo.PositionBean();
            pb1.setWidgetPosition(2);
            pb1.setDefaultWidget("https://update.watchvendor.example/watchzip/at325_position_time_3.png");
            pb1.setDefaultWidgetBg("https://mirror.watchvendor.example/watchzip/at325_position_time_3.png");
            pbl.add(pb1);

            wfci.setPosition(pbl);
            wfci.setDefaultWidgetPosition(1);
            wfci.setDefaultBg(bg466Url);
            wfci.setType(2);
            wfci.setDpi("466x466");
            List<WatchFaceCustomInfo> mWatchFaceCustomInfoList = new ArrayList<>();
            mWatchFaceCustomInfoList.add(wfci);
            SPUtil.getInstance().setWatchFaceCustomInfo(mWatchFaceCustomInfoList);
            watchFaceCustomInfoList.add(wfci);
            customWatchAdapter.setData(watchFaceCustomInfoList);

        }
    }
    @SuppressLint({"CheckResult", "AutoDispose"})
    public final void loadServerWatchFaces() {
        try {
            // The fetch blocks on the computation scheduler and the result is delivered on the
            // main thread. The try only covers building the chain; errors raised inside the stream
            // go to onLoadError instead.
            Flowable.just(0)
                    .subscribeOn(Schedulers.computation())
                    .map(integer -> fetchServerWatchFaces(integer))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> applyCustomWatchFaceList(list), throwable -> onLoadError(throwable));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Static and returns a raw List, so the stream's element type is unchecked; the trigger value
     * is unused.
     */
    public static List fetchServerWatchFaces(Integer o)throws Exception {
        return WatchFaceUtil.getInstance().getServerWatchFace();
    }
    // load errors are ignored
    public static void onLoadError(Throwable e) throws Exception{
    }

    /**
     * Server faces are requested only while the network is connected. Otherwise the call
     * does nothing, and since paramsLoaded is already true, a later call will just retry this
     * check.
     */
    public final void loadWatchFacesIfConnected() {
        // The network check uses the application context, so it does not depend on the fragment
        // still being attached.
        if (JSUtils.isNetWorkConnected(WatchApplication.getInstance())) {
            try {
                loadServerWatchFaces();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
