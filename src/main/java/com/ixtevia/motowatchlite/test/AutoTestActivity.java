/*
 * Screen with a start button and a result text view. onCreate sets the layout, takes the data
 * access object from WatchDataRepository.getInstance(), binds both views, keeps the activity as
 * its own context and wires the button to startTest.
 */
package com.ixtevia.motowatchlite.test;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevia.motowatchlite.R;

import app.data.WatchDataRepository;
import app.data.WatchDataDao;

public class AutoTestActivity extends AppCompatActivity {

    @BindView(R.id.btn_start)
    public Button mBtnStart;
    @BindView(R.id.tv_result)
    public TextView mTvResult;

    public StringBuilder logBuilder = new StringBuilder();
    public WatchDataDao dataHelper;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_test);

        dataHelper = WatchDataRepository.getInstance();

        // Binding has to come after setContentView because ButterKnife looks the views up by id in
        // the inflated layout. setupListeners has to come after binding because it uses the bound
        // button.
        ButterKnife.bind(this);

        context = this;

        setupListeners();
    }

    private void setupListeners() {
        mBtnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTest();
            }
        });
    }

    private void startTest() {
    }
}
