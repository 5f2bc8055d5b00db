/*
 * Static helpers that read device and locale state and turn it into values that other code sends
 * or shows. The default locale string is matched by substring against three code tables: an app
 * index, a watch-side number and a weather-service code. Display and window sizes are read partly
 * through reflection, hardware identifiers come from telephony and the network interfaces, and
 * step counts become distance and calorie estimates. Nothing is cached, so every call reads the
 * platform again and the results follow locale or display changes. The calorie helpers build on
 * getDistance, getDistanceStep and getCalorieByWeightAndStep, and the rest stand alone.
 */
package com.ixtevia.motowatchlite.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.ixtevia.motowatchlite.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class SystemUtils {
    /**
     * Private constructor: the class holds only static members and is never instantiated.
     */
    private SystemUtils() {
    }

    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }

    public static String getSystemLanguage() {
        // Locale.toString joins language and country with an underscore, for example zh_TW or
        // en_US, and the language-id methods below search this string with contains.
        return Locale.getDefault().toString();
    }

    public static Locale[] getSystemLanguageList() {
        return Locale.getAvailableLocales();
    }

    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    /**
     * Index for each language the app supports, as returned by getLanguageId. zh_rHK and zh_rTW
     * share the value 2, and 25 to 27 are not assigned here, so ar jumps to 28.
     */
    public static final int values_en = 0;
    public static final int values_zh_rCN = 1;
    public static final int values_zh_rHK = 2;
    public static final int values_zh_rTW = 2;
    public static final int values_ja = 3;
    public static final int values_fr = 4;
    public static final int values_de = 5;
    public static final int values_it = 6;
    public static final int values_es =7;
    public static final int values_ru = 8;
    public static final int values_pt = 9;
    public static final int values_ms = 10;
    public static final int values_ko = 11;

    public static final int values_pl = 12;
    public static final int values_th = 13;
    public static final int values_ro = 14;
    public static final int values_bg = 15;
    public static final int values_hu = 16;
    public static final int values_tr = 17;
    public static final int values_cs = 18;
    public static final int values_sk = 19;
    public static final int values_da = 20;
    public static final int values_nb = 21;
    public static final int values_sv = 22;
    public static final int values_tl = 23;
    public static final int values_uk = 24;
    public static final int values_ar = 28; //阿语
    /**
     * Branches are tested from top to bottom and the first substring hit wins, so zh_HK and zh_TW
     * must stay ahead of plain zh. Example: zh_TW gives values_zh_rHK (2), zh_CN gives 1, and a
     * locale that matches nothing, such as en_US, keeps values_en (0). New languages should be
     * inserted with this order in mind.
     */
    public static int getLanguageId(){
        int lanId = SystemUtils.values_en;
        if(getSystemLanguage().contains("zh_HK") || getSystemLanguage().contains("zh_TW")){
            lanId = SystemUtils.values_zh_rHK;
        }else if (getSystemLanguage().contains("zh")){
            lanId = SystemUtils.values_zh_rCN;
        }else if (getSystemLanguage().contains("de")){
            lanId = SystemUtils.values_de;
        }else if (getSystemLanguage().contains("ru")){
            lanId = SystemUtils.values_ru;
        }else if (getSystemLanguage().contains("ms")){
            lanId = SystemUtils.values_ms;
        }else if (getSystemLanguage().contains("pl")){
            lanId = SystemUtils.values_pl;
        } else if (getSystemLanguage().contains("ja")){
            lanId = SystemUtils.values_ja;
        } else if (getSystemLanguage().contains("fr")){
            lanId = SystemUtils.values_fr;
        } else if (getSystemLanguage().contains("it")){
            lanId = SystemUtils.values_it;
        } else if (getSystemLanguage().contains("es")){
            lanId = SystemUtils.values_es;
        } else if (getSystemLanguage().contains("ko")){
            lanId = SystemUtils.values_ko;
        } else if (getSystemLanguage().contains("pt")){
            lanId = SystemUtils.values_pt;
        } else if (getSystemLanguage().contains("th")){
            lanId = SystemUtils.values_th;
        } else if (getSystemLanguage().contains("ro")){
            lanId = SystemUtils.values_ro;
        } else if (getSystemLanguage().contains("bg")){
            lanId = SystemUtils.values_bg;
        } else if (getSystemLanguage().contains("hu")){
            lanId = SystemUtils.values_hu;
        } else if (getSystemLanguage().contains("tr")){
            lanId = SystemUtils.values_tr;
        } else if (getSystemLanguage().contains("cs")){
            lanId = SystemUtils.values_cs;
        } else if (getSystemLanguage().contains("sk")){
            lanId = SystemUtils.values_sk;
        } else if (getSystemLanguage().contains("da")){
            lanId = SystemUtils.values_da;
        } else if (getSystemLanguage().contains("nb")){
            lanId = SystemUtils.values_nb;
        } else if (getSystemLanguage().contains("sv")){
            lanId = SystemUtils.values_sv;
        } else if (getSystemLanguage().contains("tl")){
            lanId = SystemUtils.values_tl;
        } else if (getSystemLanguage().contains("uk")){
            lanId = SystemUtils.values_uk;
        } else if (getSystemLanguage().contains("ar")){
            lanId = SystemUtils.values_ar;
        }
        return lanId;
    }
    /*
     * 手环端语言编号
     */
    public static int getLanguageIdS6Pro(){
        // 104 is the fallback. The zh_HK and zh_TW branch also returns it, the ms branch sets it
        // and the tl branch leaves it, so any locale not listed below, such as en_US, yields 104.
        int lanId = 104 ;
       LogUtils.e("wsfLaug",getSystemLanguage().toString());
        // Uses the same first-match order as getLanguageId, but the numbers are the watch's own
        // codes, not the values_ indexes. The in, hi, iw and nl branches exist only in this table.
        if(getSystemLanguage().contains("zh_HK") || getSystemLanguage().contains("zh_TW")){
            lanId = 104; // Traditional Chinese
        }else if (getSystemLanguage().contains("zh")){
            lanId = 113; // Chinese
        }else if (getSystemLanguage().contains("de")){
            lanId = 19; // German
        }else if (getSystemLanguage().contains("ru")){
            lanId = 20; // Russian
        }else if (getSystemLanguage().contains("ms")){
            lanId = 104;
        }else if (getSystemLanguage().contains("pl")){
            lanId = 9; // Polish
        } else if (getSystemLanguage().contains("ja")){
            lanId = 71; // Japanese
        } else if (getSystemLanguage().contains("fr")){
            lanId = 21; //French
        } else if (getSystemLanguage().contains("it")){
            lanId = 101; // Italian
        } else if (getSystemLanguage().contains("es")){
            lanId = 97; // Spanish
        } else if (getSystemLanguage().contains("ko")){
            lanId = 35; //Korean
        } else if (getSystemLanguage().contains("pt")){
             lanId = 70; //Portuguese
        } else if (getSystemLanguage().contains("th")){
            lanId = 86; // Thai
        } else if (getSystemLanguage().contains("ro")){
            lanId = 52; // Romanian
        } else if (getSystemLanguage().contains("bg")){
            lanId = 8; // Bulgarian
        } else if (getSystemLanguage().contains("hu")){
            lanId = 99; //Hungarian
        } else if (getSystemLanguage().contains("tr")){
            lanId = 87; //Turkish
        } else if (getSystemLanguage().contains("cs")){
            lanId = 39; // Czech
        } else if (getSystemLanguage().contains("sk")){
            lanId = 81;  // Slovak
        } else if (getSystemLanguage().contains("da")){
            lanId = 18; // Danish
        } else if (getSystemLanguage().contains("nb")){
            lanId = 69; // Norwegian
        } else if (getSystemLanguage().contains("sv")){
            lanId = 72;  // Swedish
        } else if (getSystemLanguage().contains("tl")){
            // 菲律宾，保持默认值
        } else if (getSystemLanguage().contains("uk")){
            lanId = 89;  //烏克蘭 Ukrainian
        } else if (getSystemLanguage().contains("ar")){
            lanId = 2; // Arabic
        } else if (getSystemLanguage().contains("in")){//印尼
            lanId = 103;  // Indonesian
        }else if (getSystemLanguage().contains("hi")){//印度
            lanId = 102; // Hindi
        } else if (getSystemLanguage().contains("iw")){
            lanId = 114; //希伯来语  Hebrew
        } else if (getSystemLanguage().contains("nl")){
             lanId = 36; //Dutch
        }
        return lanId;
    }

    /**
     * 天气接口使用的语言代码
     */
    public static String getLanguageWeather(){

        // Default code. ro, bg, hu, sk, da and uk also map here explicitly, as does any locale
        // that matches no branch. Traditional variants are checked before zh as in the other
        // tables, tl maps to the three-letter fil, and bn exists only in this table.
        String lanId = "en" ; // English en

        if(getSystemLanguage().contains("zh_HK") || getSystemLanguage().contains("zh_TW")){
            lanId = "zh-hant"; // Traditional Chinese 中文（繁體）
        }else if (getSystemLanguage().contains("zh")){
            lanId = "zh"; // Chinese 中文
        }else if (getSystemLanguage().contains("de")){
            lanId = "de"; // German Deutsch
        }else if (getSystemLanguage().contains("ru")){
            lanId = "ru"; // Russian Русский
        }else if (getSystemLanguage().contains("ms")){
            lanId = "ms"; // Malay
        }else if (getSystemLanguage().contains("pl")){
            lanId = "pl"; // Polish Polski
        } else if (getSystemLanguage().contains("ja")){
            lanId = "ja"; // Japanese 日本語
        } else if (getSystemLanguage().contains("fr")){
            lanId = "fr"; //French Français
        } else if (getSystemLanguage().contains("it")){
            lanId = "it"; // Italian Italiano
        } else if (getSystemLanguage().contains("es")){
            lanId = "es"; // Spanish Español
        } else if (getSystemLanguage().contains("ko")){
            lanId = "ko"; //Korean 한국어
        } else if (getSystemLanguage().contains("pt")){
            lanId = "pt"; //Portuguese Português
        } else if (getSystemLanguage().contains("th")){
            lanId = "th"; // Thai ไทย
        } else if (getSystemLanguage().contains("ro")){
            lanId = "en"; // Romanian Română
        } else if (getSystemLanguage().contains("bg") || getSystemLanguage().contains("hu")){
            lanId = "en"; // Bulgarian, Hungarian
        } else if (getSystemLanguage().contains("tr")){
            lanId = "tr"; //Turkish Türkçe 土耳其语
        } else if (getSystemLanguage().contains("cs")){
            lanId = "cs"; // Czech  捷克语
        } else if (getSystemLanguage().contains("sk") || getSystemLanguage().contains("da")  ){
            lanId = "en"; // Slovak, Danish
        }  else if (getSystemLanguage().contains("nb")){
             lanId = "nb"; // Norwegian 挪威語 Norsk bokmål
        }  else if (getSystemLanguage().contains("sv")){
            lanId = "sv";  // Swedish
        } else if (getSystemLanguage().contains("tl")){
            lanId = "fil"; // Filipino    菲律宾
        } else if (getSystemLanguage().contains("uk")){
            lanId = "en";  //烏克蘭 Ukrainian
        } else if (getSystemLanguage().contains("ar")){
            lanId = "ar";   //阿拉伯语 Arabic
        } else if (getSystemLanguage().contains("bn")){
            lanId = "bn";   //孟加拉语 Bengali
        } else if (getSystemLanguage().contains("nl")){
            lanId = "nl"; //Dutch     荷蘭語 Nederlands
        }
        return lanId;
    }

    /*
     *
     * 获取屏幕真实高度（像素）
     *
     * return
     * */
    public static int getHasVirtualKey(Activity activity) {
        Display d = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        int realHeight = 0;
        // Returns the full physical display height in pixels, bar areas included, by calling
        // Display.getRealMetrics through reflection. If the lookup or the call fails, the
        // exception is printed and 0 is returned, so callers should treat 0 as unknown.
        try {
            Class c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(d, realDisplayMetrics);
            realHeight = realDisplayMetrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return realHeight;
    }


    /*
     * 手机是否有导航键
     *
     * return
     * */
    public static boolean checkDeviceHasNavigationBar(Context context){
        // Starts from the framework's config_showNavigationBar boolean. An id of 0 means the
        // resource is absent, and the result then stays false.
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        // The qemu.hw.mainkeys system property, read through the hidden SystemProperties.get by
        // reflection, overrides the resource. A value of 1 means hardware keys and so no bar, 0
        // forces a bar, and any other value or a reflection failure keeps the resource's answer.
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;
    }

    /**
     * 获取导航栏高度
     * */
    public static int getNavigationBarHeight(Activity activity) {
        // Returns 0 unless the bar is reported visible, so getSceenHeight adds nothing when the
        // bar is hidden.
        if(! isNavigationBarShow(activity)){
            return 0;
        }
        Resources resources = activity.getResources();
        // The height comes from the framework dimen navigation_bar_height, converted to pixels
        // with this activity's resources.
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }


    /**
     * Reads the status bar height: the resource id is taken from the status_bar_height field of
     * the internal dimen class by reflection and then resolved to pixels. Any failure prints the
     * exception and returns -1, so callers must check for a negative value.
     */
    public static int getTitleBarHeight(Context context) {
        int statusBarHeight = -1;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusBarHeight = context.getResources()
                    .getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }
    /**
     * 判断虚拟导航栏是否显示
     * @param activity 当前页面的activity界面
     * @return
     */
    public static boolean isNavigationBarShow(Activity activity) {
        try {
            // getSize gives the area apps may use and getRealSize gives the whole panel, so a
            // height difference is taken to mean that a bar occupies part of the screen. Only y is
            // compared, so a bar along the side in landscape does not count.
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            return realSize.y != size.y;
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the bar is assumed to be shown, so getNavigationBarHeight still looks up
            // and returns the bar height.
            return true;
        }
    }

    /*
     * 整体屏幕高度
     * */
    public static int getSceenHeight(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        // getHeight leaves out the navigation bar, so the bar height is added back. When the bar
        // is hidden, getNavigationBarHeight returns 0 and this is the plain display height.
        int screenHeight = display.getHeight();
        screenHeight += getNavigationBarHeight(activity);
        return screenHeight;
    }

    public static boolean isStatusBarShown(Activity activity) {
        int flagsWindows = activity.getWindow().getAttributes().flags;
        // Clearing FLAG_FULLSCREEN leaves the flags unchanged only if that bit was not set, so
        // equality means there is no fullscreen flag and the status bar counts as shown.
        int flagsWindow = flagsWindows & ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        return flagsWindow == flagsWindows;
    }

    /*
     * 判斷郵箱格式是否正確
     * */
    public static boolean isEmail(String parEmail){
        String pat = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
        if(TextUtils.isEmpty(pat)){
            return false;
        }
        // parEmail must be non-null because matches is called on it directly, and the whole string
        // must fit the pattern.
        return parEmail.matches(pat);
    }

    public static String loadFileAsString(String path) throws Exception
    {
        // FileReader decodes with the platform default charset, and the reader is closed after the
        // read completes.
        FileReader reader = new FileReader(path);
        String text = loadReaderAsString(reader);
        reader.close();
        return text;
    }

    /**
     * Reads the reader to the end in chunks of 4096 chars and returns all of it as one string. The
     * reader is left open, so the caller closes it.
     */
    public static String loadReaderAsString(Reader reader) throws Exception
    {
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[4096];
        int readLength = reader.read(buffer);
        // read returns -1 at the end of the stream, which ends the loop. A return of 0 appends
        // nothing and reads again.
        while (readLength >= 0)
        {
            builder.append(buffer, 0, readLength);
            readLength = reader.read(buffer);
        }
        return builder.toString();
    }

    /*
     * 获取卡路里
     * @param weight 体重
     * @param steps 步数
     * @return 千卡
     * */
    public static double getCalorieByWeightAndStep(double weight, int steps) {
        // The cost per step rises linearly with weight, and the total is halved. Example: weight
        // 60 and 10000 steps give 0.00495 + 0.000693 * 46.36364 = 0.03708, times 10000 = 370.8,
        // halved = 185.4.
        return (steps*(0.00495+0.000693*(weight-13.63636)))/2;
    }

    /*
     * 按间隔小时生成开始到结束之间的时间点列表
     */
    public static List<Long> getListByStartAndEndTime(String start,String end,int offsetHour){
        List<Long> list = new ArrayList<Long>();
        // The result stays empty when start is null, empty or has no colon. end is not checked, so
        // it must also be in H:mm form.
        if(start != null && start.length() > 0 && start.contains(":")){
            long startLong = CalendarUtils.getTimeByHourAndMinute(
                    Integer.valueOf(start.substring(0, start.indexOf(":"))),
                    Integer.valueOf(start.substring(start.indexOf(":")+1)));

            long endLong = CalendarUtils.getTimeByHourAndMinute(
                    Integer.valueOf(end.substring(0, end.indexOf(":"))),
                    Integer.valueOf(end.substring(end.indexOf(":")+1)));
            // An end earlier than start is taken as the next day, so 24 hours in milliseconds are
            // added and the range crosses midnight.
            if(endLong < startLong){
                endLong = endLong + 24 * 3600000;
            }
            long itemTime = startLong;
            // The loop runs 24/offsetHour + 1 times with integer division and keeps only the
            // points that are not after end. offsetHour must therefore be positive, since 0 throws
            // ArithmeticException, and above 24 only start can be produced. offsetHour * i never
            // exceeds 24, so the int product stays in range. Example: 22:00 to 06:00 every 2 hours
            // gives 13 candidates, and 22:00, 00:00, 02:00, 04:00 and 06:00 are kept.
            for(int i = 0;i < (24/offsetHour + 1);i++){
                itemTime = startLong + offsetHour * i * 60 * 60 * 1000;
                if(itemTime <= endLong){
                    list.add(itemTime);
                }
            }
        }
        return list;
    }

    /**
     * @param context
     * @return
     * @usage 获取加载进度条dialog
     */

    public static Dialog getLoadingDialog(Context context) {
        // Uses the LoadProgress style and the dialog_loadprogress layout, whose root must be a
        // LinearLayout or the cast fails.
        Dialog loadingDilaog = new Dialog(context, R.style.LoadProgress);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(
                R.layout.dialog_loadprogress, null);
        loadingDilaog.setCanceledOnTouchOutside(false);
        loadingDilaog.setContentView(layout);
        // The key listener consumes every key, Back included, and touches outside do not cancel,
        // so the dialog closes only when code calls dismiss.
        loadingDilaog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
                return true;
            }
        });
        return loadingDilaog;
    }

    public static String getImei(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try{
            TelephonyManager tm =(TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            int count = tm.getPhoneCount();
            // Without READ_PHONE_STATE the method returns an empty string at once and skips the
            // slot-0 attempt below.
            if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
            int activeSubscriptionInfoCount = SubscriptionManager.from(context).getActiveSubscriptionInfoCount();
            List<SubscriptionInfo> subscriptionInfoList = SubscriptionManager.from(context).getActiveSubscriptionInfoList();
            // A null list means no subscription info is available, and the method also returns an
            // empty string.
            if (subscriptionInfoList == null) {
                return "";
            } else {
                // Tries each active subscription in order and returns the IMEI of the first slot
                // whose reflective getImei(int) call succeeds. A reflection failure for one slot
                // moves on to the next.
                for (SubscriptionInfo subscriptionInfo : subscriptionInfoList) {
                    LogUtils.d("NewC2Utils","sim卡槽位置："+subscriptionInfo.getSimSlotIndex() );
                    try {
                        // 通过反射调用 getImei(int)
                        Method method = tm.getClass().getMethod("getImei",int.class);
                        String deviceId = (String) method.invoke(tm,subscriptionInfo.getSimSlotIndex());
                        LogUtils.d("NewC2Utils","sim卡imei："+deviceId );
                        return  deviceId;
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the subscription path throws or finds nothing, for example with an empty
        // list. It asks for slot 0 through getDeclaredMethod and returns the result as a string,
        // or an empty string if this fails too.
        try {
            Class clazz=telephonyManager.getClass();
            Method method = clazz.getDeclaredMethod("getImei",int.class);
            method.invoke(telephonyManager,0);
            LogUtils.e("SystemUtils","IMEI1: "+method.invoke(telephonyManager,0));
            return ""+method.invoke(telephonyManager,0);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }

        return "";

    }

    /**
     * 获取Mac地址
     * @return
     */
    public static String getMac(){
        // Below API 24 the address is read from the sysfs file, and from API 24 on it comes from
        // the wlan0 network interface. null is returned if the chosen path yields nothing, and the
        // other path is not tried.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N ){
            String mac = getMacAddress();
            if(mac!=null){
                LogUtils.d("NewC2Utils","android 6~7 的方式获取的mac"+mac);
                return mac;
            }
        }
        else if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.N ){
            String mac = getMacFromHardware();
            if(mac!=null){
                LogUtils.d("NewC2Utils","android 7以后 的方式获取的mac"+mac);
                return mac;
            }
        }
        LogUtils.d("NewC2Utils","没有获取到MAC");
        return null;
    }
    /**
     * android 6 7下面通过调用Linux的底层，读地址文件
     * @return
     */
    private static final String mad = "/sys/class/net/wlan0/address";
    /**
     * Returns that first line as it was read, or null if the file cannot be opened or read.
     * try-with-resources closes the reader either way.
     */
    private static  String getMacAddress(){
        String address=null;
        try (BufferedReader br = new BufferedReader(new FileReader(new File(mad)))) {
            address = br.readLine();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return address;
    }

    /**
     * 遍历网络接口，找到 wlan0 并获取其 mac
     */
    private static String getMacFromHardware() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            LogUtils.d("NewC2Utils","all:"+all.size());
            for (NetworkInterface nif : all) {
                // Only the first interface named wlan0, compared ignoring case, is used. If it
                // reports no hardware address, the method returns null without looking further.
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return null;
                }
                LogUtils.d("NewC2Utils","macBytes:"+macBytes.length+","+nif.getName());
                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two uppercase hex digits and a colon, and %X prints a
                    // negative byte as its unsigned value. The trailing colon is then removed, so
                    // six bytes give 17 characters.
                    res1.append(String.format("%02X:",b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取App版本号
     *
     * @param ctx
     * @return
     */
    public static String getBuildVersion(Context ctx) {
        PackageManager manager = ctx.getPackageManager();
        String version = "";
        try {
            // Returns the versionName of the app's own package, or an empty string if the package
            // lookup fails.
            PackageInfo info = manager.getPackageInfo(ctx.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static float getConsumption(float weight,float step,int option){
           // Multiplies weight by step and a factor chosen by option: 1.036 for 1, 0.63 for 2 and
           // 0.705 for any other value. Example: weight 60, step 5 and option 1 give 310.8.
           if (option == 1) {
                return (float) (weight * step * 1.036);
           }else if (option == 2){
               return (float) (weight * step * 0.63);
           }else {
               return (float) (weight * step * 0.705);
           }

    }
    public static float getCalFromSteps(int step ,Float weight){
        // Rounds getCalorieByWeightAndStep to one decimal, half up, and movePointRight(0) leaves
        // the value unchanged. A null weight throws on unboxing. Example: 10000 steps at weight 60
        // give 185.4.
        BigDecimal b = new BigDecimal(getCalorieByWeightAndStep(weight, step));
        float f = b.setScale(1,BigDecimal.ROUND_HALF_UP).movePointRight(0).floatValue();
        return f;

    }
    //由身高(cm)和步数估算距离(km)
    public static float getDistance(int height,int step){
       // Stride is taken as 0.45 of height: centimetres to metres, times the stride ratio, times
       // steps, then metres to kilometres. Example: 170 cm and 10000 steps give 1.7 * 0.45 * 10000
       // / 1000 = 7.65 km.
       return (float) (height * 0.01 * 0.45 * step /1000.00);
    }
    public static float getDistanceStep(int height,int step){
        // Same formula as getDistance, then rounded to two decimals, half down. The BigDecimal is
        // built from the float's exact binary value, so the rounding sees that value rather than
        // its printed form.
        BigDecimal b = new BigDecimal((float) (height * 0.01 * 0.45 * step /1000.00));
        float f = b.setScale(2,BigDecimal.ROUND_HALF_DOWN).floatValue();
        return f;
    }

    /**
     * 获取卡路里
     * @param weight
     * @param height
     * @param step
     * @param option
     * @return
     */
    public static float getConsumption(float weight,int height,int step,boolean option){
        LogUtils.e("SystemUtils1","weight="+weight+",height="+height);
        LogUtils.e("SystemUtils11","Float.valueOf(getDistance(height, step)"+getDistance(height, step));
        // Multiplies weight by the unrounded distance in km and by 1.036. Example: 60 kg, 170 cm
        // and 10000 steps give 60 * 7.65 * 1.036, about 475.5.
        return (float) (weight * (getDistance(height, step)) * 1.036);

    }
    /**
     * 计划步数对应的卡路里
     * @param weight
     * @param height
     * @param step
     * @param option
     * @return
     */
    public static int getConsumptionStepPlan(float weight,int height,int step,boolean option){
        LogUtils.e("SystemUtils1","weight="+weight+",height="+height+",step="+step);
        LogUtils.e("SystemUtils11","Float.valueOf(getDistanceStep(height, step)"+Float.valueOf(getDistanceStep(height, step)));
        // Works like the four-argument getConsumption but on the distance rounded by
        // getDistanceStep, and the result is then rounded to a whole number half down. Example: 60
        // kg, 170 cm and 10000 steps give 475.524, returned as 476.
        float calConsumption = (float) (weight * (getDistanceStep(height, step)) * 1.036);
        BigDecimal b = new BigDecimal(calConsumption);
        return b.setScale(0,BigDecimal.ROUND_HALF_DOWN).intValue();

    }

    /**
     * True when the two lists of times share a value: two reminders that would fall in the same
     * minute.
     */
    public static boolean checkListDiff(List<Long> times, List<Long> others) {
        // Compares the boxed values with equals. If either list is empty the result is false, and
        // a null list throws.
        return !Collections.disjoint(times, others);
    }



}
