/*
 * Shows a grid of online watch faces for the connected watch and lets the user pick one to
 * transfer. Page data comes from WatchDataRepository into three parallel lists (preview URL, bin
 * URL, id), which the adapter renders. onResume reloads page 1, and pull-to-refresh or load-more
 * fetch the next page. A second path starts with a delayed message 0 to the handler: sendDial
 * POSTs device details, and the sorted result goes into dialList, which the empty-list tip also
 * checks. Watch status codes reach onWatchFaceStatus and are replayed as handler messages that
 * either load and send the selected dial's .bin file or report the transfer result.
 */
package com.ixtevia.motowatchlite.ui.mywatch.watchcenter;

import com.yc.pedometer.sdk.DeviceCommander;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.data.WatchDataRepository;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseEntry;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.base.BaseObserver;
import com.ixtevia.motowatchlite.data.bean.WatchCenterBean;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;
import com.ixtevia.motowatchlite.util.BitmapUtil;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.yc.pedometer.dial.HttpRequestor;
import com.yc.pedometer.dial.OnlineDialUtil;
import com.yc.pedometer.dial.PostUtil;
import com.yc.pedometer.dial.Rgb;
import com.yc.pedometer.dial.UIFile;
import com.yc.pedometer.dial.WatchFaceInfo;
import com.yc.pedometer.sdk.BleServiceManager;
import com.yc.pedometer.sdk.BluetoothLeService;
import com.yc.pedometer.utils.BLEVersionUtils;
import com.yc.pedometer.utils.SPUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import com.ixtevia.motowatchlite.util.JSUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import toast.ToastUtils2;

import app.ble.callback.WatchFaceListener;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * The fragment is its own watch-face listener, so while it is registered, status callbacks from
 * the BLE service arrive in onWatchFaceStatus.
 */
