/*
 * Shows a temperature trend screen for a watch device: a line chart, max/min readouts, a history
 * list and four tabs for day, week, month and year. A TemperatureChartPresenter, created in
 * initViews, sends data back through the TemperatureChartView callbacks. Those callbacks store
 * each period's labels, values, title and converted max/min in fields and update the readouts.
 * showPeriod later redraws from the stored fields according to selectedIndex, so tab clicks and
 * device switches reuse what the callbacks last delivered. When the presenter lists more than one
 * device, a dropdown lets the user switch the viewed device, which triggers a new refresh.
 */
package com.ixtevia.motowatchlite.ui.temperature;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.data.bean.DropBean;
import com.ixtevia.motowatchlite.data.bean.TemperatureHistoryBean;
import com.ixtevia.motowatchlite.util.DensityUtils;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.OkUtils;
import com.ixtevia.motowatchlite.util.TemperatureUtils;
import com.ixtevia.motowatchlite.widget.DropdownButton;
import com.ixtevia.motowatchlite.widget.NoScrollListView;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;
import com.ixtevia.motowatchlite.widget.TemperatureLineView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import device.watch.ListAdapter;

import app.database.DeviceContract;

import app.ui.temperature.TemperatureChartPresenter;
import app.ui.temperature.TemperatureChartView;
import app.ui.temperature.TemperatureHistoryAdapter;

public class TemperatureFragment extends BaseFragment implements TemperatureChartView {
    @BindView(R.id.tv_title)
    public TextView mTitle;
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
    @BindView(R.id.temperaturelineView)
    public TemperatureLineView mLineView;
    @BindView(R.id.list_history)
    public NoScrollListView mListHistory;
    @BindView(R.id.tv_max_temperature)
    public TextView mTvMaxTemperature;
    @BindView(R.id.tv_min_temperature)
    public TextView mTvMinTemperature;
    @BindView(R.id.tv_during)
    public TextView mTvTitle;
    @BindView(R.id.scrollView)
    public ReboundScrollView mScroller;
    @BindView(R.id.top_line)
    public View mLine;
    @BindView(R.id.iv_warn)
    public ImageView mIvWarn;
    @BindView(R.id.menu)
    public DropdownButton mMenu;
    /**
     * Tag passed to LogUtils for this screen's log lines.
     */
    public static final String logTag = TemperatureFragment.class.getSimpleName();
    /**
     * Created in initViews with the hosting activity and this fragment as the view; setupDropdown
     * and the dropdown listener both call it, so it must exist before either runs.
     */
    public TemperatureChartPresenter presenter;

    /**
     * The eight max/min fields hold values already in the display unit: the chart callbacks
     * convert them once, and showTemperatureData only appends the unit text.
     */
    public float dayMax;
    public float dayMin;
    public float weekMax;
    public float weekMin;
    public float monthMax;
    public float monthMin;
    public float yearMax;
    public float yearMin;
    /**
     * Each period's labels and values start as empty lists and are replaced by the list references
     * the presenter passes to the matching callback, stored as given rather than copied.
     */
    public List<String> dayLabels = new ArrayList<>();
    public List<Float> dayValues = new ArrayList<>();
    public String dayTitle;
    public List<String> weekLabels = new ArrayList<>();
    public List<Float> weekValues = new ArrayList<>();
    public String weekTitle;
    public List<String> monthLabels = new ArrayList<>();
    public List<Float> monthValues = new ArrayList<>();
    public String monthTitle;
    public List<String> yearLabels = new ArrayList<>();
    public List<Float> yearValues = new ArrayList<>();
    public String yearTitle;
    /**
     * Entries behind the device dropdown, in the order setupDropdown adds them; a dropdown
     * position indexes straight into this list.
     */
    public List<DropBean> dropBeans = new ArrayList<>();
    /**
     * Tab currently shown: 0 day, 1 week, 2 month, 3 year; kept so a device switch redraws the
     * same tab.
     */
    public int selectedIndex=0;

