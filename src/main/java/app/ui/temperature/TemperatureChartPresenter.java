/*
 * Builds the data for the temperature screens and hands it to a TemperatureChartView: today's
 * hourly chart, a 7-day chart, a 30-day chart, a chart of monthly summaries, and an hourly
 * min-to-max history list. Per-day rows come from the WatchDataDao singleton, and their JSON data
 * field is parsed into TemperatureDetailsBean sample lists of readings 5 minutes apart. loadCharts
 * first sets isRtl, which the history step later reads to order min and max; refresh only reruns
 * loadCharts. restoreBoundDevice makes the app view the first stored device when no serial is
 * saved.
 */
package app.ui.temperature;

import android.content.Context;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.data.bean.TemperatureDetailsBean;
import com.ixtevia.motowatchlite.data.bean.TemperatureHistoryBean;
import com.ixtevia.motowatchlite.util.DateUtils;
import com.ixtevia.motowatchlite.util.GsonUtils;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.OkUtils;
import com.ixtevia.motowatchlite.util.TemperatureUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.data.WatchDataDao;
import app.data.WatchDataRepository;
import app.database.DeviceContract.Device;
import app.database.TemperatureDayContract.TemperatureDay;

public class TemperatureChartPresenter {

    public static final String TAG = "c";
    public Context context;
    public TemperatureChartView view;
    public WatchDataDao repository;
    /**
     * Set at the start of each loadCharts from the default locale and read only when history text
     * is formatted.
     */
    public boolean isRtl;

    public TemperatureChartPresenter(Context context, TemperatureChartView view) {
        this.context = context;
        this.view = view;
        repository = WatchDataRepository.getInstance();
    }

    public void restoreBoundDevice() {
        // A stored serial that is null, empty or the text "no" means no bound device; the first
        // stored device is then shown as the viewed device.
        if (OkUtils.getPreSN() == null || OkUtils.getPreSN().equals(OkUtils.UNSET_SN) || OkUtils.getPreSN().length() == 0) {
            List<Device> devices = repository.listDevices(context);
            if (devices != null && devices.size() > 0) {
                WatchApplication.getInstance().setViewingOtherDevice(true);
                WatchApplication.getInstance().setViewedDeviceSn(devices.get(0).sn);
            }
        }
    }


