/*
 * Shows a sleep dashboard with day, week, month and year tabs for the watch device being viewed.
 * initViews creates a SleepPresenter with this fragment as its SleepView, reconnects it and
 * refreshes it. The SleepView callbacks store each period's chart range and summary strings in
 * fields. selectPeriod runs after a tab click or a device switch and passes the values stored for
 * mPeriodIndex to applyTabState, which swaps the day and summary layouts, shows at most one
 * columnar graph and highlights the chosen tab. Day data also fills a pin chart and
 * hour-and-minute texts, with right-to-left alignment for Arabic and Hebrew locales.
 */
package com.ixtevia.motowatchlite.ui.sleep;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.data.bean.ColumnarItem;
import com.ixtevia.motowatchlite.data.bean.DropBean;
import com.ixtevia.motowatchlite.data.bean.SleepDetailsBean;
import com.ixtevia.motowatchlite.util.DateUtils;
import com.ixtevia.motowatchlite.util.DensityUtils;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.OkUtils;
import com.ixtevia.motowatchlite.widget.DropdownButton;
import com.ixtevia.motowatchlite.widget.NoScrollListView;
import com.ixtevia.motowatchlite.widget.PinChart;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;
import com.ixtevia.motowatchlite.widget.VerticalColumnarGraphView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import sleep.SleepView;
import sleep.SleepPresenter;
import sleep.NapAdapter;
import sleep.SleepHistoryAdapter;

import device.watch.ListAdapter;

import app.database.DeviceContract;
import app.database.SleepDayContract;

/**
 * Implements SleepView so the presenter built in initViews, which is handed this fragment, has a
 * place to deliver day, chart, nap and history data.
 */
public class SleepFragment extends BaseFragment implements SleepView {
    public static final String TAG = SleepFragment.class.getSimpleName();
    /**
     * Dropdown entries in display order, so a dropdown position indexes straight into this list to
     * recover the device serial; initDeviceMenu appends to it.
     */
    public List<DropBean> mDropList = new ArrayList<>();
    public SleepPresenter mPresenter;
    /**
     * Week, month and year summaries are stored here when their charts render, so a later tab
     * switch can show them without another presenter call.
     */
    public String mWeekLastSleep;
    public String mWeekAverage;
    public String mWeekRightSleep;
    public String mMonthLastSleep;
    public String mYearLastSleep;
    public String mYearRightSleep;
    public String mYearAverage;
    /**
     * Selected tab: 0 day, 1 week, 2 month, 3 year; it survives a device switch so the same tab is
     * reapplied.
     */
    public int mPeriodIndex = 0;
    /**
     * Day total in minutes as set by renderDay; applyTabState shows the pin chart on the day tab
     * only when this is above zero.
     */
    public int mTotalSleep;
    @BindView(R.id.ll_day)
    public LinearLayout mLayoutDay;
    @BindView(R.id.ll_other)
    public LinearLayout mLayoutOther;
    @BindView(R.id.line_day)
    public View mLineDay;
    @BindView(R.id.rl_day)
    public RelativeLayout mRlDay;
    @BindView(R.id.tv_day)
    public TextView mTvDay;
    @BindView(R.id.rl_week)
    public RelativeLayout mRlWeek;
    @BindView(R.id.tv_week)
    public TextView mTvWeek;
    @BindView(R.id.rl_month)
    public RelativeLayout mRlMonth;
    @BindView(R.id.tv_month)
    public TextView mTvMonth;
    @BindView(R.id.rl_year)
    public RelativeLayout mRlYear;
    @BindView(R.id.tv_year)
    public TextView mTvYear;

