// Stand-in for the watch SDK (UTE pedometer SDK bean).
package com.yc.pedometer.info;

import java.util.ArrayList;
import java.util.List;

/**
 * Weather for today (type, current, max and min in degrees Celsius, air quality, humidity) and
 * the next six days (type, max, min).
 */
public class WeatherForecast {
    public String city;
    public String todayType;
    public int currentTemp;
    public int todayMax;
    public int todayMin;
    public int airQuality;
    public int humidity;
    public final List<String> dayTypes = new ArrayList<>();
    public final List<int[]> dayTemps = new ArrayList<>();

    public WeatherForecast(String city, String todayType, int currentTemp, int todayMax, int todayMin,
                           int airQuality, int humidity,
                           String type1, int max1, int min1, String type2, int max2, int min2,
                           String type3, int max3, int min3, String type4, int max4, int min4,
                           String type5, int max5, int min5, String type6, int max6, int min6) {
        this.city = city;
        this.todayType = todayType;
        this.currentTemp = currentTemp;
        this.todayMax = todayMax;
        this.todayMin = todayMin;
        this.airQuality = airQuality;
        this.humidity = humidity;
        addDay(type1, max1, min1);
        addDay(type2, max2, min2);
        addDay(type3, max3, min3);
        addDay(type4, max4, min4);
        addDay(type5, max5, min5);
        addDay(type6, max6, min6);
    }

    private void addDay(String type, int max, int min) {
        dayTypes.add(type);
        dayTemps.add(new int[]{max, min});
    }
}
