/*
 * Holds one alarm entry: an id, an on/off state, hour and minute as text, and an int weekFlag. It
 * is Serializable so an instance can be put in an Intent extra or a Bundle.
 */
package com.ixtevia.motowatchlite.data.bean;

import java.io.Serializable;

public class AlarmBean implements Serializable {
    public int id;
    public boolean isOn;
    /**
     * hour and minute are strings, so callers parse or format them themselves; the class does no
     * range checking.
     */
    public String hour;
    public String minute;
    public int  weekFlag;

    public AlarmBean(int id, boolean isOn, String hour, String minute, int weekFlag) {
        this.id = id;
        this.isOn = isOn;
        this.hour = hour;
        this.minute = minute;
        this.weekFlag = weekFlag;
    }

    public String getHour() {
        return hour;
    }

    public int getId() {
        return id;
    }

    public String getMinute() {
        return minute;
    }

    public int getWeekFlag() {
        return weekFlag;
    }

    public boolean isOn() {
        return isOn;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    /**
     * setOn writes isOn; the field and the boolean accessor differ only by the is prefix.
     */
    public void setOn(boolean on) {
        isOn = on;
    }

    public void setWeekFlag(int weekFlag) {
        this.weekFlag = weekFlag;
    }

    @Override
    public String toString() {
        return "AlarmBean{" +
                "id=" + id +
                ", isOn=" + isOn +
                ", hour='" + hour + '\'' +
                ", minute='" + minute + '\'' +
                ", weekFlag=" + weekFlag +
                '}';
    }
}
