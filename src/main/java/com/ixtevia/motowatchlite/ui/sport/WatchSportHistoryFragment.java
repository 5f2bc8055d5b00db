/*
 * Shows the history of one sport type as four switchable time ranges, with a per-device dropdown
 * and a list of past records. newInstance and onCreate carry the sport type through the fragment
 * arguments, and initViews uses it to pick the sport name and colors before creating a
 * ChartPresenter with this fragment as its SportStatsView and asking it to load charts. The
 * presenter's callbacks draw each range's bar graph and cache that range's label, total and
 * maximum text in fields. showRange, driven by the tab clicks and the device dropdown through
 * rangeIndex, later copies the cached text into the shared header views and shows only the
 * matching graph. The day values skip the cache and are written straight into their views when the
 * hourly callback arrives.
 */
package com.ixtevia.motowatchlite.ui.sport;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;
import com.ixtevia.motowatchlite.util.DateUtils;
import com.ixtevia.motowatchlite.util.DensityUtils;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.OkUtils;
import com.ixtevia.motowatchlite.widget.DropdownButton;
import com.ixtevia.motowatchlite.widget.NoScrollListView;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;
import com.ixtevia.motowatchlite.widget.VerticalColumnarGraphView;

import app.database.DeviceContract;
import app.database.WatchSportContract;
import app.map.ChartDrawer;
import app.map.ChartPresenter;
import app.map.SportHistoryAdapter2;
import app.map.SportStatsView;
import device.watch.ListAdapter;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class WatchSportHistoryFragment extends BaseFragment implements SportStatsView {


    public static final String TAG = WatchSportHistoryFragment.class.getSimpleName();
    @BindView(R.id.tv_title)
    public TextView mTitle;
    /**
     * Each range tab is a RelativeLayout holding a TextView; highlightTab restyles both parts of a
     * tab together, so the pairs day, year, month and week must stay matched.
     */
    @BindView(R.id.rl_day)
    public RelativeLayout mRlDay;
    @BindView(R.id.tv_day)
    public TextView mTvDay;

    @BindView(R.id.rl_year)
    public RelativeLayout mRlYear;
    @BindView(R.id.tv_year)
    public TextView mTvYear;

    @BindView(R.id.rl_month)
    public RelativeLayout mRlMonth;
    @BindView(R.id.tv_month)
    public TextView mTvMonth;

    @BindView(R.id.rl_week)
    public RelativeLayout mRlWeek;
    @BindView(R.id.tv_week)
    public TextView mTvWeek;

    /**
     * Divider under the top bar, shown only while the scroll view is scrolled away from its top.
     */
    @BindView(R.id.top_line)
    public View mLine;

    /**
     * Header line shared by all four ranges: the sport_today_all text with the sport name on the
     * day tab, and the cached first-to-last label range on the other tabs.
     */
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    /**
     * Day-only value written by showHourlyChart from the duration it receives.
     */
    @BindView(R.id.tv_running_time)
    public TextView mTvDuring;
    /**
     * Caption texts set once in initViews; the values next to them change with the selected range.
     */
    @BindView(R.id.tv_timing)
    public TextView mTvTiming;
    @BindView(R.id.tv_total)
    public TextView mTvTotaling;
    /**
     * Total and maximum texts for the week, month and year tabs only; showRange copies the
     * matching cached strings into these two views.
     */
    @BindView(R.id.tv_sport_total)
    public TextView mTvTotal;


    @BindView(R.id.tv_max)
    public TextView mTvMaxing;
    @BindView(R.id.tv_sport_max)
    public TextView mTvMax;

    /**
     * Day-only step and consumption values; their rows are hidden on the other tabs by
     * setChartVisibility.
     */
    @BindView(R.id.tv_sport_step)
    public TextView mTvStep;
    @BindView(R.id.tv_sport_comsu)
    public TextView mTvCosum;


    /**
     * Record list filled by showRecordList; a new adapter is set on each call.
     */
    @BindView(R.id.list_history)
    public NoScrollListView mListHistory;

    @BindView(R.id.scrollView)
    public ReboundScrollView mScroller;

    /**
     * One graph per range. Each is drawn only by its own callback, and setChartVisibility keeps
     * exactly one visible at a time.
     */
    @BindView(R.id.vertical_columnar_graph_year)
    public VerticalColumnarGraphView verticalColumnarGraphYearView;
    @BindView(R.id.vertical_columnar_graph_month)
    public VerticalColumnarGraphView verticalColumnarGraphMonthView;
    @BindView(R.id.vertical_columnar_graph_week)
    public VerticalColumnarGraphView verticalColumnarGraphWeekView;
    @BindView(R.id.vertical_columnar_graph)
    public VerticalColumnarGraphView verticalColumnarGraphView;
    /**
     * Index of the sport, chosen by the switch in initViews and passed on to the ChartPresenter.
     * It starts at 0 until newInstance or onCreate sets it.
     */
    public int sportType;
    /**
     * Display name looked up from sportType in initViews; showRange and the header texts format it
     * into their strings.
     */
    public String sportName;

    /**
     * Device selector. It is shown only when more than one device record exists.
     */
    @BindView(R.id.menu)
    public DropdownButton mMenu;
    /**
     * Summary rows toggled in two groups by setChartVisibility: plan, consumption and steps for
     * the day range; total and maximum for the other ranges.
     */
    @BindView(R.id.ll_sport_plan)
    public LinearLayout mLayoutSPortPlan;

    @BindView(R.id.ll_sport_comsu)
    public LinearLayout mLayoutSportCosum;

    @BindView(R.id.ll_sport_step)
    public LinearLayout mLayoutSportStep;

    @BindView(R.id.ll_sport_total)
    public LinearLayout mLayoutSportTotal;

    @BindView(R.id.ll_sport_max)
    public LinearLayout mLayoutSPortMax;

    /**
     * Text cached by the chart callbacks and read by showRange. Each field is null until its
     * callback has run, so a tab opened earlier shows null text in these views.
     */
    public String yearTotal;
    public String monthTotal;
    public String weekTotal;
    public String yearMax;
    public String monthMax;
    public String weekMax;
    /**
     * Created in initViews; setupDropdownMenu and the dropdown listener both call it, so neither
     * may run before initViews has set it.
     */
    public ChartPresenter historyPresenter;
    /**
     * Gradient colors chosen per sport in initViews and applied to all four graphs. They stay 0
     * for a sport type with no case in the switch.
     */
    public int startColor = 0;
    public int endColor = 0;
    /**
     * Dropdown entries, in the same order as shown in the menu, so a selected position indexes
     * straight into this list.
     */
    public List<DropBean> dropItems = new ArrayList<>();
    /**
     * Selected range: 0 day, 1 week, 2 month, 3 year. The tab clicks write it, and the dropdown
     * listener reuses it to redraw the same tab.
     */
    public int rangeIndex = 0;


    /**
     * sportType is kept in a field and in the arguments, so it survives recreation.
     */
    public static WatchSportHistoryFragment newInstance(int sportType) {
        WatchSportHistoryFragment fragment = new WatchSportHistoryFragment();
        fragment.sportType = sportType;
        // The key "sport_type" must match the one read in onCreate. When the system recreates the
        // fragment through its no-argument constructor, the field starts again at 0, and only this
        // argument restores it.
        Bundle args = new Bundle();
        args.putInt("sport_type", sportType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Takes View visibility constants for the day, week, month and year graphs in that order;
     * every caller passes VISIBLE for exactly one of them. isDay swaps the two groups of summary
     * rows, so the day-only rows and the total/maximum rows never show together.
     */
    public final void setChartVisibility(int day, int week, int month, int year, boolean isDay) {
        verticalColumnarGraphView.setVisibility(day);
        verticalColumnarGraphWeekView.setVisibility(week);
        verticalColumnarGraphMonthView.setVisibility(month);
        verticalColumnarGraphYearView.setVisibility(year);
        if (isDay) {
            mLayoutSPortPlan.setVisibility(View.VISIBLE);
            mLayoutSportCosum.setVisibility(View.VISIBLE);
            mLayoutSportStep.setVisibility(View.VISIBLE);
            mLayoutSportTotal.setVisibility(View.GONE);
            mLayoutSPortMax.setVisibility(View.GONE);
        } else {
            mLayoutSPortPlan.setVisibility(View.GONE);
            mLayoutSportCosum.setVisibility(View.GONE);
            mLayoutSportStep.setVisibility(View.GONE);
            mLayoutSportTotal.setVisibility(View.VISIBLE);
            mLayoutSPortMax.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The first text and layout are styled as selected: white text and the circle drawable. The
     * other three all get dark grey text and the plain background color, so their order among
     * themselves does not matter. Callers must pass the text and the layout of the same tab in the
     * first slot.
     */
    public final void highlightTab(TextView selectedTab, TextView tab2, TextView tab3, TextView tab4,
                              RelativeLayout selectedLayout, RelativeLayout layout2,
                              RelativeLayout layout3, RelativeLayout layout4) {
        selectedTab.setTextColor(getResources().getColor(R.color.white));
        tab2.setTextColor(getResources().getColor(R.color.darkgrey));
        tab3.setTextColor(getResources().getColor(R.color.darkgrey));
        tab4.setTextColor(getResources().getColor(R.color.darkgrey));
        selectedLayout.setBackground(getResources().getDrawable(R.drawable.moto_circle_sleep));
        layout2.setBackgroundColor(getResources().getColor(R.color.login_bg_color));
        layout3.setBackgroundColor(getResources().getColor(R.color.login_bg_color));
        layout4.setBackgroundColor(getResources().getColor(R.color.login_bg_color));
    }

    /**
     * Builds the device dropdown from the records the presenter loads. Picking an entry switches
     * the app to that device's data, reloads every chart and redraws the current tab. This runs
     * once from initViews and appends to dropItems without clearing it.
     */
    public final void setupDropdownMenu() {
        List<DeviceContract.Device> records = historyPresenter.loadRecords();
        // With zero or one record there is nothing to choose between, so the menu is hidden and no
        // listener is set.
        if (records == null || records.size() <= 1) {
            mMenu.setVisibility(View.GONE);
            return;
        }

        mMenu.setVisibility(View.VISIBLE);

        // The current device comes first, followed by the others
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).sn.equals(OkUtils.getPreSN())) {
                DropBean bean = new DropBean(records.get(i).deviceName);
                bean.setSn(records.get(i).sn);
                dropItems.add(bean);
                break;
            }
        }

        for (int j = 0; j < records.size(); j++) {
            if (!records.get(j).sn.equals(OkUtils.getPreSN())) {
                DropBean bean = new DropBean(records.get(j).deviceName);
                bean.setSn(records.get(j).sn);
                dropItems.add(bean);
            }
        }

        mMenu.setData(dropItems);
        // position indexes dropItems, which matches the menu order because the same list is passed
        // to setData just above.
        mMenu.setOnDropItemSelectListener(new DropdownButton.OnDropItemSelectListener() {
            @Override
            public void onDropItemSelect(int position) {
                LogUtils.e(TAG, "position" + position);
                LogUtils.e(TAG, "sn=" + dropItems.get(position).getSn());
                // Both the flag and the serial number are set on the application object for every
                // pick, position 0 included, before the charts are reloaded.
                WatchApplication.getInstance().setViewingOtherDevice(true);
                WatchApplication.getInstance().setViewedDeviceSn(dropItems.get(position).getSn());
                // The watch type is guessed from the device name only when get_ble_mac() returns
                // an empty string. Names starting with the fixed model prefix map to TYPE_M120,
                // and every other name maps to TYPE_S4; when a MAC is present, the current type is
                // left unchanged.
                if (WatchApplication.getDeviceTools().get_ble_mac().isEmpty()) {
                    if (dropItems.get(position).getName().startsWith("Moto Watch 120")) {
                        WatchApplication.getInstance().setWatchType(WatchAdapterFactory.WatchType.TYPE_M120);
                    } else {
                        WatchApplication.getInstance().setWatchType(WatchAdapterFactory.WatchType.TYPE_S4);
                    }
                }
                // Reloading asks the presenter to call the show callbacks again for the newly
                // selected device. showRange then re-applies the current tab from whatever the
                // cached fields hold when it runs.
                historyPresenter.loadCharts();
                showRange(rangeIndex);
            }
        });
    }

    /**
     * Switches the visible range. Tab 0 rebuilds its header from sportName, because the day values
     * are written directly by showHourlyChart. Tabs 1 to 3 copy the strings cached by
     * showDailyChart, showWeeklyChart and showMonthlyChart respectively. Any other index changes
     * nothing.
     */
    public final void showRange(int dayIndex) {
        switch (dayIndex) {
            case 0:
                mTvTime.setText(getResources().getString(R.string.sport_today_all, sportName));
                // setChartVisibility with isDay true also shows this row; the day case shows it in
                // both places.
                mLayoutSportStep.setVisibility(View.VISIBLE);
                setChartVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, true);
                highlightTab(mTvDay, mTvWeek, mTvMonth, mTvYear, mRlDay, mRlWeek, mRlMonth, mRlYear);
                break;
            // The week tab reads weekRange, weekTotal and weekMax. All three are filled by
            // showDailyChart, which also draws the week graph.
            case 1:
                mTvTime.setText(weekRange);
                mTvTotal.setText(weekTotal);
                mTvMax.setText(weekMax);
                setChartVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE, false);
                highlightTab(mTvWeek, mTvDay, mTvMonth, mTvYear, mRlWeek, mRlDay, mRlMonth, mRlYear);
                break;
            // The month tab reads values written by showWeeklyChart into the month fields.
            case 2:
                mTvTime.setText(monthRange);
                mTvTotal.setText(monthTotal);
                mTvMax.setText(monthMax);
                setChartVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE, false);
                highlightTab(mTvMonth, mTvDay, mTvWeek, mTvYear, mRlMonth, mRlWeek, mRlDay, mRlYear);
                break;
            // The year tab reads values written by showMonthlyChart into the year fields.
            case 3:
                mTvTime.setText(yearRange);
                mTvTotal.setText(yearTotal);
                mTvMax.setText(yearMax);
                setChartVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, false);
                highlightTab(mTvYear, mTvDay, mTvWeek, mTvMonth, mRlYear, mRlWeek, mRlMonth, mRlDay);
                break;
            default:
                break;
        }

    }

    /**
     * First-to-last label ranges joined with "-", written by the three range callbacks and shown
     * in mTvTime by showRange.
     */
    public String weekRange;
    public String monthRange;
    public String yearRange;

    /**
     * The last 12 months: fills the year fields and draws on the year graph.
     */
    @Override
    public void showMonthlyChart(List<ColumnarItem> items, float totalYearSteps, float maxYearSteps, String maxValue) {
        // Totals are truncated, not rounded, before formatting: 12345.9 becomes 12345. The maximum
        // uses the same sport_history_cosum string.
        yearTotal = getResources().getString(R.string.sport_history_cosum, (int) totalYearSteps);
        yearMax = getResources().getString(R.string.sport_history_cosum, (int) maxYearSteps);
        String[] xLabels = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            xLabels[i] = items.get(i).getLabel();
        }
        // yMaxValue stays 0 for a null or empty maxValue. Any other text must parse as a float,
        // otherwise Float.valueOf throws NumberFormatException.
        float yMaxValue = 0;
        if (maxValue != null && maxValue.length() > 0) {
            yMaxValue = Float.valueOf(maxValue);
        }
        verticalColumnarGraphYearView.applyConfig(new VerticalColumnarGraphView.ChartBuilder()
                .setYLabels(
                        maxValue != null && maxValue.length() > 0 ? new String[]{"\u2000" + "0", (((int) (yMaxValue / 5)) >= 1000 ? String.format(Locale.CHINA, "%.1f", (yMaxValue / 5) / 1000.0f) + "k" : (((int) (yMaxValue / 5))) + ""), (((int) (2 * yMaxValue / 5)) >= 1000 ? String.format(Locale.CHINA, "%.1f", (2 * yMaxValue / 5) / 1000.0f) + "k" : (((int) (2 * yMaxValue / 5))) + ""), (((int) (3 * yMaxValue / 5)) >= 1000 ? String.format(Locale.CHINA, "%.1f", (3 * yMaxValue / 5) / 1000.0f) + "k" : (((int) (3 * yMaxValue / 5))) + ""), (((int) (4 * yMaxValue / 5)) >= 1000 ? String.format(Locale.CHINA, "%.1f", (4 * yMaxValue / 5) / 1000.0f) + "k" : (((int) (4 * yMaxValue / 5))) + ""), (((int) (yMaxValue)) >= 1000 ? String.format(Locale.CHINA, "%.1f", (yMaxValue) / 1000.0f) + "k" : ((int) (yMaxValue))) + ""} : new String[]{"\u2000" + "0", "50", "100", "200", "250", "300"})
                .setXLabels(xLabels)
                .setPadding(60, 0, 60, 20)
                .setShowGrid(true));
        verticalColumnarGraphYearView.setItems(items);
        // The year graph gets width 10 and a 60 right padding; the month and week graphs use a 20
        // right padding.
        verticalColumnarGraphYearView.setColumWidth(10);
        // Right-to-left languages show the range reversed
        if (!Locale.getDefault().getLanguage().equals("ar") && !Locale.getDefault().getLanguage().equals("iw")) {
            yearRange = xLabels[0] + "-" + xLabels[items.size() - 1];
        } else {
            yearRange = xLabels[items.size() - 1] + "-" + xLabels[0];
        }
    }

    /**
     * The last 30 days: fills the month fields and draws on the month graph.
     */
    @Override
    @SuppressLint("StringFormatMatches")
    public void showWeeklyChart(List<ColumnarItem> dayItems, float totalWeekSteps, float maxWeekSteps, String chartMax) {
        // Both values land in the month fields, which showRange tab 2 reads. They are truncated to
        // int the same way as the year totals.
        monthTotal = getResources().getString(R.string.sport_history_cosum, (int) totalWeekSteps);
        monthMax = getResources().getString(R.string.sport_history_cosum, (int) maxWeekSteps);
        String[] xLabels = new String[dayItems.size()];
        for (int i = 0; i < dayItems.size(); i++) {
            xLabels[i] = dayItems.get(i).getLabel();
        }
        float yMaxValue = 0;
        // Same parsing and Y-label rule as the year graph: an empty or null chartMax falls back to
        // the fixed labels.
        if (chartMax != null && chartMax.length() > 0) {
            yMaxValue = Float.valueOf(chartMax);
        }
        verticalColumnarGraphMonthView.applyConfig(new VerticalColumnarGraphView.ChartBuilder()
                .setYLabels(
                        chartMax != null && chartMax.length() > 0 ? new String[]{"\u2000" + "0", (((int) (yMaxValue / 5)) >= 1000 ? String.format(Locale.CHINA, "%.1f", (yMaxValue / 5) / 1000.0f) + "k" : (((int) (yMaxValue / 5))) + ""), (((int) (2 * yMaxValue / 5)) >= 1000 ? String.format(Locale.CHINA, "%.1f", (2 * yMaxValue / 5) / 1000.0f) + "k" : (((int) (2 * yMaxValue / 5))) + ""), (((int) (3 * yMaxValue / 5)) >= 1000 ? String.format(Locale.CHINA, "%.1f", (3 * yMaxValue / 5) / 1000.0f) + "k" : (((int) (3 * yMaxValue / 5))) + ""), (((int) (4 * yMaxValue / 5)) >= 1000 ? String.format(Locale.CHINA, "%.1f", (4 * yMaxValue / 5) / 1000.0f) + "k" : (((int) (4 * yMaxValue / 5))) + ""), (((int) (yMaxValue)) >= 1000 ? String.format(Locale.CHINA, "%.1f", (yMaxValue) / 1000.0f) + "k" : ((int) (yMaxValue))) + ""} : new String[]{"\u2000" + "0", "50", "100", "200", "250", "300"})
                .setXLabels(xLabels)
                .setPadding(60, 0, 20, 20)
                .setShowGrid(true));
        verticalColumnarGraphMonthView.setItems(dayItems);
        // Width 10 is the same as the year graph, which also draws narrow bars.
        verticalColumnarGraphMonthView.setColumWidth(10);
        // Right-to-left languages show the range reversed
        if (!Locale.getDefault().getLanguage().equals("ar") && !Locale.getDefault().getLanguage().equals("iw")) {
            monthRange = xLabels[0] + "-" + xLabels[dayItems.size() - 1];
        } else {
            monthRange = xLabels[dayItems.size() - 1] + "-" + xLabels[0];
        }
    }

    /**
     * The last 7 days: fills the week fields and draws on the week graph. showRange tab 1 reads
     * them.
     */
    @Override
    public void showDailyChart(List<ColumnarItem> items, float weeklyTotal, float weeklyMax, String maxValueText) {
        // The values received here are cached as the week texts shown by tab 1, truncated to int.
        weekTotal = getResources().getString(R.string.sport_history_cosum, (int) weeklyTotal);
        weekMax = getResources().getString(R.string.sport_history_cosum, (int) weeklyMax);
        // itemCount is kept so that an empty list can stop before the range labels are built.
        int itemCount = items.size();
        String[] xLabels = new String[itemCount];
        for (int i = 0; i < items.size(); i++) {
            xLabels[i] = items.get(i).getLabel();
        }
        float yMaxValue = 0;
        if (maxValueText != null && maxValueText.length() > 0) {
            yMaxValue = Float.valueOf(maxValueText);
        }
        // The Y labels follow the same fifths-of-maximum rule with k formatting as the other
        // graphs.
        verticalColumnarGraphWeekView.applyConfig(new VerticalColumnarGraphView.ChartBuilder()
                .setYLabels(
                        maxValueText != null && maxValueText.length() > 0 ? new String[]{"\u2000" + "0", (((int) (yMaxValue / 5)) >= 1000 ? String.format(Locale.CHINA, "%.1f", (yMaxValue / 5) / 1000.0f) + "k" : (((int) (yMaxValue / 5))) + ""), (((int) (2 * yMaxValue / 5)) >= 1000 ? String.format(Locale.CHINA, "%.1f", (2 * yMaxValue / 5) / 1000.0f) + "k" : (((int) (2 * yMaxValue / 5))) + ""), (((int) (3 * yMaxValue / 5)) >= 1000 ? String.format(Locale.CHINA, "%.1f", (3 * yMaxValue / 5) / 1000.0f) + "k" : (((int) (3 * yMaxValue / 5))) + ""), (((int) (4 * yMaxValue / 5)) >= 1000 ? String.format(Locale.CHINA, "%.1f", (4 * yMaxValue / 5) / 1000.0f) + "k" : (((int) (4 * yMaxValue / 5))) + ""), (((int) (yMaxValue)) >= 1000 ? String.format(Locale.CHINA, "%.1f", (yMaxValue) / 1000.0f) + "k" : ((int) (yMaxValue))) + ""} : new String[]{"\u2000" + "0", "50", "100", "200", "250", "300"})
                .setXLabels(xLabels)
                .setPadding(60, 0, 20, 20)
                .setShowGrid(true));
        verticalColumnarGraphWeekView.setItems(items);
        // The week graph has few items, so its bars are the widest of the four graphs: 20, against
        // 14 for the day graph and 10 for the month and year graphs.
        verticalColumnarGraphWeekView.setColumWidth(20);
        // With no items the graph is still configured and given the empty list, but weekRange
        // keeps its previous value, which is null before any non-empty call.
        if (itemCount == 0) {
            return;
        }
        // Right-to-left languages show the range reversed
        if (!Locale.getDefault().getLanguage().equals("ar") && !Locale.getDefault().getLanguage().equals("iw")) {
            weekRange = xLabels[0] + "-" + xLabels[items.size() - 1];
        } else {
            weekRange = xLabels[items.size() - 1] + "-" + xLabels[0];
        }
    }

    /**
     * Every click ends in showRange with the current rangeIndex. The back case finishes the host
     * activity and leaves the index unchanged.
     */
    @OnClick({R.id.ll_back, R.id.rl_day, R.id.rl_week, R.id.rl_month, R.id.rl_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                getBaseActivity().finish();
                break;
            case R.id.rl_day:
                rangeIndex = 0;
                break;
            case R.id.rl_week:
                rangeIndex = 1;
                break;
            case R.id.rl_month:
                rangeIndex = 2;
                break;
            case R.id.rl_year:
                rangeIndex = 3;
                break;
            default:
                break;
        }

        showRange(rangeIndex);

    }

    @Override
    public void showRecordList(List<WatchSportContract.WatchSport> records) {
        LogUtils.e(TAG, "sports history = " + records);
        ListAdapter<WatchSportContract.WatchSport> adapter = new SportHistoryAdapter2(getBaseActivity());
        adapter.setItems(records);
        mListHistory.setAdapter(adapter);
        // White dividers are set, and their height comes from DensityUtils.dip2px of 0. The
        // getActivity check guards the height call only.
        mListHistory.setDivider(new ColorDrawable(Color.parseColor("#FFFFFF")));
        if (getActivity() != null) {
            mListHistory.setDividerHeight(DensityUtils.dip2px(Objects.requireNonNull(getActivity()), 0));
        }
    }

    @Override
    public void showHourlyChart(List<ColumnarItem> items, int duration, float totalDayCalories, String steps, String maxValue) {
        LogUtils.e(TAG, "watchSports day = " + items);
        // maxValue follows the same empty-or-parse rule as the other graphs; with none, the fixed
        // Y labels are used.
        float yMaxValue = 0;
        if (maxValue != null && maxValue.length() > 0) {
            yMaxValue = Float.valueOf(maxValue);
        }
        verticalColumnarGraphView.applyConfig(new VerticalColumnarGraphView.ChartBuilder()
                .setYLabels(
                        maxValue != null && maxValue.length() > 0 ? new String[]{"\u2000" + "0", (((int) (yMaxValue / 5)) >= 1000 ? String.format(Locale.CHINA, "%.1f", (yMaxValue / 5) / 1000.0f) + "k" : (((int) (yMaxValue / 5))) + ""), (((int) (2 * yMaxValue / 5)) >= 1000 ? String.format(Locale.CHINA, "%.1f", (2 * yMaxValue / 5) / 1000.0f) + "k" : (((int) (2 * yMaxValue / 5))) + ""), (((int) (3 * yMaxValue / 5)) >= 1000 ? String.format(Locale.CHINA, "%.1f", (3 * yMaxValue / 5) / 1000.0f) + "k" : (((int) (3 * yMaxValue / 5))) + ""), (((int) (4 * yMaxValue / 5)) >= 1000 ? String.format(Locale.CHINA, "%.1f", (4 * yMaxValue / 5) / 1000.0f) + "k" : (((int) (4 * yMaxValue / 5))) + ""), (((int) (yMaxValue)) >= 1000 ? String.format(Locale.CHINA, "%.1f", (yMaxValue) / 1000.0f) + "k" : ((int) (yMaxValue))) + ""} : new String[]{"\u2000" + "0", "50", "100", "200", "250", "300"})
                .setXLabels(new String[]{"00:00", "06:00", "12:00", "18:00", "23:59"})
                .setPadding(60, 0, 20, 20)
                .setShowGrid(true));
        verticalColumnarGraphView.setItems(items);
        verticalColumnarGraphView.setColumWidth(14);

        // duration goes through DateUtils.formatSecond; the calories are truncated to int, so
        // 123.9 is shown as 123.
        mTvDuring.setText(DateUtils.formatSecond(duration));
        mTvCosum.setText(getResources().getString(R.string.sport_history_cosum, ((int) totalDayCalories)));
        // steps arrives as text and is shown unchanged.
        mTvStep.setText(steps);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Maps sportType to the display name, the gradient pair for every graph and the header
        // text color. Types 0, 1, 2, 4, 5, 6 and 7 have their own gradients; 3 and every case from
        // 8 on share the default blue to biking pair. A type with no case, such as 11 or anything
        // above 32, leaves sportName null and both colors at 0.
        switch (sportType) {
            case 0: {
                sportName = getResources().getString(R.string.run);
                startColor = getResources().getColor(R.color.color_sport_green);
                endColor = getResources().getColor(R.color.color_sport_end_green);
                mTvTime.setTextColor(getResources().getColor(R.color.color_sport_green));
            }
            break;
            case 1: {
                sportName = getResources().getString(R.string.sport_title);
                startColor = getResources().getColor(R.color.color_walk_start);
                endColor = getResources().getColor(R.color.color_walk_end);
                mTvTime.setTextColor(getResources().getColor(R.color.colorEnd));
                break;
            }
            case 2: {
                sportName = getResources().getString(R.string.share_data_climb);
                startColor = getResources().getColor(R.color.color_climb_start);
                endColor = getResources().getColor(R.color.color_climb_end);
                mTvTime.setTextColor(getResources().getColor(R.color.color_today_climb));
                break;
            }

            case 3:
                sportName = getResources().getString(R.string.bike);
                startColor = getResources().getColor(R.color.color_default_blue);
                endColor = getResources().getColor(R.color.color_biking);
                mTvTime.setTextColor(getResources().getColor(R.color.color_biking));
                break;
            case 4: {
                sportName = getResources().getString(R.string.share_data_pingpong);
                startColor = getResources().getColor(R.color.color_pingpong_start);
                endColor = getResources().getColor(R.color.color_pingpong_end);
                mTvTime.setTextColor(getResources().getColor(R.color.color_consumption));
                break;
            }
            case 5: {
                sportName = getResources().getString(R.string.share_data_basketball);
                startColor = getResources().getColor(R.color.color_basketball_start);
                endColor = getResources().getColor(R.color.color_basketball_end);
                mTvTime.setTextColor(getResources().getColor(R.color.color_today_basketball));
                break;
            }


            case 6: {
                sportName = getResources().getString(R.string.share_data_badminton);
                startColor = getResources().getColor(R.color.color_badmon_start);
                endColor = getResources().getColor(R.color.color_badmon_end);
                mTvTime.setTextColor(getResources().getColor(R.color.color_sport_green));
                break;
            }
            case 7:
                sportName = getResources().getString(R.string.share_data_football);
                startColor = getResources().getColor(R.color.color_football_start);
                endColor = getResources().getColor(R.color.color_football_end);
                mTvTime.setTextColor(getResources().getColor(R.color.tab_blue));
                break;
            case 8:
                sportName = getResources().getString(R.string.share_data_swim);
                startColor = getResources().getColor(R.color.color_default_blue);
                endColor = getResources().getColor(R.color.color_biking);
                mTvTime.setTextColor(getResources().getColor(R.color.color_biking));
                break;
            case 9:
                sportName = getResources().getString(R.string.share_data_jump_rope);
                startColor = getResources().getColor(R.color.color_default_blue);
                endColor = getResources().getColor(R.color.color_biking);
                mTvTime.setTextColor(getResources().getColor(R.color.color_biking));
                break;
            case 10:
                sportName = getResources().getString(R.string.share_data_tennis);
                startColor = getResources().getColor(R.color.color_default_blue);
                endColor = getResources().getColor(R.color.color_biking);
                mTvTime.setTextColor(getResources().getColor(R.color.color_biking));
                break;
            case 12:
                sportName = getResources().getString(R.string.share_data_rugby);
                startColor = getResources().getColor(R.color.color_default_blue);
                endColor = getResources().getColor(R.color.color_biking);
                mTvTime.setTextColor(getResources().getColor(R.color.color_biking));
                break;
            case 13:
                sportName = getResources().getString(R.string.share_data_baseball);
                startColor = getResources().getColor(R.color.color_default_blue);
                endColor = getResources().getColor(R.color.color_biking);
                mTvTime.setTextColor(getResources().getColor(R.color.color_biking));
                break;
            case 14:
                sportName = getResources().getString(R.string.share_data_volleyball);
                startColor = getResources().getColor(R.color.color_default_blue);
                endColor = getResources().getColor(R.color.color_biking);
                mTvTime.setTextColor(getResources().getColor(R.color.color_biking));
                break;
            case 15:
                sportName = getResources().getString(R.string.share_data_cricket);
                startColor = getResources().getColor(R.color.color_default_blue);
                endColor = getResources().getColor(R.color.color_biking);
                mTvTime.setTextColor(getResources().getColor(R.color.color_biking));
                break;
            case 16:
                sportName = getResources().getString(R.string.share_data_hockey);
                startColor = getResources().getColor(R.color.color_default_blue);
                endColor = getResources().getColor(R.color.color_biking);
                mTvTime.setTextColor(getResources().getColor(R.color.color_biking));
                break;
            case 17:
                sportName = getResources().getString(R.string.share_data_dance);
                startColor = getResources().getColor(R.color.color_default_blue);
                endColor = getResources().getColor(R.color.color_biking);
                mTvTime.setTextColor(getResources().getColor(R.color.color_biking));
                break;
            case 18:
                sportName = getResources().getString(R.string.share_data_spinning);
                startColor = getResources().getColor(R.color.color_default_blue);
                endColor = getResources().getColor(R.color.color_biking);
                mTvTime.setTextColor(getResources().getColor(R.color.color_biking));
                break;
            case 19:
                sportName = getResources().getString(R.string.share_data_yoga);
                startColor = getResources().getColor(R.color.color_default_blue);
                endColor = getResources().getColor(R.color.color_biking);
                mTvTime.setTextColor(getResources().getColor(R.color.color_biking));
                break;
            case 20:
                sportName = getResources().getString(R.string.share_data_sit_up);
                startColor = getResources().getColor(R.color.color_default_blue);
                endColor = getResources().getColor(R.color.color_biking);
                mTvTime.setTextColor(getResources().getColor(R.color.color_biking));
                break;
            case 21:
                sportName = getResources().getString(R.string.share_data_treadmill);
                startColor = getResources().getColor(R.color.color_default_blue);
                endColor = getResources().getColor(R.color.color_biking);
                mTvTime.setTextColor(getResources().getColor(R.color.color_biking));
                break;
            case 22:
                sportName = getResources().getString(R.string.share_data_gymnastics);
                startColor = getResources().getColor(R.color.color_default_blue);
                endColor = getResources().getColor(R.color.color_biking);
                mTvTime.setTextColor(getResources().getColor(R.color.color_biking));
                break;
            case 23:
                sportName = getResources().getString(R.string.share_data_boating);
                startColor = getResources().getColor(R.color.color_default_blue);
                endColor = getResources().getColor(R.color.color_biking);
                mTvTime.setTextColor(getResources().getColor(R.color.color_biking));
                break;
            case 24:
                sportName = getResources().getString(R.string.share_data_jumping_jack);
                startColor = getResources().getColor(R.color.color_default_blue);
                endColor = getResources().getColor(R.color.color_biking);
                mTvTime.setTextColor(getResources().getColor(R.color.color_biking));
                break;
            case 25:
                sportName = getResources().getString(R.string.share_data_freetraining);
                startColor = getResources().getColor(R.color.color_default_blue);
                endColor = getResources().getColor(R.color.color_biking);
                mTvTime.setTextColor(getResources().getColor(R.color.color_biking));
                break;
            case 26:
                sportName = getResources().getString(R.string.sport_title_indoor_cycling);
                startColor = getResources().getColor(R.color.color_default_blue);
                endColor = getResources().getColor(R.color.color_biking);
                mTvTime.setTextColor(getResources().getColor(R.color.color_biking));
                break;
            case 27:
                sportName = getResources().getString(R.string.sport_title_skateboard);
                startColor = getResources().getColor(R.color.color_default_blue);
                endColor = getResources().getColor(R.color.color_biking);
                mTvTime.setTextColor(getResources().getColor(R.color.color_biking));
                break;
            case 28:
                sportName = getResources().getString(R.string.sport_title_core_training);
                startColor = getResources().getColor(R.color.color_default_blue);
                endColor = getResources().getColor(R.color.color_biking);
                mTvTime.setTextColor(getResources().getColor(R.color.color_biking));
                break;
            case 29:
                sportName = getResources().getString(R.string.sport_title_elliptical_machine);
                startColor = getResources().getColor(R.color.color_default_blue);
                endColor = getResources().getColor(R.color.color_biking);
                mTvTime.setTextColor(getResources().getColor(R.color.color_biking));
                break;
            case 30:
                sportName = getResources().getString(R.string.sport_title_dance);
                startColor = getResources().getColor(R.color.color_default_blue);
                endColor = getResources().getColor(R.color.color_biking);
                mTvTime.setTextColor(getResources().getColor(R.color.color_biking));
                break;
            case 31:
                sportName = getResources().getString(R.string.sport_title_boxing);
                startColor = getResources().getColor(R.color.color_default_blue);
                endColor = getResources().getColor(R.color.color_biking);
                mTvTime.setTextColor(getResources().getColor(R.color.color_biking));
                break;
            case 32:
                sportName = getResources().getString(R.string.sport_title_free_sparring);
                startColor = getResources().getColor(R.color.color_default_blue);
                endColor = getResources().getColor(R.color.color_biking);
                mTvTime.setTextColor(getResources().getColor(R.color.color_biking));
                break;
        }
        // The same gradient is applied to all four graphs, so switching tabs keeps the sport's
        // colors.
        verticalColumnarGraphView.setGradientColors(startColor, endColor);
        verticalColumnarGraphWeekView.setGradientColors(startColor, endColor);
        verticalColumnarGraphMonthView.setGradientColors(startColor, endColor);
        verticalColumnarGraphYearView.setGradientColors(startColor, endColor);
        mTitle.setText(getResources().getString(R.string.sport_watch_sport));
        // Initial header for the day tab, matching rangeIndex 0 before any click.
        mTvTime.setText(getResources().getString(R.string.sport_today_all, sportName));
        mTvTiming.setText(getResources().getString(R.string.sport_time_hint));
        mTvTotaling.setText(StringUtils.getString(R.string.sport_comsu_all, sportName));
        // The fragment passes itself as the SportStatsView, so loadCharts results come back
        // through the show callbacks in this class.
        historyPresenter = new ChartPresenter(getBaseActivity(), this, sportType);
        historyPresenter.loadCharts();
        // Top overscroll is turned off on the rebound scroll view, and the view is scrolled to its
        // top so the divider logic starts from scrollY 0.
        mScroller.setTopEnabled(false);
        mScroller.smoothScrollTo(0, 0);
        // View.setOnScrollChangeListener is an API 23 method. The divider appears for any positive
        // scrollY and hides again at 0.
        mScroller.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                LogUtils.e(TAG, "scrollY..." + scrollY);
                if (scrollY > 0) {
                    mLine.setVisibility(View.VISIBLE);
                } else {
                    mLine.setVisibility(View.GONE);
                }
            }
        });

        setupDropdownMenu();

    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_sport_watch, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null && args.containsKey("sport_type")) {
            sportType = args.getInt("sport_type");
        }
    }

    /**
     * These five callbacks do nothing locally. Each passes this fragment and its arguments
     * unchanged to a static ChartDrawer method, so what gets drawn or cleared is decided there.
     */
    @Override
    public void showSportList(List items) {
        ChartDrawer.clearSeries(this, items);
    }

    @Override
    public void showWeekChart(List items, String startDate, String endDate, float maxValue) {
        ChartDrawer.drawYearChart(this, items, startDate, endDate, maxValue);
    }

    @Override
    public void showMonthDayChart(List items, String startDate, String endDate, float value) {
        ChartDrawer.drawWeekChart(this, items, startDate, endDate, value);
    }

    @Override
    public void showYearChart(List items, String startHour, String endHour, float value) {
        ChartDrawer.drawMonthDetailChart(this, items, startHour, endHour, value);
    }

    @Override
    public void showHourDetailChart(List items, String startMinute, int interval, float minValue, String desc) {
        ChartDrawer.drawHourlyDetailChart(this, items, startMinute, interval, minValue, desc);
    }

}
