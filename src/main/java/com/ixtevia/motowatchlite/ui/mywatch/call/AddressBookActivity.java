/*
 * Shows a simple address book screen that sets its own layout and title. It offers a back button
 * that closes the screen and an open button that launches contact selection and then closes this
 * screen.
 */
package com.ixtevia.motowatchlite.ui.mywatch.call;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

import statusbar.StatusBarHelper;

public class AddressBookActivity extends BaseActivity {

    @Override
    public BaseFragment createFragment(Intent intent) {
        // No fragment is supplied; the layout is set directly in onCreate.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_address_book);
        StatusBarHelper.init(this);
        TextView mTitle = findViewById(R.id.tv_title);
        mTitle.setText(R.string.address_book);
        findViewById(R.id.ll_back).setOnClickListener(v -> onBackClicked(v));
        findViewById(R.id.open).setOnClickListener(v -> openContacts(v));

    }


    private void openContacts(View v) {
        // Launched with request code 100. This activity then finishes, so pressing back from the
        // picker does not return here.
        SelectContactsActivity.start2(this, 100);
        finish();
    }

    private void onBackClicked(View v) {
        finish();
    }
}
