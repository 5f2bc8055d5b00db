// Stand-in for the watch SDK (nadal SDK).
package com.yc.nadalsdk.watchface.bean;

import java.util.ArrayList;
import java.util.List;

/** The photo watch face the app asks the watch to show. */
public class ImageWatchFaceConfig {
    private List<ImageInfoConfig> imageInfoConfigList = new ArrayList<>();
    private int positionIndex;

    public List<ImageInfoConfig> getImageInfoConfigList() {
        return imageInfoConfigList;
    }

    public void setImageInfoConfigList(List<ImageInfoConfig> imageInfoConfigList) {
        this.imageInfoConfigList = imageInfoConfigList;
    }

    public int getPositionIndex() {
        return positionIndex;
    }

    public void setPositionIndex(int positionIndex) {
        this.positionIndex = positionIndex;
    }

    public static class ImageInfoConfig {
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
