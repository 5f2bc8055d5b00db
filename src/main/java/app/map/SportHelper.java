/*
 * Reads stored sport records and the user summary through a shared data access object, and turns
 * per-type record lists into count labels and summed distance strings. It also checks GPS and
 * Google Play services, saves a finished track and then opens the map screen, and builds
 * bottom-anchored dialogs for GPS, map choice and exit prompts. The static sportDb and route are
 * shared by every instance, and each constructor reassigns sportDb from
 * WatchDataRepository.getInstance(). Listener callbacks only happen when the two-argument
 * constructor was used. The map chooser's Google option calls listener.onReset() directly, so it
 * needs that constructor.
 */
package app.map;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.data.bean.PostLatLng;
import com.ixtevia.motowatchlite.ui.sport.BasicMapActivity;
import com.ixtevia.motowatchlite.ui.sport.SportNewActivity;
import com.ixtevia.motowatchlite.util.GPSUtils;
import com.ixtevia.motowatchlite.util.GsonUtils;
import com.ixtevia.motowatchlite.util.OkUtils;
import com.ixtevia.motowatchlite.util.PrefHelper;
import com.ixtevia.motowatchlite.util.SystemUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import app.data.WatchDataDao;
import app.data.WatchDataRepository;
import app.database.SportContract;
import app.database.UserContract;

public class SportHelper {
    public Context context;

    public ToggleListener listener;
    /**
     * Static and shared by every helper, so whichever constructor ran last sets the instance all
     * of them use.
     */
    public static WatchDataDao sportDb;

    /**
     * Static, so building a helper with a listener replaces this list for every other code that
     * reads it.
     */
    public static List<LatLng> route;

    /**
     * Leaves listener null and route untouched, so checkGpsEnabled shows its dialog without any
     * callback.
     */
    public SportHelper(Context context) {
        this.context = context;
        sportDb = WatchDataRepository.getInstance();
    }

    public SportHelper(Context context, ToggleListener listener) {
        this.context = context;
        this.listener = listener;

        route = new ArrayList<>();
        sportDb = WatchDataRepository.getInstance();
    }

    public SportContract.Sport getSportRecord(int dateId) {
        return sportDb.getSportById(context, dateId);
    }

    /**
     * Loads the user row whose id OkUtils.getPreUserId returns.
     */
    public UserContract.User getSportSummary() {
        return sportDb.getUser(context, OkUtils.getPreUserId());
    }

    /**
     * Counts type-2 records into a formatted label. When the system language string contains "pt",
     * a count of 0 or 1 uses the singular resource and 2 or more uses the plural one. For example,
     * 1 record gives sport_bike_total_one and 3 records give sport_bike_total. Other languages
     * always get the plural resource.
     */
    public String getBikeTotalText() {
        List<SportContract.Sport> list = sportDb.listType2Sports(context);

        if (SystemUtils.getSystemLanguage().contains("pt")) {
            if (list.size() > 1) {
                return context.getResources().getString(R.string.sport_bike_total, list.size());
            } else {
                return context.getResources().getString(R.string.sport_bike_total_one, list.size());
            }
        } else {
            return context.getResources().getString(R.string.sport_bike_total, list.size());
        }
    }

    /**
     * Parses each record's distance string with Float.valueOf, which throws NumberFormatException
     * on non-numeric text. An empty list gives "0.00", but a non-empty one returns the raw float
     * text. For example, "1.5" and "2.25" give "3.75", and a single "2" gives "2.0".
     */
    public String getBikeDistance() {
        List<SportContract.Sport> list = sportDb.listType2Sports(context);

        if (list.size() == 0) {
            return "0.00";
        } else {
            float distance = 0f;
            for (int i=0; i<list.size(); i++) {
                distance += Float.valueOf(list.get(i).distance);
            }
            return distance + "";
        }
    }

    /**
     * Same label scheme as the bike count, applied to type-1 records.
     */
    public String getRunTotalText() {
        List<SportContract.Sport> list = sportDb.listType1Sports(context);

        if (SystemUtils.getSystemLanguage().contains("pt")) {
            if (list.size() > 1) {
                return context.getResources().getString(R.string.sport_run_total, list.size());
            } else {
                return context.getResources().getString(R.string.sport_run_total_one, list.size());
            }
        } else {
            return context.getResources().getString(R.string.sport_run_total, list.size());
        }
    }

