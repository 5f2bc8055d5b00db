package x4;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Toaster library's toast style (com.hjq.toast IToastStyle, not on Maven
 * Central), under the name its callers use: makes the toast's view and says where it is placed.
 */
public interface GpsStatusListener<V extends View> {

    V createView(Context context);

    int getGravity();

    int getXOffset();

    int getYOffset();

    float getHorizontalMargin();

    float getVerticalMargin();
}
