// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

/** How many motion frames the asked period holds; read them with getMotionFrame(0 .. count - 1). */
public class MotionFrameIndex {
    private final int count;

    public MotionFrameIndex(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
