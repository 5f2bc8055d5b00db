/*
 * Holds one weather entry as a mutable data object: a time, maximum, minimum and current
 * temperature, an int type code, and an update time. Plain setters fill it and getters return the
 * values unchanged. Nothing here converts units or checks ranges.
 */
package com.ixtevia.motowatchlite.data.bean;

public class WeatherIntradayBean {

    /**
     * time and updateTime are plain ints, with no unit or epoch defined in this class.
     */
    private int time;
    private double maxTemp;
    private double minTemp;
    /**
     * type is an opaque int code with no values defined in this class.
     */
    private int type;
    private double curTemp;
    private int updateTime;

    public double getCurTemp() {
        return curTemp;
    }

    public double getMaxTemp() {
        return maxTemp;
    }

    public double getMinTemp() {
        return minTemp;
    }

    public int getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setCurTemp(double curTemp) {
        this.curTemp = curTemp;
    }

    public void setMaxTemp(double maxTemp) {
        this.maxTemp = maxTemp;
    }

    public void setMinTemp(double minTemp) {
        this.minTemp = minTemp;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The printed prefix is CurrentBean rather than this class's name, so text printed from these
     * objects carries that label.
     */
    @Override
    public String toString() {
        return "CurrentBean{" +
                "time=" + time +
                ", maxTemp=" + maxTemp +
                ", minTemp=" + minTemp +
                ", type=" + type +
                ", curTemp=" + curTemp +
                ", updateTime=" + updateTime +
                '}';
    }
}
