/*
 * Reports whether the system audio mode is MODE_IN_COMMUNICATION, read from the AudioManager
 * service of the given context.
 */
package playback;

import android.content.Context;
import android.media.AudioManager;

/**
 * <pre>
 *     desc   : 采用系统的AudioManager，判断当前Android
 *              是否处于通讯状态.
 * </pre>
 */
public class AudioModeUtils {

    /**
     * <p>通话状态.</p>
     * AudioManager.MODE_IN_COMMUNICATION
     * @return true：处于通讯状态；false:其它状态
     */
    public static boolean isInCommunicationMode(Context context) {
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Any other mode, normal or ringtone included, yields false.
        return manager.getMode() == AudioManager.MODE_IN_COMMUNICATION;
    }
}