    public void loadCharts() {
        // Only the language codes "ar" and "iw" count as right-to-left here.
        if (Locale.getDefault().getLanguage().equals("ar") || Locale.getDefault().getLanguage().equals("iw")) {
            isRtl = true;
        } else {
            isRtl = false;
        }
        TemperatureDay data = repository.getTodayTemperatureDay(context, OkUtils.getPreUserId());
        if (data != null && data.data != null && data.data.length() > 0) {
            TemperatureDetailsBean cbd = GsonUtils.toBean(data.data, TemperatureDetailsBean.class);
            int listTj = 0;
            // There are 24 labels, one per hour; only every third hour and the last hour are
            // labelled.
            List<String> listX = Arrays.asList("0", "", "", "3", "", "", "6", "", "", "9", "", "", "12", "", ""
                , "15", "", "", "18", "", "", "21", "", "23");
            List<Float> listY = new ArrayList<>();
            List<Float> hourTemperatureAvg = new ArrayList<>();
            int line = 0;
            float lineSum = 0;
            List<Float> temperature = cbd.getTemperature();
            // every 12 samples make one hour; zero readings are left out of the average
            for (int i = 0; i < temperature.size(); i++) {
                // listTj counts the non-zero samples in the current hour and becomes the divisor.
                // For example, 6 zeros and 6 readings of 36.0 give 216 / 6 = 36.0. An all-zero
                // hour divides by 1 and yields 0.
                if(temperature.get(i) != 0){
                    listTj++;
                }
                lineSum = lineSum + temperature.get(i);
                line++;
                if (line == 12) {
                    // Only full groups of 12 are averaged, so trailing samples past a multiple of
                    // 12 are dropped; 288 samples give 24 hourly values.
                    hourTemperatureAvg.add(TemperatureUtils.getTemperatureRetainOne(lineSum / (listTj==0?1:listTj)));
                    listTj = 0;
                    line = 0;
                    lineSum = 0;
                }
            }
            LogUtils.e(TAG, "hourTemperatureAvg=" + hourTemperatureAvg);
            for (int i = 0; i < hourTemperatureAvg.size(); i++) {
                listY.add(hourTemperatureAvg.get(i));
            }
            LogUtils.e(TAG , "listNum=" + listY);
            view.showTodayChart(listX, listY, data.temperatureDayMax, data.temperatureDayMin, context.getResources().getString(R.string.temperature_title_today));
        } else {
            List<String> listX = Arrays.asList("0", "", "", "3", "", "", "6", "", "", "9", "", "", "12", "", ""
                    , "15", "", "", "18", "", "", "21", "", "23");
            // With no data for today, 24 zero points are shown with max and min 0.
            List<Float> listY = Arrays.asList(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f);
            view.showTodayChart(listX, listY, 0, 0, context.getResources().getString(R.string.temperature_title_today));
        }

        List<TemperatureDay> histories = repository.listTemperatureDaysLast7Days(context);
        LogUtils.e("UTELINEVIEW", histories.size() + "-----");
        if (histories.size() > 0) {
            float ymax = 0;
            float ymin = 0;
            for (TemperatureDay history : histories) {
                // The axis max is the largest daily max. The min takes the first row's value, and
                // while it is 0 it takes the next row's; after that only a smaller non-zero min
                // replaces it. Mins 0, 35.8, 36.1, 35.5 go 0 → 35.8 → 35.8 → 35.5.
                if (history.temperatureDayMax > ymax) {
                    ymax = history.temperatureDayMax;
                }
                if (ymin == 0) {
                    ymin = history.temperatureDayMin;
                } else if ((ymin > history.temperatureDayMin) && (history.temperatureDayMin != 0)) {
                    ymin = history.temperatureDayMin;
                }
            }
            List<String> listX = new ArrayList<>();
            List<Float> listY = new ArrayList<>();

            for (int i = 0; i < histories.size(); i++) {
                // Times are stored in seconds, hence * 1000L. With 7 rows, indices 0 and 6 get
                // getDateYYMM labels and indices 2 and 4 get getDateDay labels, and the title
                // joins the first and last labels.
                if (i == 0 || i == 6) {
                    listX.add(DateUtils.getDateYYMM(histories.get(i ).time * 1000L));
                } else if (i == 2 || i == 4) {
                    listX.add(DateUtils.getDateDay(histories.get(i).time * 1000L));
                } else {
                    listX.add("");
                }
            }

            for (int i = 0; i < histories.size(); i++) {
                // Week values are rounded with getTemperatureRetainOne, while the month and year
                // values below are passed as stored.
                listY.add(TemperatureUtils.getTemperatureRetainOne(histories.get(i ).temperatureDayAvg));
            }
            LogUtils.e(TAG , "week listY=" + listY);
            view.showWeekChart(listX, listY, ymax, ymin, listX.get(0) + " - " + listX.get(listX.size() - 1));
        }

        // Uses the same max/min scheme over 30 days; labels sit at the ends (0, 29) and at every
        // sixth index.
        List<TemperatureDay> temperatureDayList = repository.listTemperatureDaysLast30Days(context);
        if (temperatureDayList != null && temperatureDayList.size() > 0) {
            float monthPinJunMaxTemperature = 0;
            float monthGerensYMinPosition = 0;
            for (TemperatureDay history : temperatureDayList) {
                if (history.temperatureDayMax > monthPinJunMaxTemperature) {
                    monthPinJunMaxTemperature = history.temperatureDayMax;
                }
                if (monthGerensYMinPosition == 0) {
                    monthGerensYMinPosition = history.temperatureDayMin;
                } else if ((monthGerensYMinPosition > history.temperatureDayMin) && (history.temperatureDayMin != 0)) {
                    monthGerensYMinPosition = history.temperatureDayMin;
                }
            }
            List<String> listMontX = new ArrayList<>();
            List<Float> listMontY = new ArrayList<>();
            for (int i = 0; i < temperatureDayList.size(); i++) {
                if (i == 0 || i == 29) {
                    listMontX.add(DateUtils.getDateYYMM(temperatureDayList.get(i).time * 1000L));
                } else if (i == 6 || i == 12 || i == 18 || i == 24) {
                    listMontX.add(DateUtils.getDateDay(temperatureDayList.get(i).time * 1000L));
                } else {
                    listMontX.add("");
                }
            }
            for (int i = 0; i < temperatureDayList.size(); i++) {
                listMontY.add(temperatureDayList.get(i).temperatureDayAvg);
            }
            LogUtils.e(TAG , "month listY=" + listMontY);
            view.showMonthChart(listMontX, listMontY, monthPinJunMaxTemperature, monthGerensYMinPosition, listMontX.get(0) + " - " + listMontX.get(listMontX.size() - 1));

        }

        // Monthly summary rows use the same scheme; labels sit at indices 0 and 11 and at every
        // third index.
        List<TemperatureDay> temperatureDays = repository.listTemperatureDayMonthlySummaries(context);

        if (temperatureDays != null && temperatureDays.size() > 0) {
            float yearPinJunMaxTemperature = 0;
            float yearYMinPosition = 0;
            for (TemperatureDay temperatureDay : temperatureDays) {
                if (temperatureDay.temperatureDayMax > yearPinJunMaxTemperature) {
                    yearPinJunMaxTemperature = temperatureDay.temperatureDayMax;
                }
                if (yearYMinPosition == 0) {
                    yearYMinPosition = temperatureDay.temperatureDayMin;
                } else if ((yearYMinPosition > temperatureDay.temperatureDayMin) && (temperatureDay.temperatureDayMin != 0)) {
                    yearYMinPosition = temperatureDay.temperatureDayMin;
                }
            }

            List<String> listYearX = new ArrayList<>();
            List<Float> listYearY = new ArrayList<>();
            for (int i = 0; i < temperatureDays.size(); i++) {
                if (i == 0 || i == 11) {
                    listYearX.add(DateUtils.getDateyyMM(temperatureDays.get(i).time * 1000L));
                } else if (i == 3 || i == 6 || i == 9) {
                    listYearX.add(DateUtils.getDateMonth(temperatureDays.get(i).time * 1000L));
                } else {
                    listYearX.add("");
                }
            }
            for (int i = 0; i < temperatureDays.size(); i++) {
                listYearY.add(temperatureDays.get(i).temperatureDayAvg);
            }
            LogUtils.e(TAG , "year listY=" + listYearY);

            view.showYearChart(listYearX, listYearY, yearPinJunMaxTemperature, yearYMinPosition, listYearX.get(0) + " - " + listYearX.get(listYearX.size() - 1));
        }

        List<TemperatureDay> historyData = repository.listTemperatureDaysSorted(context);
        List<TemperatureHistoryBean> listTemperatureHistory = new ArrayList<>();
        for (int i = 0; i < historyData.size(); i++) {
            String strDataJs = historyData.get(i).data;
            if (strDataJs != null && (strDataJs.length() > 0)) {
                TemperatureDetailsBean cbd = GsonUtils.toBean(strDataJs, TemperatureDetailsBean.class);
                int timeTemp = 0;
                float maxTemp = 0;
                float minTemp = 0;
                boolean isFirst = true;
                int num = 0;
                List<Float> temperature = cbd.getTemperature();
                // samples are 5 minutes apart; one history entry per hour
                for (int j = 0; j < temperature.size(); j++) {
                    if (isFirst) {
                        // Holds the start of the hour in seconds: the day time plus j five-minute
                        // steps, so j = 12 gives day time + 3600.
                        timeTemp = historyData.get(i).time + j * 5 * 60;
                        isFirst = false;
                    }
                    float temp = temperature.get(j);
                    if (maxTemp < temp){
                        maxTemp = temp;
                    }

                    // Uses the same zero-skipping min rule as the charts; maxTemp starts at 0 and
                    // can only grow.
                    if (minTemp == 0) {
                        minTemp = temp;
                    } else if (minTemp > temp && temp != 0) {
                        minTemp = temp;
                    }

                    num++;
                    if (num == 12) {
                        TemperatureHistoryBean itemHistory = new TemperatureHistoryBean();
                        long currentTime = timeTemp * 1000L;
                        // The label runs from the hour's start to one hour later (3,600,000 ms).
                        itemHistory.setTime(DateUtils.getTemperatureAllDate(currentTime) + "-" + DateUtils.getDateToString(currentTime + 60 * 1000 * 60));
                        // shown in Fahrenheit
                        if (WatchApplication.getInstance().isTemperatureEnabled()){
                            double temp1 = TemperatureUtils.getFahrenheit(minTemp);
                            double temp2 = TemperatureUtils.getFahrenheit(maxTemp);
                            // In right-to-left layouts the max is written first, so the text reads
                            // min to max from the right.
                            if (isRtl) {
                                itemHistory.setMinToMax(temp2 + "-" + temp1 +" \u2109");
                            } else {
                                itemHistory.setMinToMax(temp1 + "-" + temp2 +" \u2109");
                            }
                        } else {
                            float temp1 = TemperatureUtils.getTemperatureRetainOne(minTemp);
                            float temp2 = TemperatureUtils.getTemperatureRetainOne(maxTemp);
                            if (isRtl) {
                                itemHistory.setMinToMax(temp2 + "-" + temp1 + " \u2103");
                            } else {
                                itemHistory.setMinToMax(temp1 + "-" + temp2 + " \u2103");
                            }
                        }
                        // An hour whose min and max both stay 0 (every sample zero) is left out of
                        // the list.
                        if (minTemp == 0 && maxTemp == 0) {
                        } else {
                            listTemperatureHistory.add(itemHistory);
                        }
                        // Resets for the next hour; samples after the last full group of 12 never
                        // make an entry.
                        maxTemp = 0;
                        minTemp = 0;
                        isFirst = true;
                        num = 0;
                        timeTemp = 0;
                    }
                }
            }
        }
        // Entries were built in the order of the days returned and by ascending hour within each
        // day; reversing puts the last built entry first.
        Collections.reverse(listTemperatureHistory);
        view.showHistory(listTemperatureHistory);
    }

    public List<Device> getDeviceList() {
        return repository.listDevices(context);
    }

    public void refresh() {
        // Rebuilds all five views from the repository.
        loadCharts();
    }
}
