/*
 * Records one exercise session as flat totals and extremes for calorie, distance, steps, time,
 * heart rate, speed and stride frequency. It also holds start and end times, a type and data
 * source code, and five lists of per-point samples. Every member is a plain field with a getter
 * and setter and no logic, so values are only as consistent as whoever filled them. Nothing checks
 * that endTime follows startTime or that an average lies between its slowest and quickest figures.
 * Only the stride-frequency points have a typed element class; the other four lists are wildcards.
 */
package com.ixtevia.motowatchlite.data.bean;

import java.util.List;

public class W3WatchSportBean {

    /**
     * Every numeric field is a primitive int, so a field that was never set reads 0 and cannot be
     * told apart from a measured zero.
     */
    private int calorie;
    private int dataSource;
    private int distanceTotal;
    /**
     * Start and end are kept as plain ints, and endTime minus startTime is not kept in step with
     * timeTotal by this class.
     */
    private int endTime;
    private int heartRateAverage;
    /**
     * Each measure comes as an average, quickest and slowest triple stored separately; no field is
     * computed from another.
     */
    private int heartRateQuickest;
    private int heartRateSlowest;
    private int speedAverage;
    private int speedQuickest;
    private int speedSlowest;
    private int startTime;
    private int stepNumTotal;
    private int stride;
    private int strideFrequencyAverage;
    private int strideFrequencyQuickest;
    private int strideFrequencySlowest;
    private int timeTotal;
    private int type;
    /**
     * With List<?>, any element type can be stored. Callers reading from it get Object and must
     * cast, and through this type they cannot add anything but null.
     */
    private List<?> heartRateAveragePoints;
    private List<?> speedAveragePoints;
    private List<?> strideAveragePoints;
    /**
     * This is the only point list with a declared element type; its entries are
     * StrideFrequencyAveragePointsBean pairs of step and timeStamp.
     */
    private List<StrideFrequencyAveragePointsBean> strideFrequencyAveragePoints;
    /**
     * Like the other lists, this is null until its setter is called, so readers must guard against
     * null before iterating.
     */
    private List<?> trackList;

    public int getCalorie() {
        return calorie;
    }

    public int getDataSource() {
        return dataSource;
    }

    public int getDistanceTotal() {
        return distanceTotal;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getHeartRateAverage() {
        return heartRateAverage;
    }

    public int getHeartRateQuickest() {
        return heartRateQuickest;
    }

    public int getHeartRateSlowest() {
        return heartRateSlowest;
    }

    public int getSpeedAverage() {
        return speedAverage;
    }

    public int getSpeedQuickest() {
        return speedQuickest;
    }

    public int getSpeedSlowest() {
        return speedSlowest;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getStepNumTotal() {
        return stepNumTotal;
    }

    public int getStride() {
        return stride;
    }

    public int getStrideFrequencyAverage() {
        return strideFrequencyAverage;
    }

    public int getStrideFrequencyQuickest() {
        return strideFrequencyQuickest;
    }

    public int getStrideFrequencySlowest() {
        return strideFrequencySlowest;
    }

    public int getTimeTotal() {
        return timeTotal;
    }

    public int getType() {
        return type;
    }

    public List<?> getHeartRateAveragePoints() {
        return heartRateAveragePoints;
    }

    public List<?> getSpeedAveragePoints() {
        return speedAveragePoints;
    }

    public List<?> getStrideAveragePoints() {
        return strideAveragePoints;
    }

    public List<StrideFrequencyAveragePointsBean> getStrideFrequencyAveragePoints() {
        return strideFrequencyAveragePoints;
    }

    public List<?> getTrackList() {
        return trackList;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    public void setDistanceTotal(int distanceTotal) {
        this.distanceTotal = distanceTotal;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setHeartRateAverage(int heartRateAverage) {
        this.heartRateAverage = heartRateAverage;
    }

    public void setHeartRateQuickest(int heartRateQuickest) {
        this.heartRateQuickest = heartRateQuickest;
    }

    public void setHeartRateSlowest(int heartRateSlowest) {
        this.heartRateSlowest = heartRateSlowest;
    }

    public void setSpeedAverage(int speedAverage) {
        this.speedAverage = speedAverage;
    }

    public void setSpeedQuickest(int speedQuickest) {
        this.speedQuickest = speedQuickest;
    }

    public void setSpeedSlowest(int speedSlowest) {
        this.speedSlowest = speedSlowest;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setStepNumTotal(int stepNumTotal) {
        this.stepNumTotal = stepNumTotal;
    }

    public void setStride(int stride) {
        this.stride = stride;
    }

    public void setStrideFrequencyAverage(int strideFrequencyAverage) {
        this.strideFrequencyAverage = strideFrequencyAverage;
    }

    public void setStrideFrequencyQuickest(int strideFrequencyQuickest) {
        this.strideFrequencyQuickest = strideFrequencyQuickest;
    }

    public void setStrideFrequencySlowest(int strideFrequencySlowest) {
        this.strideFrequencySlowest = strideFrequencySlowest;
    }

    public void setTimeTotal(int timeTotal) {
        this.timeTotal = timeTotal;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stores the given reference without copying, so the bean and the caller share the same list.
     */
    public void setHeartRateAveragePoints(List<?> heartRateAveragePoints) {
        this.heartRateAveragePoints = heartRateAveragePoints;
    }

    public void setSpeedAveragePoints(List<?> speedAveragePoints) {
        this.speedAveragePoints = speedAveragePoints;
    }

    public void setStrideAveragePoints(List<?> strideAveragePoints) {
        this.strideAveragePoints = strideAveragePoints;
    }

    public void setStrideFrequencyAveragePoints(List<StrideFrequencyAveragePointsBean> strideFrequencyAveragePoints) {
        this.strideFrequencyAveragePoints = strideFrequencyAveragePoints;
    }

    public void setTrackList(List<?> trackList) {
        this.trackList = trackList;
    }

    /**
     * One sample of the stride-frequency series. Both values default to 0 when unset, and nothing
     * here orders entries by timeStamp.
     */
    public static class StrideFrequencyAveragePointsBean {

        private int step;
        private int timeStamp;

        public int getStep() {
            return step;
        }

        public int getTimeStamp() {
            return timeStamp;
        }

        public void setStep(int step) {
            this.step = step;
        }

        public void setTimeStamp(int timeStamp) {
            this.timeStamp = timeStamp;
        }
    }
}
