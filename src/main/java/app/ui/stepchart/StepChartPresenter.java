/*
 * Builds the step-calorie screen's data from the watch data repository and pushes it to a
 * StepChartListener. loadStepCharts, which refresh also runs, reads the past records, today's
 * hourly steps and the 7-, 30- and 12-entry series. It turns each series into bar items whose
 * ratio is the value divided by the period's largest value. It then calls the matching show method
 * for each, in that order. checkDeviceBinding picks a device to view when no serial is saved.
 */
package app.ui.stepchart;

import android.content.Context;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.data.bean.ColumnarItem;
import com.ixtevia.motowatchlite.data.bean.StepDetailsBean;
import com.ixtevia.motowatchlite.util.DateUtils;
import com.ixtevia.motowatchlite.util.GsonUtils;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.OkUtils;
import com.ixtevia.motowatchlite.util.SystemUtils;

import java.util.ArrayList;
import java.util.List;

import app.data.WatchDataDao;
import app.data.WatchDataRepository;
import app.database.DeviceContract;
import app.database.StepDayContract;
import app.database.UserContract;

public class StepChartPresenter {
    public static final String TAG = "c";

    public Context context;
    public StepChartListener view;

    /**
     * This is fetched once from the repository singleton in the constructor and shared by every
     * method.
     */
    public WatchDataDao repository;

    public StepChartPresenter(Context context, StepChartListener view) {
        this.context = context;
        this.view = view;
        repository = WatchDataRepository.getInstance();
    }

    /**
     * With no saved serial (null, "no" or empty), the first stored device becomes the viewed
     * device.
     */
    public void checkDeviceBinding() {
        // The null test must come first so that equals and length are never called on a null
        // serial. getPreSN is read again for each test.
        if (OkUtils.getPreSN() == null || OkUtils.getPreSN().equals(OkUtils.UNSET_SN) || OkUtils.getPreSN().length() == 0) {
            List<DeviceContract.Device> devices = repository.listDevices(context);
            // A null or empty device list leaves the application state unchanged. Otherwise the
            // first device in list order becomes the one viewed.
            if (devices != null && devices.size() > 0) {
                WatchApplication.getInstance().setViewingOtherDevice(true);
                WatchApplication.getInstance().setViewedDeviceSn(devices.get(0).sn);
            }
        }
    }

    public void loadStepCharts() {
        /** 历史柱状 */
        List<StepDayContract.StepDay> list = repository.listStepDaysBeforeToday(context);
        List<StepDayContract.StepDay> list2 = new ArrayList<>();
        // Days with zero calories are dropped, so showRecords can receive fewer items than the
        // repository returned.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).calories != 0)
                list2.add(list.get(i));
        }
        view.showRecords(list2);    // 只显示有卡路里的数据

        // user is dereferenced below without a check. Its weight and height must convert through
        // Float.valueOf and Integer.valueOf, or those calls throw.
        UserContract.User user = repository.getUser(context, OkUtils.getPreUserId());
        /** 今日每小时 */
        StepDayContract.StepDay record = repository.getTodayStepDay(context, OkUtils.getPreUserId());
        // baseC is the calorie goal for the user's planned step count. The goal string formats it
        // cut to an int.
        float baseC = SystemUtils.getConsumption(Float.valueOf(user.weight), Integer.valueOf(user.height), user.planStep, true);

        int hour = Integer.valueOf(DateUtils.getDateHour(System.currentTimeMillis()));

        String goal = context.getResources().getString(R.string.step_plan_carios, (int) baseC);

        LogUtils.e("UTEAAAZ", goal);

