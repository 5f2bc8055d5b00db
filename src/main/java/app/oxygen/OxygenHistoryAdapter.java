/*
 * Shows blood-oxygen history rows, one OxygenHistoryBean per row, using the item_heart_history
 * layout. createViewHolder inflates the row, and the holder looks up its two text views once.
 * bindViewHolder casts back to that holder and writes the bean's range and time strings.
 */
package app.oxygen;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.data.bean.OxygenHistoryBean;

import device.watch.ListAdapter;
import device.watch.ViewHolder;

public class OxygenHistoryAdapter extends ListAdapter<OxygenHistoryBean> {

    public OxygenHistoryAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return new OxygenHistoryHolder(LayoutInflater.from(activity).inflate(R.layout.item_heart_history, parent, false));
    }

    @Override
    public void bindViewHolder(ViewHolder h, int position) {
        // The cast holds because createViewHolder only ever returns OxygenHistoryHolder.
        OxygenHistoryHolder holder = (OxygenHistoryHolder) h;

        holder.valueText.setText(items.get(position).getMinToMax());
        holder.timeText.setText(items.get(position).getTime());
    }

    public static class OxygenHistoryHolder extends ViewHolder {
        public TextView valueText, timeText;

        public OxygenHistoryHolder(View itemView) {
            super(itemView);
            // The range string goes into tv_step_count and the time span into tv_step_time.
            valueText = itemView.findViewById(R.id.tv_step_count);
            timeText = itemView.findViewById(R.id.tv_step_time);
        }
    }
}
