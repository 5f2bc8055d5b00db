/*
 * Shows the history of one kind of sport as four bar charts (hours of the current day, week,
 * month, year), with summary figures and a list of past records. The sport type comes from the
 * fragment arguments and decides the headings and bar colours. When the views are set up, a
 * ChartPresenter is built with this fragment as its SportStatsView. Data then comes back through
 * the show methods, which fill the charts and store week, month and year summary strings in
 * fields. The tab click handler later copies those strings into the header and switches which
 * chart and summary rows are visible.
 */
package com.ixtevia.motowatchlite.ui.sport;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.data.bean.ColumnarItem;
import com.ixtevia.motowatchlite.util.DateUtils;
import com.ixtevia.motowatchlite.util.DensityUtils;
import com.ixtevia.motowatchlite.util.GPSUtils;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.widget.NoScrollListView;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;
import com.ixtevia.motowatchlite.widget.VerticalColumnarGraphView;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.map.ChartDrawer;
import app.map.ChartPresenter;
import app.map.SportHistoryAdapter;
import app.map.SportStatsView;

import app.database.SportContract;

import device.watch.ListAdapter;

/**
 * Takes chart and list data through the SportStatsView methods and keeps the per-period text in
 * fields, so switching tabs needs no new query.
 */
public class SportHistoryFragment extends BaseFragment implements SportStatsView {

    public static final String TAG = SportHistoryFragment.class.getSimpleName();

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

    @BindView(R.id.tv_title)
    public TextView mTitle;

    @BindView(R.id.list_history)
    public NoScrollListView mListHistory;

    @BindView(R.id.scrollView)
    public ReboundScrollView mScroller;

    @BindView(R.id.vertical_columnar_graph)
    public VerticalColumnarGraphView verticalColumnarGraphView;

    @BindView(R.id.ll_sport_plan)
    public LinearLayout mLayoutSPortPlan;

    @BindView(R.id.ll_sport_distance)
    public LinearLayout mLayoutSportDistance;

    @BindView(R.id.ll_sport_consumption)
    public LinearLayout mLayoutSportConsumption;

    @BindView(R.id.ll_sport_total)
    public LinearLayout mLayoutSportTotal;

    @BindView(R.id.ll_sport_max)
    public LinearLayout mLayoutSPortMax;

    @BindView(R.id.tv_time)
    public TextView mTvTime;

    @BindView(R.id.tv_running_time)
    public TextView mTvDuring;

    @BindView(R.id.tv_sport_distance)
    public TextView mTvDistance;

    @BindView(R.id.tv_sport_consumption)
    public TextView mTvConsumption;

    @BindView(R.id.tv_sport_total)
    public TextView mTvTotal;

    @BindView(R.id.tv_sport_max)
    public TextView mTvMax;

    @BindView(R.id.top_line)
    public View mLine;

    @BindView(R.id.vertical_columnar_graph_week)
    public VerticalColumnarGraphView verticalColumnarGraphWeekView;

    @BindView(R.id.vertical_columnar_graph_month)
    public VerticalColumnarGraphView verticalColumnarGraphMonthView;

    @BindView(R.id.vertical_columnar_graph_year)
    public VerticalColumnarGraphView verticalColumnarGraphYearView;

    @BindView(R.id.tv_timing)
    public TextView mTvTiming;
    @BindView(R.id.tv_consumptioning)
    public TextView mTvConsumptioning;
    @BindView(R.id.tv_total)
    public TextView mTvTotaling;
    @BindView(R.id.tv_max)
    public TextView mTvMaxing;


    /**
     * Chooses the texts and colours: 2 is bike, 3 is walk, and any other value falls back to the
     * run texts. It is read in initViews and onViewClicked.
     */
    public int sportType;
    /**
     * Created in initViews with this fragment as its view, then refreshed at once.
     */
    public ChartPresenter presenter;


