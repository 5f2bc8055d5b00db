/*
 * Listens for posted status-bar notifications and phone call state changes, and forwards selected
 * ones as text commands to a connected watch through the application's watch manager.
 * onStartCommand puts the service in the foreground, checks that the adapter service for the
 * current watch type is running, and registers phoneStateListener once. onNotificationPosted drops
 * reposts and notifications older than 30 s, picks a push type from the source package, and hands
 * off to sendNotificationMessage, which formats the text according to the watch type. A ring sends
 * the caller's contact name or number with type 1; off-hook and idle later send 25 or 24 through
 * notifyCallStateAfterDelay. The paths share recentNotifications, lastMessage, the ringing flags
 * and ringingStartTime.
 */
package com.ixtevia.motowatchlite.ui.mywatch.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Contacts;
import android.provider.ContactsContract;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.ui.adapter.WS200WatchAdapter;
import com.ixtevia.motowatchlite.ui.adapter.WS2ProWatchAdapter;
import com.ixtevia.motowatchlite.ui.adapter.WS40WatchAdapter;
import com.ixtevia.motowatchlite.ui.adapter.WS8WatchAdapter;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;
import com.ixtevia.motowatchlite.ui.home.HomeActivity;
import com.ixtevia.motowatchlite.util.EmojiUtil;
import com.yc.pedometer.utils.LogUtils;
import com.yc.pedometer.utils.SPUtil;

import java.util.Calendar;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

import app.ble.task.BleUtils;

/**
 * 通知消息服务
 */
public class NotificationCollectorService extends NotificationListenerService implements LocationListener {
    // 前台采集服务快速消息通知 ID
    public static int foregroundNotificationId = 123322;
    /**
     * Filled lazily by getNotificationManager; being static, one cached manager is shared by every
     * caller once it is set.
     */
    public static NotificationManager notificationManager;
    // 通知列表
    public static Vector<StatusBarNotification> recentNotifications = new Vector<StatusBarNotification>();
    /**
     * Set by buildForegroundNotification and onStartCommand. lookupContactName reads it, so one of
     * those must have run before a contact lookup.
     */
    public Context context;

    /**
     * Created and registered in onStartCommand only while null, so repeated start commands don't
     * register the listener twice. It is reset to null when registration throws, so a later start
     * retries, and again in onDestroy.
     */
    public TelephonyManager telephonyManager = null;

    /**
     * phone call
     */
    public static boolean telephonyRunning = false;
    /**
     * Number of the call currently announced to the watch. A ring sets it only while no call is
     * off-hook; idle compares against it, so only the announced call triggers the idle command,
     * and then clears it. Starting as an empty string lets that comparison run without a null
     * check.
     */
    public String currentPhoneNumber;
    /**
     * Static flag, true from a ring until off-hook or until idle for the announced number.
     */
    public static boolean callRinging = false;
    /**
     * True once a ring is being announced. A second ring while it is still true first sends
     * command 24. The worker thread checks it again after its 2 s wait and gives up if off-hook or
     * idle has cleared it meanwhile.
     */
    public boolean isRinging = false;
    /**
     * Time in milliseconds when the ring was sent to the watch. notifyCallStateAfterDelay uses it
     * to keep the follow-up command at least 2.5 s after the ring.
     */
    public long ringingStartTime = 0;

    public NotificationCollectorService() {
        currentPhoneNumber = "";
    }


    //// 位置监听
    @Override
    public void onProviderEnabled(@NonNull String provider) {

    }

    /**
     * Provider enable and disable changes trigger no action here.
     */
    @Override
    public void onProviderDisabled(@NonNull String provider) {

    }

    /**
     * Each received location is re-sent inside the app as a local broadcast. Receivers must use
     * the action "location_in_background" and the extra key "location_data".
     */
    @Override
    public void onLocationChanged(@NonNull Location location) {
        Intent intent = new Intent("location_in_background");
        intent.putExtra("location_data", location);
        // 本地广播
        WatchApplication.getInstance().sendLocalBroadcast(intent);
    }

    //// 前台通知服务
    // 开启前台通知服务
    public void startForegroundNotification() {
        // The connected flag is set before going foreground. The same fixed id is reused on every
        // call, so repeated calls replace one notification instead of adding another.
        WatchApplication.getDeviceTools().setNotificationConnected(true);
        startForeground(foregroundNotificationId, buildForegroundNotification(this.getBaseContext()));
    }

    // 创建前台通知服务快速消息
    public Notification buildForegroundNotification(Context context) {
        // Overwrites the shared context field with the argument. Later contact lookups use
        // whichever context was passed last.
        this.context = context;

        Notification notification = null;

        PendingIntent pendingIntent = null;
        // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // added there. Request code 0 with FLAG_UPDATE_CURRENT reuses a single pending intent that
        // opens HomeActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 0, new Intent(this.context, HomeActivity.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, new Intent(this.context, HomeActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
        }

