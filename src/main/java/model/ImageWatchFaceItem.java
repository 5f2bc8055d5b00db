package model;

import android.graphics.Bitmap;

import java.io.File;

/**
 * One background picture of the photo watch face, as listed on the watch-face screen: its slot
 * index on the watch, file name and local file, whether the file is there, the decoded picture
 * (not serialised), and whether it is the selected one.
 */
public class ImageWatchFaceItem {
    private int index;
    private String name;
    private File file;
    private boolean exists;
    private transient Bitmap bitmap;
    private boolean selected;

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

    public void setFile(File file) {
        this.file = file;
    }

    public boolean isExists() {
        return exists;
    }

    public void setExists(boolean exists) {
        this.exists = exists;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