    /**
     * Same summing as getBikeDistance, over type-1 records.
     */
    public String getRunDistance() {
        List<SportContract.Sport> list = sportDb.listType1Sports(context);

        if (list.size() == 0) {
            return "0.00";
        } else {
            float distance = 0f;
            for (int i=0; i<list.size(); i++) {
                distance += Float.valueOf(list.get(i).distance);
            }
            return distance + "";
        }
    }

    /**
     * Same label scheme, applied to type-3 records.
     */
    public String getWalkTotalText() {
        List<SportContract.Sport> list = sportDb.listType3Sports(context);

        if (SystemUtils.getSystemLanguage().contains("pt")) {
            if (list.size() > 1) {
                return context.getResources().getString(R.string.sport_walk_total, list.size());
            } else {
                return context.getResources().getString(R.string.sport_run_total_one, list.size());
            }
        } else {
            return context.getResources().getString(R.string.sport_walk_total, list.size());
        }
    }

    /**
     * Same summing as getBikeDistance, over type-3 records.
     */
    public String getWalkDistance() {
        List<SportContract.Sport> list = sportDb.listType3Sports(context);

        if (list.size() == 0) {
            return "0.00";
        } else {
            float distance = 0f;
            for (int i=0; i<list.size(); i++) {
                distance += Float.valueOf(list.get(i).distance);
            }
            return distance + "";
        }
    }

    /**
     * Reports the GPS state to the listener, if one is set, before returning it. When GPS is off
     * it also opens the settings dialog, passing gpsSummary through to choose the dialog text.
     */
    public boolean checkGpsEnabled(Context context, boolean gpsSummary) {
        if (GPSUtils.isOpen(context)) {
            if (listener != null) {
                listener.onToggled(true);
            }
            return true;
        } else {
            if (listener != null) {
                listener.onToggled(false);
            }
            showGpsDialog(context, gpsSummary);
            return false;
        }
    }

