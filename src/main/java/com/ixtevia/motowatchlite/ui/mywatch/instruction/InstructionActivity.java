/*
 * Builds the view binding, then asks the server for the manual through WatchDataRepository and
 * hands the returned url to BitmapUtil, which loads it into ivInstruction. The request starts only
 * after setContentView, so the binding the callback writes to already exists. A response without
 * data, or a failed request, leaves the image empty.
 */
package com.ixtevia.motowatchlite.ui.mywatch.instruction;

import android.os.Bundle;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivityNew;
import com.ixtevia.motowatchlite.base.BaseEntry;
import com.ixtevia.motowatchlite.base.BaseObserver;
import com.ixtevia.motowatchlite.data.bean.InstructionsBean;
import com.ixtevia.motowatchlite.databinding.ActivityInstructionBinding;
import com.ixtevia.motowatchlite.util.BitmapUtil;
import com.ixtevia.motowatchlite.util.LogUtils;

import app.data.WatchDataRepository;

/**
 * Shows the bound watch's manual: the server names the manual's picture for the watch model and
 * language, and the picture is shown zoomable.
 */
public class InstructionActivity extends BaseActivityNew {
    public static final String TAG = InstructionActivity.class.getSimpleName();
    public ActivityInstructionBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WatchApplication.getInstance().addActivity(this);
        binding = ActivityInstructionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs on every creation, so a recreated screen asks the server again.
        loadInstructions();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WatchApplication.getInstance().removeActivity(this);
    }

    public final void loadInstructions() {
        WatchDataRepository.getInstance().fetchInstructions(this, new BaseObserver<InstructionsBean>(this, "") {
            @Override
            public void onSuccees(BaseEntry<InstructionsBean> value) throws Exception {
                // A null payload leaves the image view as it was laid out.
                if (value.getData() != null) {
                    BitmapUtil.loadBitmap(InstructionActivity.this, value.getData().getUrl(), binding.ivInstruction);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // A failure is only logged under TAG; the user sees no message.
                LogUtils.e(TAG, "instructions not loaded: " + e.getMessage());
            }
        });
    }
}
