// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

public class MotionGoalConfig {
    private int stepGoal;

    public int getStepGoal() {
        return stepGoal;
    }

    public void setStepGoal(int stepGoal) {
        this.stepGoal = stepGoal;
    }
}
