/*
 * Turns stored heart-rate records into chart data for day, week, month and year views and into an
 * hourly history list, then hands each result to a HeartChartView. loadHeartCharts does all of
 * this in one pass, reading everything through the WatchDataDao taken in the constructor. Today's
 * five-minute samples become hourly averages. The last 7 and 30 days and the monthly summaries
 * become series of daily averages with an overall max and min. Every stored day's samples become
 * hourly min–max entries. isRtl is set at the start of each load and read later in the same pass
 * when the history text is formatted.
 */
package app.heart;

import android.content.Context;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.data.bean.HeartDetailsBean;
import com.ixtevia.motowatchlite.data.bean.HeartHistoryBean;
import com.ixtevia.motowatchlite.util.DateUtils;
import com.ixtevia.motowatchlite.util.GsonUtils;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.OkUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.data.WatchDataDao;
import app.data.WatchDataRepository;
import app.database.DeviceContract;
import app.database.HeartDayContract;

public class HeartChartPresenter {
    /**
     * Always the WatchDataRepository singleton, assigned in the constructor and never replaced.
     */
    public WatchDataDao dao;
    public HeartChartView view;
    public Context context;
    public static final String TAG = "c";

    public HeartChartPresenter(Context context, HeartChartView view) {
        this.context = context;
        this.view = view;
        dao = WatchDataRepository.getInstance();
    }

    /**
     * Runs only when the stored SN is null, equals OkUtils.UNSET_SN or is empty; the null test
     * comes first so the later equals and length calls cannot throw. It then flags the application
     * as viewing another device and selects the first listed device's sn; an empty or null device
     * list leaves everything unchanged.
     */
    public void bindDeviceIfNeeded() {
        if (OkUtils.getPreSN() == null || OkUtils.getPreSN().equals(OkUtils.UNSET_SN) || OkUtils.getPreSN().length() == 0) {
            List<DeviceContract.Device> device = dao.listDevices(context);
            if (device != null && device.size() > 0) {
                WatchApplication.getInstance().setViewingOtherDevice(true);
                WatchApplication.getInstance().setViewedDeviceSn(device.get(0).sn);
            }
        }
    }

    public List<DeviceContract.Device> getRecords() {
        return dao.listDevices(context);
    }

    /**
     * True only for the "ar" and "iw" default languages; it reverses the order of the BPM range
     * text in the history entries.
     */
    public boolean isRtl;

