/*
 * Builds a custom watch face and sends it. onCreate reads the dial folder from the intent, turns
 * the colour array into the grid, and resetDial loads the dial's background. Any change (colour
 * click, reset, album or camera picture) updates background or colorIndex and calls mergeDial,
 * which redraws merged and the preview. syncDial compresses merged to PNG and sends it, showing
 * progress and disabling Sync. onResume registers for watch-face status, and onWatchFaceStatus
 * ends the busy state and reports the outcome.
 */
package com.ixtevia.motowatchlite.ui.mywatch.watchcenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yc.pedometer.dial.OnlineDialUtil;
import com.yc.pedometer.dial.WatchFaceInfo;
import com.yc.pedometer.sdk.BleServiceManager;
import com.yc.pedometer.sdk.BluetoothLeService;
import com.yc.pedometer.sdk.DeviceCommander;
import com.yc.pedometer.utils.SPUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

import adapter.ColorGridAdapter;
import app.ble.callback.WatchFaceListener;
import toast.ToastUtils2;

/**
 * 自定义表盘: the dial's own background, or a picture from the album or the camera, with the dial's
 * digits (preview.png of the dial's folder) drawn over it in the colour picked from the grid.
 * Sync sends the merged face to the watch; the watch-face status codes, taken while the dial
 * status is CustomDial, tell the result (2 sent, 3 check failed, 4 too large).
 */
public class CustomDialActivity extends AppCompatActivity implements WatchFaceListener {

    /**
     * Request codes that tell onActivityResult whether an album pick or a camera shot came back.
     */
    private final static int RC_CHOOSE_PHOTO = 0;
    private final static int RC_TAKE_PHOTO = 1;

    public GridView xxListView;
    public TextView dial_select_pic;
    public TextView dial_reset;
    public TextView syncWathch;
    public ProgressBar progressBar;
    public RoundedImageView mergeBitmap;

