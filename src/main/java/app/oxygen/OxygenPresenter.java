/*
 * Builds the blood-oxygen screen's data from the local watch data store and pushes it to an
 * OxygenView. loadChartData runs in a fixed order: today's chart from raw readings averaged in
 * groups of twelve, then week, month and year charts from per-day summaries, then a reversed list
 * of hourly min-max history rows. refresh simply reruns it. Right-to-left layout is decided from
 * the default locale at the start of each load and only affects history row text.
 * selectFirstDevice points the application at the first stored device when no serial is saved.
 */
package app.oxygen;

import android.content.Context;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.data.bean.OxygenDetailsBean;
import com.ixtevia.motowatchlite.data.bean.OxygenHistoryBean;
import com.ixtevia.motowatchlite.util.DateUtils;
import com.ixtevia.motowatchlite.util.GsonUtils;
import com.ixtevia.motowatchlite.util.OkUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.data.WatchDataDao;
import app.data.WatchDataRepository;
import app.database.DeviceContract;
import app.database.OxygenDayContract;

public class OxygenPresenter {
    public OxygenView view;
    public WatchDataDao dataSource;
    public Context context;

    /**
     * Recomputed at the start of every loadChartData call and read later in that same call.
     */
    public boolean isRtl;//阿拉伯语、希伯来语下从右到左显示

    public OxygenPresenter(Context context, OxygenView view) {
        this.context = context;
        this.view = view;

        dataSource = WatchDataRepository.getInstance();
    }

    /**
     * Acts only when the saved serial is null, equal to UNSET_SN or empty, and only if at least
     * one device is stored.
     */
    public void selectFirstDevice() {
        if (OkUtils.getPreSN() == null || OkUtils.getPreSN().equals(OkUtils.UNSET_SN) || OkUtils.getPreSN().length() == 0) {
            List<DeviceContract.Device> list = dataSource.listDevices(context);

            if (list != null && list.size() > 0) {
                WatchApplication.getInstance().setViewingOtherDevice(true);
                WatchApplication.getInstance().setViewedDeviceSn(list.get(0).sn);
            }
        }
    }

    public void loadChartData() {
        // Arabic "ar" or Hebrew "iw" switches the history rows to right-to-left formatting.
        if (Locale.getDefault().getLanguage().equals("ar") || Locale.getDefault().getLanguage().equals("iw")) {
            isRtl = true;
        } else {
            isRtl = false;
        }

        //显示血氧
        //今日血氧
        OxygenDayContract.OxygenDay sport = dataSource.getTodayOxygenDay(context, OkUtils.getPreUserId());
        if (sport != null) {
            OxygenDetailsBean heartDetailsBean = GsonUtils.toBean(sport.data, OxygenDetailsBean.class);
            List<Float> floats = new ArrayList<>();

            if (heartDetailsBean != null) {
                List<Float> temperature = heartDetailsBean.getTemperature();
                if (temperature == null) {
                    temperature = new ArrayList<>();
                }

                // Every 12 readings become one point: the sum divided by the count of nonzero
                // readings, so zeros do not drag the average down. Example: 96, 97, 98 plus nine
                // zeros gives 291 / 3 = 97. An all-zero group divides by 1 and gives 0. A trailing
                // group of fewer than 12 readings is dropped.
                int reference = 0;
                int position = 0;
                float count = 0;

                for (int i = 0; i < temperature.size(); i++) {
                    if (temperature.get(i) != 0) {
                        reference++;
                    }

                    count = count + temperature.get(i);
                    position++;

                    if (position == 12) {
                        floats.add(count / (reference == 0 ? 1 : reference));
                        reference = 0;
                        position = 0;
                        count = 0;
                    }
                }
            }

            // 24 hour slots, with a label on every third one.
            List<String> xValues = Arrays.asList("0", "", "", "3", "", "", "6", "", "", "9", "",
                    "", "12", "", "", "15", "", "", "18", "", ""
                    , "21", "", "23");


            // May hold fewer than 24 points when the day's readings stop early.
            List<Float> yValues = new ArrayList<>();
            for (int i = 0; i < floats.size(); i++) {
                yValues.add(floats.get(i));
            }
            view.showDayChart(xValues, yValues, sport.oxygenDayMax,
                    sport.oxygenDayMin,
                    context.getResources().getString(R.string.oxygen_today));
        } else {
            List<String> xValues = Arrays.asList("0", "", "", "3", "", "", "6", "", "", "9", "",
                    "", "12", "", "", "15", "", "", "18", "", ""
                    , "21", "", "23");


            // With no record for today, the chart gets 24 zero points and 0 for both max and min.
            List<Float> yValues = Arrays.asList(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f);
            view.showDayChart(xValues, yValues, 0, 0,
                    context.getResources().getString(R.string.oxygen_today));

        }


        //近七天的血氧
        List<OxygenDayContract.OxygenDay> list = dataSource.listOxygenDaysLast7Days(context);

        if (list != null && list.size() > 0) {
            // Max starts at 0, so any positive day max replaces it. Min takes the first day's
            // value, then any lower nonzero one, so days with a zero min are ignored once a
            // nonzero min is set. Example: mins 0, 95, 92 give 0, then 95, then 92.
            int max = 0;
            int min = 0;

            for (OxygenDayContract.OxygenDay day : list) {

                if (day.oxygenDayMax > max) {
                    max = day.oxygenDayMax;
                }

                if (min == 0) {
                    min = day.oxygenDayMin;
                } else if (min > day.oxygenDayMin && day.oxygenDayMin != 0) {
                    min = day.oxygenDayMin;
                }
            }


            List<String> xValues = new ArrayList<>();

            // Indices 0 and 6 get a getDateYYMM label and indices 2 and 4 a day label. The title
            // joins the first and last labels, so it shows a full range only when the last index
            // is labelled, for example with exactly 7 entries.
            for (int i = 0; i < list.size(); i++) {
                if (i == 0 || i == 6) {
                    xValues.add(DateUtils.getDateYYMM(list.get(i).time * 1000L));
                } else if (i == 2 || i == 4) {
                    xValues.add(DateUtils.getDateDay(list.get(i).time * 1000L));
                } else {
                    xValues.add("");
                }
            }

            List<Float> yValues = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                yValues.add((float) list.get(i).oxygenDayAvg);
            }
            view.showWeekChart(xValues, yValues, max, min, xValues.get(0) + " - " + xValues.get(xValues.size() - 1));
        }