    /**
     * No argument bundle is set; everything the screen shows comes from the presenter.
     */
    public static TemperatureFragment newInstance() {
        TemperatureFragment fragment = new TemperatureFragment();
        return fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the view comes back unattached and the fragment framework adds
        // it to the container.
        return inflater.inflate(R.layout.fragment_temperature_new, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews(View parentView) {
        super.initViews(parentView);
        mTitle.setText(R.string.temperature_trend);
        // Order matters: the presenter is built first, restoreBoundDevice is called before
        // refresh, and setupDropdown further down reads the presenter's device list.
        presenter = new TemperatureChartPresenter(getBaseActivity(), this);
        presenter.restoreBoundDevice();
        presenter.refresh();
        // The week, month and year callbacks write their max/min over the day's; show the day.
        showPeriod(selectedIndex);
        mScroller.setTopEnabled(false);
        mScroller.smoothScrollTo(0, 0);
        mScroller.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                LogUtils.e(logTag, "scrollY..." + scrollY);
                // The top divider line shows only once the content is scrolled down, and hides
                // again when scrollY returns to 0.
                if (scrollY > 0) {
                    mLine.setVisibility(View.VISIBLE);
                } else {
                    mLine.setVisibility(View.GONE);
                }
            }
        });

        //设置下拉框列表
        setupDropdown();