        String appName = StringUtils.getString(R.string.app_name);
        // From Android 8 (O) a notification needs a channel. The "default" channel is low
        // importance, silent and private on the lock screen, and creating it again on a later call
        // leaves the existing channel in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("default", appName, NotificationManager.IMPORTANCE_LOW);
            channel.setLightColor(Color.GREEN);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            channel.setSound(null, null);
            NotificationManager manager = getNotificationManager(context);
            manager.createNotificationChannel(channel);
            Notification.Builder builder = new Notification.Builder(context, "default")
                    .setSmallIcon(R.mipmap.icon_logo_notification)
                    .setColor(Color.parseColor("#91C0E8"))
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(false);
            // Android 12 and later get a different custom layout for the collapsed view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder.setCustomContentView(new RemoteViews(getPackageName(), R.layout.notification_test12));
            } else {
                builder.setCustomContentView(new RemoteViews(getPackageName(), R.layout.notification_test));
            }
            notification = builder.build();
        } else {
            // Before Android 8 there is no channel. This builder sets a different small icon and
            // has no custom view and no content intent.
            Notification.Builder builder = new Notification.Builder(context);
            builder.setSmallIcon(R.drawable.logo);
            builder.setContentText(null);
            builder.setSound(null);
            builder.setWhen(System.currentTimeMillis());

            notification = builder.build();
        }
        return notification;
    }

    // 获取 NotificationManager 实例
    public static NotificationManager getNotificationManager(Context context) {
        // The first caller's context is used to fetch the manager; later calls return the cached
        // one whatever context they pass.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    // 停止前台通知功能
    public void stopForegroundNotification() {
        // Passing true also removes the foreground notification from the status bar.
        stopForeground(true);
    }

    // 过滤字符串
    public static String filterInvalidChars(String in) {
        // The result always starts with a space, so empty input yields " ". A null input throws at
        // in.length(); callers avoid this by concatenating + "" first.
        StringBuilder sb = new StringBuilder();
        int length = in.length();
        sb.append(' ');
        for (int i = 0; i < length; i++) {
            char c = in.charAt(i);
            LogUtils.e("NotificationService", c + "");
            // 这些字符替换为空格
            if (c == 0x2068
                    || c == 0x2069
                    || c == '\u2b1b'
                    || c == '\ufffd'
                    || c == '\ufe0f')
                c = 32;
            if (c == '\r' || c == '\n' || c == '\t'
                    || (c >= 32 && c <= 55295)
                    || (c >= 57344 && c <= 65533)
                    || (c >= 65536 && c <= 1114111))
                sb.append(c);
        }
        return sb.toString();
    }


    /**
     * getService returns whatever instance a holder has stored in the service field; it is null
     * until someone assigns it.
     */
    public class LocalBinder extends Binder {
        public NotificationCollectorService service;

        public NotificationCollectorService getService() {
            return service;
        }
    }

    /**
     * The system calls this once notification access is bound. A failure in the device tools is
     * only logged, so the service still goes foreground. The closing startService makes
     * onStartCommand run, which registers the call listener and checks the watch service.
     */
    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        try {
            WatchApplication.getDeviceTools().setNotificationConnected(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Passing this makes the service itself the shared context.
        startForeground(foregroundNotificationId, buildForegroundNotification(this));
        LogUtils.e("NotificationService", "onListenerConnected");
        LogUtils.e("NotificationService", "onListenerConnected");
        startService(new Intent(this, NotificationCollectorService.class));
    }

    /**
     * Only clears the connected flag; the foreground notification is left as it is.
     */
    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        try {
            WatchApplication.getDeviceTools().setNotificationConnected(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.e("NotificationService", "onListenerDisconnected");
        LogUtils.e("NotificationService", "onListenerDisconnected");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Set before anything that can reach lookupContactName.
        context = this;
        LogUtils.v("NotificationService", "onStartCommand");
        this.startForegroundNotification();
        ensureServiceAlive();

        LogUtils.e("NotificationService", "TelephonyManager");
        // Registered only once per service instance; see telephonyManager.
        if (telephonyManager == null) {
            telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                try {
                    LogUtils.e("NotificationService", "TelephonyManager1");
                    // listen can throw, for example a SecurityException when phone permission is
                    // missing. The manager is then nulled so the next start command tries again.
                    telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                } catch (Exception e) {
                    telephonyManager = null;
                    LogUtils.e("NotificationService", "TelephonyManager：" + e.toString() + "----------" + e.getMessage());
                    e.printStackTrace();
                }
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, redelivering a
        // null intent.
        return START_STICKY;
    }

    /**
     * Restarts the watch adapter service through the watch manager when the adapter class for the
     * current watch type isn't running. S2Pro checks WS2ProWatchAdapter, S8 and WD006 check
     * WS8WatchAdapter, S4 checks WS40WatchAdapter, and M200 or M120 check WS200WatchAdapter. Other
     * types are not checked. Without Bluetooth connect permission nothing is checked at all.
     */
    public final void ensureServiceAlive() {
        if (!BleUtils.hasBluetoothConnectPermission()) {
            return;
        }
        // SERVICE START.
        if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S2Pro) {
            boolean bIsAlive = isServiceRunning(WS2ProWatchAdapter.class.getName());
            LogUtils.e("NotificationService", "通知服务存活：" + bIsAlive);
            if (!bIsAlive) {
                WatchApplication.getWatchManager().startService(WatchApplication.getInstance());
            }
        }
        if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S8) {
            boolean bIsAlive = isServiceRunning(WS8WatchAdapter.class.getName());
            LogUtils.e("NotificationService", "通知服务存活：" + bIsAlive);
            if (!bIsAlive) {
                WatchApplication.getWatchManager().startService(WatchApplication.getInstance());
            }
        }
        if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_WD006) {
            boolean bIsAlive = isServiceRunning(WS8WatchAdapter.class.getName());
            LogUtils.e("NotificationService", "通知服务存活：" + bIsAlive);
            if (!bIsAlive) {
                WatchApplication.getWatchManager().startService(WatchApplication.getInstance());
            }
        }
        if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S4) {
            boolean bIsAlive = isServiceRunning(WS40WatchAdapter.class.getName());
            LogUtils.e("NotificationService", "通知服务存活：" + bIsAlive);
            if (!bIsAlive) {
                WatchApplication.getWatchManager().startService(WatchApplication.getInstance());
            }
        }

        if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M200
                || WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M120) {
            boolean bIsAlive = isServiceRunning(WS200WatchAdapter.class.getName());
            LogUtils.e("NotificationService", "通知服务存活：" + bIsAlive);
            if (!bIsAlive) {
                WatchApplication.getWatchManager().startService(WatchApplication.getInstance());
            }
        }
    }

    /**
     * Scans at most 100 running services and compares each class name exactly with the fully
     * qualified name passed in. On Android 8 and later this list covers only the app's own
     * services.
     */
    public final boolean isServiceRunning(String serviceName) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningApps = manager.getRunningServices(100);

        // An empty list means no match.
        if (runningApps.size() <= 0)
            return false;
        boolean bIsFind = false;
        String str = "";
        for (int i = 0; i < runningApps.size(); i++) {
            str = runningApps.get(i).service.getClassName().toString();
            if (str.equals(serviceName)) {
                bIsFind = true;
                break;
            }
        }
        return bIsFind;
    }

    /**
     * RequiresApi 26 matches Notification.getShortcutId, which is read below.
     */
    @Override
    @RequiresApi(api = 26)
    public void onNotificationPosted(StatusBarNotification notification) {
        // Notifications from this one package are ignored entirely, before any logging or watch
        // check.
        if ("com.rocket.e7313ee86031459".equals(notification.getPackageName())) {
            return;
        }
        LogUtils.i("NotificationService", "open getPackageName-----" + notification.getPackageName());
        LogUtils.i("NotificationService", "open tickerText-----" + notification.getNotification().tickerText);
        LogUtils.i("NotificationService", "open android.title-----" + notification.getNotification().extras.get(Notification.EXTRA_TITLE));
        LogUtils.i("NotificationService", "open android.text-----" + notification.getNotification().extras.get(Notification.EXTRA_TEXT));
        LogUtils.i("NotificationService", "sbn.getNotification().getShortcutId-----" + notification.getNotification().getShortcutId());

        // Every posted notification also rechecks that the watch adapter service is alive.
        ensureServiceAlive();

        // A notification with no package name goes straight to super and is not forwarded.
        if (notification.getPackageName() == null) {
            super.onNotificationPosted(notification);
            return;
        }
        // 先处理原生信息,避免一些长时间缓存没展示的消息
        try {
            // For this messages package only, notifications without a shortcut id are discarded as
            // invalid.
            if (notification.getPackageName().equals("com.google.android.apps.messaging")) {
                if (notification.getNotification().getShortcutId() == null) {
                    LogUtils.i("NotificationService", "无效通知栏信息");
                    return;
                }
            }
            // The scan removes entries at index i while walking downwards, so the indices still to
            // be visited stay valid.
            int size = recentNotifications.size();
            // A notification with the same key and the same when as one already handled is a
            // repost, for example an update of an existing entry. It is not forwarded again. The
            // scan runs from the newest entry and drops entries older than 30 s on the way.
            for (int i = size - 1; i >= 0; i--) {
                StatusBarNotification sbn = recentNotifications.get(i);
                if (sbn.getKey().equals(notification.getKey()) && sbn.getNotification().when == notification.getNotification().when) {
                    LogUtils.i("NotificationService", "重复了，不处理");
                    return;
                }
                // Example: now = 100000 and when = 65000 gives 100000 − 65000 − 30000 = 5000 > 0,
                // so that entry is removed.
                if (System.currentTimeMillis() - sbn.getNotification().when - 1000 * 30 > 0) {
                    recentNotifications.remove(i);
                }
            }
            LogUtils.i("NotificationService", "sbn.getNotification().when-----" + notification.getNotification().when);
            // The age is measured from the notification's own when value. Example: a when 31 s ago
            // gives 31000 − 30000 > 0, so it is dropped. A when set in the future gives a negative
            // age and passes.
            long overTime = System.currentTimeMillis() - notification.getNotification().when;
            LogUtils.i("NotificationService", "距现在多远了：-----" + overTime);
            // 30s
            if (overTime - 1000 * 30 > 0) {
                LogUtils.i("NotificationService", "距现在太远远了，过期通知");
                recentNotifications.remove(notification);
                return;
            }
            LogUtils.i("NotificationService", "第一次处理");
            // Recording it before it is forwarded lets a repost with the same key and when be
            // caught on the next call.
            recentNotifications.add(notification);
        } catch (Exception e) {
            // Any exception in the duplicate check is only logged. Processing continues, so the
            // notification is still forwarded.
            e.printStackTrace();
        }

        // The source package is stored before dispatch, whether or not it ends up forwarded.
        WatchApplication.getMessageUtils().setSavePageName(notification.getPackageName());
        // Each known package maps to a settings check and a push type, and a disabled app is
        // skipped silently. Several packages share one type; for example, the three packages in
        // the next cases all use type 3 under the same setting.
        switch (notification.getPackageName()) {
            // QQ
            case "com.tencent.mobileqq":
                if (WatchApplication.getMessageUtils().getQQ()) {
                    sendNotificationMessage(notification, 2, StringUtils.getString(R.string.message_qq));
                }

                break;
            // 微信
            case "com.tencent.mm":
                if (WatchApplication.getMessageUtils().getWechat()) {
                    sendNotificationMessage(notification, 3, StringUtils.getString(R.string.message_wechat));
                }

                break;
            case "com.weipin1.mm":
                if (WatchApplication.getMessageUtils().getWechat()) {
                    sendNotificationMessage(notification, 3, StringUtils.getString(R.string.message_wechat));
                }
                break;
            case "com.weipin2.mm":
                if (WatchApplication.getMessageUtils().getWechat()) {
                    sendNotificationMessage(notification, 3, StringUtils.getString(R.string.message_wechat));
                }
                break;
            //系统短信
            case "com.android.mms":
            case "com.android.mms.service":
            case "com.google.android.apps.messaging":
            case "cn.nubia.mms":
            case "com.zui.mms":
            case "com.samsung.android.messaging":
            case "com.android.messaging":
                // The title extra is treated as the sender number. It is looked up in contacts,
                // both values are saved in the "PhoneCall" preferences and the number is also
                // stored through SPUtil, and the message goes out with push type 4. A missing
                // title becomes the text "null".
                if (WatchApplication.getMessageUtils().getMessage()) {
                    LogUtils.e("wsfhuawei", isHuaweiDevice() + "");

                    String nofiContent = notification.getNotification().extras.get("android.title") + "";

                    String curSmsNumber = lookupContactName(nofiContent);
                    SPUtils.getInstance("PhoneCall").put("contactName", curSmsNumber);
                    SPUtils.getInstance("PhoneCall").put("phoneNumber", nofiContent);
                    sendNotificationMessage(notification, 4, "message");

                    SPUtil.getInstance(context).setSmsReceivedNumber(nofiContent);

                }
                break;
            // facebook
            case "com.facebook.katana":
            case "com.facebook.orca":
                if (WatchApplication.getMessageUtils().getFacebook()) {
                    sendNotificationMessage(notification, 7, StringUtils.getString(R.string.message_facebook));
                }

                break;
            // skype
            case "com.skype.raider":
            case "com.skype.insiders":
            case "com.skype.rover":
                if (WatchApplication.getMessageUtils().getSkype()) {
                    sendNotificationMessage(notification, 5, StringUtils.getString(R.string.message_skype));
                }

                break;
            // twitter
            case "com.twitter.android":
                if (WatchApplication.getMessageUtils().getTwitter()) {
                    sendNotificationMessage(notification, 9, StringUtils.getString(R.string.message_twitter));
                }

                break;
            // viber
            case "com.viber.voip":
                if (WatchApplication.getMessageUtils().getViber()) {
                    sendNotificationMessage(notification, 10, StringUtils.getString(R.string.message_viber));
                }

                break;
            // line
            case "jp.naver.line.android":
                if (WatchApplication.getMessageUtils().getLine()) {
                    sendNotificationMessage(notification, 11, StringUtils.getString(R.string.message_line));
                }

                break;
            // WhatsApp
            case "com.whatsapp":
            case "com.whatsapp.w4b":
                // For these packages only notifications without ticker text are forwarded.
                if (notification.getNotification().tickerText == null) {
                    if (WatchApplication.getMessageUtils().getWhatsApp()) {
                        sendNotificationMessage(notification, 6, StringUtils.getString(R.string.message_whatsapp));
                    }
                }

                break;
            // linkedin
            case "com.linkedin.android":
                if (WatchApplication.getMessageUtils().getLinkedIn()) {
                    sendNotificationMessage(notification, 8, StringUtils.getString(R.string.message_linkedin));
                }

                break;
            // youtube
            case "com.google.android.youtube":
                if (WatchApplication.getMessageUtils().getYouTube()) {
                    sendNotificationMessage(notification, 22, StringUtils.getString(R.string.message_youtube_prompt));
                }

                break;
            // KAKAOTALK
            case "com.kakao.talk":
                if (WatchApplication.getMessageUtils().getKaKaoTalk()) {
                    sendNotificationMessage(notification, 14, StringUtils.getString(R.string.message_kakaotalk_prompt));
                }

                break;
            // instagram
            case "com.instagram.android":
                if (WatchApplication.getMessageUtils().getInstagram()) {
                    sendNotificationMessage(notification, 13, StringUtils.getString(R.string.message_instagram_prompt));
                }

                break;
            // vkontakte
            case "com.vkontakte.android":
                if (WatchApplication.getMessageUtils().getVkontakte()) {
                    sendNotificationMessage(notification, 15, StringUtils.getString(R.string.message_vkontakte_prompt));
                }

                break;
            // snapchat
            case "com.snapchat.android":
                if (WatchApplication.getMessageUtils().getSnapchat()) {
                    sendNotificationMessage(notification, 16, StringUtils.getString(R.string.message_snapchat_prompt));
                }

                break;
            // google hangouts
            case "com.google.android.talk":
                if (WatchApplication.getMessageUtils().getHangouts()) {
                    sendNotificationMessage(notification, 12, StringUtils.getString(R.string.message_hangouts_prompt));
                }

                break;
            // google mail
            case "com.google.android.gm":
                if (WatchApplication.getMessageUtils().getGmail()) {
                    sendNotificationMessage(notification, 18, StringUtils.getString(R.string.message_gmail_prompt));
                }

                break;
            // flickr
            case "com.imprologic.flickr":
                if (WatchApplication.getMessageUtils().getFlickr()) {
                    sendNotificationMessage(notification, 19, StringUtils.getString(R.string.message_flickr_prompt));
                }

                break;
            // tumblr
            case "com.tumblr":
                if (WatchApplication.getMessageUtils().getTumblr()) {
                    sendNotificationMessage(notification, 20, StringUtils.getString(R.string.message_tumblr_prompt));
                }

                break;
            // pinterest
            case "com.pinterest":
                if (WatchApplication.getMessageUtils().getPinterest()) {
                    sendNotificationMessage(notification, 21, StringUtils.getString(R.string.message_pinterest_prompt));
                }
                break;
            // Any other package is forwarded with type 23 only when it is enabled individually in
            // the app notification settings.
            default:
                //设置里面第三方消息通知
                if (WatchApplication.getMessageUtils().getAppNotificationEnable(notification.getPackageName())) {
                    sendNotificationMessage(notification, 23, "");
                }
                break;
        }
        // The early returns above skip this super call.
        super.onNotificationPosted(notification);
    }
    /**
     * Returns the manufacturer in lower case, or "unknown" when it is null or empty.
     */
    public String getManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer != null && manufacturer.length() > 0) {
            return manufacturer.toLowerCase();
        }
        return "unknown";
    }

    /**
     * asRegex is compiled as a regular expression, so ":" matches a literal colon. Example:
     * "a:b:c" gives 2.
     */
    public final int countMatches(String asRegex, String asText) {
        int iStart = 0;
        Pattern pattern = Pattern.compile(asRegex);
        Matcher matcher = pattern.matcher(asText);
        while (matcher.find()) {
            iStart++;
        }
        return iStart;
    }

    /**
     * Matches the lower-cased manufacturer by substring. Its result is only written to the log in
     * the SMS branch.
     */
    public boolean isHuaweiDevice() {
        String deviceBrand = getManufacturer();
        if (deviceBrand.contains("HUAWEI")
                || deviceBrand.contains("OCE") ||
                deviceBrand.contains("huawei")
                || deviceBrand.contains("honor")) {
            return true;
        }
        return false;
    }

    /**
     * The watch type selects one of two formats. M120 and M200 get "title:text" style strings
     * built from the title, text and ticker extras. Other types prefer the ticker, then the text,
     * then the title, and clean the text with filterEmoji and filterInvalidChars. SMS (type 4)
     * additionally goes through the lastMessage repeat check.
     */
    public final void sendNotificationMessage(StatusBarNotification notification, int pushType, String title) {
        Object tempTitle = notification.getNotification().extras.get("android.title");
        Object tempText = notification.getNotification().extras.get("android.text");
        Object tempTicker = notification.getNotification().extras.get("android.tickerText");

        // A missing text falls back to the title. In the M path nothing is sent when the title is
        // missing as well.
        if (tempText == null) {
            tempText = tempTitle;
        }

        if ((WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M120)
                || WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M200) {
            if (tempTitle != null && tempText != null) {
                String titleStr = tempTitle.toString();
                String textStr = tempText.toString();
                // When the text already contains the title, the colon count decides the format.
                // With 0 colons, title "Ann" and text "Ann hi" give "Ann:Ann hi". With 1 colon the
                // text is split and rejoined; the limit −1 keeps a trailing empty part, so "Ann:"
                // still yields arr[1] = "".
                if (textStr.contains(titleStr)) {
                    int length = countMatches(":", textStr);
                    switch (length) {
                        case 0:
                            WatchApplication.getWatchManager().sendCommand(titleStr + ":" + textStr, pushType);
                            break;
                        case 1: {
                            String arr[] = textStr.split(":", -1);
                            WatchApplication.getWatchManager().sendCommand(arr[0] + ":" + arr[1], pushType);
                        }
                        break;
                        default: {
                            try {
                                // Worked example for two or more colons: the text "Ann : Bob : hi"
                                // has colons at 4 and 10, so before is substring(5, 10) = " Bob ",
                                // after is " hi", and " Bob : hi" is sent.
                                int pre = indexOfNthMatch(textStr, ":", length - 1);
                                int post = indexOfNthMatch(textStr, ":", length);
                                String before = textStr.substring(pre + 1, post);
                                String after = textStr.substring(post + 1);
                                WatchApplication.getWatchManager().sendCommand(before + ":" + after, pushType);
                            } catch (StringIndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    }
                } else if (tempTicker != null) {
                    if (tempTicker.toString().contains(titleStr) && tempTicker.toString().contains(textStr)) {
                        WatchApplication.getWatchManager().sendCommand(tempTicker.toString(), pushType);
                    } else if ((titleStr + textStr).contains(":")) {
                        WatchApplication.getWatchManager().sendCommand(titleStr + textStr, pushType);
                    } else {
                        WatchApplication.getWatchManager().sendCommand(titleStr + ":" + textStr, pushType);
                    }
                } else {
                    // Without a ticker the two parts are joined with ":".
                    WatchApplication.getWatchManager().sendCommand(titleStr + ":" + textStr, pushType);
                }
            }
        } else {
            if (notification.getNotification().tickerText != null) {
                // For type 3 a ticker longer than 50 characters is cut to its first 50 characters
                // plus "...". This path skips emoji and character filtering. Example: an
                // 80-character ticker becomes a 53-character command.
                if ((pushType == 3) && (notification.getNotification().tickerText.length() > 50)) {
                    LogUtils.e("NotificationService", notification.getNotification().tickerText + "");
                    WatchApplication.getWatchManager().sendCommand(notification.getNotification().tickerText.toString().substring(0, 50) + "...", pushType);
                } else {
                    // Both strings are emoji-filtered and cleaned. SMS (type 4) sends the text and
                    // every other type sends the ticker. A missing text extra becomes "null"
                    // before cleaning.
                    String tickerContent = filterInvalidChars(EmojiUtil.getInstance().filterEmoji(notification.getNotification().tickerText + ""));
                    String textContent = filterInvalidChars(EmojiUtil.getInstance().filterEmoji(notification.getNotification().extras.get("android.text") + ""));
                    if (pushType == 4) {
                        WatchApplication.getWatchManager().sendCommand(textContent, pushType);
                    } else {
                        WatchApplication.getWatchManager().sendCommand(tickerContent, pushType);
                    }

                    LogUtils.e("NotificationService", notification.getNotification().tickerText + "");
                }
                // Title is empty.
            } else if (notification.getNotification().extras.get("android.title") == null) {
                // Only the text is shown.
                if (notification.getNotification().extras.get("android.text") != null) {
                    // sTemp2 has emoji filtering only, while filteredText also passes
                    // filterInvalidChars. SMS sends filteredText; other types send sTemp2.
                    String sTemp = notification.getNotification().extras.get("android.text") + "";
                    String sTemp2 = EmojiUtil.getInstance().filterEmoji(sTemp);
                    String filteredText = filterInvalidChars(EmojiUtil.getInstance().filterEmoji(notification.getNotification().extras.get("android.text") + ""));

                    if (pushType == 4) {
                        // An SMS identical to the previous one is skipped once, and lastMessage is
                        // reset to "" so a third copy is sent again. Example: texts A, A, A send
                        // A, skip, then send A.
                        if (lastMessage != null) {
                            if (lastMessage.equals(filteredText)) {
                                lastMessage = "";
                            } else {
                                WatchApplication.getWatchManager().sendCommand(filteredText, pushType);
                                lastMessage = filteredText;
                            }
                        } else {
                            WatchApplication.getWatchManager().sendCommand(filteredText, pushType);
                            lastMessage = filteredText;
                        }
                    } else {
                        WatchApplication.getWatchManager().sendCommand("" + sTemp2, pushType);
                    }
                    LogUtils.e("NotificationService", notification.getNotification().extras.get("android.text") + sTemp2);
                }
            } else {
                // Title and text are both present.
                if (notification.getNotification().extras.get("android.text") != null) {
                    String sTemp = notification.getNotification().extras.get("android.text") + "";
                    String sTemp2 = EmojiUtil.getInstance().filterEmoji(sTemp);

                    // Each cleaned string starts with a space. Example: title "Ann" and text "hi"
                    // send " Ann hi" for the default branch, because pushType can't be 4 there and
                    // no separator is added.
                    String filteredText = filterInvalidChars(sTemp2);
                    String filteredTitle = filterInvalidChars(EmojiUtil.getInstance().filterEmoji(notification.getNotification().extras.get("android.title") + ""));

                    String plainFilteredText = filterInvalidChars(sTemp);
                    String filteredMessage = filterInvalidChars(EmojiUtil.getInstance().filterEmoji(notification.getNotification().extras.get("android.text") + ""));

                    // Same repeat rule for SMS as in the title-less branch above.
                    if (pushType == 4) {
                        if (lastMessage != null) {
                            if (lastMessage.equals(filteredMessage)) {
                                lastMessage = "";
                            } else {
                                WatchApplication.getWatchManager().sendCommand(filteredMessage, pushType);
                                lastMessage = filteredMessage;
                            }
                        } else {
                            WatchApplication.getWatchManager().sendCommand(filteredMessage, pushType);
                            lastMessage = filteredMessage;
                        }
                    } else if (pushType == 1) {
                        // For type 1 only the title is sent, and it is also stored as the saved
                        // number.
                        WatchApplication.getMessageUtils().setSaveNumber(filteredTitle);
                        WatchApplication.getWatchManager().sendCommand(filteredTitle, pushType);
                    } else {
                        WatchApplication.getWatchManager().sendCommand(filteredTitle + (pushType == 4 ? ": " : "") + filteredText + "", pushType);
                    }
                    LogUtils.e("NotificationService", notification.getNotification().extras.get("android.title") + (pushType == 4 ? ": " : "") + notification.getNotification().extras.get("android.text") + "");
                    LogUtils.e("NotificationService", notification.getNotification().extras.get("android.title") + (pushType == 4 ? ": " : "") + sTemp2 + "");
                    LogUtils.e("NotificationService", filteredTitle + sTemp2);
                    LogUtils.e("NotificationService", plainFilteredText + "--");
                } else {
                    // Title is available, text is empty.
                    String sTemp = notification.getNotification().extras.get("android.title") + "";
                    // Sends the cleaned title, a full-width colon, then the raw title. Example:
                    // "Ann" gives " Ann：Ann".
                    String filteredTitle = filterInvalidChars(EmojiUtil.getInstance().filterEmoji(sTemp));
                    LogUtils.e("NotificationService", "来到这边了");
                    WatchApplication.getWatchManager().sendCommand(filteredTitle + "：" + sTemp, pushType);
                }
            }
        }
    }

    /**
     * Returns the start index of the nth match of regex. Example: ("a:b:c", ":", 2) gives 3. With
     * fewer than n matches, or n ≤ 0, the loop ends on a failed find, start() throws
     * IllegalStateException, and 0 is returned. An invalid regex is not caught.
     */
    public static int indexOfNthMatch(String string, String regex, int n) {
        int postion = 0;
        try {
            Pattern pattern = Pattern.compile(regex);
            Matcher findMatcher = pattern.matcher(string);
            int matchedTimes = 0;
            while (findMatcher.find()) {
                matchedTimes++;
                if (matchedTimes == n) {
                    break;
                }
            }
            postion = findMatcher.start();
            System.out.println("字符或者字符串" + regex + "第" + n + "次出现的位置为：" + findMatcher.start());
            return postion;
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return postion;
    }


    /**
     * Last SMS text sent to the watch, used by sendNotificationMessage to skip an immediate
     * repeat. It stays null until the first SMS.
     */
    public String lastMessage;

    /**
     * Every state change is ignored while phone notifications are off in settings, and so is a
     * callback with a null number. Dashes and spaces are stripped, so "555-123 4567" becomes
     * "5551234567".
     */
    public PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            if (!WatchApplication.getMessageUtils().getPhone()) {
                return;
            }
            if (incomingNumber != null) {
                incomingNumber = incomingNumber.replace("-", "");
                incomingNumber = incomingNumber.replace(" ", "");

                LogUtils.e("NotificationService", "state:" + state + "");
                switch (state) {
                    // telephonyRunning is cleared on every idle. The ringing flags are cleared and
                    // command 24 is queued only when the idle number equals the announced one, so
                    // an idle with an empty number leaves isRinging set.
                    case TelephonyManager.CALL_STATE_IDLE: {
                        LogUtils.e("NotificationService", "CALL_STATE_IDLE:" + incomingNumber);
                        telephonyRunning = false;

                        if (incomingNumber != null && !incomingNumber.isEmpty()) {
                            LogUtils.e("NotificationService", "CALL_STATE_IDLEhou:" + incomingNumber);
                            LogUtils.e("NotificationService", "CurPhoneNumber:" + currentPhoneNumber);
                            if (currentPhoneNumber.equals(incomingNumber)) {
                                isRinging = false;
                                callRinging = false;
                                notifyCallStateAfterDelay("CALL_STATE_IDLE");
                                currentPhoneNumber = "";
                            }
                        }
                        break;
                    }
                    // A ring that arrives while another call is off-hook is not announced, though
                    // callRinging is still set.
                    case TelephonyManager.CALL_STATE_RINGING: {
                        callRinging = true;
                        LogUtils.e("NotificationService", "CALL_STATE_RINGING:" + incomingNumber + " bIsRinging " + isRinging + " bIsTelephonyRunning " + telephonyRunning);
                        if (!telephonyRunning) {
                            currentPhoneNumber = incomingNumber;
                            if (WatchApplication.getMessageUtils().getPhone()) {
                                StringBuilder info = new StringBuilder(incomingNumber);
                                String curPhoneNumber = lookupContactName(incomingNumber);
                                if (curPhoneNumber != null && curPhoneNumber.length() > 0) {
                                    info = new StringBuilder(curPhoneNumber + " " + incomingNumber);
                                }
                                // Pads to 22 characters. Example: "Ann 5551234" (11 characters)
                                // gets 11 spaces. The padded text is only written to the log; the
                                // commands use ringName or ringNumber.
                                if (info.length() < 22) {
                                    int iSpace = 22 - info.length();
                                    for (int i = 0; i < iSpace; i++) {
                                        info.append(" ");
                                    }
                                }
                                // A second ring before idle first sends the end command (24). It
                                // then waits 2 s on a worker thread before announcing the new
                                // call, unless that call has ended or been answered meanwhile.
                                final boolean endPrevious = isRinging;
                                // Captured as finals for the worker thread, since incomingNumber
                                // is reassigned above.
                                final String ringNumber = incomingNumber;
                                final String ringName = curPhoneNumber;
                                final String ringInfo = info.toString();
                                // Set before the thread starts, so an off-hook or idle during the
                                // 2 s wait clears it and the new ring is dropped.
                                isRinging = true;
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (endPrevious) {
                                            WatchApplication.getWatchManager().sendCommand("", 24);
                                            try {
                                                Thread.sleep(2000);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                            if (!isRinging) return;
                                        }
                                        LogUtils.e("NotificationService", "CALL_STATE_RINGING:" + ringInfo);
                                        LogUtils.e("NotificationService", "CALL_STATE_RINGING:" + ringName);
                                        SPUtils.getInstance("PhoneCall").put("phoneNumber", ringNumber);
                                        // When no contact name is found, the number is sent and
                                        // saved instead, and contactName is stored as "".
                                        if (ringName != null) {
                                            SPUtils.getInstance("PhoneCall").put("contactName", ringName);
                                            WatchApplication.getMessageUtils().setSaveNumber(ringName);
                                            WatchApplication.getWatchManager().sendCommand(ringName, 1);
                                        } else {
                                            SPUtils.getInstance("PhoneCall").put("contactName", "");
                                            WatchApplication.getMessageUtils().setSaveNumber(ringNumber);
                                            WatchApplication.getWatchManager().sendCommand(ringNumber, 1);
                                        }
                                        // Recorded after the send, so the 2.5 s follow-up window
                                        // counts from the moment the watch was told.
                                        ringingStartTime = Calendar.getInstance().getTimeInMillis();
                                    }
                                }).start();
                            }
                        }
                        break;
                    }
                    case TelephonyManager.CALL_STATE_OFFHOOK: {
                        LogUtils.e("NotificationService", "CALL_STATE_OFFHOOK:" + incomingNumber);
                        // Set on off-hook, which blocks announcements of further rings until the
                        // next idle.
                        telephonyRunning = true;
                        isRinging = false;
                        callRinging = false;
                        notifyCallStateAfterDelay("CALL_STATE_OFFHOOK");
                        break;
                    }
                }
            }
        }
    };

    /**
     * Waits on a worker thread so the state command arrives at least 2.5 s after the ring.
     * Example: ring sent at 10000, off-hook at 10800: elapsed is 800, subTime is 1700, and 25 goes
     * out around 12500. With no ring recorded (start time 0) subTime is negative and nothing
     * waits. Any action other than "CALL_STATE_OFFHOOK" sends 24.
     */
    public final void notifyCallStateAfterDelay(final String action) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    long elapsed = Calendar.getInstance().getTimeInMillis() - ringingStartTime;
                    long time = 2500;
                    long subTime = time - elapsed;
                    LogUtils.e("NotificationService", action + " mRingingStartTime:" + ringingStartTime);
                    LogUtils.e("NotificationService", action + " ringingEndTime:" + elapsed);
                    LogUtils.e("NotificationService", "subTime: " + subTime);
                    if ((subTime > 0) && (subTime < time)) {
                        LogUtils.e("NotificationService", "Sleep: " + subTime);
                        Thread.sleep(subTime);
                    }
                    if (action.equals("CALL_STATE_OFFHOOK"))
                        WatchApplication.getWatchManager().sendCommand("", 25);
                    else
                        WatchApplication.getWatchManager().sendCommand("", 24);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Null or empty input returns null without a query. The number is matched through the
     * PhoneLookup filter URI; the older Contacts.Phones URL is tried only if that query throws.
     * Column 1 of the projection is DISPLAY_NAME. The first row's name is returned, or null when
     * nothing matches or both queries fail, and the cursor is closed on every path.
     */
    public final String lookupContactName(final String strPhoneNumber) {
        if (TextUtils.isEmpty(strPhoneNumber)) return null;
        ContentResolver cr = context.getContentResolver();
        String[] projection = new String[] { ContactsContract.CommonDataKinds.Phone._ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME };
        Cursor pCur = null;
        try {
            pCur = cr.query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(strPhoneNumber)),
                projection, null, null, null);
        }catch (Exception e) {
            e.printStackTrace();
            try {
                pCur = cr.query(Uri.withAppendedPath(Contacts.Phones.CONTENT_FILTER_URL, Uri.encode(strPhoneNumber)),
                    projection, null, null, null);
            }catch (Exception err) {
                err.printStackTrace();
            }
        }
        if ((null != pCur) && (pCur.getCount() > 0) && pCur.moveToFirst()) {
            String contactName = pCur.getString(1);
            pCur.close();
            return contactName;
        }
        if (pCur != null) {
            pCur.close();
        }
        return null;
    }

    @Override
    public void onDestroy() {
        // Disables and immediately re-enables this component without killing the app, so the
        // component ends up enabled.
        PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(new ComponentName(this, NotificationCollectorService.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(this, NotificationCollectorService.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

        LogUtils.v("NotificationService", "onDestroy");
        if (telephonyManager != null) {
            // LISTEN_NONE removes the call listener registered in onStartCommand.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            telephonyManager = null;
        }
        this.stopForegroundNotification();
        super.onDestroy();
    }
}