    /**
     * Availability is checked against the helper's own context, while any error dialog is shown on
     * the given activity. Its result comes back to that activity under request code 2404. Any
     * non-success result returns false, whether or not a dialog could be shown.
     */
    public boolean checkGooglePlayServices(Activity activity) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(activity, result, 2404).show();
            }
            return false;
        }
        return true;
    }

    /**
     * @param dateTime 主键
     */
    public void saveSportRecord(Context context,
                                ArrayList<ArrayList<PostLatLng>> trackList,
                                long dateTime, int type,
                                String pace, String distanceKm, String calories) {
        // Nothing is saved for a null or empty track list.
        if (trackList != null && trackList.size() > 0) {
            SportContract.Sport sport = new SportContract().new Sport();

            //主键：dateTime即该开始时间，精确到秒
            sport.userId = OkUtils.getPreUserId();
            // Drops the milliseconds, for example 98765 becomes 98000, so the same session always
            // yields the same key.
            sport.startTime = dateTime / 1000 * 1000;

            //结束时间
            sport.endTime = System.currentTimeMillis();

            // Duration is measured from the untruncated start, in whole seconds. A session that
            // started 90,500 ms ago stores 90.
            sport.duration = (int) ((System.currentTimeMillis() - dateTime) / 1000);

            //轨迹坐标点json串
            sport.trackList = GsonUtils.toJson(trackList);

            sport.speed = pace;
            sport.distance = distanceKm;
            sport.consumption = calories;

            sport.sportType = type;

            sport.post = 0;

            //避免重复记录一条
            SportContract.Sport item = sportDb.getSportByStartTime(context, sport.startTime);
            if (item == null) {
                // Only a positive id leads on. The id is stored on the application, the map screen
                // is opened, msg_update_sport is broadcast, and the caller is finished. The
                // context must be a SportNewActivity or the cast throws ClassCastException.
                int id = sportDb.saveSport(context, sport, true);
                if (id > 0) {
                    Intent intent = new Intent(context, BasicMapActivity.class);
                    WatchApplication.getInstance().setDataCount(id);
                    context.startActivity(intent);
                    WatchApplication.getInstance().sendLocalBroadcast(new Intent("msg_update_sport"));
                    ((SportNewActivity) context).finish();
                }
            }
        }
        // Runs after the save attempt, whatever its outcome, so the caller's list is emptied even
        // when the record was a duplicate.
        if (trackList != null && trackList.size() > 0) {
            trackList.clear();
        }
    }

    /**
     * Shows a bottom-anchored GPS prompt. When gpsSummary is true, the summary text is replaced by
     * the no_gps_blo_prompt string. OK opens the system location settings screen and then
     * dismisses the dialog.
     */
    public void showGpsDialog(Context context, boolean gpsSummary) {
        PrefHelper prefHelper = new PrefHelper(context, "beautyCarcat");

        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogItemView = inflater.inflate(R.layout.dialog_open_gps, null);
        TextView dismiss = dialogItemView.findViewById(R.id.dismiss);
        TextView ok = dialogItemView.findViewById(R.id.tv_ok);
        if (gpsSummary) {
            TextView summary = dialogItemView.findViewById(R.id.tv_summary);
            summary.setText(context.getResources().getString(R.string.no_gps_blo_prompt));
        }

        final Dialog dialog = new Dialog(context, R.style.dialog_bg);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogItemView);

        Window win = dialog.getWindow();
        // getAttributes hands back the window's parameters, and the width change takes effect only
        // once setAttributes applies them below.
        final WindowManager.LayoutParams params = win.getAttributes();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.AnimViewshow);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        win.setAttributes(params);
        // Tapping outside the dialog closes it as well as the dismiss button.
        dialog.setCanceledOnTouchOutside(true);

        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                context.startActivity(i);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Reads the "map" preference, which defaults to "google", and shows the Google check mark only
     * when that is the stored value. Google is the only option in this layout.
     */
    public void showMapChooser(Context context) {
        PrefHelper prefHelper = new PrefHelper(context, "beautyCarcat");
        String lang = SystemUtils.getSystemLanguage();
        String map = prefHelper.getPreString("map", "google");

        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogItemView = inflater.inflate(R.layout.dialog_choose_map, null);
        LinearLayout googleLayout = dialogItemView.findViewById(R.id.ll_google);
        final ImageView googleMapSelect = dialogItemView.findViewById(R.id.iv_google_select);
        if (map.equals("google")) {
            googleMapSelect.setVisibility(View.VISIBLE);
        } else {
            googleMapSelect.setVisibility(View.INVISIBLE);
        }

        TextView dismiss = dialogItemView.findViewById(R.id.dismiss);

        final Dialog dialog = new Dialog(context, R.style.dialog_bg);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogItemView);

        Window win = dialog.getWindow();
        final WindowManager.LayoutParams params = win.getAttributes();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.AnimViewshow);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
        dialog.setCanceledOnTouchOutside(true);


        // Tapping it stores "google", closes the dialog and calls listener.onReset(). The helper
        // must have been built with a listener for this to work.
        googleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                googleMapSelect.setVisibility(View.VISIBLE);
                prefHelper.putString("map", "google");
                dialog.dismiss();
                listener.onReset();
            }
        });

        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Shows a bottom-anchored confirmation. OK closes the dialog and finishes the context, which
     * must be a SportNewActivity. Dismiss only closes the dialog.
     */
    public void showSportPrompt(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogItemView = inflater.inflate(R.layout.dialog_prompt_sport, null);
        TextView dismiss = dialogItemView.findViewById(R.id.dismiss);
        TextView ok = dialogItemView.findViewById(R.id.tv_ok);

        final Dialog dialog = new Dialog(context, R.style.dialog_bg);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogItemView);

        Window win = dialog.getWindow();
        final WindowManager.LayoutParams params = win.getAttributes();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.AnimViewshow);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        win.setAttributes(params);
        dialog.setCanceledOnTouchOutside(true);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ((SportNewActivity)context).finish();
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Returns true when the "map" preference is unset or equals "google", since "google" is the
     * default read here.
     */
    public boolean isGoogleMap(Context context) {
        PrefHelper prefHelper = new PrefHelper(context, "beautyCarcat");
        String lang = SystemUtils.getSystemLanguage();
        String map = prefHelper.getPreString("map", "google");

        if (map.equals("google")) {
            return true;
        } else {
            return false;
        }
    }
}
