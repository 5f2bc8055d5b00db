/*
 * The callbacks the presenter uses to pass each chart its axis labels, values, max, min and title,
 * and to pass the list of hourly history entries.
 */
package app.heart;

import com.ixtevia.motowatchlite.data.bean.HeartHistoryBean;

import java.util.List;

public interface HeartChartView {
    void showHistory(List<HeartHistoryBean> historyHeart);
    void showDay(List<String> axisX,List<Float> listY,int maxSport,int minSport,String date);
    void showWeek(List<String> axisX,List<Float> listY,int maxSport,int minSport,String date);
    void showMonth(List<String> axisX,List<Float> listY,int maxSport,int minSport,String date);
    void showYear(List<String> axisX,List<Float> listY,int maxSport,int minSport,String date);
}
