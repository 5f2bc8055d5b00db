package com.ixtevia.motowatchlite.ui.mywatch.watchcenter;

import android.os.Bundle;
import android.widget.ImageView;

import com.yc.pedometer.dial.PicUtils;

/**
 * The custom dial editor opened from a dial of CustomWatchFragment's grid; ivEffect shows that
 * dial as the grid does.
 */
public class CustomDialOneActivity extends CustomDialActivity {

    public ImageView ivEffect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (dialPath != null) {
            ivEffect.setImageBitmap(PicUtils.getInstance().getDefaultPreviewSDPath(dialPath));
        }
    }
}
