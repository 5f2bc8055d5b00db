// Stand-in for the watch SDK (nadal SDK manager).
package com.yc.nadalsdk.manager;

import com.yc.nadalsdk.bean.AtmosphereQuery;
import com.yc.nadalsdk.bean.FutureWeatherConfig;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.TodayWeatherConfig;
import com.yc.nadalsdk.bean.WeatherErrorConfig;

import java.util.List;

import watchsim.SimulatedWatch;

/**
 * Requests to the simulated watch: what is set is kept and read back; requests fail while the watch
 * is not connected.
 */
public class WeatherManager {

    public static WeatherManager instance;

    public static synchronized WeatherManager getInstance() {
        if (instance == null) {
            instance = new WeatherManager();
        }
        return instance;
    }

    public Response<List<Integer>> getWeatherList() {
        // The forecast days as last set.
        return SimulatedWatch.get().read("WeatherManager.setWeatherDays", new java.util.ArrayList<>());
    }

    public Response<Object> setWeatherDays(List<Integer> daysList) {
        return SimulatedWatch.get().send("WeatherManager.setWeatherDays", daysList) ? Response.success(null) : Response.fail();
    }

    public Response<Object> setFutureWeather(FutureWeatherConfig futureWeather) {
        return SimulatedWatch.get().send("WeatherManager.setFutureWeather", futureWeather) ? Response.success(null) : Response.fail();
    }

    public Response<Object> setWeatherError(WeatherErrorConfig weatherErrorConfig) {
        return SimulatedWatch.get().send("WeatherManager.setWeatherError", weatherErrorConfig) ? Response.success(null) : Response.fail();
    }

    public Response<Object> getWeatherByType(int type) {
        // Type 0: today's weather as last set; otherwise the forecast.
        return SimulatedWatch.get().read(type == 0 ? "WeatherManager.setTodayWeather" : "WeatherManager.setFutureWeather", null);
    }

    public Response<Object> queryAtmosphere(AtmosphereQuery atmosphereQuery) {
        // The simulated watch has no air-pressure sensor readings.
        return SimulatedWatch.get().reply(null);
    }

    public Response<Object> setTodayWeather(TodayWeatherConfig todayWeather) {
        return SimulatedWatch.get().send("WeatherManager.setTodayWeather", todayWeather) ? Response.success(null) : Response.fail();
    }
}
