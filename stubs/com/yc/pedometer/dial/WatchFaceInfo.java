// Stand-in for the watch SDK (UTE pedometer SDK watch-face support).
package com.yc.pedometer.dial;

/** What the watch reports about its current watch face. */
public class WatchFaceInfo {
}
