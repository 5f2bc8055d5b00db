/*
 * Shows the consumption screen: a day, week, month and year tab strip, one bar graph per period,
 * summary texts, a history list and, when more than one device is bound, a device dropdown.
 * initViews builds a StepChartPresenter with this fragment as its StepChartListener, asks it to
 * check binding and refresh, then fills the dropdown from the presenter's device list. The
 * presenter's callbacks set up each graph and cache the week, month and year texts in fields.
 * showPeriod later reads those fields for the selected tab, so a tab shown before its callback has
 * run finds them still null. Tab clicks and dropdown picks both end in showPeriod; a dropdown pick
 * first records the chosen serial on WatchApplication and refreshes the presenter.
 */
package com.ixtevia.motowatchlite.ui.consumption;

import app.ui.stepchart.StepChartListener;
import app.ui.stepchart.HistoryAdapter;
import app.ui.stepchart.StepChartPresenter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.data.bean.ColumnarItem;
import com.ixtevia.motowatchlite.data.bean.DropBean;
import com.ixtevia.motowatchlite.util.DensityUtils;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.OkUtils;
import com.ixtevia.motowatchlite.widget.DropdownButton;
import com.ixtevia.motowatchlite.widget.NoScrollListView;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;
import com.ixtevia.motowatchlite.widget.VerticalColumnarGraphView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import device.watch.ListAdapter;

import app.database.DeviceContract;
import app.database.StepDayContract;

public class ConsumptionFragment extends BaseFragment implements StepChartListener {

