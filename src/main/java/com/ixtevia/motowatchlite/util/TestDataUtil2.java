/*
 * Builds thirty days of fixed sample sleep records for the stored user and the connected device,
 * and saves each one through the sleep-day DAO. Each record gets constant totals and a JSON list
 * of four detail entries: three timed segments and a closing entry of zero length. Iterations one
 * to four shift the segment start times, and every other iteration uses the default starts. The
 * calendar is shared across the loop and moves back one day per pass.
 */
package com.ixtevia.motowatchlite.util;

import android.content.Context;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.data.bean.SleepDetailsBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.database.SleepDayContract;
import app.db.SleepDayDao;

public class TestDataUtil2 {
    // Stores 30 days of generated sleep records, one per day counting back from today.
    public static void insertSleepData(Context context) {
        // Hour, minute and second are zeroed so that each timestamp falls at the start of a day.
        // The leftover milliseconds are dropped by the division to seconds below.
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setTimeInMillis(System.currentTimeMillis());
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        todayCalendar.set(Calendar.MINUTE, 0);
        todayCalendar.set(Calendar.SECOND, 0);

        // The user id is read once, so every record is saved under the same user.
        int userId = OkUtils.getPreUserId();

        for (int i = 0; i < 30; i++) {
            SleepDayContract.SleepDay sleepDay = new SleepDayContract().new SleepDay();
            // The calendar steps back before the record is filled, so the first record is for
            // yesterday and the last is for 30 days ago. Today gets none.
            todayCalendar.add(Calendar.DAY_OF_YEAR, -1);

            sleepDay.sn = WatchApplication.getDeviceTools().get_ble_mac();
            // Unix seconds, narrowed to int.
            sleepDay.time = (int) (todayCalendar.getTimeInMillis() / 1000);
            sleepDay.userId = userId;
            // 480 total minutes equals the three segment lengths below: 240 + 200 + 40.
            sleepDay.totalMinutes = 8 * 60;
            sleepDay.deepMinutes = 4 * 60;
            sleepDay.shallowMinutes = 200;
            sleepDay.awakeMinutes = 20;
            sleepDay.sleepStart = DateUtils.getHourMinuteByTimeStamp(sleepDay.time);
            sleepDay.extraInt = 1;
            sleepDay.awakeTimes = 1;
            sleepDay.post = 1;
            sleepDay.remTimes = 20;
            List<SleepDetailsBean> sleepDetailsBeans = new ArrayList<>();
            // Parallel arrays indexed by segment: the type, the length in minutes, and the start
            // as minute of the day.
            int[] sleepTypesB5 = {2, 3, 7};
            int[] minutesB1 = {4 * 60, 200, 40};
            int[] startTimesB2 = {0, 4 * 60, 440};
            // i == 0 reassigns the default values, and i == 3 and i == 4 share one pattern. For i
            // of 5 and above the defaults stay.
            if (i == 0) {
                startTimesB2 = new int[]{0, 4 * 60, 440};
            } else if (i == 1) {
                startTimesB2 = new int[]{4 * 60, 8 * 60, 680};
            } else if (i == 2) {
                // The first segment here runs to 1200 + 240 = 1440, which is written as "24:00"
                // and not wrapped to "00:00".
                startTimesB2 = new int[]{20 * 60, 0, 200};
            } else if (i == 3) {
                startTimesB2 = new int[]{6 * 60, 10 * 60, 800};
            } else if (i == 4) {
                startTimesB2 = new int[]{6 * 60, 10 * 60, 800};
            }
            // The closing entry sits 20 minutes after the third segment starts. For the defaults
            // that is 440 + 20 = 460, written "07:40", which is before that segment's "08:00" end.
            int awakeTime = startTimesB2[2] + 20;
            int firstStart = startTimesB2[0];
            int lastSleepType = 0;
            int index = 0;
            while (index < 3) {
                int min = minutesB1[index];
                int sleepType = sleepTypesB5[index];
                SleepDetailsBean sleepDetailsBean = new SleepDetailsBean();
                int start = startTimesB2[index];
                int end = start + min;
                sleepDetailsBean.setSleep_type("" + sleepType);
                sleepDetailsBean.setStartTime(String.format(Locale.CHINA, "%02d", start / 60) + ":" + String.format(Locale.CHINA, "%02d", start % 60));
                sleepDetailsBean.setEndTime(String.format(Locale.CHINA, "%02d", end / 60) + ":" + String.format(Locale.CHINA, "%02d", end % 60));
                if (index == 2) {
                    lastSleepType = sleepType;
                }
                // The index always equals the current list size, so add(index, ...) appends the
                // segments in order.
                sleepDetailsBeans.add(index, sleepDetailsBean);
                index++;
            }
            // Repeats the last segment's type (7), with start and end both set to awakeTime.
            SleepDetailsBean sleepDetailsBean2 = new SleepDetailsBean();
            sleepDetailsBean2.setSleep_type("" + lastSleepType);
            sleepDetailsBean2.setStartTime(String.format(Locale.CHINA, "%02d", awakeTime / 60) + ":" + String.format(Locale.CHINA, "%02d", awakeTime % 60));
            sleepDetailsBean2.setEndTime(String.format(Locale.CHINA, "%02d", awakeTime / 60) + ":" + String.format(Locale.CHINA, "%02d", awakeTime % 60));
            sleepDetailsBeans.add(3, sleepDetailsBean2);
            // This replaces the value set from sleepDay.time with the first segment's start, as a
            // sync stores it.
            sleepDay.sleepStart = String.format(Locale.CHINA, "%02d:%02d", firstStart / 60, firstStart % 60);
            // The four entries are stored as one JSON array string.
            sleepDay.data = GsonUtils.toJson(sleepDetailsBeans);
            SleepDayDao.saveRecord(context, sleepDay, true);
        }
    }
}
