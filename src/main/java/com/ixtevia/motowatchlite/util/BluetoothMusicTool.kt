/*
 * Connects to the Bluetooth AVRCP controller's media browser service, creates a media controller
 * once the connection succeeds, and copies that controller's playback state and metadata into
 * LiveData holders. init must run first: it stores the Application and starts the connection,
 * after which connectionCallbacks builds the controller and registers controllerCallback.
 * unregisterCallback relies on onConnected having run, because the controller is lateinit.
 * Permission requests are separate and need an Activity.
 */
package com.ixtevia.motowatchlite.util

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData

object BluetoothMusicTool {

    private val TAG = "BluetoothMusicTool"
    private val UNKNOWN = "未知"

    private val MEDIA_BROWSER_SERVICE_PACKAGE = "com.android.bluetooth"
    private val MEDIA_BROWSER_SERVICE = "com.android.bluetooth.avrcpcontroller.BluetoothMediaBrowserService"

    private val BLUETOOTH_REQUEST_CODE = 100

    private var isPlayAudioFocus = false

    // 是否正在播放
    private var isPlaying = false

    /**
     * Assigned only in onConnected; reading it before a successful connection throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mediaControllerCompat: MediaControllerCompat

    // 多媒体信息封装类
    private var mediaMetadataCompat = MutableLiveData<MediaMetadataCompat>()

    private lateinit var mediaBrowser: MediaBrowserCompat

    /**
     * Holds the latest non-null playback state, which onMetadataChanged checks before it accepts
     * new metadata.
     */
    private var playbackStateCompat = MutableLiveData<PlaybackStateCompat>()

    private lateinit var app: Application

    fun init(app: Application): Unit {
        this.app = app
        mediaBrowser = MediaBrowserCompat(
            app,
            ComponentName(MEDIA_BROWSER_SERVICE_PACKAGE, MEDIA_BROWSER_SERVICE),
            connectionCallbacks,
            null)
        // The connection is asynchronous, so the controller does not exist until
        // connectionCallbacks.onConnected is called.
        mediaBrowser.connect()
    }

    fun initPermission(activity: Activity?): Unit {
        // Permissions are requested through the parent activity, or the activity itself when it
        // has no parent; with no activity, nothing is requested.
        (activity?.parent ?: activity)?.let {
            // The activity receives the result with request code 100 in its permission-result
            // callback.
            ActivityCompat.requestPermissions(
                it,
                arrayOf(
                    android.Manifest.permission.BLUETOOTH,
                    android.Manifest.permission.BLUETOOTH_ADMIN,
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.READ_PHONE_STATE,
                    android.Manifest.permission.BLUETOOTH_PRIVILEGED
                ),
                BLUETOOTH_REQUEST_CODE
            )
        }
    }

    private val connectionCallbacks = object :  MediaBrowserCompat.ConnectionCallback() {
        override fun onConnectionFailed() {
        }

        override fun onConnected() {
            // 创建一个控制器
            mediaControllerCompat = MediaControllerCompat(app, mediaBrowser.getSessionToken())
            mediaControllerCompat.registerCallback(controllerCallback)
            // 连接成功后获取一次播放信息
            mediaControllerCompat.getMetadata()?.let {
                mediaMetadataCompat.value = it
            }
        }

        override fun onConnectionSuspended() {
        }
    }

    private val controllerCallback = object :  MediaControllerCompat.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            val state = playbackStateCompat.value
            // Metadata is kept only while the last known state is playing; when paused, or before
            // any state arrives, updates are dropped and the older metadata stays.
            if (state == null || state.getState() != PlaybackStateCompat.STATE_PLAYING || metadata == null) {
                return
            }
            mediaMetadataCompat.value = metadata
            val songName = metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE)?: UNKNOWN
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            state?.let {
                // Null states are ignored, so the holder keeps the last real state.
                playbackStateCompat.value = state
            }
        }
    }

    fun unregisterCallback() {
        mediaControllerCompat.unregisterCallback(controllerCallback)
    }
}
