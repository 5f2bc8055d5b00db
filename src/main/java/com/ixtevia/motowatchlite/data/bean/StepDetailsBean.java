package com.ixtevia.motowatchlite.data.bean;

import java.util.List;

/**
 * The JSON a step-day row keeps in its data column: the step counts of the day's slots.
 */
public class StepDetailsBean {

    public List<Integer> step;

    public List<Integer> getStep() {
        return step;
    }

    public void setStep(List<Integer> step) {
        this.step = step;
    }

    @Override
    public String toString() {
        return "StepDetailsBean{" + "step=" + step + '}';
    }
}
