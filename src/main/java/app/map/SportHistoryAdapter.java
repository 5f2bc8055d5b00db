/*
 * Binds each sport record to a history row showing distance with a unit chosen by an app-wide
 * flag, the start date, the duration, the pace, and a year header that appears only where the year
 * differs from the previous row. HistoryViewHolder looks up the row's views once, and
 * bindViewHolder fills them through its static getters. Tapping a row while coarse location
 * permission is granted stores the record id in the application object and opens the map screen.
 */
package app.map;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.ui.sport.BasicMapActivity;
import com.ixtevia.motowatchlite.util.DateUtils;
import com.ixtevia.motowatchlite.util.GPSUtils;
import com.ixtevia.motowatchlite.util.PermissionsHelper;

import java.util.Locale;

import app.database.SportContract;
import device.watch.ListAdapter;
import device.watch.ViewHolder;

public class SportHistoryAdapter extends ListAdapter<SportContract.Sport> {


    public SportHistoryAdapter(Activity activity){
        super(activity);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent,int viewType){
        // Inflates with attachToRoot false so the parent list attaches the row itself.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_sport_history,parent,false);
        return new HistoryViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, final int position) {
        final HistoryViewHolder historyHolder = (HistoryViewHolder) holder;

        // Both branches format the distance the same way; only the unit label depends on
        // isMiEnabled.
        if(WatchApplication.getInstance().isMiEnabled()){
            // distance is a string parsed with Float.valueOf, so a non-numeric value throws here.
            HistoryViewHolder.getDistanceText(historyHolder).setText(GPSUtils.showUnitDistancePhoneSport(activity, Float.valueOf(items.get(position).distance)));
            HistoryViewHolder.getUnitText(historyHolder).setText(activity.getResources().getString(R.string.mi));
        }else {
            HistoryViewHolder.getDistanceText(historyHolder).setText(GPSUtils.showUnitDistancePhoneSport(activity, Float.valueOf(items.get(position).distance)));
            HistoryViewHolder.getUnitText(historyHolder).setText(activity.getResources().getString(R.string.kilometers));
        }

        HistoryViewHolder.getDateText(historyHolder).setText(DateUtils.getDateYYMM(items.get(position).startTime));
        // The end-minus-start difference is divided by 1000 before formatSecond, so both times are
        // in milliseconds. A span of 90500 becomes 90 seconds after int truncation.
        HistoryViewHolder.getDurationText(historyHolder).setText(activity.getResources().getString(R.string.duration) + ":"
                + DateUtils.formatSecond((int) ((items.get(position).endTime - items.get(position).startTime) / 1000)));
        // speed is parsed as an integer count of seconds and split into two-digit minutes and
        // seconds; 385 becomes 06′25″.
        HistoryViewHolder.getSpeedText(historyHolder).setText(activity.getResources().getString(R.string.sport_speed) + ":"
                + String.format(Locale.CHINA,"%02d",(Integer.valueOf(items.get(position).speed) / 60))+"′"
                + String.format(Locale.CHINA,"%02d",(Integer.valueOf(items.get(position).speed) % 60))+"″");

        String yearString = DateUtils.getYear(items.get(position).startTime);

        // Every branch sets the header's visibility explicitly, because reused row views would
        // otherwise keep the state of an earlier position.
        if (position == 0){
            HistoryViewHolder.getYearText(historyHolder).setText(yearString);
            HistoryViewHolder.getYearText(historyHolder).setVisibility(View.VISIBLE);
        }else {
            HistoryViewHolder.getYearText(historyHolder).setText(yearString);

            if(position != 0){
                // Compares only with the previous item's year, so the header groups rows correctly
                // only when the list is ordered by start year. It is hidden when the year repeats.
                if (HistoryViewHolder.getYearText(historyHolder).getText().equals(DateUtils.getYear(items.get(position - 1).startTime))){
                    HistoryViewHolder.getYearText(historyHolder).setVisibility(View.GONE);
                }else {
                    HistoryViewHolder.getYearText(historyHolder).setText(yearString);
                    HistoryViewHolder.getYearText(historyHolder).setVisibility(View.VISIBLE);
                }
            }
        }

        HistoryViewHolder.getItemLayout(historyHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the permission check fails, no activity is started.
                PermissionsHelper permissionsHelper = new PermissionsHelper(activity);
                if(permissionsHelper.checkPremissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)){
                    Intent intent = new Intent(activity, BasicMapActivity.class);
                    // The map screen gets the record id through the application singleton rather
                    // than the Intent, so it has to be set before startActivity.
                    WatchApplication.getInstance().setDataCount(items.get(position).id);
                    activity.startActivity(intent);
                }
            }
        });

    }

    /**
     * Holds the row's views, found once at construction, so binding does no lookups.
     */
    public static class HistoryViewHolder extends ViewHolder{
        public TextView distanceText;
        public TextView dateText;
        public TextView durationText;
        public TextView speedText;
        public LinearLayout itemLayout;
        public TextView yearText;
        public TextView unitText;
        public HistoryViewHolder(View itemView) {
            super(itemView);
            distanceText = (TextView) itemView.findViewById(R.id.tv_distance);
            dateText = (TextView) itemView.findViewById(R.id.tv_date);
            durationText = (TextView) itemView.findViewById(R.id.tv_during);
            speedText = (TextView) itemView.findViewById(R.id.tv_speed);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item);
            yearText = (TextView) itemView.findViewById(R.id.tv_year);
            unitText = (TextView) itemView.findViewById(R.id.tv_distance_unit);
        }

        /**
         * These static getters only return the holder's fields, which are also public.
         */
        public static TextView getDistanceText(HistoryViewHolder historyViewHolder) {
            return historyViewHolder.distanceText;
        }

        public static TextView getUnitText(HistoryViewHolder historyViewHolder) {
            return historyViewHolder.unitText;
        }

        public static TextView getDateText(HistoryViewHolder historyViewHolder) {
            return historyViewHolder.dateText;
        }

        public static TextView getDurationText(HistoryViewHolder historyViewHolder) {
            return historyViewHolder.durationText;
        }

        public static TextView getSpeedText(HistoryViewHolder historyViewHolder) {
            return historyViewHolder.speedText;
        }

        public static TextView getYearText(HistoryViewHolder historyViewHolder) {
            return historyViewHolder.yearText;
        }

        public static LinearLayout getItemLayout(HistoryViewHolder historyViewHolder) {
            return historyViewHolder.itemLayout;
        }
    }
}
