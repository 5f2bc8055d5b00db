// Stand-in for the watch SDK (UTE pedometer SDK utility).
package com.yc.pedometer.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Heart rate from ECG samples (SAMPLE_RATE per second): a beat is a sample that rises above 60 %
 * of the recent peak after at least 250 ms without one. The rate comes from the last beat
 * interval; the average and HRV (standard deviation of the intervals, ms) from all intervals since
 * clearParameter.
 */
public class EcgRealTimeHrAnalysis {

    public static final int SAMPLE_RATE = 250;
    public int sampleIndex;
    public int lastBeat = -1;
    public float peak;
    public final List<Integer> intervals = new ArrayList<>();

    public int calRealTimeHR(short value) {
        sampleIndex++;
        peak = Math.max(peak * 0.999f, Math.abs(value));
        boolean refractory = lastBeat >= 0 && sampleIndex - lastBeat < SAMPLE_RATE / 4;
        if (peak > 0 && value > 0.6f * peak && !refractory) {
            if (lastBeat >= 0) {
                intervals.add(sampleIndex - lastBeat);
            }
            lastBeat = sampleIndex;
        }
        return intervals.isEmpty() ? 0 : 60 * SAMPLE_RATE / intervals.get(intervals.size() - 1);
    }

    public void clearParameter() {
        sampleIndex = 0;
        lastBeat = -1;
        peak = 0;
        intervals.clear();
    }

    public int getAverageHR() {
        if (intervals.isEmpty()) {
            return 0;
        }
        long sum = 0;
        for (int interval : intervals) {
            sum += interval;
        }
        return (int) (60L * SAMPLE_RATE * intervals.size() / sum);
    }

    public int getHRV() {
        if (intervals.size() < 2) {
            return 0;
        }
        double mean = 0;
        for (int interval : intervals) {
            mean += interval * 1000.0 / SAMPLE_RATE;
        }
        mean /= intervals.size();
        double variance = 0;
        for (int interval : intervals) {
            double ms = interval * 1000.0 / SAMPLE_RATE;
            variance += (ms - mean) * (ms - mean);
        }
        return (int) Math.round(Math.sqrt(variance / intervals.size()));
    }
}
