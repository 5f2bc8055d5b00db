/*
 * Holds a week's weather reply in two parts. current is one CurrentBean with the place and today's
 * type and temperatures. forecast is a list of ForecastBean, each with a day's type, high and low.
 * Every field is private with only a getter, so nothing in these classes changes a value after the
 * object is filled. toString prints both parts.
 */
package com.ixtevia.motowatchlite.data.bean;

import com.ixtevia.motowatchlite.base.BaseBean;

import java.util.List;

/**
 * The week's weather for a place: today's values and a forecast list whose index 0 is today.
 * type is the weather code that WeatherCodeUtils turns into the watch's code.
 */
public class WeatherWeekBean extends BaseBean {

    private CurrentBean current;
    private List<ForecastBean> forecast;

    public CurrentBean getCurrent() {
        return current;
    }

    public List<ForecastBean> getForecast() {
        return forecast;
    }

    @Override
    public String toString() {
        return "WeatherWeekBean{" + "current=" + current + ", forecast=" + forecast + '}';
    }

    /**
     * Today's reading for the place; this is the only part that carries the city and the current
     * temperature.
     */
    public static class CurrentBean {
        private String city;
        private int type;
        private double curTemp;
        private double maxTemp;
        private double minTemp;

        public String getCity() {
            return city;
        }

        public int getType() {
            return type;
        }

        public double getCurTemp() {
            return curTemp;
        }

        public double getMaxTemp() {
            return maxTemp;
        }

        public double getMinTemp() {
            return minTemp;
        }

        @Override
        public String toString() {
            return "CurrentBean{" + "city='" + city + '\'' + ", type=" + type + ", curTemp=" + curTemp
                    + ", maxTemp=" + maxTemp + ", minTemp=" + minTemp + '}';
        }
    }

    /**
     * One forecast day: its type, high and low, with no current temperature and no city.
     */
    public static class ForecastBean {
        private int type;
        private double maxTemp;
        private double minTemp;

        public int getType() {
            return type;
        }

        public double getMaxTemp() {
            return maxTemp;
        }

        public double getMinTemp() {
            return minTemp;
        }

        @Override
        public String toString() {
            return "ForecastBean{" + "type=" + type + ", maxTemp=" + maxTemp + ", minTemp=" + minTemp + '}';
        }
    }
}
