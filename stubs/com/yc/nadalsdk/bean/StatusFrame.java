// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

import java.util.ArrayList;
import java.util.List;

/** Samples of one kind (1 heart rate, 2 blood oxygen, 3 stress, 4 body temperature). */
public class StatusFrame {
    private final List<Item> items = new ArrayList<>();

    public List<Item> getItems() {
        return items;
    }

    /** One sample at time (epoch seconds). */
    public static class Item {
        private final long time;
        private final float value;

        public Item(long time, float value) {
            this.time = time;
            this.value = value;
        }

        public long getTime() {
            return time;
        }

        public float getValue() {
            return value;
        }
    }
}
