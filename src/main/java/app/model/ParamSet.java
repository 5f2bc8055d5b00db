/*
 * Holds six int limits and lengths that are written through setters and read directly from the
 * public fields, as no getters exist; each starts at 0 until set, and no setter checks its range.
 */
package app.model;

public class ParamSet {
    public int minValue;
    public int maxValue;
    public int weightLimit;
    public int heightLimit;
    public int ageLimit;
    public int stepLength;

    public void setAgeLimit(final int ageLimit) {
        this.ageLimit = ageLimit;
    }

    public void setHeightLimit(final int heightLimit) {
        this.heightLimit = heightLimit;
    }

    public void setMaxValue(final int maxValue) {
        this.maxValue = maxValue;
    }

    public void setStepLength(final int stepLength) {
        this.stepLength = stepLength;
    }

    public void setWeightLimit(final int weightLimit) {
        this.weightLimit = weightLimit;
    }

    public void setMinValue(final int minValue) {
        this.minValue = minValue;
    }
}
