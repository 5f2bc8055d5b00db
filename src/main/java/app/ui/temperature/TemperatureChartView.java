/*
 * Callbacks through which TemperatureChartPresenter hands the screen its data: each chart gets x
 * labels, y values, an axis max and min and a title, and showHistory gets the hourly entries.
 */
package app.ui.temperature;

import com.ixtevia.motowatchlite.data.bean.TemperatureHistoryBean;

import java.util.List;

public interface TemperatureChartView {

    void showWeekChart(List<String> listX, List<Float> listY, float max, float min, String dateText);

    void showMonthChart(List<String> listX, List<Float> listY, float max, float min, String dateText);

    void showYearChart(List<String> listX, List<Float> listY, float max, float min, String dateText);

    void showHistory(List<TemperatureHistoryBean> listTemperatureHistory);

    void showTodayChart(List<String> listX, List<Float> listY, float max, float min, String string);
}