        // A record whose data is null or empty takes neither branch, so showTodayChart is not
        // called for today on that pass.
        if (record != null) {
            if (record.data != null && record.data.length() > 0) {
                // The step list parsed from record.data must hold at least 24 hourly counts,
                // because the loop reads indices 0 to 23.
                StepDetailsBean stepDetails = GsonUtils.toBean(record.data, StepDetailsBean.class);
                List<ColumnarItem> items = new ArrayList();
                List<Integer> steps = stepDetails.getStep();
                LogUtils.e(TAG, "items=" + steps);
                int max = 0;
                // Every hour gets a bar. If steps is null, every value stays unset and max stays
                // 0, so all ratios become 0.
                for (int i = 0; i < 24; i++) {
                    ColumnarItem bean = new ColumnarItem();
                    if (steps != null){
                        bean.setValue("" + steps.get(i));
                    }
                    LogUtils.e(TAG, "item.value=" + bean.getValue());

                    if (steps != null && max < steps.get(i)) {
                        max = steps.get(i);
                    }

                    items.add(bean);
                }
                // max is turned into text and parsed back as the divisor. For example, an hour of
                // 300 steps with max 1200 gets ratio 0.25. Only positive values are divided, and
                // any positive value makes max positive, so the divisor is never 0.
                String maxData = "" + max;
                for (int i = 0; i < 24; i++) {
                    ColumnarItem item = items.get(i);
                    // An unset or empty value counts as 0, so Float.valueOf never receives an
                    // empty string.
                    float value = Float.valueOf((item.getValue() == null || item.getValue().length() == 0) ? "0" : item.getValue());
                    if (value > 0) {
                        item.setRatio(value / Float.valueOf(maxData));
                    } else {
                        item.setRatio(0);
                    }
                }
                // The chart max label estimates the peak hour's calories from its share of the
                // day's steps. For example, max 1200 of 6000 steps with 250 calories gives 50.0.
                // The step check keeps the divisor from being 0.
                if (record.step != 0) {
                    // When isOldNewC2 returns 1, the calories come from the application instead of
                    // the stored record. The progress text is that number, a slash, and the goal
                    // string without its first character.
                    if (WatchApplication.getMessageUtils().isOldNewC2() == 1) {
                        view.showTodayChart(items,  "" + (float) max / (float) record.step * record.calories, (int) WatchApplication.getInstance().getCalories() + "/" +  goal.substring(1));
                    } else {
                        view.showTodayChart(items,  "" + (float) max / (float) record.step * record.calories, (int) record.calories + "/" +  goal.substring(1));
                    }
                } else {
                    if (WatchApplication.getMessageUtils().isOldNewC2() == 1) {
                        view.showTodayChart(items, "", (int) WatchApplication.getInstance().getCalories() + "/" +  goal.substring(1));
                    } else {
                        view.showTodayChart(items, "", (int) record.calories + "/" + goal.substring(1));
                    }
                }

                float caloriesToday = SystemUtils.getConsumption(Float.valueOf(user.weight), Integer.valueOf(user.height), record.step, true);
                LogUtils.e(TAG, "today step calories=" + caloriesToday);
            }
        } else {
            // With no record for today, 24 empty bars are shown, with 0 over the goal as progress.
            List<ColumnarItem> items = new ArrayList();
            for (int i = 0; i < 24; i++) {
                ColumnarItem bean = new ColumnarItem();
                items.add(bean);
            }
            view.showTodayChart(items, "", 0 + "/" +  goal.substring(1));
        }

        /** 近每周 */
        List<StepDayContract.StepDay> list4 = repository.listStepDaysLast7Days(context);

        // The week loop reads exactly 7 entries from the 7-day list, in list order. total,
        // maxCalories, num and targetTime are reused by the month and year sections and are reset
        // before each one.
        float total = 0;
        float maxCalories = 0;
        int num = 0;
        String targetTime = "";

        List<ColumnarItem> weekData = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            ColumnarItem bean = new ColumnarItem();
            total = total + list4.get(i).calories;

            // num counts only days with positive calories, so the average skips empty days. For
            // example, 900 calories spread over 3 active days averages 300, not about 128.6.
            if (list4.get(i).calories > 0) {
                num = num + 1;
            }

