// Stand-in for the watch SDK (UTE pedometer SDK watch-face support).
package com.yc.pedometer.dial;

import android.graphics.Bitmap;

/** A custom watch face stored on the phone; ordered by id. pathStatus 0 = from assets, 1 = unpacked. */
public class DialZipPreInfo implements Comparable<DialZipPreInfo> {
    private String id;
    private String type;
    private String dpi;
    private String file;
    private String note;
    private String createtime;
    private String folderDial;
    private int pathStatus;
    private Bitmap bitmap;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDpi() {
        return dpi;
    }

    public void setDpi(String dpi) {
        this.dpi = dpi;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getFolderDial() {
        return folderDial;
    }

    public void setFolderDial(String folderDial) {
        this.folderDial = folderDial;
    }

    public int getPathStatus() {
        return pathStatus;
    }

    public void setPathStatus(int pathStatus) {
        this.pathStatus = pathStatus;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public int compareTo(DialZipPreInfo other) {
        return Long.compare(number(id), number(other.id));
    }

    static long number(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException | NullPointerException e) {
            return Long.MAX_VALUE;
        }
    }
}