    /**
     * sportType is kept in a field and in the arguments, so it survives recreation. initViews reads
     * it to choose texts and colours and passes it to ChartPresenter, so it must be set before the
     * view is built.
     */
    public static SportHistoryFragment newInstance(int type) {
        SportHistoryFragment fragment = new SportHistoryFragment();
        fragment.sportType = type;
        Bundle args = new Bundle();
        args.putInt("sport_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // The fragment_sport layout holds every view bound above, including all four charts.
        return inflater.inflate(R.layout.fragment_sport, container, false);
    }


    /**
     * Only the first TextView and the first layout are highlighted. The other three of each are
     * styled alike, so their order in a call does not matter. This is why callers pass them in
     * mixed orders and why tv4 comes before tv3 here.
     */
    public final void selectTab(TextView tv1,
                           TextView tv2,
                           TextView tv4,
                           TextView tv3,
                           RelativeLayout layout,
                           RelativeLayout layout1,
                           RelativeLayout layout2,
                           RelativeLayout layout3) {
        // The selected tab gets white text and the circle drawable. Every other tab goes back to
        // dark grey text on the plain background, so only one tab looks selected at a time.
        tv1.setTextColor(getResources().getColor(R.color.white));
        tv2.setTextColor(getResources().getColor(R.color.darkgrey));
        tv3.setTextColor(getResources().getColor(R.color.darkgrey));
        tv4.setTextColor(getResources().getColor(R.color.darkgrey));
        layout.setBackground(getResources().getDrawable(R.drawable.moto_circle_sleep));
        layout1.setBackgroundColor(getResources().getColor(R.color.login_bg_color));
        layout2.setBackgroundColor(getResources().getColor(R.color.login_bg_color));
        layout3.setBackgroundColor(getResources().getColor(R.color.login_bg_color));
    }

    /**
     * These nine strings are filled by showWeekChart, showMonthDayChart and showYearChart and read
     * only in onViewClicked. Until the matching show method has run they stay null.
     */
    public String monthRangeLabel;
    public String monthTotalDistance;
    public String monthMaxDistance;
    public String weekTotalDistance;
    public String weekRangeLabel;
    public String weekMaxDistance;
    public String yearRangeLabel;
    public String yearTotalDistance;
    public String yearMaxDistance;

    /**
     * The four ints go to the day, week, month and year charts in that order. isRunToday swaps
     * between the day-only rows (plan, distance, consumption) and the period rows (total, max), so
     * the two groups are never visible together.
     */
    public final void updateChartVisibility(int visibility1, int visibility2, int visibility3, int visibility4, boolean isRunToday) {
        verticalColumnarGraphView.setVisibility(visibility1);
        verticalColumnarGraphWeekView.setVisibility(visibility2);
        verticalColumnarGraphMonthView.setVisibility(visibility3);
        verticalColumnarGraphYearView.setVisibility(visibility4);

        if (isRunToday) {
            mLayoutSPortPlan.setVisibility(View.VISIBLE);
            mLayoutSportDistance.setVisibility(View.VISIBLE);
            mLayoutSportConsumption.setVisibility(View.VISIBLE);
            mLayoutSportTotal.setVisibility(View.GONE);
            mLayoutSPortMax.setVisibility(View.GONE);
        } else {
            mLayoutSPortPlan.setVisibility(View.GONE);
            mLayoutSportDistance.setVisibility(View.GONE);
            mLayoutSportConsumption.setVisibility(View.GONE);
            mLayoutSportTotal.setVisibility(View.VISIBLE);
            mLayoutSPortMax.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ll_back, R.id.rl_day, R.id.rl_week, R.id.rl_month, R.id.rl_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Back closes the whole hosting activity, not only this fragment.
                getBaseActivity().finish();
                break;
            // The day tab puts back the sport-specific heading because the other tabs overwrite
            // mTvTime with a date range. The total and max texts are left as they are, since their
            // rows are hidden on this tab.
            case R.id.rl_day:
                // sportType 2 uses the bike heading and 3 the walk heading. Every other type uses
                // the run heading here.
                if (sportType == 2) {
                    mTvTime.setText(getResources().getString(R.string.bike_today));
                } else if (sportType == 3) {
                    mTvTime.setText(getResources().getString(R.string.phone_today_walk));
                } else {
                    mTvTime.setText(getResources().getString(R.string.run_today));
                }
                // 更新图表和布局的显示状态
                updateChartVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, true);
                // 更新选中的标签
                selectTab(mTvDay, mTvWeek, mTvMonth, mTvYear, mRlDay, mRlWeek, mRlMonth, mRlYear);
                break;

            case R.id.rl_week:
                // These cached strings come from showWeekChart. A tap before that data arrives
                // passes null to setText.
                mTvTime.setText(weekRangeLabel);
                mTvTotal.setText(weekTotalDistance);
                mTvMax.setText(weekMaxDistance);
                // 更新图表和布局的显示状态
                updateChartVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE, false);
                // 更新选中的标签
                selectTab(mTvWeek, mTvDay, mTvMonth, mTvYear, mRlWeek, mRlDay, mRlMonth, mRlYear);
                break;

            case R.id.rl_month:
                // These cached strings are set in showMonthDayChart.
                mTvTime.setText(monthRangeLabel);
                mTvTotal.setText(monthTotalDistance);
                mTvMax.setText(monthMaxDistance);
                // 更新图表和布局的显示状态
                updateChartVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE, false);
                // 更新选中的标签
                selectTab(mTvMonth, mTvDay, mTvWeek, mTvYear, mRlMonth, mRlWeek, mRlDay, mRlYear);
                break;

