package com.ixtevia.motowatchlite.data.bean;

import java.util.List;

/**
 * The JSON a stress-day row keeps in its data column: the stress values of the day's slots.
 */
public class StressDetailsBean {

    public List<Integer> stress;

    public List<Integer> getStress() {
        return stress;
    }

    public void setStress(List<Integer> stress) {
        this.stress = stress;
    }

    @Override
    public String toString() {
        return "StressDetailsBean{" + "stress=" + stress + '}';
    }
}