        //设置预警警告图标
        mIvWarn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWarnPopup(view);
            }
        });
    }

    /**
     * The dropdown shows only when the presenter reports more than one device; with null, empty or
     * a single device it is hidden and dropBeans is left as it is. The device whose sn equals
     * OkUtils.getPreSN() goes first, then every other device in list order, so for devices A, B, C
     * with B matching, the entries are B, A, C. If no device matches, all of them follow in their
     * original order. Entries are appended to dropBeans rather than replacing it.
     */
    public final void setupDropdown() {
        List<DeviceContract.Device> devices = presenter.getDeviceList();
        if (devices != null && devices.size() > 1) {
            mMenu.setVisibility(View.VISIBLE);
            //如果超过一台设备，都加为切换列表,并置顶当前选中的。
            //首先置顶当前选中的
            for (int k = 0; k < devices.size(); k++) {
                if (devices.get(k).sn.equals(OkUtils.getPreSN())) {
                    DropBean dropBean = new DropBean(devices.get(k).deviceName);
                    dropBean.setSn(devices.get(k).sn);
                    dropBeans.add(dropBean);
                    // Stops at the first match so only one entry goes on top; the second loop
                    // skips every device with that sn.
                    break;
                }
            }

            //循环其他未选中时钟
            for (int i = 0; i < devices.size(); i++) {
                if (!devices.get(i).sn.equals(OkUtils.getPreSN())) {
                    DropBean dropBean = new DropBean(devices.get(i).deviceName);
                    dropBean.setSn(devices.get(i).sn);
                    dropBeans.add(dropBean);
                }
            }
            mMenu.setData(dropBeans);
            mMenu.setOnDropItemSelectListener(new DropdownButton.OnDropItemSelectListener() {
                @Override
                public void onDropItemSelected(int position) {
                    LogUtils.e(logTag, "position" + position);
                    LogUtils.e(logTag, "sn=" + dropBeans.get(position).getSn());
                    // Any pick, including the top entry for the current device, sets the
                    // viewing-other-device flag and the viewed sn before refreshing.
                    WatchApplication.getInstance().setViewingOtherDevice(true);
                    // 若绑定的设备发生了改变
                    WatchApplication.getInstance().setViewedDeviceSn(dropBeans.get(position).getSn());
                    //切换数据
                    presenter.refresh();
                    // Redraws the open tab from whatever the period fields hold at this point.
                    showPeriod(selectedIndex);
                }
            });
        } else {
            mMenu.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Maps each tab to its selectedIndex and redraws; the back button finishes the activity and
     * then also reaches showPeriod with the index unchanged.
     */
    @OnClick({R.id.ll_back, R.id.rl_day, R.id.rl_week, R.id.rl_month, R.id.rl_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                getBaseActivity().finish();
                break;
            case R.id.rl_day:
                selectedIndex=0;
                break;
            case R.id.rl_week:
                selectedIndex=1;
                break;
            case R.id.rl_month:
                selectedIndex=2;
                break;
            case R.id.rl_year:
                selectedIndex=3;
                break;
        }
        showPeriod(selectedIndex);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void showPeriod(int selectedIndex) {
        switch (selectedIndex) {
            case 0:
                //默认情况下的选中
                showTemperatureData(dayLabels, dayValues, dayMax, dayMin,
                        mTvDay, mTvWeek, mTvMonth, mTvYear, dayTitle,
                        mRlDay, mRlWeek, mRlMonth, mRlYear);
                break;
            case 1:
                showTemperatureData(weekLabels, weekValues, weekMax, weekMin,
                        mTvWeek, mTvDay, mTvMonth, mTvYear, weekTitle, mRlWeek, mRlDay, mRlMonth, mRlYear);
                break;
            case 2:
                showTemperatureData(monthLabels, monthValues, monthMax, monthMin,
                        mTvMonth, mTvDay, mTvWeek, mTvYear, monthTitle, mRlMonth, mRlWeek, mRlDay, mRlYear);
                break;
            case 3:
                showTemperatureData(yearLabels, yearValues, yearMax, yearMin,
                        mTvYear, mTvDay, mTvWeek, mTvMonth, yearTitle, mRlYear, mRlWeek, mRlMonth, mRlDay);
                break;
        }
    }

    /**
     * The first TextView and first RelativeLayout are the highlighted tab and the other three are
     * dimmed, whatever their parameter names say. Callers put the selected period first. With null
     * labels or values the chart keeps its previous data and with empty ones it is cleared, while
     * the title and max/min text still update.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void showTemperatureData(List<String> label, List<Float> values, float max, float min, TextView tvDay, TextView tvWeek, TextView tvMonth, TextView tvYear,
                                     String title, RelativeLayout rlDay, RelativeLayout rlWeek, RelativeLayout rlMonth, RelativeLayout rlYear) {
        mTvTitle.setText(title);
        if (label != null && values != null) {
            if (label.size() > 0 && values.size() > 0) {
                mLineView.setData(label, values);
                LogUtils.e(logTag, "yList=" + values);
            } else {
                mLineView.setData(new ArrayList<String>(), new ArrayList<Float>());
            }
        }
        String temUnit;
        // The unit follows isTemperatureEnabled, with true giving the fahrenheit string; it has to
        // match the flag the callbacks used when they converted max and min.
        if (WatchApplication.getInstance().isTemperatureEnabled()) {
            temUnit = getResources().getString(R.string.fahrenheit);
        } else {
            temUnit = getResources().getString(R.string.celsius);
        }
        // Float concatenation uses Float.toString, so a max of 36.5 shows as 36.5 followed by the
        // unit text.
        mTvMaxTemperature.setText(max + temUnit);
        mTvMinTemperature.setText(min + temUnit);
        tvDay.setTextColor(getResources().getColor(R.color.white));
        tvWeek.setTextColor(getResources().getColor(R.color.color_66));
        tvMonth.setTextColor(getResources().getColor(R.color.color_66));
        tvYear.setTextColor(getResources().getColor(R.color.color_66));
        // The highlighted tab gets a drawable background and the other three a flat colour, which
        // clears any earlier highlight.
        rlDay.setBackground(getResources().getDrawable(R.drawable.moto_circle_sleep));
        rlWeek.setBackgroundColor(getResources().getColor(R.color.login_bg_color));
        rlMonth.setBackgroundColor(getResources().getColor(R.color.login_bg_color));
        rlYear.setBackgroundColor(getResources().getColor(R.color.login_bg_color));
    }

    /**
     * Builds a new popup on every click, full width and as tall as its content, and anchors it
     * just below the warning icon. It is focusable, so it takes input focus while it is shown.
     */
    public void showWarnPopup(View v) {
        PopupWindow pop = new PopupWindow(getContext());
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setContentView(LayoutInflater.from(getContext()).inflate(R.layout.moto_layout_warn, null));
        pop.setOutsideTouchable(false);
        pop.setFocusable(true);
        pop.setTouchable(true);
        pop.setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog_bg_update));
        pop.showAsDropDown(v);
    }

    @Override
    public void showTodayChart(List<String> labels, List<Float> values, float max, float min, String title) {
        // Only the day callback draws the chart directly; week, month and year data reach the
        // chart only through showPeriod. values is dereferenced for logging, so it must not be
        // null.
        dayTitle = title;
        dayLabels = labels;
        dayValues = values;
        LogUtils.e("utedayinit", values.toString());
        mLineView.setData(labels, values);

        String temUnit;
        if (WatchApplication.getInstance().isTemperatureEnabled()) {
            temUnit = getResources().getString(R.string.fahrenheit);
            // In Fahrenheit mode the raw max and min go through getFahrenheit and are cast to
            // float. In Celsius mode they go through getTemperatureRetainOne, whereas the other
            // periods keep the raw Celsius values.
            dayMax = (float) TemperatureUtils.getFahrenheit(max);
            dayMin = (float) TemperatureUtils.getFahrenheit(min);
        } else {
            temUnit = getResources().getString(R.string.celsius);

            dayMax = TemperatureUtils.getTemperatureRetainOne(max);
            dayMin = TemperatureUtils.getTemperatureRetainOne(min);

        }
        mTvMaxTemperature.setText(dayMax + temUnit);
        mTvMinTemperature.setText(dayMin + temUnit);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showWeekChart(List<String> labels, List<Float> values, float max, float min, String title) {
        weekTitle = title;
        weekLabels = labels;
        weekValues = values;
        String temUnit;
        if (WatchApplication.getInstance().isTemperatureEnabled()) {
            temUnit = getResources().getString(R.string.fahrenheit);
            weekMax = (float) TemperatureUtils.getFahrenheit(max);
            weekMin = (float) TemperatureUtils.getFahrenheit(min);

        } else {
            temUnit = getResources().getString(R.string.celsius);
            weekMax = max;
            weekMin = min;

        }
        mTvMaxTemperature.setText(weekMax + temUnit);
        mTvMinTemperature.setText(weekMin + temUnit);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showMonthChart(List<String> labels, List<Float> values, float max, float min, String title) {
        monthTitle = title;
        monthLabels = labels;
        monthValues = values;
        String temUnit;
        if (WatchApplication.getInstance().isTemperatureEnabled()) {
            temUnit = getResources().getString(R.string.fahrenheit);
            monthMax = (float) TemperatureUtils.getFahrenheit(max);
            monthMin = (float) TemperatureUtils.getFahrenheit(min);

        } else {
            temUnit = getResources().getString(R.string.celsius);
            monthMax = max;
            monthMin = min;

        }
        mTvMaxTemperature.setText(monthMax + temUnit);
        mTvMinTemperature.setText(monthMin + temUnit);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showYearChart(List<String> labels, List<Float> values, float max, float min, String title) {
        yearTitle = title;
        yearLabels = labels;
        yearValues = values;
        String temUnit;
        if (WatchApplication.getInstance().isTemperatureEnabled()) {
            temUnit = getResources().getString(R.string.fahrenheit);
            yearMax = (float) TemperatureUtils.getFahrenheit(max);
            yearMin = (float) TemperatureUtils.getFahrenheit(min);

        } else {
            temUnit = getResources().getString(R.string.celsius);
            yearMax = max;
            yearMin = min;

        }
        mTvMaxTemperature.setText(yearMax + temUnit);
        mTvMinTemperature.setText(yearMin + temUnit);
    }

    @Override
    public void showHistory(List<TemperatureHistoryBean> history) {
        ListAdapter<TemperatureHistoryBean> adapter = new TemperatureHistoryAdapter(getBaseActivity());
        adapter.setItems(history);
        mListHistory.setAdapter(adapter);
        // Dividers are white, with a height converted from 0 dp; the height is set only while the
        // fragment is attached to an activity, because dip2px needs that activity.
        mListHistory.setDivider(new ColorDrawable(Color.parseColor("#FFFFFF")));
        if (getActivity() != null)
            mListHistory.setDividerHeight(DensityUtils.dip2px(Objects.requireNonNull(getActivity()), 0.0F));
    }
}
