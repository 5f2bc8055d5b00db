/*
 * Lets the user pick a gallery image or take a photo, crops it to the watch screen size held in
 * the stored WatchFaceParams, and saves it in the ImageWatchFace folder. A sync click then adds
 * the image's entry to the stored ImageWatchFace list and sends an ImageWatchFaceConfig over the
 * BLE connection. Uploads run when SingleFileRequired events arrive through EventBus, and entries
 * whose file is missing on the phone are downloaded one at a time. Transfer callbacks post
 * messages to mainHandler, which drives the progress bar, the loading dialog and the next
 * download. SPUtil holds the shared state (stored face list and position, last config, screen
 * parameters, default custom info), and init must run after the connection fields are set in
 * onCreate.
 */
package com.ixtevia.motowatchlite.ui.mywatch.watchcenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.databinding.ActivityImageWatchFaceBinding;
import com.ixtevia.motowatchlite.util.BitmapUtil;
import com.ixtevia.motowatchlite.util.ClickUtil;
import com.ixtevia.motowatchlite.util.GetBitmapFromFile;
import com.ixtevia.motowatchlite.util.PermissionsHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.SPUtil;
import com.yc.nadalsdk.watchface.bean.ImageWatchFace;
import com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig;
import com.yc.nadalsdk.watchface.bean.SingleFileRequired;
import com.yc.nadalsdk.watchface.bean.WatchFaceCustomInfo;
import com.yc.nadalsdk.watchface.bean.WatchFaceParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import model.ImageWatchFaceItem;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import com.blankj.utilcode.util.StringUtils;

import toast.ToastUtils2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.google.gson.Gson;
import io.reactivex.Flowable;
import org.greenrobot.eventbus.EventBus;

public class ImageWatchFaceActivity extends BaseActivity<ActivityImageWatchFaceBinding> {
    private static final String TAG = "ImageWatchFaceActivity--";

    public RoundedImageView previewImage, widgetImage;
    public RecyclerView bgRecyclerView, positionRecyclerView;
    public MyImageWatchFaceRecyclerAdapter bgAdapter;
    public UteBleClient uteBleClient;
    public UteBleConnection uteBleConnection;
    public ImageWatchFacePositionRecyclerAdapter positionAdapter;
    public ProgressBar progressBar;
    public final int initialMode = 0;
    public final int initialIndex = 1;
    /**
     * Widget position sent in every config. applyPositionIndex loads it from the face read from
     * the watch, and a position tap changes it; updateWidgetPreview matches it against each
     * PositionBean's widgetPosition.
     */
    public int positionIndex = 1;
    /**
     * Read from WatchFaceParams only for non-round screens, so on a round screen it stays 0 when
     * handed to the position adapter.
     */
    public int screenCorner;
    /**
     * Set after an entry is removed. It makes onSetConfigResult read the face back from the watch
     * and reapply it once the new config is accepted, and the flag is cleared there.
     */
    public boolean syncPending = false;
    /**
     * Camera output file inside bgDirPath; the RC_TAKE_PHOTO result reads this same path back as
     * the crop source.
     */
    public final String tmpBgFileName = "image_watch_face_bg_tmp.png";

    /**
     * Name of the last cropped image saved in bgDirPath. The sync click refuses to run while it is
     * empty, and addImageInfo stores it as a new entry.
     */
    public String newBgName = "";//新生成的名称
    public String bgDirPath = "";//背景图片所在文件夹的路径名称
    public Handler workHandler;
    /**
     * Built on first use in showLoading and kept for later downloads; dismissLoading does nothing
     * while it is null.
     */
    public ProgressDialog.ProgressDialogBuilder loadingDialog;
    /**
     * Set true once a crop result is saved and reset on msgSyncDone, so the same crop cannot be
     * synced twice; while false the sync click only shows a no-change toast.
     */
    public boolean bgChanged = false;//设置过之后，再次设置的时候，需要显示toast 背景没有变化
    /**
     * Recounted on each downloadMissingImages call and includes the file being fetched, so a value
     * of 1 seen in the done or fail handler means the last transfer just ended.
     */
    public int downloadCount = 0;//需要下载的表盘个数
    /**
     * Tracks onResume/onPause, so the loading dialog is only shown and its percentage text only
     * updated while the screen is in front.
     */
    public boolean activityResumed = false;//记录当前活动是否 OnResume状态，是显示进度
    public Context appContext;
    /**
     * Copied from WatchFaceParams in init; a value of 0 is treated as a round screen, which gives
     * oval previews and circular crops.
     */
    public int screenType = 1;//方形屏幕
    /**
     * Shared by both transfer callbacks so only a change in whole percent is posted. With total
     * 300, progress 1 and 2 both give 1*100/300 = 0 and 200/300 = 0, so only the first posts.
     */
    public int lastPercent = -1;
    public int loadingProgress = 0;
    public Runnable progressTimer = new Runnable() {
        @Override
        public void run() {
            loadingProgress += 1;
            setLoadingProgress(loadingProgress);
            mainHandler.postDelayed(this, 2000);
        }
    };

    /**
     * Callbacks from the background list: delete removes a stored entry and pushes a new config,
     * select only swaps the preview bitmap, and editing is allowed only while connected.
     */
    public final MyImageWatchFaceRecyclerAdapter.PreviewListener bgItemListener = new MyImageWatchFaceRecyclerAdapter.PreviewListener() {
        @Override
        public void onDelete(ImageWatchFaceItem info) {
            //点击了删除
            LogUtils.i(TAG, "点击了删除 info =" + new Gson().toJson(info));
            int index = info.getIndex();
            ImageWatchFace dao = SPUtil.getInstance().setGetImageWatchFaceSp();
            List<ImageWatchFace.ImageInfo> imageInfoList = dao.getImageInfoList();
            // A missing list means nothing is stored and no config is sent.
            if (imageInfoList == null) return;
            // Only the first entry whose stored index matches is removed. With no match the face
            // is stored unchanged, yet the config is still sent with syncPending set.
            for (int k = 0; k < imageInfoList.size(); k++) {
                //把对应index背景移除
                if (index == imageInfoList.get(k).getIndex()) {
                    imageInfoList.remove(k);
                    break;
                }
            }
            // The removal must be stored before sendImageWatchFaceConfig, because that method
            // reads the list back from SPUtil rather than from this local copy.
            SPUtil.getInstance().setGetImageWatchFaceSp(dao);
            syncPending = true;
            //删除后重新设置表盘配置
            sendImageWatchFaceConfig();
        }

        @Override
        public void onSelect(ImageWatchFaceItem info) {
            previewImage.setImageBitmap(info.getBitmap());
        }

        @Override
        public boolean isEditable() {
            return uteBleClient.isConnected();
        }
    };

