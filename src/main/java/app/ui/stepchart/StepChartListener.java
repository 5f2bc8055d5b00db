package app.ui.stepchart;

import com.ixtevia.motowatchlite.data.bean.ColumnarItem;

import java.util.List;

import app.database.StepDayContract;

/**
 * Receives what StepChartPresenter.loadStepCharts builds, in this order: records, today, week,
 * month, then year. Text arguments come already formatted, and an empty max string marks a period
 * with no calories.
 */
public interface StepChartListener {

    void showTodayChart(List<ColumnarItem> items, String chartMax, String progressText);

    void showRecords(List<StepDayContract.StepDay> records);

    void showWeekChart(List<ColumnarItem> items, String total, String max, float maxCalory, String maxDate, float avgCalory);

    void showMonthChart(List<ColumnarItem> items, String total, String max, float maxCalory, String maxDate, float avgCalory);

    void showYearChart(List<ColumnarItem> items, String total, String max, float maxCalory, String maxDate, float avgCalory);
}
