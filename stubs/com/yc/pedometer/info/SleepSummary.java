// Stand-in for the watch SDK (UTE pedometer SDK bean).
package com.yc.pedometer.info;

/**
 * One night of sleep, dated by the day it ends. Times are minutes of the day; sleepTypes,
 * durations and endTimes describe the segments in order.
 */
public class SleepSummary {
    private String date;
    private int deepTime;
    private int lightTime;
    private int remTime;
    private int awakeTime;
    private int wakingCount;
    private int startTime;
    private int wakeTime;
    private int[] sleepTypes;
    private int[] durations;
    private int[] endTimes;

    public SleepSummary(String date, int startTime, int wakeTime, int[] sleepTypes, int[] durations, int[] endTimes) {
        this.date = date;
        this.startTime = startTime;
        this.wakeTime = wakeTime;
        this.sleepTypes = sleepTypes;
        this.durations = durations;
        this.endTimes = endTimes;
        for (int i = 0; i < sleepTypes.length; i++) {
            switch (sleepTypes[i]) {
                case 0:
                    deepTime += durations[i];
                    break;
                case 1:
                    lightTime += durations[i];
                    break;
                case 2:
                    awakeTime += durations[i];
                    wakingCount++;
                    break;
                case 3:
                    remTime += durations[i];
                    break;
                default:
                    break;
            }
        }
    }

    public String getDate() {
        return date;
    }

    public int getDeepTime() {
        return deepTime;
    }

    public int getLightTime() {
        return lightTime;
    }

    public int getRemTime() {
        return remTime;
    }

    public int getAwakeTime() {
        return awakeTime;
    }

    public int getTotalTime() {
        return deepTime + lightTime + remTime;
    }

    public int getWakingCount() {
        return wakingCount;
    }

    public int getWakeCount() {
        return wakingCount;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getFirstStartTime() {
        return startTime;
    }

    public int getWakeTime() {
        return wakeTime;
    }

    public int getEndTime() {
        return wakeTime;
    }

    public int[] getSleepTypes() {
        return sleepTypes;
    }

    public int[] getTypes() {
        return sleepTypes;
    }

    public int[] getDurations() {
        return durations;
    }

    public int[] getStartTimes() {
        return durations;
    }

    public int[] getEndTimes() {
        return endTimes;
    }
}
