/*
 * A step-statistics screen with day, week, month and year tabs, each holding a bar chart and a
 * summary row. initViews creates a StepStatsPresenter and asks it to refresh. The presenter then
 * calls back through the StepChartView methods, which configure each chart and store that period's
 * total, peak, date, average and range in fields. showPeriod later reads those fields, so a
 * period's chart callback must have run before its tab is shown. The device dropdown points the
 * application at another watch's serial number and re-runs refresh and showPeriod for the current
 * tab.
 */
package com.ixtevia.motowatchlite.ui.step;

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
import com.ixtevia.motowatchlite.util.DensityUtils;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.OkUtils;
import com.ixtevia.motowatchlite.widget.DropdownButton;
import com.ixtevia.motowatchlite.widget.NoScrollListView;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;
import com.ixtevia.motowatchlite.widget.VerticalColumnarGraphView;

import device.watch.ListAdapter;
import app.database.DeviceContract;
import app.database.StepDayContract;
import app.steps.StepChartView;
import app.steps.StepHistoryAdapter;
import app.steps.StepStatsPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class StepFragment extends BaseFragment implements StepChartView {

  /**
   * Assigned in initViews. Every method that uses it, including the dropdown listener, runs only
   * after the view is built.
   */
  public StepStatsPresenter presenter;
  public static final String TAG = StepFragment.class.getSimpleName();
  @BindView(R.id.scrollView) public ReboundScrollView mScroller;
  @BindView(R.id.tv_title) public TextView mTitle;
  @BindView(R.id.top_line) public View mLine;
  @BindView(R.id.ll_step_total) public LinearLayout mLayoutTotal;
  @BindView(R.id.ll_step_max) public LinearLayout mLayoutStepMax;
  @BindView(R.id.ll_step_average) public LinearLayout mLayoutStepAverage;
  @BindView(R.id.tv_time) public TextView mTvTime;
  @BindView(R.id.tv_step_total) public TextView mTvStepTotal;
  @BindView(R.id.tv_step_max) public TextView mTvStepMax;
  @BindView(R.id.tv_step_average) public TextView mTvStepAverage;
  @BindView(R.id.tv_date) public TextView mTvDate;
  @BindView(R.id.list_history) public NoScrollListView mListHistory;
  @BindView(R.id.vertical_columnar_graph) public VerticalColumnarGraphView verticalColumnarGraphView;
  @BindView(R.id.vertical_columnar_graph_week) public VerticalColumnarGraphView verticalColumnarGraphWeekView;
  @BindView(R.id.vertical_columnar_graph_month) public VerticalColumnarGraphView verticalColumnarGraphMonthView;
  @BindView(R.id.vertical_columnar_graph_year) public VerticalColumnarGraphView verticalColumnarGraphYearView;
  @BindView(R.id.tv_day) public TextView mTvDay;
  @BindView(R.id.rl_day) public RelativeLayout mRlDay;
  @BindView(R.id.tv_week) public TextView mTvWeek;
  @BindView(R.id.rl_week) public RelativeLayout mRlWeek;
  @BindView(R.id.tv_month) public TextView mTvMonth;
  @BindView(R.id.rl_month) public RelativeLayout mRlMonth;
  @BindView(R.id.tv_year) public TextView mTvYear;
  @BindView(R.id.rl_year) public RelativeLayout mRYear;
  @BindView(R.id.menu) public DropdownButton mMenu;
  /**
   * Starts as the value passed to newInstance and is reread from the arguments in onCreate.
   * showHourlyChart replaces it with whatever the presenter passes.
   */
  public String type;
  @BindView(R.id.ll_step_distance) public LinearLayout mLayoutStepDistance;
  @BindView(R.id.tv_step_distance) public TextView mTvStepDistance;
  @BindView(R.id.ll_step_plan) public LinearLayout mLayoutStepPlan;
  @BindView(R.id.tv_step_plan) public TextView mTvStepPlan;
  /**
   * Numeric strings that showPeriod parses with Integer.valueOf. Each stays null until its
   * show*Chart callback runs, and showing that tab before then throws.
   */
  public String weekTotal;
  public String monthTotal;
  public String yearTotal;
  public String weekDate = "";
  public String monthDate = "";
  public String yearDate = "";
  /**
   * Zero until the matching chart callback fills it. Each holds the int the presenter passes as
   * total, which showPeriod puts in the max row.
   */
  public int weekMax = 0;
  public int monthMax = 0;
  public int yearMax = 0;
  public int weekAverage = 0;
  public int monthAverage = 0;
  public int yearAverage = 0;
  public List<DropBean> dropBeans = new ArrayList<>();
  /**
   * 0 is day, 1 is week, 2 is month and 3 is year. It is kept so that a device switch can redraw
   * the same tab.
   */
  public int selectedPeriod = 0;
  public List<ColumnarItem> columnarItems;
  /**
   * Set from the first and last x-axis labels of each chart, and shown in mTvTime when that tab is
   * chosen.
   */
  public String weekRange;
  public String monthRange;
  public String yearRange;

  /**
   * The type is stored both on the field and in the argument Bundle. If the system recreates the
   * fragment, the field starts empty and onCreate restores it from the Bundle.
   */
  public static StepFragment newInstance(String type) {
    StepFragment fragment = new StepFragment();
    fragment.type = type;
    Bundle args = new Bundle();
    args.putString("type", type);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public View createView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(R.layout.fragment_step, container, false);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      // Falls back to the current field value when the Bundle has no "type" key.
      type = getArguments().getString("type", type);
    }
  }

  @Override public void onPause() {
    super.onPause();
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override public void initViews(View view) {
    super.initViews(view);
    mTitle.setText(getResources().getString(R.string.title_step));

    // The presenter needs this fragment as its view, so it is built after the bound views exist.
    // Only then are the device bind and the refresh requested.
    presenter = new StepStatsPresenter(getContext(), this);
    presenter.bindDeviceIfNeeded();
    presenter.refresh();
    mScroller.setTopEnabled(false);
    mScroller.smoothScrollTo(0, 0);
    // The top divider appears once the content has scrolled down at all, and hides again at
    // scrollY 0.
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

    // For type "0" the plan and distance rows start at zero until showHourlyChart fills them. With
    // a planStep of 8000 the plan row reads "0/8000".
    if (type.equals("0")) {
      mTvStepPlan.setText("0" + "/" + presenter.getUserInfo().planStep);
      // The unit string comes from R.string.mi when the application reports isMiEnabled, and
      // otherwise from R.string.kilometers.
      mTvStepDistance.setText(0 + getResources().getString(
          WatchApplication.getInstance().isMiEnabled() ? R.string.mi : R.string.kilometers));
    }
    setupDropMenu();
  }

  /**
   * Builds the device dropdown from the presenter's day records. With zero or one record, or a
   * null list, the menu is hidden and no listener is set.
   */
  public final void setupDropMenu() {
    List<DeviceContract.Device> records = presenter.getDayRecords();
    if (records == null || records.size() <= 1) {
      mMenu.setVisibility(View.GONE);
    } else {
      mMenu.setVisibility(View.VISIBLE);
      // the currently selected device goes first
      for (int i = 0; i < records.size(); i++) {

        // Only the first record whose sn equals OkUtils.getPreSN() is added here. The break stops
        // any duplicates of that sn from being added in this loop.
        if (records.get(i).sn.equals(OkUtils.getPreSN())) {
          DropBean dropBean = new DropBean(records.get(i).deviceName);
          dropBean.setSn(records.get(i).sn);
          dropBeans.add(dropBean);
          break;
        }
      }

      // Adds every other record in list order. Records sharing the preselected sn are skipped, so
      // that device appears exactly once, at position 0.
      for (int i = 0; i < records.size(); i++) {
        if (!records.get(i).sn.equals(OkUtils.getPreSN())) {
          DropBean dropBean = new DropBean(records.get(i).deviceName);
          dropBean.setSn(records.get(i).sn);
          dropBeans.add(dropBean);
        }
      }

      mMenu.setData(dropBeans);
      mMenu.setOnDropItemSelectListener(new DropdownButton.OnDropItemSelectListener() {
        // position indexes dropBeans, which matches the order given to setData. The chosen sn
        // becomes the viewed device, then the data is reloaded and the current tab redrawn, so the
        // tab stays put across the switch.
        @Override public void onDropItemSelect(int position) {
          LogUtils.e(TAG, "position" + position);
          LogUtils.e(TAG, "sn=" + dropBeans.get(position).getSn());

          WatchApplication.getInstance().setViewingOtherDevice(true);
          WatchApplication.getInstance().setViewedDeviceSn(dropBeans.get(position).getSn());
          presenter.refresh();
          // The refresh runs first so that the period fields hold the new device's values before
          // the current tab is redrawn from them.
          showPeriod(selectedPeriod);
        }
      });
    }
  }

  /**
   * Both teardown hooks turn the viewing-other-device flag off, which a device selection in the menu
   * turns on.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    WatchApplication.getInstance().setViewingOtherDevice(false);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    WatchApplication.getInstance().setViewingOtherDevice(false);
  }

  /**
   * Shows the third graph and hides the first two. Despite the parameter names, the first TextView
   * and RelativeLayout are the ones highlighted: white text on the R.drawable.moto_circle_sleep
   * background. The other three tabs get darkgrey text on login_bg_color. Callers rotate their
   * arguments to match the chosen tab, and the year graph is shown or hidden outside this method.
   */
  public final void selectGraphTab(VerticalColumnarGraphView verticalColumnarGraphViewDay,
      VerticalColumnarGraphView verticalColumnarGraphViewWeek,
      VerticalColumnarGraphView verticalColumnarGraphViewMonth, TextView tvDay, TextView tvWeek,
      TextView tvMonth, TextView tvYear, RelativeLayout rlDay, RelativeLayout rlWeek,
      RelativeLayout rlMonth, RelativeLayout rlYear) {
    verticalColumnarGraphViewDay.setVisibility(View.GONE);
    verticalColumnarGraphViewWeek.setVisibility(View.GONE);
    verticalColumnarGraphViewMonth.setVisibility(View.VISIBLE);
    tvDay.setTextColor(getResources().getColor(R.color.white));
    tvWeek.setTextColor(getResources().getColor(R.color.darkgrey));
    tvMonth.setTextColor(getResources().getColor(R.color.darkgrey));
    tvYear.setTextColor(getResources().getColor(R.color.darkgrey));
    rlDay.setBackground(getResources().getDrawable(R.drawable.moto_circle_sleep));
    rlWeek.setBackgroundColor(getResources().getColor(R.color.login_bg_color));
    rlMonth.setBackgroundColor(getResources().getColor(R.color.login_bg_color));
    rlYear.setBackgroundColor(getResources().getColor(R.color.login_bg_color));
  }

  /**
   * Tab clicks set selectedPeriod and redraw. The back item finishes the activity and still falls
   * through to showPeriod with the period unchanged.
   */
  @OnClick({ R.id.ll_back, R.id.rl_day, R.id.rl_week, R.id.rl_month, R.id.rl_year })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_back:
        getBaseActivity().finish();
        break;
      case R.id.rl_day:
        selectedPeriod = 0;
        break;
      case R.id.rl_week:
        selectedPeriod = 1;

        break;
      case R.id.rl_month:
        selectedPeriod = 2;

        break;
      case R.id.rl_year:
        selectedPeriod = 3;

        break;
      default:
        break;
    }
    showPeriod(selectedPeriod);
  }

  /**
   * Fills mTvTime and the summary rows from the stored fields of period i, then picks the visible
   * graph. Values outside 0 to 3 change nothing.
   */
  public final void showPeriod(int i) {

    switch (i) {

      case 0:
        mTvTime.setText(getResources().getString(R.string.step_today));
        showPlanLayout(true);
        // The year graph is not one of the three views selectGraphTab touches, so every non-year
        // case hides it here.
        verticalColumnarGraphYearView.setVisibility(View.GONE);

        // The day graph is passed third, so it is the one shown. The week and month graphs are
        // hidden, and mTvDay and mRlDay get the highlight.
        selectGraphTab(verticalColumnarGraphWeekView, verticalColumnarGraphMonthView,
            verticalColumnarGraphView, mTvDay, mTvWeek, mTvMonth, mTvYear, mRlDay, mRlWeek, mRlMonth,
            mRYear);

        break;
      case 1:
        mTvTime.setText(weekRange);
        mTvStepMax.setText(getResources().getString(R.string.plan_step_count, weekMax));
        mTvDate.setText(weekDate);
        // The stored string is converted to an int because the plan_step_count format is given an
        // Integer, the same as the int fields.
        mTvStepTotal.setText(getResources().getString(R.string.plan_step_count, Integer.valueOf(weekTotal)));
        mTvStepAverage.setText(getResources().getString(R.string.plan_step_count, weekAverage));
        showPlanLayout(false);
        verticalColumnarGraphYearView.setVisibility(View.GONE);

        selectGraphTab(verticalColumnarGraphView, verticalColumnarGraphMonthView,
            verticalColumnarGraphWeekView, mTvWeek, mTvDay, mTvMonth, mTvYear, mRlWeek, mRlDay,
            mRlMonth, mRYear);
        break;
      case 2:
        mTvTime.setText(monthRange);
        mTvStepMax.setText(getResources().getString(R.string.plan_step_count, monthMax));
        mTvDate.setText(monthDate);

        showPlanLayout(false);
        mTvStepTotal.setText(getResources().getString(R.string.plan_step_count, Integer.valueOf(monthTotal)));
        verticalColumnarGraphYearView.setVisibility(View.GONE);

        mTvStepAverage.setText(getResources().getString(R.string.plan_step_count, monthAverage));
        selectGraphTab(verticalColumnarGraphView, verticalColumnarGraphWeekView,
            verticalColumnarGraphMonthView, mTvMonth, mTvWeek, mTvDay, mTvYear, mRlMonth, mRlWeek,
            mRlDay, mRYear);
        break;
      case 3:
        mTvTime.setText(yearRange);
        mTvStepMax.setText(getResources().getString(R.string.plan_step_count, yearMax));
        mTvDate.setText(yearDate);

        showPlanLayout(false);
        mTvStepTotal.setText(getResources().getString(R.string.plan_step_count, Integer.valueOf(yearTotal)));
        mTvStepAverage.setText(getResources().getString(R.string.plan_step_count, yearAverage));
        selectGraphTab(verticalColumnarGraphView, verticalColumnarGraphWeekView,
            verticalColumnarGraphYearView, mTvYear, mTvWeek, mTvDay, mTvMonth, mRYear, mRlWeek,
            mRlMonth, mRlDay);

        // The month graph is not passed in the year case, so it is hidden separately after the
        // year graph is made visible.
        verticalColumnarGraphMonthView.setVisibility(View.GONE);
        break;
      default:
        break;
    }
  }

  /**
   * true gives the day layout, showing the plan and distance rows. false gives the period layout,
   * showing the total, max and average rows.
   */
  public final void showPlanLayout(boolean isTrue) {

    if (isTrue) {
      mLayoutStepPlan.setVisibility(View.VISIBLE);
      mLayoutStepDistance.setVisibility(View.VISIBLE);

      mLayoutTotal.setVisibility(View.GONE);
      mLayoutStepMax.setVisibility(View.GONE);
      mLayoutStepAverage.setVisibility(View.GONE);
    } else {
      mLayoutStepPlan.setVisibility(View.GONE);
      mLayoutStepDistance.setVisibility(View.GONE);
      mLayoutTotal.setVisibility(View.VISIBLE);
      mLayoutStepMax.setVisibility(View.VISIBLE);
      mLayoutStepAverage.setVisibility(View.VISIBLE);
    }
  }

  @Override public void clearChart() {

  }

  /**
   * Draws today's hourly chart and fills the plan and distance texts. When max is non-empty it
   * must be a decimal integer string, or Integer.valueOf throws.
   */
  @Override public void showHourlyChart(List<ColumnarItem> hourOfTodayStep, String type, String max,
      String plan, String distance) {
    this.type = type;
    mTvStepPlan.setText(plan);
    mTvStepDistance.setText(distance);
    LogUtils.e(TAG, "plan=" + plan + "," + "distance=" + distance);
    LogUtils.e(TAG, "hourOfTodayStep=" + Arrays.toString(hourOfTodayStep.toArray()));
    int intMax = 0;
    float floatMax = 0;

    // A null or empty max leaves both values at zero and selects the fixed default labels below.
    if (max != null && max.length() > 0) {
      intMax = Integer.valueOf(max);
      floatMax = Float.valueOf(max);
    }

    // The y labels sit at 0, 1/5, 2/5, 3/5, 4/5 and 5/5 of max, using integer division. Any step
    // of 1000 or more becomes thousands with one decimal and a "k". For max "7500" the labels are
    // 1.5k, 3.0k, 4.5k, 6.0k and 7.5k. For "3000" they are 600, 1.2k, 1.8k, 2.4k and 3.0k. The
    // first three fractions are formatted with Locale.CHINA, and 4/5 and the full value with the
    // default locale.
    verticalColumnarGraphView.setConfig(new VerticalColumnarGraphView.Config().setYLabels(
        (max != null && max.length() > 0) ? new String[] {
            "\u20000", (intMax / 5 >= 1000) ? String.format(Locale.CHINA, "%.1f", floatMax / 5 / 1000) + "k" : "" + (intMax / 5),
            (intMax * 2 / 5 >= 1000) ? String.format(Locale.CHINA, "%.1f", floatMax * 2 / 5 / 1000) + "k" : "" + (intMax * 2 / 5),
            (intMax * 3 / 5 >= 1000) ? String.format(Locale.CHINA, "%.1f", floatMax * 3 / 5 / 1000) + "k" : "" + (intMax * 3 / 5),
            (intMax * 4 / 5 >= 1000) ? String.format("%.1f", floatMax * 4 / 5 / 1000) + "k" : "" + (intMax * 4 / 5),
            intMax >= 1000 ? String.format("%.1f", floatMax / 1000) + "k" : "" + intMax
        } : new String[] { "\u20000", "1k", "2k", "3k", "4k", "5k" })
        .setXLabels(new String[] { "00:00", "06:00", "12:00", "18:00", "23:59" })
        .setMargins(60, 0, 20, 20));

    // Column width is 14 for the hourly chart, against 20 for weekly and 10 for monthly and
    // yearly.
    verticalColumnarGraphView.setItems(hourOfTodayStep);
    verticalColumnarGraphView.setColumWidth(14f);
  }

  /**
   * Each call builds a fresh StepHistoryAdapter over the given days and replaces the list's
   * adapter.
   */
  @Override public void showHistory(List<StepDayContract.StepDay> stepDayList) {
    ListAdapter<StepDayContract.StepDay> stepDayArrayAdapter =
        new StepHistoryAdapter(getBaseActivity());
    stepDayArrayAdapter.setItems(stepDayList);
    mListHistory.setAdapter(stepDayArrayAdapter);
    // A white divider with a height of 0 dip. The getActivity check guards the density conversion,
    // which needs a context.
    mListHistory.setDivider(new ColorDrawable(Color.parseColor("#FFFFFF")));
    if(getActivity()!=null)
    mListHistory.setDividerHeight(DensityUtils.dip2px(Objects.requireNonNull(getActivity()),0));
  }

  /**
   * The string parameter max fills weekTotal and the int total fills weekMax, and showPeriod
   * displays them in those rows. The y-axis top comes from week, using the same fifth-step label
   * scheme as the hourly chart.
   */
  @Override public void showWeeklyChart(List<ColumnarItem> weeklyStepMax, String max, String week,
      int total, String date, int average) {

    this.weekTotal = max;
    weekMax = total;
    weekDate = date;
    weekAverage = average;
    // X labels are taken from each item's getLabel in list order. The range below reads the first
    // and last of them, so the list must not be empty.
    String[] xLabels = new String[weeklyStepMax.size()];
    for (int i = 0; i < weeklyStepMax.size(); i++) {
      xLabels[i] = weeklyStepMax.get(i).getLabel();
    }

    int intWeek = 0;
    float floatWeek = 0;

    if (week != null && week.length() > 0) {
      intWeek = Integer.valueOf(week);
      floatWeek = Float.valueOf(week);
    }

    verticalColumnarGraphWeekView.setConfig(new VerticalColumnarGraphView.Config().setYLabels(
        (week != null && week.length() > 0) ? new String[] {
            "\u20000", (intWeek / 5 >= 1000) ? String.format(Locale.CHINA, "%.1f", floatWeek / 5 / 1000) + "k" : "" + (intWeek / 5),
            (intWeek * 2 / 5 >= 1000) ? String.format(Locale.CHINA, "%.1f", floatWeek * 2 / 5 / 1000) + "k" : "" + (intWeek * 2 / 5),
            (intWeek * 3 / 5 >= 1000) ? String.format(Locale.CHINA, "%.1f", floatWeek * 3 / 5 / 1000) + "k" : "" + (intWeek * 3 / 5),
            (intWeek * 4 / 5 >= 1000) ? String.format("%.1f", floatWeek * 4 / 5 / 1000) + "k" : "" + (intWeek * 4 / 5),
            intWeek >= 1000 ? String.format("%.1f", floatWeek / 1000) + "k" : intWeek + ""
        } : new String[] { "\u20000", "1k", "2k", "3k", "4k", "5k" }).setXLabels(xLabels)
        .setMargins(60, 0, 20, 20));

    // right-to-left languages show the range reversed
    if (Locale.getDefault().getLanguage().equals("ar") || (Locale.getDefault().getLanguage().equals("iw"))) {
      // For items labelled "1" through "7", Arabic or Hebrew gives "7-1" and other languages give
      // "1-7".
      weekRange = xLabels[xLabels.length-1] + "-" + xLabels[0];
    } else {
      weekRange = xLabels[0] + "-" + xLabels[xLabels.length-1];
    }

    verticalColumnarGraphWeekView.setItems(weeklyStepMax);
    verticalColumnarGraphWeekView.setColumWidth(20f);
  }

  /**
   * Follows the weekly pattern with month as the y-axis top, and also keeps a reference to the
   * items list in columnarItems.
   */
  @Override public void showMonthlyChart(List<ColumnarItem> monthlyStepMax, String max, String month,
      int total, String date, int average) {
    this.columnarItems = monthlyStepMax;
    this.monthTotal = max;
    monthMax = total;
    monthDate = date;
    monthAverage = average;
    String[] xLabels = new String[monthlyStepMax.size()];
    for (int i = 0; i < monthlyStepMax.size(); i++) {
      xLabels[i] = monthlyStepMax.get(i).getLabel();
    }

    int intMonth = 0;
    float floatMonth = 0;

    if (month != null && month.length() > 0) {
      intMonth = Integer.valueOf(month);
      floatMonth = Float.valueOf(month);
    }

    verticalColumnarGraphMonthView.setConfig(new VerticalColumnarGraphView.Config().setYLabels(
        (month != null && month.length() > 0) ? new String[] {
            "\u20000", (intMonth / 5 >= 1000) ? String.format(Locale.CHINA, "%.1f", floatMonth / 5 / 1000) + "k" : "" + (intMonth / 5),
            (intMonth * 2 / 5 >= 1000) ? String.format(Locale.CHINA, "%.1f", floatMonth * 2 / 5 / 1000) + "k" : "" + (intMonth * 2 / 5),
            (intMonth * 3 / 5 >= 1000) ? String.format(Locale.CHINA, "%.1f", floatMonth * 3 / 5 / 1000) + "k" : "" + (intMonth * 3 / 5),
            (intMonth * 4 / 5 >= 1000) ? String.format("%.1f", floatMonth * 4 / 5 / 1000) + "k" : "" + (intMonth * 4 / 5),
            intMonth >= 1000 ? String.format("%.1f", floatMonth / 1000) + "k" : intMonth + ""
        } : new String[] { "\u20000", "1k", "2k", "3k", "4k", "5k" }).setXLabels(xLabels)
        .setMargins(60, 0, 20, 20));

    // Uses the same right-to-left check as the weekly range, reversing the first and last labels
    // for Arabic and Hebrew.
    if (Locale.getDefault().getLanguage().equals("ar") || (Locale.getDefault().getLanguage().equals("iw"))) {
      monthRange = xLabels[xLabels.length-1] + "-" + xLabels[0];
    } else {
      monthRange = xLabels[0] + "-" + xLabels[xLabels.length-1];
    }

    verticalColumnarGraphMonthView.setItems(monthlyStepMax);
    verticalColumnarGraphMonthView.setColumWidth(10f);
  }

  /**
   * The parameter named month carries the y-axis top for the year chart. The string max is stored
   * as yearTotal and the int total as yearMax.
   */
  @Override public void showYearlyChart(List<ColumnarItem> yearlyStepMax, String max, String month,
      int total, String date, int average) {
    this.yearDate = date;
    this.yearTotal = max;
    yearMax = total;
    yearAverage = average;
    String[] xLabels = new String[yearlyStepMax.size()];
    for (int i = 0; i < yearlyStepMax.size(); i++) {
      xLabels[i] = yearlyStepMax.get(i).getLabel();
    }
    int intMonth = 0;
    float floatMonth = 0;

    if (month != null && month.length() > 0) {
      intMonth = Integer.valueOf(month);
      floatMonth = Float.valueOf(month);
    }
    // The right margin here is 50 instead of the 20 used by the other charts. Otherwise the labels
    // follow the same fifth-step scheme.
    verticalColumnarGraphYearView.setConfig(new VerticalColumnarGraphView.Config().setYLabels(
        (month != null && month.length() > 0) ? new String[] {
            "\u20000", (intMonth / 5 >= 1000) ? String.format(Locale.CHINA, "%.1f", floatMonth / 5 / 1000) + "k" : "" + (intMonth / 5),
            (intMonth * 2 / 5 >= 1000) ? String.format(Locale.CHINA, "%.1f", floatMonth * 2 / 5 / 1000) + "k" : "" + (intMonth * 2 / 5),
            (intMonth * 3 / 5 >= 1000) ? String.format(Locale.CHINA, "%.1f", floatMonth * 3 / 5 / 1000) + "k" : "" + (intMonth * 3 / 5),
            (intMonth * 4 / 5 >= 1000) ? String.format("%.1f", floatMonth * 4 / 5 / 1000) + "k" : "" + (intMonth * 4 / 5),
            intMonth >= 1000 ? String.format("%.1f", floatMonth / 1000) + "k" : intMonth + ""
        } : new String[] { "\u20000", "1k", "2k", "3k", "4k", "5k" }).setXLabels(xLabels)
        .setMargins(60, 0, 50, 20));
    // An empty item list makes both index lookups fail, so the range needs at least one label.
    if (Locale.getDefault().getLanguage().equals("ar") || (Locale.getDefault().getLanguage().equals("iw"))) {
      yearRange = xLabels[xLabels.length-1] + "-" + xLabels[0];
    } else {
      yearRange = xLabels[0] + "-" + xLabels[xLabels.length-1];
    }
    verticalColumnarGraphYearView.setItems(yearlyStepMax);
    verticalColumnarGraphYearView.setColumWidth(10f);
  }
}
