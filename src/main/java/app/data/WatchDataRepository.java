/*
 * Connects the app's screens to a signed HTTP API, reached through RetrofitUtil, and to a set of
 * local DAO classes under app.db. Each network method builds a TreeMap of request fields and adds
 * a timestamp in seconds and a 16-character random salt. It then computes a sign over the map with
 * SignUtils and RSAUtils' private key, runs the call on the computation scheduler and delivers the
 * result on the Android main thread, often bound to the caller's lifecycle through AutoDispose.
 * The daily upload methods for step, heart, sleep, watch-sport, temperature, stress and oxygen
 * records read unposted records through the wrappers lower down and post one request per record.
 * On an accepted reply they set post = 1 and write the record back through the matching save
 * method. Bits of WatchApplication's get_msg_int() value decide whether each upload runs and which
 * fields it carries.
 */
package app.data;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseBean;
import com.ixtevia.motowatchlite.base.BaseEntry;
import com.ixtevia.motowatchlite.base.BaseObserver;
import com.ixtevia.motowatchlite.data.bean.AppVersionBean;
import com.ixtevia.motowatchlite.data.bean.BikeBean;
import com.ixtevia.motowatchlite.data.bean.ColumnarItem;
import com.ixtevia.motowatchlite.data.bean.DeviceVersionBean;
import com.ixtevia.motowatchlite.data.bean.GetWatchSportBean;
import com.ixtevia.motowatchlite.data.bean.HealthSportBean;
import com.ixtevia.motowatchlite.data.bean.HeartDayBean;
import com.ixtevia.motowatchlite.data.bean.InstructionsBean;
import com.ixtevia.motowatchlite.data.bean.LoginCodeBean;
import com.ixtevia.motowatchlite.data.bean.NewLoginBean;
import com.ixtevia.motowatchlite.data.bean.OxygenDayBean;
import com.ixtevia.motowatchlite.data.bean.PostWatchSportBean;
import com.ixtevia.motowatchlite.data.bean.SleepBean;
import com.ixtevia.motowatchlite.data.bean.SleepDayBean;
import com.ixtevia.motowatchlite.data.bean.SportBean;
import com.ixtevia.motowatchlite.data.bean.StepBean;
import com.ixtevia.motowatchlite.data.bean.StepDayBean;
import com.ixtevia.motowatchlite.data.bean.StressDayBean;
import com.ixtevia.motowatchlite.data.bean.TemperatureDayBean;
import com.ixtevia.motowatchlite.data.bean.TokenBean;
import com.ixtevia.motowatchlite.data.bean.UserDeviceBean;
import com.ixtevia.motowatchlite.data.bean.WatchCenterBean;
import com.ixtevia.motowatchlite.data.bean.WeatherWeekBean;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;
import com.ixtevia.motowatchlite.util.DateUtils;
import com.ixtevia.motowatchlite.util.GsonUtils;
import com.ixtevia.motowatchlite.util.OkUtils;
import com.ixtevia.motowatchlite.util.RSAUtils;
import com.ixtevia.motowatchlite.util.RetrofitUtil;
import com.ixtevia.motowatchlite.util.SignUtils;
import com.ixtevia.motowatchlite.util.SystemUtils;

import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.uber.autodispose.AutoDispose;

import app.database.AlarmContract;
import app.database.DeviceContract;
import app.database.HeartContract;
import app.database.HeartDayContract;
import app.database.MessageContract;
import app.database.OxygenDayContract;
import app.database.SleepContract;
import app.database.SleepDayContract;
import app.database.SportContract;
import app.database.StepContract;
import app.database.StepDayContract;
import app.database.StressDayContract;
import app.database.TemperatureDayContract;
import app.database.UserContract;
import app.database.WatchSportContract;

import app.db.ActivityRecordDao;
import app.db.AlarmDao;
import app.db.DeviceDao;
import app.db.HeartRateDao;
import app.db.HeartRateDao2;
import app.db.OxygenQueries;
import app.db.ProfileProvider;
import app.db.ReminderRepository;
import app.db.SleepDayDao;
import app.db.SleepRecordDao;
import app.db.SportDao;
import app.db.SportDao2;
import app.db.StepDao;
import app.db.StressRecordDao;
import app.db.TemperatureDayDao;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * No instance fields are declared. Every method therefore works only from its arguments, the
 * static device tools on WatchApplication and the static helpers, and two calls running at once
 * share nothing through this object.
 */
public class WatchDataRepository implements WatchDataDao {
    /**
     * Declared volatile so that a thread reading it outside the lock in getInstance sees either
     * null or a fully constructed repository, never a reference published before the constructor
     * finished.
     */
    public static volatile WatchDataRepository instance;

    public static WatchDataRepository getInstance() {
        // First check, without the lock: once the instance exists, callers return it without ever
        // taking the class lock.
        if (instance == null) {
            synchronized (WatchDataRepository.class) {
                // Second check, under the lock: two threads that both saw null at the outer check
                // enter here one at a time. Only the first creates the object, and the second
                // finds it set and reuses it.
                if (instance == null) {
                    instance = new WatchDataRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Sends a registration code. The context is cast to LifecycleOwner while the chain is built,
     * so a plain Context such as the application throws ClassCastException before subscribe runs,
     * and no request is made. With a lifecycle owner, AutoDispose disposes the subscription when
     * the owner reaches the event that closes the state it was in when subscribing, and
     * baseObserver then receives nothing more.
     */
    public void sendRegisterCode(Context context, String registerCode, BaseObserver<LoginCodeBean> baseObserver) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("registerCode", registerCode);
        // Sent in seconds, not milliseconds: integer division drops the last three digits, so a
        // clock reading of 1,234,567,890 ms is sent as 1,234,567. Every request in this class adds
        // its timestamp the same way, before signing.
        map.put("timestamp", System.currentTimeMillis() / 1000);
        // A fresh 16-character salt on each call means two otherwise identical requests made in
        // the same second still differ in their signed content.
        map.put("salt", RSAUtils.getRandomString(16));
        //生成并添加签名
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        // The sign is put only after makeSign has read the map, so the sign is never an input to
        // its own computation. Nothing is put after it in this method, so every field sent here
        // was in the map when the sign was made.
        map.put("sign", sign);
        // subscribeOn moves the HTTP call off the calling thread onto the computation scheduler.
        // observeOn hands the result back to the Android main thread, so baseObserver may touch
        // views directly. Every request in this class ends with this same pair of schedulers.
        RetrofitUtil
                .getInstance()
                .initRetrofit()
                .getLoginCode(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                .subscribe(baseObserver);
    }

    /**
     * Requests the weekly weather, with the type argument sent under the key lang. No AutoDispose
     * step is chained, so context is not cast and any Context works. The callback also arrives
     * after the calling screen has gone, unless baseObserver itself guards against that.
     */
    @Override
    public void fetchWeatherWeek(Context context, String lon, String lat, String type, String regionCode, BaseObserver<WeatherWeekBean> baseObserver) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("lon", lon);
        map.put("lat", lat);
        map.put("lang", type);
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("salt", RSAUtils.getRandomString(16));
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);
        RetrofitUtil
                .getInstance()
                .initRetrofit()
                .getWeatherWeek(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * The body holds just the timestamp, salt and sign, with no account field. The result reaches
     * baseObserver without lifecycle binding, so context need not be a LifecycleOwner.
     */
    public void checkAccountStatus(Context context, BaseObserver<BaseBean> baseObserver) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("salt", RSAUtils.getRandomString(16));
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);
        RetrofitUtil
                .getInstance()
                .initRetrofit()
                .checkStatus(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Asks for an upload token for the fixed bucket name put below; callers cannot name another
     * bucket through this method. The call is lifecycle-bound, so context must be a
     * LifecycleOwner.
     */
    public void fetchUploadToken(Context context, BaseObserver<TokenBean> baseObserver) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("bucket", "watch2-image");
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("salt", RSAUtils.getRandomString(16));
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);
        RetrofitUtil
                .getInstance()
                .initRetrofit()
                .getUploadToken(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                .subscribe(baseObserver);
    }

    /**
     * pageNum and pageSize are sent exactly as given, with no range check. Whether numbering
     * starts at 0 or 1 is therefore left to the caller and the server. The call is not
     * lifecycle-bound.
     */
    public void fetchWatchCenterList(Context context, String deviceName, String lang, int pageNum, int pageSize, BaseObserver<WatchCenterBean> baseObserver) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("deviceName", deviceName);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("salt", RSAUtils.getRandomString(16));
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);
        RetrofitUtil
                .getInstance()
                .initRetrofit()
                .getWatchCenter(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Password login. others is fixed at 99 for every login, and the caller's codeStr travels
     * under the key verifyCode rather than under its own name.
     */
    public void loginWithPassword(Context context, String account, String password, String registerCode, String codeStr, BaseObserver<NewLoginBean> baseObserver) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("account", account);
        map.put("password", password);
        map.put("others", 99);
        map.put("registerCode", registerCode);
        map.put("verifyCode", codeStr);
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("salt", RSAUtils.getRandomString(16));
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);
        RetrofitUtil
                .getInstance()
                .initRetrofit()
                .login(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                .subscribe(baseObserver);
    }

    /**
     * Updates one user setting whose field name the caller chooses. key is put first, so a key
     * equal to timestamp or salt would be overwritten by the later puts, and one equal to sign
     * would be overwritten after signing. Those three names cannot be set through this method.
     */
    public void updateSettingInt(Context context, String key, int value, BaseObserver<BaseBean> baseObserver) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put(key, value);
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("salt", RSAUtils.getRandomString(16));
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);
        RetrofitUtil
                .getInstance()
                .initRetrofit()
                .updateUserInfo(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * String-valued twin of updateSettingInt. It posts to the same updateUserInfo endpoint that
     * uploadUserInfo uses, and the same rule about the timestamp, salt and sign keys applies.
     */
    public void updateSettingString(Context context, String key, String value, BaseObserver<BaseBean> baseObserver) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put(key, value);
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("salt", RSAUtils.getRandomString(16));
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);
        RetrofitUtil
                .getInstance()
                .initRetrofit()
                .updateUserInfo(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Posts each finished ride in list to postRideData and, on an accepted reply, marks that ride
     * uploaded in the local store.
     */
    @Override
    public void uploadRideData(Context context, List<SportContract.Sport> list) {
        // Bit 8 of get_msg_int() gates the whole upload. With a value of 256 (only bit 8 set), 256
        // >> 8 is 1 and & 1 keeps 1, so the loop runs. With 255, the shift gives 0 and the method
        // returns before list is read.
        if (((WatchApplication.getDeviceTools().get_msg_int() >>  8) & 1) != 1) {
            return;
        }
        // A null list is skipped, and an empty list runs the loop zero times, so neither case
        // sends anything.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
            // Declared final so the anonymous observer below can capture it. Each iteration gets
            // its own variable, so every callback updates the ride it was built from, not the last
            // one in the list.
            final SportContract.Sport sport = list.get(i);
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("upload", 1);
            // Start and end times are divided by 1000, the same divisor the request timestamp
            // uses. With integral fields, 1,500,999 becomes 1,500.
            map.put("startTime", sport.startTime / 1000);
            map.put("place", 1);
            map.put("endTime", sport.endTime / 1000);
            map.put("type", sport.sportType);
            map.put("dataSource", 1);
            // Calories are sent only when bit 18 is set. When it is clear, calorie is 0 whatever
            // sport.consumption holds.
            if (((WatchApplication.getDeviceTools().get_msg_int() >> 18) & 1) != 1) {
                map.put("calorie", 0);
            } else {
                map.put("calorie", sport.consumption);
            }
            map.put("distanceTotal", sport.distance);
            map.put("timeTotal", sport.duration);
            // The climbing, height, speed-extreme, altitude and heart-rate fields are filled with
            // constants. Only the times, type, calorie, distance, duration, average speed and
            // trackList come from the ride record.
            map.put("downHeight", 1.0);
            map.put("upHeight", 1.0);
            map.put("climbingDistance", 1.0);
            map.put("speedAverage", sport.speed);
            map.put("speedQuickest", 1);
            map.put("speedSlowest", 1);
            map.put("seaAltitudeAverage", 1);
            map.put("seaAltitudeHighest", 1);
            map.put("seaAltitudeLowest", 1);
            map.put("heartRateAverage", 1);
            map.put("heartRateQuickest", 1);
            map.put("heartRateSlowest", 1);
            // timestamp and salt are taken inside the loop, so each ride's request carries its own
            // values and its own sign.
            map.put("timestamp", System.currentTimeMillis() / 1000);
            map.put("salt", RSAUtils.getRandomString(16));
            String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
            map.put("sign", sign);
            // trackList is added after signing, so it is not part of the sign
            map.put("trackList", sport.trackList);
            // Each ride gets its own request, subscribed back to back without waiting. Replies may
            // return in any order, and a failure for one ride does not stop the others.
            RetrofitUtil
                    .getInstance().initRetrofit()
                    .postRideData(map)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                    .subscribe(new BaseObserver<BaseBean>(context, "上传骑行数据") {
                        @Override
                        public void onSuccees(BaseEntry<BaseBean> response) throws Exception {
                            // Only a code accepted by OkUtils.checkResult marks the record. A
                            // rejected code or a transport failure leaves post as it was, so the
                            // record is not flagged as uploaded.
                            if (OkUtils.checkResult(response.getCode())) {
                                // sport is the same object the caller's list holds, so the
                                // caller's list also sees post change once the response arrives.
                                sport.post = 1;
                                // This write happens inside the callback, which observeOn places
                                // on the main thread, so the database write runs on the main
                                // thread too.
                                saveSport(context, sport, false);
                            }
                        }

                        // A failure is dropped without logging, and the record keeps its previous
                        // post value.
                        @Override
                        public void onFailure(Throwable e, boolean errorResponse) throws Exception {

                        }
                    });
        }
        }
    }

