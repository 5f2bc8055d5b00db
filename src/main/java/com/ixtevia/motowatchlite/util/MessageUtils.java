/*
 * Persists app settings, feature switches and last-read measurements as key-value pairs, each
 * getter and setter pair calling SpUtils static methods with the same literal key. The Context
 * given to the constructor is used only by getSharedPreferencesCommon, which opens its own private
 * preferences file; none of the other accessors call that method. Getters return a fixed default
 * when a key has never been written, and instances hold no state besides the Context.
 */
package com.ixtevia.motowatchlite.util;

import android.content.Context;
import android.content.SharedPreferences;

public class MessageUtils {

	private static String DeviceXml = "moto_watch_message";
	private Context mContext;

	public MessageUtils(Context context) {
		this.mContext = context;
	}

	/**
	 * Opens the file named by DeviceXml in MODE_PRIVATE, so only this app can read it; the getters
	 * and setters below do not use the object returned here.
	 */
	public SharedPreferences getSharedPreferencesCommon() {
		return mContext.getSharedPreferences(DeviceXml, Context.MODE_PRIVATE);
	}

	/**
	 * Defaults to true, so do-not-disturb reads as on until a false value is saved.
	 */
	public boolean getDisturb() {
		return SpUtils.getPrefBoolean("message_disturb", true);
	}

	public void setDisturb(boolean mDisturb) {
		SpUtils.setPrefBoolean("message_disturb", mDisturb);
	}

	/**
	 * Despite the is prefix, returns the stored start of the do-not-disturb window as text,
	 * "22:00" when unset.
	 */
	public String isDisturbStart() {
		return SpUtils.getPrefString("message_disturb_starttime", "22:00");
	}

	/**
	 * The default end "8:00" has a one-digit hour while the default start "22:00" has two, so code
	 * that parses these strings must accept both widths.
	 */
	public String isDisturbEnd() {
		return SpUtils.getPrefString("message_disturb_endtime", "8:00");
	}

	public void setDisturbStart(String mDisturb) {
		SpUtils.setPrefString("message_disturb_starttime", mDisturb);
	}

	public void setDisturbEnd(String mDisturb) {
		SpUtils.setPrefString("message_disturb_endtime", mDisturb);
	}

	public boolean getWatchMode() {
		return SpUtils.getPrefBoolean("message_watch_mode", false);
	}

	public void setWatchMode(boolean mWatchMode) {
		SpUtils.setPrefBoolean("message_watch_mode", mWatchMode);
	}

	public boolean getTemperatureTimeDur() {
		return SpUtils.getPrefBoolean("message_temperatureTimeDur", false);
	}

	public void setTemperatureTimeDur(boolean temperatureTimeDur) {
		SpUtils.setPrefBoolean("message_temperatureTimeDur", temperatureTimeDur);
	}

	/**
	 * Each per-app switch from here on defaults to false and has its own key; keys mix letter
	 * case, such as "message_Twitter" beside "message_wechat", so a getter and its setter must
	 * pass the identical string, case included, or the saved value is never read back.
	 */
	public boolean getPhone() {
		return SpUtils.getPrefBoolean("message_phone", false);
	}

	public void setPhone(boolean mPhone) {
		SpUtils.setPrefBoolean("message_phone", mPhone);
	}

	public boolean getSkype() {
		return SpUtils.getPrefBoolean("message_skype", false);
	}

	public void setSkype(boolean mSkype) {
		SpUtils.setPrefBoolean("message_skype", mSkype);
	}

	public boolean getTwitter() {
		return SpUtils.getPrefBoolean("message_Twitter", false);
	}

	public void setTwitter(boolean mTwitter) {
		SpUtils.setPrefBoolean("message_Twitter", mTwitter);
	}

	public boolean getFacebook() {
		return SpUtils.getPrefBoolean("message_Facebook", false);
	}

	public void setFacebook(boolean mFacebook) {
		SpUtils.setPrefBoolean("message_Facebook", mFacebook);
	}

	public boolean getFlickr() {
		return SpUtils.getPrefBoolean("message_Flickr", false);
	}

	public void setFlickr(boolean mFlickr) {
		SpUtils.setPrefBoolean("message_Flickr", mFlickr);
	}

	public boolean getWechat() {
		return SpUtils.getPrefBoolean("message_wechat", false);
	}

	public void setWechat(boolean mWechat) {
		SpUtils.setPrefBoolean("message_wechat", mWechat);
	}