        //近一月的血氧
        List<OxygenDayContract.OxygenDay> mouthList = dataSource.listOxygenDaysLast30Days(context);

        if (mouthList != null && mouthList.size() > 0) {
            int mouthmax = 0;
            int mouthmim = 0;

            for (OxygenDayContract.OxygenDay day : mouthList) {

                if (day.oxygenDayMax > mouthmax) {
                    mouthmax = day.oxygenDayMax;
                }

                if (mouthmim == 0) {
                    mouthmim = day.oxygenDayMin;
                } else if (mouthmim > day.oxygenDayMin && day.oxygenDayMin != 0) {
                    mouthmim = day.oxygenDayMin;
                }
            }


            List<String> xmouthValues = new ArrayList<>();

            // Same scheme for 30 entries: the ends get getDateYYMM labels, and every sixth day in
            // between gets a day label.
            for (int i = 0; i < mouthList.size(); i++) {
                if (i == 0 || i == 29) {
                    xmouthValues.add(DateUtils.getDateYYMM(mouthList.get(i).time * 1000L));
                } else if (i == 6 || i == 12 || i == 18 || i == 24) {
                    xmouthValues.add(DateUtils.getDateDay(mouthList.get(i).time * 1000L));
                } else {
                    xmouthValues.add("");
                }
            }

            List<Float> ymouthValues = new ArrayList<>();
            for (int i = 0; i < mouthList.size(); i++) {
                ymouthValues.add((float) mouthList.get(i).oxygenDayAvg);
            }

            view.showMonthChart(xmouthValues, ymouthValues, mouthmax, mouthmim, xmouthValues.get(0) + " - " + xmouthValues.get(xmouthValues.size() - 1));
        }


        //近一年的血氧
        List<OxygenDayContract.OxygenDay> yearList = dataSource.listOxygenDayMonthlySummaries(context);

