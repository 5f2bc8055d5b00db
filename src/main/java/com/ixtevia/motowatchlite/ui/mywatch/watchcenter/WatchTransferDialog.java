/*
 * Downloads one dial and sends it to the watch, driven by a small state machine. A Sync tap in
 * NotStart or Failed moves to Downloading and starts download on a new thread. That thread streams
 * the bin to disk, posting progress through mainHandler, then posts send, which moves to
 * Transferring and hands the bytes to DeviceCommander. Any error deletes the file and posts
 * showFailed. showState redraws the progress bar and the Sync button from state alone.
 */
package com.ixtevia.motowatchlite.ui.mywatch.watchcenter;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.util.BitmapUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yc.pedometer.sdk.DeviceCommander;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import butterknife.ButterKnife;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 表盘传输: shows an online dial's preview; Sync downloads the dial's bin into
 * "<external files dir>/<dialId>.bin" (the file the watch centre's DialBinLoadTask reads), showing
 * the download's progress, and sends it to the watch. The watch centre closes it once the face is
 * sent; showFailed marks a failed transfer, and Sync then starts over.
 */
public class WatchTransferDialog extends Dialog {

    /**
     * Sync is accepted only in NotStart and Failed.
     */
    public enum TransferState {
        NotStart, Downloading, Transferring, Failed
    }

    /** Hooks of the transfer; the watch centre passes one without any. */
    public interface TransferListener {
    }

    public RoundedImageView ivPic;
    public ProgressBar progressBar;
    public TextView txtSync;
    public RelativeLayout rlBottom;

    public Activity activity;
    public TransferState state;
    public String picUrl;
    public String dialId;
    public String binUrl;
    public TransferListener listener;
    /**
     * Bound to the main looper so the download thread can post view updates.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public WatchTransferDialog(Activity activity, TransferState state, String picUrl, String dialId, String binUrl,
                               TransferListener listener) {
        super(activity);
        this.activity = activity;
        this.state = state;
        this.picUrl = picUrl;
        this.dialId = dialId;
        this.binUrl = binUrl;
        this.listener = listener;
        // Has to come before setContentView, or the window feature request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pic_upgrade);
        ButterKnife.bind(this, getWindow().getDecorView());
        // With max 100 the percent from download is used directly.
        progressBar.setMax(100);
        BitmapUtil.loadBitmap(activity, picUrl, ivPic);
        showState();
    }

    public final File binFile() {
        // For dialId "123", the path is "<external files dir>/123.bin".
        return new File(activity.getExternalFilesDir(null) + "/" + dialId + ".bin");
    }

    public final void showState() {
        // The bar is hidden only before the first start.
        progressBar.setVisibility(state == TransferState.NotStart ? View.INVISIBLE : View.VISIBLE);
        // The button is enabled in exactly the states that onViewClicked accepts.
        txtSync.setEnabled(state == TransferState.NotStart || state == TransferState.Failed);
        switch (state) {
            case Downloading:
            case Transferring:
                txtSync.setText(R.string.syncing);
                break;
            case Failed:
                // A failed transfer starts the bar over from 0 for the next try.
                progressBar.setProgress(0);
                txtSync.setText(R.string.syncWathch);
                break;
            default:
                progressBar.setProgress(0);
                txtSync.setText(R.string.syncWathch);
                break;
        }
    }

    public void showFailed() {
        state = TransferState.Failed;
        showState();
    }

    public void onViewClicked() {
        // Taps during a download or transfer are ignored, so only one download runs at a time.
        if (state != TransferState.NotStart && state != TransferState.Failed) {
            return;
        }
        state = TransferState.Downloading;
        showState();
        // execute blocks, so the download must run off the main thread.
        new Thread(this::download).start();
    }

    /** Runs off the main thread; the views are updated through mainHandler. */
    public final void download() {
        File file = binFile();
        try {
            // Synchronous call; network errors throw into the catch below.
            Response response = new OkHttpClient().newCall(new Request.Builder().url(binUrl).build()).execute();
            ResponseBody body = response.body();
            // A non-2xx status or a missing body closes the body and throws, leading to Failed.
            if (!response.isSuccessful() || body == null) {
                if (body != null) body.close();
                throw new IllegalStateException("HTTP " + response.code());
            }
            // contentLength is -1 when the size is unknown, and then no progress is posted.
            long total = body.contentLength();
            long read = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    read += n;
                    if (total > 0) {
                        // 4096 of 16384 bytes read gives 25.
                        final int percent = (int) (read * 100 / total);
                        mainHandler.post(() -> progressBar.setProgress(percent));
                    }
                }
            }
            // The whole file is read back, then handed to send on the main thread.
            final byte[] bin = Files.readAllBytes(file.toPath());
            mainHandler.post(() -> send(bin));
        } catch (Exception e) {
            e.printStackTrace();
            // Deletes a partial file, so a retry starts from an empty file.
            file.delete();
            mainHandler.post(() -> {
                Toast.makeText(activity, R.string.ota_download_fail, Toast.LENGTH_SHORT).show();
                showFailed();
            });
        }
    }

    public final void send(byte[] bin) {
        // If showFailed ran before this post arrived, state is Failed and nothing is sent.
        if (state != TransferState.Downloading) {
            return;
        }
        state = TransferState.Transferring;
        progressBar.setProgress(100);
        showState();
        DeviceCommander.getInstance(activity).sendBin(bin);
    }
}
