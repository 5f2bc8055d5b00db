/*
 * Pairs a list of Float temperature samples with a duration kept as text. The fields are public as
 * well as having accessors, so both paths read and write the same values.
 */
package com.ixtevia.motowatchlite.data.bean;

import java.util.List;

public class OxygenDetailsBean {
    /**
     * Boxed Floats, so an element can be null, and unboxing it to float would throw
     * NullPointerException.
     */
    public List<Float> temperature;
    public String duration;

    public String getDuration() {
        return duration;
    }

    public List<Float> getTemperature() {
        return temperature;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setTemperature(List<Float> temperature) {
        this.temperature = temperature;
    }

    @Override
    public String toString() {
        return "OxygenDetailsBean{" +
                "duration='" + duration + '\'' +
                ", temperature=" + temperature +
                '}';
    }
}
