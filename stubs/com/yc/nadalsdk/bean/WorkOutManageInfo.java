// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

import java.util.ArrayList;
import java.util.List;

/** The watch's sport list: the sports it supports, those shown, and how many may be shown. */
public class WorkOutManageInfo {
    private int maxCount;
    private int minCount;
    private List<Integer> supportsSportsList = new ArrayList<>();
    private List<Integer> addedSportsList = new ArrayList<>();

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getMinCount() {
        return minCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public List<Integer> getSupportsSportsList() {
        return supportsSportsList;
    }

    public void setSupportsSportsList(List<Integer> supportsSportsList) {
        this.supportsSportsList = supportsSportsList;
    }

    public List<Integer> getAddedSportsList() {
        return addedSportsList;
    }

    public void setAddedSportsList(List<Integer> addedSportsList) {
        this.addedSportsList = addedSportsList;
    }
}
