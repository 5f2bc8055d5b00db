// Stand-in for the watch SDK (nadal SDK).
package com.yc.nadalsdk.listener;

public interface ContactsSyncListener {
    void onContactsSyncProgress(int percent);

    /** 2 = done, 3 = failed. */
    void onContactsSyncState(int state);
}
