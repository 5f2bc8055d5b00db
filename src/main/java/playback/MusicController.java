/*
 * Mirrors the phone's music playback state outward and turns incoming commands into media keys or
 * volume steps. The shared instance held by Holder runs init from its constructor: it stores the
 * AudioManager in a static field, registers a volume broadcast receiver, a Settings content
 * observer and, on API 26 and up, a playback callback, then attaches a metadata callback to the
 * active media sessions. Each of these paths ends in updateVolumeState or updatePlaying, which
 * send the volume, the play flag, lastTitle and lastArtist through the watch manager's
 * sendMusicInfo. handleMediaAction sends media keys, while adjustVolume steps the music stream and
 * pushes the new state at once.
 */
package playback;

import com.yc.pedometer.sdk.DeviceCommander;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothA2dp;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.ui.mywatch.service.NotificationCollectorService;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.RxTimer;

import java.util.List;
import java.util.Set;

public class MusicController {

    /**
     * Action and extras of the music service command broadcast that dispatchMediaKey sends after
     * each key pair.
     */
    public final String MUSIC_COMMAND_ACTION =  "com.android.music.musicservicecommand";
    public final String COMMAND_EXTRA = "command";
    public final String CMDPLAY = "play";
    public final String CMDPAUSE = "pause";
    public final String CMDPREVIOUS = "previous";
    public final String CMDNEXT = "next";


    //音量变化广播
    public final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    /**
     * Extra that volumeReceiver reads so that it reacts only to changes of STREAM_MUSIC.
     */
    public final String VOLUME_STREAM_EXTRA = "android.media.EXTRA_VOLUME_STREAM_TYPE";
    /**
     * Last title and artist sent out; they stay "unknown" until a session reports metadata
     * carrying both a title and an artist.
     */
    public String lastTitle = "unknown";
    public String lastArtist = "unknown";

    /**
     * Last play flag sent; the playback callback compares against it to skip repeated updates.
     */
    public boolean playing = false;

    /**
     * Application context captured when the class initializes; the system service lookups and the
     * content resolver registration here go through it.
     */
    public static Context appContext = WatchApplication.getInstance();

    /**
     * Static, so all instances share it; init assigns it and the other methods read it directly,
     * so they rely on init having run first.
     */
    public static AudioManager audioManager;

    public RxTimer timer =new RxTimer();


    /**
     * True only when this app's package is among the enabled notification listener packages;
     * listenForSessions returns early without it.
     */
    public final boolean isNotificationListenerEnabled() {
        Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(appContext);
        if (packageNames.contains(appContext.getPackageName())) {
            return true;
        }
        return false;
    }

    /**
     * Set by listenForSessions only after the session listener has been registered.
     */
    public boolean listening;

    public VolumeObserver volumeObserver;

    /**
     * One callback object registered on every session controller; created lazily in
     * registerCallbacks and reused to unregister from replaced controllers.
     */
    public MediaController.Callback sessionCallback;
    public DeviceCommander sessionHelper;

    /**
     * Controllers currently carrying sessionCallback; replaced as a whole when the active session
     * list changes.
     */
    public List<MediaController> activeSessions;

    /**
     * Returns the Holder instance, which is built, and runs init, on first use.
     */
    public static MusicController getInstance(Context context) {
        return MusicController.Holder.get();
    }

    public AudioManager getAudioManager() {
        return audioManager;
    }

    /**
     * Class initialization of Holder builds the instance, so the first access to it pays for
     * construction and init.
     */
    public static class Holder {
        public static final MusicController INSTANCE = new MusicController();

        public static MusicController get() {
            return INSTANCE;
        }
    }

    public boolean isListening() {
        return listening;
    }


    /**
     * Without notification listener access this returns at once and listening stays false.
     */
    public void listenForSessions() {
        if (!isNotificationListenerEnabled()) {

            return;
        }
        Object service = appContext.getSystemService(Context.MEDIA_SESSION_SERVICE);
        if (service instanceof MediaSessionManager) {
            final MediaSessionManager manager = (MediaSessionManager) service;
            // The notification listener component identifies this app to MediaSessionManager for
            // both the change listener and the initial query.
            final ComponentName compName = new ComponentName(appContext, NotificationCollectorService.class);
            manager.addOnActiveSessionsChangedListener(new MediaSessionManager.OnActiveSessionsChangedListener() {
                @Override
                public void onActiveSessionsChanged(List<MediaController> controllers) {
                    synchronized (this) {
                        // Detaches the shared callback from every controller of the previous list
                        // before the new list replaces it and receives the callback again.
                        if (activeSessions != null && sessionCallback != null) {
                            for (MediaController old : activeSessions) {
                                old.unregisterCallback(sessionCallback);
                            }
                        }
                        activeSessions = controllers;
                        refreshCallbacks(MusicController.this);
                    }
                }
            }, compName);
            // Capture current active sessions too
            synchronized (this) {
                // The change listener only reports later changes, so sessions already active at
                // registration are read and wired here.
                activeSessions = manager.getActiveSessions(compName);
                registerCallbacks();
            }
            listening = true;
        }
    }

