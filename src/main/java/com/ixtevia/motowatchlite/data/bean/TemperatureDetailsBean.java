package com.ixtevia.motowatchlite.data.bean;

import java.util.List;

/**
 * The JSON a temperature-day row keeps in its data column: the temperatures of the day's slots.
 */
public class TemperatureDetailsBean {

    public List<Float> temperature;

    public List<Float> getTemperature() {
        return temperature;
    }

    public void setTemperature(List<Float> temperature) {
        this.temperature = temperature;
    }

    @Override
    public String toString() {
        return "TemperatureDetailsBean{" + "temperature=" + temperature + '}';
    }
}
