package model;

import androidx.annotation.DrawableRes;

/**
 * One kind of watch sport as the app shows it: the watch's sport code, its localised name and
 * icon, and its place in the sports manager's grids.
 */
public class SportItem {
    public int type;
    public String name;
    @DrawableRes
    public int iconRes;
    public int sortOrder;

    public SportItem(int type, String name, @DrawableRes int iconRes) {
        this.type = type;
        this.name = name;
        this.iconRes = iconRes;
    }
}
