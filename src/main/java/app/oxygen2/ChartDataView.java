/*
 * Defines the callbacks a chart screen implements to receive column data for day, week, month and
 * year ranges, plus a list of oxygen history entries. The four range methods share one parameter
 * list: columns, time labels, rate values, three calendar ints and a date string.
 */
package app.oxygen2;

import com.ixtevia.motowatchlite.data.bean.ColumnarItem;
import com.ixtevia.motowatchlite.data.bean.OxygenHistoryBean;

import java.util.List;

public interface ChartDataView {
    //日
    void showDayColumns(List<ColumnarItem> Items, List<String> TimeRange, List<Integer> HeartRate,
                        int day, int date, int month,
                        String stringDate);

    //周
    void showWeekColumns(List<ColumnarItem> Items, List<String> TimeRange, List<Integer> HeartRate,
                         int day, int date, int month,
                         String stringDate);


    //月
    void showMonthColumns(List<ColumnarItem> Items, List<String> TimeRange, List<Integer> HeartRate,
                          int day, int date, int month,
                          String stringDate);

    //年
    void showYearColumns(List<ColumnarItem> Items, List<String> TimeRange, List<Integer> HeartRate,
                         int day, int date, int month,
                         String stringDate);

    /**
     * Receives the oxygen history rows, which HeartHistoryAdapter can bind one per row.
     */
    void showOxygenHistory(List<OxygenHistoryBean> oxygenCols);
}
