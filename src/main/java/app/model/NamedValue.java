/*
 * Holds a label with a minimum and a maximum int; the constructor and setters store the values as
 * given, so nothing ensures min is not above max.
 */
package app.model;

public class NamedValue {
    public String label;
    public int min;
    public int max;

    /**
     * This is the only constructor, so every instance gets all three values at creation.
     */
    public NamedValue(final String label, final int min, final int max) {
        this.setLabel(label);
        this.setMin(min);
        this.setMax(max);
    }

    public String getLabel() {
        return this.label;
    }

    public int getMax() {
        return this.max;
    }

    public int getMin() {
        return this.min;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public void setMax(final int max) {
        this.max = max;
    }

    public void setMin(final int min) {
        this.min = min;
    }
}
