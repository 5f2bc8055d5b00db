package notification;

import android.graphics.drawable.Drawable;

/**
 * One row of the notification settings: an app, and whether its notifications go to the watch.
 * order is the position a picked app was given in the app picker.
 */
public class NotificationItem {
    public Drawable icon;
    public String title;
    public String packageName;
    public boolean enabled;
    public int order;

    public NotificationItem(Drawable icon, String title, String packageName, boolean enabled) {
        this.icon = icon;
        this.title = title;
        this.packageName = packageName;
        this.enabled = enabled;
    }
}