    /**
     * Fetches a page of sport history. endTime goes out unchanged as time, whereas fetchSleep and
     * fetchStep divide theirs by 1000. The page index uses the key pageNum with no pageSize, as
     * fetchBike does.
     */
    @Override
    public void fetchSport(Context context, long endTime, int pageNum, BaseObserver<SportBean> baseObserver) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("time", endTime);
        map.put("pageNum", pageNum);
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("salt", RSAUtils.getRandomString(16));
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);
        RetrofitUtil
                .getInstance()
                .initRetrofit()
                .getSport(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                .subscribe(baseObserver);
    }

    /**
     * The parameter named date is sent under the page key, next to a fixed pageSize of 20, and the
     * int endTime is sent unchanged as time. fetchStepDay, fetchHeartDay, fetchStressDay,
     * fetchSleepDay and fetchTemperatureDay build the same four-field body.
     */
    @Override
    public void fetchOxygenDay(Context context, int endTime, int date, BaseObserver<OxygenDayBean> baseObserver) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("time", endTime);
        map.put("pageSize", 20);
        map.put("page", date);
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("salt", RSAUtils.getRandomString(16));
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);
        RetrofitUtil
                .getInstance()
                .initRetrofit()
                .getOxygenDay(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                .subscribe(baseObserver);
    }

    /**
     * Same body shape as fetchOxygenDay, with date again sent as page; only the endpoint differs.
     */
    @Override
    public void fetchStepDay(Context context, int endTime, int date, BaseObserver<StepDayBean> baseObserver) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("time", endTime);
        map.put("pageSize", 20);
        map.put("page", date);
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("salt", RSAUtils.getRandomString(16));
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);
        RetrofitUtil
                .getInstance()
                .initRetrofit()
                .getStepDay(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                .subscribe(baseObserver);
    }

    /**
     * endTime is divided by 1000 before sending, so a long argument of 1,700,999 is sent as time =
     * 1,700. The page size is fixed at 20, and page is passed through unchanged.
     */
    @Override
    public void fetchSleep(Context context, long endTime, int page, BaseObserver<SleepBean> baseObserver) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("time", endTime / 1000);
        map.put("pageSize", 20);
        map.put("page", page);
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("salt", RSAUtils.getRandomString(16));
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);
        RetrofitUtil
                .getInstance()
                .initRetrofit()
                .getSleep(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                .subscribe(baseObserver);
    }

    /**
     * endTime is an int here and is sent without scaling, unlike the long argument of fetchSleep.
     */
    @Override
    public void fetchHeartDay(Context context, int endTime, int page, BaseObserver<HeartDayBean> baseObserver) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("time", endTime);
        map.put("pageSize", 20);
        map.put("page", page);
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("salt", RSAUtils.getRandomString(16));
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);
        RetrofitUtil
                .getInstance()
                .initRetrofit()
                .getHeartDay(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                .subscribe(baseObserver);
    }

    /**
     * Scales endTime the same way fetchSleep does. To reach the same server time value, a caller
     * must pass fetchStep a number 1000 times larger than the one it would pass fetchStepDay,
     * which sends its int unscaled.
     */
    @Override
    public void fetchStep(Context context, long endTime, int page, BaseObserver<StepBean> baseObserver) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("time", endTime / 1000);
        map.put("pageSize", 20);
        map.put("page", page);
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("salt", RSAUtils.getRandomString(16));
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);
        RetrofitUtil
                .getInstance()
                .initRetrofit()
                .getStep(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                .subscribe(baseObserver);
    }

    /**
     * Paging uses pageNum without a pageSize, as in fetchSport, and endTime is sent unscaled.
     */
    @Override
    public void fetchBike(Context context, long endTime, int pageNum, BaseObserver<BikeBean> baseObserver) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("time", endTime);
        map.put("pageNum", pageNum);
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("salt", RSAUtils.getRandomString(16));
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);
        RetrofitUtil
                .getInstance()
                .initRetrofit()
                .getBike(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                .subscribe(baseObserver);
    }

    /**
     * Fixed page size of 20, with endTime and page passed through unchanged as time and page.
     */
    @Override
    public void fetchStressDay(Context context, int endTime, int page, BaseObserver<StressDayBean> baseObserver) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("time", endTime);
        map.put("pageSize", 20);
        map.put("page", page);
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("salt", RSAUtils.getRandomString(16));
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);
        RetrofitUtil
                .getInstance()
                .initRetrofit()
                .getStressDay(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                .subscribe(baseObserver);
    }

    /**
     * Day-level sleep fetch. Unlike fetchSleep, it sends its int endTime without dividing by 1000.
     */
    @Override
    public void fetchSleepDay(Context context, int endTime, int page, BaseObserver<SleepDayBean> baseObserver) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("time", endTime);
        map.put("pageSize", 20);
        map.put("page", page);
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("salt", RSAUtils.getRandomString(16));
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);
        RetrofitUtil
                .getInstance()
                .initRetrofit()
                .getSleepDay(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                .subscribe(baseObserver);
    }

    /**
     * endTime is a long here but, unlike in fetchSleep, it is sent without dividing by 1000.
     */
    @Override
    public void fetchWatchSport(Context context, long endTime, int page, BaseObserver<GetWatchSportBean> baseObserver) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("time", endTime);
        map.put("pageSize", 20);
        map.put("page", page);
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("salt", RSAUtils.getRandomString(16));
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);
        RetrofitUtil
                .getInstance()
                .initRetrofit()
                .getWatchSport(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                .subscribe(baseObserver);
    }

    /**
     * Posts the connected device's firmware and identity fields to the server and ignores the
     * reply.
     */
    @Override
    public void updateDevice(Context context, DeviceContract.Device device) {
        // Returns only when all six of bits 18 to 23 are clear; any one of them set lets the
        // request go. For example, a value with just bit 21 set (2,097,152) makes the third test
        // false, so the whole && chain is false and the device is posted.
        if (((WatchApplication.getDeviceTools().get_msg_int() >> 22) & 1) != 1
                && ((WatchApplication.getDeviceTools().get_msg_int() >> 19) & 1) != 1
                && ((WatchApplication.getDeviceTools().get_msg_int() >> 21) & 1) != 1
                && ((WatchApplication.getDeviceTools().get_msg_int() >> 20) & 1) != 1
                && ((WatchApplication.getDeviceTools().get_msg_int() >> 18) & 1) != 1
                && ((WatchApplication.getDeviceTools().get_msg_int() >> 23) & 1) != 1) {
            return;
        }
        // device must be non-null, because this first field read dereferences it.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("firmwareId", device.firmwareId);
        map.put("firmwareVersion", device.firmwareVersion);
        map.put("sn", device.sn);
        map.put("deviceName", device.deviceName);
        map.put("deviceModel", device.deviceModel);
        map.put("type", device.type);
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("salt", RSAUtils.getRandomString(16));
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);
        RetrofitUtil
                .getInstance()
                .initRetrofit()
                .postDevice(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                .subscribe(new BaseObserver<BaseBean>(context, "开始上传") {
                    // Both callbacks are empty. Neither the server's code nor a failure changes
                    // local state, so nothing here records whether the device was accepted.
                    @Override
                    public void onSuccees(BaseEntry<BaseBean> response) throws Exception {
                    }

                    @Override
                    public void onFailure(Throwable e, boolean errorResponse) throws Exception {

                    }
                });
    }

    /**
     * Same body as fetchOxygenDay; the date argument is the page number.
     */
    @Override
    public void fetchTemperatureDay(Context context, int endTime, int date, BaseObserver<TemperatureDayBean> baseObserver) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("time", endTime);
        map.put("pageSize", 20);
        map.put("page", date);
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("salt", RSAUtils.getRandomString(16));
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);
        RetrofitUtil
                .getInstance()
                .initRetrofit()
                .getTemperatureDay(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                .subscribe(baseObserver);
    }

    /**
     * Reports app, watch and phone details in one request.
     */
    @Override
    public void postUsageInfo(Context context) {
        // Bit 6 gates the whole report; when it is clear, nothing is built or sent.
        if (((WatchApplication.getDeviceTools().get_msg_int() >> 6) & 1) != 1) {
            return;
        }
        String bleName = WatchApplication.getDeviceTools().get_ble_name();
        // The Bluetooth name is cut at its first underscore, so A_B_C becomes A, and a name with
        // no underscore is kept whole. A null name skips this step and is handled further down.
        if (bleName != null && bleName.length() > 0 && bleName.contains("_")) {
            bleName = bleName.substring(0, bleName.indexOf("_"));
        }
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("appVersion", SystemUtils.getBuildVersion(context));
        map.put("deviceSN", WatchApplication.getDeviceTools().get_ble_mac());
        // For the S2Pro watch type, the model string is fixed and the trimmed Bluetooth name is
        // not used. The device type then comes from the string getter instead of get_device_type.
        if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S2Pro) {
            map.put("deviceModel", "WatchS2Pro");
            map.put("deviceType", WatchApplication.getDeviceTools().get_device_string_type());
        } else {
            // The null fallback exists only in this branch. A null Bluetooth name is replaced
            // here, while the S2Pro branch never reads the name at all.
            if (bleName == null) {
                bleName = "WatchS2";
            }
            map.put("deviceModel", bleName);
            map.put("deviceType", WatchApplication.getDeviceTools().get_device_type());
        }
        map.put("deviceFirmwareId", WatchApplication.getDeviceTools().get_device_id());
        map.put("deviceFirmwareVersion", WatchApplication.getDeviceTools().get_device_version());
        // Two identifiers from SystemUtils are joined by string concatenation into the single
        // phoneSN field.
        map.put("phoneSN", SystemUtils.getImei(context) + SystemUtils.getMac());
        map.put("phoneLanguage", SystemUtils.getSystemLanguage());
        map.put("phoneModel", SystemUtils.getSystemModel());
        map.put("phoneType", SystemUtils.getDeviceBrand());
        map.put("phoneVersion", SystemUtils.getSystemVersion());
        map.put("phoneOS", 1);
        map.put("userId", OkUtils.getPreUserId());
        // userTime, logCount and startUpNum are sent as 1, userType as 0, and latitude and
        // longitude as the text 0, whatever the phone's state.
        map.put("userTime", 1);
        // loginTime reads the clock separately from timestamp below, so at a second boundary the
        // two values can differ by one.
        map.put("loginTime", System.currentTimeMillis() / 1000);
        map.put("logCount", 1);
        map.put("startUpNum", 1);
        map.put("channelVersion", "Play Store");
        map.put("userType", 0);
        map.put("latitude", "0");
        map.put("longitude", "0");
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("salt", RSAUtils.getRandomString(16));
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);
        RetrofitUtil
                .getInstance().initRetrofit()
                .postUsageInfo(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                .subscribe(new BaseObserver<BaseBean>(context, "开始上传") {
                    // Empty callbacks: the report is fire-and-forget and leaves no local record of
                    // success or failure.
                    @Override
                    public void onSuccees(BaseEntry<BaseBean> response) throws Exception {

                    }

                    @Override
                    public void onFailure(Throwable e, boolean errorResponse) throws Exception {

                    }
                });
    }

    /**
     * Uploads step-day records with one request each, but only when bit 19 is set. Whether
     * calories are included is decided separately by bit 20. A null list from
     * listUnpostedStepDays throws NullPointerException at size().
     */
    @Override
    public void uploadStepDays(Context context) {
        if (((WatchApplication.getDeviceTools().get_msg_int() >> 19) & 1) != 1) {
            return;
        }
        // The list is read once, up front, and requests for all its records are fired before any
        // reply returns.
        List<StepDayContract.StepDay> records = listUnpostedStepDays(context);
        for (int i = 0; i < records.size(); i++) {
            final StepDayContract.StepDay record = records.get(i);
            // Each record is wrapped in its own one-element list, so data is always a JSON array
            // holding one object. uploadWatchSports builds that same shape by hand with brackets.
            List<Map<String, Object>> objects = new ArrayList<>();
            // A HashMap has no defined key order, so the JSON object's fields appear in whatever
            // order the map iterates. Only the outer TreeMap is sorted.
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("sn", record.sn);
            objectMap.put("userId", record.userId);
            objectMap.put("time", record.time);
            objectMap.put("count", record.step);
            objectMap.put("detail", record.data);
            // With bit 19 set but bit 20 clear, for example a value of 524,288, the record still
            // uploads, but with calorie 0.
            if (((WatchApplication.getDeviceTools().get_msg_int() >> 20) & 1) != 1) {
                objectMap.put("calorie", 0);
            } else {
                objectMap.put("calorie", record.calories);
            }
            objectMap.put("distance", record.distance);
            objects.add(objectMap);
            // The JSON string becomes the data field before signing, so the whole record body is
            // covered by the sign.
            String dataString = GsonUtils.toJson(objects);
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("data", dataString);
            map.put("timestamp", System.currentTimeMillis() / 1000);
            map.put("salt", RSAUtils.getRandomString(16));
            String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
            map.put("sign", sign);
            RetrofitUtil.getInstance().initRetrofit()
                    .postStepDay(map)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                    .subscribe(new BaseObserver<BaseBean>(context, "开始上传") {
                        @Override
                        public void onSuccees(BaseEntry<BaseBean> response) throws Exception {
                            // OkUtils.checkResult judges acceptance from the response code alone.
                            // A code it rejects leaves post unchanged, just as a transport failure
                            // does.
                            if (OkUtils.checkResult(response.getCode())) {
                                // 更新数据状态，标识已上传到服务器
                                record.post = 1;
                                // saveStepDay writes the StepDay through StepDao, persisting post =
                                // 1 for this record only.
                                saveStepDay(context, record, false);
                            }
                        }

                        @Override
                        public void onFailure(Throwable e, boolean errorResponse) throws Exception {
                            // A failed request is only printed, and the record keeps its previous
                            // post value.
                            e.printStackTrace();
                        }
                    });
        }
    }

    /**
     * Uploads heart-day records when bit 22 is set, one request per record. After an accepted
     * result, post = 1 is persisted through saveHeartDay. A null list throws at size().
     */
    @Override
    public void uploadHeartDays(Context context) {
        if (((WatchApplication.getDeviceTools().get_msg_int() >> 22) & 1) != 1) {
            return;
        }
        // Reads listUnpostedHeartDays once; every record in it gets its own request, all fired
        // before any reply arrives.
        List<HeartDayContract.HeartDay> dayRecords = listUnpostedHeartDays(context);
        for (int i = 0; i < dayRecords.size(); i++) {
            final HeartDayContract.HeartDay record = dayRecords.get(i);
            List<Map<String, Object>> objects = new ArrayList<>();
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("sn", record.sn);
            objectMap.put("time", record.time);
            objectMap.put("heartSleepMax", record.heartSleepMax);
            objectMap.put("heartSleepMin", record.heartSleepMin);
            objectMap.put("heartSleepAvg", record.heartSleepAvg);
            objectMap.put("heartDayMax", record.heartDayMax);
            objectMap.put("heartDayMin", record.heartDayMin);
            objectMap.put("heartDayAvg", record.heartDayAvg);
            objectMap.put("recentHeart", record.recentHeart);
            // data is copied from the record unchanged; the nine keys above are the only other
            // fields in the object.
            objectMap.put("data", record.data);
            objects.add(objectMap);
            String dataString = GsonUtils.toJson(objects);
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("data", dataString);
            map.put("timestamp", System.currentTimeMillis() / 1000);
            map.put("salt", RSAUtils.getRandomString(16));
            String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
            map.put("sign", sign);
            RetrofitUtil.getInstance().initRetrofit()
                    .postHeartDay(map)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                    .subscribe(new BaseObserver<BaseBean>(context, "开始上传") {
                        @Override
                        public void onSuccees(BaseEntry<BaseBean> response) throws Exception {
                            if (OkUtils.checkResult(response.getCode())) {
                                record.post = 1;
                                saveHeartDay(context, record, false);
                            }
                        }

                        @Override
                        public void onFailure(Throwable e, boolean errorResponse) throws Exception {
                            e.printStackTrace();
                        }
                    });
        }
    }

    /**
     * Uploads sleep-day records when bit 21 is set, one request per record. After an accepted
     * result, post = 1 is persisted through saveSleepDay. A null list throws at size().
     */
    @Override
    public void uploadSleepDays(Context context) {
        if (((WatchApplication.getDeviceTools().get_msg_int() >> 21) & 1) != 1) {
            return;
        }
        List<SleepDayContract.SleepDay> dayRecords = listUnpostedSleepDays(context);
        for (int i = 0; i < dayRecords.size(); i++) {
            final SleepDayContract.SleepDay record = dayRecords.get(i);
            List<Map<String, Object>> objects = new ArrayList<>();
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("sn", record.sn);
            objectMap.put("time", record.time);
            objectMap.put("totalMinutes", record.totalMinutes);
            objectMap.put("deepMinutes", record.deepMinutes);
            objectMap.put("shallowMinutes", record.shallowMinutes);
            objectMap.put("awakeMinutes", record.awakeMinutes);
            // sleepType is the fixed string 0 for every record, sent as text rather than as a
            // number.
            objectMap.put("sleepType", "0");
            objectMap.put("detail", record.data);
            objectMap.put("userId", record.userId);
            // Several fields are renamed on the way out: sleepStart goes as beginTime, extraInt as
            // timeout and remTimes as REMMinutes. A change to the record's fields must keep these
            // mappings intact.
            objectMap.put("beginTime", record.sleepStart);
            objectMap.put("timeout", record.extraInt);
            objectMap.put("awakeTimes", record.awakeTimes);
            objectMap.put("REMMinutes", record.remTimes);
            objects.add(objectMap);
            String dataString = GsonUtils.toJson(objects);
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("data", dataString);
            map.put("timestamp", System.currentTimeMillis() / 1000);
            map.put("salt", RSAUtils.getRandomString(16));
            String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
            map.put("sign", sign);

            RetrofitUtil.getInstance().initRetrofit()
                    .postSleepDay(map)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                    .subscribe(new BaseObserver<BaseBean>(context, "开始上传") {
                        @Override
                        public void onSuccees(BaseEntry<BaseBean> response) throws Exception {
                            if (OkUtils.checkResult(response.getCode())) {
                                record.post = 1;
                                saveSleepDay(context, record, false);
                            }
                        }

                        @Override
                        public void onFailure(Throwable e, boolean errorResponse) throws Exception {
                            e.printStackTrace();
                        }
                    });
        }
    }

    /**
     * Uploads watch-sport records when bit 23 is set, one request per record. After an accepted
     * result, post = 1 is persisted through saveWatchSport.
     */
    @Override
    public void uploadWatchSports(Context context) {
        if (((WatchApplication.getDeviceTools().get_msg_int() >> 23) & 1) != 1) {
            return;
        }
        List<WatchSportContract.WatchSport> sports = listUnpostedWatchSports(context);
        for (int i = 0; i < sports.size(); i++) {
            final WatchSportContract.WatchSport record = sports.get(i);
            // Unlike the other daily uploads, the body is built from a PostWatchSportBean. The
            // JSON keys therefore come from that class and Gson's handling of it, not from strings
            // written here.
            PostWatchSportBean postWatchSportBean = new PostWatchSportBean();
            postWatchSportBean.setCalories(record.calories);
            postWatchSportBean.setDuration(record.duration);
            postWatchSportBean.setHeartOrigin(record.heartOrigin);
            postWatchSportBean.setMaxHeart(record.maxHeart);
            postWatchSportBean.setMinHeart(record.minHeart);
            postWatchSportBean.setSn(record.sn);
            postWatchSportBean.setSportDistance(record.sportDistance);
            postWatchSportBean.setSportHR(record.sportHR);
            // startTime is divided by 1000 and then narrowed to int. 1,234,567,890,123 becomes
            // 1,234,567,890, which fits, but a quotient above 2,147,483,647 would wrap when cast.
            postWatchSportBean.setStartTime((int) (record.startTime / 1000));
            postWatchSportBean.setSportType(record.sportType);
            postWatchSportBean.setSportUIType(record.sportUIType);
            postWatchSportBean.setStep(record.step);
            postWatchSportBean.setSkippingCount(record.skippingCount);

            String dataString = GsonUtils.toJson(postWatchSportBean);
            TreeMap<String, Object> map = new TreeMap<>();
            // The brackets turn the single serialised object into a one-element JSON array, the
            // same shape the list-based uploads produce.
            map.put("data", "[" + dataString + "]");
            map.put("timestamp", System.currentTimeMillis() / 1000);
            map.put("salt", RSAUtils.getRandomString(16));
            String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
            map.put("sign", sign);
            RetrofitUtil.getInstance().initRetrofit()
                    .postWatchSport(map)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                    .subscribe(new BaseObserver<BaseBean>(context, "开始上传") {
                        @Override
                        public void onSuccees(BaseEntry<BaseBean> response) throws Exception {
                            if (OkUtils.checkResult(response.getCode())) {
                                record.post = 1;
                                saveWatchSport(context, record, false);
                            }
                        }

                        @Override
                        public void onFailure(Throwable e, boolean errorResponse) throws Exception {
                            e.printStackTrace();
                        }
                    });
        }
    }

    /**
     * Uploads temperature-day records when bit 22 is set, the same bit uploadHeartDays checks.
     * After an accepted result, post = 1 is persisted through saveTemperatureDay.
     */
    @Override
    public void uploadTemperatureDays(Context context) {
        if (((WatchApplication.getDeviceTools().get_msg_int() >> 22) & 1) != 1) {
            return;
        }
        List<TemperatureDayContract.TemperatureDay> heatDayRecords = listUnpostedTemperatureDays(context);

        // Fields are renamed on the way out: the temperatureDay max, min and average go under the
        // heatDay keys, and extraTemperature goes as recentHeat.
        for (int i = 0; i < heatDayRecords.size(); i++) {
            final TemperatureDayContract.TemperatureDay record = heatDayRecords.get(i);
            List<Map<String, Object>> objects = new ArrayList<>();
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("sn", record.sn);
            objectMap.put("time", record.time);
            objectMap.put("heatDayMax", record.temperatureDayMax);
            objectMap.put("heatDayMin", record.temperatureDayMin);
            objectMap.put("heatDayAvg", record.temperatureDayAvg);
            objectMap.put("recentHeat", record.extraTemperature);
            objectMap.put("data", record.data);
            objects.add(objectMap);
            String dataString = GsonUtils.toJson(objects);
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("data", dataString);
            map.put("timestamp", System.currentTimeMillis() / 1000);
            map.put("salt", RSAUtils.getRandomString(16));
            String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
            map.put("sign", sign);
            RetrofitUtil.getInstance().initRetrofit()
                    .postTemperatureDay(map)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                    .subscribe(new BaseObserver<BaseBean>(context, "开始上传") {
                        @Override
                        public void onSuccees(BaseEntry<BaseBean> response) throws Exception {
                            if (OkUtils.checkResult(response.getCode())) {
                                record.post = 1;
                                saveTemperatureDay(context, record, false);
                            }
                        }

                        @Override
                        public void onFailure(Throwable e, boolean errorResponse) throws Exception {
                            e.printStackTrace();
                        }
                    });
        }
    }

    @Override
    public void uploadStressDays(Context context) {
        // Bit 25 gates stress uploads. The records come from loadStressList, and a null list from
        // it would throw at size(), as in the other daily uploads.
        if (((WatchApplication.getDeviceTools().get_msg_int() >> 25) & 1) != 1) {
            return;
        }
        List<StressDayContract.StressDay> dayRecords = loadStressList(context);
        for (int i = 0; i < dayRecords.size(); i++) {
            final StressDayContract.StressDay record = dayRecords.get(i);
            List<Map<String, Object>> objects = new ArrayList<>();
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("sn", record.sn);
            objectMap.put("time", record.time);
            // The stressDay max, min and average are sent under the pressureDay keys, and
            // recentStress goes as recentPressure.
            objectMap.put("pressureDayMax", record.stressDayMax);
            objectMap.put("pressureDayMin", record.stressDayMin);
            objectMap.put("pressureDayAvg", record.stressDayAvg);
            objectMap.put("recentPressure", record.recentStress);
            objectMap.put("data", record.data);
            objects.add(objectMap);
            String dataString = GsonUtils.toJson(objects);
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("data", dataString);
            map.put("timestamp", System.currentTimeMillis() / 1000);
            map.put("salt", RSAUtils.getRandomString(16));
            String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
            map.put("sign", sign);
            RetrofitUtil.getInstance().initRetrofit()
                    .postStressDay(map)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                    .subscribe(new BaseObserver<BaseBean>(context, "开始上传") {
                        @Override
                        public void onSuccees(BaseEntry<BaseBean> response) throws Exception {
                            if (OkUtils.checkResult(response.getCode())) {
                                record.post = 1;
                                // The accepted record is written back through saveStress with
                                // exist false, so post = 1 reaches StressRecordDao.
                                saveStress(context, record, false);
                            }
                        }

                        @Override
                        public void onFailure(Throwable e, boolean errorResponse) throws Exception {
                            e.printStackTrace();
                        }
                    });
        }
    }

    @Override
    public void uploadOxygenDays(Context context) {
        // Bit 24 gates oxygen uploads, and the records come from listUnpostedOxygenDays.
        if (((WatchApplication.getDeviceTools().get_msg_int() >> 24) & 1) != 1) {
            return;
        }
        List<OxygenDayContract.OxygenDay> dayRecords = listUnpostedOxygenDays(context);
        for (int i = 0; i < dayRecords.size(); i++) {
            final OxygenDayContract.OxygenDay record = dayRecords.get(i);
            List<Map<String, Object>> objects = new ArrayList<>();
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("sn", record.sn);
            objectMap.put("time", record.time);
            // The oxygen values are sent under the same heatDay* and recentHeat keys that
            // uploadTemperatureDays uses for temperature; only the endpoint differs.
            objectMap.put("heatDayMax", record.oxygenDayMax);
            objectMap.put("heatDayMin", record.oxygenDayMin);
            objectMap.put("heatDayAvg", record.oxygenDayAvg);
            // The recentHeat value comes from the record's extraInt field.
            objectMap.put("recentHeat", record.extraInt);
            objectMap.put("data", record.data);
            objects.add(objectMap);
            String dataString = GsonUtils.toJson(objects);
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("data", dataString);
            map.put("timestamp", System.currentTimeMillis() / 1000);
            map.put("salt", RSAUtils.getRandomString(16));
            String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
            map.put("sign", sign);
            RetrofitUtil.getInstance().initRetrofit()
                    .postOxygenDay(map)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                    .subscribe(new BaseObserver<BaseBean>(context, "开始上传") {
                        @Override
                        public void onSuccees(BaseEntry<BaseBean> response) throws Exception {
                            if (OkUtils.checkResult(response.getCode())) {
                                record.post = 1;
                                // Writes post = 1 back through saveOxygenDay, which hands the
                                // record to OxygenQueries.saveRecord.
                                saveOxygenDay(context, record, false);
                            }
                        }

                        @Override
                        public void onFailure(Throwable e, boolean errorResponse) throws Exception {
                            e.printStackTrace();
                        }
                    });
        }
    }

    @Override
    public TemperatureDayContract.TemperatureDay getLatestTemperatureDay(Context context) {
        // Like the other local wrappers, this ignores its Context argument and passes
        // WatchApplication.getInstance() to the DAO. Callers may therefore pass any Context, even
        // one about to be destroyed.
        return TemperatureDayDao.getLatest(WatchApplication.getInstance());
    }

    /**
     * uploadTemperatureDays's success callback also calls this, passing exist = false after
     * setting post = 1.
     */
    @Override
    public int saveTemperatureDay(Context context, TemperatureDayContract.TemperatureDay day, boolean exist) {
        return TemperatureDayDao.save(WatchApplication.getInstance(), day, exist);
    }

    @Override
    public List<TemperatureDayContract.TemperatureDay> listTemperatureDaysLast7Days(Context context) {
        // Returns TemperatureDayDao's list as it comes; no copying, filtering or null handling
        // happens in this layer.
        return TemperatureDayDao.listLast7Days(WatchApplication.getInstance());
    }

    @Override
    public List<TemperatureDayContract.TemperatureDay> listTemperatureDaysSorted(Context context) {
        return TemperatureDayDao.listSortedByTime(WatchApplication.getInstance());
    }

    @Override
    public TemperatureDayContract.TemperatureDay getTodayTemperatureDay(Context context, int userId) {
        return TemperatureDayDao.getTodayRecord(WatchApplication.getInstance(), userId);
    }

    @Override
    public List<TemperatureDayContract.TemperatureDay> listTemperatureDaysByUser(Context context, int userId) {
        return TemperatureDayDao.listByUserId(WatchApplication.getInstance(), userId);
    }

    @Override
    public List<TemperatureDayContract.TemperatureDay> listTemperatureDaysLast30Days(Context context) {
        return TemperatureDayDao.listLast30Days(WatchApplication.getInstance());
    }

    @Override
    public List<TemperatureDayContract.TemperatureDay> listTemperatureDayMonthlySummaries(Context context) {
        return TemperatureDayDao.listMonthlySummaries(WatchApplication.getInstance());
    }

    /**
     * Step records are stored through ActivityRecordDao, while StepDay records go through StepDao
     * in saveStepDay. The two record types live behind different DAOs.
     */
    @Override
    public int saveStep(Context context, StepContract.Step record, boolean exist) {
        return ActivityRecordDao.saveActivityRecord(WatchApplication.getInstance(), record,
                exist);
    }

    @Override
    public StepContract.Step getLatestStep(Context context) {
        return ActivityRecordDao.getLatestActivityRecord(WatchApplication.getInstance());
    }

    /**
     * Single heart records use HeartRateDao, while the day summaries use HeartRateDao2 in
     * saveHeartDay and the heart-day list methods.
     */
    @Override
    public int saveHeart(Context context, HeartContract.Heart h, boolean exist) {
        return HeartRateDao.save(WatchApplication.getInstance(), h, exist);
    }

    @Override
    public List<HeartDayContract.HeartDay> listHeartDaysLast7Days(Context context) {
        return HeartRateDao2.loadLast7DaySummaries(WatchApplication.getInstance());
    }

    /**
     * Arguments reach OxygenQueries.findRecordId in the order time, userId, sn. findHeartDayId,
     * findTemperatureDayId, findStepDayId, findStressDayId and findSleepDayId pass the same order
     * to their DAOs.
     */
    @Override
    public int findOxygenDayId(Context context, int time, int userId, String sn) {
        return OxygenQueries.findRecordId(WatchApplication.getInstance(), time, userId, sn);
    }

    /**
     * uploadHeartDays's success callback calls this with the HeartDay whose post was set to 1.
     */
    @Override
    public int saveHeartDay(Context context, HeartDayContract.HeartDay data, boolean exists) {
        return HeartRateDao2.saveRecord(WatchApplication.getInstance(), data, exists);
    }

    @Override
    public List<HeartDayContract.HeartDay> listHeartDayMonthlySummaries(Context context) {
        return HeartRateDao2.loadMonthlySummaries(WatchApplication.getInstance());
    }

    @Override
    public List<HeartDayContract.HeartDay> listHeartDaysSorted(Context context) {
        return HeartRateDao2.loadSortedRecords(WatchApplication.getInstance());
    }

    /**
     * Source list for uploadHeartDays; the loop there dereferences whatever this returns.
     */
    public List<HeartDayContract.HeartDay> listUnpostedHeartDays(Context context) {
        return HeartRateDao2.loadUnpostedRecords(WatchApplication.getInstance());
    }

    @Override
    public HeartDayContract.HeartDay getTodayHeartDay(Context context, int userId) {
        return HeartRateDao2.loadTodayRecord(WatchApplication.getInstance(), userId);
    }

    @Override
    public DeviceContract.Device getDeviceByAddress(Context context, String mac) {
        // The mac argument is handed to DeviceDao.findBySn as its lookup key, so devices are
        // matched against whatever was stored as sn.
        return DeviceDao.findBySn(WatchApplication.getInstance(), mac);
    }

    @Override
    public int saveDevice(Context context, DeviceContract.Device device, boolean exist) {
        // exist is passed through unchanged; DeviceDao.save alone decides what it does with it.
        return DeviceDao.save(WatchApplication.getInstance(), device, exist);
    }

    @Override
    public List<DeviceContract.Device> listDevices(Context context) {
        return DeviceDao.getDevices(WatchApplication.getInstance());
    }

    @Override
    public List<HeartDayContract.HeartDay> listHeartDaysByUser(Context context, int userId) {
        return HeartRateDao2.loadRecords(WatchApplication.getInstance(), userId);
    }

    @Override
    public int findTemperatureDayId(Context context, int time, int userId, String sn) {
        return TemperatureDayDao.findId(WatchApplication.getInstance(), time, userId, sn);
    }

    @Override
    public List<HeartDayContract.HeartDay> listHeartDaysLast30Days(Context context) {
        return HeartRateDao2.loadLast30DaySummaries(WatchApplication.getInstance());
    }

    /**
     * Source list for uploadSleepDays.
     */
    public List<SleepDayContract.SleepDay> listUnpostedSleepDays(Context context) {
        return SleepDayDao.queryUnposted(WatchApplication.getInstance());
    }

    @Override
    public int saveUser(Context context, UserContract.User user, boolean exist) {
        // User profiles are written through ProfileProvider, and getUser reads them back from the
        // same class.
        return ProfileProvider.saveUser(WatchApplication.getInstance(), user, exist);
    }

    /**
     * uploadStepDays's success callback calls this with the StepDay whose post was set to 1.
     */
    @Override
    public int saveStepDay(Context context, StepDayContract.StepDay record, boolean exist) {
        return StepDao.saveRecord(WatchApplication.getInstance(), record, exist);
    }

    @Override
    public UserContract.User getUser(Context context, int userId) {
        return ProfileProvider.queryUser(WatchApplication.getInstance(), userId);
    }

    @Override
    public List<StepDayContract.StepDay> listStepDaysByUser(Context context, int userId) {
        return StepDao.getRecordsByUser(WatchApplication.getInstance(), userId);
    }

    @Override
    public List<HealthSportBean> listHealthSports(Context context) {
        // The list of health sports comes from SportDao, while getHealthSport reads a single
        // summary from SportDao2.
        return SportDao.getLatestHealthSports(WatchApplication.getInstance());
    }

    @Override
    public List<StepDayContract.StepDay> listStepDaysBeforeToday(Context context) {
        return StepDao.getRecordsBeforeToday(WatchApplication.getInstance());
    }

    /**
     * Source list for uploadStepDays.
     */
    public List<StepDayContract.StepDay> listUnpostedStepDays(Context context) {
        return StepDao.getUnpostedRecords(WatchApplication.getInstance());
    }

    @Override
    public List<SleepDayContract.SleepDay> listSleepDaysLast30Days(Context context) {
        return SleepDayDao.queryLast30Days(WatchApplication.getInstance());
    }

    @Override
    public HealthSportBean getHealthSport(Context context) {
        return SportDao2.getTodaySportSummary(WatchApplication.getInstance());
    }

    @Override
    public List<SleepDayContract.SleepDay> listSleepDaysByUser(Context context, int userId) {
        // Only userId is passed on to queryByUserIdAndSn; this layer supplies no sn.
        return SleepDayDao.queryByUserIdAndSn(WatchApplication.getInstance(), userId);
    }

    @Override
    public List<OxygenDayContract.OxygenDay> listOxygenDaysByUser(Context context, int userId) {
        return OxygenQueries.loadRecordsForUser(WatchApplication.getInstance(), userId);
    }

    @Override
    public SportContract.Sport getSportByStartTime(Context context, long sportTime) {
        // sportTime is a long passed through unchanged to SportDao.getRecordByStartTime.
        return SportDao.getRecordByStartTime(WatchApplication.getInstance(), sportTime);
    }

    @Override
    public List<WatchSportContract.WatchSport> listWatchSports(Context context, int userId, int type) {
        return SportDao2.querySportRecords(WatchApplication.getInstance(), userId, type);
    }

    @Override
    public List<OxygenDayContract.OxygenDay> listOxygenDaysSorted(Context context) {
        return OxygenQueries.loadUserRecordsByTime(WatchApplication.getInstance());
    }

    @Override
    public int saveOxygenDay(Context context, OxygenDayContract.OxygenDay data, boolean exist) {
        return OxygenQueries.saveRecord(WatchApplication.getInstance(), data, exist);
    }

    public boolean deleteAlarm(Context context, int id) {
        // The alarm methods delegate to AlarmDao with the application instance. deleteAlarm
        // returns the DAO's boolean unchanged.
        return AlarmDao.deleteById(WatchApplication.getInstance(), id);
    }

    public int saveAlarm(Context context, AlarmContract.Alarm2 record, boolean exist) {
        return AlarmDao.save(WatchApplication.getInstance(), record, exist);
    }

    public AlarmContract.Alarm2 getAlarm(Context context, int alarmId) {
        return AlarmDao.findById(WatchApplication.getInstance(), alarmId);
    }

    public List<AlarmContract.Alarm2> listAlarms(Context context) {
        // Returns whole Alarm2 records, whereas listAlarmTimes further down returns only Long
        // times from the same AlarmDao.
        return AlarmDao.getAlarms(WatchApplication.getInstance());
    }

    @Override
    public StepDayContract.StepDay getTodayStepDay(Context context, int userId) {
        return StepDao.getTodayRecord(WatchApplication.getInstance(), userId);
    }

    public int findStepDayId(Context context, int time, int userId, String sn) {
        return StepDao.getRecordId(WatchApplication.getInstance(), time, userId, sn);
    }

    @Override
    public List<StressDayContract.StressDay> listStressAll(Context context) {
        // listStressAll, listStress, listStressRecent and listStressCached all read
        // StressRecordDao, through getRecords, getLast7DayRecords, getLast30DayRecords and
        // getMonthlyStressSummaries respectively.
        return StressRecordDao.getRecords(WatchApplication.getInstance());
    }

    /**
     * Source list for uploadWatchSports.
     */
    public List<WatchSportContract.WatchSport> listUnpostedWatchSports(Context context) {
        return SportDao2.getUnpostedSports(WatchApplication.getInstance());
    }

    @Override
    public List<SportContract.Sport> listUnpostedType1Sports(Context context) {
        // Unposted sports are read per type: this one uses getUnpostedType1Records, and
        // listUnpostedType2Sports uses getUnpostedType2Records.
        return SportDao.getUnpostedType1Records(WatchApplication.getInstance());
    }

    @Override
    public List<OxygenDayContract.OxygenDay> listOxygenDaysLast7Days(Context context) {
        return OxygenQueries.loadRecentWeekRecords(WatchApplication.getInstance());
    }

    @Override
    public List<SleepDayContract.SleepDay> listSleepDaysLast12Months(Context context) {
        return SleepDayDao.queryLast12Months(WatchApplication.getInstance());
    }

    @Override
    public List<OxygenDayContract.OxygenDay> listOxygenDayMonthlySummaries(Context context) {
        return OxygenQueries.loadYearlyMonthlySummaries(WatchApplication.getInstance());
    }

    @Override
    public int findHeartDayId(Context context, int time, int userId, String sn) {
        return HeartRateDao2.findRecordId(WatchApplication.getInstance(), time, userId, sn);
    }

    @Override
    public List<StressDayContract.StressDay> listStress(Context context) {
        return StressRecordDao.getLast7DayRecords(WatchApplication.getInstance());
    }

    @Override
    public int findStressDayId(Context context, int time, int userId, String sn) {
        return StressRecordDao.findRecordId(WatchApplication.getInstance(), time, userId, sn);
    }

    public List<StressDayContract.StressDay> loadStressList(Context context) {
        // Source list for uploadStressDays, read from StressRecordDao.getUnpostedRecords.
        return StressRecordDao.getUnpostedRecords(WatchApplication.getInstance());
    }

    @Override
    public List<SportContract.Sport> listType3Sports(Context context) {
        // listType1Sports, listType2Sports and this method each read one sport type through its
        // own SportDao query.
        return SportDao.getSportType3Records(WatchApplication.getInstance());
    }

    @Override
    public SleepContract.Sleep getLatestSleep(Context context) {
        // Single sleep records come from SleepRecordDao, as do listMonthSleeps and
        // listTodaySleeps; day summaries use SleepDayDao instead.
        return SleepRecordDao.getLatestSleepRecord(WatchApplication.getInstance());
    }

    @Override
    public int saveStress(Context context, StressDayContract.StressDay data, boolean exist) {
        return StressRecordDao.saveRecord(WatchApplication.getInstance(), data, exist);
    }

    @Override
    public int findSleepDayId(Context context, int time, int userId, String sn) {
        return SleepDayDao.findRowId(WatchApplication.getInstance(), time, userId, sn);
    }

    @Override
    public StepDayContract.StepDay findStepDay(Context context, int userId, int time, String sn) {
        // Argument order differs from findStepDayId: this takes userId, time, sn, passes them to
        // StepDao.findRecord in that order, and returns the record itself rather than an id.
        return StepDao.findRecord(WatchApplication.getInstance(), userId, time, sn);
    }

    @Override
    public List<StepDayContract.StepDay> listStepDayMonthlyTotals(Context context) {
        return StepDao.getMonthlyTotals(WatchApplication.getInstance());
    }

    @Override
    public List<StressDayContract.StressDay> listStressCached(Context context) {
        return StressRecordDao.getMonthlyStressSummaries(WatchApplication.getInstance());
    }

    @Override
    public List<SleepDayContract.SleepDay> listSleepDaysBeforeToday(Context context) {
        return SleepDayDao.queryHistoryExcludingToday(WatchApplication.getInstance());
    }

    @Override
    public List<Long> listDrinkReminderTimes(Context context) {
        // Returns drink reminder times as Long values from ReminderRepository.
        // listMedicineReminderTimes and listAlarmTimes return the same element type from their own
        // sources.
        return ReminderRepository.getDrinkAlarmTimes(WatchApplication.getInstance());
    }

    @Override
    public OxygenDayContract.OxygenDay getTodayOxygenDay(Context context, int userId) {
        return OxygenQueries.loadTodayRecord(WatchApplication.getInstance(), userId);
    }

    @Override
    public List<SportContract.Sport> listUnpostedType2Sports(Context context) {
        return SportDao.getUnpostedType2Records(WatchApplication.getInstance());
    }

    @Override
    public StressDayContract.StressDay getStress(Context context, int indexType) {
        // indexType is handed to StressRecordDao.getTodayRecord as its only argument.
        return StressRecordDao.getTodayRecord(WatchApplication.getInstance(), indexType);
    }

    @Override
    public List<StressDayContract.StressDay> listStressRecent(Context context) {
        return StressRecordDao.getLast30DayRecords(WatchApplication.getInstance());
    }

    @Override
    public List<SleepContract.Sleep> listMonthSleeps(Context context) {
        return SleepRecordDao.getMonthSleepRecords(WatchApplication.getInstance());
    }

    @Override
    public List<StepDayContract.StepDay> listStepDaysLast30Days(Context context) {
        return StepDao.getRecordsLast30Days(WatchApplication.getInstance());
    }

    @Override
    public List<Long> listMedicineReminderTimes(Context context) {
        return ReminderRepository.getMedicineAlarmTimes(WatchApplication.getInstance());
    }

    @Override
    public List<Long> listAlarmTimes(Context context) {
        return AlarmDao.getAlarmTimes(WatchApplication.getInstance());
    }

    @Override
    public List<ColumnarItem> listWatchSportHourlyCalories(Context context, int indexType) {
        // indexType is passed through to SportDao2. The 7-day, 30-day and 12-month calorie lists
        // below pass it the same way.
        return SportDao2.getHourlyCalories(WatchApplication.getInstance(), indexType);
    }

    @Override
    public int saveSleep(Context context, SleepContract.Sleep data, boolean exist) {
        // Single sleep records are saved through SleepRecordDao, while day summaries go through
        // SleepDayDao in saveSleepDay.
        return SleepRecordDao.saveSleepRecord(WatchApplication.getInstance(), data, exist);
    }

    @Override
    public SleepDayContract.SleepDay getSleepDay(Context context, int userId, int time) {
        // The argument order is userId, then time, matching queryByUserIdAndTime.
        return SleepDayDao.queryByUserIdAndTime(WatchApplication.getInstance(), userId, time);
    }

    @Override
    public SleepDayContract.SleepDay getTodaySleepDay(Context context, int userId) {
        return SleepDayDao.queryToday(WatchApplication.getInstance(), userId);
    }

    @Override
    public List<ColumnarItem> listWatchSportCaloriesLast7Days(Context context, int indexType) {
        return SportDao2.getCaloriesLast7Days(WatchApplication.getInstance(), indexType);
    }

    @Override
    public SportContract.Sport getLatestSport(Context context) {
        return SportDao.getLatestRecord(WatchApplication.getInstance());
    }

    @Override
    public List<ColumnarItem> listSportHourlyColumns(Context context, int sportType) {
        // sportType is passed to SportDao unchanged; the daily, weekly and monthly column methods
        // forward it the same way.
        return SportDao.getHourlyColumns(WatchApplication.getInstance(), sportType);
    }

    @Override
    public List<ColumnarItem> listSportMonthlyColumns(Context context, int sportType) {
        return SportDao.getMonthlyColumns(WatchApplication.getInstance(), sportType);
    }

    @Override
    public List<ColumnarItem> listSportDailyColumns(Context context, int sportType) {
        return SportDao.getDailyColumns(WatchApplication.getInstance(), sportType);
    }

    @Override
    public List<ColumnarItem> listWatchSportCaloriesLast12Months(Context context, int indexType) {
        return SportDao2.getCaloriesLast12Months(WatchApplication.getInstance(), indexType);
    }

    @Override
    public SportContract.Sport getSportById(Context context, int id) {
        return SportDao.getRecordById(WatchApplication.getInstance(), id);
    }

    /**
     * uploadRideData and uploadRunData call this after setting post = 1, passing exist = false.
     */
    @Override
    public int saveSport(Context context, SportContract.Sport sport, boolean exist) {
        return SportDao.saveRecord(WatchApplication.getInstance(), sport, exist);
    }

    @Override
    public List<ColumnarItem> listSportWeeklyColumns(Context context, int sportType) {
        return SportDao.getWeeklyColumns(WatchApplication.getInstance(), sportType);
    }

    @Override
    public List<OxygenDayContract.OxygenDay> listOxygenDaysLast30Days(Context context) {
        return OxygenQueries.loadRecentMonthRecords(WatchApplication.getInstance());
    }

    @Override
    public WatchSportContract.WatchSport findWatchSport(Context context, int userId, long startTime, String sn) {
        return SportDao2.getSport(WatchApplication.getInstance(), userId, startTime, sn);
    }

    /**
     * uploadWatchSports's success callback calls this after setting post = 1.
     */
    @Override
    public int saveWatchSport(Context context, WatchSportContract.WatchSport watchSport, boolean exist) {
        return SportDao2.saveSport(WatchApplication.getInstance(), watchSport, exist);
    }

    @Override
    public List<SleepContract.Sleep> listTodaySleeps(Context context) {
        return SleepRecordDao.getTodaySleepRecords(WatchApplication.getInstance());
    }

    @Override
    public List<StepDayContract.StepDay> listStepDaysLast7Days(Context context) {
        return StepDao.getRecordsLast7Days(WatchApplication.getInstance());
    }

    @Override
    public List<SleepDayContract.SleepDay> listSleepDaysLast7Days(Context context) {
        return SleepDayDao.queryLast7Days(WatchApplication.getInstance());
    }

    public MessageContract.Message2 getReminderSettings(Context context) {
        // Returns the latest Message2 reminder record; saveReminder further down writes records of
        // the same type.
        return ReminderRepository.getLatestReminder(WatchApplication.getInstance());
    }

    @Override
    public List<SportContract.Sport> listType1Sports(Context context) {
        return SportDao.getSportType1Records(WatchApplication.getInstance());
    }

    @Override
    public List<ColumnarItem> listWatchSportCaloriesLast30Days(Context context, int indexType) {
        return SportDao2.getCaloriesLast30Days(WatchApplication.getInstance(), indexType);
    }

    @Override
    public List<SportContract.Sport> listType2Sports(Context context) {
        return SportDao.getSportType2Records(WatchApplication.getInstance());
    }

    /**
     * Source list for uploadTemperatureDays.
     */
    public List<TemperatureDayContract.TemperatureDay> listUnpostedTemperatureDays(Context context) {
        return TemperatureDayDao.listUnposted(WatchApplication.getInstance());
    }

    /**
     * uploadSleepDays's success callback calls this after setting post = 1.
     */
    @Override
    public int saveSleepDay(Context context, SleepDayContract.SleepDay data, boolean exist) {
        return SleepDayDao.saveRecord(WatchApplication.getInstance(), data, exist);
    }

    public List<OxygenDayContract.OxygenDay> listUnpostedOxygenDays(Context context) {
        // Source list for uploadOxygenDays, read from OxygenQueries.loadUnpostedRecords.
        return OxygenQueries.loadUnpostedRecords(WatchApplication.getInstance());
    }

    /**
     * Sends the profile fields that the device-tools bit mask enables and stores the outcome with
     * setUserInfoPost.
     */
    @Override
    public void uploadUserInfo(Context context, UserContract.User userInfo) {
        TreeMap<String, Object> map = new TreeMap<>();
        // 昵称
        if (userInfo.nickname != null && userInfo.nickname.length() > 0) {
            // The nickname is sent under the key shown only when it is non-null and non-empty.
            // Unlike the fields below, it has no bit gate.
            map.put("lenovoAccount", userInfo.nickname);
        }
        // 上传用户的信息
        if (((WatchApplication.getDeviceTools().get_msg_int() >> 0) & 1) == 1) {
            // Bits 0 to 5, 26 and 27 each gate one profile field or pair of fields. With a mask
            // value of 9, only bits 0 and 3 are set, so only sex and weight join the map, beside
            // the nickname when present.
            map.put("sex", userInfo.sex);
        }
        if (((WatchApplication.getDeviceTools().get_msg_int() >> 1) & 1) == 1) {
            // birthday goes through DateUtils.getStringToDate before it is put into the map.
            map.put("birthday", DateUtils.getStringToDate(userInfo.birthday));
        }
        if (((WatchApplication.getDeviceTools().get_msg_int() >> 2) & 1) == 1) {
            map.put("height", userInfo.height);
        }
        if (((WatchApplication.getDeviceTools().get_msg_int() >> 3) & 1) == 1) {
            map.put("weight", userInfo.weight);
        }
        if (((WatchApplication.getDeviceTools().get_msg_int() >> 5) & 1) == 1) {
            map.put("planStep", userInfo.planStep);
        }
        if (((WatchApplication.getDeviceTools().get_msg_int() >> 4) & 1) == 1) {
            // Bit 4 gates both sleep-plan fields together. Both are turned into strings with + "",
            // so 22 is sent as the text 22.
            map.put("planSleepStart", userInfo.planSleepStart + "");
            map.put("planSleepEnd", userInfo.planSleepEnd + "");
        }
        if (((WatchApplication.getDeviceTools().get_msg_int() >> 26) & 1) == 1) {
            map.put("planDistance", userInfo.planDistance);
        }
        if (((WatchApplication.getDeviceTools().get_msg_int() >> 27) & 1) == 1) {
            map.put("planCalories", userInfo.planCalories);
        }
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("salt", RSAUtils.getRandomString(16));
        // The whole mask is sent as sync. Because it is put before signing, the sign covers it,
        // and the receiver gets the same value that chose the fields above.
        map.put("sync", WatchApplication.getDeviceTools().get_msg_int());
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);

        // There is no AutoDispose step here, so the callbacks run even after the calling screen
        // has closed, and the upload flag below is still updated.
        RetrofitUtil.getInstance().initRetrofit()
                .updateUserInfo(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>(context, "开始更新") {
                    @Override
                    public void onSuccees(BaseEntry<BaseBean> response) throws Exception {
                        // The flag becomes true only for a code that OkUtils.checkResult accepts.
                        // A rejected code and a failure both set it false, so it reflects the
                        // latest attempt.
                        if (OkUtils.checkResult(response.getCode())) {
                            WatchApplication.getDeviceTools().setUserInfoPost(true);// 更新已上传标识
                        } else {
                            WatchApplication.getDeviceTools().setUserInfoPost(false);// 更新已上传标识
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, boolean stat) throws Exception {
                        t.printStackTrace();
                        WatchApplication.getDeviceTools().setUserInfoPost(false); // 更新已上传标识
                    }
                });
    }

    /**
     * Checks an account name. The call is lifecycle-bound, so context must be a LifecycleOwner.
     */
    public void checkAccountRegistered(Context context, String account, BaseObserver<BaseBean> baseObserver) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("account", account);
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("salt", RSAUtils.getRandomString(16));
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);
        RetrofitUtil
                .getInstance()
                .initRetrofit()
                .checkAccount(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                .subscribe(baseObserver);
    }

    @Override
    public List<WatchSportContract.WatchSport> listTodayWatchSports(Context context, int userId) {
        return SportDao2.getTodaySports(WatchApplication.getInstance(), userId);
    }

    /**
     * Registration body: code and codeStr both go out under their own names, and others comes from
     * the caller. loginWithPassword instead fixes others at 99 and renames codeStr.
     */
    public void registerAccount(Context context, String account, String password, String code, int others, String codeStr, String registerCode, BaseObserver<NewLoginBean> baseObserver) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("account", account);
        map.put("password", password);
        map.put("code", code);
        map.put("others", others);
        map.put("codeStr", codeStr);
        map.put("registerCode", registerCode);
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("salt", RSAUtils.getRandomString(16));
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);
        RetrofitUtil
                .getInstance().initRetrofit()
                .register(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                .subscribe(baseObserver);
    }

    @Override
    public void fetchAppVersion(Context context, BaseObserver<AppVersionBean> baseObserver) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("deviceType", 1);
        map.put("timestamp", System.currentTimeMillis() / 1000);
        // deviceType is fixed at 1. lang is put only when the system language contains zh;
        // otherwise the key is absent rather than empty, and the signed map has one entry fewer.
        if (SystemUtils.getSystemLanguage().contains("zh")) {
            map.put("lang", "zh");
        }
        // Putting salt after lang does not change the signed order. TreeMap iterates its keys in
        // natural String order, so deviceType, lang, salt and timestamp come out alphabetically,
        // whatever order the put calls ran in.
        map.put("salt", RSAUtils.getRandomString(16));
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);
        RetrofitUtil
                .getInstance()
                .initRetrofit()
                .getAppVersion(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                .subscribe(baseObserver);
    }

    /**
     * Runs fifteen DAO calls for one userId in sequence, with no surrounding transaction. If one
     * throws, the calls after it do not run, and nothing here rolls back the earlier ones.
     */
    public void clearLocalData(Context context, String userId) {
        // Unlike the other local wrappers, these calls receive the caller's context rather than
        // the application instance. userId is a String here, where the other methods take an int.
        AlarmDao.deleteByUserId(context, userId);
        DeviceDao.deleteByUserId(context, userId);
        HeartRateDao.deleteByUserId(context, userId);
        HeartRateDao2.deleteByUserId(context, userId);
        ReminderRepository.deleteByUserId(context, userId);
        OxygenQueries.deleteForUser(context, userId);
        SleepRecordDao.deleteByUserId(context, userId);
        SleepDayDao.deleteByUserId(context, userId);
        SportDao.deleteByUserId(context, userId);
        ActivityRecordDao.deleteByUserId(context, userId);
        StepDao.deleteByUserId(context, userId);
        StressRecordDao.deleteRecords(context, userId);
        TemperatureDayDao.deleteByUserId(context, userId);
        // The user profile is removed near the end, after the per-user data tables.
        ProfileProvider.deleteUser(context, userId);
        SportDao2.deleteSportsByUser(context, userId);
    }

    /**
     * Requests only page 1 with a page size of 20; this method never asks for later pages.
     */
    @Override
    public void fetchUserDevice(Context context, BaseObserver<UserDeviceBean> baseObserver) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("pageSize", 20);
        map.put("page", 1);
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("salt", RSAUtils.getRandomString(16));
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);
        RetrofitUtil
                .getInstance()
                .initRetrofit()
                .getUserDevice(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                .subscribe(baseObserver);
    }

    /**
     * The body carries no account field, only timestamp, salt and sign. Local rows are left
     * untouched; clearLocalData is a separate call.
     */
    public void deleteAccount(Context context, BaseObserver<BaseBean> baseObserver) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("salt", RSAUtils.getRandomString(16));
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);
        RetrofitUtil.getInstance().initRetrofit()
                .deleteAccount(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                .subscribe(baseObserver);
    }

    public int saveReminder(Context context, MessageContract.Message2 reminders, boolean shouldCover) {
        // shouldCover is passed unchanged to ReminderRepository.saveReminder, which alone decides
        // what it means.
        return ReminderRepository.saveReminder(WatchApplication.getInstance(), reminders, shouldCover);
    }

    /**
     * The old password goes under opw and the new one under password. The call is not
     * lifecycle-bound, so context is not cast and the observer runs even after the screen closes.
     */
    public void changePassword(Context context, String oldPass, String newPass, BaseObserver<BaseBean> observer) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("opw", oldPass);
        map.put("password", newPass);
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("salt", RSAUtils.getRandomString(16));
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);
        RetrofitUtil.getInstance().initRetrofit()
                .changePassword(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Asks for firmware version information. deviceCode and versions come from the device tools,
     * lang follows the same zh rule as fetchAppVersion, and appModel is fixed.
     */
    @Override
    public void fetchDeviceVersion(Context context, BaseObserver<DeviceVersionBean> baseObserver) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("deviceCode", WatchApplication.getDeviceTools().get_device_string_type());
        map.put("versions", WatchApplication.getDeviceTools().get_device_moto_version());
        map.put("timestamp", System.currentTimeMillis() / 1000);
        if (SystemUtils.getSystemLanguage().contains("zh")) {
            map.put("lang", "zh");
        }
        map.put("appBuild", SystemUtils.getBuildVersion(context));
        map.put("appModel", "android");
        map.put("salt", RSAUtils.getRandomString(16));
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);
        RetrofitUtil
                .getInstance()
                .initRetrofit().getDeviceVersion(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                .subscribe(baseObserver);
    }

    /**
     * The message text goes under content and the phone number under phone, both covered by the
     * sign.
     */
    @Override
    public void submitRequest(Context context, String phone, String messageInfo, BaseObserver<BaseBean> baseObserver) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("content", messageInfo);
        map.put("phone", phone);
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("salt", RSAUtils.getRandomString(16));
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);
        RetrofitUtil.getInstance().initRetrofit()
                .submitFeedback(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                .subscribe(baseObserver);
    }

    /**
     * Trims the Bluetooth name at its first underscore as postUsageInfo does, but here the null
     * fallback applies for every watch type.
     */
    public void fetchInstructions(Context context, BaseObserver<InstructionsBean> baseObserver) {
        TreeMap<String, Object> map = new TreeMap<>();
        String bleName = WatchApplication.getDeviceTools().get_ble_name();
        if (bleName != null && bleName.length() > 0 && bleName.contains("_")) {
            bleName = bleName.substring(0, bleName.indexOf("_"));
        }
        if (bleName == null) {
            bleName = "WatchS2";
        }
        map.put("type", bleName);
        map.put("code", SystemUtils.getLanguageId());
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("salt", RSAUtils.getRandomString(16));
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);
        RetrofitUtil.getInstance().initRetrofit()
                .getInstructions(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                .subscribe(baseObserver);
    }

    @Override
    public void uploadRunData(Context context, List<SportContract.Sport> list) {
        // Same flow as uploadRideData, but gated by bit 7 and posted to postRunData. A null list
        // sends nothing.
        if (((WatchApplication.getDeviceTools().get_msg_int() >>  7) & 1) != 1) {
            return;
        }
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {

            // Final for the observer's capture; each iteration holds its own run record, as in
            // uploadRideData.
            final SportContract.Sport sport = list.get(i);
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("upload", 1);
            map.put("startTime", sport.startTime / 1000);
            map.put("place", 1);
            map.put("endTime", sport.endTime / 1000);
            map.put("type", sport.sportType);
            map.put("dataSource", 1);
            // The goal, altitude, stride, step-count, stride-frequency and heart-rate fields are
            // constants. The record supplies only the times, type, calorie, distance, duration,
            // average speed and trackList.
            map.put("calorieGoal", 1);
            //运动距离目标
            map.put("distanceGoal", 1.0);
            map.put("timeGoal", 1);
            map.put("altitude", 1);
            map.put("stride", 1);
            // The calorie gate uses bit 18 here as well, the same bit uploadRideData checks.
            if (((WatchApplication.getDeviceTools().get_msg_int() >> 18) & 1) != 1) {
                map.put("calorie", 0);
            } else {
                map.put("calorie", sport.consumption);
            }
            map.put("distanceTotal", sport.distance);
            map.put("timeTotal", sport.duration);
            map.put("stepNumTotal", 1);
            map.put("speedAverage", sport.speed);
            map.put("speedQuickest", 1);
            map.put("speedSlowest", 1);
            map.put("strideFrequencyAverage", 1);
            map.put("strideFrequencyQuickest", 1);
            map.put("strideFrequencySlowest", 1);
            map.put("heartRateAverage", 1);
            map.put("heartRateQuickest", 1);
            map.put("heartRateSlowest", 1);
            // Each run request takes its own timestamp and salt inside the loop, so no two share a
            // sign.
            map.put("timestamp", System.currentTimeMillis() / 1000);
            map.put("salt", RSAUtils.getRandomString(16));
            String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
            map.put("sign", sign);
            // trackList is added after signing, so it is not part of the sign
            map.put("trackList", sport.trackList);
            // One request per run, fired without waiting for the previous one. Replies may come
            // back in any order.
            RetrofitUtil.getInstance().initRetrofit()
                    .postRunData(map)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                    .subscribe(new BaseObserver<BaseBean>(context, "上传跑步数据") {
                        @Override
                        public void onSuccees(BaseEntry<BaseBean> response) throws Exception {
                            // As in uploadRideData, only an accepted code sets post = 1 and
                            // persists the record; a failure leaves it unmarked.
                            if (OkUtils.checkResult(response.getCode())) {
                                sport.post = 1;
                                saveSport(context, sport, false);
                            }
                        }

                        @Override
                        public void onFailure(Throwable e, boolean errorResponse) throws Exception {

                        }
                    });
        }
        }
    }

    /**
     * The argument newPassword is sent under the key password for checking. The call is
     * lifecycle-bound, so context must be a LifecycleOwner.
     */
    public void verifyPassword(Context context, String newPassword, BaseObserver<BaseBean> baseObserver) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("password", newPassword);
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("salt", RSAUtils.getRandomString(16));
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);
        RetrofitUtil
                .getInstance()
                .initRetrofit()
                .verifyPassword(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                .subscribe(baseObserver);
    }

    /**
     * newPass is sent under the key mima and verfCode under code, with account naming whose
     * password changes.
     */
    public void resetPassword(Context context, String account, String newPass, String verfCode, BaseObserver<BaseBean> baseObserver) {

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("account", account);
        map.put("mima", newPass);
        map.put("code", verfCode);
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("salt", RSAUtils.getRandomString(16));
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);
        RetrofitUtil
                .getInstance()
                .initRetrofit()
                .resetPassword(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                .subscribe(baseObserver);
    }

    /**
     * Sends an account together with a registration code, both covered by the usual timestamp,
     * salt and sign.
     */
    public void verifyRegisterCode(Context context, String account, String registerCode, BaseObserver<BaseBean> baseObserver) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("account", account);
        map.put("registerCode", registerCode);
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("salt", RSAUtils.getRandomString(16));
        String sign = SignUtils.makeSign(map, RSAUtils.getPrivateKey());
        map.put("sign", sign);
        RetrofitUtil
                .getInstance()
                .initRetrofit()
                .verifyRegisterCode(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                .subscribe(baseObserver);
    }
}
