// Stand-in for the watch SDK (UTE pedometer SDK bean).
package com.yc.pedometer.info;

/** One sport of the watch's sport list; displayFlag 1 = shown on the watch. */
public class SportItem {
    private int sportType;
    private int displayFlag;
    private int order;

    public SportItem(int sportType, int displayFlag, int order) {
        this.sportType = sportType;
        this.displayFlag = displayFlag;
        this.order = order;
    }

    public int getSportType() {
        return sportType;
    }

    public int getDisplayFlag() {
        return displayFlag;
    }

    public int getOrder() {
        return order;
    }
}
