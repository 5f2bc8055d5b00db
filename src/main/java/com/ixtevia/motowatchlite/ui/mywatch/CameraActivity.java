/*
 * Runs a full-screen camera screen on the legacy android.hardware.Camera API. A SurfaceView shows
 * the live preview, and the screen supports tap-to-focus, a three-state flash toggle, switching
 * between cameras, and capture to a JPEG in the public DCIM folder that is then announced to the
 * media scanner. Broadcasts through the application's broadcast manager can start a 3-2-1
 * countdown, which a background thread drives through the main-thread handler until takePhoto
 * fires, or can close the screen. The shared mCamera field is opened in onResume or a surface
 * callback and released when the surface is destroyed. Preview and picture sizes are chosen in
 * initCamera from the screen proportions recorded by initScreenSize.
 */
package com.ixtevia.motowatchlite.ui.mywatch;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.ui.login.BaseTempActivity;
import com.ixtevia.motowatchlite.util.CameraUtil;
import com.ixtevia.motowatchlite.util.LogUtils;

import device.watch.RxHelper;

import io.reactivex.ObservableEmitter;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import toast.ToastUtils2;

/**
 * Registered twice with the preview holder in initSurface, once as this activity and once as an
 * anonymous callback, so every surface event reaches both handlers and each of them may open,
 * start or release mCamera.
 */
@SuppressLint({"HandlerLeak"})
public class CameraActivity extends BaseTempActivity implements SurfaceHolder.Callback {

    // Flash states stored in flashMode; the flash button cycles OFF, TORCH, AUTO and back to OFF.
    private static final int FLASH_OFF = 0;

    private static final int FLASH_TORCH = 1;

    private static final int FLASH_AUTO = 2;