	public boolean getQQ() {
		return SpUtils.getPrefBoolean("message_qq", false);
	}

	public void setQQ(boolean mQQ) {
		SpUtils.setPrefBoolean("message_qq", mQQ);
	}

	public boolean getLine() {
		return SpUtils.getPrefBoolean("message_Line", false);
	}

	public void setLine(boolean mLine) {
		SpUtils.setPrefBoolean("message_Line", mLine);
	}

	public boolean getKaKaoTalk() {
		return SpUtils.getPrefBoolean("message_KaKaoTalk", false);
	}

	public void setKaKaoTalk(boolean mKaKaoTalk) {
		SpUtils.setPrefBoolean("message_KaKaoTalk", mKaKaoTalk);
	}

	public boolean getYouTube() {
		return SpUtils.getPrefBoolean("message_YouTube", false);
	}

	public void setYouTube(boolean mYouTube) {
		SpUtils.setPrefBoolean("message_YouTube", mYouTube);
	}

	public boolean getInstagram() {
		return SpUtils.getPrefBoolean("message_Instagram", false);
	}

	public void setInstagram(boolean mInstagram) {
		SpUtils.setPrefBoolean("message_Instagram", mInstagram);
	}

	public boolean getViber() {
		return SpUtils.getPrefBoolean("message_Viber", false);
	}

	public void setViber(boolean mViber) {
		SpUtils.setPrefBoolean("message_Viber", mViber);
	}

	public boolean getSnapchat() {
		return SpUtils.getPrefBoolean("message_Snapchat", false);
	}

	public void setSnapchat(boolean mSnapchat) {
		SpUtils.setPrefBoolean("message_Snapchat", mSnapchat);
	}

	public boolean getVkontakte() {
		return SpUtils.getPrefBoolean("message_Vkontakte", false);
	}

	public void setVkontakte(boolean mVkontakte) {
		SpUtils.setPrefBoolean("message_Vkontakte", mVkontakte);
	}

	public boolean getWhatsApp() {
		return SpUtils.getPrefBoolean("message_WhatsApp", false);
	}

	public void setWhatsApp(boolean mWhatsApp) {
		SpUtils.setPrefBoolean("message_WhatsApp", mWhatsApp);
	}

	public boolean getTumblr() {
		return SpUtils.getPrefBoolean("message_Tumblr", false);
	}

	public void setTumblr(boolean mTumblr) {
		SpUtils.setPrefBoolean("message_Tumblr", mTumblr);
	}

	public boolean getPinterest() {
		return SpUtils.getPrefBoolean("message_Pinterest", false);
	}

	public void setPinterest(boolean mPinterest) {
		SpUtils.setPrefBoolean("message_Pinterest", mPinterest);
	}

	public boolean getLinkedIn() {
		return SpUtils.getPrefBoolean("message_LinkedIn", false);
	}

	public void setLinkedIn(boolean mLinkedIn) {
		SpUtils.setPrefBoolean("message_LinkedIn", mLinkedIn);
	}

	public boolean getGmail() {
		return SpUtils.getPrefBoolean("message_Gmail", false);
	}

	public void setGmail(boolean mGmail) {
		SpUtils.setPrefBoolean("message_Gmail", mGmail);
	}

	public boolean getHangouts() {
		return SpUtils.getPrefBoolean("message_Hangouts", false);
	}

	public void setHangouts(boolean mHangouts) {
		SpUtils.setPrefBoolean("message_Hangouts", mHangouts);
	}

	/**
	 * The test switches default to false; their keys are not derived from the method names, for
	 * example the oxygen pair uses "message_oxygen_test".
	 */
	public boolean getStressTest() {
		return SpUtils.getPrefBoolean("message_stress_test", false);
	}

	public void setStressTest(boolean mStressTest) {
		SpUtils.setPrefBoolean("message_stress_test", mStressTest);
	}

	public boolean getTemperatureTest() {
		return SpUtils.getPrefBoolean("message_temperatureTest", false);
	}

	public void setTemperatureTest(boolean mTemperatureTest) {
		SpUtils.setPrefBoolean("message_temperatureTest", mTemperatureTest);
	}

	public boolean getOxygenAutoTest() {
		return SpUtils.getPrefBoolean("message_oxygen_test", false);
	}

	public void setOxygenAutoTest(boolean mOxygenAutoTest) {
		SpUtils.setPrefBoolean("message_oxygen_test", mOxygenAutoTest);
	}

