/*
 * Shows past step-day records as list rows. createViewHolder inflates a row and looks up its two
 * text views once. bindViewHolder fills them from the record at that position: the calories as a
 * whole number inside a formatted string, and the date from the record's time. The items list and
 * the activity come from ListAdapter.
 */
package app.ui.stepchart;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.util.DateUtils;

import device.watch.ListAdapter;
import device.watch.ViewHolder;

import app.database.StepDayContract;

public class HistoryAdapter extends ListAdapter<StepDayContract.StepDay> {

    public HistoryAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return new HistoryViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_heart_history, parent, false));
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, int position) {
        // The cast holds only because every holder comes from createViewHolder, which always
        // builds a HistoryViewHolder.
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        // The int cast drops the fraction, so 152.8 calories is formatted as 152.
        HistoryViewHolder.getStepCountView(holder).setText(activity.getResources().getString(R.string.sport_history_carios, (int) items.get(position).calories));
        // The record time is in seconds. Multiplying by 1000L gives milliseconds for the
        // formatter, in long arithmetic so large times do not overflow an int.
        HistoryViewHolder.getStepTimeView(holder).setText(DateUtils.getDateYYMd2(items.get(position).time * 1000L));
    }

    public static class HistoryViewHolder extends ViewHolder {

        public TextView stepCountView;
        public TextView stepTimeView;

        public HistoryViewHolder(View view) {
            super(view);
            stepCountView = view.findViewById(R.id.tv_step_count);
            stepTimeView = view.findViewById(R.id.tv_step_time);
        }

        public static TextView getStepCountView (HistoryViewHolder holder) {
            return holder.stepCountView;
        }

        public static TextView getStepTimeView (HistoryViewHolder holder) {
            return holder.stepTimeView;
        }

    }
}