    /**
     * Applies a widget position tap only when connected and the progress bar is idle. The reset
     * handlers set 0, while sync done and resetSyncButton set 100. The return value is the
     * connection state, so while a sync runs it is still true even though nothing changed.
     */
    public ImageWatchFacePositionRecyclerAdapter.OnPositionSelectedListener positionItemListener = new ImageWatchFacePositionRecyclerAdapter.OnPositionSelectedListener() {
        @Override
        public boolean onPositionSelected(WatchFaceCustomInfo.PositionBean positionBean) {
            if (uteBleClient.isConnected()) {
                if (progressBar.getProgress() == 0 || progressBar.getProgress() == 100) {
                    positionIndex = positionBean.getWidgetPosition();
                    // The config is sent before the position is stored; that works because
                    // sendImageWatchFaceConfig reads the positionIndex field, not the stored face.
                    sendImageWatchFaceConfig();
                    updateWidgetPreview();
                    ImageWatchFace dao = SPUtil.getInstance().setGetImageWatchFaceSp();
                    dao.setPositionIndex(positionIndex);
                    SPUtil.getInstance().setGetImageWatchFaceSp(dao);//保存的内容
                } else {
                    ToastUtils.showShort(StringUtils.getString(R.string.syncing));
                }
            } else {
                ToastUtils.showShort(StringUtils.getString(R.string.watch_disconnect));
            }
            return uteBleClient.isConnected();

        }
    };

    /**
     * 创建新的文件名称
     */
    public String createBgFileName() {
        // Current time in milliseconds plus ".png" is the new image name, so each crop in a
        // different millisecond gets its own file.
        String fileNewName = System.currentTimeMillis() + ".png";
        LogUtils.i("createImageWatchFaceBgName newName = " + fileNewName);
        return fileNewName;
    }

    /**
     * 把新的背景图片信息加入相册表盘，下标为当前最大下标加一
     */
    public final void addImageInfo(String newName) {
        // The new index is one above the largest stored index: entries with indices 0 and 2 give
        // 3, and an empty list gives 0. A missing list or a name already stored leaves everything
        // unchanged.
        ImageWatchFace dao = SPUtil.getInstance().setGetImageWatchFaceSp();
        List<ImageWatchFace.ImageInfo> imageInfoList = dao.getImageInfoList();
        if (imageInfoList == null) return;
        int max = -1;
        for (int k = 0; k < imageInfoList.size(); k++) {
            // A duplicate name returns at once, so syncing the same crop again adds no second
            // entry.
            if (newName.equals(imageInfoList.get(k).getName())) return;
            max = Math.max(imageInfoList.get(k).getIndex(), max);
        }
        //背景图片下标
        int index = max + 1;
        //把新的图片更新进相册
        ImageWatchFace.ImageInfo imageInfo = new ImageWatchFace.ImageInfo();
        imageInfo.setIndex(index);
        imageInfo.setName(newName);
        imageInfoList.add(imageInfo);
        dao.setImageInfoList(imageInfoList);
        SPUtil.getInstance().setGetImageWatchFaceSp(dao);
    }

    /**
     * Upload callbacks. Each one posts a Message instead of touching views, so mainHandler applies
     * every result on the main thread whatever thread the callback runs on.
     */
    public FileService.Callback syncCallback = new FileService.Callback() {
        @Override
        public void onCompleted() {
            LogUtils.e(TAG, "Sync Success ,Thread =" + Thread.currentThread().getId());
            mainHandler.sendEmptyMessage(msgSyncDone);
        }

        @Override
        public void onFail(int code, Throwable throwable) {
            // The failure code rides in arg1 to the msgSyncFail case, which shows the failure
            // label and resets the button after one second.
            LogUtils.e(TAG, "onFail code =" + code + ",throwable =" + throwable.getMessage() + ",Thread =" + Thread.currentThread().getId());
            Message message = new Message();
            message.what = msgSyncFail;
            message.arg1 = code;
            mainHandler.sendMessage(message);
        }

        @Override
        public void onProgress(int progress, int total) {
            LogUtils.e(TAG, " 同步表盘对话框 progress =" + progress + ",total =" + total + ",ThreadId =" + Thread.currentThread().getId());
            if (total > 0) {
                // Integer division truncates: progress 50 of total 200 gives 25, and progress 1 of
                // 300 gives 0. A total of 0 is skipped, so no division by zero happens.
                int percent = progress * 100 / total;
                if (lastPercent != percent) {
                    Message message = new Message();
                    message.what = msgSyncProgress;
                    message.arg1 = percent;
                    mainHandler.sendMessage(message);
                    lastPercent = percent;
                }

            }
        }
    };

