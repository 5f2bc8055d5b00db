// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

/** Live values of a phone-led workout shown on the watch (distance in 0.1 m). */
public class WorkoutRealTimeData {
    private int realTimeHeartRate;
    private int workoutDuration;
    private int distance;
    private int calorie;
    private int steps;
    private int stepCadence;
    private int pace;

    public void setRealTimeHeartRate(int realTimeHeartRate) {
        this.realTimeHeartRate = realTimeHeartRate;
    }

    public void setWorkoutDuration(int workoutDuration) {
        this.workoutDuration = workoutDuration;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setStepCadence(int stepCadence) {
        this.stepCadence = stepCadence;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }
}