    @BindView(R.id.ll_back)
    public RelativeLayout mBack;
    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.menu)
    public DropdownButton mMenu;

    @BindView(R.id.ll_day_sleep)
    public LinearLayout mLayoutDaySleep;
    @BindView(R.id.ll_day_time)
    public LinearLayout mLayoutDayTime;
    @BindView(R.id.tv_end_time)
    public TextView mTvEndTime;
    @BindView(R.id.tv_start_time)
    public TextView mTvStartTime;
    @BindView(R.id.ll_day_sleep_history)
    public LinearLayout mLayoutDaySleepHistory;

    @BindView(R.id.vertical_columnar_graph_week)
    public VerticalColumnarGraphView verticalColumnarGraphWeekView;
    @BindView(R.id.vertical_columnar_graph)
    public VerticalColumnarGraphView verticalColumnarGraphView;
    @BindView(R.id.vertical_columnar_graph_year)
    public VerticalColumnarGraphView verticalColumnarGraphYearView;
    @BindView(R.id.vertical_columnar_graph_month)
    public VerticalColumnarGraphView verticalColumnarGraphMonthView;

    @BindView(R.id.list_sporadic_naps)
    public NoScrollListView sporadicScrollListView;
    @BindView(R.id.sporadic_naps_layout)
    public LinearLayout sporadicNapsLayout;
    @BindView(R.id.tv_sleep_average_time)
    public TextView mTvSleepAverageTime;
    @BindView(R.id.tv_sleep_right_time)
    public TextView mTvRightSleepTimes;
    @BindView(R.id.tv_last_sleep_time)
    public TextView mTvLastSleepTime;
    public String mMonthAverage;
    public String mMonthRightSleep;
    /**
     * Range strings are the first and last x label joined by " - " (a date span for the day tab)
     * and are written into mTvDuring by applyTabState.
     */
    public String mWeekRange;
    public String mMonthRange;
    public String mYearRange;
    public String mDayRange;

    public static SleepFragment newInstance(String toString) {
        return new SleepFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_sleep, container, false);
    }

    @BindView(R.id.pin_chart)
    public PinChart mPinChart;
    @BindView(R.id.pin_chart_history)
    public PinChart mPinChartHistory;
    @BindView(R.id.tv_sleep_plan)
    public TextView mTvSleepTime;
    @BindView(R.id.tv_shallow_time)
    public TextView mTvShallowTime;
    @BindView(R.id.tv_deep_time)
    public TextView mTvDeepTime;
    @BindView(R.id.tv_during)
    public TextView mTvDuring;
    @BindView(R.id.tv_sleep_during)
    public TextView mTvTotalTime;
    @BindView(R.id.tv_rest_time)
    public TextView mTvRestTime;
    @BindView(R.id.tv_rem_time)
    public TextView mTvRemTime;
    @BindView(R.id.tv_rest_time_time)
    public TextView mTvRestTimeTime;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Only a non-empty list installs a new NapAdapter and shows the nap section, whatever tab is
     * current; an empty list leaves the section as it was, and applyTabState hides it again on any
     * tab other than day.
     */
    @Override
    public void showNaps(List<SleepDetailsBean> sleepDetails) {
        if (sleepDetails.size() > 0) {
            sporadicNapsLayout.setVisibility(View.VISIBLE);
            ListAdapter<SleepDetailsBean> adapter = new NapAdapter(getBaseActivity());
            adapter.addItems(sleepDetails);
            sporadicScrollListView.setAdapter(adapter);
        }
    }

    /**
     * Stores the week summary strings, rebuilds the week graph from the items and computes
     * mWeekRange; the list must be non-empty because the range reads the first and the last label.
     */
    @Override
    public void renderWeekChart(List<ColumnarItem> columnarItems, String yAxisMax, String sleepTime, String avgSleepTime,
                                String rightTime) {
        this.mWeekLastSleep = sleepTime;
        this.mWeekAverage = avgSleepTime;
        this.mWeekRightSleep = rightTime;

        // One x label per item, so labels and bars line up by index.
        String[] xAxis = new String[columnarItems.size()];
        for (int i = 0; i < columnarItems.size(); i++) {
            xAxis[i] = columnarItems.get(i).getLabel();
        }

        VerticalColumnarGraphView.Builder builder = new VerticalColumnarGraphView.Builder()
                .setYLabels(buildAxisLabels(yAxisMax))
                .setXLabels(xAxis)
                .setPadding(60, 0, 20, 20);
        verticalColumnarGraphWeekView.setOptions(builder);//Initialize or update your graph parameters
        verticalColumnarGraphWeekView.setItems(columnarItems);
        // Labels Mon through Sun give "Mon - Sun"; a one-item list repeats its single label on
        // both sides.
        mWeekRange = xAxis[0] + " - " + xAxis[columnarItems.size() - 1];
    }

    /**
     * Builds y-axis labels in hours from the chart maximum: with a value, a fixed first label then
     * five labels at fifths of it, so "10" gives 2.0h, 4.0h, 6.0h, 8.0h and 10.0h, the float
     * concatenation adding ".0"; with null or empty, a fixed first label then 2h to 12h in steps
     * of 2. A non-numeric string makes Float.valueOf throw NumberFormatException.
     */
    public final String[] buildAxisLabels(String yAxisMax) {
        float maxY2 = 0.0f;
        if (yAxisMax != null && yAxisMax.length() > 0) {
            maxY2 = Float.valueOf(yAxisMax);
        }
        String[] labels;
        if (yAxisMax != null && yAxisMax.length() > 0) {
            labels = new String[]{"\u20000", maxY2 / 5 + "h", maxY2 * 2 / 5 + "h", maxY2 * 3 / 5 + "h", maxY2 * 4 / 5 + "h",
                    maxY2 + "h"};
        } else {
            labels = new String[]{"\u20000", "2h", "4h",
                    "6h", "8h", "10h", "12h"};
        }
        return labels;
    }

    /**
     * Shows the device dropdown only when the presenter reports more than one device, with the
     * device whose serial equals OkUtils.getPreSN() first and the rest after it in their original
     * order; a null list or one with zero or one device hides the menu. mPresenter must already
     * exist.
     */
    public final void initDeviceMenu() {
        List<DeviceContract.Device> devices = mPresenter.getDevices();
        if (devices != null && devices.size() > 1) {
            mMenu.setVisibility(View.VISIBLE);
            // 把头部放置到最前面
            for (int i = 0; i < devices.size(); i++) {
                // The break keeps only the first match; if no serial matches, this pass adds
                // nothing and the list holds every device in order.
                if (devices.get(i).sn.equals(OkUtils.getPreSN())) {
                    DropBean dropBean = new DropBean(devices.get(i).deviceName);
                    dropBean.setSn(devices.get(i).sn);
                    mDropList.add(dropBean);
                    break;
                }
            }
            for (int i = 0; i < devices.size(); i++) {
                // The second pass skips every device with the matching serial, so matching entries
                // are never added twice.
                if (!devices.get(i).sn.equals(OkUtils.getPreSN())) {
                    DropBean dropBean = new DropBean(devices.get(i).deviceName);
                    dropBean.setSn(devices.get(i).sn);
                    mDropList.add(dropBean);
                }
            }
            mMenu.setData(mDropList);
            mMenu.setOnDropItemSelectListener(new DropdownButton.OnDropItemSelectListener() {
                @Override
                public void onDropItemSelected(int position) {
                    LogUtils.e(TAG, "position" + position);
                    LogUtils.e(TAG, "sn=" + mDropList.get(position).getSn());
                    // Any selection, position 0 included, marks the app as viewing another device
                    // and records that serial before the refresh request.
                    WatchApplication.getInstance().setViewingOtherDevice(true);
                    WatchApplication.getInstance().setViewedDeviceSn(mDropList.get(position).getSn());
                    mPresenter.refresh();
                    // Reapplies the current tab's layout and stored strings after the refresh
                    // request.
                    selectPeriod(mPeriodIndex);
                }
            });
        } else {
            mMenu.setVisibility(View.GONE);
        }
    }

    /**
     * Same steps as the week chart, filling the month fields, the month graph and mMonthRange; the
     * list must be non-empty.
     */
    @Override
    public void renderMonthChart(List<ColumnarItem> columnarItems, String yAxisMax, String sleepTime, String avgSleepTime,
                                 String rightTime) {
        this.mMonthLastSleep = sleepTime;
        this.mMonthAverage = avgSleepTime;
        this.mMonthRightSleep = rightTime;
        String[] xAxis = new String[columnarItems.size()];
        for (int i = 0; i < columnarItems.size(); i++) {
            xAxis[i] = columnarItems.get(i).getLabel();
        }
        VerticalColumnarGraphView.Builder builder = new VerticalColumnarGraphView.Builder()
                .setYLabels(buildAxisLabels(yAxisMax))
                .setXLabels(xAxis)
                .setPadding(60, 0, 20, 20);
        verticalColumnarGraphMonthView.setOptions(builder);//Initialize or update your graph parameters
        verticalColumnarGraphMonthView.setItems(columnarItems);
        mMonthRange = xAxis[0] + " - " + xAxis[columnarItems.size() - 1];
    }

    /**
     * Same steps as the week chart, filling the year fields, the year graph and mYearRange; the
     * list must be non-empty.
     */
    @Override
    public void renderYearChart(List<ColumnarItem> columnarItems, String yAxisMax, String sleepTime,
                                String avgSleepTime, String rightTime) {
        this.mYearLastSleep = sleepTime;
        this.mYearAverage = avgSleepTime;
        this.mYearRightSleep = rightTime;
        String[] xAxis = new String[columnarItems.size()];
        for (int i = 0; i < columnarItems.size(); i++) {
            xAxis[i] = columnarItems.get(i).getLabel();
        }
        VerticalColumnarGraphView.Builder builder = new VerticalColumnarGraphView.Builder()
                .setYLabels(buildAxisLabels(yAxisMax))
                .setXLabels(xAxis)
                .setPadding(60, 0, 20, 20);
        verticalColumnarGraphYearView.setOptions(builder);
        verticalColumnarGraphYearView.setItems(columnarItems);
        mYearRange = xAxis[0] + " - " + xAxis[columnarItems.size() - 1];
    }

    /**
     * Sets the fixed texts, creates and refreshes the presenter, then wires scrolling and the
     * device menu; initDeviceMenu comes last because it reads devices from mPresenter, which is
     * only created here.
     */
    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Arabic (ar) and Hebrew (iw) locales align the value texts to START; every other locale
        // only aligns the awake label to END.
        if (Locale.getDefault().getLanguage().equals("ar") || Locale.getDefault().getLanguage().equals("iw")) {
            mTvSleepTime.setGravity(Gravity.START);
            mTvShallowTime.setGravity(Gravity.START);
            mTvDeepTime.setGravity(Gravity.START);
            mTvTotalTime.setGravity(Gravity.START);
            mTvRemTime.setGravity(Gravity.START);
        } else {
            mTvRestTime.setGravity(Gravity.END);
        }
        mLayoutDaySleep.setVisibility(View.VISIBLE);
        mLayoutDaySleepHistory.setVisibility(View.GONE);
        mTitle.setText(getResources().getString(R.string.title_sleep));
        long timeStamp = System.currentTimeMillis();
        // One day in milliseconds, 24 * 3600 * 1000 = 86,400,000, still fits in an int; the day
        // range starts as yesterday's date to today's until renderDay replaces it.
        timeStamp = timeStamp - 24 * 3600 * 1000;
        mDayRange = DateUtils.getDateYYMM(timeStamp) + " - " + DateUtils.getDateYYMM(System.currentTimeMillis());
        mTvDuring.setText(mDayRange);
        mTvRestTime.setText(getResources().getString(R.string.sleep_awake_num));
        mTvRestTimeTime.setText("0h");
        // The presenter receives this fragment as its SleepView and is reconnected and refreshed
        // only after the views above are set up.
        mPresenter = new SleepPresenter(getBaseActivity(), this);
        mPresenter.restoreConnection();
        mPresenter.refresh();
        // Top rebound is off and the view starts at the top; the listener shows the top divider
        // only while content is scrolled down (scrollY > 0).
        mScroller.setTopEnabled(false);
        mScroller.smoothScrollTo(0, 0);
        mScroller.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                LogUtils.e(TAG, "scrollY..." + scrollY);
                if (scrollY > 0) {
                    mLine.setVisibility(View.VISIBLE);
                } else {
                    mLine.setVisibility(View.GONE);
                }
            }
        });
        initDeviceMenu();
    }

    /**
     * Fills the day tab; lowTimes serves as the total in minutes and chooses between the data
     * branch and the all-zero placeholder branch. timestamp is in seconds, turned into
     * milliseconds for DateUtils.
     */
    @Override
    public void renderDay(int[] runValues, int[] runTypes, String[] maxList, int maxStep, int deepTimes, int shallowTimes,
                          int lowTimes, int awakeTimes, int restTimes, String starTime, String endTime,
                          int timestamp, int days) {
        mTotalSleep = lowTimes;
        if (lowTimes > 0) {
            if (starTime != null) {
                mTvStartTime.setText(starTime);
            }
            if (endTime != null) {
                mTvEndTime.setText(endTime);
            }
            if (starTime != null && endTime != null) {
                mTvSleepTime.setText(starTime + " - " + endTime);
            }

            // A start hour above 12 is taken as sleep starting the evening before, so the range
            // spans the previous date and this one: "22:30" gives hour 22 and two dates, "07:10"
            // gives one date. starTime must contain ':' or substring throws; strings of 13 or more
            // characters skip the check.
            if (starTime != null && starTime.length() < 13
                    && Integer.valueOf(starTime.substring(0, starTime.indexOf(":"))) > 12) {
                // Multiplying by 1000L widens to long before the product; int arithmetic on epoch
                // seconds would overflow.
                mTvDuring.setText(DateUtils.getDateYYMM(timestamp * 1000L - 24 * 3600 * 1000L) + "-"
                        + DateUtils.getDateYYMM(timestamp * 1000L));
            } else {
                mTvDuring.setText(DateUtils.getDateYYMM(timestamp * 1000L));
            }
            // Keeping the shown text lets selectPeriod(0) put it back when the day tab is chosen
            // again.
            mDayRange = mTvDuring.getText().toString();
            // With null runValues the pin chart keeps its current visibility and data.
            if (runValues != null) {
                mPinChart.setVisibility(View.VISIBLE);
                mPinChart.setData(runValues, runTypes, maxList, maxStep);
            }
            // Arguments match by position: lowTimes fills the total text, restTimes the REM text
            // and days the rest-time text.
            setSleepTimeTexts(shallowTimes, deepTimes, lowTimes, awakeTimes, restTimes, days);
        } else {
            // INVISIBLE keeps the chart's space in the layout, and the start and end placeholders
            // cover the whole day.
            mPinChart.setVisibility(View.INVISIBLE);
            mTvStartTime.setText("00:00");
            mTvEndTime.setText("23:59");
            // Right-to-left locales put the unit before the number.
            if (Locale.getDefault().getLanguage().equals("ar") || Locale.getDefault().getLanguage().equals("iw")) {
                mTvSleepTime.setText("h" + 0);
                mTvShallowTime.setText("h" + 0);
                mTvRemTime.setText("h" + 0);
                mTvDeepTime.setText("h" + 0);
                mTvTotalTime.setText("h" + 0);
                mTvRestTimeTime.setText("h" + 0 );
                mTvRestTime.setText(
                        getResources().getString(R.string.sleep_awake_num, 0));
            } else {
                mTvSleepTime.setText("" + 0 + "h");
                mTvShallowTime.setText("" + 0 + "h");
                mTvRemTime.setText("" + 0 + "h");
                mTvDeepTime.setText("" + 0 + "h");
                mTvTotalTime.setText("" + 0 + "h");
                mTvRestTimeTime.setText("" + 0 + "h");
                mTvRestTime.setText(
                        getResources().getString(R.string.sleep_awake_num, 0));
            }
        }
    }

    /**
     * Formats each minute count as whole hours then remaining minutes with the localized unit
     * strings, so 135 becomes 2, the hours text, 15, the minutes text; awakeTimes goes into the
     * sleep_awake_num format as a count.
     */
    public final void setSleepTimeTexts(int shallowTimes, int deepTimes, int totalTimes,
                                   int awakeTimes, int remTimes, int restTimes) {
        mTvShallowTime.setText((shallowTimes / 60) + getResources().getString(R.string.mine_sleep_hours)
                + (shallowTimes % 60) + getResources().getString(R.string.mine_sleep_minute));
        mTvRemTime.setText((remTimes / 60) + getResources().getString(R.string.mine_sleep_hours) + (remTimes % 60)
                + getResources().getString(R.string.mine_sleep_minute));
        mTvDeepTime.setText((deepTimes / 60) + getResources().getString(R.string.mine_sleep_hours)
                + (deepTimes % 60) + getResources().getString(R.string.mine_sleep_minute));
        mTvTotalTime.setText((totalTimes / 60) + getResources().getString(R.string.mine_sleep_hours)
                + (totalTimes % 60) + getResources().getString(R.string.mine_sleep_minute));
        mTvRestTimeTime.setText((restTimes / 60) + getResources().getString(R.string.mine_sleep_hours)
                + (restTimes % 60) + getResources().getString(R.string.mine_sleep_minute));
        mTvRestTime.setText(
                getResources().getString(R.string.sleep_awake_num, awakeTimes));
    }

    /**
     * Each call replaces the history adapter, divider and click listener; tapping a day opens
     * SleepHistoryActivity with a slide transition.
     */
    @Override
    public void showHistory(List<SleepDayContract.SleepDay> days) {
        ListAdapter<SleepDayContract.SleepDay> adapter = new SleepHistoryAdapter(getBaseActivity());
        adapter.setItems(days);
        mListHistory.setAdapter(adapter);
        mListHistory.setDivider(new ColorDrawable(Color.parseColor("#FFFFFF")));
        // dip2px needs a Context, so the divider height is set only while the fragment is attached
        // to an activity.
        if (getActivity() != null)
        {
            mListHistory.setDividerHeight(DensityUtils.dip2px(getActivity(), 0f));
        }
        mListHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Days whose totalMinutes is 0 are not opened.
                if (days.get(position).totalMinutes == 0) {
                    return;
                }
                Intent intent = new Intent(getBaseActivity(), SleepHistoryActivity.class);
                // The day's time value is the only extra handed to the history screen.
                intent.putExtra("time", days.get(position).time);
                startActivity(new Intent(intent));
                getBaseActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
    }

    /**
     * Each tab click sets mPeriodIndex; selectPeriod then runs after the switch for every click,
     * back included, so the current tab is reapplied even while the activity finishes.
     */
    @OnClick({R.id.ll_back, R.id.rl_day, R.id.rl_month, R.id.rl_week, R.id.rl_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                getBaseActivity().finish();
                break;
            default:
                break;
            case R.id.rl_day:
                mPeriodIndex = 0;
                break;
            case R.id.rl_week:
                mPeriodIndex = 1;
                break;
            case R.id.rl_month:
                mPeriodIndex = 2;
                break;
            case R.id.rl_year:
                mPeriodIndex = 3;
                break;
        }
        selectPeriod(mPeriodIndex);
    }

    /**
     * Picks the graph for the v2 slot of applyTabState plus the selected tab's text and
     * background: the day tab passes the month graph with 8 (View.GONE), so every graph is hidden,
     * along with blank summaries; week, month and year pass their own graph with 0 (View.VISIBLE)
     * and their stored strings. Indices outside 0 to 3 change nothing.
     */
    public final void selectPeriod(int periodIndex) {
        switch (periodIndex) {
            case 0:
                applyTabState(1, verticalColumnarGraphWeekView, verticalColumnarGraphMonthView, verticalColumnarGraphYearView, 8,
                        mTvDay, mTvWeek, mTvMonth, mTvYear,
                        mDayRange, "", "", "",
                        mRlDay, mRlWeek, mRlMonth, mRlYear);
                break;
            case 1:
                applyTabState(2, verticalColumnarGraphMonthView, verticalColumnarGraphWeekView, verticalColumnarGraphYearView, 0,
                        mTvWeek, mTvDay, mTvMonth, mTvYear,
                        mWeekRange,
                        mWeekLastSleep, mWeekAverage, mWeekRightSleep,
                        mRlWeek, mRlDay, mRlMonth, mRlYear);
                break;
            case 2:
                applyTabState(2, verticalColumnarGraphWeekView, verticalColumnarGraphMonthView, verticalColumnarGraphYearView, 0,
                        mTvMonth, mTvWeek, mTvDay, mTvYear,
                        mMonthRange,
                        mMonthLastSleep, mMonthAverage, mMonthRightSleep,
                        mRlMonth, mRlWeek, mRlDay, mRlYear);
                break;
            case 3:
                applyTabState(2, verticalColumnarGraphWeekView, verticalColumnarGraphYearView, verticalColumnarGraphMonthView, 0,
                        mTvYear, mTvWeek, mTvDay, mTvMonth,
                        mYearRange,
                        mYearLastSleep, mYearAverage, mYearRightSleep,
                        mRlYear, mRlWeek, mRlMonth, mRlDay);
                break;
        }
    }

    // Only v2 gets the given visibility; v1 and v3 are hidden. t1/r1 mark the selected tab.
    public final void applyTabState(int state, VerticalColumnarGraphView v1, VerticalColumnarGraphView v2,
                               VerticalColumnarGraphView v3, int pinChartVisibility, TextView t1, TextView t2,
                               TextView t3, TextView t4, String during, String lastSleep, String avgSleepTime,
                               String rightSleepTime, RelativeLayout r1, RelativeLayout r2, RelativeLayout r3, RelativeLayout r4) {
        // State 1 shows the day layout; any other value shows the summary layout in its place.
        if (state == 1) {
            // On the day tab a zero total hides the chart but keeps its space, while other tabs
            // remove it with GONE.
            if (mTotalSleep > 0) {
                mPinChart.setVisibility(View.VISIBLE);
            } else {
                mPinChart.setVisibility(View.INVISIBLE);
            }
            mLayoutDaySleep.setVisibility(View.VISIBLE);
            mLayoutDayTime.setVisibility(View.VISIBLE);
            mLineDay.setVisibility(View.VISIBLE);
            mLayoutDay.setVisibility(View.VISIBLE);
            mLayoutOther.setVisibility(View.GONE);
        } else {
            mPinChart.setVisibility(View.GONE);
            mLayoutDaySleep.setVisibility(View.GONE);
            mLayoutDayTime.setVisibility(View.GONE);
            mLineDay.setVisibility(View.GONE);
            mLayoutDay.setVisibility(View.GONE);
            mLayoutOther.setVisibility(View.VISIBLE);
        }
        mTvDuring.setText(during);
        v1.setVisibility(View.GONE);
        v2.setVisibility(pinChartVisibility);
        v3.setVisibility(View.GONE);
        // The selected tab gets white text and the circle background; the other three get dark
        // grey text and the plain background colour.
        t1.setTextColor(getResources().getColor(R.color.white));
        t2.setTextColor(getResources().getColor(R.color.darkgrey));
        t3.setTextColor(getResources().getColor(R.color.darkgrey));
        t4.setTextColor(getResources().getColor(R.color.darkgrey));
        r1.setBackground(getResources().getDrawable(R.drawable.moto_circle_sleep));
        r2.setBackgroundColor(getResources().getColor(R.color.login_bg_color));
        r3.setBackgroundColor(getResources().getColor(R.color.login_bg_color));
        r4.setBackgroundColor(getResources().getColor(R.color.login_bg_color));
        mTvLastSleepTime.setText(lastSleep);
        mTvSleepAverageTime.setText(avgSleepTime);
        mTvRightSleepTimes.setText(rightSleepTime);
        // The nap section comes back only on the day tab, and only after showNaps has installed an
        // adapter.
        if (mPeriodIndex == 0 && sporadicScrollListView.getAdapter() != null) {
            sporadicNapsLayout.setVisibility(View.VISIBLE);
        } else {
            sporadicNapsLayout.setVisibility(View.GONE);
        }
    }

    @BindView(R.id.list_history)
    public NoScrollListView mListHistory;
    /**
     * Scroll container whose listener, set in initViews, toggles mLine.
     */
    @BindView(R.id.scrollView)
    public ReboundScrollView mScroller;
    @BindView(R.id.top_line)
    public View mLine;
}
