/*
 * Shows a grid of watch-face dials for the connected watch type and opens the single-dial editor
 * when one is tapped. createView binds the grid, sets the cache folder and gives dialList to the
 * adapter; loadDials then picks a resolution and an id from the watch type. refreshDialList fills
 * dialList from the dial database, while addCustomDial unpacks a bundled zip from assets into the
 * cache on first use and records it in the database. dialList is the list that tapped positions
 * index, and it is passed to the adapter after each change.
 */
package com.ixtevia.motowatchlite.ui.mywatch.watchcenter;

import com.yc.pedometer.sdk.DialInfoDao;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.util.DateUtils;
import com.ixtevia.motowatchlite.util.MotoZipUtils;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;
import com.yc.pedometer.dial.DialZipPreInfo;
import com.yc.pedometer.dial.PicUtils;
import com.yc.pedometer.dial.Rgb;
import com.yc.pedometer.utils.LogUtils;
import com.yc.pedometer.utils.SPUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dialgrid.DialGridAdapter;

public class CustomWatchFragment extends BaseFragment {
    public final String TAG = "CustomWatchFragment";
    public Context context;
    @BindView(R.id.xxListView)
    public GridView xxListView;
    public DialGridAdapter dialAdapter;
    /**
     * Shared by the adapter and the click handler; positions from the grid are indexes into it.
     */
    public List<DialZipPreInfo> dialList = new ArrayList<>();
    /**
     * Empty until createView fills it, so addCustomDial must not run before then.
     */
    public String cacheDialPath = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.ixtevia.motowatchlite.util.LogUtils.e("biaopanwsf", "CustomFragment onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        com.ixtevia.motowatchlite.util.LogUtils.e("biaopanwsf", "CustomFragment onDestroy");
    }

    @Override
    public void onStop() {
        super.onStop();
        com.ixtevia.motowatchlite.util.LogUtils.e("biaopanwsf", "CustomFragment onStop");
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.fragment_custom_watch, null);
        context = getActivity();
        ButterKnife.bind(this, v);

        // Cleared each time the view is built, so a recreated view does not list the same dials
        // twice.
        dialList.clear();
        cacheDialPath = context.getCacheDir().getAbsolutePath() + File.separator + "DialCustom";
        dialAdapter = new DialGridAdapter(getContext(), dialList);
        xxListView.setAdapter(dialAdapter);
        xxListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, CustomDialOneActivity.class);
                // The tapped entry's folder, path status and type go to the editor under these
                // three keys.
                intent.putExtra("dial_path_sd_key", dialList.get(position).getFolderDial());
                intent.putExtra("dial_path_where_key", dialList.get(position).getPathStatus());
                intent.putExtra("dial_type_key", dialList.get(position).getType());
                startActivity(intent);
            }
        });
        loadDials();
        return v;
    }

    @SuppressLint("AutoDispose")
    public final void loadDials() {
        SPUtil.getInstance(context).getResolutionWidthHeight();
        SPUtil.getInstance(context).getDialScreenType();
        String defaultDial;
        int sizeII;

        // TYPE_S2Pro uses the 240x280 resolution with custom dial id 30; the final else gives
        // 200x320 with id 50.
        if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S2Pro) {
            defaultDial = "240x280";
            sizeII = 30;
        } else if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S2Pro) {
            defaultDial = "240x240";
            sizeII = 30;
        } else {
            defaultDial = "200x320";
            sizeII = 50;
        }
        if (SPUtil.getInstance(context).getResolutionWidth() != SPUtil.getInstance(context).getResolutionHeight())
            LogUtils.d(TAG, "长方形填3");
        refreshDialList(String.valueOf(1), defaultDial);
        addCustomDial(String.valueOf(sizeII), String.valueOf(1), defaultDial);
    }

    public final void refreshDialList(String dialType, String dialPath) {
        DialZipPreInfo dialZipPreInfo;
        // && binds tighter than ||, so only the pairs (2, 240x240), (1, 240x240) and (1, 320x360)
        // add a built-in entry with id 0 and path status 0, after pointing the asset path at that
        // type and resolution.
        if (dialType.equals("2") && dialPath.equals("240x240") || dialType.equals("1") && dialPath.equals("240x240") || dialType.equals("1") && dialPath.equals("320x360")) {   //多加一个添加默认表盘
            PicUtils.getInstance().setAssetDialPathType(dialType, dialPath);
            dialZipPreInfo = new DialZipPreInfo();
            dialZipPreInfo.setId("0");
            dialZipPreInfo.setPathStatus(0);
            dialZipPreInfo.setType(dialType);
            dialList.add(dialZipPreInfo);//加载默认图片表盘
        }
        // Saved dials for this type and resolution each get their preview bitmap from their own
        // folder before being appended.
        List<DialZipPreInfo> tempList = DialInfoDao.getInstance(context).queryDials(dialType, dialPath);
        for (int i = 0; i < tempList.size(); i++) {
            Rgb.LogD("不需要下载：" + tempList.get(i).getId());
            dialZipPreInfo = tempList.get(i);
            dialZipPreInfo.setBitmap(PicUtils.getInstance().getDefaultPreviewSDPath(tempList.get(i).getFolderDial()));
            dialList.add(dialZipPreInfo);
        }
        // Sorting uses DialZipPreInfo's own ordering, so built-in and saved entries follow that
        // rule rather than insertion order.
        Collections.sort(dialList);
        for (int i = 0; i < dialList.size(); i++)
            Rgb.LogD("不需要下载重新排序后：" + dialList.get(i).getId());
        dialAdapter.updateData(dialList);
    }

    public final void addCustomDial(String id, String type, String dpi) {
        String cacheAssPath = cacheDialPath;
        // For id 50 and dpi 200x320 the zip is DialCustom_200x320_50.zip and it unpacks to
        // cacheDialPath/DialCustom_200x320_50.
        String fileName = "DialCustom_" + dpi + "_" + id + ".zip";
        String dirName = "DialCustom_" + dpi + "_" + id;
        String cacheDir = cacheDialPath + "/" + dirName;
        File file = new File(cacheDir);
        // The extracted folder is the only first-run marker: once it exists this method does
        // nothing, and the dial then shows only if refreshDialList's query returns the row
        // inserted below.
        if (!file.exists()) {
            try {
                MotoZipUtils.UnZipAssetsFolder(context, fileName, cacheDir);
            } catch (Exception e) {
                e.printStackTrace();
            }
            DialZipPreInfo info = new DialZipPreInfo();
            info.setId(id);
            info.setType(type);
            info.setDpi(dpi);
            // The file field holds the zip name under the cache folder, while the unpacked folder
            // goes in setFolderDial.
            info.setFile(cacheDialPath + File.separator + fileName);
            info.setNote("");
            info.setCreatetime(DateUtils.getDateyyyyMMddHHmm(System.currentTimeMillis()));
            info.setBitmap(PicUtils.getInstance().getDefaultPreviewSDPath(cacheAssPath + "/" + dirName));
            info.setFolderDial(cacheDir);
            // Path status is 1 here, against 0 for the built-in entry; the editor receives it as
            // an extra.
            info.setPathStatus(1);
            dialList.add(info);
            Collections.sort(dialList);
            dialAdapter.updateData(dialList);
            DialInfoDao.getInstance(context).insertDial(info);
        }
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay.
     */
    public CustomWatchFragment() {

    }

    public static CustomWatchFragment newInstance() {
        CustomWatchFragment fragment = new CustomWatchFragment();
        return fragment;
    }

}
