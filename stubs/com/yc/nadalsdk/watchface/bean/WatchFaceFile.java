// Stand-in for the watch SDK (nadal SDK).
package com.yc.nadalsdk.watchface.bean;

public class WatchFaceFile {
}
