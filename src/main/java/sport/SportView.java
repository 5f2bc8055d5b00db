package sport;

/**
 * The health screen's tiles for today's values, as the watch layer and the presenter hand them on:
 * steps, stress, sleep and temperature.
 */
public interface SportView {
    void showStepCountToday(String step, String totalCount, String time, int target);

    void showStress(String stress, String stressValue, String time, String stressLevel, boolean hasStress);

    void showSleepToday(String date, float sleepSplit, String sleepTarget);

    void showTemperature(String temperatureCode, String temperature, String time, boolean hasTemperature);
}