	/**
	 * Defaults to true, like getHand just below, so both read as enabled until a false value is
	 * saved.
	 */
	public boolean get24() {
		return SpUtils.getPrefBoolean("message_24", true);
	}

	public void set24(boolean m24) {
		SpUtils.setPrefBoolean("message_24", m24);
	}

	public boolean getHand() {
		return SpUtils.getPrefBoolean("message_hand", true);
	}

	public void setHand(boolean mHand) {
		SpUtils.setPrefBoolean("message_hand", mHand);
	}

	/**
	 * Shares the key "message_BindPage" with setBindPage further down, whose parameter is named
	 * unBind; both touch the same stored value, which reads as true when unset.
	 */
	public boolean isBindPage() {
		return SpUtils.getPrefBoolean("message_BindPage", true);
	}

	public boolean isSportPermission() {
		return SpUtils.getPrefBoolean("message_sport_permission", true);
	}

	public void setSportPermission(boolean mSportPermission) {
		SpUtils.setPrefBoolean("message_sport_permission", mSportPermission);
	}

	/**
	 * Defaults to false, the reverse of isFirstTime which defaults to true; the two use different
	 * keys and change independently.
	 */
	public boolean isFirstIntoApp() {
		return SpUtils.getPrefBoolean("message_first_into_app", false);
	}

	public void setFirstIntoApp(boolean firstIntoApp) {
		SpUtils.setPrefBoolean("message_first_into_app", firstIntoApp);
	}

	public void setBindPage(boolean unBind) {
		SpUtils.setPrefBoolean("message_BindPage", unBind);
	}

	public boolean isunBind() {
		return SpUtils.getPrefBoolean("message_unBind", true);
	}

	public void setunBind(boolean unBind) {
		SpUtils.setPrefBoolean("message_unBind", unBind);
	}

	/**
	 * Returns 5 when nothing is stored; the setter's parameter is named unBind but is saved as
	 * this key's int value.
	 */
	public int isS2TaiWanTime() {
		return SpUtils.getPrefInt("message_S2TaiWanTime", 5);
	}

	public void setS2TaiWanTime(int unBind) {
		SpUtils.setPrefInt("message_S2TaiWanTime", unBind);
	}

	public boolean isS2ProTaiWanHint() {
		return SpUtils.getPrefBoolean("message_S2ProTaiWanHint", false);
	}

	public void setS2ProTaiWanHint(boolean unBind) {
		SpUtils.setPrefBoolean("message_S2ProTaiWanHint", unBind);
	}

	public boolean isFirstTime() {
		return SpUtils.getPrefBoolean("message_firstTime", true);
	}

	public void setFirstTime(boolean firstTime) {
		SpUtils.setPrefBoolean("message_firstTime", firstTime);
	}

	/**
	 * Returns "" when unset, so callers can test for an empty string to tell that no number was
	 * saved.
	 */
	public String isSaveNumber() {
		return SpUtils.getPrefString("message_number", "");
	}

	public void setSaveNumber(String savenumber) {
		SpUtils.setPrefString("message_number", savenumber);
	}

	public boolean getWarning() {
		return SpUtils.getPrefBoolean("message_warning", false);
	}

	public void setWarning(boolean mWarning) {
		SpUtils.setPrefBoolean("message_warning", mWarning);
	}

	public boolean getTemperature() {
		return SpUtils.getPrefBoolean("message_temperature", false);
	}

	public void setTemperature(boolean mTemperature) {
		SpUtils.setPrefBoolean("message_temperature", mTemperature);
	}

	public boolean getMi() {
		return SpUtils.getPrefBoolean("message_mi", false);
	}

	public void setMi(boolean Mi) {
		SpUtils.setPrefBoolean("message_mi", Mi);
	}

	public boolean getMessage() {
		return SpUtils.getPrefBoolean("message_message", false);
	}

	public void setMessage(boolean message) {
		SpUtils.setPrefBoolean("message_message", message);
	}

	public boolean getReflash() {
		return SpUtils.getPrefBoolean("message_reflash", true);
	}

	public void setReflash(boolean reflash) {
		SpUtils.setPrefBoolean("message_reflash", reflash);
	}

	public boolean isLogin() {
		return SpUtils.getPrefBoolean("message_login", false);
	}

	public void setLogin(boolean login) {
		SpUtils.setPrefBoolean("message_login", login);
	}

