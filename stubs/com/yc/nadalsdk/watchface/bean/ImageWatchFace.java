// Stand-in for the watch SDK (nadal SDK).
package com.yc.nadalsdk.watchface.bean;

import java.util.ArrayList;
import java.util.List;

/** The photo watch face the watch holds: its images and the position of the time widget. */
public class ImageWatchFace {
    private List<ImageInfo> imageInfoList = new ArrayList<>();
    private int positionIndex;

    public List<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }

    public void setImageInfoList(List<ImageInfo> imageInfoList) {
        this.imageInfoList = imageInfoList;
    }

    public int getPositionIndex() {
        return positionIndex;
    }

    public void setPositionIndex(int positionIndex) {
        this.positionIndex = positionIndex;
    }

    public static class ImageInfo {
        private int index;
        private String name;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
