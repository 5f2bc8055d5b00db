// Stand-in for the watch SDK (nadal SDK manager).
package com.yc.nadalsdk.manager;

import com.yc.nadalsdk.bean.MusicAppPlayInfo;
import com.yc.nadalsdk.bean.Response;

import watchsim.SimulatedWatch;

/**
 * Requests to the simulated watch: what is set is kept and read back; requests fail while the watch
 * is not connected.
 */
public class MusicManager {

    public static MusicManager instance;

    public static synchronized MusicManager getInstance() {
        if (instance == null) {
            instance = new MusicManager();
        }
        return instance;
    }

    public Response<Object> getMusicStatus() {
        // What the app last told the watch is playing.
        return SimulatedWatch.get().read("MusicManager.setMusicInfo", null);
    }

    public Response<Object> setMusicInfo(MusicAppPlayInfo musicAppPlayInfo) {
        return SimulatedWatch.get().send("MusicManager.setMusicInfo", musicAppPlayInfo) ? Response.success(null) : Response.fail();
    }

    public Response<Object> getMusicByType(int type) {
        return SimulatedWatch.get().read("MusicManager.setMusicInfo", null);
    }
}
