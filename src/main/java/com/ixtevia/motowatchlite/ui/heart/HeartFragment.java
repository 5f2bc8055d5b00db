/*
 * Shows heart-rate charts for a day, week, month or year period, with a history list and a device
 * selector. The presenter is created in initViews and sends data through the HeartChartView
 * callbacks: showDay draws at once, while showWeek, showMonth and showYear only store their
 * series, title, max and min in fields. Tapping a period tile sets periodType, and showPeriod
 * redraws the chart, the max and min labels and the tile highlight from those stored fields.
 * Choosing another device in the dropdown records its serial number in the application, refreshes
 * the presenter and redraws the current period.
 */
package com.ixtevia.motowatchlite.ui.heart;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.heart.HeartChartPresenter;
import app.heart.HeartChartView;
import app.heart.HeartHistoryAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.data.bean.DropBean;
import com.ixtevia.motowatchlite.data.bean.HeartHistoryBean;
import com.ixtevia.motowatchlite.util.DensityUtils;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.OkUtils;
import com.ixtevia.motowatchlite.widget.DropdownButton;
import com.ixtevia.motowatchlite.widget.LineView;
import com.ixtevia.motowatchlite.widget.NoScrollListView;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;

import app.database.DeviceContract;

import device.watch.ListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the view for HeartChartPresenter, which calls back into the show methods below.
 */
