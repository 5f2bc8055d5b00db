/*
 * Declares the data-access contract through which callers read, store and send records such as
 * devices, sleep, steps, heart rate, oxygen, stress, temperature, sport, weather and user data.
 * Methods that return a value hand back nested Contract row classes, ColumnarItem lists, ids or
 * counts, while the fetch methods return nothing and deliver their bean through a BaseObserver
 * callback. Every method takes a Context as its first argument, so callers need one on hand. The
 * interface has no fields, so any shared state or required call order lives in the implementing
 * class.
 */
package app.data;

import android.content.Context;

import com.ixtevia.motowatchlite.base.BaseBean;
import com.ixtevia.motowatchlite.base.BaseObserver;
import com.ixtevia.motowatchlite.data.bean.AppVersionBean;
import com.ixtevia.motowatchlite.data.bean.BikeBean;
import com.ixtevia.motowatchlite.data.bean.ColumnarItem;
import com.ixtevia.motowatchlite.data.bean.DeviceVersionBean;
import com.ixtevia.motowatchlite.data.bean.GetWatchSportBean;
import com.ixtevia.motowatchlite.data.bean.HealthSportBean;
import com.ixtevia.motowatchlite.data.bean.HeartDayBean;
import com.ixtevia.motowatchlite.data.bean.OxygenDayBean;
import com.ixtevia.motowatchlite.data.bean.SleepBean;
import com.ixtevia.motowatchlite.data.bean.SleepDayBean;
import com.ixtevia.motowatchlite.data.bean.SportBean;
import com.ixtevia.motowatchlite.data.bean.StepBean;
import com.ixtevia.motowatchlite.data.bean.StepDayBean;
import com.ixtevia.motowatchlite.data.bean.StressDayBean;
import com.ixtevia.motowatchlite.data.bean.TemperatureDayBean;
import com.ixtevia.motowatchlite.data.bean.UserDeviceBean;
import com.ixtevia.motowatchlite.data.bean.WeatherWeekBean;

import java.util.List;

import app.database.DeviceContract;
import app.database.HeartDayContract;
import app.database.HeartContract;
import app.database.OxygenDayContract;
import app.database.SleepDayContract;
import app.database.SleepContract;
import app.database.SportContract;
import app.database.StepDayContract;
import app.database.StepContract;
import app.database.StressDayContract;
import app.database.TemperatureDayContract;
import app.database.UserContract;
import app.database.WatchSportContract;

/**
 * Implementations must supply every method, because the interface has no default methods or
 * fields.
 */
public interface WatchDataDao {

    List<DeviceContract.Device> listDevices(Context context);

    DeviceContract.Device getDeviceByAddress(Context context, String address);

    /**
     * The (Context, bean, boolean replace) shape and int result recur for every save method below,
     * so a change to one should keep the others matching.
     */
    int saveDevice(Context context, DeviceContract.Device bean, boolean replace);

    /**
     * Unlike saveDevice, this gives the caller no int result and no replace flag.
     */
    void updateDevice(Context context, DeviceContract.Device bean);

    /**
     * Nothing is returned directly: the AppVersionBean reaches the caller only through the
     * BaseObserver, so code that depends on it must run from that callback.
     */
    void fetchAppVersion(Context context, BaseObserver<AppVersionBean> callback);

    void fetchUserDevice(Context context, BaseObserver<UserDeviceBean> callback);

    void fetchDeviceVersion(Context context, BaseObserver<DeviceVersionBean> callback);

    /**
     * Title and content are plain strings, and the outcome arrives as a BaseBean through the
     * callback, not as a return value.
     */
    void submitRequest(Context context, String title, String content, BaseObserver<BaseBean> callback);

    List<HealthSportBean> listHealthSports(Context context);

    HealthSportBean getHealthSport(Context context);

    /**
     * Start and end are int bounds, while fetchStep and fetchBike take a long start and an int
     * length, so callers must not mix the two conventions.
     */
    void fetchHeartDay(Context context, int start, int end, BaseObserver<HeartDayBean> callback);

    List<SleepDayContract.SleepDay> listSleepDaysByUser(Context context, int userId);

    List<SleepDayContract.SleepDay> listSleepDaysLast12Months(Context context);

    List<SleepDayContract.SleepDay> listSleepDaysLast7Days(Context context);

    List<SleepDayContract.SleepDay> listSleepDaysLast30Days(Context context);

    List<SleepDayContract.SleepDay> listSleepDaysBeforeToday(Context context);

    /**
     * This lookup is keyed by userId and an int time, whereas getTodaySleepDay takes only the
     * userId.
     */
    SleepDayContract.SleepDay getSleepDay(Context context, int userId, int time);

    SleepDayContract.SleepDay getTodaySleepDay(Context context, int userId);

