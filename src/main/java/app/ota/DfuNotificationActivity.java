package app.ota;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixtevia.motowatchlite.ui.mywatch.ota.OtaActivity;

/**
 * Opened from DfuService's progress notification. It brings up the firmware screen, which shows
 * the progress, and closes itself.
 */
public class DfuNotificationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the app already open the screen below is shown again; otherwise it is started.
        if (isTaskRoot()) {
            Intent intent = new Intent(this, OtaActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
            }
            startActivity(intent);
        }
        finish();
    }
}
