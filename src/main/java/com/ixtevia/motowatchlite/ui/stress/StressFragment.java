/*
 * Shows stress readings for the selected watch as four switchable ranges (day, week, month, year),
 * each with its own column graph, summary numbers and a breakdown into four stress bands.
 * initViews creates an OxygenPresenter with this fragment as its ChartDataView, asks it to
 * refresh, and builds the device menu. The presenter then calls back the show*Columns and
 * showOxygenHistory methods. Each show*Columns call caches its range's lists and summary in fields
 * and configures that range's graph. showRange later reuses those cached fields to swap the
 * visible graph and redraw the tab styling, summary and bands. rangeType holds the selected tab
 * and is read again when another device is picked.
 */
package com.ixtevia.motowatchlite.ui.stress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.data.bean.ColumnarItem;
import com.ixtevia.motowatchlite.data.bean.DropBean;
import com.ixtevia.motowatchlite.data.bean.OxygenHistoryBean;
import com.ixtevia.motowatchlite.util.GsonUtils;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.NumberFormatUtil;
import com.ixtevia.motowatchlite.util.OkUtils;
import com.ixtevia.motowatchlite.widget.DropdownButton;
import com.ixtevia.motowatchlite.widget.NoScrollListView;
import com.ixtevia.motowatchlite.widget.VerticalColumnarGraphView;

import java.util.ArrayList;
import java.util.List;

import app.database.DeviceContract;
import app.oxygen2.ChartDataView;
import app.oxygen2.HeartHistoryAdapter;
import app.oxygen2.OxygenPresenter;

public class StressFragment extends BaseFragment implements ChartDataView {

