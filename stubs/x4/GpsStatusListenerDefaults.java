package x4;

import android.view.Gravity;

/**
 * Stand-in for the Toaster library's default placement of a toast style (see GpsStatusListener):
 * centred, with no offset and no margin.
 */
public final class GpsStatusListenerDefaults {

    private GpsStatusListenerDefaults() {
    }

    public static int getGravity(GpsStatusListener<?> style) {
        return Gravity.CENTER;
    }

    public static int getXOffset(GpsStatusListener<?> style) {
        return 0;
    }

    public static int getYOffset(GpsStatusListener<?> style) {
        return 0;
    }

    public static float getHorizontalMargin(GpsStatusListener<?> style) {
        return 0;
    }

    public static float getVerticalMargin(GpsStatusListener<?> style) {
        return 0;
    }
}
