// Stand-in for the watch SDK (UTE pedometer SDK utility).
package com.yc.pedometer.utils;

/** What the phone plays, pushed to the watch: playStatus 2 = playing, 1 = not; volume in percent. */
public class MusicPushInfo {
    public String songName;
    public int playStatus;
    public int volumePer;
}
