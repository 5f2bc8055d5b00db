/*
 * Binds each stored sleep day to one list row. createViewHolder inflates item_sleep_history and
 * HistoryHolder looks up the row's six text views once. bindViewHolder then fills those views for
 * the row's position. It turns the day's timestamp, stored in seconds, into milliseconds for the
 * date and year labels, and passes each minute count through DateUtils.formatMinute.
 */
package sleep;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.util.DateUtils;

import app.database.SleepDayContract.SleepDay;
import device.watch.ListAdapter;
import device.watch.ViewHolder;

/**
 * 睡眠历史: one row per past night with its date, total, deep, light and awake minutes.
 */
public class SleepHistoryAdapter extends ListAdapter<SleepDay> {

    /**
     * Both inflating rows and formatting minutes below read the activity field that ListAdapter
     * holds.
     */
    public SleepHistoryAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the parent only supplies layout params, and the row is not
        // added to it here.
        return new HistoryHolder(LayoutInflater.from(activity).inflate(R.layout.item_sleep_history, parent, false));
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        // The cast holds because createViewHolder only ever builds HistoryHolder rows.
        HistoryHolder row = (HistoryHolder) holder;
        SleepDay day = items.get(position);
        // Stored time is in seconds; the long 1000L keeps the millisecond value from overflowing.
        long millis = day.time * 1000L;
        row.totalView.setText(DateUtils.formatMinute(activity, day.totalMinutes));
        row.dateView.setText(DateUtils.getDateYYMM(millis));
        row.yearView.setText(DateUtils.getYear(millis));
        row.deepView.setText(DateUtils.formatMinute(activity, day.deepMinutes));
        row.shallowView.setText(DateUtils.formatMinute(activity, day.shallowMinutes));
        row.awakeView.setText(DateUtils.formatMinute(activity, day.awakeMinutes));
    }

    /**
     * Holds the row's views so that binding does not search the layout again for each row.
     */
    public static class HistoryHolder extends ViewHolder {
        public TextView totalView;
        public TextView dateView;
        public TextView yearView;
        public TextView deepView;
        public TextView shallowView;
        public TextView awakeView;

        public HistoryHolder(View view) {
            super(view);
            // findViewById returns null for an id missing from the layout, and bindViewHolder's
            // setText would then throw.
            totalView = (TextView) view.findViewById(R.id.tv_step_count);
            dateView = (TextView) view.findViewById(R.id.tv_step_time);
            yearView = (TextView) view.findViewById(R.id.tv_year);
            deepView = (TextView) view.findViewById(R.id.tv_deep_count);
            shallowView = (TextView) view.findViewById(R.id.tv_shallow_count);
            awakeView = (TextView) view.findViewById(R.id.tv_awake_count);
        }
    }
}
