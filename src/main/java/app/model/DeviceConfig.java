/*
 * Holds a set of device settings, and each one starts at -1 (weightKg at -1.0f), so a caller can
 * tell a field that was never assigned from one set to 0. Getters cover all fourteen fields, but
 * only sleepGoal, alarmHour and alarmMinute have setters; the others are written through the
 * public fields.
 */
package app.model;

public class DeviceConfig {
    public int stepGoal;
    public float weightKg;
    public int sleepGoal;
    public int alarmHour;
    public int alarmMinute;
    public int hrInterval;
    public int screenTime;
    public int brightness;
    public int vibrateTime;
    public int unit;
    public int timeFormat;
    public int language;
    public int wearMode;
    public int reminderStatus;

    /**
     * A getter that returns -1 therefore means the value was not supplied after construction,
     * unless a caller stored -1 itself.
     */
    public DeviceConfig() {
        this.stepGoal = -1;
        this.weightKg = -1.0f;
        this.sleepGoal = -1;
        this.alarmHour = -1;
        this.alarmMinute = -1;
        this.hrInterval = -1;
        this.screenTime = -1;
        this.brightness = -1;
        this.vibrateTime = -1;
        this.unit = -1;
        this.timeFormat = -1;
        this.language = -1;
        this.wearMode = -1;
        this.reminderStatus = -1;
    }

    public int getVibrateTime() {
        return this.vibrateTime;
    }

    public int getBrightness() {
        return this.brightness;
    }

    public int getStepGoal() {
        return this.stepGoal;
    }

    public float getWeightKg() {
        return this.weightKg;
    }

    public int getWearMode() {
        return this.wearMode;
    }

    public int getUnit() {
        return this.unit;
    }

    public int getScreenTime() {
        return this.screenTime;
    }

    public int getHrInterval() {
        return this.hrInterval;
    }

    public int getLanguage() {
        return this.language;
    }

    public int getTimeFormat() {
        return this.timeFormat;
    }

    public int getSleepGoal() {
        return this.sleepGoal;
    }

    public int getReminderStatus() {
        return this.reminderStatus;
    }

    public int getAlarmMinute() {
        return this.alarmMinute;
    }

    public int getAlarmHour() {
        return this.alarmHour;
    }

    public void setSleepGoal(final int sleepGoal) {
        this.sleepGoal = sleepGoal;
    }

    public void setAlarmMinute(final int alarmMinute) {
        this.alarmMinute = alarmMinute;
    }

    /**
     * alarmHour and alarmMinute are set independently, so one can still be -1 after the other is
     * assigned.
     */
    public void setAlarmHour(final int alarmHour) {
        this.alarmHour = alarmHour;
    }
}
