package statusbar;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import com.ixtevia.motowatchlite.R;

/**
 * Gives a screen that doesn't go through base.BaseActivity the same status and navigation bar
 * colour as the others.
 */
public class StatusBarHelper {

    public static void init(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int color = activity.getResources().getColor(R.color.login_bg_color);
        window.setStatusBarColor(color);
        window.setNavigationBarColor(color);
    }
}