    public void loadHeartCharts() {
        String lan = Locale.getDefault().getLanguage();
        if (lan.equals("ar") || lan.equals("iw")) {
            isRtl = true;
        } else {
            isRtl = false;
        }
        // The record's data string holds JSON that is parsed into HeartDetailsBean; a null record,
        // null data or empty data falls through to the all-zero day chart.
        HeartDayContract.HeartDay heartDay = dao.getTodayHeartDay(context, OkUtils.getPreUserId());
        LogUtils.e("wsfadddad", OkUtils.getPreUserId() + "");
        if (heartDay != null && heartDay.data != null && heartDay.data.length() > 0) {
            LogUtils.e("wsfadddad", heartDay.toString());
            HeartDetailsBean heartDetailsBean = GsonUtils.toBean(heartDay.data, HeartDetailsBean.class);
            List<Integer> hourHeartAvg = new ArrayList<>();
            List<Integer> numList = heartDetailsBean.getHeart();
            int num = 0;
            int count = 0;
            int sum = 0;
            // Each group of 12 samples becomes one hourly average, divided only by its non-zero
            // count so missing readings don't drag it down. For example, six 70s and six 0s give
            // 420 / 6 = 70. An all-zero hour forces num to 1 and yields 0 rather than dividing by
            // zero. A trailing group shorter than 12 is dropped.
            for (int i = 0; i < numList.size(); i++) {
                if (numList.get(i) != 0) {
                    ++num;
                }
                sum += numList.get(i);
                ++count;
                if (count == 12) {
                    if (num == 0) {
                        num = 1;
                    }
                    hourHeartAvg.add(sum / num);
                    sum = 0;
                    num = 0;
                    count = 0;
                }
            }
            LogUtils.e(TAG, "hourHeartAvg=" + hourHeartAvg);
            // 24 x-axis slots, one per hour, with a label every third hour plus 23.
            List<String> listX = Arrays.asList("0", "", "", "3", "", "", "6", "", "", "9", "", "", "12", "", "", "15", "", "", "18", "", "", "21", "", "23");
            List<Float> listY = new ArrayList<>();
            for (int x = 0; x < hourHeartAvg.size(); x++) {
                listY.add(hourHeartAvg.get(x).floatValue());
            }
            LogUtils.e(TAG, "listNum=" + listY);
            view.showDay(listX, listY, heartDay.heartDayMax, heartDay.heartDayMin,context.getResources().getString(R.string.heart_title_today));
        } else {
            List<String> listX = Arrays.asList("0", "", "", "3", "", "", "6", "", "", "9", "", "", "12", "", "", "15", "", "", "18", "", "", "21", "", "23");
            // With no data for today, 24 zero points and a max and min of 0 still give the view a
            // full, empty day to draw.
            List<Float> listY = Arrays.asList(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0f, 0f);
            view.showDay(listX, listY, 0, 0, context.getResources().getString(R.string.heart_title_today));
        }
        List<HeartDayContract.HeartDay> listweek = dao.listHeartDaysLast7Days(context);
        if (listweek != null && listweek.size() > 0) {
            int HeartMax = 0;
            int HeartMin = 0;
            // Max is the largest heartDayMax. Min takes each value as-is while it is still 0;
            // after that it only moves to smaller non-zero values. For example, mins of 0, 62 and
            // 58 go 0 → 62 → 58.
            for (HeartDayContract.HeartDay HeartDay : listweek) {
                if (HeartDay.heartDayMax > HeartMax) {
                    HeartMax = HeartDay.heartDayMax;
                }
                if (HeartMin == 0) {
                    HeartMin = HeartDay.heartDayMin;
                } else if (HeartMin > HeartDay.heartDayMin) {
                    if (HeartDay.heartDayMin != 0) {
                        HeartMin = HeartDay.heartDayMin;
                    }
                }
            }
            // Only indices 0 and 6 get a year-month label and only 2 and 4 a day label; all other
            // slots are blank.
            List<String> listX = new ArrayList<>();
            for (int i = 0; i < listweek.size(); i++) {
                if (i == 0 || i == 6) {
                    listX.add(DateUtils.getDateYYMM(listweek.get(i).time * 1000L));
                } else if (i == 2 || i == 4) {
                    listX.add(DateUtils.getDateDay(listweek.get(i).time * 1000L));
                } else {
                    listX.add("");
                }
            }
            List<Float> listY = new ArrayList<>();
            for (int i = 0; i < listweek.size(); i++) {
                listY.add((float) listweek.get(i).heartDayAvg);
            }
            LogUtils.e(TAG, "week listY=" + listY);
            // The title is built from the first and last x labels joined by " - ".
            view.showWeek(listX, listY, HeartMax, HeartMin, listX.get(0) + " - " + listX.get(listX.size() - 1));
        }
        // The same max, min and label rules as the week chart, with full labels at 0 and 29 and
        // day labels every sixth day.
        List<HeartDayContract.HeartDay> listmonth = dao.listHeartDaysLast30Days(context);
        if (listmonth != null && listmonth.size() > 0) {
            int HeartMax = 0;
            int HeartMin = 0;
            for (HeartDayContract.HeartDay HeartDay : listmonth) {
                if (HeartDay.heartDayMax > HeartMax) {
                    HeartMax = HeartDay.heartDayMax;
                }
                if (HeartMin == 0) {
                    HeartMin = HeartDay.heartDayMin;
                } else if (HeartMin > HeartDay.heartDayMin) {
                    if (HeartDay.heartDayMin != 0) {
                        HeartMin = HeartDay.heartDayMin;
                    }
                }
            }
            List<String> listX = new ArrayList<>();
            for (int i = 0; i < listmonth.size(); i++) {
                if (i == 0 || i == 29) {
                    listX.add(DateUtils.getDateYYMM(listmonth.get(i).time * 1000L));
                } else if (i == 6 || i == 12 || i == 18 || i == 24) {
                    listX.add(DateUtils.getDateDay(listmonth.get(i).time * 1000L));
                } else {
                    listX.add("");
                }
            }
            List<Float> listY = new ArrayList<>();
            for (int i = 0; i < listmonth.size(); i++) {
                listY.add((float) listmonth.get(i).heartDayAvg);
            }
            LogUtils.e(TAG, "month listY=" + listY);
            view.showMonth(listX, listY, HeartMax, HeartMin, listX.get(0) + " - " + listX.get(listX.size() - 1));
        }
        // Monthly summaries use the same min and max rule; stepMax and stepMin hold heart values
        // here. Labels use getDateyyMM at 0 and 11 and getDateMonth at 3, 6 and 9.
        List<HeartDayContract.HeartDay> listyear = dao.listHeartDayMonthlySummaries(context);
        if (listyear != null && listyear.size() > 0) {
            int stepMax = 0;
            int stepMin = 0;
            for (HeartDayContract.HeartDay HeartDay : listyear) {
                if (HeartDay.heartDayMax > stepMax) {
                    stepMax = HeartDay.heartDayMax;
                }
                if (stepMin == 0) {
                    stepMin = HeartDay.heartDayMin;
                } else if (stepMin > HeartDay.heartDayMin) {
                    if (HeartDay.heartDayMin != 0) {
                        stepMin = HeartDay.heartDayMin;
                    }
                }
            }
            List<String> listX = new ArrayList<>();
            for (int i = 0; i < listyear.size(); i++) {
                if (i == 0 || i == 11) {
                    listX.add(DateUtils.getDateyyMM(listyear.get(i).time * 1000L));
                } else if (i == 3 || i == 6 || i == 9) {
                    listX.add(DateUtils.getDateMonth(listyear.get(i).time * 1000L));
                } else {
                    listX.add("");
                }
            }
            List<Float> listY = new ArrayList<>();
            for (int i = 0; i < listyear.size(); i++) {
                listY.add((float) listyear.get(i).heartDayAvg);
            }
            LogUtils.e(TAG, "year listY=" + listY);
            view.showYear(listX, listY, stepMax, stepMin, listX.get(0) + " - " + listX.get(listX.size() - 1));
        }
        // Every stored day is scanned; days with null or empty data add nothing to the history.
        List<HeartDayContract.HeartDay> listWeathers = dao.listHeartDaysSorted(context);
        List<HeartHistoryBean> historyHeart = new ArrayList<>();
        for (int j = 0; j < listWeathers.size(); j++) {
            String data = listWeathers.get(j).data;
            if (data != null && data.length() > 0) {
                HeartDetailsBean bean = GsonUtils.toBean(data, HeartDetailsBean.class);
                List<Integer> listnum = bean.getHeart();
                int stepMax = 0;
                int stepMin = 0;
                int hournum = 0;
                int times = 1;
                int HeartTime = 0;
                // every 12 five-minute samples form one hourly history entry
                for (int i = 0; i < listnum.size(); i++) {
                    // The times flag captures the start of each hour block as the day's time plus
                    // 5 minutes per sample index, in seconds. For example, i = 12 gives time +
                    // 3600.
                    if (times == 1) {
                        HeartTime = listWeathers.get(j).time + (i * 5 * 60);
                        times = 0;
                    }
                    int heart = listnum.get(i);
                    if (stepMax < heart) {
                        stepMax = heart;
                    }
                    if (stepMin == 0) {
                        stepMin = heart;
                    } else if (stepMin > heart) {
                        if (heart != 0) {
                            stepMin = heart;
                        }
                    }
                    hournum++;
                    if (hournum == 12) {
                        HeartHistoryBean heartHistoryBean = new HeartHistoryBean();
                        // Seconds are converted to milliseconds; the end of the range is the block
                        // start plus one hour.
                        heartHistoryBean.setTime(DateUtils.getHeartAllDate(HeartTime * 1000L) + "-" + DateUtils.getDateToString(HeartTime * 1000L + 60 * 60 * 1000));
                        if (isRtl) {
                            // In RTL mode the text is written as "BPM max-min", so it reads in the
                            // right order when displayed right to left.
                            heartHistoryBean.setMinToMax("BPM " + stepMax + "-" + stepMin);
                        } else {
                            heartHistoryBean.setMinToMax(stepMin + "-" + stepMax + " BPM");
                        }
                        // Hours where every sample was 0 leave both bounds at 0 and are left out
                        // of the list.
                        if(stepMin!=0||stepMax!=0){
                            historyHeart.add(heartHistoryBean);
                        }
                        // All per-block state is reset here, so the next sample starts a new hour
                        // and records a fresh start time.
                        stepMax = 0;
                        stepMin = 0;
                        hournum = 0;
                        times = 1;
                        HeartTime = 0;
                    }
                }
            }
        }
        // Reversed, so the entries from the end of the sorted day list come first.
        Collections.reverse(historyHeart);
        view.showHistory(historyHeart);
        LogUtils.e(TAG, "historyHeart=" + historyHeart);
    }

    /**
     * Reloads every chart and the history list from the DAO; no state from the previous load is
     * kept except isRtl, which is recomputed.
     */
    public void refresh() {
        loadHeartCharts();
    }

}
