/*
 * Caches a Facebook Profile as a JSON string in private SharedPreferences. Loading parses that
 * string back into a Profile, saving overwrites it, and clearing removes the key.
 */
package app.profile;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.internal.Validate;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileCache {

    /**
     * Resolved when the object is built, so FacebookSdk must already be initialized before
     * constructing this class.
     */
    public final SharedPreferences prefs = FacebookSdk.getApplicationContext().getSharedPreferences(
            "com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE);

    /**
     * Returns null both when nothing is stored and when the stored text fails to parse.
     */
    public Profile loadProfile() {
        String jsonObjectStr = this.prefs.getString("com.facebook.ProfileManager.CachedProfile", null);
        if (jsonObjectStr != null) {
            try {
                JSONObject jsonObject = new JSONObject(jsonObjectStr);
                return new Profile(jsonObject);
            } catch (JSONException e) {
                return null;
            }
        }

        return null;
    }

    /**
     * Throws on a null profile. If toJSONObject yields null, nothing is written and any older
     * cached value stays. apply() persists asynchronously.
     */
    public void saveProfile(Profile profile) {
        Validate.notNull(profile, "profile");
        JSONObject jsonObject = profile.toJSONObject();
        if (jsonObject != null)
            this.prefs.edit().putString("com.facebook.ProfileManager.CachedProfile", jsonObject.toString()).apply();
    }

    public void clearProfile() {
        this.prefs.edit().remove("com.facebook.ProfileManager.CachedProfile").apply();
    }

}
