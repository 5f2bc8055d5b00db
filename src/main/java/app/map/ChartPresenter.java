/*
 * Builds chart data for one sport category and hands it to a SportStatsView. refresh picks one of
 * two pipelines from the type field. Categories 1 to 3 go through loadRangeCharts, which uses the
 * range column lists, and any other value goes through loadCharts, which uses the watch-sport
 * calorie lists. Each pipeline first pushes a record list. Then, for the hour, week, month and
 * year series, it finds a maximum and a total, writes a 0-to-1 ratio and a display label into each
 * item in place, and passes the changed list with the summary values to the view.
 */
package app.map;

import android.content.Context;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.data.bean.ColumnarItem;
import com.ixtevia.motowatchlite.util.DateUtils;
import com.ixtevia.motowatchlite.util.OkUtils;

import java.util.List;

import app.data.WatchDataDao;
import app.data.WatchDataRepository;
import app.database.DeviceContract;
import app.database.SportContract;
import app.database.WatchSportContract;

public class ChartPresenter {
    public Context context;
    public SportStatsView view;
    public WatchDataDao dataSource;
    /**
     * Sport category selector. refresh sends 1, 2 and 3 to the range pipeline, and inside
     * loadRangeCharts every value other than 1 and 3 is queried as category 2.
     */
    public int type;

    public ChartPresenter(Context context, SportStatsView view, int type) {
        this.context = context;
        this.view = view;
        this.type = type;

        // The DAO is fetched once here and reused by every later load.
        dataSource = WatchDataRepository.getInstance();
    }

