/*
 * Builds the data for a day, week, month and year column chart and an hourly history list from
 * stored daily rows, and hands each piece to a ChartDataView. The constructor takes the repository
 * singleton. refreshOxygenData, also reached through refresh, queries that repository and calls
 * showDayColumns, showWeekColumns, showMonthColumns, showYearColumns and showOxygenHistory in that
 * order. Each column carries its value as a string and a ratio of value/100, so readings are
 * treated as percentages on a 0–100 scale. isRtl is recomputed at the start of each refresh and
 * read only when history ranges are formatted; ensurePreSn and loadPreSnRecords read the stored
 * device list apart from that chart path.
 */
package app.oxygen2;

import android.content.Context;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.data.bean.ColumnarItem;
import com.ixtevia.motowatchlite.data.bean.OxygenHistoryBean;
import com.ixtevia.motowatchlite.data.bean.StressDetailsBean;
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
import app.database.StressDayContract;

public class OxygenPresenter {
    /**
     * Fetched once in the constructor; every query in a refresh goes through it together with the
     * stored context.
     */
    public WatchDataDao repository;
    public Context context;
    public ChartDataView view;
    /**
     * Recomputed from the default locale on every refreshOxygenData call; only the history range
     * text reads it, so it must be set before the history section runs.
     */
    public boolean isRtl;
    /**
     * Tag shared by the LogUtils calls in this class, except the week-size log, which uses its own
     * tag.
     */
    public static final String logTag = "c";


    public OxygenPresenter(Context context, ChartDataView view) {
        this.context = context;
        this.view = view;
        repository = WatchDataRepository.getInstance();
    }

    /**
     * Expects at least four counts: the sum covers every entry, but only the first four receive a
     * percentage and any further result entries stay 0. Shares are first computed in per mille,
     * cut to whole percents, nudged toward a total of 100, and finally mapped back to one-decimal
     * values.
     */
    public static double[] normalizePercents(int[] nums, int p) {
        int[] roundedArray = new int[nums.length];

        int[] temp = new int[]{0, 0, 0, 0};
        temp[0] = nums[0];
        temp[1] = nums[1];
        temp[2] = nums[2];
        temp[3] = nums[3];

        int sum = 0;
        for (int i = 0; i < nums.length; ++i) {
            sum += nums[i];
        }
        // Each share becomes per mille through integer division, e.g. {1,2,0,0} has sum 3 and
        // gives 333, 666, 0, 0; when the sum is 0 the raw counts pass through unchanged.
        if (sum != 0) {//换算为千分比
            temp[0] = 1000 * temp[0] / sum;
            temp[1] = 1000 * temp[1] / sum;
            temp[2] = 1000 * temp[2] / sum;
            temp[3] = 1000 * temp[3] / sum;
        }

        // Dropping the last per-mille digit yields whole percents; in the example 33, 66, 0, 0,
        // which add up to 99.
        roundedArray[0] = temp[0] / 10;
        roundedArray[1] = temp[1] / 10;
        roundedArray[2] = temp[2] / 10;
        roundedArray[3] = temp[3] / 10;
        int nowp = roundedArray[0] + roundedArray[1] + roundedArray[2] + roundedArray[3];

        double[] matched = new double[nums.length];
        matched[0] = roundedArray[0];
        matched[1] = roundedArray[1];
        matched[2] = roundedArray[2];
        matched[3] = roundedArray[3];

        // With no data every entry is 0, and an exact 100 needs no correction, so both return the
        // whole percents as they are.
        if (nowp == 0 || nowp == 100) {//总和为0或已是100时无需调整
            return matched;
        }

        // The per-mille values are copied in reverse order; the correction below works on this
        // copy, while matched keeps the whole percents it is later compared against.
        int[] temp1 = new int[roundedArray.length];
        temp1[0] = temp[3];
        temp1[1] = temp[2];
        temp1[2] = temp[1];
        temp1[3] = temp[0];


        // One pass runs per missing or surplus percent, and each pass adds or removes 10 per
        // mille, i.e. one percent; the example total of 99 gives one pass of +10.
        int minus = nowp > 100 ? -10 : 10;
        int i = Math.abs(100 - nowp);

        // The inner loop covers only slots 0 to 3-j, bubbling the value with the largest last
        // per-mille digit into slot 3-j, which then takes the adjustment; adjusted slots fall
        // outside later passes. Example: [0,0,666,333] swaps because 6 > 3, and the 666 now in
        // slot 3 becomes 676.
        for (int j = 0; j < i; ++j) {//处理百的个位数
            for (int k = 0; k < 3 - j; ++k) {
                if (temp1[k] % 10 > temp1[k + 1] % 10) {
                    int t = temp1[k];
                    temp1[k] = temp1[k + 1];
                    temp1[k + 1] = t;
                }
            }
            temp1[3 - j] += minus;
        }

        //为每个值找最接近的调整后数值，找不到就保留原数
        for (int j = 0; j < matched.length; ++j) {
            double nearNum = matched[j];
            int nearKey = -1;
            double difference = 100;
            for (int k = 0; k < temp1.length; ++k) {
                double nowNum = (double) temp1[k] / 10.0;
                if (Math.abs(nowNum - nearNum) < difference && nowNum != 0 && nearNum != 0) {
                    nearKey = k;
                    difference = Math.abs(nowNum - nearNum);//前后相近的值不同选最接近。
                }
            }
            if (nearKey != -1) {
                matched[j] = (double) temp1[nearKey] / 10.0;
            }
        }

        return matched;
    }

