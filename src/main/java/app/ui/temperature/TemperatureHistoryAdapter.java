/*
 * Shows the hourly temperature history list, one item_heart_history row per
 * TemperatureHistoryBean, with its min-to-max text and its time range. Rows are made by
 * createViewHolder and filled by bindViewHolder from the inherited items list.
 */
package app.ui.temperature;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.data.bean.TemperatureHistoryBean;

import device.watch.ListAdapter;
import device.watch.ViewHolder;

public class TemperatureHistoryAdapter extends ListAdapter<TemperatureHistoryBean> {

    public TemperatureHistoryAdapter(Activity context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Passing false inflates the row with the parent's layout parameters but leaves attaching
        // it to the list.
        return new HistoryViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_heart_history, parent, false));
    }

    @Override
    public void bindViewHolder(ViewHolder holder_, int position) {
        // The cast works for holders made by createViewHolder above, which always returns a
        // HistoryViewHolder.
        HistoryViewHolder holder = (HistoryViewHolder) holder_;
        holder.getCountView().setText(items.get(position).getMinToMax());
        holder.getTimeView().setText(items.get(position).getTime());
    }

    public static class HistoryViewHolder extends ViewHolder {
        public TextView countView;
        public TextView timeView;

        public HistoryViewHolder(View view) {
            super(view);
            // The row layout's step-count view ids are reused to hold the temperature text and the
            // time.
            countView = (TextView) view.findViewById(R.id.tv_step_count);
            timeView = (TextView) view.findViewById(R.id.tv_step_time);
        }

        public TextView getCountView() {
            return countView;
        }

        public TextView getTimeView() {
            return timeView;
        }
    }
}
