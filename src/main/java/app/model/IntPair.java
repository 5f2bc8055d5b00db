/*
 * Holds two ints and sorts ascending by the second one; first plays no part in ordering.
 */
package app.model;

public class IntPair implements Comparable<IntPair> {
    public int first;
    public int second;

    public IntPair() {
    }

    public IntPair(final int first, final int second) {
        this.setFirst(first);
        this.setSecond(second);
    }

    /**
     * Returns the difference of the second values: 3 against 5 gives -2, so the pair with 3 sorts
     * first.
     */
    @Override
    public int compareTo(final IntPair o) {
        return this.getSecond() - o.getSecond();
    }

    public int getFirst() {
        return this.first;
    }

    public int getSecond() {
        return this.second;
    }

    public void setFirst(final int first) {
        this.first = first;
    }

    public void setSecond(final int second) {
        this.second = second;
    }
}