    /**
     * Falls back to the first stored device when no previous SN is kept (null, "no" or empty); the
     * null test must stay first. Another device is marked as viewed only in this fallback.
     */
    public void ensurePreSn() {
        String boundPreSN = OkUtils.getPreSN();
        if (boundPreSN == null || boundPreSN.equals(OkUtils.UNSET_SN) || boundPreSN.length() == 0) {
            List<DeviceContract.Device> devices = repository.listDevices(context);
            // With a null or empty device list nothing is set, so the viewing flag and viewed SN
            // stay as they were.
            if (devices != null && devices.size() > 0) {
                WatchApplication.getInstance().setViewingOtherDevice(true);
                String sn = devices.get(0).sn;
                WatchApplication.getInstance().setViewedDeviceSn(sn);
            }
        }
    }

    /**
     * Rebuilds every section from the repository in turn: today's hourly columns, then week, month
     * and year columns, then the hourly history list. A section whose query returns nothing usable
     * either gets placeholders (day) or no view call (week, month, year).
     */
    public void refreshOxygenData() {
        //获取手机系统的语言
        String l = Locale.getDefault().getLanguage();
        // "ar" and "iw" are Java's language codes for Arabic and Hebrew; any other language leaves
        // isRtl false.
        if (l.equals("ar") || l.equals("iw")) {
            isRtl = true;
        } else {
            isRtl = false;
        }
        // Minutes in a day; dividing by 60 below gives the 24 hourly columns.
        int heart_num = 1440;

        //get今日数据
        StressDayContract.StressDay currentDay = repository.getStress(context, OkUtils.getPreUserId());
        List<ColumnarItem> itemsDay;
        // The day chart is built only when today's row exists and carries a non-empty data JSON;
        // otherwise the else branch sends placeholders.
        if (currentDay != null && currentDay.data != null && currentDay.data.length() > 0) {
            StressDetailsBean stressDetailsBean = GsonUtils.toBean(currentDay.data, StressDetailsBean.class);
            int valueTop = 0;
            int valueBottom = 0;
            List<Float> hourOxygenAvg = new ArrayList<>();
            List<Integer> listNum = new ArrayList<>();
            float oxygenSum = 0f;
            // Samples are read in groups of 12 five-minute readings; zeros still count toward the
            // group size but not toward the divisor, so listNum and the averages ignore them.
            List<Integer> stress = stressDetailsBean.getStress();
            for (int j = 0; j < stress.size(); j++) {
                if (stress.get(j)!=0){
                    listNum.add(stress.get(j));
                    valueBottom++;
                }
                //求valueTop
                oxygenSum = oxygenSum + stress.get(j);
                valueTop++;

                if (valueTop == 12) {//12个5分钟=1小时
                    // Averages over nonzero samples only, e.g. six readings of 96 and six zeros
                    // give 576/6 = 96; an all-zero hour divides by 1 and yields 0. A trailing
                    // group shorter than 12 is never added.
                    final float oxygenAvg = oxygenSum / (valueBottom == 0 ? 1 : valueBottom);
                    hourOxygenAvg.add(oxygenAvg);
                    valueTop = 0;
                    valueBottom = 0;
                    oxygenSum = 0;
                }
            }
            LogUtils.e(logTag, "hourOxygenAvg=" + hourOxygenAvg);

            List<String> listX = Arrays.asList("0", "", "", "3", "", "", "6", "", "", "9", "", "", "12", "", "",
                    "15", "", "", "18", "", "", "21", "", "23");
            LogUtils.e(logTag, "listNum=" + listNum);
            itemsDay = new ArrayList<>();
            Float maxValue = 0f;
            LogUtils.e(logTag, "items=" + hourOxygenAvg);
            // Reads 24 hourly averages, so the data must hold at least 288 samples; fewer make get
            // throw IndexOutOfBoundsException.
            for (int i = 0; i < heart_num / 60/*24 hours*/; i++) {
                ColumnarItem item = new ColumnarItem();
                item.setValue(hourOxygenAvg.get(i) + "");
                if (maxValue < hourOxygenAvg.get(i)) maxValue = hourOxygenAvg.get(i);
                LogUtils.e(logTag, "item.value=" + item.getValue());
                itemsDay.add(item);
            }

            for (int i = 0; i < heart_num / 60; i++) {
                ColumnarItem item = itemsDay.get(i);
                String itemValue = item.getValue();
                // The ratio scales a percentage to 0–1, e.g. 96 becomes 0.96; empty, zero or
                // negative values get ratio 0.
                float value = (itemValue == null || itemValue.length() <= 0) ? 0 : Float.valueOf(itemValue);
                if (value > 0) {
                    item.setRatio(value / 100f);
                } else
                    item.setRatio(0);
            }
            // Max, min and average come from the stored day row, not from the parsed samples.
            view.showDayColumns(itemsDay, listX, listNum, currentDay.stressDayMax, currentDay.stressDayMin, currentDay.stressDayAvg, context.getResources().getString(R.string.oxygen_today));
        } else {
            List<String> listX = Arrays.asList("0", "", "", "3", "", "", "6", "", "", "9", "", "", "12", "", "",
                    "15", "", "", "18", "", "", "21", "", "23");
            // Placeholder axis data: 24 zero points and null column items, so the view still
            // receives the hour labels and the title.
            List<Integer> listNum = Arrays.asList(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            view.showDayColumns(null, listX, listNum, 0, 0, 0, context.getResources().getString(R.string.oxygen_today));
        }


        //获取周数据
        List<StressDayContract.StressDay> currentWeek = repository.listStress(context);
        LogUtils.e("UTELINEVIEW", currentWeek.size() + "-----");
        List<ColumnarItem> itemsWeek;
        if (currentWeek.size() > 0) {

            int valueTop = 0;
            int valueBottom = 0;
            int maxOxygen = 0;
            int minOxygen = 0;
            // The minimum copies each day's value while it is still 0 and afterwards accepts only
            // smaller nonzero values, e.g. mins 0, 95, 0, 93 give 0, 95, 95, 93.
            for (StressDayContract.StressDay stressDay : currentWeek) {
                if (stressDay.stressDayMax > maxOxygen) {
                    maxOxygen = stressDay.stressDayMax;
                }
                if (minOxygen == 0) {
                    minOxygen = stressDay.stressDayMin;
                } else {
                    if (minOxygen > stressDay.stressDayMin && stressDay.stressDayMin != 0) {
                        minOxygen = stressDay.stressDayMin;
                    }
                }
                valueTop = valueTop + stressDay.stressDayAvg;
                if (stressDay.stressDayAvg != 0) {
                    valueBottom++;
                }
            }
            // Averages only days with a nonzero average, e.g. 96, 0, 98 give 194/2 = 97; with
            // every day at 0 the divisor is 1 and the result is 0.
            int avg_heart = valueTop / (Math.max(1, valueBottom));
            List<String> listX = new ArrayList<>();
            // Stored times are in seconds, hence ×1000; indices 0 and 6 get the getDateYYMM form,
            // 2 and 4 the getDateDay form, the rest stay blank.
            for (int i = 0; i < currentWeek.size(); i++) {
                if (i == 0 || i == 6) {
                    listX.add(DateUtils.getDateYYMM(currentWeek.get(i).time * 1000L));
                } else if (i == 2 || i == 4) {
                    listX.add(DateUtils.getDateDay(currentWeek.get(i).time * 1000L));
                } else {
                    listX.add("");
                }
            }
            List<Integer> listY = new ArrayList<>();
            for (int i = 0; i < currentWeek.size(); i++) {
                listY.add(currentWeek.get(i).stressDayAvg);
            }
            LogUtils.e(logTag, "week listY=" + listY);
            LogUtils.e(logTag, "week maxOxygen=" + maxOxygen + " minOxygen=" + minOxygen);

            itemsWeek = new ArrayList<>();
            Float maxValue = 0f;
            String labelTime;
            // Fixed at 7 iterations regardless of list size, so the list must hold at least seven
            // rows; item labels repeat the axis label rules.
            for (int i = 0; i < 7; i++) {
                ColumnarItem item = new ColumnarItem();
                int curStress = currentWeek.get(i).stressDayAvg;
                int maxStress = currentWeek.get(i).stressDayAvg;
                item.setValue(currentWeek.get(i).stressDayAvg + "");
                LogUtils.e(logTag, "item.value=" + item.getValue());
                long time = currentWeek.get(i).time * 1000L;
                if (maxValue < currentWeek.get(i).stressDayAvg) {
                    maxValue = (float) currentWeek.get(i).stressDayAvg;
                    labelTime = DateUtils.getDateYYMM(time);
                }
                if (i == 0 || i == 6) {
                    item.setLabel(DateUtils.getDateYYMM(time));
                } else if (i == 2 || i == 4) {
                    item.setLabel(DateUtils.getDateDay(time));
                } else {
                    item.setLabel("");
                }
                itemsWeek.add(item);
            }

            for (int i = 0; i < 7; i++) {
                ColumnarItem item = itemsWeek.get(i);
                String itemValue = item.getValue();
                float value = (itemValue == null || itemValue.length() <= 0) ? 0 : Float.valueOf(itemValue);
                if (value > 0) {
                    item.setRatio(value / 100f);
                } else
                    item.setRatio(0);
            }
            // The title joins the first and last axis labels, which for seven rows are the
            // getDateYYMM dates of days 0 and 6.
            view.showWeekColumns(itemsWeek, listX, listY, maxOxygen, minOxygen, avg_heart, listX.get(0) + " - " + listX.get(listX.size() - 1));
        }


        //获取月数据
        List<StressDayContract.StressDay> currentMonth = repository.listStressRecent(context);

        // Same steps as the week chart over 30 rows, labelled at indices 0 and 29 with getDateYYMM
        // and at 6, 12, 18 and 24 with getDateDay.
        if (currentMonth != null && currentMonth.size() > 0) {

            int valueTop = 0;
            int valueBottom = 0;
            int maxOxygen = 0;
            int minOxygen = 0;
            for (StressDayContract.StressDay stressDay : currentMonth) {
                if (stressDay.stressDayMax > maxOxygen) {
                    maxOxygen = stressDay.stressDayMax;
                }
                if (minOxygen == 0) {
                    minOxygen = stressDay.stressDayMin;
                } else {
                    if (minOxygen > stressDay.stressDayMin && stressDay.stressDayMin != 0) {
                        minOxygen = stressDay.stressDayMin;
                    }
                }
                valueTop = valueTop + stressDay.stressDayAvg;
                if (stressDay.stressDayAvg != 0) {
                    valueBottom++;
                }
            }
            int avg_heart = valueTop / (Math.max(1, valueBottom));
            List<String> listX = new ArrayList<>();
            for (int i = 0; i < currentMonth.size(); i++) {
                if (i == 0 || i == 29) {
                    listX.add(DateUtils.getDateYYMM(currentMonth.get(i).time * 1000L));
                } else if (i == 6 || i == 12 || i == 18 || i == 24) {
                    listX.add(DateUtils.getDateDay(currentMonth.get(i).time * 1000L));
                } else {
                    listX.add("");
                }
            }
            List<Integer> listY = new ArrayList<>();
            for (int i = 0; i < currentMonth.size(); i++) {
                listY.add(currentMonth.get(i).stressDayAvg);
            }
            LogUtils.e(logTag, "month listY=" + listY);
            LogUtils.e(logTag, "month maxOxygen=" + maxOxygen + " minOxygen=" + minOxygen);

            List<ColumnarItem> itemsMonth = new ArrayList<>();
            Float maxValue = 0f;
            String labelTime;
            // Fixed at 30 iterations, so listStressRecent must return at least 30 rows once it is
            // non-empty.
            for (int i = 0; i < 30; i++) {
                ColumnarItem item = new ColumnarItem();
                int curStress = currentMonth.get(i).stressDayAvg;
                int maxStress = currentMonth.get(i).stressDayAvg;
                item.setValue(currentMonth.get(i).stressDayAvg + "");
                LogUtils.e(logTag, "item.value=" + item.getValue());
                long time = currentMonth.get(i).time * 1000L;
                LogUtils.e(logTag, "labelTime=" + time);
                if (maxValue < currentMonth.get(i).stressDayAvg) {
                    maxValue = (float) currentMonth.get(i).stressDayAvg;
                    labelTime = DateUtils.getDateYYMM(time);
                }
                if (i == 0 || i == 29) {
                    item.setLabel(DateUtils.getDateYYMM(time));
                } else if (i == 6 || i == 12 || i == 18 || i == 24) {
                    item.setLabel(DateUtils.getDateDay(time));
                } else {
                    item.setLabel("");
                }
                itemsMonth.add(item);
            }
            for (int i = 0; i < 30; i++) {
                ColumnarItem item = itemsMonth.get(i);
                String itemValue = item.getValue();
                float value = (itemValue == null || itemValue.length() <= 0) ? 0 : Float.valueOf(itemValue);
                if (value > 0) {
                    item.setRatio(value / 100f);
                } else
                    item.setRatio(0);
            }
            view.showMonthColumns(itemsMonth, listX, listY, maxOxygen, minOxygen, avg_heart, listX.get(0) + " - " + listX.get(listX.size() - 1));
        }

        //年
        List<StressDayContract.StressDay> currentYear = repository.listStressCached(context);
        // Same steps again over 12 rows: indices 0 and 11 use getDateyyMM, indices 3, 6 and 9 use
        // getDateMonth.
        if (currentYear != null && currentYear.size() > 0) {

            int valueTop = 0;
            int valueBottom = 0;
            int maxOxygen = 0;
            int minOxygen = 0;
            for (StressDayContract.StressDay stressDay : currentYear) {
                if (stressDay.stressDayMax > maxOxygen) {
                    maxOxygen = stressDay.stressDayMax;
                }
                if (minOxygen == 0) {
                    minOxygen = stressDay.stressDayMin;
                } else {
                    if (minOxygen > stressDay.stressDayMin && stressDay.stressDayMin != 0) {
                        minOxygen = stressDay.stressDayMin;
                    }
                }
                valueTop = valueTop + stressDay.stressDayAvg;
                if (stressDay.stressDayAvg != 0) {
                    valueBottom++;
                }
            }
            int avg_heart = valueTop / (Math.max(1, valueBottom));
            List<String> listX = new ArrayList<>();
            for (int i = 0; i < currentYear.size(); i++) {
                if (i == 0 || i == 11) {
                    listX.add(DateUtils.getDateyyMM(currentYear.get(i).time * 1000L));
                } else if (i == 3 || i == 6 || i == 9) {
                    listX.add(DateUtils.getDateMonth(currentYear.get(i).time * 1000L));
                } else {
                    listX.add("");
                }
            }
            List<Integer> listY = new ArrayList<>();
            for (int i = 0; i < currentYear.size(); i++) {
                listY.add(currentYear.get(i).stressDayAvg);
            }
            LogUtils.e(logTag, "year listY=" + listY);
            LogUtils.e(logTag, "year maxOxygen=" + maxOxygen + " minOxygen=" + minOxygen);

            List<ColumnarItem> itemsYear = new ArrayList<>();
            Float maxValue = 0f;
            String labelTime;
            // Fixed at 12 iterations, so listStressCached must return at least 12 rows once it is
            // non-empty.
            for (int i = 0; i < 12; i++) {
                ColumnarItem item = new ColumnarItem();
                int curStress = currentYear.get(i).stressDayAvg;
                int maxStress = currentYear.get(i).stressDayAvg;
                item.setValue(currentYear.get(i).stressDayAvg + "");
                LogUtils.e(logTag, "item.value=" + item.getValue());
                long time = currentYear.get(i).time * 1000L;
                LogUtils.e(logTag, "labelTime=" + time);
                if (maxValue < currentYear.get(i).stressDayAvg) {
                    maxValue = (float) currentYear.get(i).stressDayAvg;
                    labelTime = DateUtils.getDateyyMM(time);
                }
                if (i == 0 || i == 11) {
                    item.setLabel(DateUtils.getDateyyMM(time));
                } else if (i == 3 || i == 6 || i == 9) {
                    item.setLabel(DateUtils.getDateMonth(time));
                } else {
                    item.setLabel("");
                }
                itemsYear.add(item);
            }
            for (int i = 0; i < 12; i++) {
                ColumnarItem item = itemsYear.get(i);
                String itemValue = item.getValue();
                float value = (itemValue == null || itemValue.length() <= 0) ? 0 : Float.valueOf(itemValue);
                if (value > 0) {
                    item.setRatio(value / 100f);
                } else
                    item.setRatio(0);
            }
            view.showYearColumns(itemsYear, listX, listY, maxOxygen, minOxygen, avg_heart, listX.get(0) + " - " + listX.get(listX.size() - 1));
        }

        //历史列表
        List<StressDayContract.StressDay> history = repository.listStressAll(context);
        List<OxygenHistoryBean> historyOxygen = new ArrayList<>();
        for (int h = 0; h < history.size(); h++) {
            if (history.get(h).data != null && history.get(h).data.length() > 0) {
                int valueTop = 0;
                int max = 0;
                int min = 0;
                int temp = 0;
                List<Integer> stress = GsonUtils.toBean(history.get(h).data, StressDetailsBean.class).getStress();//STEP = 300s
                boolean isFirst = true;
                for (int j = 0; j < stress.size(); j++) {
                    if (isFirst) {
                        // A block's start is the row time in seconds plus 300 s per sample offset,
                        // e.g. the second block begins at j = 12, i.e. row time + 3600.
                        temp = history.get(h).time + j * 5 * 60;//5*60=300秒
                        isFirst = false;
                    }
                    int value = stress.get(j);
                    if (max < value) {
                        max = value;
                    }
                    // Same minimum rule as the chart sections: a leading zero is replaced by the
                    // next value, later zeros are ignored.
                    if (min != 0) {
                        if (min > value && value != 0) {
                            min = value;
                        }
                    } else {
                        min = value;
                    }
                    valueTop = valueTop + 1;
                    if (valueTop == 12) {
                        final OxygenHistoryBean oxygenHistoryBean = new OxygenHistoryBean();
                        // temp is an int in seconds; multiplying by the long 1000l makes the
                        // millisecond value long, and the end label is one hour after the start.
                        String timeHourDate1 = DateUtils.getHeartAllDate(temp * 1000l);
                        String timeHourDate2 = DateUtils.getDateToString(temp * 1000l + 60 * 60 * 1000);
                        oxygenHistoryBean.setTime(timeHourDate1 + "-" + timeHourDate2);
                        // For right-to-left languages the percent sign comes first and max is
                        // written before min.
                        if (isRtl) {
                            oxygenHistoryBean.setMinToMax("% " + max + "-" + min);
                        } else {
                            oxygenHistoryBean.setMinToMax(min + "-" + max + " %");
                        }
                        // Blocks whose samples are all zero are dropped, as is any trailing block
                        // shorter than 12 samples, since it never reaches valueTop == 12.
                        if (min != 0 || max != 0) {
                            historyOxygen.add(oxygenHistoryBean);
                        }
                        valueTop = 0;
                        max = 0;
                        min = 0;
                        temp = 0;
                        isFirst = true;
                    }
                }
            }
        }
        // Reverses the collection order, so the last block of the last row returned by
        // listStressAll comes first in the list passed to the view.
        Collections.reverse(historyOxygen);
        view.showOxygenHistory(historyOxygen);
        LogUtils.e(logTag, "historyOxygen=" + historyOxygen);

    }

    /**
     * Returns the same device list that ensurePreSn reads, without filtering.
     */
    public List<DeviceContract.Device> loadPreSnRecords() {
        return repository.listDevices(context);
    }

    /**
     * Same as calling refreshOxygenData directly; both the locale check and all five view updates
     * run on each call.
     */
    public void refresh() {
        refreshOxygenData();

    }
}
