/*
 * Shows a static Bluetooth call tip screen whose only action is a back button that closes it.
 */
package com.ixtevia.motowatchlite.ui.mywatch.call;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

public class BluetoothCallTipActivity extends BaseActivity {

    @Override
    public BaseFragment createFragment(Intent intent) {
        // No fragment is supplied; the content view is set in onCreate instead.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_call_tip);
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
