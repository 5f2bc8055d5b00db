/*
 * Runs a text through the on-device integrity model and moves flagged event parameters out of a
 * map. init must run first: it sets initialized, without which filterParams returns the map
 * unchanged, and it reads integrityEnabled from a gatekeeper. filterParams asks isFlagged about
 * each key and value, and isFlagged calls detectIntegrity, which passes the text with a
 * zero-filled feature row to ModelManager.predict. Each method first checks CrashShieldHandler and
 * sends any Throwable to it, returning null, false or nothing instead of throwing.
 */
package app.integrity;

import com.facebook.appevents.ml.ModelManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.facebook.internal.FetchedAppGateKeepersManager;

import org.json.JSONObject;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.FacebookSdk;

public final class IntegrityDetector {

    public static boolean initialized;
    public static boolean integrityEnabled;

    public static void init() {
        if (CrashShieldHandler.isObjectCrashing(IntegrityDetector.class)) {
            return;
        }

        try {
            initialized = true;
            integrityEnabled = FetchedAppGateKeepersManager.getGateKeeperForKey(
                    "FBSDKFeatureIntegritySample", FacebookSdk.getApplicationId(), false);
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, IntegrityDetector.class);
        }
    }

    public static String detectIntegrity(String param) {
        if (CrashShieldHandler.isObjectCrashing(IntegrityDetector.class)) {
            return null;
        }

        try {
            // Thirty zeros fill the dense input, so only the text passed in varies between calls.
            float[] weights = new float[30];
            Arrays.fill(weights, 0);
            String[] res = ModelManager.predict(
                    ModelManager.Task.MTML_INTEGRITY_DETECT,
                    new float[][]{weights},
                    new String[]{param});
            // A null prediction becomes "none", the label that isFlagged reads as not flagged.
            if (res == null) {
                return "none";
            } else {
                return res[0];
            }
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, IntegrityDetector.class);
            return null;
        }
    }

    public static void filterParams(Map<String, String> parameters) {
        if (CrashShieldHandler.isObjectCrashing(IntegrityDetector.class)) {
            return;
        }

        try {
            if (!initialized || parameters.size() == 0) {
                return;
            }

            try {
                // Keys are copied first so that removing entries inside the loop does not disturb
                // iteration over the map's own key set.
                List<String> keyList = new ArrayList<>(parameters.keySet());
                JSONObject restrictiveData = new JSONObject();
                for (String key : keyList) {
                    String value = parameters.get(key);
                    if (!(isFlagged(key) || isFlagged(value))) {
                        continue;
                    }
                    parameters.remove(key);
                    // With the gatekeeper off, the flagged key is still recorded, but its value is
                    // blanked.
                    if (!integrityEnabled) {
                        value = "";
                    }
                    restrictiveData.put(key, value);
                }
                // Example: {a=x, b=y} with only b flagged becomes {a=x,
                // _onDeviceParams={"b":"y"}}, or {"b":""} when integrityEnabled is false; with
                // nothing flagged no key is added.
                if (restrictiveData.length() != 0) {
                    parameters.put(
                            "_onDeviceParams", restrictiveData.toString());
                }
            } catch (Exception e) {
            }
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, IntegrityDetector.class);
        }
    }

    public static boolean isFlagged(String param) {
        if (CrashShieldHandler.isObjectCrashing(IntegrityDetector.class)) {
            return false;
        }

        try {
            return !"none".equals(detectIntegrity(param));
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, IntegrityDetector.class);
            return false;
        }
    }
}
