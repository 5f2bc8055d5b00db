// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

/** Height (cm), weight (kg) and gender sent to the watch. */
public class UserPhysicalInfo {
    private int height;
    private int weight;
    private int gender;

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
