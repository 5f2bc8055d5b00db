// Stand-in for the watch SDK (nadal SDK).
package com.yc.nadalsdk.watchface.bean;

/** The watch asks for the image at this index of the photo watch face. */
public class SingleFileRequired {
    private final int index;

    public SingleFileRequired(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
