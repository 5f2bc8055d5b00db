/*
 * Declares the Retrofit endpoints the app calls, one per path, each a form-encoded POST of a
 * caller-built field map. Each returns an RxJava2 Observable of the typed BaseEntry envelope.
 * Nothing here adds the signing keys, so every caller must put timestamp, salt and sign into the
 * map first. A request is sent only when the Observable is subscribed, and each new subscription
 * sends it again. An HTTP error status arrives through onError, while the envelope's own code is
 * left for the caller to check.
 */
package com.ixtevia.motowatchlite.util;

import com.ixtevia.motowatchlite.base.BaseBean;
import com.ixtevia.motowatchlite.base.BaseEntry;
import com.ixtevia.motowatchlite.data.bean.AppVersionBean;
import com.ixtevia.motowatchlite.data.bean.BikeBean;
import com.ixtevia.motowatchlite.data.bean.DeviceVersionBean;
import com.ixtevia.motowatchlite.data.bean.GetWatchSportBean;
import com.ixtevia.motowatchlite.data.bean.HeartDayBean;
import com.ixtevia.motowatchlite.data.bean.InstructionsBean;
import com.ixtevia.motowatchlite.data.bean.LoginCodeBean;
import com.ixtevia.motowatchlite.data.bean.NewLoginBean;
import com.ixtevia.motowatchlite.data.bean.OxygenDayBean;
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

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The server's API. Every call is a form POST of the signed parameter map (timestamp, salt, sign
 * and the call's own keys) to the path named like the method, and answers the envelope
 * {code, message, data}.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("getLoginCode")
    Observable<BaseEntry<LoginCodeBean>> getLoginCode(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("getWeatherWeek")
    Observable<BaseEntry<WeatherWeekBean>> getWeatherWeek(@FieldMap Map<String, Object> map);

    /**
     * Calls typed with BaseBean share one generic data type, so callers judge the result by the
     * envelope's code and message rather than by a call-specific bean.
     */
    @FormUrlEncoded
    @POST("checkStatus")
    Observable<BaseEntry<BaseBean>> checkStatus(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("getUploadToken")
    Observable<BaseEntry<TokenBean>> getUploadToken(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("getWatchCenter")
    Observable<BaseEntry<WatchCenterBean>> getWatchCenter(@FieldMap Map<String, Object> map);

    /**
     * login and register answer with the same NewLoginBean, so one handler can process the result
     * of either.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<BaseEntry<NewLoginBean>> login(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("register")
    Observable<BaseEntry<NewLoginBean>> register(@FieldMap Map<String, Object> map);

    /**
     * The account, code and password calls down to submitFeedback all return only the generic
     * BaseBean envelope.
     */
    @FormUrlEncoded
    @POST("checkAccount")
    Observable<BaseEntry<BaseBean>> checkAccount(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("verifyRegisterCode")
    Observable<BaseEntry<BaseBean>> verifyRegisterCode(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("verifyPassword")
    Observable<BaseEntry<BaseBean>> verifyPassword(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("changePassword")
    Observable<BaseEntry<BaseBean>> changePassword(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("resetPassword")
    Observable<BaseEntry<BaseBean>> resetPassword(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("deleteAccount")
    Observable<BaseEntry<BaseBean>> deleteAccount(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("updateUserInfo")
    Observable<BaseEntry<BaseBean>> updateUserInfo(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("submitFeedback")
    Observable<BaseEntry<BaseBean>> submitFeedback(@FieldMap Map<String, Object> map);

    /**
     * App and device versions come from separate paths with separate beans, AppVersionBean and
     * DeviceVersionBean.
     */
    @FormUrlEncoded
    @POST("getAppVersion")
    Observable<BaseEntry<AppVersionBean>> getAppVersion(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("getUserDevice")
    Observable<BaseEntry<UserDeviceBean>> getUserDevice(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("getDeviceVersion")
    Observable<BaseEntry<DeviceVersionBean>> getDeviceVersion(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("getInstructions")
    Observable<BaseEntry<InstructionsBean>> getInstructions(@FieldMap Map<String, Object> map);

    /**
     * The post calls from here to postOxygenDay upload data in the signed map and are all typed
     * with BaseBean. Any record content has to be flattened into form fields by the caller.
     */
    @FormUrlEncoded
    @POST("postDevice")
    Observable<BaseEntry<BaseBean>> postDevice(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("postUsageInfo")
    Observable<BaseEntry<BaseBean>> postUsageInfo(@FieldMap Map<String, Object> map);

    /**
     * Ride and run uploads go to separate paths even though both send a plain field map.
     */
    @FormUrlEncoded
    @POST("postRideData")
    Observable<BaseEntry<BaseBean>> postRideData(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("postRunData")
    Observable<BaseEntry<BaseBean>> postRunData(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("postStepDay")
    Observable<BaseEntry<BaseBean>> postStepDay(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("postHeartDay")
    Observable<BaseEntry<BaseBean>> postHeartDay(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("postSleepDay")
    Observable<BaseEntry<BaseBean>> postSleepDay(@FieldMap Map<String, Object> map);

    /**
     * The upload for watch-recorded sport pairs by name with getWatchSport at the end, which
     * answers with GetWatchSportBean.
     */
    @FormUrlEncoded
    @POST("postWatchSport")
    Observable<BaseEntry<BaseBean>> postWatchSport(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("postTemperatureDay")
    Observable<BaseEntry<BaseBean>> postTemperatureDay(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("postStressDay")
    Observable<BaseEntry<BaseBean>> postStressDay(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("postOxygenDay")
    Observable<BaseEntry<BaseBean>> postOxygenDay(@FieldMap Map<String, Object> map);

    /**
     * The get calls from here on each return their own bean inside BaseEntry. The map carries
     * whatever query keys the server expects, and this interface does not check them.
     */
    @FormUrlEncoded
    @POST("getSport")
    Observable<BaseEntry<SportBean>> getSport(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("getBike")
    Observable<BaseEntry<BikeBean>> getBike(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("getStep")
    Observable<BaseEntry<StepBean>> getStep(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("getSleep")
    Observable<BaseEntry<SleepBean>> getSleep(@FieldMap Map<String, Object> map);

    /**
     * Each day-level getter here shares its name stem with a post upload above, such as getStepDay
     * with postStepDay.
     */
    @FormUrlEncoded
    @POST("getStepDay")
    Observable<BaseEntry<StepDayBean>> getStepDay(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("getSleepDay")
    Observable<BaseEntry<SleepDayBean>> getSleepDay(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("getHeartDay")
    Observable<BaseEntry<HeartDayBean>> getHeartDay(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("getOxygenDay")
    Observable<BaseEntry<OxygenDayBean>> getOxygenDay(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("getStressDay")
    Observable<BaseEntry<StressDayBean>> getStressDay(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("getTemperatureDay")
    Observable<BaseEntry<TemperatureDayBean>> getTemperatureDay(@FieldMap Map<String, Object> map);

    /**
     * Typed GetWatchSportBean, unlike the generic envelope of postWatchSport, so reading back
     * watch sport yields a concrete bean.
     */
    @FormUrlEncoded
    @POST("getWatchSport")
    Observable<BaseEntry<GetWatchSportBean>> getWatchSport(@FieldMap Map<String, Object> map);
}