	public boolean isGuest() {
		return SpUtils.getPrefBoolean("message_login_guest", false);
	}

	public void setGuest(boolean login) {
		SpUtils.setPrefBoolean("message_login_guest", login);
	}


	public boolean isShowDialog() {
		return SpUtils.getPrefBoolean("message_login_show", false);
	}

	public void setShowDialog(boolean show) {
		SpUtils.setPrefBoolean("message_login_show", show);
	}

	/**
	 * The key is "app_message" followed directly by the package name with no separator, so "a.b.c"
	 * gives "app_messagea.b.c"; any package never set reads as disabled.
	 */
	public boolean getAppNotificationEnable(final String packageName) {
		return SpUtils.getPrefBoolean("app_message" + packageName,
				false);
	}

	/**
	 * Builds the key the same way as getAppNotificationEnable so that the two meet on one stored
	 * value.
	 */
	public void setAppNotificationEnable(final String packageName,
			final boolean isEnable) {
		SpUtils.setPrefBoolean("app_message"
						+ packageName, isEnable);
	}

	public int isStepPlan() {
		return SpUtils.getPrefInt("message_stepplan", 0);
	}

	public void setStepPlan(int step) {
		SpUtils.setPrefInt("message_stepplan", step);
	}

	public String isSavePageName() {
		return SpUtils.getPrefString("message_pagename", "");
	}

	public void setSavePageName(String pagename) {
		SpUtils.setPrefString("message_pagename", pagename);
	}

	/**
	 * The rate reads as 0 and its time text as "" until first saved, so 0 marks a reading that was
	 * never stored.
	 */
	public int isRealTimeHeart() {
		return SpUtils.getPrefInt("message_real_time_heart", 0);
	}

	public void setRealTimeHeart(int realtimeheart) {
		SpUtils.setPrefInt("message_real_time_heart", realtimeheart);
	}

	public String isRealTimeHeartTime() {
		return SpUtils.getPrefString("message_real_time_heart_time", "");
	}

	public void setRealTimeHeartTime(String time) {
		SpUtils.setPrefString("message_real_time_heart_time", time);
	}

	/**
	 * Reads as 0 until a temperature is first saved.
	 */
	public float isRealTimeTemperature() {
		return SpUtils.getPrefFloat("message_real_time_temperature", 0);
	}

	public void setRealTimeTemperature(float temperature) {
		SpUtils.setPrefFloat("message_real_time_temperature", temperature);
	}

	public String isRealTimeTemperatureTime() {
		return SpUtils.getPrefString("message_real_time_temperature_time", "");
	}

	public void setRealTimeTemperatureTime(String temperatureTime) {
		SpUtils.setPrefString("message_real_time_temperature_time", temperatureTime);
	}

	public int getRealTimeOxygenValue() {
		return SpUtils.getPrefInt("message_real_time_oxygen_value", 0);
	}

	public void setRealTimeOxygenValue(int oxygenValue) {
		SpUtils.setPrefInt("message_real_time_oxygen_value", oxygenValue);
	}

	/**
	 * The setter writes through SpUtils.setSettingLong rather than a setPref method, as do the
	 * other long setters here; the key string must stay identical in both places.
	 */
	public long getRealTimeOxygenTime() {
		return SpUtils.getPrefLong("message_real_time_oxygen_time", 0L);
	}

	public void setRealTimeOxygenTime(long oxygenTime) {
		SpUtils.setSettingLong("message_real_time_oxygen_time", oxygenTime);
	}

	public int getRealTimeStressValue() {
		return SpUtils.getPrefInt("message_real_time_stress_value", 0);
	}

	/**
	 * The parameter is named oxygenValue but is saved under the stress key.
	 */
	public void setRealTimeStressValue(int oxygenValue) {
		SpUtils.setPrefInt("message_real_time_stress_value", oxygenValue);
	}

	public long getRealTimeStressTime() {
		return SpUtils.getPrefLong("message_real_time_stress_time", 0L);
	}

	public void setRealTimeStressTime(long oxygenTime) {
		SpUtils.setSettingLong("message_real_time_stress_time", oxygenTime);
	}

	public int isSynchrodata() {
		return SpUtils.getPrefInt("message_synchrodata", 0);
	}

	public void setSynchrodata(int step) {
		SpUtils.setPrefInt("message_synchrodata", step);
	}

