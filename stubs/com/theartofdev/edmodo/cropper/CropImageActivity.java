package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the cropper's CropImageActivity. It shows no crop window: it takes the largest
 * centred part of the source with the requested aspect ratio, scales it as the size options say,
 * writes it to the cache folder as JPEG and returns its file Uri (or the error) to the caller.
 */
public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        try {
            result.putExtra(CropImage.EXTRA_RESULT, crop(getIntent()));
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            result.putExtra(CropImage.EXTRA_ERROR, e);
            // An error also comes back as RESULT_OK, with the exception in the extra, while the
            // library's activity returns its own error result code.
            setResult(RESULT_OK, result);
        }
        finish();
    }

    private Uri crop(Intent intent) throws Exception {
        Uri source = intent.getParcelableExtra(CropImage.EXTRA_SOURCE);
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IllegalArgumentException("Not an image: " + source);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int aspectX = intent.getIntExtra(CropImage.EXTRA_ASPECT_X, 0);
        int aspectY = intent.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0);
        if (aspectX > 0 && aspectY > 0) {
            if ((long) width * aspectY > (long) height * aspectX) {
                width = Math.max(1, height * aspectX / aspectY);
            } else {
                height = Math.max(1, width * aspectY / aspectX);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);

        int requestedWidth = intent.getIntExtra(CropImage.EXTRA_WIDTH, 0);
        int requestedHeight = intent.getIntExtra(CropImage.EXTRA_HEIGHT, 0);
        String options = intent.getStringExtra(CropImage.EXTRA_SIZE_OPTIONS);
        if (requestedWidth > 0 && requestedHeight > 0 && options != null) {
            if (CropImageView.RequestSizeOptions.RESIZE_EXACT.name().equals(options)) {
                cropped = Bitmap.createScaledBitmap(cropped, requestedWidth, requestedHeight, true);
            } else if (CropImageView.RequestSizeOptions.RESIZE_INSIDE.name().equals(options)
                    && (width > requestedWidth || height > requestedHeight)) {
                float scale = Math.min(requestedWidth / (float) width, requestedHeight / (float) height);
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
            }
        }
        // One fixed name, so each crop overwrites the last one; the library creates a new
        // temporary file in the cache folder for each crop.
        File out = new File(getCacheDir(), "cropped.jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 95, os);
        }
        return Uri.fromFile(out);
    }
}
