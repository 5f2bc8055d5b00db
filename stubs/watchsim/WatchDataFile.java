// Stand-in for the watch SDK: reads what the simulated watch holds from the "watch.data" file.
package watchsim;

import com.yc.pedometer.info.HeartRecord;
import com.yc.pedometer.info.HourStep;
import com.yc.pedometer.info.OxygenRecord;
import com.yc.pedometer.info.RateRecord;
import com.yc.pedometer.info.SleepSummary;
import com.yc.pedometer.info.SportRecord;
import com.yc.pedometer.info.StepSummary;
import com.yc.pedometer.info.TemperatureRecord;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/*
 * Format of the watch.data file (run with -Dwatch.data=path/to/file.json; no property or no file:
 * an empty watch). Every key is optional. A day is given either as "date": "yyyyMMdd" or as
 * "day": n, n days before today (0 = today), so that a file stays current. Times of day are
 * "HH:mm".
 *
 * {
 *   "name": "Watch S4",              advertised name
 *   "address": "C0:FF:EE:00:00:01",  Bluetooth address it advertises from, upper case (default as shown)
 *   "battery": 80,                   battery percent (default 100)
 *   "version": "WATCH4V12",          firmware version: six-letter type, "V", number (default "WATCH4V1")
 *   "confirmBind": true,             false: the wearer refuses the bind on the watch (default true);
 *                                    the answer comes 3 s after the request
 *   "functions": {"second": 1, "third": 256, "fifth": 128, "sixth": 128, "eighth": 32},
 *                                    function-list bits the watch reports (default none)
 *   "screen": {"width": 240, "height": 240, "type": 0, "corner": 0,
 *              "maxDialSize": 1048576, "compatibleLevel": 0},
 *                                    defaults as shown; type 0 = round; maxDialSize in bytes
 *   "sportList": {"supported": [1, 2, 3], "shown": [1, 2], "min": 1, "max": 8},
 *                                    sport types the watch offers and shows, and how many it
 *                                    may show (default none)
 *   "steps": [{"day": 0, "hours": [0, 0, ... 24 numbers: steps in hour 0-1, 1-2 ...],
 *              "calories": 210.5, "distance": 3.2,              whole day, kcal and km
 *              "runSteps": 1200, "runCalories": 60, "runDistance": 1.1}],   running part
 *   "sleep": [{"day": 0, "segments": [{"start": "23:10", "end": "01:30", "type": 1}, ...]}],
 *                                    dated by the morning it ends; type: 0 deep, 1 light,
 *                                    2 awake, 3 REM, 5 nap
 *   "heart": [{"day": 0, "values": [{"time": "08:05", "rate": 72}, ...]}],   continuous (24 h)
 *   "heartTests": [{"day": 0, "values": [{"time": "09:00", "rate": 80}]}],   measured on demand
 *   "oxygen": [{"day": 0, "values": [{"time": "08:05", "value": 97}]}],      percent
 *   "stress": [{"day": 0, "values": [{"time": "08:05", "value": 35}]}],
 *   "temperature": [{"day": 0, "values": [{"time": "08:05", "body": 36.5, "surface": 33.2,
 *                                           "ambient": 24.0}]}],            degrees Celsius
 *   "sports": [{"day": 0, "time": "07:30", "minutes": 40, "type": 1, "steps": 5200,
 *               "calories": 310, "distance": 4.1, "heartRate": 128, "skipping": 0}]
 *                                    or "start": "yyyyMMddHHmmss" instead of day and time
 * }
 */
public class WatchDataFile {

    public String name = "";
    public String address = "C0:FF:EE:00:00:01";
    public int battery = 100;
    public String version = "WATCH4V1";
    public boolean confirmBind = true;
    public final Map<String, Integer> functions = new LinkedHashMap<>();
    public int screenWidth = 240;
    public int screenHeight = 240;
    public int screenType = 0;
    public int screenCorner = 0;
    public long maxDialSize = 1048576;
    public int compatibleLevel = 0;
    public final List<Integer> supportedSports = new ArrayList<>();
    public final List<Integer> shownSports = new ArrayList<>();
    public int minSports = 0;
    public int maxSports = 0;
    public final Map<String, StepSummary> steps = new LinkedHashMap<>();
    public final Map<String, SleepSummary> sleep = new LinkedHashMap<>();
    public final Map<String, List<HeartRecord>> heart = new LinkedHashMap<>();
    public final Map<String, List<RateRecord>> heartTests = new LinkedHashMap<>();
    public final Map<String, List<OxygenRecord>> oxygen = new LinkedHashMap<>();
    public final Map<String, List<int[]>> stress = new LinkedHashMap<>();
    public final Map<String, List<TemperatureRecord>> temperature = new LinkedHashMap<>();
    public final List<SportRecord> sports = new ArrayList<>();

