// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

/** How the watch shows the time: 24-hour or 12-hour. */
public class TimeDisplay {
    private boolean is24Hour;

    public boolean is24Hour() {
        return is24Hour;
    }

    public void set24Hour(boolean is24Hour) {
        this.is24Hour = is24Hour;
    }
}
