package viewutil;

import android.view.View;

public class ViewUtils {

    /**
     * Shows a view that is gone or invisible, and hides (GONE) a visible one.
     */
    public static void toggle(View view) {
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
