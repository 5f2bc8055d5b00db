/*
 * Shows one row per nap segment: each row inflates item_sporadic_nap, and binding fills its two
 * text views with the segment's start-end range and a duration in hours and minutes from
 * getDurationMinutes, which treats an end earlier than the start as a span across midnight.
 */
package sleep;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.data.bean.SleepDetailsBean;

import device.watch.ListAdapter;
import device.watch.ViewHolder;
import com.blankj.utilcode.util.StringUtils;

public class NapAdapter extends ListAdapter<SleepDetailsBean> {
    public NapAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return new NapViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_sporadic_nap, parent, false));
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        NapViewHolder napView = (NapViewHolder) holder;
        SleepDetailsBean sleepBean = getItems().get(position);
        int duration = getDurationMinutes(sleepBean);
        // Whole hours, then leftover minutes, each followed by its string resource; 45 minutes
        // gives 0, the hours text, 45, then the minutes text.
        String durationStr = duration / 60 + StringUtils.getString(R.string.mine_sleep_hours) + (duration % 60) + StringUtils.getString(R.string.mine_sleep_minute);
        String naptime = durationStr;
        napView.durationView.setText(naptime);
        napView.timeView.setText(sleepBean.getStartTime() + "-" + sleepBean.getEndTime());
    }

    //计算睡眠时差，分钟数
    public final int getDurationMinutes(SleepDetailsBean b) {
        // Both times are read as "HH:mm"; a missing part after the colon or a non-number leaves
        // delay at 0, so a bad segment shows zero length instead of failing the bind.
        String start = b.getStartTime();
        String[] startStr = start.split(":");
        String end = b.getEndTime();
        String[] endStr = end.split(":");
        int delay = 0;
        try {
            int startMin = Integer.parseInt(startStr[0]) * 60 + Integer.parseInt(startStr[1]);
            int endMin = Integer.parseInt(endStr[0]) * 60 + Integer.parseInt(endStr[1]);
            if(endMin >= startMin){
                //结束时间不早于开始时间
                delay = endMin - startMin;
            }else{
                // An end before the start means the nap crossed midnight: 23:30 to 00:15 gives
                // 1440 - 1410 + 15 = 45.
                delay = 24 * 60 - startMin + endMin;
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return delay;
    }

    public static class NapViewHolder extends ViewHolder {
        public TextView timeView;
        public TextView durationView;

        public NapViewHolder(View itemView) {
            super(itemView);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
            durationView = (TextView) itemView.findViewById(R.id.tv_duration);
        }
    }
}