        if (yearList != null && yearList.size() > 0) {
            int yearmax = 0;
            int yearmin = 0;

            for (OxygenDayContract.OxygenDay day : yearList) {

                if (day.oxygenDayMax > yearmax) {
                    yearmax = day.oxygenDayMax;
                }

                if (yearmin == 0) {
                    yearmin = day.oxygenDayMin;
                } else if (yearmin > day.oxygenDayMin && day.oxygenDayMin != 0) {
                    yearmin = day.oxygenDayMin;
                }
            }


            List<String> yearValues = new ArrayList<>();

            for (int i = 0; i < yearList.size(); i++) {
                // Same scheme for 12 monthly summaries: the ends use getDateyyMM, and indices 3, 6
                // and 9 show only the month.
                if (i == 0 || i == 11) {
                    yearValues.add(DateUtils.getDateyyMM(yearList.get(i).time * 1000L));
                } else if (i == 3 || i == 6 || i == 9) {
                    yearValues.add(DateUtils.getDateMonth(yearList.get(i).time * 1000L));
                } else {
                    yearValues.add("");
                }
            }

            List<Float> ymouthValues = new ArrayList<>();
            for (int i = 0; i < yearList.size(); i++) {
                ymouthValues.add((float) yearList.get(i).oxygenDayAvg);
            }

            view.showYearChart(yearValues, ymouthValues, yearmax, yearmin, yearValues.get(0) + " - " + yearValues.get(yearValues.size() - 1));
        }


        //显示所有的血氧历史数据
        List<OxygenDayContract.OxygenDay> allList = dataSource.listOxygenDaysSorted(context);

        List<OxygenHistoryBean> oxygenHistoryBeans = new ArrayList<>();

        // Each stored day's readings are split into hourly groups of 12, giving at most one row
        // per hour.
        for (int i = 0; i < allList.size(); i++) {

            String data = allList.get(i).data;

            if (data != null && data.length() > 0) {

                OxygenDetailsBean bean = GsonUtils.toBean(data, OxygenDetailsBean.class);
                if (bean != null) {

                    List<Float> temperature = bean.getTemperature();
                    if (temperature == null) {
                        temperature = new ArrayList<>();
                    }

                    float temperatureMax = 0;
                    float temperatureMin = 0;
                    float count = 0;

                    // A group's start time is taken at its first reading, at five-minute spacing.
                    // Example: j = 12 gives day time + 3600 s, the start of the second hour.
                    boolean initTime = true;
                    int time = 0;

                    for (int j = 0; j < temperature.size(); j++) {

                        if (initTime) {
                            initTime = false;

                            // Day time is in seconds; it is multiplied by 1000 below for the date
                            // formatters.
                            time = allList.get(i).time + j * 5 * 60;
                        }

                        Float floatnub = temperature.get(j);

                        if (temperatureMax < floatnub) {
                            temperatureMax = floatnub;
                        }

                        // Same rule as the chart minimum: the first reading seeds it, then only
                        // lower nonzero readings replace it.
                        if (temperatureMin == 0) {
                            temperatureMin = floatnub;
                        } else if (temperatureMin > floatnub && floatnub != 0) {
                            temperatureMin = floatnub;
                        }

                        count++;

                        // Only full groups produce a row, spanning one hour from the group's
                        // start; leftover readings at the end of a day are dropped.
                        if (count == 12) {
                            OxygenHistoryBean historyBean = new OxygenHistoryBean();
                            long timeNub = time * 1000L;
                            String minToMax = "";
                            String timeS = "";

                            String hearttime1 = DateUtils.getHeartAllDate(timeNub);
                            // The end label is one hour after the start, formatted by
                            // getDateToString.
                            String hearttime2 = DateUtils.getDateToString(timeNub + 60 * 60 * 1000L);

                            timeS = hearttime1 + "-" + hearttime2;

                            //阿语显示
                            if (isRtl) {
                                // Right-to-left text puts the percent sign first and max before
                                // min, e.g. "% 98.0-95.0" instead of "95.0-98.0 %".
                                minToMax = "% " + temperatureMax + "-" + temperatureMin;
                            } else {
                                minToMax = temperatureMin + "-" + temperatureMax + " %";
                            }


                            historyBean.setTime(timeS);
                            historyBean.setMinToMax(minToMax);
                            // Hours whose readings were all zero produce no row.
                            if (temperatureMin != 0 || temperatureMax != 0) {
                                oxygenHistoryBeans.add(historyBean);
                            }
                            temperatureMax = 0;
                            temperatureMin = 0;
                            count = 0;
                            time = 0;
                            initTime = true;
                        }

                    }
                }

            }

        }

        // Reverses the order built from listOxygenDaysSorted and the hour order within each day.
        Collections.reverse(oxygenHistoryBeans);
        view.showHistory(oxygenHistoryBeans);
    }

    public List<DeviceContract.Device> getDevices() {
        return dataSource.listDevices(context);
    }

    public void refresh() {
        loadChartData();
    }
}
