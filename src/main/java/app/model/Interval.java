/*
 * Holds a start and an end value with plain accessors; nothing keeps start below end, and the
 * two-argument constructor takes start before end even though end is declared first.
 */
package app.model;

public class Interval {
    public int end;
    public int start;

    public Interval() {
    }

    public Interval(final int start, final int end) {
        this.setStart(start);
        this.setEnd(end);
    }

    public int getEnd() {
        return this.end;
    }

    public int getStart() {
        return this.start;
    }

    public void setEnd(final int end) {
        this.end = end;
    }

    public void setStart(final int start) {
        this.start = start;
    }
}
