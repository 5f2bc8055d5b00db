/*
 * Computes the step charts shown by a StepChartView: today's 24 hourly bars, the last 7 and 30
 * days, and 12 monthly totals, plus the list of earlier days. Data comes from the
 * WatchDataRepository singleton, keyed by the stored user id. Each chart's bars get a ratio
 * against that chart's own maximum. refresh runs loadStats then loadHistory; loadStats clears the
 * chart first and then pushes each period to the view in turn. bindDeviceIfNeeded picks a device
 * to view when no serial is stored.
 */
package app.steps;

import android.content.Context;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.data.bean.ColumnarItem;
import com.ixtevia.motowatchlite.data.bean.StepDetailsBean;
import com.ixtevia.motowatchlite.util.DateUtils;
import com.ixtevia.motowatchlite.util.GPSUtils;
import com.ixtevia.motowatchlite.util.GsonUtils;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.OkUtils;

import java.util.ArrayList;
import java.util.List;

import app.data.WatchDataDao;
import app.data.WatchDataRepository;
import app.database.DeviceContract.Device;
import app.database.StepDayContract.StepDay;
import app.database.UserContract.User;

public class StepStatsPresenter {
    /**
     * Log tag used by the debug lines in loadStats.
     */
    public static final String TAG = "c";
    public Context context;
    public final StepChartView view;
    /**
     * Set in the constructor from WatchDataRepository.getInstance(); every query in this class
     * goes through it.
     */
    public WatchDataDao dataManager;

    public StepStatsPresenter(Context context, StepChartView view) {
        this.view = view;
        this.context = context;
        this.dataManager = WatchDataRepository.getInstance();
    }

    /**
     * 在绑定设备
     */
    public void bindDeviceIfNeeded() {
        // A null, empty or "no" stored serial counts as no bound device. In that case the first
        // stored device becomes the viewed device.
        if (OkUtils.getPreSN() == null || OkUtils.getPreSN().equals(OkUtils.UNSET_SN) || OkUtils.getPreSN().length() == 0) {
            List<Device> devices = dataManager.listDevices(context);
            if (devices != null && devices.size() > 0) {
                // Both values are set together on the application object. With an empty or null
                // device list nothing changes.
                WatchApplication.getInstance().setViewingOtherDevice(true);
                WatchApplication.getInstance().setViewedDeviceSn(devices.get(0).sn);
            }
        }
    }

    // 加载历史数据
    public void loadHistory() {
        // Holds the days before today. The list goes to the view as returned, with no null check
        // here.
        List<StepDay> list = dataManager.listStepDaysBeforeToday(context);
        view.showHistory(list);
    }

