// Stand-in for the watch SDK (UTE pedometer SDK bean).
package com.yc.pedometer.info;

import java.util.ArrayList;

/** One day of steps: totals split into walking and running, and the steps of each hour. */
public class StepSummary {
    private String date;
    private int walkSteps;
    private int runSteps;
    private float walkCalories;
    private float runCalories;
    private float walkDistance;
    private float runDistance;
    private ArrayList<HourStep> hourSteps = new ArrayList<>();
    private ArrayList<RunRecord> walkDetails = new ArrayList<>();
    private ArrayList<RunRecord> runDetails = new ArrayList<>();
    /** The day's sleep (minutes) and average heart rate, and the user's weight (kg) and height (cm). */
    public int sleepTime;
    public int beats;
    public float weight;
    public int height;

    public StepSummary(String date, int walkSteps, int runSteps, float walkCalories, float runCalories,
                       float walkDistance, float runDistance, ArrayList<HourStep> hourSteps) {
        this.date = date;
        this.walkSteps = walkSteps;
        this.runSteps = runSteps;
        this.walkCalories = walkCalories;
        this.runCalories = runCalories;
        this.walkDistance = walkDistance;
        this.runDistance = runDistance;
        this.hourSteps = hourSteps;
        if (walkSteps > 0) {
            walkDetails.add(new RunRecord(0, 0, 1, walkSteps, Math.round(walkCalories), 0));
        }
        if (runSteps > 0) {
            runDetails.add(new RunRecord(1, 1, 1, runSteps, Math.round(runCalories), 0));
        }
    }

    public String getDate() {
        return date;
    }

    public int getTotalSteps() {
        return walkSteps + runSteps;
    }

    public int getSteps() {
        return getTotalSteps();
    }

    public int getWalkSteps() {
        return walkSteps;
    }

    public int getRunSteps() {
        return runSteps;
    }

    public float getWalkCalories() {
        return walkCalories;
    }

    public float getRunCalories() {
        return runCalories;
    }

    public float getCalorie() {
        return walkCalories + runCalories;
    }

    public float getWalkDistance() {
        return walkDistance;
    }

    public float getRunDistance() {
        return runDistance;
    }

    public float getDistance() {
        return walkDistance + runDistance;
    }

    public ArrayList<HourStep> getHourSteps() {
        return hourSteps;
    }

    public ArrayList<RunRecord> getWalkDetails() {
        return walkDetails;
    }

    public ArrayList<RunRecord> getWalks() {
        return walkDetails;
    }

    public ArrayList<RunRecord> getRunDetails() {
        return runDetails;
    }

    public ArrayList<RunRecord> getRuns() {
        return runDetails;
    }

    public int getSleepTime() {
        return sleepTime;
    }

    public int getBeats() {
        return beats;
    }

    public float getWeight() {
        return weight;
    }

    public int getHeight() {
        return height;
    }
}
