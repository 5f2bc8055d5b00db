/*
 * Lets the user pick an hour, minute and second on three wheels and passes them as strings to
 * WatchDialogs.adjustTime. initViews creates the presenter, then fills the wheels, then attaches
 * the listeners. Each wheel selection writes a zero-padded value into its matching TextView. The
 * start button reads those TextViews rather than the wheels, so the sent values are whatever text
 * the labels hold when it is pressed.
 */
package com.ixtevia.motowatchlite.ui.mywatch.correntiontime;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.widget.wheelview.WheelView;

import app.watch.dialog.WatchDialogs;

import java.util.Locale;

import wheel.NumericWheelAdapter;
import wheel.OnItemSelectedListener;

public class CorrectionTimeFragment extends BaseFragment {
    public static final String TAG = CorrectionTimeFragment.class.getSimpleName();

    @BindView(R.id.hour)
    public WheelView mHour;
    @BindView(R.id.minute)
    public WheelView mMinute;
    @BindView(R.id.second)
    public WheelView mSecond;

    @BindView(R.id.tv_hour)
    public TextView mTvHour;
    @BindView(R.id.tv_minute)
    public TextView mTvMinute;
    @BindView(R.id.tv_second)
    public TextView mTvSecond;

    @BindView(R.id.tv_title)
    public TextView mTitle;

    @BindView(R.id.ll_back)
    public RelativeLayout mBack;

    @BindView(R.id.btnStart)
    public Button mBtnStart;

    /**
     * Stays null until initViews runs. It is only read by the start button's handler.
     */
    public WatchDialogs presenter;

    @Nullable
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_correction_time, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Created before the listeners are attached, so a click on the start button finds the
        // presenter already set.
        presenter = new WatchDialogs(getBaseActivity());
        setupWheels();
        setListeners();
    }

    public final void setupWheels() {
        mTitle.setText(getResources().getString(R.string.watch_corrention_time));
        // The hour wheel runs from 1 to 12, while the minute and second wheels run from 0 to 59.
        mHour.setAdapter(new NumericWheelAdapter(1, 12));
        mMinute.setAdapter(new NumericWheelAdapter(0, 59));
        mSecond.setAdapter(new NumericWheelAdapter(0, 59));

        // setCurrentItem takes an index, not a value. Hour index 9 on a wheel that starts at 1
        // shows 10, minute index 10 shows 10, and second index 15 shows 15. These are set before
        // setListeners attaches the selection listeners.
        mHour.setCurrentItem(9);
        mMinute.setCurrentItem(10);
        mSecond.setCurrentItem(15);

        mHour.setTextSize(24);
        mMinute.setTextSize(24);
        mSecond.setTextSize(24);
    }

    public final void setListeners() {

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        mBtnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The values are read as strings from the labels, with no parsing or range check
                // here.
                String hour = mTvHour.getText().toString();
                String minute = mTvMinute.getText().toString();
                String second = mTvSecond.getText().toString();

                presenter.adjustTime(hour, minute, second);
            }
        });

        mHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The hour index is offset by one to match the adapter that starts at 1. Index 0
                // gives "01" and index 11 gives "12". A fixed locale keeps the formatting the same
                // whatever the device locale is.
                mTvHour.setText(String.format(Locale.CHINA, "%02d", index + 1));
            }
        });

        mMinute.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Minute and second indices equal their values, so index 5 gives "05".
                mTvMinute.setText(String.format(Locale.CHINA, "%02d", index));
            }
        });

        mSecond.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mTvSecond.setText(String.format(Locale.CHINA, "%02d", index));
            }
        });
    }

    /**
     * Factory that takes no arguments. The fragment carries no bundle state.
     */
    public static CorrectionTimeFragment newInstance() {
        return new CorrectionTimeFragment();
    }
}