    /**
     * 加载统计信息
     */
    public void loadStats() {

        // user is dereferenced for planStep and id below, so getUser must return a user for the
        // stored id.
        User user = dataManager.getUser(context, OkUtils.getPreUserId());
        // Clearing happens before any data is loaded, so the view starts empty for this pass.
        view.clearChart();

        int dateHour = Integer.valueOf(DateUtils.getDateHour(System.currentTimeMillis()));
        LogUtils.e(TAG, "sn===" + OkUtils.getPreSN());
        StepDay common = dataManager.getTodayStepDay(context, OkUtils.getPreUserId());
        /********************
         * hourly per hour
         ********************/
        if (common != null) {
            // A stored day with null or empty data shows no hourly chart at all. Only a missing
            // day gets the blank 24-bar chart below.
            if (common.data != null && common.data.length() > 0) {
                StepDetailsBean details = GsonUtils.toBean(common.data, StepDetailsBean.class);

                List<ColumnarItem> nodeList = new ArrayList<>();
                String sportHour = "";

                List<Integer> items = details.getStep();
                LogUtils.e(TAG, "items=" + items);
                int maxValue = 0;

                // Each of the 24 bars reads items.get(i), so the step list must hold at least 24
                // entries. A null list leaves every bar without a value.
                for (int i = 0; i < 24; i++) {
                    ColumnarItem node = new ColumnarItem();
                    if (items != null) {
                        node.setValue("" + items.get(i));
                    }
                    if (items != null && maxValue < items.get(i)) {
                        maxValue = items.get(i);
                    }

                    LogUtils.e(TAG, "item.value=" + node.getValue());
                    nodeList.add(node);
                }

                // sportHour holds the largest hourly count as text and is the denominator for
                // every hourly ratio.
                sportHour = maxValue + "";


                for (int i = 0; i < 24; i++) {

                    ColumnarItem node = nodeList.get(i);
                    // Bars with no value count as zero.
                    Float nodeValue = Float.valueOf(node.getValue() != null && node.getValue().length() > 0 ?node.getValue() : "0");
                    // Only positive values divide, so a zero maximum never reaches the division.
                    // For example, hours of 0, 300 and 600 with a maximum of 600 give ratios of 0,
                    // 0.5 and 1.
                    if (nodeValue > 0f) {
                        node.setRatio(nodeValue / Float.valueOf(sportHour));
                    } else {
                        node.setRatio(0);
                    }
                }
                // common.distance is formatted into display text by GPSUtils.showUnitDistance.
                String distanceValue = GPSUtils.showUnitDistance(context, common.distance);
                // The plan label is steps over goal; for example, 4200 steps with a 6000 goal give
                // "4200/6000".
                view.showHourlyChart(
                        nodeList,
                        common.step + "",
                        sportHour,
                        common.step + "/" + user.planStep,
                        distanceValue);
            }

        } else {
            // With no record for today, the view gets 24 empty bars, a total of "0", a null
            // maximum and a distance of zero.
            List<ColumnarItem> nodeList = new ArrayList<>();
            for (int i = 0; i < 24; i++) {
                nodeList.add(new ColumnarItem());
            }
            String distanceValue = GPSUtils.showUnitDistance(context, 0);
            view.showHourlyChart(
                    nodeList,
                    "0",
                    null,
                    "0/" + user.planStep,
                    distanceValue);
        }

        /********************
         * weekly
         ********************/
        int max = 0;
        // The week uses the first seven entries of listStepDaysLast7Days, which must return at
        // least seven. Bars 0 and 6 get month-day labels, bars 2 and 4 the day only, and the
        // rest stay blank.
        List<StepDay> day_historys = dataManager.listStepDaysLast7Days(context);

        List<ColumnarItem> week_items = new ArrayList<>();
        // week_total sums all seven days, while nozero_day counts only days with steps, so the
        // average ignores empty days.
        int week_total = 0;
        String week_max_date = "";
        int nozero_day = 0;
        int max_value_week = 0;
        for (int i = 0; i < 7; i++) {
            ColumnarItem node = new ColumnarItem();
            week_total += day_historys.get(i).step;
            if (day_historys.get(i).step > 0) {
                nozero_day++;
            }
            node.setValue(day_historys.get(i).step + "");
            LogUtils.e(TAG, "item.value=" + node.getValue());
            // time is in seconds. The cast to long before multiplying by 1000 keeps the
            // millisecond value from overflowing int.
            long labelTime = (long) day_historys.get(i).time * 1000;
            // The strict less-than keeps the earliest day on ties as week_max_date. If every day
            // is zero, the date stays empty.
            if (max_value_week < day_historys.get(i).step) {
                max_value_week = day_historys.get(i).step;
                week_max_date = DateUtils.getDateYYMM(labelTime);
            }
            if (i == 0 || i == 6) {
                node.setLabel(DateUtils.getDateYYMM(labelTime));
            } else if (i == 2 || i == 4) {
                node.setLabel(DateUtils.getDateDay(labelTime));
            } else {
                node.setLabel("");
            }
            week_items.add(node);
        }
        String sportHour = max_value_week + "";

        for (int i = 0; i < 7; i++) {
            ColumnarItem node = week_items.get(i);
            Float nodeValue = Float
                    .valueOf(node.getValue() != null && node.getValue().length() > 0 ? node.getValue() : "0");
            if (nodeValue > 0f) {
                node.setRatio(nodeValue / Float.valueOf(sportHour));
            } else {
                node.setRatio(0);
            }
        }
        // Average example: 7000 steps over 5 non-zero days give 1400 by integer division. With no
        // active days the average is 0.
        view.showWeeklyChart(week_items, week_total + "", sportHour, max_value_week, week_max_date,
                nozero_day == 0 ? 0 : week_total / nozero_day);

        /********************
         * monthly
         ********************/

        List<StepDay> day_month_historys = dataManager.listStepDaysLast30Days(context);

        // The monthly chart repeats the weekly steps over 30 entries of listStepDaysLast30Days,
        // which must hold at least 30.
        List<ColumnarItem> month_items = new ArrayList<>();
        int month_total = 0;
        String month_max_date = "";
        int nozero_day_month = 0;
        // max is reset here before it tracks the month's peak.
        max = 0;
        for (int i = 0; i < 30; i++) {
            ColumnarItem node = new ColumnarItem();
            month_total += day_month_historys.get(i).step;
            if (day_month_historys.get(i).step > 0) {
                nozero_day_month++;
            }
            node.setValue(day_month_historys.get(i).step + "");
            LogUtils.e(TAG, "item.value=" + node.getValue());
            long labelTime = (long) day_month_historys.get(i).time * 1000;
            LogUtils.e(TAG, "labelTime=" + labelTime);
            if (max < day_month_historys.get(i).step) {
                max = day_month_historys.get(i).step;
                month_max_date = DateUtils.getDateYYMM(labelTime);
            }
            // Labels are full dates on bars 0 and 29, day numbers on bars 6, 12, 18 and 24, and
            // blank elsewhere.
            if (i == 0 || i == 29) {
                node.setLabel(DateUtils.getDateYYMM(labelTime));
            } else if (i == 6 || i == 12 || i == 18 || i == 24) {
                node.setLabel(DateUtils.getDateDay(labelTime));
            } else {
                node.setLabel("");
            }
            month_items.add(node);
        }
        // The monthly ratios below divide by this monthly peak, not by the weekly peak held
        // earlier in sportHour.
        sportHour = max + "";

        for (int i = 0; i < 30; i++) {
            ColumnarItem node = month_items.get(i);
            Float nodeValue = Float
                    .valueOf(node.getValue() != null && node.getValue().length() > 0 ? node.getValue() : "0");
            if (nodeValue > 0f) {
                node.setRatio(nodeValue / Float.valueOf(sportHour));
            } else {
                node.setRatio(0);
            }
        }
        view.showMonthlyChart(month_items, month_total + "", sportHour, max, month_max_date,
                nozero_day_month == 0 ? 0 : month_total / nozero_day_month);

        /********************
         * yearly
         ********************/
        List<StepDay> day_year_historys = dataManager.listStepDaysByUser(context, user.id);
        // The yearly average divides by the count of non-zero entries from listStepDaysByUser. The
        // bars and total come from the separate list returned by listStepDayMonthlyTotals.
        int noZero = 0;
        for (int i = 0; i < day_year_historys.size(); i++) {
            if (day_year_historys.get(i).step > 0) {
                noZero++;
            }
        }

        // Reassigning the variable drops the per-day list. From here it holds monthly totals and
        // needs at least 12 entries.
        day_year_historys = dataManager.listStepDayMonthlyTotals(context);

        List<ColumnarItem> year_items = new ArrayList<>();
        int year_total = 0;
        String year_max_date = "";
        int max_value_year = 0;
        for (int i = 0; i < 12; i++) {
            ColumnarItem item = new ColumnarItem();
            year_total += day_year_historys.get(i).step;
            int noZero_month = day_year_historys.get(i).step;
            item.setValue(day_year_historys.get(i).step + "");
            LogUtils.e(TAG, "item.value=" + item.getValue());
            long labelTime = (long) day_year_historys.get(i).time * 1000;
            LogUtils.e(TAG, "labelTime=" + labelTime);
            if (max_value_year < day_year_historys.get(i).step) {
                max_value_year = day_year_historys.get(i).step;
                // The yearly labels use getDateyyMM and getDateMonth, which are different
                // formatters from the getDateYYMM and getDateDay used by the daily charts.
                year_max_date = DateUtils.getDateyyMM(labelTime);
            }
            // Full labels go on months 0 and 11, month-only labels on months 3, 6 and 9.
            if (i == 0 || i == 11) {
                item.setLabel(DateUtils.getDateyyMM(labelTime));
            } else if (i == 3 || i == 6 || i == 9) {
                item.setLabel(DateUtils.getDateMonth(labelTime));
            } else {
                item.setLabel("");
            }
            year_items.add(item);
        }
        sportHour = max_value_year + "";

        for (int i = 0; i < 12; i++) {
            ColumnarItem item = year_items.get(i);
            Float nodeValue = Float
                    .valueOf(item.getValue() != null && item.getValue().length() > 0 ? item.getValue() : "0");
            if (nodeValue > 0f) {
                item.setRatio(nodeValue / Float.valueOf(sportHour));
            } else {
                item.setRatio(0);
            }
        }
        // The average divides the 12-month total by the day count from listStepDaysByUser; for
        // example, 300000 steps over 150 active days give 2000.
        view.showYearlyChart(year_items, year_total + "", sportHour, max_value_year, year_max_date,
                noZero == 0 ? 0 : year_total / noZero);

    }

    public void refresh() {
        // Stats go first, so the chart is cleared and refilled before the history list is
        // refreshed.
        loadStats();
        loadHistory();
    }

    /**
     * 获取设备列表
     */
    public List<Device> getDayRecords() {
        // Returns the devices listed by the DAO, the same query that bindDeviceIfNeeded uses.
        return dataManager.listDevices(context);
    }

    public User getUserInfo() {
        // Looks up the user by the stored user id, the same lookup loadStats starts with.
        return dataManager.getUser(context, OkUtils.getPreUserId());
    }
}