public class HeartFragment extends BaseFragment implements HeartChartView {
    public static final String TAG = HeartFragment.class.getSimpleName();
    @BindView(R.id.ll_back)
    public RelativeLayout mBack;
    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.tv_during)
    public TextView mTvTitle;
    @BindView(R.id.tv_max_heart)
    public TextView mTvMaxHeart;
    @BindView(R.id.tv_min_heart)
    public TextView mTvMinHeart;

    @BindView(R.id.tv_day)
    public TextView mTvDay;
    @BindView(R.id.tv_week)
    public TextView mTvWeek;
    @BindView(R.id.tv_month)
    public TextView mTvMonth;
    @BindView(R.id.tv_year)
    public TextView mTvYear;
    @BindView(R.id.scrollView)
    public ReboundScrollView mScroller;
    @BindView(R.id.list_history)
    public NoScrollListView mListHistory;
    @BindView(R.id.top_line)
    public View mLine;
    @BindView(R.id.rl_day)
    public RelativeLayout mRlDay;
    @BindView(R.id.rl_week)
    public RelativeLayout mRlWeek;
    @BindView(R.id.rl_month)
    public RelativeLayout mRlMonth;
    @BindView(R.id.rl_year)
    public RelativeLayout mRlYear;
    @BindView(R.id.menu)
    public DropdownButton mMenu;
    @BindView(R.id.lineView)
    public LineView mLineView;
    @BindView(R.id.iv_warn)
    public ImageView mIvWarn;

    public String dayTitle;
    public String weekTitle;
    public String monthTitle;
    public String yearTitle;
    public HeartChartPresenter presenter;
    /**
     * The series start as empty lists, so picking a period before its callback has arrived draws
     * an empty chart, with 0 BPM labels and a blank title.
     */
    public List<String> dayXs=new ArrayList<>();
    public List<Float> dayYs=new ArrayList<>();
    public List<String> weekXs=new ArrayList<>();
    public List<Float> weekYs=new ArrayList<>();
    public List<String> monthXs=new ArrayList<>();
    public List<Float> monthYs=new ArrayList<>();
    public List<String> yearXs=new ArrayList<>();
    public List<Float> yearYs=new ArrayList<>();
    public int dayMax;
    public int dayMin;
    public int weekMax;
    public int weekMin;
    public int monthMax;
    public int monthMin;
    public int yearMax;
    public int yearMin;
    public List<DropBean> dropBeans=new ArrayList<>();
    // 0 = day, 1 = week, 2 = month, 3 = year
    public int periodType = 0;
    /**
     * Set in initViews from the device locale; when true the labels read "BPM 72" instead of "72
     * BPM".
     */
    public boolean isArabic;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_heart, container, false);
    }


    @Override
    public void initViews(View view) {
        super.initViews(view);
        mTitle.setText(getResources().getString(R.string.title_heart));
        // The presenter gets this fragment as its view, so it must be created before any use of
        // presenter, including initDropdown below.
        presenter=new HeartChartPresenter(getBaseActivity(),this);
        presenter.bindDeviceIfNeeded();
        presenter.refresh();
        mScroller.setTopEnabled(false);
        mScroller.smoothScrollTo(0, 0);
        mScroller.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                LogUtils.e(TAG, "scrollY..." + scrollY);
                // The top divider line is shown only while the content is scrolled away from the
                // top, e.g. scrollY 0 hides it and scrollY 5 shows it.
                mLine.setVisibility(scrollY > 0 ? View.VISIBLE : View.GONE);
            }

        });
        // Locales with language "ar" or "iw" move the unit before the number and align both labels
        // to the start.
        if(Locale.getDefault().getLanguage().equals("ar")||Locale.getDefault().getLanguage().equals("iw")){
            isArabic=true;
            mTvMaxHeart.setGravity(Gravity.START);
            mTvMinHeart.setGravity(Gravity.START);
            // These labels use dayMax and dayMin as they are at this moment; they are rewritten by
            // showDay and updatePeriod later.
            mTvMaxHeart.setText("BPM "+dayMax);
            mTvMinHeart.setText("BPM "+dayMin);
        }else {
            isArabic=false;
        }
        initDropdown();

        mIvWarn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWarnPopup(v);
            }
        });
    }

    private void initDropdown() {
        // Builds the dropdown list with the device stored by OkUtils.getPreSN first and every
        // other record after it in their original order. For records A, B and C with pre-SN B the
        // list becomes B, A, C. With no match the list holds only the others.
        List<DeviceContract.Device> records = presenter.getRecords();
        // With zero or one record there is nothing to switch between, so the menu is hidden and no
        // list is built.
        if (records != null && records.size() > 1) {
            mMenu.setVisibility(View.VISIBLE);
        } else {
            mMenu.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).sn.equals(OkUtils.getPreSN())) {
                DropBean bean = new DropBean(records.get(i).deviceName);
                bean.setSn(records.get(i).sn);
                dropBeans.add(bean);
                // Only the first record with the matching serial number is moved to the front.
                break;

            }
        }
        for (int i = 0; i < records.size(); i++) {
            if (!records.get(i).sn.equals(OkUtils.getPreSN())) {
                DropBean bean = new DropBean(records.get(i).deviceName);
                bean.setSn(records.get(i).sn);
                dropBeans.add(bean);
            }

        }
        mMenu.setData(dropBeans);
        mMenu.setOnDropItemSelectListener(new DropdownButton.OnDropItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                LogUtils.e(TAG, "position" + position);
                LogUtils.e(TAG, "sn=" + dropBeans.get(position).getSn());
                // The selected serial number becomes the viewed device for the application before
                // refresh, so the presenter loads data for it. Position 0 also sets the
                // viewing-other-device flag.
                WatchApplication.getInstance().setViewingOtherDevice(true);
                WatchApplication.getInstance().setViewedDeviceSn(dropBeans.get(position).getSn());
                presenter.refresh();
                // Redraws the period the user already had selected, so switching devices does not
                // reset the view to day.
                showPeriod(periodType);
            }
        });
    }

    private void showPeriod(int type) {
        // Each case passes its own tile and layout first, so that tile is highlighted and the
        // other three are dimmed. For type 2 the month tile turns white and day, week and year get
        // the plain background. A type other than 0 to 3 changes nothing.
        switch (type) {
            case 0:
                updatePeriod(dayXs, dayYs, dayMax, dayMin,mTvDay, mTvWeek, mTvMonth, mTvYear, dayTitle,mRlDay,mRlWeek,mRlMonth,mRlYear);
                break;
            case 1:
                updatePeriod(weekXs, weekYs, weekMax, weekMin,mTvWeek, mTvDay, mTvMonth, mTvYear, weekTitle, mRlWeek,mRlDay,mRlMonth,mRlYear);
                break;
            case 2:
                updatePeriod(monthXs, monthYs, monthMax, monthMin,mTvMonth, mTvDay, mTvWeek, mTvYear, monthTitle, mRlMonth,mRlWeek,mRlDay,mRlYear);
                break;
            case 3:
                updatePeriod(yearXs, yearYs, yearMax, yearMin,mTvYear, mTvDay, mTvWeek, mTvMonth, yearTitle, mRlYear,mRlWeek,mRlMonth,mRlDay);
                break;
        }
    }

    /**
     * The title and labels are always set, even when the series is empty.
     */
    private void updatePeriod( List<String> xs, List<Float> yVal, int max, int min, TextView tv01, TextView tv02, TextView tv03, TextView tv04, String title,RelativeLayout layout01,RelativeLayout layout02,RelativeLayout layout03,RelativeLayout layout04) {
        mTvTitle.setText(title);

        // With an empty or null series the chart is cleared. xs and yVal are passed as paired x
        // labels and y values.
        if (xs!=null&&yVal!=null&&xs.size()>0&&yVal.size()>0){

            mLineView.setLineData(xs, yVal);
            LogUtils.e(TAG,"yList="+yVal);
        } else {
            mLineView.setLineData(new ArrayList<String>(), new ArrayList<Float>());
        }
        if(isArabic){
            mTvMaxHeart.setText("BPM " + max);
            mTvMinHeart.setText("BPM " + min);
        }else {
            mTvMaxHeart.setText( max + " BPM");
            mTvMinHeart.setText( min + " BPM");
        }
        // tv01 and layout01 are the selected tile; tv02 to tv04 and layout02 to layout04 are the
        // rest, which take the dimmed text colour and plain background.
        tv01.setTextColor(getResources().getColor(R.color.white));
        tv02.setTextColor(getResources().getColor(R.color.color_66));
        tv03.setTextColor(getResources().getColor(R.color.color_66));
        tv04.setTextColor(getResources().getColor(R.color.color_66));
        layout01.setBackground(getResources().getDrawable(R.drawable.moto_circle_sleep));
        layout02.setBackgroundColor(getResources().getColor(R.color.login_bg_color));
        layout03.setBackgroundColor(getResources().getColor(R.color.login_bg_color));
        layout04.setBackgroundColor(getResources().getColor(R.color.login_bg_color));
    }

    public void showWarnPopup(View view) {
        // A new popup is built on each tap of the warning icon and is attached below the tapped
        // view.
        PopupWindow popupWindow = new PopupWindow(getContext());

        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.moto_layout_warn, null);
        popupWindow.setContentView(contentView);
        popupWindow.setOutsideTouchable(false);
        // A focusable popup takes input focus while shown, and touches outside it are not handled
        // by the popup.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);


        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog_bg_update));
        popupWindow.showAsDropDown(view);

    }



    public static HeartFragment newInstance() {
        return new HeartFragment();
    }

    /**
     * A new adapter is created for each call, so the list always shows exactly the latest history
     * items.
     */
    @Override
    public void showHistory(List<HeartHistoryBean> historyBeanList) {
        ListAdapter<HeartHistoryBean> adapter = new HeartHistoryAdapter(getBaseActivity());
        adapter.setItems(historyBeanList);
        mListHistory.setAdapter(adapter);
        // A white divider with a height of 0 dp keeps the rows visually joined; the height is only
        // set while the fragment is attached to an activity, because the conversion needs it as a
        // context.
        mListHistory.setDivider(new ColorDrawable(Color.parseColor("#FFFFFF")));
        if (getActivity() != null)
            mListHistory.setDividerHeight(DensityUtils.dip2px(getActivity(), 0.0F));
    }

    /**
     * Unlike the other period callbacks, this one also draws the chart and labels at once, since
     * day is the period shown when the screen opens.
     */
    @Override
    public void showDay(List<String> xs, List<Float> yVal, int max, int min,String title) {
        dayTitle=title;
        dayMax=max;
        dayMin=min;
        this.dayXs=xs;
        this.dayYs=yVal;

        LogUtils.e("utedayinitheart",yVal.toString());

        mLineView.setLineData(xs, yVal);
        if(isArabic){
            mTvMaxHeart.setText("BPM "+dayMax);
            mTvMinHeart.setText("BPM "+dayMin);
        }else {
            mTvMaxHeart.setText(dayMax+" BPM");
            mTvMinHeart.setText(dayMin+" BPM");
        }

    }

    /**
     * Only stores the week data; it is drawn when showPeriod runs with type 1. showMonth and
     * showYear work the same way for types 2 and 3.
     */
    @Override
    public void showWeek(List<String> xs, List<Float> yVal, int max, int min, String titl) {
        weekTitle=titl;
        weekMax=max;
        weekMin=min;
        weekXs=xs;
        weekYs=yVal;
    }

    @Override
    public void showMonth(List<String> xs, List<Float> yVal, int max, int min, String titl) {
        monthTitle=titl;
        monthMax=max;
        monthMin=min;
        monthXs=xs;
        monthYs=yVal;

    }

    @Override
    public void showYear(List<String> xs, List<Float> yVal, int max, int min, String titl) {
        yearTitle=titl;
        yearMax=max;
        yearMin=min;
        yearXs=xs;
        yearYs=yVal;

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick({R.id.rl_day, R.id.rl_week, R.id.rl_month, R.id.rl_year, R.id.ll_back})
    public void onViewClicked(View view) {
        // Each period tile sets periodType to its index from 0 to 3.
        switch (view.getId()) {
            case R.id.rl_day:
                periodType = 0;
                break;
            case R.id.rl_week:
                periodType = 1;
                break;
            case R.id.rl_month:
                periodType = 2;
                break;
            case R.id.rl_year:
                periodType = 3;
                break;
            // Back asks the activity to finish; periodType stays the same and showPeriod still
            // redraws the current period.
            case R.id.ll_back:
                getBaseActivity().finish();
                break;
            default:
                break;
        }
        showPeriod(periodType);
    }
}