    // Null until openCamera succeeds, and again after releaseCamera or the anonymous
    // surfaceDestroyed callback; most camera methods read this field rather than a parameter.
    public Camera mCamera;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.img_camera)
    public ImageView ivCamera;
    @BindView(R.id.camera_flash)
    public ImageView ivFlash;
    @BindView(R.id.camera_switch)
    public ImageView ivSwitch;

    // Index passed to Camera.open; switchCamera advances it modulo the device's camera count, and
    // while it is 1 the flash button only shows a toast.
    public int cameraId = 0;
    @BindView(R.id.tv_timer)
    public TextView mTvTimer;

    public SurfaceHolder mHolder;
    @BindView(R.id.surfaceView)
    public SurfaceView svContent;

    public CameraUtil cameraUtil;
    @BindView(R.id.root)
    public FrameLayout root;

    // Set true once startPreview has started the preview and false as soon as a picture arrives in
    // takePhoto's callback.
    public boolean previewing = true;

    public int screenWidth;

    public int screenHeight;

    // Starts at construction time, so the three-second throttle in takePhoto also blocks captures
    // during the first three seconds after the activity is created.
    public long lastPhotoTime = System.currentTimeMillis();

    public int flashMode = FLASH_OFF;

    // Filled by initCamera from choosePreviewSize; adjustPreviewLayout uses its width-to-height
    // proportion to set the SurfaceView height.
    public Camera.Size previewSize;

    // Filled by initCamera from choosePictureSize; takePhoto uses its proportion to scale the
    // saved bitmap.
    public Camera.Size pictureSize;

    public CameraReceiver receiver;

    public CameraFocusView focusView;

    // Countdown step read and decremented by updateCountdown; startCountdown resets it to 4 so the
    // timer shows 3, 2, 1 before capturing.
    public int countdown = 4;

    // Generation number of the running countdown; each auto-capture broadcast bumps it, and a
    // countdown thread stops once the value it captured no longer matches.
    public int countdownId = 0;

    // Gate for auto-capture broadcasts: cleared when a countdown starts and set again on the
    // countdown's final tick, so broadcasts arriving mid-countdown are ignored.
    public boolean autoCapture = true;

    public int focusViewWidth = 480;

    public int focusViewHeight = 800;

    public int defaultWidth = 480;

    public int defaultHeight = 800;

    // Created on the thread that builds the activity, so message 10 from the countdown thread runs
    // updateCountdown on that thread and the background thread never touches views itself.
    public Handler handler = new Handler(new Handler.Callback() {

        @Override // android.os.Handler.Callback
        public boolean handleMessage(Message message) {
            if (message.what == 10) {
                updateCountdown();
            }
            return true;
        }
    });

    // Listens on the application's broadcast manager (see registerCameraReceiver) and is
    // unregistered in onDestroy.
    public class CameraReceiver extends BroadcastReceiver {
        public CameraReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals("msg_take_photo_auto") && autoCapture) {
                LogUtils.e("CameraActivity", "开始自动拍照 start()");
                // Bumped before starting so that any countdown thread still running from an
                // earlier broadcast exits at its next check.
                countdownId++;
                startCountdown();
                autoCapture = false;
            }
            // Closing is honoured whether or not a countdown is running.
            if (intent.getAction() != null && intent.getAction().equals("msg_close_photo")) {
                CameraActivity.this.finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Paired with onSyncEnd in onDestroy.
        WatchApplication.getInstance().onSyncStart();

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // The full-screen window flag hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_camera);

        // Must come before any use of root, svContent or the other bound views below.
        ButterKnife.bind(this);

        // Added after inflation, so the focus indicator is the last child of root and is drawn
        // above the preview.
        CameraFocusView cameraFocusView = new CameraFocusView(CameraActivity.this);
        focusView = cameraFocusView;
        cameraFocusView.setMinimumWidth(focusViewWidth);
        focusView.setMinimumHeight(focusViewHeight);
        root.addView(focusView);
        // initScreenSize runs after initSurface, but surface callbacks do not arrive until after
        // onCreate returns, so cameraUtil and the screen size are set before any startPreview
        // call.
        initSurface();
        initScreenSize();
        registerCameraReceiver();
    }

    // Limits i to [min, max]; for example clamp(1200, -1000, 1000) gives 1000 and clamp(-1300,
    // -1000, 1000) gives -1000.
    public int clamp(int i, int min, int max) {
        if (i > max) {
            return max;
        }
        return i < min ? min : i;
    }

    // Single handler for the four bound buttons, dispatched on the clicked view's id.
    @OnClick({R.id.img_camera, R.id.camera_flash, R.id.camera_switch, R.id.iv_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                return;
            case R.id.camera_flash:
            {
                // The toast asks the user to switch to the rear camera; the flash state is left
                // unchanged.
                if (cameraId == 1) {
                    ToastUtils2.show("请切换到后置摄像头");
                    return;
                }
                Camera.Parameters parameters = mCamera.getParameters();
                // Each press moves to the next state and applies it immediately, so the torch
                // lights up while previewing; an unexpected flashMode value does nothing.
                switch (flashMode) {
                    case FLASH_OFF:
                        flashMode = FLASH_TORCH;
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        mCamera.setParameters(parameters);
                        return;
                    case FLASH_TORCH:
                        flashMode = FLASH_AUTO;
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                        mCamera.setParameters(parameters);
                        return;
                    case FLASH_AUTO:
                        flashMode = FLASH_OFF;
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        mCamera.setParameters(parameters);
                        return;
                    default:
                        return;
                }
            }
            case R.id.img_camera:
                /**
                 * 拍照
                 */
                switch (flashMode) {
                    // The stored flash state is reapplied through cameraUtil right before capture,
                    // so the camera's flash matches flashMode even after the parameters were
                    // rebuilt by initCamera.
                    case FLASH_OFF:
                        cameraUtil.turnLightOff(mCamera);
                        break;
                    case FLASH_TORCH:
                        cameraUtil.turnLightOn(mCamera);
                        break;
                    case FLASH_AUTO:
                        cameraUtil.turnLightAuto(mCamera);
                        break;
                }
                takePhoto();
                return;
            case R.id.camera_switch:
                switchCamera();
                return;
            default:
                return;
        }
    }

    // Maps a touch to focus and metering areas, starts an autofocus pass and shows the focus
    // indicator at the touch point; on focus success initCamera rebuilds the parameters and
    // restarts the preview.
    public void focusOnTouch(MotionEvent motionEvent) {
        int[] iArr = new int[2];
        root.getLocationOnScreen(iArr);
        // Root's screen bounds from getLocationOnScreen are used because getRawX and getRawY are
        // screen coordinates; the focus box is 200×200 screen pixels around the touch.
        Rect calculateFocusArea = calculateFocusArea(200, 200, 1.0f, motionEvent.getRawX(), motionEvent.getRawY(), iArr[0], iArr[0] + root.getWidth(), iArr[1], iArr[1] + root.getHeight());
        // Metering uses the same centre with a 1.5 scale, giving a 300×300 pixel box.
        Rect calculateFocusArea2 = calculateFocusArea(200, 200, 1.5f, motionEvent.getRawX(), motionEvent.getRawY(), iArr[0], iArr[0] + root.getWidth(), iArr[1], iArr[1] + root.getHeight());
        Camera.Parameters parameters = mCamera.getParameters();
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        // Areas are set only when the device reports support; the weight of 1000 is the single
        // area's weight.
        if (parameters.getMaxNumFocusAreas() > 0) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new Camera.Area(calculateFocusArea, 1000));
            parameters.setFocusAreas(arrayList);
        }
        if (parameters.getMaxNumMeteringAreas() > 0) {
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add(new Camera.Area(calculateFocusArea2, 1000));
            parameters.setMeteringAreas(arrayList2);
        }
        try {
            mCamera.setParameters(parameters);
            // Exceptions from setParameters or autoFocus are printed and ignored, so a rejected
            // area still lets the indicator below be shown.
            mCamera.autoFocus(new Camera.AutoFocusCallback() {

                @Override // android.hardware.Camera.AutoFocusCallback
                public void onAutoFocus(boolean z, Camera camera) {
                    if (z) {
                        initCamera();
                        camera.cancelAutoFocus();
                        LogUtils.e("wsfphototo", "2");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getX and getY are relative to the touched view, matching the focus view's coordinates,
        // unlike the raw values used for the camera areas.
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        if (focusView != null) {
            focusView.focusX = x;
            focusView.focusY = y;
            focusView.showFocus();
        }
    }

    // Covers both actions with one receiver; the matching unregister is in onDestroy.
    public final void registerCameraReceiver() {
        this.receiver = new CameraReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("msg_take_photo_auto");
        intentFilter.addAction("msg_close_photo");
        WatchApplication.getInstance().getBroadcastManager().registerReceiver(this.receiver, intentFilter);
    }

    // Captures a JPEG, orients and scales it, writes it to DCIM, then restarts the preview and
    // triggers a media scan; the preview restart is needed because the camera stops previewing
    // after takePicture.
    public final void takePhoto() {
        // Integer division means at least 3000 ms must have passed: 2999 ms gives 2 and the call
        // is ignored without feedback, while 3000 ms gives 3.
        if ((System.currentTimeMillis() - this.lastPhotoTime) / 1000 >= 3) {
            this.lastPhotoTime = System.currentTimeMillis();
            if (mCamera != null) {
                mCamera.takePicture(null, null, new Camera.PictureCallback() {

                    @Override // android.hardware.Camera.PictureCallback
                    public void onPictureTaken(final byte[] data, Camera camera) {
                        previewing = false;
                        RxHelper.fromSourceSingle(new RxHelper.Source<File>() {

                            public void subscribe(ObservableEmitter<File> emitter) {
                                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(data, 0, data.length);
                                // The width is fixed to screenWidth and the height keeps the
                                // picture's long-to-short proportion; for example screenWidth 1080
                                // with a 4000×3000 picture gives 1080×1440.
                                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(cameraUtil.setTakePicktrueOrientation(cameraId, decodeByteArray), screenWidth, screenWidth * pictureSize.width / pictureSize.height, true);
                                String strDate = System.currentTimeMillis() + ".jpg";
                                createScaledBitmap = rotateBitmap(createScaledBitmap, 0);

                                // Named by the current time in milliseconds, so two saves in the
                                // same millisecond would share a name, which the throttle above
                                // prevents.
                                File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), strDate);
                                FileOutputStream fileOutputStream = null;
                                boolean written = false;
                                try {
                                    fileOutputStream = new FileOutputStream(file2);
                                    createScaledBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                                    fileOutputStream.flush();
                                    written = true;
                                    LogUtils.e("CameraActivity", "f=" + file2.getAbsolutePath() + "f.name=" + file2.getName());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // A write failure goes to the error consumer, which shows the
                                    // save-failed toast; onNext is then skipped because written
                                    // stays false.
                                    emitter.onError(e);
                                } finally {
                                    if (fileOutputStream != null) {
                                        try {
                                            fileOutputStream.close();
                                        } catch (IOException e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                    // Emitted from finally, only once the file was written.
                                    if (written) {
                                        emitter.onNext(file2);
                                    }
                                }
                            }
                        }).subscribe(new Consumer<File>() {

                            public void accept(File file) throws Exception {
                                // Runs only after a successful write and restarts the preview that
                                // takePicture stopped.
                                mCamera.startPreview();
                                ToastUtils2.show(getResources().getString(R.string.save_scuccess));

                                // 扫描相册
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                Uri uri = Uri.fromFile(file);
                                intent.setData(uri);
                                // The media scanner broadcast makes the new file visible to
                                // gallery apps without waiting for a full rescan.
                                CameraActivity.this.sendBroadcast(intent);
                            }
                        }, new Consumer<Throwable>() {

                            public void accept(Throwable th) throws Exception {
                                LogUtils.e("CameraActivity", "save photo failed: " + th);
                                ToastUtils2.show(getResources().getString(R.string.save_failed));
                            }
                        });
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        // The matching onSyncEnd must run exactly once per onCreate; nulling receiver keeps a
        // repeated call from unregistering twice.
        super.onDestroy();
        WatchApplication.getInstance().onSyncEnd();
        if (this.receiver != null) {
            WatchApplication.getInstance().getBroadcastManager().unregisterReceiver(this.receiver);
            this.receiver = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only opens a camera when none is held, so returning to the screen after surfaceDestroyed
        // released it reopens it; startPreview finishes the activity if opening failed.
        if (mCamera == null) {
            this.mCamera = openCamera(this.cameraId);
            if (mHolder != null) {
                startPreview(mCamera, mHolder);

                // Paired with exitCameraMode in onStop; camera mode is entered only on this path,
                // not when the surface callbacks open the camera.
                WatchApplication.getWatchManager().enterCameraMode();
            }
        }
    }

    @Override
    public void onStop() {
        WatchApplication.getWatchManager().exitCameraMode();
        super.onStop();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Uses whatever camera is currently held; if mCamera is null here, startPreview finishes
        // the activity.
        startPreview(mCamera, surfaceHolder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        // Preview is stopped first because startPreview changes the preview size through
        // initCamera, which the camera rejects while previewing.
        if (this.mCamera != null) {
            this.mCamera.stopPreview();
        }
        startPreview(mCamera, surfaceHolder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // The anonymous callback also releases on this event; releaseCamera nulls the field, so
        // the second handler sees null and skips the release.
        releaseCamera();
    }

    // Detaches the preview callback and stops preview before release; the field is nulled so other
    // paths reopen instead of using a released camera.
    public final void releaseCamera() {
        if (this.mCamera != null) {
            this.mCamera.setPreviewCallback(null);
            this.mCamera.stopPreview();
            this.mCamera.release();
            this.mCamera = null;
        }
    }

    // Build.VERSION.SDK is a string and is parsed here; API level 8 and later rotates the preview
    // display by 90 degrees, while older levels set the output rotation instead.
    public final void setCameraOrientation(Camera.Parameters parameters, Camera camera) {
        if (Integer.parseInt(Build.VERSION.SDK) >= 8) {
            setDisplayOrientation(camera, 90);
        } else {
            parameters.setRotation(90);
        }
    }

    // Looks up setDisplayOrientation reflectively; any failure, including a missing method, is
    // logged and the orientation is left as is.
    public final void setDisplayOrientation(Camera camera, int i) {
        try {
            Method declaredMethod = camera.getClass().getMethod("setDisplayOrientation", Integer.TYPE);
            if (declaredMethod != null) {
                declaredMethod.invoke(camera, Integer.valueOf(i));
            }
        } catch (Exception unused) {
            LogUtils.e("Came_e", "图像出错");
        }
    }

    // Returns null when the camera cannot be opened. startPreview then finishes the activity.
    public final Camera openCamera(int i) {
        Camera camera = null;
        try {
            camera = Camera.open(i);
        } catch (Exception e) {
            LogUtils.e("CameraActivity", "getCamera: " + e);
        }
        return camera;
    }

    // initCamera picks previewSize first; the view is then sized screenWidth wide and screenWidth
    // × previewSize.width / previewSize.height tall, e.g. 1080 wide with a 1920×1080 preview gives
    // 1920 tall.
    public final void adjustPreviewLayout(Camera camera) {
        FrameLayout.LayoutParams layoutParams;
        initCamera();
        layoutParams = new FrameLayout.LayoutParams(this.screenWidth, this.screenWidth * this.previewSize.width / this.previewSize.height);
        this.svContent.setLayoutParams(layoutParams);
    }

    // With a null camera the activity finishes, because openCamera returns null when the camera
    // cannot be opened; an IOException from setPreviewDisplay is only printed, leaving preview
    // stopped.
    public final void startPreview(Camera camera, SurfaceHolder surfaceHolder) {
        try {
            if (camera == null) {
                finish();
                return;
            }
            // Layout sizing runs initCamera on mCamera before the display is attached, so sizes
            // are chosen before this call starts the preview again.
            adjustPreviewLayout(camera);
            camera.setPreviewDisplay(surfaceHolder);
            cameraUtil.setCameraDisplayOrientation(this, cameraId, camera);
            camera.startPreview();
            this.previewing = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Picks the largest supported picture size whose short-side-to-long-side ratio is within 0.15
    // of screenWidth/screenHeight, falling back to the camera's current picture size.
    public final Camera.Size choosePictureSize() {
        Camera.Size size;
        Camera.Parameters parameters = this.mCamera.getParameters();
        List<Camera.Size> supportedPictureSizes = parameters.getSupportedPictureSizes();
        for (Camera.Size size2 : supportedPictureSizes) {
            int i = size2.width;
            int i2 = size2.height;
        }
        Camera.Size pictureSize = parameters.getPictureSize();
        ArrayList arrayList = new ArrayList(supportedPictureSizes);
        // The comparator orders by pixel area, largest first, so index 0 after filtering is the
        // biggest match.
        Collections.sort(arrayList, new Comparator<Camera.Size>() {

            @Override // java.util.Comparator
            public int compare(Camera.Size size, Camera.Size size2) {
                int i = size.height * size.width;
                int i2 = size2.height * size2.width;
                if (i2 < i) {
                    return -1;
                }
                return i2 > i ? 1 : 0;
            }
        });
        double d = ((double) this.screenWidth) / ((double) this.screenHeight);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Camera.Size size3 = (Camera.Size) it.next();
            int i3 = size3.width;
            int i4 = size3.height;
            boolean z = i3 > i4;
            // shorter side over longer side
            int i5 = z ? i4 : i3;
            if (!z) {
                i3 = i4;
            }
            // Example for a 1080×1920 screen (ratio 0.5625): 4000×3000 gives 0.75, off by 0.1875,
            // and is removed, while 3840×2160 gives 0.5625 and is kept.
            if (Math.abs((((double) i5) / ((double) i3)) - d) > 0.15d) {
                it.remove();
            }
        }
        if (!arrayList.isEmpty()) {
            size = (Camera.Size) arrayList.get(0);
        } else {
            size = pictureSize;
        }
        return size;
    }

    // Like choosePictureSize but for the preview: sizes under 153600 pixels are dropped, a size
    // exactly matching the screen is returned at once, otherwise the largest ratio match,
    // otherwise the current preview size.
    public final Camera.Size choosePreviewSize() {
        Camera.Size size;
        Camera.Parameters parameters = this.mCamera.getParameters();
        Camera.Size previewSize = parameters.getPreviewSize();
        List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
        // A null supported list returns the current preview size unchanged.
        if (supportedPreviewSizes == null) {
            return previewSize;
        }
        ArrayList<Camera.Size> arrayList = new ArrayList<>(supportedPreviewSizes);
        Collections.sort(arrayList, new Comparator<Camera.Size>() {

            @Override // java.util.Comparator
            public int compare(Camera.Size size, Camera.Size size2) {
                int i = size.height * size.width;
                int i2 = size2.height * size2.width;
                if (i2 < i) {
                    return -1;
                }
                return i2 > i ? 1 : 0;
            }
        });
        for (Camera.Size size2 : arrayList) {
            int i = size2.width;
            int i2 = size2.height;
        }
        double d = ((double) this.screenWidth) / ((double) this.screenHeight);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Camera.Size size3 = (Camera.Size) it.next();
            int i3 = size3.width;
            int i4 = size3.height;
            // Area check first; for example 320×240 has 76800 pixels and is removed before any
            // ratio test.
            if (i3 * i4 < 153600) {
                it.remove();
            } else {
                boolean z = i3 > i4;
                // shorter side over longer side
                int i5 = z ? i4 : i3;
                if (!z) {
                    i3 = i4;
                }
                if (Math.abs((((double) i5) / ((double) i3)) - d) > 0.15d) {
                    it.remove();
                } else if (i5 == this.screenWidth && i3 == this.screenHeight) {
                    return size3;
                }
            }
        }
        if (!arrayList.isEmpty()) {
            size = (Camera.Size) arrayList.get(0);
        } else {
            size = previewSize;
        }
        return size;
    }

    // Releases before reopening, because the next Camera.open would fail while this camera is
    // still held.
    public void switchCamera() {
        releaseCamera();
        // With two cameras, index 0 becomes 1 and 1 becomes 0.
        this.cameraId = (this.cameraId + 1) % Camera.getNumberOfCameras();
        this.mCamera = openCamera(this.cameraId);
        if (this.mHolder != null) {
            startPreview(this.mCamera, this.mHolder);
        }
    }

    // Also fetches the CameraUtil instance, which startPreview and takePhoto rely on.
    public void initScreenSize() {
        this.cameraUtil = CameraUtil.getInstance();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
    }

    // Applies the chosen sizes, JPEG output, autofocus when supported and the orientation, then
    // restarts the preview; it does nothing while no camera is open.
    public void initCamera() {
        LogUtils.e("wsffffcamera", "initCamera");
        if (this.mCamera != null) {
            Camera.Parameters parameters = this.mCamera.getParameters();
            this.previewSize = choosePreviewSize();
            this.pictureSize = choosePictureSize();
            if (this.pictureSize != null) {
                parameters.setPictureSize(this.pictureSize.width, this.pictureSize.height);
            }
            if (this.previewSize != null) {
                parameters.setPreviewSize(this.previewSize.width, this.previewSize.height);
            }
            LogUtils.e("CameraActivity", "adapterSize.width=" + this.pictureSize.width + "height" + "=" + this.pictureSize.height);
            LogUtils.e("CameraActivity", "mPreviewSize.width=" + this.previewSize.width + "height" + "=" + this.previewSize.height);
            parameters.setPictureFormat(ImageFormat.JPEG);
            // Focus mode is applied at once when supported, and again with the remaining settings
            // below.
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                LogUtils.e("wsfphototo", "2");
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                this.mCamera.setParameters(parameters);
            }
            setCameraOrientation(parameters, this.mCamera);
            this.mCamera.setParameters(parameters);
            this.mCamera.startPreview();
        }
    }

    public void initSurface() {
        this.mHolder = this.svContent.getHolder();
        this.mHolder.addCallback(this);
        this.mHolder = this.svContent.getHolder();
        this.mHolder.setType(3);
        // Keeps the screen awake while the preview surface is shown.
        this.mHolder.setKeepScreenOn(true);
        this.svContent.setFocusable(true);
        this.svContent.setBackgroundColor(40);
        // Second surface callback: on creation it opens a camera only if none is held, on change
        // it runs an autofocus pass, and on destruction it releases the camera and clears the
        // field.
        this.mHolder.addCallback(new SurfaceHolder.Callback() {

            @Override // android.view.SurfaceHolder.Callback
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                if (mCamera == null) {
                    mCamera = openCamera(cameraId);
                    if (mCamera == null) {
                        finish();
                        return;
                    }
                    try {
                        mCamera.setPreviewDisplay(mHolder);
                        initCamera();
                        mCamera.startPreview();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override // android.view.SurfaceHolder.Callback
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                if (mCamera != null) {
                    mCamera.stopPreview();
                    mCamera.release();
                }
                mCamera = null;
            }

            @Override // android.view.SurfaceHolder.Callback
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                if (mCamera == null) {
                    return;
                }
                // A successful focus pass rebuilds parameters through initCamera and cancels
                // autofocus so later focus requests start fresh.
                mCamera.autoFocus(new Camera.AutoFocusCallback() {

                    @Override // android.hardware.Camera.AutoFocusCallback
                    public void onAutoFocus(boolean z, Camera camera) {
                        if (z) {
                            initCamera();
                            camera.cancelAutoFocus();
                            LogUtils.e("wsfphototo", "1");
                        }
                    }
                });
            }
        });
        // Every touch on the preview calls focusOnTouch; returning false leaves the event
        // unconsumed.
        this.svContent.setOnTouchListener(new View.OnTouchListener() {

            @Override // android.view.View.OnTouchListener
            public boolean onTouch(View view, MotionEvent motionEvent) {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                focusOnTouch(motionEvent);
                return false;
            }
        });
    }

    // Converts a box of i×i2 pixels scaled by f, placed at (x, y) within the screen rectangle
    // left..right, top..bottom, into the camera's -1000..1000 area space, clamping each edge.
    public Rect calculateFocusArea(int i, int i2, float f, float x, float y, int left, int right, int top, int bottom) {
        int i5 = (int) (((float) i) * f);
        int i6 = (int) (((float) i2) * f);
        int i7 = (left + right) / 2;
        int i8 = (top + bottom) / 2;
        // Pixels per camera unit; the camera space spans 2000 units along each axis.
        double d = ((double) (right - left)) / 2000.0d;
        double d2 = ((double) (bottom - top)) / 2000.0d;
        int clamp = clamp((int) (((x - ((float) (i5 / 2))) - ((float) i7)) / d), -1000, 1000);
        int clamp2 = clamp((int) (((y - ((float) (i6 / 2))) - ((float) i8)) / d2), -1000, 1000);
        // Trace: root at 0,0 sized 1080×1920, tap at 540,960, f 1.0: d 0.54 and d2 0.96 give left
        // -185, top -104, right 185 and bottom 104; near a screen edge clamping shrinks the box.
        return new Rect(clamp, clamp2, clamp((int) (((double) clamp) + ((double) i5 / d)), -1000, 1000), clamp((int) (((double) clamp2) + ((double) i6 / d2)), -1000, 1000));
    }

    // The thread captures the current countdownId, sends message 10 up to five times one second
    // apart, and stops early when a newer countdown has replaced it.
    public final void startCountdown() {
        this.countdown = 4;
        final int id = this.countdownId;
        new Thread(new Runnable() {

            public void run() {
                // Five ticks cover 4, 3, 2, 1 and the final 0 tick that re-enables auto-capture.
                for (int i = 0; i < 5; i++) {
                    try {
                        // stop when a newer countdown has been started
                        if (id != CameraActivity.this.countdownId) {
                            return;
                        }
                        CameraActivity.this.handler.sendEmptyMessage(10);
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    // Runs on the handler's thread once per tick: 4, 3 and 2 show 3, 2 and 1, tick 1 hides the
    // timer and calls takePhoto, tick 0 re-arms autoCapture.
    public void updateCountdown() {
        LogUtils.e("CameraActivity", "startAnimatior=" + this.countdown);
        mTvTimer.setVisibility(this.countdown == 0 ? View.GONE : View.VISIBLE);
        switch (this.countdown) {
            case 0:
                mTvTimer.setVisibility(View.GONE);
                autoCapture = true;
                break;
            case 1:
                this.countdown = 0;
                mTvTimer.setVisibility(View.GONE);
                LogUtils.e("CameraActivity", "开始自动拍照");
                takePhoto();
                break;
            case 2:
                this.countdown = 1;
                mTvTimer.setText("1");
                break;
            case 3:
                this.countdown = 2;
                mTvTimer.setText("2");
                break;
            case 4:
                this.countdown = 3;
                mTvTimer.setText("3");
                break;
            default:
                break;
        }
    }

    // Returns a rotated copy of origin; on OutOfMemoryError, or if createBitmap returns origin
    // itself, origin is returned unchanged.
    public static Bitmap rotateBitmap(Bitmap origin, int degrees) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        } catch (OutOfMemoryError ignored) {
        }
        if (bitmap == null) {
            bitmap = origin;
        }
        // Recycles the source only when a new bitmap replaced it, so the returned bitmap is never
        // recycled here.
        if (origin != bitmap) {
            origin.recycle();
        }
        return bitmap;
    }
}
