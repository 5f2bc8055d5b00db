// Stand-in for the watch SDK (nadal SDK).
package com.yc.nadalsdk.watchface.bean;

/** Screen of the watch: size in pixels, type (0 = round) and corner radius. */
public class WatchFaceParams {
    private final int width;
    private final int height;
    private final int screenType;
    private final int screenCorner;

    public WatchFaceParams(int width, int height, int screenType, int screenCorner) {
        this.width = width;
        this.height = height;
        this.screenType = screenType;
        this.screenCorner = screenCorner;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getScreenType() {
        return screenType;
    }

    public int getScreenCorner() {
        return screenCorner;
    }
}