    /**
     * Folder of the dial's pictures (CustomWatchFragment's dial_path_sd_key); null for the built-in
     * dial, which then starts from a blank background.
     */
    public String dialPath;
    /**
     * Current background: the dial's background.png, a picked picture, or null for a blank one.
     */
    public Bitmap background;
    /**
     * Parsed from R.array.colorall, in the same order as the grid positions.
     */
    public int[] colors;
    /**
     * Index into colors used to tint the digits; a grid click or a reset sets it.
     */
    public int colorIndex = 0;
    public ColorGridAdapter colorAdapter;
    /**
     * Last composed face at the watch's resolution; syncDial sends it.
     */
    public Bitmap merged;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_dial);
        ButterKnife.bind(this);
        // Null when the extra is missing, which gives the blank-background path.
        dialPath = getIntent().getStringExtra("dial_path_sd_key");

        String[] colorNames = getResources().getStringArray(R.array.colorall);
        colors = new int[colorNames.length];
        for (int i = 0; i < colorNames.length; i++) {
            // parseColor throws IllegalArgumentException, so each array entry must be a colour
            // string such as "#FF0000".
            colors[i] = Color.parseColor(colorNames[i]);
        }
        colorAdapter = new ColorGridAdapter(this, colors);
        xxListView.setAdapter(colorAdapter);
        // Selects the colour, highlights its cell, then recomposes the face.
        xxListView.setOnItemClickListener((parent, view, position, id) -> {
            colorIndex = position;
            colorAdapter.setSelectedPosition(position);
            mergeDial();
        });
        // Progress stays hidden until a sync starts.
        progressBar.setVisibility(View.GONE);
        // Must come after colorAdapter is created, since resetDial calls setSelectedPosition on
        // it.
        resetDial();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The watch centre forwards status codes only in RegularDial; this screen takes them in
        // CustomDial.
        BluetoothLeService mBluetoothLeService = BleServiceManager.getInstance(this).getBluetoothLeService();
        // With no service nothing is registered and the dial status is left as it was.
        if (mBluetoothLeService != null) {
            OnlineDialUtil.getInstance().setDialStatus(OnlineDialUtil.DialStatus.CustomDial);
            mBluetoothLeService.setWatchFaceListener(this);
        }
    }

    /**
     * Dispatches by view id; ids not listed are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.dial_select_pic:
                showPicDialog();
                break;
            case R.id.dial_reset:
                resetDial();
                break;
            case R.id.syncWathch:
                syncDial();
                break;
        }
    }

    /**
     * Back to the dial's own background and the first colour.
     */
    public final void resetDial() {
        // decodeFile returns null for a missing or unreadable file, and mergeDial then draws no
        // background.
        background = dialPath == null ? null : BitmapFactory.decodeFile(new File(dialPath, "background.png").getPath());
        colorIndex = 0;
        colorAdapter.setSelectedPosition(0);
        mergeDial();
    }

    /**
     * Draws the background scaled to the watch's screen, then the dial's digits in the picked colour.
     */
    public final void mergeDial() {
        // Width and height must be positive, or createBitmap throws.
        int width = SPUtil.getInstance(this).getResolutionWidth();
        int height = SPUtil.getInstance(this).getResolutionHeight();
        Rect screen = new Rect(0, 0, width, height);
        // A new ARGB_8888 bitmap starts transparent, so with no background only the digits are
        // visible.
        merged = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(merged);
        if (background != null) {
            // A null source rect scales the whole image to the screen without keeping its aspect:
            // a 480x640 photo is stretched onto a 240x280 screen.
            canvas.drawBitmap(background, null, screen, null);
        }
        Bitmap digits = dialPath == null ? null : BitmapFactory.decodeFile(new File(dialPath, "preview.png").getPath());
        if (digits != null) {
            Paint paint = new Paint();
            // SRC_IN keeps each digit pixel's alpha but replaces its colour: an opaque white pixel
            // becomes the picked colour, and transparent pixels stay transparent.
            paint.setColorFilter(new PorterDuffColorFilter(colors[colorIndex], PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(digits, null, screen, paint);
        }
        mergeBitmap.setImageBitmap(merged);
    }

    public final void syncDial() {
        // Returns before anything is compressed or shown.
        if (WatchApplication.getWatchManager().isDisconnectedOrSyncing()) {
            ToastUtils2.show(R.string.disconnected_or_synchronizing);
            return;
        }
        ByteArrayOutputStream bin = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 is ignored.
        merged.compress(Bitmap.CompressFormat.PNG, 100, bin);
        // Stays busy until onWatchFaceStatus reports 2, 3 or 4.
        progressBar.setVisibility(View.VISIBLE);
        syncWathch.setEnabled(false);
        DeviceCommander.getInstance(this).sendBin(bin.toByteArray());
    }

    public final void showPicDialog() {
        PhotoPickerDialog.PhotoPickerDialogBuilder builder = new PhotoPickerDialog.PhotoPickerDialogBuilder(this);
        builder.setAlbumListener((dialog, which) -> {
            // Asks any image picker for a picture from external storage.
            Intent albumIntent = new Intent(Intent.ACTION_PICK, null);
            albumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(albumIntent, RC_CHOOSE_PHOTO);
            dialog.dismiss();
        });
        builder.setPhotoListener((dialog, which) -> {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), RC_TAKE_PHOTO);
            dialog.dismiss();
        });
        builder.setCancelListener((dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel or an empty result keeps the current background.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Bitmap picture = null;
        if (requestCode == RC_CHOOSE_PHOTO && data.getData() != null) {
            // try-with-resources closes the stream; if decoding fails, picture stays null.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                picture = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == RC_TAKE_PHOTO && data.getExtras() != null) {
            // Without an output file the camera hands back a small picture in "data".
            picture = (Bitmap) data.getExtras().get("data");
        }
        // Only a decoded picture replaces the background and triggers a recompose.
        if (picture != null) {
            background = picture;
            mergeDial();
        }
    }

    @Override
    public void onWatchFaceStatus(int flag) {
        // Other dial statuses and codes outside 2 to 4 are ignored, and they leave the busy state
        // as it is.
        if (OnlineDialUtil.getInstance().getDialStatus() != OnlineDialUtil.DialStatus.CustomDial
                || flag < 2 || flag > 4) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        syncWathch.setEnabled(true);
        if (flag == 2) {
            ToastUtils2.show(R.string.send_online_dial_success);
        } else if (flag == 3) {
            ToastUtils2.show(R.string.send_online_dial_crc_fail);
        } else {
            ToastUtils2.show(R.string.send_online_dial_data_too_large);
        }
    }

    /**
     * Face info is ignored on this screen.
     */
    @Override
    public void onWatchFaceInfo(WatchFaceInfo info) {
    }
}
