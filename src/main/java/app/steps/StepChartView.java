package app.steps;

import com.ixtevia.motowatchlite.data.bean.ColumnarItem;

import java.util.List;

import app.database.StepDayContract.StepDay;

/**
 * View side of the step statistics screen. The presenter passes totals and maxima as text. Each
 * ColumnarItem ratio is already its value divided by the period's largest value, so every ratio
 * falls between 0 and 1. The max argument may be null when there is no record for the day.
 */
public interface StepChartView {
    /**
     * 清空图表
     */
    void clearChart();

    /**
     * 显示小时数
     *
     * @param list          集合
     * @param total         总步数
     * @param max           最大步数
     * @param plan          计划
     * @param distanceValue 距离值
     */
    void showHourlyChart(List<ColumnarItem> list, String total, String max, String plan, String distanceValue);

    /**
     * 显示周
     *
     * @param list    集合
     * @param total   总步数
     * @param max     最大步数
     * @param maximum 最大值
     * @param time    时间
     * @param avg     平均值
     */
    void showWeeklyChart(List<ColumnarItem> list, String total, String max, int maximum, String time, int avg);

    /**
     * 显示月图表
     *
     * @param list    集合
     * @param total   总步数
     * @param max     最大步数
     * @param maximum 最大值
     * @param time    时间
     * @param avg     平均值
     */
    void showMonthlyChart(List<ColumnarItem> list, String total, String max, int maximum, String time, int avg);

    /**
     * 显示今年的图表
     *
     * @param list    集合
     * @param total   总步数
     * @param max     最大步数
     * @param maximum 最大值
     * @param time    时间
     * @param avg     平均值
     */
    void showYearlyChart(List<ColumnarItem> list, String total, String max, int maximum, String time, int avg);

    /**
     * 显示历史
     *
     * @param list 集合
     */
    void showHistory(List<StepDay> list);
}