public class WatchCenterFragment extends BaseFragment implements WatchFaceListener {
    /**
     * Cached by getInstance, so its fields (lists, page counters) outlive a single use unless a
     * lifecycle method resets them.
     */
    public static WatchCenterFragment instance;
    public Context context;
    public Unbinder unbinder;
    public final String TAG = "BiaoPanCenterFragment";
    @BindView(R.id.xxListView)
    public GridView xxListView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.ll_back)
    public RelativeLayout mBack;
    @BindView(R.id.no_dial_tip)
    public RelativeLayout no_dial_tip;
    public MusicListAdapter adapter;
    /**
     * Filled by onDialsLoaded from the POST path; the grid itself is driven by picUrls, and this
     * list is checked by updateEmptyTip.
     */
    public List<UIFile> dialList = new ArrayList<>();
    /**
     * Selection made by the last grid click: the transfer dialog receives all three, and
     * DialBinLoadTask builds its file path from dialId.
     */
    public String picUrl, binUrl, dialId;
    /**
     * totalCount comes from the POST response's count, sendIndex is the next POST page and grows
     * after each request, and pageLimit is how many dials one POST page asks for; the handler's
     * no-more check uses 18, the same as pageLimit.
     */
    public int totalCount = 0, sendIndex = 0, pageLimit = 18;
    public WatchTransferDialog transferDialog;
    /**
     * One-based repository page number: reset to 1 by onResume and onDestroy, incremented before
     * each next-page request and decremented when that request fails.
     */
    public int pageNo = 1;
    public int pageSize = 20;
    /**
     * Model string sent to the repository, recomputed from the app's watch type in onViewCreated
     * and onResume.
     */
    public String watchType = "S2Pro";
    /**
     * picUrls, binUrls and dialIds are parallel: every response item appends to all three
     * together, so entry i of each describes the same dial, and getView reads one position from
     * all three; clear them together to keep that alignment.
     */
    public ArrayList<String> picUrls=new ArrayList<>();
    public ArrayList<String> binUrls=new ArrayList<>();
    public ArrayList<String> dialIds=new ArrayList<>();

    /**
     * The first call creates the fragment; every later call returns that same object, even after
     * its view has been destroyed.
     */
    public static WatchCenterFragment getInstance() {
        if (instance == null) {
            instance = new WatchCenterFragment();
        }
        return instance;
    }


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // Inflating with a null parent means the container's layout params are not applied to the
        // root view.
        View view = inflater.inflate(R.layout.fragment_wacth_center, null);
        context = getActivity();
        // The @BindView fields stay null until this runs; the Unbinder is kept so the bindings can
        // be cleared later.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        mTitle.setText(getString(R.string.watch_setting));
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The Handler is created inside a UI callback, so it posts to the main thread and
                // starts the next-page request after one second.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Pull-to-refresh also appends the next page; it neither clears the lists
                        // nor resets pageNo.
                        loadNextPage(WatchCenterFragment.this);
                        // finishRefresh runs as soon as the request is started, so the header
                        // stops before the response arrives; the grid updates later in onSuccees.
                        refreshLayout.finishRefresh();//结束刷新
                    }
                }, 1000);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more uses the same next-page request as pull-to-refresh.
                        loadNextPage(WatchCenterFragment.this);
                        refreshLayout.finishLoadMore();//结束加载
                    }
                }, 1000);
            }
        });
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setting RegularDial matters because onWatchFaceStatus forwards status codes only in that
        // state. Without a service, no listener is registered.
        BluetoothLeService mBluetoothLeService = BleServiceManager.getInstance(context).getBluetoothLeService();
        if (mBluetoothLeService != null) {
            OnlineDialUtil.getInstance().setDialStatus(OnlineDialUtil.DialStatus.RegularDial);
            mBluetoothLeService.setWatchFaceListener(this);
        }

        DeviceCommander.getInstance(context).refresh();

        // The adapter takes its count and items from picUrls, not from the list passed here.
        adapter = new MusicListAdapter(getContext(), dialList);
        xxListView.setAdapter(adapter);
        ClassicsFooter classicsFooter = new ClassicsFooter(context);
        mRefreshLayout.setRefreshFooter(classicsFooter);
        ClassicsHeader mClassicsHeader = new ClassicsHeader(context);
        mRefreshLayout.setRefreshHeader(mClassicsHeader);
        // Nothing has loaded yet, so with both sources empty the no-dial tip shows until a
        // response fills them.
        updateEmptyTip();
        // Message 0 makes the handler request the first POST page one second later, with sendIndex
        // still 0.
        handler.sendEmptyMessageDelayed(0, 1000);
        // Without a network connection a status dialog appears, but the delayed request above is
        // still scheduled.
        if (!JSUtils.isNetWorkConnected(context)) {
            DialogUtils.showStatusDialog(2, getContext());
        }
        // Maps the app's watch type to the repository model string: S2Pro, S4, M200 and M120 (sent
        // as M120A); any other type becomes S8 here.
        if (WatchApplication.getInstance().getWatchType()== WatchAdapterFactory.WatchType.TYPE_S2Pro){
            watchType="S2Pro";
        }else if (WatchApplication.getInstance().getWatchType()==WatchAdapterFactory.WatchType.TYPE_S4){
            watchType="S4";
        }else if (WatchApplication.getInstance().getWatchType()==WatchAdapterFactory.WatchType.TYPE_M200){
            watchType="M200";
        }else if (WatchApplication.getInstance().getWatchType()==WatchAdapterFactory.WatchType.TYPE_M120){
            watchType="M120A";
        }else{
            watchType="S8";
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops onWatchFaceStatus from queuing handler messages once the fragment is
        // gone.
        BluetoothLeService mBluetoothLeService = BleServiceManager.getInstance(context).getBluetoothLeService();
        if (mBluetoothLeService != null) {
            mBluetoothLeService.setWatchFaceListener(null);
        }
        // Clearing the lists and resetting pageNo matters because getInstance can hand this same
        // object back later.
        picUrls.clear();
        binUrls.clear();
        dialIds.clear();
        adapter.notifyDataSetChanged();
        pageNo=1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registers on each resume and sets the dial status to RegularDial, which
        // onWatchFaceStatus requires before it forwards anything.
        BluetoothLeService mBluetoothLeService = BleServiceManager.getInstance(context).getBluetoothLeService();
        if (mBluetoothLeService != null) {
            OnlineDialUtil.getInstance().setDialStatus(OnlineDialUtil.DialStatus.RegularDial);
            mBluetoothLeService.setWatchFaceListener(this);
        }
        // Same model mapping as onViewCreated, except that unmatched types fall back to S2Pro
        // here.
        if (WatchApplication.getInstance().getWatchType()== WatchAdapterFactory.WatchType.TYPE_S2Pro){
            watchType="S2Pro";
        }else if (WatchApplication.getInstance().getWatchType()==WatchAdapterFactory.WatchType.TYPE_S4){
            watchType="S4";
        }else if (WatchApplication.getInstance().getWatchType()==WatchAdapterFactory.WatchType.TYPE_M200){
            watchType="M200";
        }else if (WatchApplication.getInstance().getWatchType()==WatchAdapterFactory.WatchType.TYPE_M120){
            watchType="M120A";
        }else{
            watchType="S2Pro";
        }

        // Each resume starts from page 1: the lists are emptied and the grid redrawn empty before
        // the request, so returning to the screen does not duplicate entries.
        picUrls.clear();
        binUrls.clear();
        dialIds.clear();
        adapter.notifyDataSetChanged();
        pageNo=1;
        // Fetches page 1 of pageSize items; onSuccees appends each item's preview URL, bin URL and
        // id in response order.
        WatchDataRepository.getInstance().fetchWatchCenterList(context, watchType, "", pageNo, pageSize, new BaseObserver<WatchCenterBean>(context, "") {
            @Override
            public void onSuccees(BaseEntry<WatchCenterBean> respones) throws Exception {
                List<WatchCenterBean.ListBean> list = respones.getData().getList();
                // A null list leaves the lists empty and the tip as it was.
                if (list!=null) {
                    for (int i = 0; i < list.size(); i++) {
                        String binUrl = respones.getData().getList().get(i).getBinUrl();
                        String picUrl = respones.getData().getList().get(i).getPicUrl();
                        respones.getData().getList().get(i).getName();
                        int id = respones.getData().getList().get(i).getId();
                        picUrls.add(picUrl);
                        binUrls.add(binUrl);
                        // The id is stored as text because dialId and the .bin file name use it in
                        // that form.
                        dialIds.add(id + "");
                        adapter.notifyDataSetChanged();
                    }
                    updateEmptyTip();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // Failure only shows the error's message; pageNo stays 1 and the lists stay empty.
                ToastUtils2.show(e.getMessage());
            }
        });
    }

    /**
     * 请求一页在线表盘列表
     */
    @SuppressLint("AutoDispose")
    public final void sendDial(int sendIndex, String ble_version, String bleMac, String device_SN, String maxStorageSize, int startIndex, int screen, String zhen, int outInterFaceMode) {
        // The POST and parsing run on a background scheduler, and onDialsLoaded runs on the main
        // thread. Errors reach onSendError, which shows the error message.
        // The try only catches exceptions thrown while subscribing.
        HttpRequestor httpRequestor = new HttpRequestor();
        // pageLimit sets how many dials the server is asked for and sendIndex picks the page; the
        // handler's no-more check relies on both.
        HashMap params = PostUtil.getInstance(context).getWatchHashMap(sendIndex, pageLimit, ble_version, bleMac, device_SN, maxStorageSize, startIndex, screen, zhen, outInterFaceMode);
        try {
            // Observable.just(0) is a one-shot trigger, so the blocking POST runs on the io
            // scheduler.
            Observable.just(0)
                    .subscribeOn(Schedulers.io())
                    .map(integer -> fetchDials(httpRequestor, params, integer))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onDialsLoaded, WatchCenterFragment::onSendError);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static so it can be passed as a method reference; it runs on the main thread because
     * observeOn comes before subscribe.
     */
    public static void onSendError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    private List fetchDials(HttpRequestor httpRequestor, HashMap params, Integer value) throws Exception {
        // doPost blocks, so this must stay off the main thread; here it runs inside map after
        // subscribeOn(io).
        String json = httpRequestor.doPost("https://www.ute-tech.com.cn/ci-yc/index.php/api/client/getWatchs", params);
        JSONObject jsonObject = new JSONObject(json);
        // A negative flag returns null instead of a list; otherwise count and list are read, and a
        // missing key throws JSONException, which reaches onSendError.
        int state = jsonObject.getInt("flag");
        OnlineDialUtil.LogI("flag: " + state);
        if (state < 0) {
            return null;
        } else {
            // Written here on the io thread and read later on the main thread by onDialsLoaded and
            // the handler's no-more check.
            totalCount = jsonObject.getInt("count");
            JSONArray dialArr = jsonObject.getJSONArray("list");
            //使用gson解析表盘实体，不能直接使用数组形式，要装入List
            Gson gson = new Gson();
            List<UIFile> list = gson.fromJson(dialArr.toString(), new TypeToken<List<UIFile>>() {
            }.getType());
            //排序
            Collections.sort(list);
            return list;
        }
    }

    /**
     * Runs on the main thread. If the server total fits in one page (count 10 with pageLimit 18),
     * the list replaces dialList. With a larger total such as 40, each page is appended, so three
     * successive pages accumulate 18 + 18 + 4 items.
     */
    private void onDialsLoaded(List list) throws Exception {
        if (list != null) {
            if (totalCount <= pageLimit) {
                dialList = list;
                LogUtils.e("watchCenterWsf", "UIFILE...1");
            } else {
                dialList.addAll(list);
                LogUtils.e("watchCenterWsf", "UIFILE...");
            }
            // The grid redraw and tip update happen only once the adapter exists.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                updateEmptyTip();
            }
        }
        System.out.println("-------");
    }

    /**
     * 翻页获取表盘列表
     */
    public final void requestNextPage() {
        // pageNo is rolled back on failure, so a failed page is requested again on the next attempt.
        pageNo++;
        // Uses the already incremented pageNo: after onResume loaded page 1, the first pull
        // requests page 2.
        WatchDataRepository.getInstance().fetchWatchCenterList(context, watchType, "", pageNo, pageSize, new BaseObserver<WatchCenterBean>(context, "") {
            @Override
            public void onSuccees(BaseEntry<WatchCenterBean> respones) throws Exception {
                List<WatchCenterBean.ListBean> list = respones.getData().getList();
                if (list!=null){
                    for (int i = 0; i < list.size(); i++) {
                        String binUrl = respones.getData().getList().get(i).getBinUrl();
                        String picUrl = respones.getData().getList().get(i).getPicUrl();
                        respones.getData().getList().get(i).getName();
                        int id = respones.getData().getList().get(i).getId();
                        picUrls.add(picUrl);
                        binUrls.add(binUrl);
                        dialIds.add(id + "");
                    }
                    // Unlike onResume, this notifies the grid once, after all items are appended.
                    adapter.notifyDataSetChanged();
                    updateEmptyTip();
                }

            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                e.printStackTrace();
                pageNo--;
            }
        });
    }


    /**
     * Matches the default locale's string form with contains, so zh_CN, zh_TW, zh_MO, zh_HK and
     * their variants (for example zh_HK_#Hant) give cn, while anything else, including plain zh or
     * zh_SG, gives en.
     */
    public String getLanguageCode() {
        String local = Locale.getDefault().toString();
        if (local.contains("zh_CN") || local.contains("zh_TW") || local.contains("zh_MO") || local.contains("zh_HK")) {
            return "cn";
        } else {
            return "en";
        }
    }

    /**
     * The tip shows only when both sources are empty: dialList from the POST path and picUrls from
     * the repository path. A null no_dial_tip (view not bound, or already unbound) makes this a
     * no-op.
     */
    public final void updateEmptyTip() {
        if ((dialList == null || dialList.size() == 0) && picUrls.isEmpty()) {
            if (no_dial_tip == null) {
                return;
            }
            no_dial_tip.setVisibility(View.VISIBLE);
        } else {
            if (no_dial_tip == null) {
                return;
            }
            no_dial_tip.setVisibility(View.GONE);
        }
    }

    /**
     * 处理表盘列表请求与表盘发送状态
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A what value without a case here does nothing.
            switch (msg.what) {
                case 0:
                    OnlineDialUtil.LogI("获取手环的表盘配置ok");
                    // The first request (sendIndex 0) always goes out. With totalCount 40,
                    // sendIndex 2 gives 36 < 40 and fetches another page, while sendIndex 3 gives
                    // 54 >= 40 and shows the no-more toast.
                    if (sendIndex != 0 && sendIndex * 18 >= totalCount) {
                        ToastUtils2.show(getHostContext(WatchCenterFragment.this).getResources().getString(R.string.no_more));
                    } else {

                        String ble_version = BLEVersionUtils.getInstance(getHostContext(WatchCenterFragment.this)).getBleVersionName();
                        String bleMac = BLEVersionUtils.getInstance(getHostContext(WatchCenterFragment.this)).getBleMac();         //获取设备上的MAC地址
                        SPUtil.getInstance(getHostContext(WatchCenterFragment.this)).getResolutionWidthHeight();  //屏幕的分别率
                        String maxStorageSize = SPUtil.getInstance(getHostContext(WatchCenterFragment.this)).getDialMaxDataSize();    //获取表盘的最大存储空间
                        // This cn/en code is passed as sendDial's zhen argument.
                        String md5Data = getLanguageCode();

                        int outInterFaceMode = SPUtil.getInstance(getHostContext(WatchCenterFragment.this)).getDialScreenCompatibleLevel();     //获取表盘预览的类型

                        int screen;
                        String device_SN;
                        // Only TYPE_S2Pro gets 240*280 with screen 1; every other watch type is
                        // sent as 360*360 with screen 2.
                        if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S2Pro) {
                            device_SN = "240*280";
                            screen = 1;
                        } else {

                            device_SN = "360*360";
                            screen = 2;
                        }

                        // startIndex is always 0 here; the page comes from sendIndex, which is
                        // incremented right after scheduling, before any response arrives.
                        sendDial(sendIndex, ble_version, bleMac, device_SN, maxStorageSize, 0, screen, md5Data, outInterFaceMode);
                        sendIndex++;

                    }
                    break;
                // Statuses 18 and 1 both start loading the selected dial's .bin file and sending
                // it to the watch.
                case 18:
                case 1:
                    OnlineDialUtil.LogI("准备发送表盘数据");
                    //发送表盘数据
                    new DialBinLoadTask().execute();
                    break;

                // On success the dialog is dismissed, if one was opened.
                case 2:

                    OnlineDialUtil.LogI("发送完成，成功");
                    ToastUtils2.show(getHostContext(WatchCenterFragment.this).getResources().getString(R.string.send_online_dial_success));
                    if (getTransferDialog(WatchCenterFragment.this) != null) {
                        getTransferDialog(WatchCenterFragment.this).dismiss();
                    }


                    break;
                // Statuses 3 and 4 keep the dialog open in its failed state instead of dismissing
                // it.
                case 3:
                    OnlineDialUtil.LogI("发送完成，校验失败");
                    ToastUtils2.show(getHostContext(WatchCenterFragment.this).getResources().getString(R.string.send_online_dial_crc_fail));
                    if (getTransferDialog(WatchCenterFragment.this) != null) {
                        getTransferDialog(WatchCenterFragment.this).showFailed();
                    }
                    break;
                case 4:
                    OnlineDialUtil.LogI("发送完成，表盘数据太大");
                    ToastUtils2.show(getHostContext(WatchCenterFragment.this).getResources().getString(R.string.send_online_dial_data_too_large));
                    if (getTransferDialog(WatchCenterFragment.this) != null) {
                        getTransferDialog(WatchCenterFragment.this).showFailed();
                    }

                    break;
            }


        }
    };

    /**
     * 读取表盘文件并发送到设备
     */
    public class DialBinLoadTask extends AsyncTask<Void, Void, Boolean> {

        public String binPath = null;
        /**
         * Filled in doInBackground and read in onPostExecute; it stays null when the read throws.
         */
        public byte[] binData = null;
        /**
         * Start time in milliseconds, used to log how long reading the file took.
         */
        public long startTime = 0;

        @Override
        public Boolean doInBackground(Void... voids) {
            startTime = System.currentTimeMillis();
            // The path is the app's external files dir plus dialId + ".bin", so the file for the
            // dial picked by the last grid click must already be saved there.
            String path = getHostContext(WatchCenterFragment.this).getExternalFilesDir(null) + "/" + getDialId(WatchCenterFragment.this) + ".bin";
            try {
                binData = Rgb.getInstance().readBinToByte(getHostContext(WatchCenterFragment.this), path);
            } catch (Exception e) {
                e.printStackTrace();
            }


            // The result is always false; onPostExecute decides from binData instead.
            return false;
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            long consume = (System.currentTimeMillis() - startTime);
            OnlineDialUtil.LogI(" 耗时" + consume + " 豪秒");
            // Sends only when the read produced at least one byte; an empty or failed read only
            // logs the elapsed time.
            if (binData != null && binData.length > 0) {
                DeviceCommander.getInstance(getHostContext(WatchCenterFragment.this)).sendBin(binData);
            }

        }
    }

    /**
     * Renders one rounded preview image for each entry of picUrls; a click opens the transfer
     * dialog for that position.
     */
    public class MusicListAdapter extends BaseAdapter {

        public Context context;

        /**
         * Only the context is kept; the data comes from the fragment's lists.
         */
        public MusicListAdapter(Context context, List<UIFile> userVOS) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // The count follows picUrls, so binUrls and dialIds need at least as many entries for
            // clicks to work.
            return picUrls.size();
        }

        @Override
        public Object getItem(int position) {
            return picUrls.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position itself serves as the item id.
            return position;
        }

        public class ViewHolder {

            @BindView(R.id.ivBiaoPan)
            public RoundedImageView ivBiaoPan;

            /**
             * Fills ivBiaoPan through the generated binding; each row view keeps one holder in its
             * tag.
             */
            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated only when there is no view to recycle; a recycled view already
            // carries its holder in its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context)
                        .inflate(R.layout.xxitemwatch, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The cast requires the parent to be a PullableGridView; while it is measuring, the
            // row is returned without an image or listener.
            if (((PullableGridView) parent).measuring) {
                return convertView;
            }

            // The bounds check keeps a position past the end of picUrls from throwing.
            if (position < picUrls.size()) {
                BitmapUtil.loadBitmap(getContext(), picUrls.get(position), holder.ivBiaoPan);
            }
            // A new listener is set on every bind, so a recycled view uses its current position.
            holder.ivBiaoPan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies this position's entry into the selection fields, which the dialog
                    // reads through the static getters and DialBinLoadTask later uses through
                    // dialId.
                    binUrl=binUrls.get(position);
                    picUrl=picUrls.get(position);
                    dialId=dialIds.get(position);

                    // The dialog starts in NotStart and is kept in transferDialog so handler
                    // statuses 2 to 4 can dismiss it or mark it failed.
                    transferDialog = new WatchTransferDialog(getActivity(), WatchTransferDialog.TransferState.NotStart, getPicUrl(WatchCenterFragment.this), getDialId(WatchCenterFragment.this), getBinUrl(WatchCenterFragment.this), new WatchTransferDialog.TransferListener() {
                    });
                    transferDialog.show();

                }
            });
            return convertView;
        }
    }

    @Override
    public void onWatchFaceStatus(int status) {
        if (OnlineDialUtil.getInstance().getDialStatus() == OnlineDialUtil.DialStatus.RegularDial) {
            OnlineDialUtil.LogI("onlineDialStatus  status =" + status);
            handler.sendEmptyMessage(status);
        }

    }

    @Override
    public void onWatchFaceInfo(WatchFaceInfo watchFaceInfo) {

    }

    public static int getSendIndex(WatchCenterFragment w){
        return w.sendIndex;
    }
    /**
     * Returns the current index and then advances it, like sendIndex++.
     */
    public static int nextSendIndex(WatchCenterFragment w){
        return w.sendIndex++;
    }
    public static int getTotalCount(WatchCenterFragment w){
        return w.totalCount;
    }
    public static String getPicUrl(WatchCenterFragment w){
        return w.picUrl;
    }
    public static String setPicUrl(WatchCenterFragment w,String s){
        w.picUrl=s;
        return s;
    }
    public static String getDialId(WatchCenterFragment w){
        return w.dialId;
    }
    public static String setDialId(WatchCenterFragment w,String s){
        w.dialId=s;
        return s;
    }
    /**
     * Returns the context saved in createView; it is null before createView runs.
     */
    public static Context getHostContext(WatchCenterFragment w){
        return w.context;
    }
    public static void startSend(WatchCenterFragment w,int sendIndex, String ble_version, String bleMac, String device_SN, String maxStorageSize, int startIndex, int screen, String zhen, int outInterFaceMode){
        w.sendDial(sendIndex,ble_version,bleMac,device_SN,maxStorageSize,startIndex,screen,zhen,outInterFaceMode);
    }
    public static WatchTransferDialog getTransferDialog(WatchCenterFragment w){
        return w.transferDialog;
    }
    public static WatchTransferDialog setTransferDialog(WatchCenterFragment w,WatchTransferDialog s){
        w.transferDialog=s;
        return s;
    }
    /**
     * Entry point used by the refresh and load-more callbacks.
     */
    public static void loadNextPage(WatchCenterFragment w){
        w.requestNextPage();
    }
    /**
     * Returns the live list, so changes made through it reach the grid directly.
     */
    public static ArrayList getPicUrls(WatchCenterFragment w){
        return w.picUrls;
    }
    public static ArrayList getBinUrls(WatchCenterFragment w){
        return w.binUrls;
    }
    public static ArrayList getDialIds(WatchCenterFragment w){
        return w.dialIds;
    }
    public static String getBinUrl(WatchCenterFragment w){
        return w.binUrl;
    }
    public static String setBinUrl(WatchCenterFragment w,String s){
        w.binUrl=s;
        return s;
    }

}