    public static WatchDataFile load(String path) {
        WatchDataFile data = new WatchDataFile();
        if (path == null || !new File(path).isFile()) {
            return data;
        }
        try {
            String text = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
            data.parse(new JSONObject(text));
        } catch (Exception e) {
            throw new IllegalArgumentException("watch.data " + path + ": " + e.getMessage(), e);
        }
        return data;
    }

    /** Day n days before today as yyyyMMdd. */
    public static String calendar(int daysAgo) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(calendar.getTime());
    }

    /** Local midnight of a yyyyMMdd day, in epoch seconds. */
    public static long dayStart(String calendar) {
        try {
            return new SimpleDateFormat("yyyyMMdd", Locale.US).parse(calendar).getTime() / 1000L;
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException("day " + calendar);
        }
    }

    static int minute(String time) {
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
    }

    static String date(JSONObject o) throws JSONException {
        return o.has("date") ? o.getString("date") : calendar(o.optInt("day", 0));
    }

    static List<Integer> ints(JSONArray array) throws JSONException {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.getInt(i));
        }
        return list;
    }

    void parse(JSONObject o) throws JSONException {
        name = o.optString("name", name);
        address = o.optString("address", address);
        battery = o.optInt("battery", battery);
        version = o.optString("version", version);
        confirmBind = o.optBoolean("confirmBind", confirmBind);
        JSONObject f = o.optJSONObject("functions");
        if (f != null) {
            for (java.util.Iterator<String> it = f.keys(); it.hasNext(); ) {
                String key = it.next();
                functions.put(key, f.getInt(key));
            }
        }
        JSONObject s = o.optJSONObject("screen");
        if (s != null) {
            screenWidth = s.optInt("width", screenWidth);
            screenHeight = s.optInt("height", screenHeight);
            screenType = s.optInt("type", screenType);
            screenCorner = s.optInt("corner", screenCorner);
            maxDialSize = s.optLong("maxDialSize", maxDialSize);
            compatibleLevel = s.optInt("compatibleLevel", compatibleLevel);
        }
        JSONObject l = o.optJSONObject("sportList");
        if (l != null) {
            supportedSports.addAll(ints(l.optJSONArray("supported")));
            shownSports.addAll(ints(l.optJSONArray("shown")));
            minSports = l.optInt("min", minSports);
            maxSports = l.optInt("max", maxSports);
        }
        JSONArray days = o.optJSONArray("steps");
        for (int i = 0; days != null && i < days.length(); i++) {
            JSONObject d = days.getJSONObject(i);
            String cal = date(d);
            List<Integer> hours = ints(d.optJSONArray("hours"));
            ArrayList<HourStep> hourSteps = new ArrayList<>();
            int total = 0;
            for (int h = 0; h < hours.size(); h++) {
                total += hours.get(h);
                if (hours.get(h) > 0) {
                    hourSteps.add(new HourStep((h + 1) * 60, hours.get(h)));
                }
            }
            int runSteps = d.optInt("runSteps", 0);
            float runCalories = (float) d.optDouble("runCalories", 0);
            float runDistance = (float) d.optDouble("runDistance", 0);
            steps.put(cal, new StepSummary(cal, total - runSteps, runSteps,
                    (float) d.optDouble("calories", 0) - runCalories, runCalories,
                    (float) d.optDouble("distance", 0) - runDistance, runDistance, hourSteps));
        }
        days = o.optJSONArray("sleep");
        for (int i = 0; days != null && i < days.length(); i++) {
            JSONObject d = days.getJSONObject(i);
            String cal = date(d);
            JSONArray segments = d.optJSONArray("segments");
            int n = segments == null ? 0 : segments.length();
            int[] types = new int[n];
            int[] durations = new int[n];
            int[] ends = new int[n];
            int start = 0;
            for (int k = 0; k < n; k++) {
                JSONObject seg = segments.getJSONObject(k);
                int from = minute(seg.getString("start"));
                int to = minute(seg.getString("end"));
                types[k] = seg.optInt("type", 1);
                durations[k] = (to - from + 1440) % 1440;
                ends[k] = to;
                if (k == 0) {
                    start = from;
                }
            }
            sleep.put(cal, new SleepSummary(cal, start, n == 0 ? 0 : ends[n - 1], types, durations, ends));
        }
        days = o.optJSONArray("heart");
        for (int i = 0; days != null && i < days.length(); i++) {
            JSONObject d = days.getJSONObject(i);
            String cal = date(d);
            List<HeartRecord> list = new ArrayList<>();
            JSONArray values = d.optJSONArray("values");
            for (int k = 0; values != null && k < values.length(); k++) {
                JSONObject v = values.getJSONObject(k);
                list.add(new HeartRecord(cal, minute(v.getString("time")), v.getInt("rate"), 0));
            }
            heart.put(cal, list);
        }
        days = o.optJSONArray("heartTests");
        for (int i = 0; days != null && i < days.length(); i++) {
            JSONObject d = days.getJSONObject(i);
            String cal = date(d);
            List<RateRecord> list = new ArrayList<>();
            JSONArray values = d.optJSONArray("values");
            for (int k = 0; values != null && k < values.length(); k++) {
                JSONObject v = values.getJSONObject(k);
                list.add(new RateRecord(cal, minute(v.getString("time")), v.getInt("rate"), 1));
            }
            heartTests.put(cal, list);
        }
        days = o.optJSONArray("oxygen");
        for (int i = 0; days != null && i < days.length(); i++) {
            JSONObject d = days.getJSONObject(i);
            String cal = date(d);
            List<OxygenRecord> list = new ArrayList<>();
            JSONArray values = d.optJSONArray("values");
            for (int k = 0; values != null && k < values.length(); k++) {
                JSONObject v = values.getJSONObject(k);
                list.add(new OxygenRecord(cal, minute(v.getString("time")), v.getInt("value"), 0));
            }
            oxygen.put(cal, list);
        }
        days = o.optJSONArray("stress");
        for (int i = 0; days != null && i < days.length(); i++) {
            JSONObject d = days.getJSONObject(i);
            List<int[]> list = new ArrayList<>();
            JSONArray values = d.optJSONArray("values");
            for (int k = 0; values != null && k < values.length(); k++) {
                JSONObject v = values.getJSONObject(k);
                list.add(new int[]{minute(v.getString("time")), v.getInt("value")});
            }
            stress.put(date(d), list);
        }
        days = o.optJSONArray("temperature");
        for (int i = 0; days != null && i < days.length(); i++) {
            JSONObject d = days.getJSONObject(i);
            String cal = date(d);
            List<TemperatureRecord> list = new ArrayList<>();
            JSONArray values = d.optJSONArray("values");
            for (int k = 0; values != null && k < values.length(); k++) {
                JSONObject v = values.getJSONObject(k);
                list.add(new TemperatureRecord(cal, minute(v.getString("time")) * 60, 0,
                        (float) v.optDouble("body", 0), (float) v.optDouble("surface", 0),
                        (float) v.optDouble("ambient", 0)));
            }
            temperature.put(cal, list);
        }
        for (StepSummary day : steps.values()) {
            SleepSummary night = sleep.get(day.getDate());
            day.sleepTime = night == null ? 0 : night.getTotalTime();
            List<HeartRecord> rates = heart.get(day.getDate());
            int sum = 0;
            for (int i = 0; rates != null && i < rates.size(); i++) {
                sum += rates.get(i).getRate();
            }
            day.beats = rates == null || rates.isEmpty() ? 0 : sum / rates.size();
        }
        JSONArray records = o.optJSONArray("sports");
        for (int i = 0; records != null && i < records.length(); i++) {
            JSONObject r = records.getJSONObject(i);
            String start = r.has("start") ? r.getString("start")
                    : date(r) + r.optString("time", "00:00").replace(":", "") + "00";
            int seconds = r.optInt("minutes", 0) * 60;
            String end = start;
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
                end = format.format(new java.util.Date(format.parse(start).getTime() + seconds * 1000L));
            } catch (java.text.ParseException e) {
                throw new JSONException("sport start " + start);
            }
            sports.add(new SportRecord(start, end, r.optInt("type", 1), r.optInt("steps", 0),
                    r.optInt("calories", 0), (float) r.optDouble("distance", 0), seconds,
                    r.optInt("heartRate", 0), r.optInt("skipping", 0)));
        }
    }
}