            case R.id.rl_year:
                // These cached strings are set in showYearChart.
                mTvTime.setText(yearRangeLabel);
                mTvTotal.setText(yearTotalDistance);
                mTvMax.setText(yearMaxDistance);

                // 更新图表和布局的显示状态
                updateChartVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, false);
                // 更新选中的标签
                selectTab(mTvYear, mTvDay, mTvWeek, mTvMonth, mRlYear, mRlWeek, mRlMonth, mRlDay);
                break;

            default:
                break;
        }
    }

    @Override
    public void initViews(View rootView) {
        // The base setup runs first, so the bound views can be used below.
        super.initViews(rootView);
        // Bike and walk set all six texts and the colours of all four charts, and both use the
        // same colour pair. Any other type changes only the title and keeps the other texts as the
        // layout defines them.
        if (sportType == 2) {
            mTitle.setText(getResources().getString(R.string.title_bike));
            mTvTime.setText(getResources().getString(R.string.bike_today));
            mTvTiming.setText(getResources().getString(R.string.bike_duration));
            mTvConsumptioning.setText(getResources().getString(R.string.bike_carios));
            mTvTotaling.setText(getResources().getString(R.string.bike_all_distance));
            mTvMaxing.setText(getResources().getString(R.string.bike_max_distance));

            verticalColumnarGraphView.setColumnColors(getResources().getColor(R.color.color_default_blue),
                    getResources().getColor(R.color.color_biking));
            verticalColumnarGraphWeekView.setColumnColors(getResources().getColor(R.color.color_default_blue),
                    getResources().getColor(R.color.color_biking));
            verticalColumnarGraphMonthView.setColumnColors(getResources().getColor(R.color.color_default_blue),
                    getResources().getColor(R.color.color_biking));
            verticalColumnarGraphYearView.setColumnColors(getResources().getColor(R.color.color_default_blue),
                    getResources().getColor(R.color.color_biking));
        } else if (sportType == 3) {
            mTitle.setText(getResources().getString(R.string.phone_walk));
            mTvTime.setText(getResources().getString(R.string.phone_today_walk));
            mTvTiming.setText(getResources().getString(R.string.phone_walk_duration));
            mTvConsumptioning.setText(getResources().getString(R.string.walk_calories_burned));
            mTvTotaling.setText(getResources().getString(R.string.total_distance_walk));
            mTvMaxing.setText(getResources().getString(R.string.longest_distance_walk));

            verticalColumnarGraphView.setColumnColors(getResources().getColor(R.color.color_default_blue),
                    getResources().getColor(R.color.color_biking));
            verticalColumnarGraphWeekView.setColumnColors(getResources().getColor(R.color.color_default_blue),
                    getResources().getColor(R.color.color_biking));
            verticalColumnarGraphMonthView.setColumnColors(getResources().getColor(R.color.color_default_blue),
                    getResources().getColor(R.color.color_biking));
            verticalColumnarGraphYearView.setColumnColors(getResources().getColor(R.color.color_default_blue),
                    getResources().getColor(R.color.color_biking));
        } else {
            mTitle.setText(getResources().getString(R.string.title_run));
        }

        // The presenter is built after the texts are in place, and refresh is called right away.
        // Chart data may therefore arrive at any point after this line.
        presenter = new ChartPresenter(getBaseActivity(), this, sportType);
        presenter.refresh();

        // The scroll view is moved to the top at the start, so the divider line below begins
        // hidden.
        mScroller.setTopEnabled(false);
        mScroller.smoothScrollTo(0, 0);

        mScroller.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                LogUtils.e(TAG, "scrollY..." + scrollY);
                // The top line appears as soon as the content has scrolled at all and hides again
                // when it is back at zero.
                if (scrollY > 0) {
                    mLine.setVisibility(View.VISIBLE);
                } else {
                    mLine.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void showHourDetailChart(List<ColumnarItem> item, String total, int seconds, float calories, String dayMaxStep) {
        // Integer division by 1000 drops the remainder before formatting; for example 65400
        // becomes 65.
        mTvDuring.setText(DateUtils.formatSecond(seconds / 1000));
        // Float.valueOf throws when total is null or not a number, so the caller must pass a
        // numeric string.
        mTvDistance.setText(GPSUtils.showUnitDistance(getBaseActivity(), Float.valueOf(total)));
        mTvConsumption.setText(String.format(Locale.CHINA, "%.2f", calories) + "千卡");

        // This replaces the text set on the line above. The value shown is calories cut down to an
        // int and put into a resource string.
        mTvConsumption.setText(getResources().getString(R.string.sport_history_carios, (int) calories));
        final float maxStep;
        // A null or empty maximum counts as 0. The Y labels below then fall back to the fixed 1000
        // to 5000 scale instead of being derived from 0.
        if (dayMaxStep != null && dayMaxStep.length() > 0) {
            maxStep = Float.valueOf(dayMaxStep);
        } else {
            maxStep = 0;
        }
        // The Y axis has six labels. The first is fixed, and the other five are maxStep multiplied
        // by 1/5, 2/5, 3/5, 4/5 and 1. A value above 1000 is shown in thousands with two decimals
        // and a k, and any other value as a truncated int. For example, 3000 gives 600, 1.20k,
        // 1.80k, 2.40k, 3.00k. The test is strictly above 1, so 5000 gives 1000 for its first
        // step, not 1.00k.
        verticalColumnarGraphView.applyConfig(new VerticalColumnarGraphView.Builder()
                .setYLabels((dayMaxStep != null && dayMaxStep.length() > 0) ? new String[]{"\u20000", maxStep / 5 / 1000.0f > 1f ? String.format(Locale.CHINA, "%.2f", maxStep / 5 / 1000.0f) + "k" : (int) (maxStep / 5) + "", 2 * maxStep / 5 / 1000.0f > 1f ? String.format(Locale.CHINA, "%.2f", 2 * maxStep / 5 / 1000.0f) + "k" : (int) (2 * maxStep / 5) + "", 3 * maxStep / 5 / 1000.0f > 1f ? String.format(Locale.CHINA, "%.2f", 3 * maxStep / 5 / 1000.0f) + "k" : (int) (3 * maxStep / 5) + "", 4 * maxStep / 5 / 1000.0f > 1f ? String.format(Locale.CHINA, "%.2f", 4 * maxStep / 5 / 1000.0f) + "k" : (int) (4 * maxStep / 5) + "", maxStep / 1 / 1000.0f > 1f ? String.format(Locale.CHINA, "%.2f", maxStep / 1 / 1000.0f) + "k" : (int) (maxStep / 1) + ""} : new String[]{"\u20000", "1000", "2000", "3000", "4000", "5000"})
                .setXLabels(new String[]{"00:00", "06:00", "12:00", "18:00", "23:59"})
                .setPadding(60, 0, 20, 20));
        // Items are set after the config, so the bars use the new labels and padding.
        verticalColumnarGraphView.setItems(item);
        verticalColumnarGraphView.setColumWidth(14);
    }

    @Override
    public void showMonthDayChart(List<ColumnarItem> item, String total, String monthMaxStep, float max) {
        // The item list must not be null, because toArray is called on it for the log.
        LogUtils.e(TAG, "item=" + Arrays.toString(item.toArray()));
        // Both summaries are turned into display strings now and shown only when the month tab is
        // tapped.
        this.monthTotalDistance = GPSUtils.showUnitDistance(getBaseActivity(), Float.valueOf(total));
        this.monthMaxDistance = GPSUtils.showUnitDistance(getBaseActivity(), max);
        // The X labels are taken from each item's own label, so there is one label per bar in list
        // order.
        String labels[] = new String[item.size()];
        for (int i = 0; i < item.size(); i++) {
            labels[i] = item.get(i).getLabel();
        }
        final float maxStep;
        if (monthMaxStep != null && monthMaxStep.length() > 0) {
            maxStep = Float.valueOf(monthMaxStep);
        } else {
            maxStep = 0;
        }
        // Same Y-label rule as the day chart. Only the X labels and column width differ.
        verticalColumnarGraphMonthView.applyConfig(new VerticalColumnarGraphView.Builder()
                .setYLabels((monthMaxStep != null && monthMaxStep.length() > 0) ? new String[]{"\u20000", maxStep / 5 / 1000.0f > 1f ? String.format(Locale.CHINA, "%.2f", maxStep / 5 / 1000.0f) + "k" : (int) (maxStep / 5) + "", 2 * maxStep / 5 / 1000.0f > 1f ? String.format(Locale.CHINA, "%.2f", 2 * maxStep / 5 / 1000.0f) + "k" : (int) (2 * maxStep / 5) + "", 3 * maxStep / 5 / 1000.0f > 1f ? String.format(Locale.CHINA, "%.2f", 3 * maxStep / 5 / 1000.0f) + "k" : (int) (3 * maxStep / 5) + "", 4 * maxStep / 5 / 1000.0f > 1f ? String.format(Locale.CHINA, "%.2f", 4 * maxStep / 5 / 1000.0f) + "k" : (int) (4 * maxStep / 5) + "", maxStep / 1 / 1000.0f > 1f ? String.format(Locale.CHINA, "%.2f", maxStep / 1 / 1000.0f) + "k" : (int) (maxStep / 1) + ""} : new String[]{"\u20000", "1000", "2000", "3000", "4000", "5000"})
                .setXLabels(labels)
                .setPadding(60, 0, 20, 20));

        // The range needs a non-empty item list, since it reads the first and the last label. With
        // two items labelled A and B it gives A-B, or B-A for Arabic and Hebrew locales.
        if (Locale.getDefault().getLanguage().equals("ar") || Locale.getDefault().getLanguage().equals("iw")) {
            monthRangeLabel = labels[item.size() - 1] + "-" + labels[0];
        } else {
            monthRangeLabel = labels[0] + "-" + labels[item.size() - 1];
        }

        // The month bars are 10 wide, against 20 for the week chart, because more columns have to
        // fit.
        verticalColumnarGraphMonthView.setItems(item);
        verticalColumnarGraphMonthView.setColumWidth(10);
    }

    @Override
    public void showWeekChart(List<ColumnarItem> item, String total, String weekMaxStep, float max) {
        LogUtils.e(TAG, "item=" + Arrays.toString(item.toArray()));
        // Float.valueOf(total) has the same numeric precondition as in the day chart.
        this.weekTotalDistance = GPSUtils.showUnitDistance(getBaseActivity(), Float.valueOf(total));
        this.weekMaxDistance = GPSUtils.showUnitDistance(getBaseActivity(), max);
        // One X label is built per item, which here means one per column of the week chart.
        String labels[] = new String[item.size()];
        for (int i = 0; i < item.size(); i++) {
            labels[i] = item.get(i).getLabel();
        }
        final float maxStep;
        if (weekMaxStep != null && weekMaxStep.length() > 0) {
            maxStep = Float.valueOf(weekMaxStep);
        } else {
            maxStep = 0;
        }
        verticalColumnarGraphWeekView.applyConfig(new VerticalColumnarGraphView.Builder()
                .setYLabels((weekMaxStep != null && weekMaxStep.length() > 0) ? new String[]{"\u20000", maxStep / 5 / 1000.0f > 1f ? String.format(Locale.CHINA, "%.2f", maxStep / 5 / 1000.0f) + "k" : (int) (maxStep / 5) + "", 2 * maxStep / 5 / 1000.0f > 1f ? String.format(Locale.CHINA, "%.2f", 2 * maxStep / 5 / 1000.0f) + "k" : (int) (2 * maxStep / 5) + "", 3 * maxStep / 5 / 1000.0f > 1f ? String.format(Locale.CHINA, "%.2f", 3 * maxStep / 5 / 1000.0f) + "k" : (int) (3 * maxStep / 5) + "", 4 * maxStep / 5 / 1000.0f > 1f ? String.format(Locale.CHINA, "%.2f", 4 * maxStep / 5 / 1000.0f) + "k" : (int) (4 * maxStep / 5) + "", maxStep / 1 / 1000.0f > 1f ? String.format(Locale.CHINA, "%.2f", maxStep / 1 / 1000.0f) + "k" : (int) (maxStep / 1) + ""} : new String[]{"\u20000", "1000", "2000", "3000", "4000", "5000"})
                .setXLabels(labels)
                .setPadding(60, 0, 20, 20));

        // Arabic and Hebrew are read from right to left
        if (Locale.getDefault().getLanguage().equals("ar") || Locale.getDefault().getLanguage().equals("iw")) {
            // This reads labels[size - 1], so an empty list throws instead of giving a range.
            weekRangeLabel = labels[item.size() - 1] + "-" + labels[0];
        } else {
            weekRangeLabel = labels[0] + "-" + labels[item.size() - 1];
        }

        verticalColumnarGraphWeekView.setItems(item);
        // The week chart has the fewest columns and so gets the widest bars.
        verticalColumnarGraphWeekView.setColumWidth(20);
    }

    @Override
    public void showYearChart(List<ColumnarItem> item, String total, String yearMaxStep, float max) {
        LogUtils.e(TAG, "monthOfYearSport item=" + Arrays.toString(item.toArray()));
        // The total and max distance are formatted once and stored, so the year tab can show them
        // with no new query.
        this.yearTotalDistance = GPSUtils.showUnitDistance(getBaseActivity(), Float.valueOf(total));
        this.yearMaxDistance = GPSUtils.showUnitDistance(getBaseActivity(), max);
        String labels[] = new String[item.size()];
        for (int i = 0; i < item.size(); i++) {
            labels[i] = item.get(i).getLabel();
        }
        final float maxStep;
        if (yearMaxStep != null && yearMaxStep.length() > 0) {
            maxStep = Float.valueOf(yearMaxStep);
        } else {
            maxStep = 0;
        }
        // The year chart uses 60 on both sides as padding, while the others use 20 on the right.
        // The Y labels follow the same rule as in the other charts.
        verticalColumnarGraphYearView.applyConfig(new VerticalColumnarGraphView.Builder()
                .setYLabels((yearMaxStep != null && yearMaxStep.length() > 0) ? new String[]{"\u20000", maxStep / 5 / 1000.0f > 1f ? String.format(Locale.CHINA, "%.2f", maxStep / 5 / 1000.0f) + "k" : (int) (maxStep / 5) + "", 2 * maxStep / 5 / 1000.0f > 1f ? String.format(Locale.CHINA, "%.2f", 2 * maxStep / 5 / 1000.0f) + "k" : (int) (2 * maxStep / 5) + "", 3 * maxStep / 5 / 1000.0f > 1f ? String.format(Locale.CHINA, "%.2f", 3 * maxStep / 5 / 1000.0f) + "k" : (int) (3 * maxStep / 5) + "", 4 * maxStep / 5 / 1000.0f > 1f ? String.format(Locale.CHINA, "%.2f", 4 * maxStep / 5 / 1000.0f) + "k" : (int) (4 * maxStep / 5) + "", maxStep / 1 / 1000.0f > 1f ? String.format(Locale.CHINA, "%.2f", maxStep / 1 / 1000.0f) + "k" : (int) (maxStep / 1) + ""} : new String[]{"\u20000", "1000", "2000", "3000", "4000", "5000"})
                .setXLabels(labels)
                .setPadding(60, 0, 60, 20));

        // Same first-to-last range rule as the week and month charts, reversed for Arabic and
        // Hebrew locales.
        if (Locale.getDefault().getLanguage().equals("ar") || Locale.getDefault().getLanguage().equals("iw")) {
            yearRangeLabel = labels[item.size() - 1] + "-" + labels[0];
        } else {
            yearRangeLabel = labels[0] + "-" + labels[item.size() - 1];
        }

        verticalColumnarGraphYearView.setItems(item);
        // The year bars share the month width of 10.
        verticalColumnarGraphYearView.setColumWidth(10);
    }


    @Override
    public void showSportList(List<SportContract.Sport> items) {
        // Each call builds a new adapter, so the list shows only the latest items.
        ListAdapter<SportContract.Sport> adapter = new SportHistoryAdapter(getBaseActivity());
        adapter.setItems(items);
        mListHistory.setAdapter(adapter);
        mListHistory.setDivider(new ColorDrawable(Color.parseColor("#FFFFFF")));
        // The divider height is set only while the fragment is attached, because requireNonNull
        // would throw on a null activity.
        if (getActivity() != null) {
            mListHistory.setDividerHeight(DensityUtils.dip2px(Objects.requireNonNull(getActivity()), 0));
        }
    }


    @Override
    public void showMonthlyChart(List series, float max, float min, String width) {
        // This and the next four methods pass the fragment itself to ChartDrawer, which then works
        // with this fragment directly.
        ChartDrawer.drawDayChart(this, series, max, min, width);
    }


    @Override
    public void showWeeklyChart(List series, float max, float min, String width) {
        ChartDrawer.drawDailyChart(this, series, max, min, width);
    }

    @Override
    public void showHourlyChart(List series, int seconds, float calories, String width, String range) {
        ChartDrawer.drawHourlyChart(this, series, seconds, calories, width, range);
    }

    @Override
    public void showDailyChart(List series, float max, float min, String label) {
        ChartDrawer.drawMonthChart(this, series, max, min, label);
    }

    @Override
    public void showRecordList(List items) {
        // The record items are passed to ChartDrawer.resetSeries together with this fragment;
        // nothing else is done here.
        ChartDrawer.resetSeries(this, items);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the fragment is recreated, the field falls back to 0 while the arguments are kept.
        // Reading the arguments here restores the type before initViews needs it. When there are
        // no arguments, the current field value is kept.
        Bundle args = getArguments();
        if (args != null && args.containsKey("sport_type")) {
            sportType = args.getInt("sport_type");
        }

    }

    /**
     * Returns the class's simple name, the same value that is used as the log tag in this class.
     */
    public static String getLogTag() {
        return TAG;
    }
}
