/*
 * Describes one workout: type, start, duration, distance, calories, speed, heart figures, steps, a
 * sort order and an unparsed GPS track string, plus four first* baselines. It is a mutable holder
 * with no checks. The 13-argument constructor fills every field except the first* ones, which stay
 * 0 until their setters run; the no-argument constructor leaves all fields at their defaults.
 * ORDER_ONE to ORDER_ELEVEN give the values 1 to 11 for the order field, and toString prints all
 * seventeen fields.
 */
package com.ixtevia.motowatchlite.data.bean;

public class HealthSportBean {
    private int sportType; //运动类型
    /**
     * A long, so it can hold values beyond the int range used by
     * GetWatchSportBean.ListBean.startTime.
     */
    private long startTime;//运动开始时间
    private int duration;//运动持续时间
    private String trackList;//保存的GPS字符串List 自己进行解析
    /**
     * distance and speed are Strings, so numeric use needs parsing, and they are null when the
     * bean is built with the no-argument constructor and never set.
     */
    private String distance;//运动距离
    private float calories;//运动消耗卡路里
    private String speed;//运动中的步速
    private String heartOrigin;// 心率源，拼接形式
    private int maxHeart;// 最大心率
    private int minHeart;// 最小心率
    private int step; // 运动时的步数
    /**
     * Nothing here limits order to the ORDER_* values; any int is stored as given.
     */
    private int order; // 排序id
    private int averageHeart;//心率平均值
    private float firstCalories; //开始的卡路里 用于自由运动记录的前一次卡路里
    private int firstStep;   //开始的步数 用于自由运动记录的前一次步数
    private int firstDuration; //开始的持续时间 用于自由运动记录的前一次持续时间
    private int firstSkippingCount;//开始的跳绳次数 用于自由运动记录的前一次跳绳的次数

    public HealthSportBean() {
    }

    /**
     * Parameters follow the field order above but leave out the first* baselines; for example new
     * HealthSportBean(1, t, 600, null, "1.5", 80f, null, null, 150, 90, 1200, ORDER_ONE, 120)
     * yields firstCalories 0.0, firstStep 0, firstDuration 0 and firstSkippingCount 0.
     */
    public HealthSportBean(int sportType, long startTime, int duration, String trackList, String distance, float calories, String speed, String heartOrigin, int maxHeart, int minHeart, int step, int order, int averageHeart) {
        this.sportType = sportType;
        this.startTime = startTime;
        this.duration = duration;
        this.trackList = trackList;
        this.distance = distance;
        this.calories = calories;
        this.speed = speed;
        this.heartOrigin = heartOrigin;
        this.maxHeart = maxHeart;
        this.minHeart = minHeart;
        this.step = step;
        this.order = order;
        this.averageHeart = averageHeart;
    }

    public int getAverageHeart() {
        return averageHeart;
    }

    public float getCalories() {
        return calories;
    }

    public String getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * The first* getters return only the stored baseline; no difference against calories, step or
     * duration is computed in this class.
     */
    public float getFirstCalories() {
        return firstCalories;
    }

    public int getFirstDuration() {
        return firstDuration;
    }

    public int getFirstSkippingCount() {
        return firstSkippingCount;
    }

    public int getFirstStep() {
        return firstStep;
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

    public int getOrder() {
        return order;
    }

    public String getSpeed() {
        return speed;
    }

    public int getSportType() {
        return sportType;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStep() {
        return step;
    }

    public String getTrackList() {
        return trackList;
    }

    public void setAverageHeart(int averageHeart) {
        this.averageHeart = averageHeart;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFirstCalories(float firstCalories) {
        this.firstCalories = firstCalories;
    }

    public void setFirstDuration(int firstDuration) {
        this.firstDuration = firstDuration;
    }

    public void setFirstSkippingCount(int firstSkippingCount) {
        this.firstSkippingCount = firstSkippingCount;
    }

    public void setFirstStep(int firstStep) {
        this.firstStep = firstStep;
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

    public void setOrder(int order) {
        this.order = order;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setTrackList(String trackList) {
        this.trackList = trackList;
    }

    @Override
    public String toString() {
        // Only the String-typed fields are wrapped in quotes, so a null distance prints as
        // distance='null', which reads the same as the text "null".
        return "HealthSportBean{" + "sportType=" + sportType + ", startTime=" + startTime + ", duration=" + duration + ", trackList='" + trackList + '\'' + ", distance='" + distance + '\'' + ", calories=" + calories + ", speed='" + speed + '\'' + ", heartOrigin='" + heartOrigin + '\'' + ", maxHeart=" + maxHeart + ", minHeart=" + minHeart + ", step=" + step + ", order=" + order + ", averageHeart=" + averageHeart + ", firstCalories=" + firstCalories + ", firstStep=" + firstStep + ", firstDuration=" + firstDuration + ", firstSkippingCount=" + firstSkippingCount + '}';
    }

    /**
     * Sequential constants 1 to 11 for use with setOrder and getOrder; since nothing enforces
     * them, a new slot only needs a new constant.
     */
    public static final int ORDER_ONE = 1;
    public static final int ORDER_TWO = 2;
    public static final int ORDER_THREE = 3;
    public static final int ORDER_FOUR = 4;
    public static final int ORDER_FIVE = 5;
    public static final int ORDER_SIX = 6;
    public static final int ORDER_SEVEN = 7;
    public static final int ORDER_EIGHT = 8;
    public static final int ORDER_NINE = 9;
    public static final int ORDER_TEN = 10;
    public static final int ORDER_ELEVEN = 11;

}
