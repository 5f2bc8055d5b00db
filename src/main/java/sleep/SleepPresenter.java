/*
 * Reads stored per-day sleep records and turns them into SleepView data: one day's segment chart
 * with its naps, and week, month and year column charts with average sleep, latest bedtime and a
 * summed day count. loadSleepDay runs on the calling thread; the list loads go through
 * RxHelper.fromSourceIo, and each emit method feeds its render method on success and its log
 * method on error. Segment times are "HH:mm" strings; hours above 12 become negative minutes, so
 * an evening-to-morning night lies on one rising scale. refresh drives every load, and
 * restoreConnection picks a device to view when no serial is stored.
 */
package sleep;

import android.content.Context;
import android.text.TextUtils;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.data.bean.ColumnarItem;
import com.ixtevia.motowatchlite.data.bean.SleepDetailsBean;
import com.ixtevia.motowatchlite.util.CalendarUtils;
import com.ixtevia.motowatchlite.util.DateUtils;
import com.ixtevia.motowatchlite.util.GsonUtils;
import com.ixtevia.motowatchlite.util.OkUtils;

import app.data.WatchDataDao;
import app.data.WatchDataRepository;
import app.database.DeviceContract;
import app.database.SleepDayContract;
import app.db.SleepDayDao;
import device.watch.RxHelper;
import io.reactivex.Emitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class SleepPresenter {

    public Context context;
    public SleepView view;
    public WatchDataDao repository;

    public SleepPresenter(Context context, SleepView view) {
        this.context = context;
        this.view = view;
        // The repository comes from the shared WatchDataRepository instance and serves every read
        // below.
        repository = WatchDataRepository.getInstance();
    }

    /**
     * time is the day key for the repository lookup and is passed back to the view unchanged;
     * loadToday supplies the start of today divided by 1000.
     */
    public void loadSleepDay(final int time) {
        SleepDayContract.SleepDay sleepDay = repository.getSleepDay(context, OkUtils.getPreUserId(), time);
        if (sleepDay != null) {
            // The record's data string is parsed into the day's segments, which the loop below
            // filters in place.
            ArrayList<SleepDetailsBean> sleepDetailsBeans = (ArrayList<SleepDetailsBean>) GsonUtils.stringToList(sleepDay.data, SleepDetailsBean.class);
            int deep = sleepDay.deepMinutes;

            // awakeMinutes goes to showDaySleep as its last argument and also gates the awakeTimes
            // reset below; remTimes goes as the ninth argument.
            int getUpTime = sleepDay.awakeMinutes;
            int awake = sleepDay.remTimes;
            int shallow = sleepDay.shallowMinutes;
            int sum = sleepDay.totalMinutes;

            String sleepStr = "";
            String awakeStr = "";
            int awakeTimestamp = 0;
            List<SleepDetailsBean> sleepList = new ArrayList<SleepDetailsBean>();
            // Removing through the iterator keeps the walk valid while filtering: zero-length
            // segments and type 0 are dropped, type 7 moves to the nap list, and other types stay
            // in order. sleep_type must hold a number for Integer.valueOf.
            Iterator<SleepDetailsBean> iterator = sleepDetailsBeans.iterator();
            while (iterator.hasNext()) {
                SleepDetailsBean sleepDetailsBean = iterator.next();
                int naps_type = Integer.valueOf(sleepDetailsBean.getSleep_type());
                if (sleepDetailsBean.getStartTime().equals(sleepDetailsBean.getEndTime())) {
                    iterator.remove();
                } else if (naps_type == 7){
                    sleepList.add(sleepDetailsBean);
                    iterator.remove();
                }else if(naps_type == 0){
                    iterator.remove();
                }

            }
            // Naps are shown before the chart branch, so they appear even when too few segments
            // remain for a chart.
            view.setNaps(sleepList);
            if (sleepDetailsBeans.size() < 2) {
                // The chart needs at least one interval between two segments, since the arrays
                // below have size minus one slots; with fewer, only the stored total reaches the
                // view.
                view.showDaySleep(null, null, null, 0, 0, 0, sum, 0, 0, null, null, time, 0);
            } else {

                //要减去的时间戳
                int starttemp = 0;
                //获取睡眠曲线起点需要的过渡数值
                for (int i = 0; i < sleepDetailsBeans.size(); i++) {
                    int naps_type = Integer.valueOf(sleepDetailsBeans.get(i).getSleep_type());
                    // Index 0 always sets the start, and each later type 1 segment replaces it, so
                    // the chart starts at the last type 1 segment or else the first one. "22:30"
                    // has hour 22 above 12, giving 22*60 - 1440 + 30 = -90; "01:15" gives 75.
                    if (naps_type == 1 || i == 0) {
                        sleepStr = sleepDetailsBeans.get(i).getStartTime();
                        int hour = Integer.valueOf(sleepStr.substring(0, sleepStr.indexOf(":")));
                        if (hour > 12) {
                            starttemp = hour * 60 - 24 * 60 + Integer.valueOf(sleepStr.substring(sleepStr.indexOf(":") + 1));
                        } else {
                            starttemp = hour * 60 + Integer.valueOf(sleepStr.substring(sleepStr.indexOf(":") + 1));
                        }
                    }
                    //计算最後的睡眠结束时间
                    if (naps_type == 5 || i == sleepDetailsBeans.size() - 1) {
                        // The last index always matches, so the final awakeStr and awakeTimestamp
                        // come from the last segment; the text prefers its end time, while the
                        // minute value uses its start time.
                        String startStr = sleepDetailsBeans.get(i).getStartTime();
                        String endStr = sleepDetailsBeans.get(i).getEndTime();
                        awakeStr = startStr;
                        if (!TextUtils.isEmpty(endStr)) {
                            awakeStr = endStr;
                        }

                        int hour = Integer.valueOf(startStr.substring(0, startStr.indexOf(":")));
                        if (hour > 12) {
                            awakeTimestamp = hour * 60 - 24 * 60 + Integer.valueOf(startStr.substring(startStr.indexOf(":") + 1));
                        } else {
                            awakeTimestamp = hour * 60 + Integer.valueOf(startStr.substring(startStr.indexOf(":") + 1));
                        }

                        // A wake point below the start lies a day later: start -90 with a last
                        // segment at "13:00" (13*60 - 1440 = -660) becomes 780.
                        if (awakeTimestamp < starttemp) {
                            awakeTimestamp += 60 * 24;
                        }
                    }
                }
                // One slot per pair of neighbouring segments; the last segment only marks where
                // the final interval ends.
                int[] st = new int[sleepDetailsBeans.size() - 1];
                int[] sl = new int[sleepDetailsBeans.size() - 1];
                String[] colors = new String[sleepDetailsBeans.size() - 1];
                // Chart span in minutes: start "22:30" (-90) and a last segment at "06:45" (405)
                // give 495.
                int sleepTime = awakeTimestamp - starttemp;
                for (int i = 0; i < sleepDetailsBeans.size(); i++) {
                    int naps_type = Integer.valueOf(sleepDetailsBeans.get(i).getSleep_type());
                    // The last index and types 7 and above are skipped, leaving their slots at 0
                    // and their colors null.
                    if (naps_type < 7 && i != sleepDetailsBeans.size() - 1) {

                        // st holds the segment's start and sl the next segment's start, both as
                        // minutes after starttemp, so sl is an end offset, not a length: with
                        // starttemp -90, "23:00" gives -60 + 90 = 30 and a next start of "00:20"
                        // gives 20 + 90 = 110.
                        String segmentStr = sleepDetailsBeans.get(i).getStartTime();
                        int hour = Integer.valueOf(segmentStr.substring(0, segmentStr.indexOf(":")));
                        if (hour > 12) {
                            st[i] = hour * 60 - 24 * 60 + Integer.valueOf(segmentStr.substring(segmentStr.indexOf(":") + 1)) - starttemp;
                        } else {
                            st[i] = hour * 60 + Integer.valueOf(segmentStr.substring(segmentStr.indexOf(":") + 1)) - starttemp;
                        }
                        segmentStr = sleepDetailsBeans.get(i + 1).getStartTime();
                        hour = Integer.valueOf(segmentStr.substring(0, segmentStr.indexOf(":")));
                        if (hour > 12) {
                            sl[i] = hour * 60 - 24 * 60 + Integer.valueOf(segmentStr.substring(segmentStr.indexOf(":") + 1)) - starttemp;
                        } else {
                            sl[i] = hour * 60 + Integer.valueOf(segmentStr.substring(segmentStr.indexOf(":") + 1)) - starttemp;
                        }
                        // An end offset below its start offset crossed midnight on the raw scale
                        // and is moved one day forward.
                        if (sl[i] < st[i]) {
                            sl[i] += 60 * 24;
                        }
                        // Types 1 and 2 share one color, 3 and 6 each have their own, and any
                        // other type below 7 gets a fourth.
                        if (naps_type == 1 || naps_type == 2) {
                            colors[i] =  "#82C1E9";
                        } else if (naps_type == 3) {
                            colors[i] = "#FF3291CD";
                        } else if (naps_type == 6) {
                            colors[i] = "#2CD99C";
                        } else {
                            colors[i] = "#FFA29D";
                        }
                    }

                }

                // With no awake minutes, the awake count passed to the view is forced to 0 on this
                // record.
                if (getUpTime == 0) {
                    sleepDay.awakeTimes = 0;
                }

                String sleepTimeStr = sleepStr;
                String awakeTimeStr = awakeStr;
                view.showDaySleep(st, sl, colors, sleepTime, deep, shallow, sum, sleepDay.awakeTimes, awake, sleepTimeStr, awakeTimeStr, time, getUpTime);
            }
        } else {
            // No stored record for this day: an all-empty chart with zero totals.
            view.showDaySleep(null, null, null, 0, 0, 0, 0, 0, 0, null, null, time, 0);
        }

    }


    /**
     * Repeats loadSleepDay's filter and start choice for one record and returns the start "HH:mm"
     * of the last type 1 segment, or else of the first kept segment; it returns "" when nothing
     * remains after filtering, which the renderers below map to a fixed stamp.
     */
    public final String getFirstSleepStart(SleepDayContract.SleepDay sleepDay){
        ArrayList<SleepDetailsBean> sleepDetailsBeans = (ArrayList<SleepDetailsBean>) GsonUtils.stringToList(sleepDay.data, SleepDetailsBean.class);

        String sleepStr = "";
        int starttemp = 0;
        int awakeTimestamp = 0;
        List<SleepDetailsBean> sleepList = new ArrayList<SleepDetailsBean>();
        // Same filter as loadSleepDay, so both pick the same start segment for one record.
        Iterator<SleepDetailsBean> iterator = sleepDetailsBeans.iterator();
        while (iterator.hasNext()) {
            SleepDetailsBean sleepDetailsBean = iterator.next();
            int naps_type = Integer.valueOf(sleepDetailsBean.getSleep_type());
            if (sleepDetailsBean.getStartTime().equals(sleepDetailsBean.getEndTime())) {
                iterator.remove();
            } else if (naps_type == 7){
                sleepList.add(sleepDetailsBean);
                iterator.remove();
            }else if(naps_type == 0){
                iterator.remove();
            }

        }

        //获取睡眠曲线起点需要的过渡数值
        for (int i = 0; i < sleepDetailsBeans.size(); i++) {
            int naps_type = Integer.valueOf(sleepDetailsBeans.get(i).getSleep_type());
            if (naps_type == 1 || i == 0) {
                sleepStr = sleepDetailsBeans.get(i).getStartTime();
                int hour = Integer.valueOf(sleepStr.substring(0, sleepStr.indexOf(":")));
                if (hour > 12) {
                    starttemp = hour * 60 - 24 * 60 + Integer.valueOf(sleepStr.substring(sleepStr.indexOf(":") + 1));
                } else {
                    starttemp = hour * 60 + Integer.valueOf(sleepStr.substring(sleepStr.indexOf(":") + 1));
                }
            }
            //计算最後的睡眠结束时间
            if (naps_type == 5 || i == sleepDetailsBeans.size() - 1) {
                String startStr = sleepDetailsBeans.get(i).getStartTime();
                int hour = Integer.valueOf(startStr.substring(0, startStr.indexOf(":")));
                if (hour > 12) {
                    awakeTimestamp = hour * 60 - 24 * 60 + Integer.valueOf(startStr.substring(startStr.indexOf(":") + 1));
                } else {
                    awakeTimestamp = hour * 60 + Integer.valueOf(startStr.substring(startStr.indexOf(":") + 1));
                }
            }
        }

        return sleepStr;
    }

    public List<DeviceContract.Device> getDevices() {
        return repository.listDevices(context);
    }

    /**
     * Reads the list of days before today and emits it once; showDaily receives it.
     */
    private void emitSleepSummary(Emitter<List<SleepDayContract.SleepDay>> emitter) {
        List<SleepDayContract.SleepDay> daily = repository.listSleepDaysBeforeToday(context);
        emitter.onNext(daily);
    }

    /**
     * 展示一天睡眠列表
     */
    private void showDaily(List<SleepDayContract.SleepDay> sleepDays) throws Exception {
        //更新当前sleepDays的列表
        view.showDailySleeps(sleepDays);
    }

    /**
     * 获取月睡眠
     */
    private void emitMonthSummary(Emitter<List<SleepDayContract.SleepDay>> emitter) {
        List<SleepDayContract.SleepDay> sleepDays = repository.listSleepDaysLast30Days(context);
        emitter.onNext(sleepDays);
    }

    private void emitWeekSummary(Emitter<List<SleepDayContract.SleepDay>> emitter) {
        List<SleepDayContract.SleepDay> recentWeekDays = repository.listSleepDaysLast7Days(context);
        emitter.onNext(recentWeekDays);
    }

    /**
     * Reads the last twelve months' list for renderYear, which divides each entry by its remTimes.
     */
    private void emitNapDays(Emitter<List<SleepDayContract.SleepDay>> emitter) {
        List<SleepDayContract.SleepDay> recentWeekDays = repository.listSleepDaysLast12Months(context);
        emitter.onNext(recentWeekDays);
    }

    public void loadDaily() {
        // Each load subscribes once: the emit method produces the list, the matching method
        // renders it, and any error is only printed.
        RxHelper.fromSourceIo(this::emitSleepSummary)
                .subscribe(this::showDaily, SleepPresenter::logDailyError);
    }

    public final void loadWeek() {
        RxHelper.fromSourceIo(this::emitWeekSummary)
                .subscribe(this::renderWeek, SleepPresenter::logWeekError);
    }

    private void renderWeek(List<SleepDayContract.SleepDay> recentWeekDays) throws Exception {
        List<ColumnarItem> columnarItems = new ArrayList<>();
        String columnNum = "";

        // The column scale is the largest whole-hour total plus one, kept as a string for the
        // view: totals of 430 and 510 minutes give 8 and 9, so "9". With an empty list it stays
        // "", and the loop below never parses it.
        for (int i = 0; i < recentWeekDays.size(); i++) {
            SleepDayContract.SleepDay sleepDay = recentWeekDays.get(i);
            if (columnNum.length() == 0) {
                columnNum = "" + (sleepDay.totalMinutes / 60 + 1);
            } else {
                if (Integer.valueOf(columnNum) < (sleepDay.totalMinutes / 60 + 1)) {
                    columnNum = "" + (sleepDay.totalMinutes / 60 + 1);
                }
            }
        }

        int totalsleep = 0;
        int extra = 0;
        int awakeSleep = 0;
        List<Integer> startsleeptime = new ArrayList<>();

        for (int i = 0; i < recentWeekDays.size(); i++) {
            SleepDayContract.SleepDay sleepDay = recentWeekDays.get(i);
            totalsleep = totalsleep + sleepDay.totalMinutes;


            // Only days with sleep count toward the average, so empty days do not pull it down.
            if (recentWeekDays.get(i).totalMinutes > 0) {
                awakeSleep = awakeSleep + 1;
            }
            // extraInt is summed over the week and shown with the pickerview_day_another suffix.
            extra = extra + recentWeekDays.get(i).extraInt;

            if (sleepDay.data != null && sleepDay.data.length() > 0) {
                String startsleep = sleepDay.data;
                int startsleepint = 0;
                if (startsleep != null && startsleep.length() > 0) {
                    // Each bedtime is placed on the fixed date "2000-01-01", so days compare by
                    // clock time alone; an empty bedtime takes the constant 946634400, and stamps
                    // above 946699200 are lowered by 86400 before the maximum is taken.
                    startsleep = getFirstSleepStart(sleepDay);
                    if (startsleep.isEmpty()){
                        startsleepint = 946634400;
                    }else {
                        startsleepint = DateUtils.getStringToDateStamp("2000-01-01 " + startsleep);
                        if (startsleepint > 946699200) {
                            startsleepint = startsleepint - 86400;
                        }
                    }
                    startsleeptime.add(startsleepint);
                }


            }


            ColumnarItem columnarItem = new ColumnarItem();
            // Each bar's ratio is its hours over the scale: 450 minutes with scale "9" gives 7.5 /
            // 9, about 0.83.
            columnarItem.setRatio(sleepDay.totalMinutes / 60F / Float.valueOf(columnNum));
            // Bars 0 and 6 get getDateYYMM text and bars 2 and 4 get getDateDay text; time is
            // multiplied by 1000L before formatting.
            if (i == 0 || i == 6) {
                columnarItem.setLabel(DateUtils.getDateYYMM(sleepDay.time * 1000L));

            } else if (i == 2 || i == 4) {
                columnarItem.setLabel(DateUtils.getDateDay(sleepDay.time * 1000L));
            } else {
                columnarItem.setLabel("");
            }
            columnarItems.add(columnarItem);
        }

        String endsleep = "";
        if (!startsleeptime.isEmpty()) {
            // The latest bedtime is the largest collected stamp, formatted as hour and minute;
            // with none it stays "" and becomes "00:00" below.
            endsleep = DateUtils.getHourMinuteByTimeStamp(Collections.max(startsleeptime));
        }


        // Average per sleeping day, split into hours and minutes: 2100 minutes over 5 days gives
        // 420, shown as 7 hours and 0 minutes; the divisor falls back to 1 when no day has sleep.
        String deep = (totalsleep / (awakeSleep > 0 ? awakeSleep : 1) / 60) + context.getResources().getString(R.string.mine_sleep_hours) + (totalsleep / (awakeSleep > 0 ? awakeSleep : 1) % 60) + context.getResources().getString(R.string.mine_sleep_minute);

        String alllightsleep = extra + context.getResources().getString(R.string.pickerview_day_another);
        if (endsleep != null && endsleep.length() == 0){
            endsleep = "00:00";
        }
        view.showWeek(columnarItems, columnNum, endsleep, deep, alllightsleep);

    }

    public static void logWeekError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    public static void logDailyError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    public final void loadMonth() {
        RxHelper.fromSourceIo(this::emitMonthSummary)
                .subscribe(this::renderMonth, SleepPresenter::logMonthError);
    }

    private void renderMonth(List<SleepDayContract.SleepDay> sleepDays) throws Exception {
        List<Integer> startsleeptime = new ArrayList<>();
        List<ColumnarItem> columnarItems = new ArrayList<>();

        int totalsleep = 0;
        //比例
        String columnNum = "";
        //结束时间
        String endsleep = "";
        // Same scale rule as renderWeek, applied to the month's list.
        for (int i = 0; i < sleepDays.size(); i++) {
            SleepDayContract.SleepDay sleepMonth = sleepDays.get(i);
            if (columnNum.length() == 0) {
                columnNum = "" + (sleepMonth.totalMinutes / 60 + 1);
            } else {
                if (Integer.valueOf(columnNum) < (sleepMonth.totalMinutes / 60 + 1)) {
                    columnNum = "" + (sleepMonth.totalMinutes / 60 + 1);
                }
            }
        }

        //平均天数
        int awakeSleep = 0;
        int extra = 0;
        for (int i = 0; i < sleepDays.size(); i++) {


            SleepDayContract.SleepDay sleepDay = sleepDays.get(i);
            totalsleep = totalsleep + sleepDay.totalMinutes;
            if (sleepDays.get(i).totalMinutes > 0) {
                awakeSleep = awakeSleep + 1;
            }
            extra = extra + sleepDays.get(i).extraInt;


            if (sleepDay.data != null && sleepDay.data.length() > 0) {
                String data = sleepDay.data;
                int startsleepint = 0;
                if (data != null && data.length() > 0) {
                    // Bedtime handling matches renderWeek: the fixed date, the constant for an
                    // empty start and the 86400 shift above 946699200.
                    String startsleep = getFirstSleepStart(sleepDay);
                    if (startsleep.isEmpty()){
                        startsleepint = 946634400;
                    }else {
                        startsleepint = DateUtils.getStringToDateStamp("2000-01-01 " + startsleep);
                        if (startsleepint > 946699200) {
                            startsleepint = startsleepint - 86400;
                        }
                    }
                    startsleeptime.add(startsleepint);
                }

            }

            ColumnarItem columnarItem = new ColumnarItem();
            columnarItem.setRatio(sleepDay.totalMinutes / 60F / Float.valueOf(columnNum));
            // The first and thirtieth bars get getDateYYMM text, and bars 6, 12, 18 and 24 get
            // getDateDay text.
            if (i == 0 || i == 29) {
                columnarItem.setLabel(DateUtils.getDateYYMM(sleepDay.time * 1000L));
            } else if (i == 6 || i == 12 || i == 18 || i == 24) {
                columnarItem.setLabel(DateUtils.getDateDay(sleepDay.time * 1000L));
            } else {
                columnarItem.setLabel("");
            }
            columnarItems.add(columnarItem);

        }

        if (!startsleeptime.isEmpty()) {
            endsleep = DateUtils.getHourMinuteByTimeStamp(Collections.max(startsleeptime));
        }

        // Same per-sleeping-day average as renderWeek, taken over the month's totals.
        String deep = (totalsleep / (awakeSleep > 0 ? awakeSleep : 1) / 60) + context.getResources().getString(R.string.mine_sleep_hours) + (totalsleep / (awakeSleep > 0 ? awakeSleep : 1) % 60) + context.getResources().getString(R.string.mine_sleep_minute);
        String alllightsleep = extra + context.getResources().getString(R.string.pickerview_day_another);
        if (endsleep != null && endsleep.length() == 0){
            endsleep = "00:00";
        }
        view.showMonth(columnarItems, columnNum, endsleep, deep, alllightsleep);

    }

    public static void logMonthError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    public void loadToday() {
        // The day key is the start of today divided by 1000 and narrowed to int; the three chart
        // loads are then started in turn.
        loadSleepDay((int) (CalendarUtils.getTimesmorning() / 1000L));
        loadWeek();
        loadMonth();
        loadYear();
    }

    public void loadYear() {
        RxHelper.fromSourceIo(this::emitNapDays)
                .subscribe(this::renderYear, SleepPresenter::logYearError);
    }

    private void renderYear(List<SleepDayContract.SleepDay> sleepDaysOfRecentYear) throws Exception {
        // Bedtimes come from a separate SleepDayDao.queryLastYear query rather than the emitted
        // list, with the same empty-start constant and 86400 shift as the week and month charts.
        List<SleepDayContract.SleepDay> sleeplist = SleepDayDao.queryLastYear(context);
        List<Integer> startsleeptime = new ArrayList<>();
        for (int i = 0; i < sleeplist.size(); i++) {

            SleepDayContract.SleepDay sleepDay = sleeplist.get(i);
            String startsleep = sleepDay.data;
            int startsleepint = 0;
            if (startsleep != null && startsleep.length() > 0) {
                startsleep = getFirstSleepStart(sleepDay);

                if (startsleep.isEmpty()){
                    startsleepint = 946634400;
                }else {
                    startsleepint = DateUtils.getStringToDateStamp("2000-01-01 " + startsleep);
                    if (startsleepint > 946699200) {
                        startsleepint = startsleepint - 86400;
                    }
                }
                startsleeptime.add(startsleepint);
            }

        }

        List<ColumnarItem> columnarItems = new ArrayList<>();
        // The scale starts at "2" and grows to the largest per-entry average hours plus one: 12000
        // minutes over remTimes 25 gives 200 / 25 + 1 = 9. Math.max keeps a zero remTimes from
        // dividing by zero.
        String columnNum = "2";

        int totalsleepAvg = 0;
        int extra = 0;
        // This first pass fixes the scale before any ratio is computed in the next loop.
        for (SleepDayContract.SleepDay yearItem : sleepDaysOfRecentYear) {
            int itemHours = yearItem.totalMinutes / 60 / Math.max(1, yearItem.remTimes) + 1;
            if (Integer.valueOf(columnNum) < itemHours) {
                columnNum = "" + itemHours;
            }
        }
        for (int i = 0; i < sleepDaysOfRecentYear.size(); i++) {
            SleepDayContract.SleepDay sleepDay = sleepDaysOfRecentYear.get(i);
            totalsleepAvg = totalsleepAvg + sleepDay.totalMinutes;

            int times = Math.max(1, sleepDay.remTimes);
            int hours = sleepDay.totalMinutes / 60 / times + 1;
            if (Integer.valueOf(columnNum) < hours) {
                columnNum = "" + hours;
            }
            extra = extra + sleepDaysOfRecentYear.get(i).extraInt;

            ColumnarItem columnarItem = new ColumnarItem();
            // Entries with remTimes 0 get no ratio; otherwise the ratio is average hours over the
            // scale, for example 200 / 25 / 9, about 0.89.
            if (sleepDay.remTimes != 0) {
                columnarItem.setRatio((sleepDay.totalMinutes / 60F) / sleepDay.remTimes / Float.valueOf(columnNum));
            }
            // Bars 0 and 11 get getDateyyMM text, and bars 3, 6 and 9 get getDateMonth text.
            if (i == 0 || i == 11) {
                columnarItem.setLabel(DateUtils.getDateyyMM(sleepDay.time * 1000L));

            } else if (i == 3 || i == 6 || i == 9) {
                columnarItem.setLabel(DateUtils.getDateMonth(sleepDay.time * 1000L));
            } else {
                columnarItem.setLabel("");
            }
            columnarItems.add(columnarItem);

        }

        //平均天数
        int recentYearSleepDays = 0;
        // The divisor counts the sleep days (remTimes) of the entries with sleep in this list.
        for (int i = 0; i < sleepDaysOfRecentYear.size(); i++) {
            if (sleepDaysOfRecentYear.get(i).totalMinutes > 0) {
                recentYearSleepDays = recentYearSleepDays + sleepDaysOfRecentYear.get(i).remTimes;
            }
        }

        String maxstarttime = "";
        if (!startsleeptime.isEmpty()) {
            maxstarttime = DateUtils.getHourMinuteByTimeStamp(Collections.max(startsleeptime));
        }
        // Average over all counted sleep days: totals of 12000 and 9000 with remTimes 25 and 20
        // give 21000 / 45 = 466, shown as 7 hours 46 minutes.
        String Deep = (totalsleepAvg / (recentYearSleepDays > 0 ? recentYearSleepDays : 1) / 60) + context.getResources().getString(R.string.mine_sleep_hours) + (totalsleepAvg / (recentYearSleepDays > 0 ? recentYearSleepDays : 1) % 60) + context.getResources().getString(R.string.mine_sleep_minute);

        String alllightsleep = extra + context.getResources().getString(R.string.pickerview_day_another);
        if (maxstarttime != null && maxstarttime.length() == 0){
            maxstarttime = "00:00";
        }


        view.showYear(columnarItems, columnNum, maxstarttime, Deep, alllightsleep);

    }

    public static void logYearError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    public void refresh() {
        try {
            // If loadToday throws, the day view is reloaded with key 0; loadDaily has its own try,
            // so it still runs.
            loadToday();
        } catch (Exception e) {
            e.printStackTrace();
            loadSleepDay(0);
        }

        try {
            loadDaily();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void restoreConnection() {
        // The null check must come first. With no stored serial, or the value "no", the first
        // stored device becomes the viewed device.
        if (OkUtils.getPreSN() == null || OkUtils.getPreSN().equals(OkUtils.UNSET_SN) || OkUtils.getPreSN().length() == 0) {

            // The first listed device becomes the viewed one and the viewing-other-device flag is
            // set; with no devices nothing changes.
            List<DeviceContract.Device> devices = repository.listDevices(context);
            if (devices != null && devices.size() > 0) {
                WatchApplication.getInstance().setViewingOtherDevice(true);
                WatchApplication.getInstance().setViewedDeviceSn(devices.get(0).sn);
            }
        }

    }

}
