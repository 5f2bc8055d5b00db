package sleep;

import com.ixtevia.motowatchlite.data.bean.ColumnarItem;
import com.ixtevia.motowatchlite.data.bean.SleepDetailsBean;

import java.util.List;

import app.database.SleepDayContract;

/**
 * What SleepPresenter shows. The presenter calls setNaps, showDaySleep, showDailySleeps and
 * showWeek/showMonth/showYear; the sleep screen implements them as showNaps, renderDay,
 * showHistory and renderWeekChart/renderMonthChart/renderYearChart, so each presenter call hands
 * on to the screen's name. A screen may also override the presenter's name directly (the history
 * day screen overrides showDaySleep).
 */
public interface SleepView {

    void showNaps(List<SleepDetailsBean> naps);

    default void setNaps(List<SleepDetailsBean> naps) {
        showNaps(naps);
    }

    /**
     * values/moveValues/timeValues are the day curve (start minutes, lengths, colours). The six
     * ints are start index, deep, light, total, awake count and awake minutes; then the sleep and
     * wake-up times, the day's timestamp (s) and the rest minutes.
     */
    default void showDaySleep(int[] values, int[] moveValues, String[] timeValues, int startIndex,
                              int deepSleep, int lightSleep, int sleepTime, int realSleepTime, int awakeTime,
                              String startTime, String endTime, int time, int restTime) {
        renderDay(values, moveValues, timeValues, startIndex, deepSleep, lightSleep, sleepTime, realSleepTime,
                awakeTime, startTime, endTime, time, restTime);
    }

    default void renderDay(int[] values, int[] moveValues, String[] timeValues, int startIndex,
                           int deepSleep, int lightSleep, int sleepTime, int realSleepTime, int awakeTime,
                           String startTime, String endTime, int time, int restTime) {
    }

    default void showDailySleeps(List<SleepDayContract.SleepDay> days) {
        showHistory(days);
    }

    default void showHistory(List<SleepDayContract.SleepDay> days) {
    }

    default void showWeek(List<ColumnarItem> items, String yAxisMax, String sleepTime, String avgSleepTime,
                          String rightTime) {
        renderWeekChart(items, yAxisMax, sleepTime, avgSleepTime, rightTime);
    }

    default void renderWeekChart(List<ColumnarItem> items, String yAxisMax, String sleepTime, String avgSleepTime,
                                 String rightTime) {
    }

    default void showMonth(List<ColumnarItem> items, String yAxisMax, String sleepTime, String avgSleepTime,
                           String rightTime) {
        renderMonthChart(items, yAxisMax, sleepTime, avgSleepTime, rightTime);
    }

    default void renderMonthChart(List<ColumnarItem> items, String yAxisMax, String sleepTime, String avgSleepTime,
                                  String rightTime) {
    }

    default void showYear(List<ColumnarItem> items, String yAxisMax, String sleepTime, String avgSleepTime,
                          String rightTime) {
        renderYearChart(items, yAxisMax, sleepTime, avgSleepTime, rightTime);
    }

    default void renderYearChart(List<ColumnarItem> items, String yAxisMax, String sleepTime, String avgSleepTime,
                                 String rightTime) {
    }

    default void showSleepDetails(List sleepList, String endTime, String general, String totalSleepTime,
                                  String averageSleepTime) {
        SleepViewDefaults.showSleepDetails(this, sleepList, endTime, general, totalSleepTime, averageSleepTime);
    }

    default void showWeekHistory(List historyList, String startTime, String endTime,
                                 String thisWeekAverageSleepTime, String weekPlanSleepNights) {
        SleepViewDefaults.showWeekHistory(this, historyList, startTime, endTime, thisWeekAverageSleepTime,
                weekPlanSleepNights);
    }

    default void showMonthHistory(List historyList, String startTime, String endTime,
                                  String thisMonthAverageSleepTime, String monthPlanSleepNights) {
        SleepViewDefaults.showMonthHistory(this, historyList, startTime, endTime, thisMonthAverageSleepTime,
                monthPlanSleepNights);
    }

    default void showHistoryList(List historyList) {
        SleepViewDefaults.showHistoryList(this, historyList);
    }
}
