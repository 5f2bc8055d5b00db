/*
 * Callback set that ChartPresenter drives. loadRangeCharts calls showSportList, then
 * showHourDetailChart, showWeekChart, showMonthDayChart and showYearChart. loadCharts calls
 * showRecordList, then showHourlyChart, showDailyChart, showWeeklyChart and showMonthlyChart. Each
 * chart list arrives with its ratio and label fields already filled.
 */
package app.map;

import com.ixtevia.motowatchlite.data.bean.ColumnarItem;

import java.util.List;

import app.database.SportContract;
import app.database.WatchSportContract;

/**
 * 运动和轨迹视图
 */
public interface SportStatsView {

    public void showSportList(List<SportContract.Sport> items);

    public void showHourlyChart(List<ColumnarItem> items, int during, float calories, String steps, String maxStep);

    public void showDailyChart(List<ColumnarItem> items, float value, float maxFloat, String maxValue);

    public void showWeeklyChart(List<ColumnarItem> items, float value, float maxFloat, String maxValue);

    public void showMonthlyChart(List<ColumnarItem> items, float value, float maxFloat, String maxValue);

    public void showRecordList(List<WatchSportContract.WatchSport> items);

    /**
     * From loadRangeCharts, maxValue arrives as the series maximum multiplied by 1000, in string
     * form.
     */
    public void showYearChart(List<ColumnarItem> items, String totalValue, String maxValue, float maxFloat);

    public void showWeekChart(List<ColumnarItem> items, String totalValue, String maxValue, float maxFloat);

    public void showMonthDayChart(List<ColumnarItem> items, String totalValue, String maxValue, float maxFloat);

    public void showHourDetailChart(List<ColumnarItem> items, String value, int time,float calories, String maxValue);
}
