/*
 * Shows oxygen readings as a line chart with max and min labels for one of four periods (day,
 * week, month, year), plus a history list and, when there are several devices, a device dropdown.
 * initViews creates the OxygenPresenter, which reports back through the OxygenView methods.
 * showDayChart draws at once, while the week, month and year callbacks only cache their labels,
 * values, extremes and title in fields. When a tab is tapped or a device is chosen, showPeriod
 * picks the cached data for the period field and updatePeriod redraws the chart and highlights
 * that tab.
 */
package com.ixtevia.motowatchlite.ui.oxygen;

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
import com.ixtevia.motowatchlite.data.bean.OxygenHistoryBean;
import com.ixtevia.motowatchlite.util.DensityUtils;
import com.ixtevia.motowatchlite.util.OkUtils;
import com.ixtevia.motowatchlite.widget.DropdownButton;
import com.ixtevia.motowatchlite.widget.NoScrollListView;
import com.ixtevia.motowatchlite.widget.OxygenLineView;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;

import app.database.DeviceContract;
import app.oxygen.OxygenHistoryAdapter;
import app.oxygen.OxygenPresenter;
import app.oxygen.OxygenView;
import device.watch.ListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OxygenFragment extends BaseFragment implements OxygenView {
    public static final String TAG = OxygenFragment.class.getSimpleName();
    @BindView(R.id.list_history)
    public NoScrollListView mListHistory;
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
    @BindView(R.id.rl_day)
    public RelativeLayout mRlDay;
    @BindView(R.id.rl_week)
    public RelativeLayout mRlWeek;
    @BindView(R.id.rl_month)
    public RelativeLayout mRlMonth;
    @BindView(R.id.rl_year)
    public RelativeLayout mRlYear;
    @BindView(R.id.oxygenlineView)
    public OxygenLineView mLineView;
    @BindView(R.id.tv_max_oxygen)
    public TextView mTvMaxOxygen;
    @BindView(R.id.tv_min_oxygen)
    public TextView mTvMinOxygen;
    @BindView(R.id.tv_during)
    public TextView mTvTitle;
    @BindView(R.id.scrollView)
    public ReboundScrollView mScroller;
    @BindView(R.id.top_line)
    public View mLine;
    @BindView(R.id.menu)
    public DropdownButton mMenu;
    @BindView(R.id.iv_warn)
    public ImageView mIvWarn;
    /**
     * Set in initViews; setupDropdown and the dropdown listener both call it, so it must exist
     * before setupDropdown runs.
     */
    public OxygenPresenter presenter;
    @BindView(R.id.ll_back)
    public RelativeLayout mBack;
    /**
     * Per-period chart data, replaced by reference (not copied) in the showXChart callbacks; an
     * empty or null pair makes updatePeriod clear the chart.
     */
    public List<String> dayLabels = new ArrayList<>();
    public List<Float> dayValues = new ArrayList<>();
    public List<String> weekLabels = new ArrayList<>();
    public List<Float> weekValues = new ArrayList<>();
    public List<String> monthLabels = new ArrayList<>();
    public List<Float> monthValues = new ArrayList<>();
    public List<String> yearLabels = new ArrayList<>();
    public List<Float> yearValues = new ArrayList<>();

    public List<DropBean> dropItems = new ArrayList<>();
    /**
     * Per-period extremes; a max and min that are both 0 are shown as "--%" instead of numbers.
     */
    public int dayMaxOxygen = 0;
    public int dayMinOxygen = 0;
    public int weekMaxOxygen = 0;
    public int weekMinOxygen = 0;
    public int monthMaxOxygen = 0;
    public int monthMinOxygen = 0;
    public int yearMaxOxygen = 0;
    public int yearMinOxygen = 0;
    /**
     * Selected tab: 0 day, 1 week, 2 month, 3 year, matching both onViewClicked and showPeriod;
     * any other value makes showPeriod do nothing.
     */
    public int period = 0;

    public static OxygenFragment newInstance() {
        return new OxygenFragment();
    }

    /**
     * Null until the presenter calls the matching showXChart, so updatePeriod may set a null
     * title.
     */
    public String dayTitle;
    public String weekTitle;
    public String monthTitle;
    public String yearTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_oxygen, container, false);
        return view;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        mTitle.setText(R.string.oxygen_trend);
        // The presenter is created before setupDropdown, which reads presenter.getDevices().
        presenter = new OxygenPresenter(getBaseActivity(), this);
        presenter.selectFirstDevice();
        presenter.loadChartData();
        mScroller.setTopEnabled(false);
        mScroller.smoothScrollTo(0, 0);
        mScroller.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The divider under the title bar shows only while the content is scrolled below
                // the top.
                if (scrollY > 0) {
                    mLine.setVisibility(View.VISIBLE);
                } else {
                    mLine.setVisibility(View.GONE);
                }
            }
        });
        setupDropdown();
        mIvWarn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWarnPopup(v);
            }
        });
    }

    /**
     * Builds dropdown items only when there are two or more devices. The device whose sn equals
     * OkUtils.getPreSN() goes first, then every other device in list order; with devices A, B, C
     * and a stored serial B the items are B, A, C. If no sn matches, the items follow list order.
     * If two devices share the stored serial, only the first is added, because the second loop
     * skips both.
     */
    public final void setupDropdown() {
        List<DeviceContract.Device> list = presenter.getDevices();
        if (list != null && list.size() > 1) {
            mMenu.setVisibility(View.VISIBLE);
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).sn.equals(OkUtils.getPreSN())) {
                    DropBean bean = new DropBean(list.get(i).deviceName);
                    bean.setSn(list.get(i).sn);
                    dropItems.add(bean);
                    break;
                }
            }
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).sn.equals(OkUtils.getPreSN())) {
                    DropBean bean = new DropBean(list.get(i).deviceName);
                    bean.setSn(list.get(i).sn);
                    dropItems.add(bean);
                }
            }
            mMenu.setData(dropItems);
            mMenu.setOnDropItemSelectListener(new DropdownButton.OnDropItemSelectListener() {
                @Override
                public void onItemSelected(int position) {
                    // The chosen serial is stored on the application object before loadChartData
                    // runs; showPeriod then redraws the tab that was already selected.
                    WatchApplication.getInstance().setViewingOtherDevice(true);
                    WatchApplication.getInstance().setViewedDeviceSn(dropItems.get(position).getSn());
                    presenter.loadChartData();
                    showPeriod(period);
                }
            });
        } else {
            mMenu.setVisibility(View.GONE);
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

    /**
     * Each case passes that period's data, then its own tab text and tab layout first, followed by
     * the other three in any order, since all three get the same unselected style.
     */
    public final void showPeriod(int period) {
        switch (period) {
            case 0:
                updatePeriod(dayLabels, dayValues, dayMaxOxygen, dayMinOxygen, mTvDay, mTvWeek, mTvMonth, mTvYear, dayTitle, mRlDay, mRlWeek, mRlMonth, mRlYear);
                break;
            case 1:
                updatePeriod(weekLabels, weekValues, weekMaxOxygen, weekMinOxygen, mTvWeek, mTvDay, mTvMonth, mTvYear, weekTitle, mRlWeek, mRlDay, mRlMonth, mRlYear);
                break;
            case 2:
                updatePeriod(monthLabels, monthValues, monthMaxOxygen, monthMinOxygen, mTvMonth, mTvDay, mTvWeek, mTvYear, monthTitle, mRlMonth, mRlWeek, mRlDay, mRlYear);
                break;
            case 3:
                updatePeriod(yearLabels, yearValues, yearMaxOxygen, yearMinOxygen, mTvYear, mTvDay, mTvWeek, mTvMonth, yearTitle, mRlYear, mRlWeek, mRlMonth, mRlDay);
                break;
        }
    }

    /**
     * The chart is drawn from both lists when both are non-empty; otherwise it is cleared.
     * max and min arrive as float, so 98 is shown as "98.0%", while showDayChart shows
     * "98%".
     */
    public final void updatePeriod(List<String> labels, List<Float> values, float maxOxygen, float minOxygen, TextView tv1, TextView tv2, TextView tv3, TextView tv4,
                              String title, RelativeLayout rl1, RelativeLayout rl2, RelativeLayout rl3, RelativeLayout rl4) {
        // The title, chart and max/min texts are set first, then the tab colours: tv1 and rl1 take
        // the selected look, the rest the unselected one.
        mTvTitle.setText(title);
        if (labels != null && values != null && labels.size() > 0 && values.size() > 0) {
            mLineView.setChartData(labels, values);
        } else {
            mLineView.setChartData(new ArrayList<String>(), new ArrayList<Float>());
        }
        // Only both values being 0 counts as no data; a max of 0 with a non-zero min still prints
        // numbers.
        if (maxOxygen == 0 && minOxygen == 0) {
            mTvMaxOxygen.setText("--%");
            mTvMinOxygen.setText("--%");
        } else {
            mTvMaxOxygen.setText(maxOxygen + "%");
            mTvMinOxygen.setText(minOxygen + "%");
        }
        tv1.setTextColor(getResources().getColor(R.color.white));
        tv2.setTextColor(getResources().getColor(R.color.color_66));
        tv3.setTextColor(getResources().getColor(R.color.color_66));
        tv4.setTextColor(getResources().getColor(R.color.color_66));
        rl1.setBackground(getResources().getDrawable(R.drawable.moto_circle_sleep));
        rl2.setBackgroundColor(getResources().getColor(R.color.login_bg_color));
        rl3.setBackgroundColor(getResources().getColor(R.color.login_bg_color));
        rl4.setBackgroundColor(getResources().getColor(R.color.login_bg_color));
    }

    @Override
    public void showHistory(List<OxygenHistoryBean> historyBeans) {
        // A new adapter is created on every call, so each call replaces the whole list.
        ListAdapter<OxygenHistoryBean> adapter = new OxygenHistoryAdapter(getBaseActivity());
        adapter.setItems(historyBeans);
        mListHistory.setAdapter(adapter);
        mListHistory.setDivider(new ColorDrawable(Color.parseColor("#FFFFFF")));
        // getActivity() is null once the fragment is detached; the divider height, converted from
        // 0 dp, is set only while attached.
        if (getActivity() != null) {
            mListHistory.setDividerHeight(DensityUtils.dip2px(Objects.requireNonNull(getActivity()), 0.0F));
        }
    }

    @Override
    public void showDayChart(List<String> labels, List<Float> values, int max, int min, String title) {
        dayTitle = title;
        dayLabels = labels;
        dayValues = values;
        mLineView.setChartData(labels, values);
        dayMaxOxygen = max;
        dayMinOxygen = min;
        if (dayMaxOxygen == 0 && dayMinOxygen == 0) {
            mTvMaxOxygen.setText("--%");
            mTvMinOxygen.setText("--%");
        } else {
            mTvMaxOxygen.setText(dayMaxOxygen + "%");
            mTvMinOxygen.setText(dayMinOxygen + "%");
        }
    }

    @Override
    public void showWeekChart(List<String> labels, List<Float> values, int max, int min, String title) {
        weekTitle = title;
        weekLabels = labels;
        weekValues = values;
        weekMaxOxygen = max;
        weekMinOxygen = min;
    }

    @Override
    public void showMonthChart(List<String> labels, List<Float> values, int max, int min, String title) {
        monthTitle = title;
        monthLabels = labels;
        monthValues = values;
        monthMaxOxygen = max;
        monthMinOxygen = min;
    }

    @Override
    public void showYearChart(List<String> labels, List<Float> values, int max, int min, String title) {
        yearTitle = title;
        yearLabels = labels;
        yearValues = values;
        yearMaxOxygen = max;
        yearMinOxygen = min;
    }

    @OnClick({R.id.ll_back, R.id.rl_day, R.id.rl_week, R.id.rl_month, R.id.rl_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                getBaseActivity().finish();
                break;
            case R.id.rl_month:
                period = 2;
                break;
            case R.id.rl_day:
                period = 0;
                break;
            case R.id.rl_year:
                period = 3;
                break;
            case R.id.rl_week:
                period = 1;
                break;
        }
        showPeriod(period);
    }

    public void showWarnPopup(View view) {
        // A new full-width popup is built on each tap and anchored below the tapped view. Because
        // it is focusable, it takes focus while shown.
        PopupWindow pop = new PopupWindow(getContext());
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.moto_layout_warn, null);
        pop.setContentView(contentView);
        pop.setOutsideTouchable(false);
        pop.setFocusable(true);
        pop.setTouchable(true);
        pop.setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog_bg_update));
        pop.showAsDropDown(view);

    }
}