    /**
     * Starts a named background looper thread and binds workHandler to it; onDestroy quits that
     * looper.
     */
    public final void startHandlerThread() {
        //启动异步线程
        HandlerThread thread = new HandlerThread("HandlerThread");
        thread.start();
        workHandler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                }
            }
        };
    }

    public final boolean isStorageMounted() {
        String status = Environment.getExternalStorageState();
        // MEDIA_MOUNTED is the read-write state, so the camera path is only used when external
        // storage can be written.
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The cropper is fixed to the watch screen: aspect ratio and minimum size equal the stored
     * width and height, and RESIZE_EXACT scales the result to those pixels. The result returns in
     * onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    public final void cropImage(Uri sourceUri) {
        WatchFaceParams watchFaceCustomInfo = SPUtil.getInstance().getWatchFaceParams();
        int width = watchFaceCustomInfo.getWidth();
        int height = watchFaceCustomInfo.getHeight();
        // 按手表屏幕尺寸裁剪
        CropImage.activity(sourceUri)
                .setGuidelines(CropImageView.Guidelines.ON)//显示网格
                .setRequestedSize(width, height, CropImageView.RequestSizeOptions.RESIZE_EXACT)
                .setAspectRatio(width, height)
                .setMinCropResultSize(width, height)
                .start(this);
    }

    /**
     * Draws an opaque ellipse filling the bitmap, then draws the image with SRC_IN so only pixels
     * inside the ellipse stay and the corners turn transparent. Any exception, such as a null
     * input, returns the input unchanged.
     */
    public Bitmap toCircleBitmap(Bitmap bitmap) {
        try {
            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            final int color = 0xff000000;
            final Paint paint = new Paint();
            final Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final RectF dst = new RectF(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
            // Radii of half the width and half the height turn the rounded rectangle into an
            // ellipse; a 240x240 bitmap gets radius 120 on both axes, which is a circle.
            final float roundPx = ((float) bitmap.getWidth()) / 2;
            final float roundPy = ((float) bitmap.getHeight()) / 2;

            paint.setAntiAlias(true);
            // Clearing to fully transparent first is what leaves the area outside the ellipse
            // empty after the SRC_IN draw.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(color);
            canvas.drawRoundRect(dst, roundPx, roundPy, paint);
            // SRC_IN keeps source pixels only where the destination already has alpha, which is
            // just the black ellipse drawn above.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, src, src, paint);
            return output;
        } catch (Exception e) {
            return bitmap;
        }
    }

    /**
     * 将Bitmap转换为指定图片格式，并且写入到指定路径path中
     */
    public final void saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        if (bitmap == null) {
            return;
        }
        try {
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /*****
     * 应用表盘函数
     * 1,相册表盘配置
     * 2,应用，显示表盘
     * 3,相册表盘图片下载
     */
    public final void applyFace(ImageWatchFace imageWatchFace) {
        LogUtils.e(TAG, "相册表盘 界面 getImageWatchFaceResult = " + new Gson().toJson(imageWatchFace));
        if (imageWatchFace != null) {
            SPUtil.getInstance().setGetImageWatchFaceSp(imageWatchFace);
            /****
             * 显示表盘信息
             */
            applyPositionIndex(imageWatchFace);
            showLocalImageWatchFace();
            /****
             * 实现下载,先检查手机本地存在的表盘
             */
            updateEmptyState();
            downloadMissingImages();
        }
    }

    /**
     * Runs on the main thread shortly after a crop is saved. Setting the progress bar to 100 marks
     * it idle, so position taps are accepted again.
     */
    private void resetSyncButton(Long aLong) throws Exception {
        binding.tvSyncWatchFace.setText(StringUtils.getString(R.string.syncWathch));
        progressBar.setProgress(100);
        binding.tvSyncWatchFace.setClickable(true);
    }

    /**
     * 上传文件
     */
    public void uploadSingleFile(SingleFileRequired singleFileRequired) {
        LogUtils.i(TAG, "onWatchSingleFileRequired  singleFileRequired =" + new Gson().toJson(singleFileRequired));
        String name = getConfigImageName(singleFileRequired.getIndex());
        String bgPath = bgDirPath + "/" + name;
        File bgFile = new File(bgPath);
        //长度不为0
        if (bgFile.length() != 0) {
            WatchApplication.getWatchManager().uploadImageWatchFace(bgFile, singleFileRequired.getIndex(), syncCallback);
        } else {
            ToastUtils.showShort(StringUtils.getString(R.string.set_image_watch_face_bg));
        }
    }

    /**
     * Sync state is taken from the button label, which the msgSyncProgress case fills with the
     * syncing text plus a percentage.
     */
    public final void exitIfNotSyncing() {
        //判断当前表盘是不是等于同步状态
        if (binding.tvSyncWatchFace.getText().toString().contains(StringUtils.getString(R.string.syncing))) {
            //当前是同步状态的时候，不允许退出
            ToastUtils.showShort(StringUtils.getString(R.string.syncing));
        } else {
            finish();
        }
    }

    /**
     * Removes the stored entry behind the first list item. Callers run it once a cropped image
     * arrives, so a cancelled pick, photo or crop keeps the entry.
     */
    public final void removeFirstImageInfo() {
        // A null first item leaves everything untouched. No config is sent here; the new entry is
        // only added and sent on the sync click. With entries 0 and 1, a crop removes entry 0 and
        // the later sync adds index 2.
        ImageWatchFaceItem item = bgAdapter.getItem(0);
        if (item != null) {
            int index = item.getIndex();
            ImageWatchFace dao = SPUtil.getInstance().setGetImageWatchFaceSp();
            List<ImageWatchFace.ImageInfo> imageInfoList = dao.getImageInfoList();
            if (imageInfoList == null) return;
            for (int k = 0; k < imageInfoList.size(); k++) {
                //把对应index背景移除
                if (index == imageInfoList.get(k).getIndex()) {
                    imageInfoList.remove(k);
                    break;
                }
            }
            SPUtil.getInstance().setGetImageWatchFaceSp(dao);
            syncPending = true;
        }

    }

    /**
     * 表盘下载
     */
    public FileService.Callback downloadCallback = new FileService.Callback() {
        @Override
        public void onCompleted() {
            LogUtils.e(TAG, "Sync Success ,Thread =" + Thread.currentThread().getId());
            mainHandler.sendEmptyMessage(msgDownloadDone);
        }

        @Override
        public void onFail(int code, Throwable throwable) {
            LogUtils.e(TAG, "onFail code =" + code + ",throwable =" + throwable.getMessage() + ",Thread =" + Thread.currentThread().getId());
            Message message = new Message();
            message.what = msgDownloadFail;
            message.arg1 = code;
            mainHandler.sendMessage(message);
        }

        @Override
        public void onProgress(int progress, int total) {
            if (total > 0) {
                int percent = progress * 100 / total;
                LogUtils.e(TAG, " 下载表盘进度 percent =" + percent + ",mLastPercent =" + lastPercent);
                if (lastPercent != percent) {
                    Message message = new Message();
                    message.what = msgDownloadProgress;
                    message.arg1 = percent;
                    mainHandler.sendMessage(message);
                    lastPercent = percent;
                }
            }
        }
    };
    /**
     * Message codes switched on in mainHandler; each case needs a distinct value.
     */
    public final int msgSyncProgress = 1;
    public final int msgSyncDone = 2;
    public final int msgSyncFail = 3;
    public final int msgDownloadProgress = 4;
    public final int msgDownloadDone = 52;
    public final int msgDownloadFail = 6;
    public final int msgUploadRequest = 7;
    public final int msgShowLoading = 8;
    /**
     * Holds the most recent upload request until mainHandler handles msgUploadRequest; a second
     * event arriving first replaces it.
     */
    public SingleFileRequired pendingFile;
    /**
     * Name of the file currently being fetched; the fail case adds it to failedDownloads.
     */
    private String downloadingName = "";
    /**
     * Names that failed once are skipped by downloadMissingImages for the rest of this activity's
     * life, since nothing in this class clears the list.
     */
    private final List<String> failedDownloads = new ArrayList<>();

    /**
     * 显示加载框
     */
    public void showLoading() {
        //只在前台显示，并且有下载的时候进度框
        if (activityResumed && downloadCount > 0) {
            LogUtils.e(TAG, " 下载表盘对话框 showLoading downLoadCount = " + downloadCount);
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog.ProgressDialogBuilder(this);
            }
            // Showing a dialog for a finishing activity is avoided by checking isFinishing through
            // isAlive.
            if (isAlive()) {
                loadingDialog.create().show();
                loadingDialog.setProgressText("");
            }
        }
    }

    /**
     * 关闭加载框
     */
    public void dismissLoading() {
        // A loading dialog that was never built means there is nothing to dismiss.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        exitIfNotSyncing();
    }

    /*****
     * 主线程处理同步、下载和上传的消息
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case msgSyncProgress://同步进度
                    int pro = msg.arg1;
                    // A first 0% message switches the label to white for the running sync; the
                    // done and fail cases switch it back to black.
                    if (pro == 0) {
                        binding.tvSyncWatchFace.setTextColor(getResources().getColor(R.color.white));
                    }
                    progressBar.setProgress(pro);
                    binding.tvSyncWatchFace.setText(StringUtils.getString(R.string.syncing) + " " + pro + "%");
                    break;
                case msgSyncDone:
                    binding.tvSyncWatchFace.setTextColor(getResources().getColor(R.color.black));
                    progressBar.setProgress(100);
                    binding.tvSyncWatchFace.setText(StringUtils.getString(R.string.sync_finish));
                    // After one second the label returns to its idle text and the progress bar
                    // goes to 0, the idle value the position listener checks for.
                    Flowable.timer(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> resetSyncButtonAfterSync(aLong));
                    // The face is read back from the watch and reapplied so the list and any
                    // needed downloads match what the watch now holds; bgChanged is cleared so
                    // this crop is not sent again.
                    Response<ImageWatchFace> response = uteBleConnection.getImageWatchFace();
                    applyFace(response.getData());
                    bgChanged = false;
                    break;
                case msgSyncFail:
                    binding.tvSyncWatchFace.setTextColor(getResources().getColor(R.color.black));
                    progressBar.setProgress(100);
                    binding.tvSyncWatchFace.setText(StringUtils.getString(R.string.send_online_dial_crc_fail));
                    Flowable.timer(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> resetSyncButtonAfterFail(aLong));
                    break;
                case msgDownloadProgress:
                    /***********
                     * 显示进度
                     */
                    int progress = msg.arg1;
                    setLoadingProgress(progress);
                    break;
                case msgDownloadDone:
                    // 图片下载完
                    if (downloadCount <= 1) {
                        dismissLoading();
                    }
                    showLocalImageWatchFace();
                    // The recount and request of the next missing file happen here, which chains
                    // downloads one after another until none remain.
                    downloadMissingImages();
                    break;
                // A failed file is remembered and skipped, so the call below moves on to the next
                // missing file.
                case msgDownloadFail:
                    // 图片下载失败
                    failedDownloads.add(downloadingName);
                    if (downloadCount <= 1) {
                        dismissLoading();
                    }
                    showLocalImageWatchFace();
                    downloadMissingImages();
                    break;
                case msgUploadRequest:
                    // Reads pendingFile as set by uploadFile just before this message was posted.
                    uploadSingleFile(pendingFile);
                    break;
                case msgShowLoading:
                    showLoading();
                    break;
            }
        }

        // Both reset helpers leave the progress bar at 0 and the button clickable again after the
        // one-second delay.
        private void resetSyncButtonAfterSync(Long aLong) throws Exception {
            binding.tvSyncWatchFace.setText(StringUtils.getString(R.string.syncWathch));
            progressBar.setProgress(0);
            binding.tvSyncWatchFace.setClickable(true);
        }

        private void resetSyncButtonAfterFail(Long aLong) throws Exception {
            binding.tvSyncWatchFace.setText(StringUtils.getString(R.string.syncWathch));
            progressBar.setProgress(0);
            binding.tvSyncWatchFace.setClickable(true);
        }
    };

    /**
     * 根据dao中的数据构建数据源
     * 用于显示
     */
    public List<ImageWatchFaceItem> buildImageInfoList(List<ImageWatchFace.ImageInfo> imageInfoList) {
        List<ImageWatchFaceItem> imageWatchFaceInfoList = new ArrayList<>();
        for (int k = 0; k < imageInfoList.size(); k++) {
            ImageWatchFaceItem info = new ImageWatchFaceItem();
            int index = imageInfoList.get(k).getIndex();
            //使用存储空间的数据文件夹
            String bgFileName = imageInfoList.get(k).getName();
            String bgPath = WatchApplication.getInstance().getExternalFilesDir(null)
                    + "/ImageWatchFace/"
                    + bgFileName;
            File file = new File(bgPath);
            //查看当前文件下有没有存在
            boolean exists = file.exists();
            info.setIndex(index);
            info.setName(bgFileName);
            info.setFile(file);
            info.setExists(exists);

            if (exists) {
                WatchFaceParams watchFaceParam = SPUtil.getInstance().getWatchFaceParams();
                Bitmap bitmapFromFile = GetBitmapFromFile.getBitmapFromFile(file, watchFaceParam.getWidth(), watchFaceParam.getHeight(), WatchApplication.getInstance());
                info.setBitmap(bitmapFromFile);
            }
            imageWatchFaceInfoList.add(info);
        }
        // Only the final position matches, so with three entries only item 2 is selected.
        for (int k = 0; k < imageWatchFaceInfoList.size(); k++) {
            if (k == (imageWatchFaceInfoList.size() - 1)) {
                imageWatchFaceInfoList.get(k).setSelected(true);
            }
        }
        return imageWatchFaceInfoList;
    }

    /**
     * Updates the dialog text, for example "45%", only while resumed and after the dialog has been
     * built.
     */
    public final void setLoadingProgress(int progress) {
        /*********
         * 下载表盘的时候 显示进度
         *********/
        LogUtils.e(TAG, " 下载表盘对话框 setLoadingProgress isActivityResume = " + activityResumed + ",progress=" + progress);
        if (activityResumed) {
            if (null != loadingDialog) {
                loadingDialog.setProgressText(progress + "%");
            }
        }

    }

    /****
     * 下载表盘
     * 1，每次一个
     */
    public final void downloadMissingImages() {
        /*****
         * 1,汇总所有的文件下载
         * 2，不重复下载
         * 3，每次只下载一个
         */
        downloadCount = 0;
        ImageWatchFace dao = SPUtil.getInstance().setGetImageWatchFaceSp();
        // Every missing file not yet failed is counted first so the done and fail handlers know how many remain,
        // but only the first one is requested; the next starts from the done or fail message,
        // keeping one transfer at a time.
        if (dao.getImageInfoList() == null || dao.getImageInfoList().size() <= 0) {
            return;
        }
        List<ImageWatchFaceItem> imageInfoList = buildImageInfoList(dao.getImageInfoList());
        for (int k = 0; k < imageInfoList.size(); k++) {
            if (!imageInfoList.get(k).isExists() && !failedDownloads.contains(imageInfoList.get(k).getName())) {
                downloadCount += 1;
            }
        }

        for (int k = 0; k < imageInfoList.size(); k++) {
            if (!imageInfoList.get(k).isExists() && !failedDownloads.contains(imageInfoList.get(k).getName())) {
                int bgIndex = imageInfoList.get(k).getIndex();
                String bg = imageInfoList.get(k).getName();
                downloadingName = bg;
                File file = new File(bgDirPath + "/" + bg);
                uteBleConnection.downloadImageWatchFace(file, bg, bgIndex, downloadCallback);
                // The dialog is opened through the message queue, so it shows after the current
                // message or call returns.
                mainHandler.sendEmptyMessage(msgShowLoading);
                break;
            }
        }
    }

    /**
     * 获取选择的壁纸的名称
     */
    public String getImageName(int wantIndex) {
        List<ImageWatchFace.ImageInfo> imageInfoList = SPUtil.getInstance().setGetImageWatchFaceSp().getImageInfoList();
        String name = "";
        for (int k = 0; k < imageInfoList.size(); k++) {
            if (imageInfoList.get(k).getIndex() == wantIndex) {
                name = imageInfoList.get(k).getName();
                break;
            }
        }
        if (TextUtils.isEmpty(name)) {
            //如果没获取到名称，去表盘配置中获取
            name = getConfigImageName(wantIndex);
        }
        return name;
    }

    /**
     * 表盘配置，获取图片名称
     */
    public String getConfigImageName(int wantIndex) {
        List<ImageWatchFaceConfig.ImageInfoConfig> imageInfoConfigList = SPUtil.getInstance().getSetImageWatchFaceSp().getImageInfoConfigList();
        String name = "";
        for (int k = 0; k < imageInfoConfigList.size(); k++) {
            if (imageInfoConfigList.get(k).getIndex() == wantIndex) {
                name = imageInfoConfigList.get(k).getName();
                break;
            }
        }
        if (TextUtils.isEmpty(name)) {
            //如果没获取到名称，去相册表盘中获取
            List<ImageWatchFace.ImageInfo> imageInfoList = SPUtil.getInstance().setGetImageWatchFaceSp().getImageInfoList();
            for (int k = 0; k < imageInfoList.size(); k++) {
                if (imageInfoList.get(k).getIndex() == wantIndex) {
                    name = imageInfoList.get(k).getName();
                    break;
                }
            }
        }
        return name;
    }

    /**
     * Does nothing while disconnected or when no list is stored. The watch call returns
     * synchronously, and its result goes to onSetConfigResult.
     */
    public final void sendImageWatchFaceConfig() {
        LogUtils.i(TAG, "mySetImageWatchFace");
        if (!uteBleClient.isConnected()) {
            return;
        }
        ImageWatchFace imageWatchFace = SPUtil.getInstance().setGetImageWatchFaceSp();
        LogUtils.e(TAG, " 39.8的数据 imageWatchFace  =" + new Gson().toJson(imageWatchFace));
        List<ImageWatchFace.ImageInfo> infoList = imageWatchFace.getImageInfoList();
        if (infoList == null) {
            return;
        }
        /***
         * 创建要设置的对象
         */
        ImageWatchFaceConfig imageWatchFaceConfig = new ImageWatchFaceConfig();
        imageWatchFaceConfig.setPositionIndex(positionIndex);
        List<ImageWatchFaceConfig.ImageInfoConfig> configList = new ArrayList<>();
        for (int k = 0; k < infoList.size(); k++) {
            ImageWatchFaceConfig.ImageInfoConfig imageInfoConfig = new ImageWatchFaceConfig.ImageInfoConfig();
            // Config indices are list positions, not stored indices: entries {3, a.png} and {7,
            // b.png} are sent as {0, a.png} and {1, b.png}.
            imageInfoConfig.setIndex(k);
            imageInfoConfig.setName(infoList.get(k).getName());
            configList.add(imageInfoConfig);
        }
        imageWatchFaceConfig.setImageInfoConfigList(configList);
        LogUtils.e(TAG, " 39.9的数据 imageWatchFaceConfig  =" + new Gson().toJson(imageWatchFaceConfig));
        Response<ImageWatchFaceConfig> response = uteBleConnection.setImageWatchFace(imageWatchFaceConfig);
        onSetConfigResult(response.getData());
    }

    /**
     * 应用推送表盘信息
     */
    public void onSetConfigResult(ImageWatchFaceConfig imageWatchFaceConfig) {
        LogUtils.e(TAG, "相册表盘 界面 setImageWatchFaceResult = " + new Gson().toJson(imageWatchFaceConfig));
        if (imageWatchFaceConfig != null) {
            SPUtil.getInstance().setSetImageWatchFaceSp(imageWatchFaceConfig);
            if (syncPending) {
                Response<ImageWatchFace> response = uteBleConnection.getImageWatchFace();
                applyFace(response.getData());
                syncPending = false;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
        uteBleClient = UteBleClient.getUteBleClient();
        uteBleConnection = UteBleClient.getUteBleClient().getUteBleConnection();
        EventBus.getDefault().register(this);
        startHandlerThread();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        /*****
         * 反注册
         */
        EventBus.getDefault().unregister(this);
        workHandler.getLooper().quit();
    }

    @Override
    public void onPause() {
        super.onPause();
        activityResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        activityResumed = true;
    }

    /**
     * With no stored entries the preview shows the first custom info's default background, or a
     * built-in drawable if there is none. Otherwise the adapter gets the list only when some file
     * exists, and the preview ends on the last existing file's bitmap.
     */
    public final void showLocalImageWatchFace() {
        ImageWatchFace dao = SPUtil.getInstance().setGetImageWatchFaceSp();
        LogUtils.i(TAG, "showLocalImageWatchFace imageWatchFace=" + new Gson().toJson(dao));
        if (dao.getImageInfoList() == null || dao.getImageInfoList().size() <= 0) {
            /****
             * 展示在线默认
             */
            List<WatchFaceCustomInfo> defaultInfoList = SPUtil.getInstance().getWatchFaceCustomInfo();
            LogUtils.i(TAG, "showLocalImageWatchFace result=" + new Gson().toJson(defaultInfoList));
            if (defaultInfoList == null || defaultInfoList.size() <= 0) {
                previewImage.setImageResource(R.drawable.m80_default_dial_bg);//展示默认背景
            } else {
                BitmapUtil.loadBitmap(this, defaultInfoList.get(0).getDefaultBg(), previewImage);
            }
        } else {
            /*****
             * 展示本地图片
             */
            List<ImageWatchFaceItem> imageInfoList = buildImageInfoList(dao.getImageInfoList());
            LogUtils.i(TAG, "showLocalImageWatchFace localImageWatchFaceInfoList=" + new Gson().toJson(imageInfoList));
            for (int k = 0; k < imageInfoList.size(); k++) {
                if (imageInfoList.get(k).isExists()) {
                    bgAdapter.setData(imageInfoList, SPUtil.getInstance().getWatchFaceParams());
                    previewImage.setImageBitmap(imageInfoList.get(k).getBitmap());
                    updateEmptyState();
                }
            }
        }
        updateWidgetPreview();
    }

    /**
     * Request codes for the gallery pick and the camera shot; onActivityResult tells them apart
     * from the cropper's own code.
     */
    private final static int RC_CHOOSE_PHOTO = 0;
    private final static int RC_TAKE_PHOTO = 1;

    /**
     * Opens a picker with gallery, camera and cancel choices. A missing permission only shows a
     * toast and no permission is requested here; every choice dismisses the dialog.
     */
    public final void showImageSourceDialog() {
        PhotoPickerDialog.PhotoPickerDialogBuilder builder = new PhotoPickerDialog.PhotoPickerDialogBuilder(this);
        builder.setAlbumListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PermissionsHelper permissionsHelper = new PermissionsHelper(ImageWatchFaceActivity.this);
                //相册权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    boolean isAudio = permissionsHelper.checkPremissionGranted(Manifest.permission.READ_MEDIA_AUDIO);
                    boolean isImage = permissionsHelper.checkPremissionGranted(Manifest.permission.READ_MEDIA_IMAGES);
                    boolean isVideo = permissionsHelper.checkPremissionGranted(Manifest.permission.READ_MEDIA_VIDEO);
                    if (isAudio && isImage && isVideo) {
                        Intent albumIntent = new Intent(Intent.ACTION_PICK, null);
                        albumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(albumIntent, RC_CHOOSE_PHOTO);
                        dialog.dismiss();
                    } else {
                        ToastUtils2.show(getResources().getString(R.string.util_common_request_read_storage_access));
                    }
                } else {
                    if (new PermissionsHelper(ImageWatchFaceActivity.this).checkPremissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        Intent albumIntent = new Intent(Intent.ACTION_PICK, null);
                        albumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(albumIntent, RC_CHOOSE_PHOTO);
                        dialog.dismiss();
                    } else {
                        ToastUtils2.show(getResources().getString(R.string.util_common_request_read_storage_access));
                    }
                }
                dialog.dismiss();
            }
        });
        builder.setPhotoListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PermissionsHelper permissionsHelper = new PermissionsHelper(ImageWatchFaceActivity.this);
                // The camera needs CAMERA plus, on Android 13 and later, the three media
                // permissions, or WRITE_EXTERNAL_STORAGE on older versions, and the storage must
                // be mounted.
                if (permissionsHelper.checkPremissionGranted(Manifest.permission.CAMERA)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        boolean isAudio = permissionsHelper.checkPremissionGranted(Manifest.permission.READ_MEDIA_AUDIO);
                        boolean isImage = permissionsHelper.checkPremissionGranted(Manifest.permission.READ_MEDIA_IMAGES);
                        boolean isVideo = permissionsHelper.checkPremissionGranted(Manifest.permission.READ_MEDIA_VIDEO);
                        if (isAudio && isImage && isVideo) {
                            if (isStorageMounted()) {
                                captureImage();
                            }
                        } else {
                            ToastUtils2.show(getResources().getString(R.string.util_common_request_read_storage_access));
                        }
                    } else {
                        if (new PermissionsHelper(ImageWatchFaceActivity.this).checkPremissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            if (isStorageMounted()) {
                                captureImage();
                            }
                        } else {
                            ToastUtils2.show(getResources().getString(R.string.util_common_request_read_storage_access));
                        }
                    }
                } else {
                    ToastUtils2.show(getResources().getString(R.string.camera_open_permission));
                }
                dialog.dismiss();
            }
        });
        builder.setCancelListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /****
     * 圆形屏幕使用椭圆显示，其他屏幕按屏幕圆角显示
     */
    public final void init() {
        previewImage = (RoundedImageView) findViewById(R.id.riv_image_watch_face_preview);
        widgetImage = (RoundedImageView) findViewById(R.id.riv_image_watch_face_widget);
        bgRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        positionRecyclerView = (RecyclerView) findViewById(R.id.mPositionRecyclerView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        int[] viewIds = new int[]{R.id.back, R.id.tv_select_bg, R.id.tv_delete_edit, R.id.tv_sync_watch_face};
        setClickListeners(viewIds);
        setupRecyclers();
        updateEditButton();
        // 当前表盘数据
        WatchFaceParams watchFaceParams = SPUtil.getInstance().getWatchFaceParams();
        LogUtils.i(TAG, "init watchFaceParamsDao =" + new Gson().toJson(watchFaceParams));
        screenType = watchFaceParams.getScreenType();
        if (watchFaceParams.getScreenType() == 0) {
            previewImage.setOval(true);//椭圆就是圆屏幕
            widgetImage.setOval(true);
        } else {
            previewImage.setOval(false);
            widgetImage.setOval(false);
            screenCorner = watchFaceParams.getScreenCorner();
            previewImage.setCornerRadius(screenCorner);
            widgetImage.setCornerRadius(screenCorner);// 圆角
        }
        binding.tvSyncWatchFace.setClickable(true);
        // The ImageWatchFace folder under the app's external files directory holds crops, camera
        // output and downloads.
        bgDirPath = getExternalFilesDir("ImageWatchFace").getAbsolutePath();
        LogUtils.i(TAG, "相册表盘背景所在的路径名称=" + bgDirPath);
        /*****
         * 显示和设置相册表盘配置
         */
        Response<ImageWatchFace> imageWatchFaceResponse = uteBleConnection.getImageWatchFace();
        applyFace(imageWatchFaceResponse.getData());
    }

    /**
     * Both lists scroll horizontally; the background list uses a margin of 0 and the position list
     * a margin of 10.
     */
    public final void setupRecyclers() {
        bgAdapter = new MyImageWatchFaceRecyclerAdapter();
        bgRecyclerView.addItemDecoration(new MarginDecoration(0));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        bgRecyclerView.setLayoutManager(layoutManager);
        bgRecyclerView.setAdapter(bgAdapter);
        bgAdapter.setListener(bgItemListener);//背景图列表项点击事件
        positionAdapter = new ImageWatchFacePositionRecyclerAdapter();
        positionRecyclerView.addItemDecoration(new MarginDecoration(10));
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        positionRecyclerView.setLayoutManager(layoutManager1);
        positionRecyclerView.setAdapter(positionAdapter);
        positionAdapter.setOnPositionSelectedListener(positionItemListener);
    }

    /**
     * Uses only the first custom info. The widget image whose widgetPosition equals positionIndex
     * is loaded, and no match leaves the current widget image. The position list is refreshed with
     * the beans, default background, index, corner and screen type.
     */
    public final void updateWidgetPreview() {
        List<WatchFaceCustomInfo> watchFaceCustomInfo = SPUtil.getInstance().getWatchFaceCustomInfo();
        if (watchFaceCustomInfo != null && watchFaceCustomInfo.size() > 0) {
            List<WatchFaceCustomInfo.PositionBean> positionBeans = watchFaceCustomInfo.get(0).getPosition();
            if (positionBeans != null && positionBeans.size() > 0) {
                for (int k = 0; k < positionBeans.size(); k++) {
                    int widgetPosition = positionBeans.get(k).getWidgetPosition();
                    if (positionIndex == widgetPosition) {
                        BitmapUtil.loadBitmap(this, positionBeans.get(k).getDefaultWidget(), widgetImage);
                        break;
                    }
                }
            }
            LogUtils.e(TAG, "updatePreWidgetPosition positionBeans = " + new Gson().toJson(positionBeans));
            if (positionBeans == null) {
                return;
            }
            positionAdapter.setData(positionBeans, watchFaceCustomInfo.get(0).getDefaultBg(), positionIndex, screenCorner, screenType);
        }

    }

    /**
     * The label toggles between done and edit to show the adapter's edit mode.
     */
    public final void updateEditButton() {
        if (bgAdapter.isEditMode()) {
            binding.tvDeleteEdit.setText(StringUtils.getString(R.string.goal_done));
        } else {
            binding.tvDeleteEdit.setText(StringUtils.getString(R.string.watch_dial_edit));
        }
    }

    /**
     * An empty list hides the list and edit button and shows the empty text. It also leaves edit
     * mode, so delete controls are not still active when images return.
     */
    public final void updateEmptyState() {
        if (bgAdapter.getItemCount() > 0) {
            bgRecyclerView.setVisibility(View.VISIBLE);
            binding.tvDeleteEdit.setVisibility(View.VISIBLE);
            binding.tvNoAlbumWatchFace.setVisibility(View.GONE);
        } else {
            binding.tvNoAlbumWatchFace.setVisibility(View.VISIBLE);
            bgRecyclerView.setVisibility(View.GONE);
            binding.tvDeleteEdit.setVisibility(View.GONE);
            bgAdapter.setEditMode(false);
            binding.tvDeleteEdit.setText(StringUtils.getString(R.string.watch_dial_edit));
        }
    }

    /**
     * The camera writes straight into the temporary file. From Android N a FileProvider content
     * URI under the app's authority is passed, while older versions get a plain file URI.
     */
    public final void captureImage() {
        if (isStorageMounted()) {
            File file = new File(bgDirPath + "/" + tmpBgFileName);
            Uri imageUri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(appContext, "com.ixtevia.motowatchlite.fileprovider", file);
            } else {
                imageUri = Uri.fromFile(file);
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //指定拍照生成的Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, RC_TAKE_PHOTO);
        }
    }

    /**
     * Any result other than cancel is handled. A gallery pick or photo leads to the cropper. The
     * crop result is decoded at screen size, made circular for round screens, saved under a new
     * name and shown. The new image is only added to the stored list on the sync click.
     */
    @Override
    @SuppressLint({"AutoDispose"})
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.i("个人界面，requestCode=" + requestCode + ",resultCode=" + resultCode);
        if (resultCode != Activity.RESULT_CANCELED) {
            switch (requestCode) {
                case RC_CHOOSE_PHOTO://选择相册图片
                    Uri sourceUri = data.getData();
                    cropImage(sourceUri);
                    break;
                case RC_TAKE_PHOTO:
                    if (isStorageMounted()) {
                        // The camera result carries no data here, so the crop source is rebuilt
                        // from the same temporary file path captureImage passed.
                        Uri sourceUri2 = Uri.fromFile(new File(bgDirPath + "/" + tmpBgFileName));
                        cropImage(sourceUri2);
                    }
                    break;
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    CropImageView.CropResult result = CropImage.getActivityResult(data);
                    Uri resultUri = result.getUri();
                    result.getError();
                    LogUtils.i("自定义裁剪工具  result=" + result + ",resultUri=" + resultUri);
                    if (resultUri == null) {
                        return;
                    }
                    Bitmap bmp = null;
                    File file = new File(resultUri.getPath());
                    boolean exists = file.exists();
                    LogUtils.i("isExists=" + exists);
                    if (exists) {
                        try {
                            WatchFaceParams params = SPUtil.getInstance().getWatchFaceParams();
                            int corpWidth = params.getWidth();
                            int corpHeight = params.getHeight();
                            LogUtils.i("corpWidth =" + corpWidth + ",corpHeight =" + corpHeight);
                            // An exception while decoding leaves bmp null.
                            bmp = GetBitmapFromFile.getBitmapFromFile(file, corpWidth, corpHeight, appContext);
                        } catch (Exception e) {

                        }
                    }
                    if (SPUtil.getInstance().getWatchFaceParams().getScreenType() == 0) {
                        bmp = toCircleBitmap(bmp);//图片变为圆形
                    }
                    // The first stored entry is removed before the new image is saved, so the list
                    // gets the crop in its place once sync adds it.
                    removeFirstImageInfo();
                    newBgName = createBgFileName();
                    saveBitmap(bmp, bgDirPath + "/" + newBgName);
                    previewImage.setImageBitmap(bmp);
                    bgChanged = true;
                    /*******
                     * 订阅，在主线程中执行
                     */
                    Flowable.timer(10, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> resetSyncButton(aLong));
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Rapid repeated taps are dropped before any button is handled.
        if (ClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.back:
                exitIfNotSyncing();
                break;
            case R.id.tv_select_bg:
                if (uteBleClient.isConnected()) {
                    showImageSourceDialog();
                }
                break;
            case R.id.tv_delete_edit:
                if (uteBleClient.isConnected()) {
                    bgAdapter.setEditMode(!bgAdapter.isEditMode());
                    updateEditButton();
                }
                break;
            case R.id.tv_sync_watch_face:
                if (uteBleClient.isConnected()) {
                    // Sync requires both a fresh crop and its file name. The button stays
                    // unclickable until a done or fail reset; the uploads that follow run when
                    // SingleFileRequired events arrive through uploadFile.
                    if (!bgChanged || TextUtils.isEmpty(newBgName)) {
                        //没有背景需要更换，给出toast提示
                        ToastUtils.showShort(StringUtils.getString(R.string.image_watch_face_bg_no_change));
                    } else {
                        //设置盘给表盘状态
                        LogUtils.i(TAG, "下载同步");
                        binding.tvSyncWatchFace.setClickable(false);
                        addImageInfo(newBgName);//新的图片信息进来
                        //上传图片信息
                        sendImageWatchFaceConfig();
                    }
                } else {
                    //提示连接手表
                    ToastUtils.showShort(StringUtils.getString(R.string.watch_disconnect));
                }
                break;
        }
    }

    /**
     * Reports whether the activity is not finishing; showLoading checks it before showing the
     * dialog.
     */
    public final boolean isAlive() {
        return !isFinishing();
    }

    /**
     * 相册表盘
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadFile(SingleFileRequired singleFileRequired) {
        pendingFile = singleFileRequired;
        mainHandler.sendEmptyMessage(msgUploadRequest);
    }

    /**
     * 应用表盘的组件位置
     */
    public final void applyPositionIndex(ImageWatchFace imageWatchFace) {
        positionIndex = imageWatchFace.getPositionIndex();
    }
}
