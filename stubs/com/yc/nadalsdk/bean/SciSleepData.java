// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

import java.util.ArrayList;
import java.util.List;

/** The sleep the watch holds, as segments (type 0 deep, 1 light, 2 awake, 3 REM, 5 nap). */
public class SciSleepData {
    private final List<Segment> segments = new ArrayList<>();

    public List<Segment> getSegments() {
        return segments;
    }

    /** One segment, start and end in epoch seconds. */
    public static class Segment {
        private final long startTime;
        private final long endTime;
        private final int type;

        public Segment(long startTime, long endTime, int type) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.type = type;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getType() {
            return type;
        }
    }
}
