package app.profile;

import android.content.Context;
import android.content.SharedPreferences;

import util.Checks;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Caches one profile as a JSON string in private shared preferences.
 */
public final class ProfileCache {

    public final SharedPreferences prefs = AppContext.getApplicationContext().getSharedPreferences(
            "com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE);

    /**
     * Returns null both when nothing is stored and when the stored text is not valid JSON.
     */
    public UserProfile loadProfile() {
        String jsonObjectStr = this.prefs.getString("com.facebook.ProfileManager.CachedProfile", null);
        if (jsonObjectStr != null) {
            try {
                JSONObject jsonObject = new JSONObject(jsonObjectStr);
                return new UserProfile(jsonObject);
            } catch (JSONException e) {
                return null;
            }
        }

        return null;
    }

    public void saveProfile(UserProfile profile) {
        Checks.checkNotNull(profile, "profile");
        JSONObject jsonObject = profile.toJsonObject();
        // A null JSON object leaves any earlier cached value in place.
        if (jsonObject != null)
            this.prefs.edit().putString("com.facebook.ProfileManager.CachedProfile", jsonObject.toString()).apply();
    }

    public void clearProfile() {
        this.prefs.edit().remove("com.facebook.ProfileManager.CachedProfile").apply();
    }

}