    /**
     * The hour list must have at least 24 items and the week list at least 7, because those loops
     * index fixed counts rather than the list size. Every item value must parse as a float, since
     * the first scan of each series calls Float.valueOf on it with no guard.
     */
    public void loadRangeCharts() {
        List<SportContract.Sport> sports;
        List<ColumnarItem> day_columnarItems;
        List<ColumnarItem> week_columnarItems;
        List<ColumnarItem> month_columnarItems;
        List<ColumnarItem> year_columnarItems;

        // Only 1 and 3 are tested here; any other type falls through to the category-2 queries.
        if(type==1){
            sports = dataSource.listType1Sports(context);
            day_columnarItems = dataSource.listSportHourlyColumns(context,1);
            week_columnarItems  = dataSource.listSportWeeklyColumns(context,1);
            month_columnarItems  = dataSource.listSportDailyColumns(context,1);
            year_columnarItems  = dataSource.listSportMonthlyColumns(context,1);
        }else if(type==3){
            sports = dataSource.listType3Sports(context);
            day_columnarItems = dataSource.listSportHourlyColumns(context,3);
            week_columnarItems  = dataSource.listSportWeeklyColumns(context,3);
            month_columnarItems  = dataSource.listSportDailyColumns(context,3);
            year_columnarItems  = dataSource.listSportMonthlyColumns(context,3);
        }else{
            sports = dataSource.listType2Sports(context);
            day_columnarItems = dataSource.listSportHourlyColumns(context,2);
            week_columnarItems  = dataSource.listSportWeeklyColumns(context,2);
            month_columnarItems  = dataSource.listSportDailyColumns(context,2);
            year_columnarItems  = dataSource.listSportMonthlyColumns(context,2);
        }

        view.showSportList(sports);
        //日详情
        float data_max_value = 0;
        float data_total = 0;
        int time = 0;
        float calories  = 0;

        // The first pass reads each hour label as a calorie number, so it must run before the
        // second pass overwrites every label with a time range.
        for (int ii = 0; ii < day_columnarItems.size(); ii++){
            if (data_max_value < Float.valueOf(day_columnarItems.get(ii).getValue())){
                 data_max_value = Float.valueOf(day_columnarItems.get(ii).getValue());
            }

            data_total  += Float.valueOf(day_columnarItems.get(ii).getValue());
            time += day_columnarItems.get(ii).getFastTime();
            calories += Float.valueOf(day_columnarItems.get(ii).getLabel());
        }
        // The maximum is stored multiplied by 1000; a max of 2.5 gives "2500.0". That scaled
        // string is both the divisor below and the max value the view receives, while the total
        // stays unscaled.
        String day_max_value_string   = "" + data_max_value*1000.0f;
        String day_total_string = "" + data_total;
        for (int ii = 0; ii < 24; ii++) {
            ColumnarItem columnarItem =  day_columnarItems.get(ii);
            float floatValue = Float.valueOf(columnarItem.getValue()==null||columnarItem.getValue().length()<=0?"0":columnarItem.getValue());
            // A zero maximum means every value is zero, so each ratio is set to 0 and the division
            // is skipped.
            if (data_max_value != 0){
                // Value times 1000 over the scaled max equals value over max. With max 2.5 and
                // value 1.0, the ratio is 1000 / 2500 = 0.4.
                columnarItem.setRatio(floatValue* 1000.0f / Float.valueOf(day_max_value_string));
            }else{
                columnarItem.setRatio(0);
            }

            String label = "";
            // Zero-pads both ends of the range: 5 gives "05:00~06:00", 9 gives "09:00~10:00" and
            // 23 gives "23:00~24:00".
            if (ii < 9){
                label = "0" + ii + ":00" + "~" + "0" + (ii + 1) + ":00";
            }else if (ii == 9){
                label = "0" + ii + ":00" + "~" + (ii + 1) + ":00";
            }else {
                label = ii + ":00" + "~" + (ii + 1) + ":00";
            }
            columnarItem.setLabel(label);
            columnarItem.setValue(columnarItem.getValue());
        }

        view.showHourDetailChart(day_columnarItems,day_total_string,time,calories,day_max_value_string);

        //周详情
        float week_max_value = 0;
        float week_total = 0;

        for (int ii = 0; ii < week_columnarItems.size(); ii++){
            if (week_max_value < Float.valueOf(week_columnarItems.get(ii).getValue())){
                week_max_value = Float.valueOf(week_columnarItems.get(ii).getValue());
            }

            week_total  += Float.valueOf(week_columnarItems.get(ii).getValue());
        }
        String week_max_value_string   = "" + week_max_value*1000.0f;
        String week_total_string = "" + week_total;

        // week_top is the largest getTop among the seven items and reaches the view as its float
        // bound, separate from the value maximum.
        float week_top = 0.0f;
        for (int ii = 0; ii < 7; ii++){
            ColumnarItem columnarItem =  week_columnarItems.get(ii);
            if (week_top < columnarItem.getTop()){
                week_top = columnarItem.getTop();
            }

            float floatValue = Float.valueOf(columnarItem.getValue()==null||columnarItem.getValue().length()<=0?"0":columnarItem.getValue());
            if (week_max_value != 0){
                columnarItem.setRatio(floatValue* 1000.0f / Float.valueOf(week_max_value_string));
            }else {
                columnarItem.setRatio(0);
            }

            // 日期化
            if (ii == 0 || ii == 6){
                columnarItem.setLabel(DateUtils.getDateYYMM(Long.valueOf(columnarItem.getLabel())));
            }else if (ii == 2 || ii == 4){
                columnarItem.setLabel(DateUtils.getDateDay(Long.valueOf(columnarItem.getLabel())));
            }else {
                columnarItem.setLabel("");
            }
            columnarItem.setValue(columnarItem.getValue());
        }

        view.showWeekChart(week_columnarItems,week_total_string,week_max_value_string,week_top);

        //月详情
        float month_max_value = 0;
        float month_total = 0;

        for (int ii = 0; ii < month_columnarItems.size(); ii++){
            if (month_max_value < Float.valueOf(month_columnarItems.get(ii).getValue())){
                month_max_value = Float.valueOf(month_columnarItems.get(ii).getValue());
            }

            month_total  += Float.valueOf(month_columnarItems.get(ii).getValue());
        }
        String month_max_value_string   = "" + month_max_value*1000.0f;
        String month_total_string = "" + month_total;

        float month_top = 0.0f;
        // This loop follows the list size, but the label positions assume 30 columns. Columns 0
        // and 29 get the long date, and every sixth column from 6 to 24 gets a day.
        for (int ii = 0; ii < month_columnarItems.size(); ii++){
            ColumnarItem columnarItem =  month_columnarItems.get(ii);
            if (month_top < columnarItem.getTop()){
                month_top = columnarItem.getTop();
            }

            float floatValue = Float.valueOf(columnarItem.getValue()==null||columnarItem.getValue().length()<=0?"0":columnarItem.getValue());
            if (month_max_value != 0){
                columnarItem.setRatio(floatValue* 1000.0f / Float.valueOf(month_max_value_string));
            }else {
                columnarItem.setRatio(0);
            }

            if (ii == 0 || ii == 29){
                columnarItem.setLabel(DateUtils.getDateYYMM(Long.valueOf(columnarItem.getLabel())));
            }else if (ii == 6 || ii == 12 || ii == 18 || ii == 24 ){
                columnarItem.setLabel(DateUtils.getDateDay(Long.valueOf(columnarItem.getLabel())));
            }else {
                columnarItem.setLabel("");
            }
            columnarItem.setValue(columnarItem.getValue());
        }

        view.showMonthDayChart(month_columnarItems,month_total_string,month_max_value_string,month_top);

        //年详情
        float year_max_value = 0;
        float year_total = 0;

        for (int ii = 0; ii < year_columnarItems.size(); ii++){
            if (year_max_value < Float.valueOf(year_columnarItems.get(ii).getValue())){
                year_max_value = Float.valueOf(year_columnarItems.get(ii).getValue());
            }

            year_total  += Float.valueOf(year_columnarItems.get(ii).getValue());
        }
        String year_max_value_string   = "" + year_max_value*1000.0f;
        String year_total_string = "" + year_total;

        float year_top = 0.0f;
        for (int ii = 0; ii < year_columnarItems.size(); ii++){
            ColumnarItem columnarItem = year_columnarItems.get(ii);
            if (year_top < columnarItem.getTop()){
                year_top = columnarItem.getTop();
            }

            float floatValue = Float.valueOf(columnarItem.getValue()==null||columnarItem.getValue().length()<=0?"0":columnarItem.getValue());
            if (year_max_value != 0){
                columnarItem.setRatio(floatValue* 1000.0f / Float.valueOf(year_max_value_string));
            }else {
                columnarItem.setRatio(0);
            }

            // Positions assume 12 months. The first and last use getDateyyMM, and every third
            // month in between uses getDateMonth.
            if (ii == 0 || ii == 11){
                columnarItem.setLabel(DateUtils.getDateyyMM(Long.valueOf(columnarItem.getLabel())));
            }else if (ii == 3 || ii == 6 || ii == 9){
                columnarItem.setLabel(DateUtils.getDateMonth(Long.valueOf(columnarItem.getLabel())));
            }else {
                columnarItem.setLabel("");
            }
            columnarItem.setValue(columnarItem.getValue());
        }

        view.showYearChart(year_columnarItems,year_total_string,year_max_value_string,year_top);
    }

