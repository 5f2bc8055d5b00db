package googlefit;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ixtevia.motowatchlite.util.PrefHelper;

/**
 * Plain stand-in for the Google Fit binding (Google sign-in and the Fitness API, a sign-in service
 * that is not on Maven Central and is not rebuilt here). The bound state is the "google_fit_bind"
 * preference that the share and health screens read. Signing in is not available, so bind leaves
 * Google Fit unbound and says so; unbind clears the binding.
 */
public class GoogleFitHelper {

    private final PrefHelper prefHelper;
    private final GoogleFitListener listener;

    public GoogleFitHelper(Activity activity, Fragment fragment, GoogleFitListener listener) {
        this.prefHelper = new PrefHelper(activity, "beautyCarcat");
        this.listener = listener;
    }

    public boolean isBound() {
        return prefHelper.getPreString("google_fit_bind", "unbind").equals("bind");
    }

    public void bind() {
        listener.setGoogleFitState(isBound());
    }

    public void unbind() {
        prefHelper.putString("google_fit_bind", "unbind");
        listener.setGoogleFitState(false);
    }

    /** No sign-in screen is ever started, so there is no result to take. */
    public void handleActivityResult(int requestCode, Intent data, int resultCode) {
    }
}