            bean.setValue("" + list4.get(i).calories);
            LogUtils.e(TAG, "item.value=" + bean.getValue());
            long labelTime = list4.get(i).time * 1000L;
            // The strict less-than keeps the earliest entry as the peak date when two entries tie.
            if (maxCalories < list4.get(i).calories) {
                maxCalories = list4.get(i).calories;
                targetTime = DateUtils.getDateYYMM(labelTime);
            }
            // Indices 0 and 6 get full dates, indices 2 and 4 get day numbers, and the rest get an
            // empty label.
            if (i == 0 || i == 6) {
                bean.setLabel(DateUtils.getDateYYMM(labelTime));
            } else if (i == 2 || i == 4) {
                bean.setLabel(DateUtils.getDateDay(labelTime));
            } else {
                bean.setLabel("");
            }
            weekData.add(bean);
        }
        for (int i = 0; i < 7; i++) {
            ColumnarItem item = weekData.get(i);
            float value = Float.valueOf((item.getValue() == null || item.getValue().length() == 0) ? "0" : item.getValue());
            if (value > 0) {
                // A positive value means maxCalories is also positive, so this division never uses
                // 0.
                item.setRatio(value / maxCalories);
            } else {
                item.setRatio(0);
            }
        }
        // When the week has no calories, the max text is empty and the average is 0.
        if (maxCalories != 0) {
            view.showWeekChart(weekData, total + "", maxCalories + "", maxCalories, targetTime, num == 0 ? 0 : (total / num));
        } else {
            view.showWeekChart(weekData, total + "", "", maxCalories, targetTime, 0);
        }

        /** 近每月 */
        List<StepDayContract.StepDay> list5 = repository.listStepDaysLast30Days(context);

        total = 0;
        maxCalories = 0;
        num = 0;
        targetTime = "";

        List<ColumnarItem> monthData = new ArrayList<>();
        // This uses the same steps as the week, over exactly 30 entries. Labels go on both ends
        // and on indices 6, 12, 18 and 24.
        for (int i = 0; i < 30; i++) {
            ColumnarItem bean = new ColumnarItem();
            total = total + list5.get(i).calories;

            if (list5.get(i).calories > 0) {
                num = num + 1;
            }

            bean.setValue("" + list5.get(i).calories);
            LogUtils.e(TAG, "item.value=" + bean.getValue());
            long labelTime = list5.get(i).time * 1000L;
            LogUtils.e(TAG, "labelTime=" + labelTime);
            if (maxCalories < list5.get(i).calories) {
                maxCalories = list5.get(i).calories;
                targetTime = DateUtils.getDateYYMM(labelTime);
            }
            if (i == 0 || i == 29) {
                bean.setLabel(DateUtils.getDateYYMM(labelTime));
            } else if (i == 6 || i == 12 || i == 18 || i == 24) {
                bean.setLabel(DateUtils.getDateDay(labelTime));
            } else {
                bean.setLabel("");
            }
            monthData.add(bean);
        }
        for (int i = 0; i < 30; i++) {
            ColumnarItem item = monthData.get(i);
            float value = Float.valueOf((item.getValue() == null || item.getValue().length() == 0) ? "0" : item.getValue());
            if (value > 0) {
                item.setRatio(value / maxCalories);
            } else {
                item.setRatio(0);
            }
        }
        if (maxCalories != 0) {
            view.showMonthChart(monthData, total + "", maxCalories + "", maxCalories, targetTime, num == 0 ? 0 : (total / num));
        } else {
            view.showMonthChart(monthData, total + "", "", maxCalories, targetTime, 0);
        }

        /** 近每年 */
        total = 0;
        maxCalories = 0;
        num = 0;
        targetTime = "";

        List<StepDayContract.StepDay> list7 = repository.listStepDayMonthlyTotals(context);

        List<ColumnarItem> yearData = new ArrayList<>();
        // The year reads exactly 12 monthly entries. Their peak and end labels use getDateyyMM
        // instead of the week and month formatter.
        for (int i = 0; i < 12; i++) {
            ColumnarItem bean = new ColumnarItem();
            total = total + list7.get(i).calories;

            // Unlike the week and month, num adds each positive post value instead of counting
            // entries. An entry whose post is 0 or less adds nothing.
            if (list7.get(i).post > 0) {
                num = num + list7.get(i).post;
            }

            bean.setValue("" + list7.get(i).calories);
            LogUtils.e(TAG, "item.value=" + bean.getValue());
            long labelTime = list7.get(i).time * 1000L;
            LogUtils.e(TAG, "labelTime=" + labelTime);
            if (maxCalories < list7.get(i).calories) {
                maxCalories = list7.get(i).calories;
                targetTime = DateUtils.getDateyyMM(labelTime);
            }
            if (i == 0 || i == 11) {
                bean.setLabel(DateUtils.getDateyyMM(labelTime));
            } else if (i == 3 || i == 6 || i == 9) {
                bean.setLabel(DateUtils.getDateMonth(labelTime));
            } else {
                bean.setLabel("");
            }
            yearData.add(bean);
        }
        for (int i = 0; i < 12; i++) {
            ColumnarItem item = yearData.get(i);
            float value = Float.valueOf((item.getValue() == null || item.getValue().length() == 0) ? "0" : item.getValue());
            if (value > 0) {
                item.setRatio(value / maxCalories);
            } else {
                item.setRatio(0);
            }
        }
        if (maxCalories != 0) {
            // The year average divides by num, e.g. total 1200 with num 40 gives 30.
            view.showYearChart(yearData, total + "", maxCalories + "", maxCalories, targetTime, num == 0 ? 0 : (total / num));
        } else {
            view.showYearChart(yearData, total + "", "", maxCalories, targetTime, 0);
        }
    }

    public List<DeviceContract.Device> getDevices() {
        // This returns the same repository list that checkDeviceBinding reads.
        return repository.listDevices(context);
    }

    public void refresh() {
        // This reruns the whole load, so every show method is called again with fresh data.
        loadStepCharts();
    }
}