    //加载图像
    public void loadCharts() {
        // Records are filtered by the stored user id and by the type field.
        List<WatchSportContract.WatchSport> tracks = dataSource.listWatchSports(context, OkUtils.getPreUserId(),type);
        view.showRecordList(tracks);

        //日详情
        List<ColumnarItem> hours = dataSource.listWatchSportHourlyCalories(context,type);
        // A null list skips only this chart; the later series still load.
        if (hours != null) {
            int time = 0;
            // velocity is an int, so each float getTop added with += is narrowed on every addition
            // and its fraction is dropped. The sum is formatted into the step_unit string and
            // passed as the view's steps argument.
            int velocity = 0;
            float calors = 0;
            float maxInt = 0;
            for (int i = 0; i < hours.size(); i++) {
                if (maxInt < Float.valueOf(hours.get(i).getValue())) {
                    maxInt = Float.valueOf(hours.get(i).getValue());
                }

                time += hours.get(i).getFastTime();
                calors += Float.valueOf(hours.get(i).getValue());
                velocity += hours.get(i).getTop();
            }
            // The max is truncated to an integer for display, so 37.8 becomes "37". The ratios
            // below still divide by the untruncated float.
            String maxString = "" + (int) maxInt  ;

            for (int i = 0; i < hours.size(); i++) {
                if (maxInt == 0) {//最大值是0
                    hours.get(i).setRatio(0);
                } else {
                    // Plain value over max, with none of the 1000 scaling used in loadRangeCharts.
                    // With max 40 and value 10, the ratio is 0.25.
                    hours.get(i).setRatio(Float.valueOf(hours.get(i).getValue()) / maxInt);//如果最大值不是0

                }
                String label = "";
                if (i < 9) {
                    label = "0" + i + ":00" + "~" + "0" + (i + 1) + ":00";
                } else if (i == 9) {
                    label = "0" + i + ":00" + "~" + (i + 1) + ":00";
                } else {
                    label = i + ":00" + "~" + (i + 1) + ":00";
                }
                hours.get(i).setLabel(label);
            }
            view.showHourlyChart(hours, time,calors, context.getResources().getString(R.string.step_unit, "" + velocity), maxString);
        }

        //周详情
        List<ColumnarItem> days = dataSource.listWatchSportCaloriesLast7Days(context,type);
        if (days != null) {
            // selectValue tracks the largest day value and maxValue the sum of all values. The sum
            // goes to the view as its value argument, and the largest value, truncated, goes as
            // maxValue.
            float selectValue = 0.0f;
            float maxValue = 0.0f;

            float maxFloat1 = 0.0f;
            for (int i = 0; i < days.size(); i++) {
                if (maxFloat1 < days.get(i).getTop()){
                    maxFloat1 = days.get(i).getTop();
                }

                if (selectValue < Float.valueOf(days.get(i).getValue())){
                    selectValue = Float.valueOf(days.get(i).getValue());
                }

                maxValue += Float.valueOf(days.get(i).getValue());
            }
            String selectString = "" + (int)selectValue ;

            for (int i = 0; i < days.size(); i++) {
                if (selectValue == 0){//最大值是0
                    days.get(i).setRatio(0.0f);
                } else {
                    days.get(i).setRatio(Float.valueOf(days.get(i).getValue()) / selectValue);//如果最大值不是0
                }
                // Labels still hold the numeric form read by Long.valueOf at this point. The
                // positions assume seven days, matching the week layout in loadRangeCharts.
                if (i == 0 || i == 6){
                    //设置日期
                    days.get(i).setLabel(DateUtils.getDateYYMM(Long.valueOf(days.get(i).getLabel())));
                }else if (i == 2 || i == 4){
                    days.get(i).setLabel(DateUtils.getDateDay(Long.valueOf(days.get(i).getLabel())));
                }else {
                    days.get(i).setLabel("");
                }
            }
            view.showDailyChart(days, maxValue, maxFloat1, selectString);
        }

        //月详情
        List<ColumnarItem> weeks = dataSource.listWatchSportCaloriesLast30Days(context,type);
        // The 30-day list is handled like the 7-day one: a top maximum, a value maximum and a
        // value total, then ratios and sparse date labels at every sixth column.
        if (weeks != null) {
            float maxValue = 0.0f;
            float weekTotal = 0f;
            float maxWeekFloat = 0f;
            for (int i = 0; i < weeks.size(); i++) {
                if (maxWeekFloat < weeks.get(i).getTop()){
                    maxWeekFloat = weeks.get(i).getTop();
                }
                if (maxValue < Float.valueOf(weeks.get(i).getValue())) {
                    maxValue = Float.valueOf(weeks.get(i).getValue());
                }

                weekTotal  += Float.valueOf(weeks.get(i).getValue());
            }
            String maxString = "" + (int) maxValue;

            for (int i = 0; i < weeks.size(); i++) {
                if (maxValue == 0) {//最大值是0
                    weeks.get(i).setRatio(0);
                } else {
                    weeks.get(i).setRatio(Float.valueOf(weeks.get(i).getValue()) / maxValue);//如果最大值不是0

                }
                if (i == 0 || i == 29){
                    //设置日期
                    weeks.get(i).setLabel(DateUtils.getDateYYMM(Long.valueOf(weeks.get(i).getLabel())));
                }else if (i == 6 || i == 12 || i == 18 || i == 24 ){
                    weeks.get(i).setLabel(DateUtils.getDateDay(Long.valueOf(weeks.get(i).getLabel())));
                }else {
                    weeks.get(i).setLabel("");
                }
            }
            // Passes the total, the largest top and the truncated largest value to
            // showWeeklyChart.
            view.showWeeklyChart(weeks, weekTotal, maxWeekFloat, maxString);
        }

        //年详情
        List<ColumnarItem> years =  dataSource.listWatchSportCaloriesLast12Months(context,type);
        // Twelve monthly items. The total and the largest top go to showMonthlyChart together with
        // the truncated largest value.
        if (years != null) {
            float maxValue = 0.0f;
            float maxMonthFloat = 0f;
            float monthTotal = 0f;
            for (int i = 0; i < years.size(); i++) {
                if (maxMonthFloat < years.get(i).getTop()){
                    maxMonthFloat = years.get(i).getTop();
                }
                if (maxValue < Float.valueOf(years.get(i).getValue())) {
                    maxValue = Float.valueOf(years.get(i).getValue());
                }
                monthTotal  += Float.valueOf(years.get(i).getValue());
            }
            String maxString = "" + (int) maxValue;

            for (int i = 0; i < years.size(); i++) {
                if (maxValue == 0) {//最大值是0
                    years.get(i).setRatio(0);
                } else {
                    years.get(i).setRatio(Float.valueOf(years.get(i).getValue()) / maxValue);//如果最大值不是0
                }
                if (i == 0 || i == 11){
                    //设置日期
                    years.get(i).setLabel(DateUtils.getDateyyMM(Long.valueOf(years.get(i).getLabel())));
                }else if (i == 3 || i == 6 || i == 9){
                    years.get(i).setLabel(DateUtils.getDateMonth(Long.valueOf(years.get(i).getLabel())));
                }else {
                    years.get(i).setLabel("");
                }
            }
            view.showMonthlyChart(years, monthTotal, maxMonthFloat, maxString);
        }
    }

    /**
     * The pipeline is chosen from type on every call, and each call runs that pipeline's full set
     * of DAO queries again.
     */
    public void refresh() {
        if (type == 1
                || type == 2
                || type == 3) {
            loadRangeCharts();
        } else {
            loadCharts();
        }
    }

    /**
     * Independent of type and of both chart pipelines; returns whatever device list the DAO gives.
     */
    public List<DeviceContract.Device> loadRecords() {
        return dataSource.listDevices(context);
    }
}
