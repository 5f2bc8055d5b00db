package com.ixtevia.motowatchlite.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import avatar.AvatarImage;

/**
 * The avatar picker of the account screen. Tapping the avatar row opens the phone's picture
 * picker; the picked picture is cut to a centred square, saved as "<user id>wantjoin.jpg" in the
 * app's external "image/*" folder (where the home screens read it), marked in the
 * "wantjoin_icon_path" preference, and shown round in the avatar view.
 */
public class ImageUtils {
    public static final String TAG = ImageUtils.class.getSimpleName();
    public static final int REQUEST_PICK_IMAGE = 0x301;
    /** Longest side of the saved picture, in pixels. */
    public static final int AVATAR_SIZE = 400;

    public Fragment fragment;
    public ImageView iconView;
    public Bitmap avatarBitmap;
    public Drawable avatarDrawable;

    /**
     * bitmap and drawable are the avatar shown now, both null when there is none.
     */
    public ImageUtils(Fragment fragment, ImageView iconView, LinearLayout iconLayout, Bitmap bitmap, Drawable drawable) {
        this.fragment = fragment;
        this.iconView = iconView;
        this.avatarBitmap = bitmap;
        this.avatarDrawable = drawable;
        iconLayout.setOnClickListener(v -> pickImage());
    }

    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        try {
            Bitmap bitmap = cropSquare(decode(context, data.getData()));
            String folder = context.getExternalFilesDir("image/*") != null ? "image/*" : "";
            File file = new File(context.getExternalFilesDir(folder), OkUtils.getPreUserId() + "wantjoin.jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            SPUtils.getInstance().put("wantjoin_icon_path", file.getAbsolutePath());
            avatarBitmap = bitmap;
            avatarDrawable = AvatarImage.toCircleImage(context, bitmap);
            iconView.setImageDrawable(avatarDrawable);
        } catch (Exception e) {
            LogUtils.e(TAG, "avatar not saved: " + e.getMessage());
        }
    }

    /**
     * Decodes the picture at uri, skipping pixels so its shorter side stays at least
     * AVATAR_SIZE.
     */
    private Bitmap decode(Context context, Uri uri) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sampleSize = 1;
        while (Math.min(options.outWidth, options.outHeight) / (sampleSize * 2) >= AVATAR_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                throw new IllegalArgumentException("not a picture: " + uri);
            }
            return bitmap;
        }
    }

    private Bitmap cropSquare(Bitmap bitmap) {
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        if (side > AVATAR_SIZE) {
            square = Bitmap.createScaledBitmap(square, AVATAR_SIZE, AVATAR_SIZE, true);
        }
        return square;
    }
}
