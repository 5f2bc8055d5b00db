/*
 * Shows HeartHistoryBean entries as list rows. createViewHolder inflates item_heart_history for
 * each row. bindViewHolder writes the bean's BPM range into tv_step_count and its time range into
 * tv_step_time.
 */
package app.heart;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.data.bean.HeartHistoryBean;

import device.watch.ListAdapter;
import device.watch.ViewHolder;

public class HeartHistoryAdapter extends ListAdapter<HeartHistoryBean> {
    public HeartHistoryAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent, int viewType) {

        return new HistoryViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_heart_history, parent, false));
    }

    @Override
    public void bindViewHolder(ViewHolder holderRaw, int position) {
        // The cast holds because createViewHolder only ever returns HistoryViewHolder.
        HistoryViewHolder holder = (HistoryViewHolder) holderRaw;
        HistoryViewHolder.getStepCount(holder).setText(items.get(position).getMinToMax());
        HistoryViewHolder.getStepTime(holder).setText(items.get(position).getTime());
    }

    public static class HistoryViewHolder extends ViewHolder {
        public TextView stepCountView;
        public TextView stepTimeView;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            // The two TextViews are looked up once per inflated row and then reused on every
            // rebind, so binding does no view lookup.
            stepCountView = (TextView) itemView.findViewById(R.id.tv_step_count);
            stepTimeView = (TextView) itemView.findViewById(R.id.tv_step_time);
        }

        public static TextView getStepCount(HistoryViewHolder holder) {
            return holder.stepCountView;
        }

        public static TextView getStepTime(HistoryViewHolder holder) {
            return holder.stepTimeView;
        }
    }

}