    public static final String TAG = StressFragment.class.getSimpleName();

    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.list_history)
    public NoScrollListView mListHistory;
    @BindView(R.id.tv_day)
    public TextView mTvDay;
    @BindView(R.id.tv_week)
    public TextView mTvWeek;
    @BindView(R.id.tv_month)
    public TextView mTvMonth;
    @BindView(R.id.tv_year)
    public TextView mTvYear;
    @BindView(R.id.ll_back)
    public RelativeLayout mBack;
    @BindView(R.id.rl_day)
    public RelativeLayout mRlDay;
    @BindView(R.id.rl_week)
    public RelativeLayout mRlWeek;
    @BindView(R.id.rl_month)
    public RelativeLayout mRlMonth;
    @BindView(R.id.rl_year)
    public RelativeLayout mRlYear;
    @BindView(R.id.vertical_columnar_graph)
    public VerticalColumnarGraphView graphDayView;
    @BindView(R.id.vertical_columnar_graph_week)
    public VerticalColumnarGraphView graphWeekView;
    @BindView(R.id.vertical_columnar_graph_month)
    public VerticalColumnarGraphView graphMonthView;
    @BindView(R.id.vertical_columnar_graph_year)
    public VerticalColumnarGraphView graphYearView;
    @BindView(R.id.average_value)
    public TextView mTvAverAageValue;
    @BindView(R.id.minimum_value)
    public TextView mTvMinMumValue;
    @BindView(R.id.tv_maximum_value)
    public TextView mTvMaxMumValue;
    @BindView(R.id.tv_stress_high_progress)
    public TextView mTvStressHigh;
    @BindView(R.id.progressbar_stress_high)
    public ProgressBar mProgressStressHigh;
    @BindView(R.id.tv_stress_med_progress)
    public TextView mTvStressMed;
    @BindView(R.id.progressbar_stress_med)
    public ProgressBar mProgressStressMed;
    @BindView(R.id.tv_stress_normal_progress)
    public TextView mTvStressNormal;
    @BindView(R.id.progressbar_stress_normal)
    public ProgressBar mProgressStressNormal;
    @BindView(R.id.tv_stress_relax_progress)
    public TextView mTvStressRelax;
    @BindView(R.id.progressbar_stress_relax)
    public ProgressBar mProgressStressRelax;
    @BindView(R.id.menu)
    public DropdownButton mMenu;

    public String dayDate;
    public String weekDate;
    public String monthDate;
    public String yearDate;
    public OxygenPresenter presenter;
    /**
     * Summary numbers cached per range by the matching show*Columns callback, so showRange can put
     * them back on screen without asking the presenter again. Each stays 0 until its callback has
     * run once.
     */
    public int dayMaximum;
    public int dayMinimum;
    public int dayAverage;
    public int weekMaximum;
    public int weekMinimum;
    public int weekAverage;
    public int monthMaximum;
    public int monthMinimum;
    public int monthAverage;
    public int yearMaximum;
    public int yearMinimum;
    public int yearAverage;
    /**
     * Label and value lists per range. Each show*Columns call replaces the field with the list
     * object the presenter passes in, so the fragment holds the presenter's own lists, not copies.
     * The value lists are what showStressLevels counts.
     */
    public List<String> dayLabels = new ArrayList<>();
    public List<Integer> dayValues = new ArrayList<>();
    public List<String> weekLabels = new ArrayList<>();
    public List<Integer> weekValues = new ArrayList<>();
    public List<String> monthLabels = new ArrayList<>();
    public List<Integer> monthValues = new ArrayList<>();
    public List<String> yearLabels = new ArrayList<>();
    public List<Integer> yearValues = new ArrayList<>();
    /**
     * Menu entries built by initDropdown. An entry's index here is the position the dropdown
     * reports on selection, so the order set in initDropdown must match what mMenu was given.
     */
    public List<DropBean> dropBeans = new ArrayList<>();
    /**
     * Selected tab: 0 day, 1 week, 2 month, 3 year, the same numbering used by showRange and
     * onViewClicked. It starts at day.
     */
    public int rangeType = 0;

    public static StressFragment newInstance() {
        StressFragment fragment = new StressFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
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
        return inflater.inflate(R.layout.fragment_stress, container, false);
    }

    /**
     * Restyles the four tabs and refreshes the summary and band breakdown for one range. Callers
     * pass the selected tab's text view and layout first, then the other three in any order. The
     * selected pair gets white text and the circle background; the rest get the grey text and the
     * plain background colour.
     */
    public final void updateTab(List<String> labels, List<Integer> values, int average, int maximum,
                           int minimum, TextView target, TextView target1, TextView target2,
                           TextView target3, String dateText, RelativeLayout rlTabDay,
                           RelativeLayout rlTabWeek, RelativeLayout rlTabMonth,
                           RelativeLayout rlTabYear) {

        // The first text view and layout belong to the selected tab
        target.setTextColor(getResources().getColor(R.color.white));
        target1.setTextColor(getResources().getColor(R.color.color_66));
        target2.setTextColor(getResources().getColor(R.color.color_66));
        target3.setTextColor(getResources().getColor(R.color.color_66));

        // rlTabDay is whatever layout the caller passed first, not necessarily the day tab. For
        // example, showRange(2) passes mRlMonth here.
        rlTabDay.setBackground(getResources().getDrawable(R.drawable.moto_circle_sleep));
        rlTabWeek.setBackgroundColor(getResources().getColor(R.color.login_bg_color));
        rlTabMonth.setBackgroundColor(getResources().getColor(R.color.login_bg_color));
        rlTabYear.setBackgroundColor(getResources().getColor(R.color.login_bg_color));

        // Summary and bands come only from the arguments, so the caller's cached fields decide
        // what is shown.
        showSummary(average, maximum, minimum);
        showStressLevels(values);
    }

    /**
     * Builds the device switcher from the presenter's stored devices and shows it only when there
     * are at least two. A null, empty or single-entry list hides the menu. Example: devices A, B,
     * C with B current give dropBeans [B, A, C]. If no device matches the current SN, the list is
     * just the others in their original order. Entries are appended to dropBeans, so a second call
     * would add them after the existing ones.
     */
    public final void initDropdown() {
        List<DeviceContract.Device> deviceContracts = presenter.loadPreSnRecords();
        if (deviceContracts != null && deviceContracts.size() > 1) {
            mMenu.setVisibility(View.VISIBLE);

            // The current device goes first, the others follow
            for (int i = 0; i < deviceContracts.size(); i++) {
                // Each device's sn must be non-null, or equals throws here. The break means that
                // if the current SN appears twice, it is listed once. The second loop then skips
                // every entry carrying that SN.
                if (deviceContracts.get(i).sn.equals(OkUtils.getPreSN())) {
                    DropBean dropBean = new DropBean(deviceContracts.get(i).deviceName);
                    dropBean.setSn(deviceContracts.get(i).sn);
                    dropBeans.add(dropBean);
                    break;
                }
            }
            for (int i = 0; i < deviceContracts.size(); i++) {
                if (!deviceContracts.get(i).sn.equals(OkUtils.getPreSN())) {
                    DropBean dropBean = new DropBean(deviceContracts.get(i).deviceName);
                    dropBean.setSn(deviceContracts.get(i).sn);
                    dropBeans.add(dropBean);
                }
            }
            mMenu.setData(dropBeans);
            mMenu.setOnDropItemSelectListener(new DropdownButton.OnDropItemSelectListener() {
                @Override
                public void onItemSelected(int position) {
                    LogUtils.e(TAG, "position" + position);
                    LogUtils.e(TAG, "sn=" + dropBeans.get(position).getSn());
                    // The selected SN becomes the viewed device before refresh, so the presenter
                    // reloads for that device. The current tab is then redrawn from the cached
                    // fields.
                    WatchApplication.getInstance().setViewingOtherDevice(true);
                    WatchApplication.getInstance().setViewedDeviceSn(dropBeans.get(position).getSn());
                    presenter.refresh();
                    showRange(rangeType);
                }
            });
        } else {
            mMenu.setVisibility(View.GONE);
        }
    }

    public final void showRange(int rangeType) {
        switch (rangeType) {
            case 0:
                graphDayView.setVisibility(View.VISIBLE);
                graphWeekView.setVisibility(View.GONE);
                graphMonthView.setVisibility(View.GONE);
                graphYearView.setVisibility(View.GONE);
                updateTab(dayLabels, dayValues, dayAverage, dayMaximum, dayMinimum, mTvDay, mTvWeek,
                        mTvMonth, mTvYear, dayDate, mRlDay, mRlWeek, mRlMonth, mRlYear);
                break;
            case 1:
                graphDayView.setVisibility(View.GONE);
                graphWeekView.setVisibility(View.VISIBLE);
                graphMonthView.setVisibility(View.GONE);
                graphYearView.setVisibility(View.GONE);
                updateTab(weekLabels, weekValues, weekAverage, weekMaximum, weekMinimum, mTvWeek, mTvDay,
                        mTvMonth, mTvYear, weekDate, mRlWeek, mRlDay, mRlMonth, mRlYear);
                break;
            case 2:
                graphDayView.setVisibility(View.GONE);
                graphWeekView.setVisibility(View.GONE);
                graphMonthView.setVisibility(View.VISIBLE);
                graphYearView.setVisibility(View.GONE);
                updateTab(monthLabels, monthValues, monthAverage, monthMaximum, monthMinimum, mTvMonth,
                        mTvDay, mTvWeek, mTvYear, monthDate, mRlMonth, mRlWeek, mRlDay, mRlYear);
                break;
            case 3:
                graphDayView.setVisibility(View.GONE);
                graphWeekView.setVisibility(View.GONE);
                graphMonthView.setVisibility(View.GONE);
                graphYearView.setVisibility(View.VISIBLE);
                updateTab(yearLabels, yearValues, yearAverage, yearMaximum, yearMinimum, mTvYear, mTvDay,
                        mTvWeek, mTvMonth, yearDate, mRlYear, mRlWeek, mRlMonth, mRlDay);
                break;
        }
    }

    /**
     * Takes avg, max, min in that order, while the show*Columns callbacks receive maximum,
     * minimum, average. Swapping the arguments would put the numbers in the wrong boxes.
     */
    public final void showSummary(int avg, int max, int min) {
        mTvAverAageValue.setText(String.valueOf(avg));
        mTvMinMumValue.setText(String.valueOf(min));
        mTvMaxMumValue.setText(String.valueOf(max));
    }

    /**
     * Counts how many values fall in each band and shows each band's share as a percentage on its
     * bar and its label.
     */
    public final void showStressLevels(List<Integer> values) {
        // With no values, every band shows 0%.
        int relax = 0;
        int normal = 0;
        int med = 0;
        int high = 0;

        // Count the values per stress band
        for (Integer value : values) {
            // Values of 0 or less, or above 100, land in no band and drop out of the counts.
            // Example: [10, 45, 85, 0] gives relax 1, normal 1, med 0 and high 1, and the 0 is
            // skipped. The list must not hold null elements, since unboxing one throws.
            if (value >= 1 && value <= 29) {
                relax++;
            } else if (value >= 30 && value <= 59) {
                normal++;
            } else if (value >= 59 && value <= 79) {
                med++;
            } else if (value >= 80 && value <= 100) {
                high++;
            }
        }

        GsonUtils.toJson(values);

        // Counts are stored in high-to-relax order. The normalized array is read back by the same
        // indexes, so index 0 is high and index 3 is relax.
        int[] original = new int[4];
        original[0] = high;
        original[1] = med;
        original[2] = normal;
        original[3] = relax;

        double[] normalizedPercentArray = OxygenPresenter.normalizePercents(original, 1);

        double high2 = normalizedPercentArray[0];
        // Each share becomes one int that is used both as the bar's progress and as the label's
        // text, so a bar and its label always show the same number.
        int highSystem = NumberFormatUtil.formatStressPercent(high2);

        double mid = normalizedPercentArray[1];
        int midSystem = NumberFormatUtil.formatStressPercent(mid);

        double normal2 = normalizedPercentArray[2];
        int normalSystem = NumberFormatUtil.formatStressPercent(normal2);

        double  low = normalizedPercentArray[3];
        int lowSystem = NumberFormatUtil.formatStressPercent(low);

        mProgressStressHigh.setProgress(highSystem);
        mTvStressHigh.setText(highSystem + "%");

        mProgressStressMed.setProgress(midSystem);
        mTvStressMed.setText(midSystem + "%");

        mProgressStressNormal.setProgress(normalSystem);
        mTvStressNormal.setText(normalSystem + "%");

        mProgressStressRelax.setProgress(lowSystem);
        mTvStressRelax.setText(lowSystem + "%");
    }

    @Override
    public void showOxygenHistory(List<OxygenHistoryBean> heartHistoryBeans) {
        // A fresh adapter is built for every history delivery, replacing whatever the list showed
        // before.
        HeartHistoryAdapter adapter = new HeartHistoryAdapter(getBaseActivity());
        adapter.setItems(heartHistoryBeans);
        mListHistory.setAdapter(adapter);
    }

    @Override
    public void showDayColumns(List<ColumnarItem> items, List<String> labels, List<Integer> values, int maximum, int minimum, int average, String dateText) {
        dayDate = dateText;
        dayLabels = labels;
        dayValues = values;
        LogUtils.e("utedayinit", values.toString());
        dayMaximum = maximum;
        dayMinimum = minimum;
        dayAverage = average;

        showSummary(average, maximum, minimum);
        showStressLevels(values);

        graphDayView.setStressStyle(true);
        // The day x-axis uses fixed clock labels instead of the item labels that the other ranges
        // use.
        graphDayView.setGraphAttribute(new VerticalColumnarGraphView.GraphAttribute()
                .setYLabels(new String[]{"\u20000", "25", "50", "75", "100"})
                .setXLabels(new String[]{"00:00", "06:00", "12:00", "18:00", "23:59"}).setOffsets(60, 0, 50, 20));
        // When items is null, the graph keeps its earlier items but still gets the new attributes
        // and column width.
        if (items != null) {
            graphDayView.setItems(items);
        }
        // Column widths differ per range: 14 for day, 20 for week, and 10 for month and year.
        graphDayView.setColumWidth(14f);
    }

    @OnClick({R.id.ll_back, R.id.rl_day, R.id.rl_week, R.id.rl_month, R.id.rl_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                getBaseActivity().finish();
                break;
            case R.id.rl_day:
                rangeType = 0;
                break;
            case R.id.rl_week:
                rangeType = 1;
                break;
            case R.id.rl_month:
                rangeType = 2;
                break;
            case R.id.rl_year:
                rangeType = 3;
                break;
        }
        showRange(rangeType);
    }

    @Override
    public void showWeekColumns(List<ColumnarItem> items, List<String> labels, List<Integer> values, int maximum, int minimum, int average, String dateText) {
        weekDate = dateText;
        weekLabels = labels;
        weekValues = values;
        weekMaximum = maximum;
        weekMinimum = minimum;
        weekAverage = average;

        String[] weeks = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            weeks[i] = items.get(i).getLabel();
        }

        graphWeekView.setStressStyle(true);
        VerticalColumnarGraphView.GraphAttribute graphAttribute = new VerticalColumnarGraphView.GraphAttribute()
                .setYLabels(new String[]{"\u20000", "25", "50", "75", "100"}).setXLabels(weeks).setOffsets(60, 0, 50, 20);

        graphWeekView.setGraphAttribute(graphAttribute);
        graphWeekView.setItems(items);
        graphWeekView.setColumWidth(20f);
    }

    @Override
    public void showMonthColumns(List<ColumnarItem> items, List<String> labels, List<Integer> values, int maximum, int minimum, int average, String dateText) {
        monthDate = dateText;
        monthLabels = labels;
        monthValues = values;
        monthMaximum = maximum;
        monthMinimum = minimum;
        monthAverage = average;

        String[] months = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            months[i] = items.get(i).getLabel();
        }

        graphMonthView.setStressStyle(true);
        VerticalColumnarGraphView.GraphAttribute graphAttribute = new VerticalColumnarGraphView.GraphAttribute()
                .setYLabels(new String[]{"\u20000", "25", "50", "75", "100"}).setXLabels(months).setOffsets(60, 0, 50, 20);
        graphMonthView.setGraphAttribute(graphAttribute);
        graphMonthView.setItems(items);
        graphMonthView.setColumWidth(10f);
    }

    @Override
    public void initViews(View mRootView) {
        super.initViews(mRootView);
        mTitle.setText(R.string.stress_now);
        presenter = new OxygenPresenter(getBaseActivity(), this);
        presenter.ensurePreSn();
        presenter.refresh();
        initDropdown();
    }

    @Override
    public void showYearColumns(List<ColumnarItem> items, List<String> labels, List<Integer> values, int maximum, int minimum, int average, String dateText) {
        yearDate = dateText;
        yearLabels = labels;
        yearValues = values;
        yearMaximum = maximum;
        yearMinimum = minimum;
        yearAverage = average;

        String[] months = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            months[i] = items.get(i).getLabel();
        }

        graphYearView.setStressStyle(true);
        VerticalColumnarGraphView.GraphAttribute graphAttribute = new VerticalColumnarGraphView.GraphAttribute()
                .setYLabels(new String[]{"\u20000", "25", "50", "75", "100"}).setXLabels(months).setOffsets(60, 0, 50, 20);
        graphYearView.setGraphAttribute(graphAttribute);
        graphYearView.setItems(items);
        graphYearView.setColumWidth(10f);
    }
}