    int saveSleepDay(Context context, SleepDayContract.SleepDay bean, boolean replace);

    void fetchSleepDay(Context context, int start, int end, BaseObserver<SleepDayBean> callback);

    List<StepDayContract.StepDay> listStepDaysLast7Days(Context context);

    List<StepDayContract.StepDay> listStepDaysBeforeToday(Context context);

    List<StepDayContract.StepDay> listStepDaysLast30Days(Context context);

    List<StepDayContract.StepDay> listStepDayMonthlyTotals(Context context);

    List<StepDayContract.StepDay> listStepDaysByUser(Context context, int userId);

    /**
     * Unlike getTodayStepDay, this lookup also matches on the sn along with the user and time.
     */
    StepDayContract.StepDay findStepDay(Context context, int userId, int time, String sn);

    StepDayContract.StepDay getTodayStepDay(Context context, int userId);

    /**
     * This follows the same save shape as saveDevice.
     */
    int saveStepDay(Context context, StepDayContract.StepDay bean, boolean replace);

    void fetchOxygenDay(Context context, int start, int end, BaseObserver<OxygenDayBean> callback);

    List<SleepContract.Sleep> listTodaySleeps(Context context);

    List<SleepContract.Sleep> listMonthSleeps(Context context);

    List<HeartDayContract.HeartDay> listHeartDaysLast7Days(Context context);

    List<HeartDayContract.HeartDay> listHeartDayMonthlySummaries(Context context);

    List<TemperatureDayContract.TemperatureDay> listTemperatureDaysByUser(Context context, int userId);

    SleepContract.Sleep getLatestSleep(Context context);

    HeartDayContract.HeartDay getTodayHeartDay(Context context, int userId);

    int saveSleep(Context context, SleepContract.Sleep bean, boolean replace);

    void fetchStepDay(Context context, int start, int end, BaseObserver<StepDayBean> callback);

    /**
     * Sport rows come back through separate list methods named by type, and the Type1 and Type2
     * lists each also have an Unposted variant.
     */
    List<SportContract.Sport> listType1Sports(Context context);

    List<SportContract.Sport> listType2Sports(Context context);

    List<SportContract.Sport> listUnpostedType2Sports(Context context);

    List<SportContract.Sport> listUnpostedType1Sports(Context context);

    List<SportContract.Sport> listType3Sports(Context context);

    /**
     * getSportById takes an int id, while getSportByStartTime takes a long time, so the two keys
     * are not interchangeable.
     */
    SportContract.Sport getSportById(Context context, int id);

    SportContract.Sport getSportByStartTime(Context context, long time);

    SportContract.Sport getLatestSport(Context context);

    /**
     * It takes a list built by the caller and returns nothing, so no success or failure is
     * reported back through this interface.
     */
    void uploadRideData(Context context, List<SportContract.Sport> list);

    void uploadRunData(Context context, List<SportContract.Sport> list);

    int saveSport(Context context, SportContract.Sport bean, boolean replace);

    /**
     * Start is a long here, unlike the int bounds of the day-level fetch methods.
     */
    void fetchStep(Context context, long start, int length, BaseObserver<StepBean> callback);

    StepContract.Step getLatestStep(Context context);

    int saveStep(Context context, StepContract.Step bean, boolean replace);

    void fetchTemperatureDay(Context context, int start, int length, BaseObserver<TemperatureDayBean> callback);

    List<TemperatureDayContract.TemperatureDay> listTemperatureDaysSorted(Context context);

    List<TemperatureDayContract.TemperatureDay> listTemperatureDaysLast7Days(Context context);

    List<TemperatureDayContract.TemperatureDay> listTemperatureDaysLast30Days(Context context);

    List<TemperatureDayContract.TemperatureDay> listTemperatureDayMonthlySummaries(Context context);

    TemperatureDayContract.TemperatureDay getTodayTemperatureDay(Context context, int userId);

    int saveTemperatureDay(Context context, TemperatureDayContract.TemperatureDay bean, boolean replace);

    void fetchBike(Context context, long start, int length, BaseObserver<BikeBean> callback);

    /**
     * The second parameter is an int named type, not length as in fetchBike, even though the
     * signatures otherwise look the same.
     */
    void fetchSport(Context context, long start, int type, BaseObserver<SportBean> callback);

    void fetchSleep(Context context, long start, int type, BaseObserver<SleepBean> callback);

    /**
     * All five find*Id methods take (time, userId, sn), which differs from findStepDay's (userId,
     * time, sn). Swapping the two int arguments still compiles, so check the order at each call
     * site.
     */
    int findHeartDayId(Context context, int time, int userId, String sn);

    int findTemperatureDayId(Context context, int time, int userId, String sn);

    int findStressDayId(Context context, int time, int userId, String sn);

    int findOxygenDayId(Context context, int time, int userId, String sn);

