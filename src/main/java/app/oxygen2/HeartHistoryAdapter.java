/*
 * Binds OxygenHistoryBean items to list rows. createViewHolder inflates item_heart_history and
 * caches its two text views, and bindViewHolder fills them from the item at the given position.
 * The activity and items fields come from ListAdapter.
 */
package app.oxygen2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.data.bean.OxygenHistoryBean;

import device.watch.ListAdapter;
import device.watch.ViewHolder;

public class HeartHistoryAdapter extends ListAdapter<OxygenHistoryBean> {

    /**
     * The activity is passed up to ListAdapter, which keeps it as the activity field used for
     * inflation.
     */
    public HeartHistoryAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take the parent's layout params
        // without being added to it yet.
        return new HeartHistoryViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_heart_history, parent, false));
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        // The cast depends on createViewHolder, which returns only HeartHistoryViewHolder
        // instances.
        HeartHistoryViewHolder stepViewHolder = (HeartHistoryViewHolder) holder;
        // The min-to-max range string goes into the view named tv_step_count, and the time string
        // goes into tv_step_time.
        stepViewHolder.stepCountView.setText(items.get(position).getMinToMax());
        stepViewHolder.stepTimeView.setText(items.get(position).getTime());
    }

    /**
     * A static nested class, so it holds no reference to the adapter. It looks up each child view
     * once, when the row is created.
     */
    public static class HeartHistoryViewHolder extends ViewHolder {
        private TextView stepCountView;
        private TextView stepTimeView;

        public HeartHistoryViewHolder(View itemView) {
            super(itemView);
            stepCountView = itemView.findViewById(R.id.tv_step_count);
            stepTimeView = itemView.findViewById(R.id.tv_step_time);
        }
    }
}
