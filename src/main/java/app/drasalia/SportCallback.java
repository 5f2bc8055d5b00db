/*
 * Declares the screen-side callbacks for enabled, loading, empty and error states, and for showing
 * plans, the sport list and today's stress, heart rate, steps, temperature, oxygen and sleep.
 * Implementers receive display-ready strings together with a few raw numbers and trend flags.
 */
package app.drasalia;

import com.ixtevia.motowatchlite.data.bean.HealthSportBean;

import java.util.List;

public interface SportCallback {
    void setEnabledState(boolean enabled);

    
    void setLoading(boolean loading);

    
    void showEmpty();

    
    void setFlags(boolean first, boolean second);

    
    void showError(String message);

    
    /**
     * Takes the same distance and calorie plan pair as SportDispatcher.dispatchProgress.
     */
    void showDistanceAndCaloriePlans(float planDistance, int planCalories);

    
    /**
     * Receives typed beans, unlike SportDispatcher.dispatchItems, which takes a raw List.
     */
    void showSportList(List<HealthSportBean> sports);

    
    void showTodayStress(String first, String second, String third, String label, boolean hasTrend);

    
    void showTodayHeartRate(String label, String title, String value, boolean hasTrend);

    
    void showTodaySteps(String title, String countText, String detail, int count);

    
    void showTodayTemperature(String sportName, String title, String value, boolean hasTrend);

    
    void showTodayOxygen(String label, String title, String value, boolean hasTrend);

    
    void showTodaySleep(String text, float value, String label);

    
    void showStepAndSleepPlans(int msg_status_code, String normalRangeMsg);


}
