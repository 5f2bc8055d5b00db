// Stand-in for the watch SDK (UTE pedometer SDK database).
package com.yc.pedometer.sdk;

import android.content.Context;

import com.yc.pedometer.dial.DialZipPreInfo;
import com.yc.pedometer.info.HeartRecord;
import com.yc.pedometer.info.OxygenRecord;
import com.yc.pedometer.info.RateRecord;
import com.yc.pedometer.info.SleepDetail;
import com.yc.pedometer.info.SleepSummary;
import com.yc.pedometer.info.SportRecord;
import com.yc.pedometer.info.StepSummary;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import watchsim.SimulatedWatch;

/**
 * The SDK's database of what syncs handed over (days as yyyyMMdd; null or empty for a day the
 * watch had nothing for, or a kind not synced yet) and of the custom watch faces stored on the
 * phone. Several queries have a second name used by older adapters.
 */
public class DialInfoDao {

    public static DialInfoDao instance;
    public final List<DialZipPreInfo> dials = new ArrayList<>();

    public static synchronized DialInfoDao getInstance(Context context) {
        if (instance == null) {
            instance = new DialInfoDao();
        }
        return instance;
    }

    SimulatedWatch watch() {
        return SimulatedWatch.get();
    }

    /** Re-reads the database; the simulated one is always current. */
    public void reload() {
    }

    public List<SportRecord> listSportRecords() {
        List<SportRecord> records = new ArrayList<>();
        for (int i = 0; i < watch().data.sports.size(); i++) {
            if (watch().isSynced("sport " + i)) {
                records.add(watch().data.sports.get(i));
            }
        }
        return records;
    }

    public List<SportRecord> getSportList() {
        return listSportRecords();
    }

    public List<OxygenRecord> listOxygenRecords(String calendar) {
        return watch().isSynced("oxygen") ? watch().data.oxygen.get(calendar) : null;
    }

    public List<OxygenRecord> getOxygenList(String calendar) {
        return listOxygenRecords(calendar);
    }

    /** Continuous (24-hour) heart rates. */
    public List<HeartRecord> listHeartRecords(String calendar) {
        return watch().isSynced("heart") ? watch().data.heart.get(calendar) : null;
    }

    public List<HeartRecord> getHeart24List(String calendar) {
        return listHeartRecords(calendar);
    }

    /** Heart rates measured on demand. */
    public List<RateRecord> listRateRecords(String calendar) {
        return watch().isSynced("heartTests") ? watch().data.heartTests.get(calendar) : null;
    }

    public List<RateRecord> getHeartList(String calendar) {
        return listRateRecords(calendar);
    }

    public SleepSummary getSleepSummary(String calendar) {
        return watch().isSynced("sleep") ? watch().data.sleep.get(calendar) : null;
    }

    public SleepSummary getSleepInfo(String calendar) {
        return getSleepSummary(calendar);
    }

    /** The simulated watch keeps sleep as summaries only. */
    public SleepDetail getSleepDetail(String calendar) {
        return null;
    }

    /** With the weight and height of the profile last sent. */
    public StepSummary getStepSummary(String calendar) {
        StepSummary day = watch().isSynced("steps") ? watch().data.steps.get(calendar) : null;
        Map<String, Object> profile = watch().get("profile", null);
        if (day != null && profile != null) {
            day.weight = (Integer) profile.get("weight");
            day.height = (Integer) profile.get("height");
        }
        return day;
    }

    public StepSummary getStepInfo(String calendar) {
        return getStepSummary(calendar);
    }

    public List<DialZipPreInfo> queryDials(String type, String dpi) {
        List<DialZipPreInfo> list = new ArrayList<>();
        for (DialZipPreInfo dial : dials) {
            if (type.equals(dial.getType()) && dpi.equals(dial.getDpi())) {
                list.add(dial);
            }
        }
        return list;
    }

    public void insertDial(DialZipPreInfo dial) {
        dials.add(dial);
    }
}
