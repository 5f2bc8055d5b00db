package notification;

import android.graphics.drawable.Drawable;

/**
 * An app installed on the phone that can be picked for notifications on the watch.
 */
public class InstalledApp {
    public String label;
    public String packageName;
    public Drawable icon;
}
