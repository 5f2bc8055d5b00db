// Stand-in for the watch SDK (UTE pedometer SDK watch-face support).
package com.yc.pedometer.dial;

/** One online watch face of the watch-face server's list, ordered by id. */
public class UIFile implements Comparable<UIFile> {
    private int id;
    private String name;
    private String picUrl;
    private String binUrl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getBinUrl() {
        return binUrl;
    }

    @Override
    public int compareTo(UIFile other) {
        return Integer.compare(id, other.id);
    }
}