    int findSleepDayId(Context context, int time, int userId, String sn);

    List<StressDayContract.StressDay> listStress(Context context);

    List<StressDayContract.StressDay> listStressAll(Context context);

    List<StressDayContract.StressDay> listStressRecent(Context context);

    List<StressDayContract.StressDay> listStressCached(Context context);

    List<HeartDayContract.HeartDay> listHeartDaysByUser(Context context, int userId);

    /**
     * The stress row is chosen by an int index rather than by user or time.
     */
    StressDayContract.StressDay getStress(Context context, int index);

    int saveStress(Context context, StressDayContract.StressDay bean, boolean replace);

    void fetchStressDay(Context context, int start, int length, BaseObserver<StressDayBean> callback);

    TemperatureDayContract.TemperatureDay getLatestTemperatureDay(Context context);

    List<HeartDayContract.HeartDay> listHeartDaysLast30Days(Context context);

    List<HeartDayContract.HeartDay> listHeartDaysSorted(Context context);

    int saveHeartDay(Context context, HeartDayContract.HeartDay bean, boolean replace);

    /**
     * All five string parameters are supplied by the caller, including the key, and they are
     * positional, so their order matters.
     */
    void fetchWeatherWeek(Context context, String key, String format, String locationId, String location, BaseObserver<WeatherWeekBean> callback);

    int saveHeart(Context context, HeartContract.Heart bean, boolean replace);

    /**
     * The user is looked up by an int userId, the same key type that the per-user list methods
     * take.
     */
    UserContract.User getUser(Context context, int userId);

    int saveUser(Context context, UserContract.User bean, boolean replace);

    void uploadUserInfo(Context context, UserContract.User bean);

    void fetchWatchSport(Context context, long date, int length, BaseObserver<GetWatchSportBean> callback);

    List<WatchSportContract.WatchSport> listWatchSports(Context context, int userId, int type);

    List<OxygenDayContract.OxygenDay> listOxygenDaysByUser(Context context, int userId);

    /**
     * This lookup matches on a long startTime together with userId and sn, whereas the day-level
     * finders use an int time.
     */
    WatchSportContract.WatchSport findWatchSport(Context context, int userId, long startTime, String sn);

    int saveWatchSport(Context context, WatchSportContract.WatchSport bean, boolean replace);

    /**
     * The WatchSport calorie column methods take an int named index, while the Sport column
     * methods take sportType.
     */
    List<ColumnarItem> listWatchSportCaloriesLast30Days(Context context, int index);

    List<ColumnarItem> listSportWeeklyColumns(Context context, int sportType);

    List<ColumnarItem> listWatchSportCaloriesLast12Months(Context context, int index);

    List<ColumnarItem> listWatchSportCaloriesLast7Days(Context context, int index);

    List<ColumnarItem> listSportDailyColumns(Context context, int sportType);

    List<ColumnarItem> listSportMonthlyColumns(Context context, int sportType);

    /**
     * The hourly variant keeps the same sportType parameter as the daily, weekly and monthly ones.
     */
    List<ColumnarItem> listSportHourlyColumns(Context context, int sportType);

    List<ColumnarItem> listWatchSportHourlyCalories(Context context, int index);

    /**
     * The upload methods from here on take only a Context, so what they send is chosen inside the
     * implementation, unlike uploadRideData and uploadRunData, which are given a list.
     */
    void uploadSleepDays(Context context);

    void uploadWatchSports(Context context);

    void uploadStressDays(Context context);

    void uploadHeartDays(Context context);

    void postUsageInfo(Context context);

    void uploadOxygenDays(Context context);

    void uploadStepDays(Context context);

    void uploadTemperatureDays(Context context);

    /**
     * Reminder and alarm times come back as a List<Long>, one long per entry.
     */
    List<Long> listDrinkReminderTimes(Context context);

    List<Long> listAlarmTimes(Context context);

    List<Long> listMedicineReminderTimes(Context context);

    List<OxygenDayContract.OxygenDay> listOxygenDaysLast7Days(Context context);

    List<OxygenDayContract.OxygenDay> listOxygenDaysSorted(Context context);

    List<OxygenDayContract.OxygenDay> listOxygenDayMonthlySummaries(Context context);

    List<OxygenDayContract.OxygenDay> listOxygenDaysLast30Days(Context context);

    /**
     * Unlike listWatchSports, this list is not filtered by a type argument, only by userId.
     */
    List<WatchSportContract.WatchSport> listTodayWatchSports(Context context, int userId);

    OxygenDayContract.OxygenDay getTodayOxygenDay(Context context, int userId);

    /**
     * This is the last save method and follows the same shape as the others.
     */
    int saveOxygenDay(Context context, OxygenDayContract.OxygenDay bean, boolean replace);
}
