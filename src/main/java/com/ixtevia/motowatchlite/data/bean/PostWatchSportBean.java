/*
 * Stores a flat set of sport summary values: device sn, start time and duration, sport and UI type
 * codes, calorie and distance floats, heart-rate figures with the raw heart data as a string, and
 * step and skipping counts. It has no constructor, so every number starts at 0 and both strings
 * start at null until each setter runs. toString prints all thirteen fields for logging.
 */
package com.ixtevia.motowatchlite.data.bean;

public class PostWatchSportBean {


    /**
     * "sportType":运动种类
     * "calories":热量卡路里
     * "heartOrigin": 心率数据
     * "maxHeart": 最大心率
     * "minHeart": 最小心率
     * "step": 移动步数
     * "sportUIType":UI运动种类
     * "sportHR": 运动中心率
     * "sportDistance":运动距离
     * "skippingCount":跳绳计数
     */
    private String sn;
    /**
     * Whole-number int, so any time value must fit in 32 bits; like duration, it has no unit
     * enforced here.
     */
    private int startTime;
    private int duration;
    private int sportType;
    /**
     * Stored as float but returned as double by getCalories, so a value set as 0.1f reads back as
     * 0.10000000149011612, not 0.1.
     */
    private float calories;
    /**
     * Kept as one string. The separate maxHeart, minHeart and sportHR ints are set independently,
     * so nothing here keeps them consistent with it.
     */
    private String heartOrigin;
    private int maxHeart;
    private int minHeart;
    private int step;
    private int sportUIType;
    private int sportHR;
    private float sportDistance;
    private int skippingCount;

    /**
     * Widens the float field, so the double carries only float precision; writes still go through
     * setCalories(float).
     */
    public double getCalories() {
        return calories;
    }

    public int getDuration() {
        return duration;
    }

    public String getHeartOrigin() {
        return heartOrigin;
    }

    public int getMaxHeart() {
        return maxHeart;
    }

    public int getMinHeart() {
        return minHeart;
    }

    public int getSkippingCount() {
        return skippingCount;
    }

    public String getSn() {
        return sn;
    }

    public float getSportDistance() {
        return sportDistance;
    }

    public int getSportHR() {
        return sportHR;
    }

    public int getSportType() {
        return sportType;
    }

    public int getSportUIType() {
        return sportUIType;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getStep() {
        return step;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setHeartOrigin(String heartOrigin) {
        this.heartOrigin = heartOrigin;
    }

    public void setMaxHeart(int maxHeart) {
        this.maxHeart = maxHeart;
    }

    public void setMinHeart(int minHeart) {
        this.minHeart = minHeart;
    }

    public void setSkippingCount(int skippingCount) {
        this.skippingCount = skippingCount;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSportDistance(float sportDistance) {
        this.sportDistance = sportDistance;
    }

    public void setSportHR(int sportHR) {
        this.sportHR = sportHR;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public void setSportUIType(int sportUIType) {
        this.sportUIType = sportUIType;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setStep(int step) {
        this.step = step;
    }

    @Override
    public String toString() {
        return "PostWatchSportBean{" +
                "sn='" + sn + '\'' +
                ", startTime=" + startTime +
                ", duration=" + duration +
                ", sportType=" + sportType +
                ", calories=" + calories +
                ", heartOrigin='" + heartOrigin + '\'' +
                ", maxHeart=" + maxHeart +
                ", minHeart=" + minHeart +
                ", step=" + step +
                ", sportUIType=" + sportUIType +
                ", sportHR=" + sportHR +
                ", sportDistance=" + sportDistance +
                ", skippingCount=" + skippingCount +
                '}';
    }

}
