/*
 * Callbacks the presenter uses to give the screen finished data: chart x labels and y values
 * paired by index, whole-number max and min, a title, and history rows.
 */
package app.oxygen;

import com.ixtevia.motowatchlite.data.bean.OxygenHistoryBean;

import java.util.List;

public interface OxygenView {
    void showHistory(List<OxygenHistoryBean> historyList);

    /**
     * The day chart always has 24 x labels, but yValues may be shorter.
     */
    void showDayChart(List<String> xValues, List<Float> yValues, int max, int min, String title);

    void showWeekChart(List<String> xValues, List<Float> yValues, int max, int min, String title);

    void showMonthChart(List<String> xValues, List<Float> yValues, int max, int min, String title);

    void showYearChart(List<String> xValues, List<Float> yValues, int max, int min, String title);
}
