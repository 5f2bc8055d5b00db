/*
 * Shows the sleep record of a single day, reusing the full sleep screen layout. newInstance puts
 * the day's timestamp in seconds into both the time field and the arguments, and onCreate reads it
 * back so a recreated fragment keeps it. initViews writes placeholder text and hides the period
 * tabs and day chart in favour of the history chart. It then creates a SleepPresenter, asks it to
 * restore the connection and loads that day. The presenter answers through the SleepView
 * callbacks, chiefly showDaySleep, which fills the chart and labels and hands durations to
 * showSleepDurations.
 */
package com.ixtevia.motowatchlite.ui.sleep;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.data.bean.SleepDetailsBean;
import com.ixtevia.motowatchlite.util.DateUtils;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.widget.NoScrollListView;
import com.ixtevia.motowatchlite.widget.PinChart;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;
import com.ixtevia.motowatchlite.widget.VerticalColumnarGraphView;

import java.util.List;

import sleep.SleepViewDefaults;
import sleep.SleepPresenter;
import sleep.SleepView;
import sleep.NapAdapter;

import device.watch.ListAdapter;

public class SleepHistoryFragment extends BaseFragment implements SleepView {

    @BindView(R.id.ll_back)
    public RelativeLayout mBack;

    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.vertical_columnar_graph)
    public VerticalColumnarGraphView verticalColumnarGraphView;
    @BindView(R.id.vertical_columnar_graph_week)
    public VerticalColumnarGraphView verticalColumnarGraphWeekView;
    @BindView(R.id.vertical_columnar_graph_month)
    public VerticalColumnarGraphView verticalColumnarGraphMonthView;
    @BindView(R.id.vertical_columnar_graph_year)
    public VerticalColumnarGraphView verticalColumnarGraphYearView;

    @BindView(R.id.pin_chart)
    public PinChart mPinChart;

    @BindView(R.id.pin_chart_history)
    public PinChart mPinChartHistory;

    @BindView(R.id.tv_deep_time)
    public TextView mTvDeepTime;
    @BindView(R.id.tv_shallow_time)
    public TextView mTvShallowTime;
    @BindView(R.id.tv_sleep_during)
    public TextView mTvTotalTime;

    @BindView(R.id.tv_sleep_average_time)
    public TextView mTvSleepAverageTime;

    @BindView(R.id.ll_title_choose)
    public LinearLayout mLayoutTitleChoose;

    @BindView(R.id.bottomLine)
    public View mBottomLine;

    @BindView(R.id.tv_history)
    public TextView mTvHistory;

    @BindView(R.id.tv_sleep_right_time)
    public TextView mTvRightSleepTimes;

    @BindView(R.id.tv_rest_time)
    public TextView mTvRestTime;

    @BindView(R.id.tv_start_time)
    public TextView mTvStartTime;

    @BindView(R.id.tv_end_time)
    public TextView mTvEndTime;

    @BindView(R.id.tv_sleep_plan)
    public TextView mTvSleepTime;

    @BindView(R.id.list_history)
    public NoScrollListView mListHistory;

    @BindView(R.id.scrollView)
    public ReboundScrollView mScroller;

    @BindView(R.id.tv_last_sleep_time)
    public TextView mTvLastSleepTime;

    @BindView(R.id.ll_day_sleep)
    public LinearLayout mLayoutDaySleep;
    @BindView(R.id.ll_day_time)
    public LinearLayout mLayoutDayTime;
    @BindView(R.id.ll_other)
    public LinearLayout mLayoutOther;
    @BindView(R.id.ll_day)
    public LinearLayout mLayoutDay;
    @BindView(R.id.line_day)
    public View mLineDay;
    @BindView(R.id.tv_during)
    public TextView mTvDuring;
    @BindView(R.id.top_line)
    public View mLine;

    @BindView(R.id.ll_day_sleep_history)
    public LinearLayout mLayoutDaySleepHistory;

    @BindView(R.id.tv_rem_time)
    public TextView mTvRemTime;
    @BindView(R.id.tv_rest_time_time)
    public TextView mTvRestTimtTime;

    @BindView(R.id.sporadic_naps_layout)
    public LinearLayout sporadicNapsLayout;

    @BindView(R.id.list_sporadic_naps)
    public NoScrollListView sporadicScrollListView;

    public static final String TAG = SleepHistoryFragment.class.getSimpleName();
    public static String getLogTag() {
        return TAG;
    }
    /**
     * Created in initViews; null before the view is set up.
     */
    public SleepPresenter presenter;
    /**
     * 日睡眠
     */
    @BindView(R.id.rl_day)
    public RelativeLayout mRlDay;
    /**
     * 周睡眠
     */
    @BindView(R.id.rl_week)
    public RelativeLayout mRlWeek;
    /**
     * 月睡眠
     */
    @BindView(R.id.rl_month)
    public RelativeLayout mRlMonth;

    /**
     * 日睡眠文字
     */
    @BindView(R.id.tv_day)
    public TextView mTvDay;
    /**
     * 周睡眠文字
     */
    @BindView(R.id.tv_week)
    public TextView mTvWeek;
    /**
     * 月睡眠文字
     */
    @BindView(R.id.tv_month)
    public TextView mTvMonth;
    /**
     * 年睡眠文字
     */
    @BindView(R.id.tv_year)
    public TextView mTvYear;

    /**
     * Timestamp in seconds: every use multiplies it by 1000 before formatting. It stays 0 when no
     * argument was given.
     */
    public int time = 0;

    /**
     * Copy of the date range last written to mTvDuring.
     */
    public String dateText;

    /**
     * The argument copy is what survives recreation: a fragment rebuilt by the framework gets only
     * its arguments, and onCreate reads them back into time.
     */
    public static SleepHistoryFragment newInstance(int time) {
        SleepHistoryFragment fragment = new SleepHistoryFragment();
        fragment.time = time;
        Bundle args = new Bundle();
        args.putInt("time", time);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each duration is in minutes and is shown as whole hours plus remaining minutes with the
     * localized unit strings; for example, 135 becomes 2, the hours unit, 15, the minute unit.
     * showDaySleep passes realSleepTime as restNum and awakeTime as rem. restNum fills the
     * awake-count string rather than a duration.
     */
    public final void showSleepDurations(int shallow, int deep, int total, int restNum, int rem, int rest) {
        mTvShallowTime.setText((shallow / 60) + getResources().getString(R.string.mine_sleep_hours) + (shallow % 60) + getResources().getString(R.string.mine_sleep_minute));
        mTvRemTime.setText((rem / 60) + getResources().getString(R.string.mine_sleep_hours) + (rem % 60) + getResources().getString(R.string.mine_sleep_minute));
        mTvDeepTime.setText((deep / 60) + getResources().getString(R.string.mine_sleep_hours) + (deep % 60) + getResources().getString(R.string.mine_sleep_minute));
        mTvTotalTime.setText((total / 60) + getResources().getString(R.string.mine_sleep_hours) + (total % 60) + getResources().getString(R.string.mine_sleep_minute));

        mTvRestTimtTime.setText((rest/60) + getResources().getString(R.string.mine_sleep_hours) + (rest%60) + getResources().getString(R.string.mine_sleep_minute));
        mTvRestTime.setText(getResources().getString(R.string.sleep_awake_num, restNum));
    }

    @Override
    public void initViews(View v) {
        super.initViews(v);
        mTitle.setText(getResources().getString(R.string.title_sleep));

        // The cast turns seconds into milliseconds in long before multiplying, so large timestamps
        // do not overflow int. The label runs from one day earlier to the given day; for time
        // 86400, date is 86,400,000 and date2 is 0.
        long date = (long) time * 1000;
        long date2 = date - 24 * 3600 * 1000;
        dateText = DateUtils.getDateYYMM(date2) + " - " + DateUtils.getDateYYMM(date);
        mTvDuring.setText(dateText);

        // These zero placeholders stay until the presenter delivers data.
        mTvRestTime.setText(getResources().getString(R.string.sleep_awake_num, 0));
        mTvRestTimtTime.setText("0h");

        // Hides the period selector and the history header, and swaps the day pie chart for the
        // history chart, because this screen shows one fixed day.
        mLayoutTitleChoose.setVisibility(View.GONE);
        mBottomLine.setVisibility(View.GONE);
        mTvHistory.setVisibility(View.GONE);
        mLayoutDaySleep.setVisibility(View.GONE);
        mLayoutDaySleepHistory.setVisibility(View.VISIBLE);
        mPinChart.setVisibility(View.GONE);
        mPinChartHistory.setVisibility(View.VISIBLE);

        // The presenter reports back through this fragment's SleepView methods; loadSleepDay
        // receives the same seconds value held in time.
        presenter = new SleepPresenter(getBaseActivity(), this);
        // 主动尝试恢复连接
        presenter.restoreConnection();
        presenter.loadSleepDay(time);
        mScroller.setTopEnabled(false);
        mScroller.smoothScrollTo(0, 0);
        // The divider under the title is shown only while the content is scrolled away from the
        // top, that is, for any scrollY above 0.
        mScroller.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                LogUtils.e(getLogTag(),"scrollY..."+scrollY);
                if (scrollY > 0) {
                    mLine.setVisibility(View.VISIBLE);
                } else {
                    mLine.setVisibility(View.GONE);
                }
            }
        });
    }

    // The list callbacks below forward to the interface's default implementations.
    @Override
    public void showSleepDetails(List sleepList, String endTime, String general, String totalSleepTime,
                  String averageSleepTime) {
        SleepViewDefaults.showSleepDetails(this, sleepList, endTime, general, totalSleepTime, averageSleepTime);
    }

    @Override
    public void showWeekHistory(List historyList, String startTime, String endTime,
                  String thisWeekAverageSleepTime, String weekPlanSleepNights) {
        SleepViewDefaults.showWeekHistory(this, historyList, startTime, endTime, thisWeekAverageSleepTime, weekPlanSleepNights);
    }

    @Override
    public void showMonthHistory(List historyList, String startTime, String endTime,
                  String thisMonthAverageSleepTime, String monthPlanSleepNights) {
        SleepViewDefaults.showMonthHistory(this, historyList, startTime, endTime, thisMonthAverageSleepTime, monthPlanSleepNights);
    }

    @Override
    public void showHistoryList(List historyList) {
        SleepViewDefaults.showHistoryList(this, historyList);
    }

    @Override
    public void showNaps(List<SleepDetailsBean> naps) {

        // An empty list changes nothing and leaves the nap section as the layout gives it. A
        // non-empty list gets a fresh adapter on each call rather than being appended to the old
        // one.
        if (naps.size() > 0) {
            sporadicNapsLayout.setVisibility(View.VISIBLE);
            ListAdapter<SleepDetailsBean> napsListAdapter = new NapAdapter(getBaseActivity());
            napsListAdapter.addItems(naps);
            sporadicScrollListView.setAdapter(napsListAdapter);
        }

    }

    /**
     * The time parameter shadows the field and is in seconds. There are three outcomes. A positive
     * sleepTime with a start time fills the chart and labels. A positive sleepTime without one
     * shows placeholder times but real durations. A zero or negative sleepTime resets everything
     * to zero.
     */
    @Override
    public void showDaySleep(int[] values, int[] moveValues, String[] timeValues, int startIndex,
                   int deepSleep, int lightSleep, int sleepTime, int realSleepTime, int awakeTime, String startTime, String endTime, int time,
                   int restTime) {
        if (sleepTime > 0) {
            if (startTime != null) {
                mTvStartTime.setText(startTime);
                mTvEndTime.setText(endTime);
                mTvSleepTime.setText(startTime + " - " + endTime);

                // The hour is the text before the first colon. An hour above 12, as in 22:30,
                // means the sleep began the evening before, so the label spans two dates, while
                // 08:10 gives a single date. A start time with no colon, or a non-numeric hour,
                // throws.
                if (Integer.valueOf(startTime.substring(0, startTime.indexOf(":"))) > 12) {
                    long date = (long) time * 1000 - 24 * 3600 * 1000;
                    mTvDuring.setText(DateUtils.getDateYYMM(date) + "-" + DateUtils.getDateYYMM((long) time * 1000));
                } else {
                    mTvDuring.setText(DateUtils.getDateYYMM((long) time * 1000));
                }

                // Keeps dateText in step with the label just written.
                dateText = mTvDuring.getText().toString();
                mPinChart.setVisibility(View.GONE);

                // With null values the history chart keeps its earlier visibility and data.
                if (values != null) {
                    mPinChartHistory.setVisibility(View.VISIBLE);
                    mPinChartHistory.setData(values, moveValues, timeValues, startIndex);
                }
            } else {
                mPinChartHistory.setVisibility(View.INVISIBLE);
                mTvStartTime.setText("00:00");
                mTvEndTime.setText("23:59");
                mTvSleepTime.setText("0h");
            }
            showSleepDurations(lightSleep, deepSleep, sleepTime, realSleepTime, awakeTime, restTime);
        } else {
            // Shows the same placeholders as the null start time branch, plus zeroed durations and
            // awake count.
            mPinChartHistory.setVisibility(View.INVISIBLE);
            mTvStartTime.setText("00:00");
            mTvEndTime.setText("23:59");
            mTvSleepTime.setText("0h");

            mTvShallowTime.setText("0h");
            mTvRemTime.setText("0h");
            mTvDeepTime.setText("0h");
            mTvTotalTime.setText("0h");
            mTvRestTime.setText(getResources().getString(R.string.sleep_awake_num, 0));
            mTvRestTimtTime.setText("0h");
        }
    }


    /**
     * Only the back button is bound here; closing the host activity triggers its slide-out
     * animation.
     */
    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                getBaseActivity().finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores time from the arguments, keeping the current field value if the key is absent.
        if (getArguments() != null) {
            time = getArguments().getInt("time", time);
        }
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
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // Inflates the shared sleep layout, so it contains views this screen never shows;
        // initViews hides them.
        return inflater.inflate(R.layout.fragment_sleep, container, false);
    }
}
