/*
 * Holds one measurement session with an id, start and end time strings, a count and peak, average
 * and floor values, and sorts sessions by end time in descending order.
 */
package app.model;

public class MeasureRecord implements Comparable<MeasureRecord> {
    public int id;
    public String startTime;
    public String endTime;
    public int count;
    public float peak;
    public float average;
    public float floor;

    public MeasureRecord() {
    }

    /**
     * With this form, peak and floor stay 0.
     */
    public MeasureRecord(final int id, final String startTime, final String endTime, final int count, final float average) {
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.count = count;
        this.average = average;
    }

    public MeasureRecord(final int id, final String startTime, final String endTime, final int count, final float peak, final float average, final float floor) {
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.count = count;
        this.peak = peak;
        this.average = average;
        this.floor = floor;
    }

    /**
     * Compares the end-time strings character by character, starting from the argument's, so later
     * strings sort first; this matches real time order only when all strings share one fixed-width
     * layout. A null endTime throws NullPointerException.
     */
    @Override
    public int compareTo(final MeasureRecord o) {
        return o.getEndTime().compareTo(this.getEndTime());
    }

    public float getFloor() {
        return this.floor;
    }

    public float getPeak() {
        return this.peak;
    }

    public float getAverage() {
        return this.average;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public int getCount() {
        return this.count;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public int getId() {
        return this.id;
    }
}