	/**
	 * Plain int flag that reads as 0 until first written.
	 */
	public int isOldNewC2() {
		return SpUtils.getPrefInt("message_oldnew", 0);
	}

	public void setOldNewC2(int step) {
		SpUtils.setPrefInt("message_oldnew", step);
	}
	public int isWS2ProUserId() {
		return SpUtils.getPrefInt("message_ws2prouserid", 0);
	}

	public void setWS2ProUserId(int step) {
		SpUtils.setPrefInt("message_ws2prouserid", step);
	}

	/**
	 * The parameter named PageName holds the start time text.
	 */
	public void setS2ProTemperatureStartTime(String PageName) {
		SpUtils.setPrefString("message_S2ProTemperatureStartTime", PageName);
	}

	/**
	 * Defaults to "08:00"; the end time defaults to "21:00".
	 */
	public String isS2ProTemperatureStartTime() {
		return SpUtils.getPrefString("message_S2ProTemperatureStartTime", "08:00");
	}

	public void setS2ProTemperatureEndTime(String PageName) {
		SpUtils.setPrefString("message_S2ProTemperatureEndTime", PageName);
	}

	public String isS2ProTemperatureEndTime() {
		return SpUtils.getPrefString("message_S2ProTemperatureEndTime", "21:00");
	}

	/**
	 * The Show variants use keys separate from the pair above, so the two pairs can hold different
	 * times; their defaults are the same.
	 */
	public void setS2ProTemperatureStartTimeShow(String PageName) {
		SpUtils.setPrefString("message_S2ProTemperatureStartTimeShow", PageName);
	}

	public String isS2ProTemperatureStartTimeShow() {
		return SpUtils.getPrefString("message_S2ProTemperatureStartTimeShow", "08:00");
	}

	public void setS2ProTemperatureEndTimeShow(String PageName) {
		SpUtils.setPrefString("message_S2ProTemperatureEndTimeShow", PageName);
	}

	public String isS2ProTemperatureEndTimeShow() {
		return SpUtils.getPrefString("message_S2ProTemperatureEndTimeShow", "21:00");
	}

	public void setWS2ProBind(int step) {
		SpUtils.setPrefInt("message_ws2probind", step);
	}

	public int isWS2ProBind() {
		return SpUtils.getPrefInt("message_ws2probind", 0);
	}

	public void setNewC2OpenBleHint(boolean id) {
		SpUtils.setPrefBoolean("message_NewC2OpenBleHint", id);
	}

	public boolean isNewC2OpenBleHint() {
		return SpUtils.getPrefBoolean("message_NewC2OpenBleHint", false);
	}

	/**
	 * Holds a JSON list as text under "appInfoListJson", a key without the message_ prefix;
	 * returns "" when unset, so a parser must handle the empty string.
	 */
	public String getSelectAppsInfo(){
		return SpUtils
				.getPrefString("appInfoListJson", "");
	}

	public void setSelectAppsInfo(String info)
	{
		SpUtils.setPrefString("appInfoListJson", info);
	}

	/**
	 * Returns 12345789 when nothing is stored, not 0 like the other long timestamps here, so a
	 * check against 0 does not detect an unset value.
	 */
	public long isRealTimeHeartTimeLong() {
		return SpUtils.getPrefLong("message_real_time_heart_time_long", 12345789L);
	}

	public void setRealTimeHeartTimeLong(long realTimeHeartTimeLong) {
		SpUtils.setSettingLong("message_real_time_heart_time_long", realTimeHeartTimeLong);
	}

	/**
	 * Reads as 0 until a temperature time is first saved.
	 */
	public long isRealTimeTemperatureTimeLong() {
		return SpUtils.getPrefLong("message_real_time_temperature_time_long", 0L);
	}

	public void setRealTimeTemperatureTimeLong(long realTimeTemperatureTimeLong) {
		SpUtils.setSettingLong("message_real_time_temperature_time_long", realTimeTemperatureTimeLong);
	}


	public long getLastPostLocalDataTime() {
		// 0 when nothing is stored, so the first check after install posts the local data.
		return SpUtils.getPrefLong("message_last_post_local_data_time", 0L);
	}

	/**
	 * Takes a boxed Long, unlike the other long setters here, which take a primitive long.
	 */
	public void setLastPostLocalDataTime(Long lastPostLocalDataTime) {
		SpUtils.setSettingLong("message_last_post_local_data_time", lastPostLocalDataTime);
	}

}
