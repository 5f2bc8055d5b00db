/*
 * Binds past daily step records into list rows. Each row shows the step count, formatted through a
 * plan string resource, and the day's date. ListAdapter supplies the activity and items used here.
 */
package app.steps;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.util.DateUtils;

import device.watch.ListAdapter;
import device.watch.ViewHolder;

import app.database.StepDayContract.StepDay;

/**
 * 历史数据
 */
public class StepHistoryAdapter extends ListAdapter<StepDay> {

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        HistoryHolder viewHolder = (HistoryHolder) holder;
        HistoryHolder.getStepCountView(viewHolder)
                .setText(activity.getResources().getString(R.string.plan_step_count, (items.get(position).step)));
        // StepDay.time is in seconds. Multiplying by 1000L converts it to milliseconds in long
        // arithmetic, so large values do not overflow int.
        HistoryHolder.getStepTimeView(viewHolder).setText(DateUtils.getDateYYMd(items.get(position).time * 1000L));
    }

    public StepHistoryAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Rows use the item_heart_history layout, which must contain tv_step_count and
        // tv_step_time for the holder's lookups.
        return new HistoryHolder(LayoutInflater.from(activity).inflate(R.layout.item_heart_history, parent, false));
    }

    public static class HistoryHolder extends ViewHolder {

        public TextView stepCountView;
        public TextView stepTimeView;

        public HistoryHolder(View view) {
            super(view);
            stepCountView = (TextView) view.findViewById(R.id.tv_step_count);
            stepTimeView = (TextView) view.findViewById(R.id.tv_step_time);

        }

        /**
         * The static accessors return the views looked up once in the constructor.
         */
        public static TextView getStepCountView(HistoryHolder instance) {
            return instance.stepCountView;
        }


        public static TextView getStepTimeView(HistoryHolder instance) {
            return instance.stepTimeView;
        }
    }
}