    public static AudioManager getSharedAudioManager() {
        return audioManager;
    }


    public boolean isMusicActive2() {
        return audioManager.isMusicActive();
    }

    /**
     * Static bridge the inner callbacks use to push the current volume and play state of the given
     * controller.
     */
    public static void refreshVolumeState(MusicController manager) {
        manager.updateVolumeState();
    }

    public BluetoothA2dp a2dpProfile = null;

    /**
     * Every construction runs init, so each new instance registers its own receiver, observer and
     * callbacks and overwrites the static audioManager.
     */
    public MusicController() {
        init();

    }

    public void init() {
          // Must be set before updateVolumeState below, which reads it.
          audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);

        //注册音量/音乐变化的广播
        IntentFilter filter = new IntentFilter(VOLUME_CHANGED_ACTION);
        filter.addAction("com.android.music.metachanged");
        WatchApplication.getInstance().getBroadcastManager().registerReceiver(volumeReceiver, filter);
        sessionHelper = DeviceCommander.getInstance(appContext);
        // Sends an initial state right away, before any event arrives.
        updateVolumeState();

        volumeObserver = new VolumeObserver(appContext, new Handler(Looper.getMainLooper()));
        // Observes every System setting, descendants included, so any settings change, not only
        // volume, triggers a state push.
        appContext.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);


        try {
            audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
            // AudioPlaybackCallback exists from API 26; earlier versions rely on the receiver and
            // observer alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioManager.registerAudioPlaybackCallback(new AudioManager.AudioPlaybackCallback() {
                    @Override
                    public void onPlaybackConfigChanged(List<AudioPlaybackConfiguration> configs) {
                        super.onPlaybackConfigChanged(configs);
                        // Any active playback configuration of any usage counts as playing: two
                        // configs give true, none gives false.
                        boolean isMusicPlay = configs.size() > 0;
                        com.yc.pedometer.utils.LogUtils.e("MusicControl", "AudioPlaybackCallback " + getSharedAudioManager().isMusicActive() + " configs.size " + configs.size());
                        // Pushes only when the flag differs from the last sent value, so repeated
                        // callbacks with the same state send nothing.
                        if (isMusicPlay != playing) {
                            setPlayingState(MusicController.this, isMusicPlay);
                        }
                    }
                }, new Handler(Looper.getMainLooper()));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs last, once audioManager is ready, because the session callbacks it attaches push
        // state that reads it.
        listenForSessions();
    }


    /**
     * Any type other than the three listed cases does nothing.
     */
    public void handleMediaAction(int type) {

        switch (type) {
            // Sends pause while music is active, otherwise play.
            case 7: //play/pause

                // The toggle reads the live AudioManager state rather than the stored playing
                // flag.
                boolean isMusicActive = audioManager.isMusicActive();

                LogUtils.d("MusicControl", "isMusicActive: " + isMusicActive);
                sendMediaKey(isMusicActive?KeyEvent.KEYCODE_MEDIA_PAUSE:KeyEvent.KEYCODE_MEDIA_PLAY );
                break;
            case 8: //next

                sendMediaKey(KeyEvent.KEYCODE_MEDIA_NEXT );
                break;
            case 9: //pre

                sendMediaKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS );
                break;
            default:
                break;
        }

    }



    /**
     * Steps the music stream volume: volume 0 raises it, any other value lowers it, clamped to
     * 0..max with the system volume UI shown; returns the level read before the change.
     */
    public int adjustVolume(int volume) {
        int current = audioManager.getStreamVolume(audioManager.STREAM_MUSIC);

         LogUtils.d("UTEMUSICS8", "currentVolume: " + current);
        int max = audioManager.getStreamMaxVolume(audioManager.STREAM_MUSIC);
        // Step is max divided by min(max,16), at least 1: max 15 gives 15/15 = 1, max 160 gives
        // 160/16 = 10, so large scales move in bigger steps.
        int step=Math.max(max/Math.min(max,16), 1);

        LogUtils.d("UTEMUSICS8", "getStreamMaxVolume: " + max);
        if (volume==0){//+
            if(current<max) {
                audioManager.setStreamVolume(audioManager.STREAM_MUSIC, Math.min(current+step,max),  AudioManager.FLAG_SHOW_UI);
            }
        }else{//-
            if(current>=0) {
                audioManager.setStreamVolume(audioManager.STREAM_MUSIC, Math.max(current-step, 0), AudioManager.FLAG_SHOW_UI);
            }

        }
        LogUtils.d("WS200WatchAdapter", "controlVolumeUpDown");
        // Pushes the adjusted level at once instead of waiting for the volume broadcast.
        updateVolumeState();
        return current;
    }

    // Sends a down/up key pair to the audio system and the matching music service command broadcast
    @RequiresApi(api = 19)
    public final void dispatchMediaKey(int keyCode) {
        // The down event is stamped one millisecond before now and the up event at now, so the
        // pair reads as one complete press.
        long eventTime = SystemClock.uptimeMillis() - 1;
        KeyEvent downEvent = new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, keyCode, 0);
        audioManager.dispatchMediaKeyEvent(downEvent);
        eventTime = eventTime + 1;
        KeyEvent upEvent = new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_UP, keyCode, 0);
        audioManager.dispatchMediaKeyEvent(upEvent);

        // The broadcast goes out for every key code; codes other than the four listed carry no
        // command extra.
        Intent intent = new Intent(MUSIC_COMMAND_ACTION);
        switch (keyCode) {
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                intent.putExtra(COMMAND_EXTRA, CMDNEXT);
                break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                intent.putExtra(COMMAND_EXTRA, CMDPREVIOUS);
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                intent.putExtra(COMMAND_EXTRA, CMDPLAY);
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                intent.putExtra(COMMAND_EXTRA, CMDPAUSE);
                break;
            default:
                break;
        }
        appContext.sendBroadcast(intent);
    }

    public final void sendMediaKey(int keyValue) {
        LogUtils.d("MusicControl", "keyValue: " + keyValue);

        dispatchMediaKey(keyValue);

    }

    /**
     * Reads the live play flag and music volume, stores the flag, then sends volume, flag, last
     * title and artist, and the stream maximum.
     */
    public final void updateVolumeState() {
        boolean isPlaying = audioManager.isMusicActive();
        float curVol = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        playing = isPlaying;
        WatchApplication.getWatchManager().sendMusicInfo(curVol, isPlaying, lastTitle, lastArtist, audioManager.getStreamMaxVolume(audioManager.STREAM_MUSIC));

    }

    /**
     * Like updateVolumeState but sends the given flag instead of asking AudioManager, so the
     * playback callback's own result is what goes out.
     */
    public final void updatePlaying(boolean isPlaying) {
        float curVol = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        WatchApplication.getWatchManager().sendMusicInfo(curVol, isPlaying, lastTitle, lastArtist, audioManager.getStreamMaxVolume(audioManager.STREAM_MUSIC));

        playing = isPlaying;
    }


    /**
     * Registers the shared callback on every controller in activeSessions, which must be non-null,
     * creating the callback on the first pass; an empty list creates nothing.
     */
    @TargetApi(21)
    public final void registerCallbacks() {
        for (MediaController c : activeSessions) {
            if (sessionCallback == null) {
                sessionCallback = new MediaController.Callback() {
                    @Override
                    public void onMetadataChanged(MediaMetadata metadata) {
                        if (metadata == null)
                            return;

                        String title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE);
                        String artist = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST);
                        String albumArtistName = metadata.getString(MediaMetadata.METADATA_KEY_ALBUM_ARTIST);
                        String albumName = metadata.getString(MediaMetadata.METADATA_KEY_ALBUM);


                        // Metadata lacking a title or an artist is ignored, leaving the last pair
                        // in place.
                        if (title == null || artist == null)
                            return;
                        LogUtils.d("MusicControl", title + " artist "+ artist +" albumArtistName: " + albumArtistName + "albumName " + albumName);
                        boolean titleChanged = !lastTitle.equals(title);
                        boolean artistChanged = !lastArtist.equals(artist);
                        // Only a change of title or artist pushes state; the album fields are
                        // logged but never sent.
                        if (!titleChanged && !artistChanged) {
                            return;
                        }
                        lastTitle = title;
                        lastArtist = artist;
                        LogUtils.d("WS200WatchAdapter", "onMetadataChanged");

                        // Sends the new pair together with the live volume and play flag.
                        refreshVolumeState(MusicController.this);
                    }

                    @Override
                    public void onPlaybackStateChanged(PlaybackState state) {
                    }
                };
            }
            c.registerCallback(sessionCallback);
        }
    }

    public static void setPlayingState(MusicController controller, boolean isPlaying) {
        controller.updatePlaying(isPlaying);
    }

    public static void refreshCallbacks(MusicController controller) {
        controller.registerCallbacks();
    }


    /**
     * Each settings change calls refreshVolumeState; callbacks run on the main-looper handler
     * passed in by init.
     */
    public class VolumeObserver extends ContentObserver {

        public VolumeObserver(Context context, Handler handler) {
            super(handler);
            this.context = context;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            LogUtils.d("WS200WatchAdapter", "onChange");

            refreshVolumeState(MusicController.this);

        }

        @Override
        public boolean deliverSelfNotifications() {
            return super.deliverSelfNotifications();


        }

        public Context context;
    }

    public BroadcastReceiver volumeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Pushes state only for VOLUME_CHANGED_ACTION on STREAM_MUSIC; a missing stream extra
            // defaults to -1 and so never matches.
            if (intent.getAction().equals(VOLUME_CHANGED_ACTION) && (intent.getIntExtra(VOLUME_STREAM_EXTRA, -1) == AudioManager.STREAM_MUSIC)) {

                LogUtils.d("WS200WatchAdapter", "mediaInfoChangeReceiver");
                refreshVolumeState(MusicController.this);
            } else if (intent.getAction().equals("com.android.music.metachanged")) {


            }
        }


    };


}