    /**
     * Log tag passed to every LogUtils.e call in this class.
     */
    public static final String TAG = ConsumptionFragment.class.getSimpleName();

    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.menu)
    public DropdownButton mMenu;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.tv_date)
    public TextView mTvDate;
    @BindView(R.id.top_line)
    public View mLine;
    @BindView(R.id.tv_consumption_plan)
    public TextView mTvConsumptionPlan;
    @BindView(R.id.tv_consumption_max)
    public TextView mTvMax;
    @BindView(R.id.tv_consumption_average)
    public TextView mTvAverage;

    @BindView(R.id.rl_day)
    public RelativeLayout mRlDay;
    @BindView(R.id.rl_week)
    public RelativeLayout mRlWeek;
    @BindView(R.id.rl_month)
    public RelativeLayout mRlMonth;
    @BindView(R.id.rl_year)
    public RelativeLayout mRlYear;

    @BindView(R.id.tv_day)
    public TextView mTvDay;
    @BindView(R.id.tv_week)
    public TextView mTvWeek;
    @BindView(R.id.tv_month)
    public TextView mTvMonth;
    @BindView(R.id.tv_year)
    public TextView mTvYear;
    @BindView(R.id.ll_consumption_average)
    public LinearLayout mLayoutAverage;
    @BindView(R.id.ll_consumption_max)
    public LinearLayout mLayoutMax;
    @BindView(R.id.ll_consumption_plan)
    public LinearLayout mLayoutDay;

    @BindView(R.id.scrollView)
    public ReboundScrollView mScroller;
    @BindView(R.id.list_history)
    public NoScrollListView mListHistory;
    @BindView(R.id.vertical_columnar_graph)
    public VerticalColumnarGraphView verticalColumnarGraphView;
    @BindView(R.id.vertical_columnar_graph_week)
    public VerticalColumnarGraphView verticalColumnarGraphWeekView;
    @BindView(R.id.vertical_columnar_graph_month)
    public VerticalColumnarGraphView verticalColumnarGraphMonthView;
    @BindView(R.id.vertical_columnar_graph_year)
    public VerticalColumnarGraphView verticalColumnarGraphYearView;


    /**
     * Dropdown entries in display order; a selected position indexes straight into this list to
     * get its serial.
     */
    public List<DropBean> dropBeans = new ArrayList<>();

    public StepChartPresenter presenter;
    /**
     * Per-period texts written by the show*Chart callbacks and read by showPeriod; the Total
     * fields hold the truncated count argument (weeks, months, years), not a consumption sum.
     */
    public String weekTotal, monthTotal, yearTotal;
    public String weekDate, monthDate, yearDate;
    /**
     * Built from the first and last x-axis labels of each graph, unlike the Date fields, which
     * keep the range string the presenter passed in.
     */
    public String weekRange, monthRange, yearRange;
    public String weekConsumption, monthConsumption, yearConsumption;
    /**
     * Averages stored as whole numbers; the int cast truncates, so 123.9 becomes "123".
     */
    public String weekAverage, monthAverage, yearAverage;

    // selected tab: 0 day, 1 week, 2 month, 3 year
    public int selectedTab = 0;

    /**
     * Sets no arguments Bundle; all state comes from initViews and the presenter callbacks.
     */
    public static ConsumptionFragment newInstance() {
        ConsumptionFragment fragment = new ConsumptionFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_consumption, container, false);
        return rootView;
    }

    /**
     * Takes one View visibility constant per graph. isHidden true shows the plan row and hides the
     * average and max rows, as the day tab needs; false does the opposite for week, month and
     * year.
     */
    public final void setGraphVisibility(int day, int week, int month, int year, boolean isHidden) {
        verticalColumnarGraphView.setVisibility(day);
        verticalColumnarGraphWeekView.setVisibility(week);
        verticalColumnarGraphMonthView.setVisibility(month);
        verticalColumnarGraphYearView.setVisibility(year);
        if (isHidden) {
            mLayoutDay.setVisibility(View.VISIBLE);
            mLayoutAverage.setVisibility(View.GONE);
            mLayoutMax.setVisibility(View.GONE);
        } else {
            mLayoutDay.setVisibility(View.GONE);
            mLayoutAverage.setVisibility(View.VISIBLE);
            mLayoutMax.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Highlights the first text and layout with white text and the circle drawable, and resets the
     * other three to dark grey text on the plain background. The other three get identical
     * styling, so callers may pass them in any order.
     */
    public final void highTab(TextView d, TextView w, TextView m, TextView y,
                         RelativeLayout rd, RelativeLayout rw, RelativeLayout rm, RelativeLayout ry) {
        d.setTextColor(getResources().getColor(R.color.white));
        w.setTextColor(getResources().getColor(R.color.darkgrey));
        m.setTextColor(getResources().getColor(R.color.darkgrey));
        y.setTextColor(getResources().getColor(R.color.darkgrey));
        rd.setBackground(getResources().getDrawable(R.drawable.moto_circle_sleep));
        rw.setBackgroundColor(getResources().getColor(R.color.login_bg_color));
        rm.setBackgroundColor(getResources().getColor(R.color.login_bg_color));
        ry.setBackgroundColor(getResources().getColor(R.color.login_bg_color));
    }

    public final void initDropdown() {
        List<DeviceContract.Device> devices = presenter.getDevices();
        // With zero or one device the menu is hidden and dropBeans stays empty.
        if (null != devices && devices.size() > 1) {
            mMenu.setVisibility(View.VISIBLE);
            // First pass puts the device whose serial equals OkUtils.getPreSN() at position 0;
            // break keeps only the first match. Each device's sn must be non-null, or equals
            // throws NullPointerException.
            for (int i = 0; i < devices.size(); i++) {
                if (devices.get(i).sn.equals(OkUtils.getPreSN())) {
                    DropBean bean = new DropBean(devices.get(i).deviceName);
                    bean.setSn(devices.get(i).sn);
                    dropBeans.add(bean);
                    break;
                }
            }
            // Second pass appends every other device in list order, so devices A, B, C with B as
            // the preset serial give B, A, C.
            for (int i = 0; i < devices.size(); i++) {
                if (!devices.get(i).sn.equals(OkUtils.getPreSN())) {
                    DropBean bean = new DropBean(devices.get(i).deviceName);
                    bean.setSn(devices.get(i).sn);
                    dropBeans.add(bean);
                }
            }
            mMenu.setData(dropBeans);
            mMenu.setOnDropItemSelectListener(new DropdownButton.OnDropItemSelectListener() {
                @Override
                public void onDropItemSelect(int position) {
                    LogUtils.e(TAG, "position" + position);
                    LogUtils.e(TAG, "sn=" + dropBeans.get(position).getSn());
                    // The flag and the chosen serial are stored on WatchApplication before
                    // presenter.refresh() is called; showPeriod then reapplies the current tab's
                    // cached texts.
                    WatchApplication.getInstance().setViewingOtherDevice(true);
                    WatchApplication.getInstance().setViewedDeviceSn(dropBeans.get(position).getSn());
                    presenter.refresh();
                    showPeriod(selectedTab);
                }
            });

        } else mMenu.setVisibility(View.GONE);
    }


    /**
     * Switches the visible graph, summary rows and tab highlight for a period index 0 to 3; any
     * other value changes nothing. Week, month and year read the cached Range, Date, Total and
     * Average fields, so the matching callback must have written them first.
     */
    public final void showPeriod(int selectedTab) {
        switch (selectedTab) {
            case 0:
                // The day case writes only the time title; the max and average rows it leaves
                // alone are hidden by the true flag.
                mTvTime.setText(getResources().getString(R.string.consumption_today));
                setGraphVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, true);
                highTab(mTvDay, mTvWeek, mTvMonth, mTvYear, mRlDay, mRlWeek, mRlMonth, mRlYear);
                break;
            case 1:
                mTvTime.setText(weekRange);
                mTvDate.setText(weekDate);
                // The max row shows weekTotal and the average row weekAverage, both through the
                // sport_history_carios format string.
                mTvMax.setText(getResources().getString(R.string.sport_history_carios, weekTotal));
                mTvAverage.setText(getResources().getString(R.string.sport_history_carios, weekAverage));
                setGraphVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE, false);
                highTab(mTvWeek, mTvDay, mTvMonth, mTvYear, mRlWeek, mRlDay, mRlMonth, mRlYear);
                break;
            case 2:
                mTvTime.setText(monthRange);
                mTvDate.setText(monthDate);
                mTvMax.setText(getResources().getString(R.string.sport_history_carios, monthTotal));
                mTvAverage.setText(getResources().getString(R.string.sport_history_carios, monthAverage));
                setGraphVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE, false);
                highTab(mTvMonth, mTvDay, mTvWeek, mTvYear, mRlMonth, mRlWeek, mRlDay, mRlYear);
                break;
            case 3:
                mTvTime.setText(yearRange);
                mTvDate.setText(yearDate);
                mTvMax.setText(getResources().getString(R.string.sport_history_carios, yearTotal));
                mTvAverage.setText(getResources().getString(R.string.sport_history_carios, yearAverage));
                setGraphVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, false);
                highTab(mTvYear, mTvDay, mTvWeek, mTvMonth, mRlYear, mRlWeek, mRlMonth, mRlDay);
                break;
            default:
                break;
        }
    }

    /**
     * presenter is created here, and initDropdown, which calls presenter.getDevices(), runs last
     * so that the presenter already exists when it does.
     */
    @Override
    public void initViews(View view) {
        super.initViews(view);
        mTitle.setText(getResources().getString(R.string.consumption_title));
        presenter = new StepChartPresenter(getBaseActivity(), this);
        presenter.checkDeviceBinding();
        presenter.refresh();

        mScroller.setTopEnabled(false);
        mScroller.smoothScrollTo(0, 0);
        // The top line shows only while the content is scrolled below its top, scrollY above 0.
        // View.OnScrollChangeListener requires API level 23.
        mScroller.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                LogUtils.e(TAG,"scrollY..."+scrollY);
                if (scrollY > 0) mLine.setVisibility(View.VISIBLE);
                else mLine.setVisibility(View.GONE);
            }
        });
        initDropdown();
    }

    /**
     * Sets the day summary text and rebuilds the day graph; unlike the other periods, its x axis
     * uses five fixed clock labels instead of item labels.
     */
    @Override
    public void showTodayChart(List<ColumnarItem> todayItems, String chartMax, String progressText) {
        //total
        mTvConsumptionPlan.setText(progressText);
        float chartMaxValue = 0;
        // A null or empty chart max falls back to 0, and the Y axis then uses the fixed 50-step
        // labels. Any other text must parse as a float, or Float.valueOf throws
        // NumberFormatException.
        if (chartMax == null || chartMax.length() <= 0) chartMaxValue = 0;
        else chartMaxValue = Float.valueOf(chartMax);
        // Each graph gets five Y ticks at 1/5 to 5/5 of the maximum, truncated to int. A tick of
        // 1000 or more is shown in thousands with one decimal and a "k". Locale.CHINA keeps the
        // decimal separator a dot on every device. For example, a chart max of 2500 gives 500,
        // 1.0k, 1.5k, 2.0k, 2.5k.
        verticalColumnarGraphView.setup(new VerticalColumnarGraphView.Builder()
                .setYLabels(chartMax != null && chartMax.length() > 0 ?
                        new String[]{"\u20000", (int) (chartMaxValue / 5) < 1000 ? (int) (chartMaxValue / 5) + "" : String.format(Locale.CHINA, "%.1f", chartMaxValue / 5 / 1000) + "k",
                                (int) (2 * chartMaxValue / 5) < 1000 ? (int) (2 * chartMaxValue / 5) + "" : String.format(Locale.CHINA, "%.1f", (2 * chartMaxValue / 5) / 1000) + "k",
                                (int) (3 * chartMaxValue / 5) < 1000 ? (int) (3 * chartMaxValue / 5) + "" : String.format(Locale.CHINA, "%.1f", (3 * chartMaxValue / 5) / 1000) + "k",
                                (int) (4 * chartMaxValue / 5) < 1000 ? (int) (4 * chartMaxValue / 5) + "" : String.format(Locale.CHINA, "%.1f", (4 * chartMaxValue / 5) / 1000) + "k",
                                (int) (chartMaxValue / 1) < 1000 ? (int) (chartMaxValue / 1) + "" : String.format(Locale.CHINA, "%.1f", chartMaxValue / 1 / 1000) + "k"} :
                        new String[]{"\u20000", "50", "100", "150", "200", "250"})
                .setXLabels(new String[]{"00:00", "06:00", "12:00", "18:00", "23:59"})
                .setPadding(60, 0, 20, 20)
                .build(true));
        // Items are set after setup; the column width is 14 here, against 20 for week and 10 for
        // month and year.
        verticalColumnarGraphView.setItems(todayItems);
        verticalColumnarGraphView.setColumWidth(14);
    }

    /**
     * Each call replaces the list adapter with a fresh HistoryAdapter holding stepDays, and gives
     * the list a white divider.
     */
    @Override
    public void showRecords(List<StepDayContract.StepDay> stepDays) {
        // history
        ListAdapter<StepDayContract.StepDay> adapter = new HistoryAdapter(getBaseActivity());
        adapter.setItems(stepDays);
        mListHistory.setAdapter(adapter);
        Drawable divider = new ColorDrawable(Color.parseColor("#FFFFFF"));
        mListHistory.setDivider(divider);
        // The dp conversion needs the activity, so the divider height is applied only while the
        // fragment is attached; otherwise the list keeps its current height.
        if (getActivity() != null)
            mListHistory.setDividerHeight(DensityUtils.dip2px(Objects.requireNonNull(getActivity()), 0));
    }

    /**
     * Caches the week texts for showPeriod and rebuilds the week graph with one x label per item.
     * weekItems must not be empty, because the range below reads weekArray at size minus one,
     * which is -1 for an empty list and throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public void showWeekChart(List<ColumnarItem> weekItems, String allWeekConsumption, String maxConsumption,
                              float weeks, String weekRange, float averageConsumption) {
        LogUtils.e(TAG, " week allWeekConsumption=" + allWeekConsumption);
        // Truncates toward zero, so weeks 4.9 becomes "4".
        weekTotal = ((int) weeks) + "";
        // The weekRange parameter shadows the field: it goes into weekDate, while this.weekRange
        // is built from the labels further down.
        this.weekDate = weekRange;
        this.weekConsumption = allWeekConsumption;
        weekAverage = ((int) averageConsumption) + "";

        String[] weekArray = new String[weekItems.size()];
        for (int i = 0; i < weekItems.size(); i++)
            weekArray[i] = weekItems.get(i).getLabel();
        // Y ticks follow the same fifths scheme as the day graph: a maximum of 800 gives 160, 320,
        // 480, 640, 800, and 5000 gives 1.0k to 5.0k. The int cast decides the k form, so 4999 / 5
        // = 999.8 stays plain as 999.
        float maxWeekConsumption = 0;
        if (maxConsumption == null || maxConsumption.length() <= 0) maxWeekConsumption = 0;
        else maxWeekConsumption = Float.valueOf(maxConsumption);
        verticalColumnarGraphWeekView.setup(new VerticalColumnarGraphView.Builder()
                .setYLabels(maxConsumption != null && maxConsumption.length() > 0 ?
                        new String[]{"\u20000", (int) (maxWeekConsumption / 5) < 1000 ? (int) (maxWeekConsumption / 5) + "" : String.format(Locale.CHINA, "%.1f", maxWeekConsumption / 5 / 1000) + "k",
                                (int) (2 * maxWeekConsumption / 5) < 1000 ? (int) (2 * maxWeekConsumption / 5) + "" : String.format(Locale.CHINA, "%.1f", (2 * maxWeekConsumption / 5) / 1000) + "k",
                                (int) (3 * maxWeekConsumption / 5) < 1000 ? (int) (3 * maxWeekConsumption / 5) + "" : String.format(Locale.CHINA, "%.1f", (3 * maxWeekConsumption / 5) / 1000) + "k",
                                (int) (4 * maxWeekConsumption / 5) < 1000 ? (int) (4 * maxWeekConsumption / 5) + "" : String.format(Locale.CHINA, "%.1f", (4 * maxWeekConsumption / 5) / 1000) + "k",
                                (int) (maxWeekConsumption / 1) < 1000 ? (int) (maxWeekConsumption / 1) + "" : String.format(Locale.CHINA, "%.1f", maxWeekConsumption / 1 / 1000) + "k"} :
                        new String[]{"\u20000", "50", "100", "150", "200", "250"})
                .setXLabels(weekArray)
                .setPadding(60, 0, 20, 20)
                .build(true));
        // Language codes "ar" and "iw" (the code Java's Locale reports for Hebrew) get the range
        // written last to first: labels "1" and "7" give "7-1" there and "1-7" elsewhere.
        if (Locale.getDefault().getLanguage().equals("ar") || Locale.getDefault().getLanguage().equals("iw"))
            this.weekRange = weekArray[weekItems.size() - 1] + "-" + weekArray[0];
        else
            this.weekRange = weekArray[0] + "-" + weekArray[weekItems.size() - 1];
        verticalColumnarGraphWeekView.setItems(weekItems);
        verticalColumnarGraphWeekView.setColumWidth(20);

    }


    /**
     * Mirrors showWeekChart for the month graph and fields, with the same non-empty requirement on
     * monthItems.
     */
    @Override
    public void showMonthChart(List<ColumnarItem> monthItems, String allMonthConsumption, String maxMonthConsumption,
                               float months, String monthRange, float averageConsumption) {
        LogUtils.e(TAG, " month allMonthConsumption=" + allMonthConsumption);
        //total
        this.monthConsumption = allMonthConsumption;
        // The months count is truncated the same way as weeks.
        monthTotal = ((int) months) + "";
        this.monthDate = monthRange;
        monthAverage = ((int) averageConsumption) + "";

        String[] monthArray = new String[monthItems.size()];
        for (int i = 0; i < monthItems.size(); i++)
            monthArray[i] = monthItems.get(i).getLabel();
        // Same parse rule as the day maximum: null or empty gives the fixed labels, and any other
        // text must parse as a float.
        float maxMonthMonthConsumption = 0;
        if (maxMonthConsumption == null || maxMonthConsumption.length() <= 0) maxMonthMonthConsumption = 0;
        else maxMonthMonthConsumption = Float.valueOf(maxMonthConsumption);
        verticalColumnarGraphMonthView.setup(new VerticalColumnarGraphView.Builder()
                .setYLabels(maxMonthConsumption != null && maxMonthConsumption.length() > 0 ?
                        new String[]{"\u20000", (int) (maxMonthMonthConsumption / 5) < 1000 ? (int) (maxMonthMonthConsumption / 5) + "" : String.format(Locale.CHINA, "%.1f", maxMonthMonthConsumption / 5 / 1000) + "k",
                                (int) (2 * maxMonthMonthConsumption / 5) < 1000 ? (int) (2 * maxMonthMonthConsumption / 5) + "" : String.format(Locale.CHINA, "%.1f", (2 * maxMonthMonthConsumption / 5) / 1000) + "k",
                                (int) (3 * maxMonthMonthConsumption / 5) < 1000 ? (int) (3 * maxMonthMonthConsumption / 5) + "" : String.format(Locale.CHINA, "%.1f", (3 * maxMonthMonthConsumption / 5) / 1000) + "k",
                                (int) (4 * maxMonthMonthConsumption / 5) < 1000 ? (int) (4 * maxMonthMonthConsumption / 5) + "" : String.format(Locale.CHINA, "%.1f", (4 * maxMonthMonthConsumption / 5) / 1000) + "k",
                                (int) (maxMonthMonthConsumption / 1) < 1000 ? (int) (maxMonthMonthConsumption / 1) + "" : String.format(Locale.CHINA, "%.1f", maxMonthMonthConsumption / 1 / 1000) + "k"} :
                        new String[]{"\u20000", "50", "100", "150", "200", "250"})
                .setXLabels(monthArray)
                .setPadding(60, 0, 20, 20)
                .build(true));
        // Same right-to-left reversal as the week range, for Arabic and Hebrew.
        if (Locale.getDefault().getLanguage().equals("ar") || Locale.getDefault().getLanguage().equals("iw"))
            this.monthRange = monthArray[monthItems.size() - 1] + "-" + monthArray[0];
        else this.monthRange = monthArray[0] + "-" + monthArray[monthItems.size() - 1];
        verticalColumnarGraphMonthView.setItems(monthItems);
        // Narrower columns than the week graph's 20.
        verticalColumnarGraphMonthView.setColumWidth(10);

    }

    /**
     * Mirrors showWeekChart for the year graph; yearItems must also be non-empty, and the third
     * padding argument is 50 here rather than 20.
     */
    @Override
    public void showYearChart(List<ColumnarItem> yearItems, String allYearConsumption, String maxYearConsumption,
                              float years, String yearRange, float averageConsumption) {
        LogUtils.e(TAG, " year allYearConsumption=" + allYearConsumption);
        //total
        this.yearConsumption = allYearConsumption;
        // The years count is truncated toward zero before it becomes text.
        yearTotal = ((int) years) + "";
        this.yearDate = yearRange;
        yearAverage = ((int) averageConsumption) + "";

        String[] yearArray = new String[yearItems.size()];
        for (int i = 0; i < yearItems.size(); i++)
            yearArray[i] = yearItems.get(i).getLabel();
        float maxYearYearConsumption = 0;
        // Same parse rule as the day maximum; non-numeric text throws NumberFormatException from
        // Float.valueOf.
        if (maxYearConsumption == null || maxYearConsumption.length() <= 0) maxYearYearConsumption = 0;
        else maxYearYearConsumption = Float.valueOf(maxYearConsumption);
        verticalColumnarGraphYearView.setup(new VerticalColumnarGraphView.Builder()
                .setYLabels(maxYearConsumption != null && maxYearConsumption.length() > 0 ?
                        new String[]{"\u20000", (int) (maxYearYearConsumption / 5) < 1000 ? (int) (maxYearYearConsumption / 5) + "" : String.format(Locale.CHINA, "%.1f", maxYearYearConsumption / 5 / 1000) + "k",
                                (int) (2 * maxYearYearConsumption / 5) < 1000 ? (int) (2 * maxYearYearConsumption / 5) + "" : String.format(Locale.CHINA, "%.1f", (2 * maxYearYearConsumption / 5) / 1000) + "k",
                                (int) (3 * maxYearYearConsumption / 5) < 1000 ? (int) (3 * maxYearYearConsumption / 5) + "" : String.format(Locale.CHINA, "%.1f", (3 * maxYearYearConsumption / 5) / 1000) + "k",
                                (int) (4 * maxYearYearConsumption / 5) < 1000 ? (int) (4 * maxYearYearConsumption / 5) + "" : String.format(Locale.CHINA, "%.1f", (4 * maxYearYearConsumption / 5) / 1000) + "k",
                                (int) (maxYearYearConsumption / 1) < 1000 ? (int) (maxYearYearConsumption / 1) + "" : String.format(Locale.CHINA, "%.1f", maxYearYearConsumption / 1 / 1000) + "k"} :
                        new String[]{"\u20000", "50", "100", "150", "200", "250"})
                .setXLabels(yearArray)
                .setPadding(60, 0, 50, 20)
                .build(true));
        // Same right-to-left reversal as the week and month ranges.
        if (Locale.getDefault().getLanguage().equals("ar") || Locale.getDefault().getLanguage().equals("iw"))
            this.yearRange = yearArray[yearItems.size() - 1] + "-" + yearArray[0];
        else this.yearRange = yearArray[0] + "-" + yearArray[yearItems.size() - 1];
        verticalColumnarGraphYearView.setItems(yearItems);
        verticalColumnarGraphYearView.setColumWidth(10);
    }

    /**
     * Maps each tab layout to its index and then calls showPeriod for every id it handles. The
     * back control finishes the activity and still reaches showPeriod with the tab unchanged.
     */
    @OnClick({R.id.ll_back, R.id.rl_day, R.id.rl_week, R.id.rl_month, R.id.rl_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                getBaseActivity().finish();
                break;
            case R.id.rl_day:
                selectedTab = 0;
                break;
            case R.id.rl_week:
                selectedTab = 1;
                break;
            case R.id.rl_month:
                selectedTab = 2;
                break;
            case R.id.rl_year:
                selectedTab = 3;
                break;
            default:
                break;
        }
        // Runs after the switch for every click, re-rendering the selected tab even when it was
        // already shown.
        showPeriod(selectedTab);

    }
}
