/*
 * Binds each HealthSportBean into a sport summary row whose layout depends on its sport type. Type
 * 0 is formatted as a watch record with calories, steps and average heart rate. Types 1 to 3 are
 * formatted as phone records with distance, calories and pace. createViewHolder inflates the row
 * and SportViewHolder caches its views. bindViewHolder then fills them, writing some views in more
 * than one pass, so the last write decides what the row shows. Tapping a row opens a history
 * screen chosen by the same sport type.
 */
package app.drasalia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.data.bean.HealthSportBean;
import com.ixtevia.motowatchlite.ui.sport.SportHistoryActivity;
import com.ixtevia.motowatchlite.ui.sport.WatchSportHistoryActivity;
import com.ixtevia.motowatchlite.util.DateUtils;
import com.ixtevia.motowatchlite.util.GPSUtils;

import java.util.Locale;

import com.blankj.utilcode.util.StringUtils;

import device.watch.ListAdapter;
import device.watch.ViewHolder;

/**
 * Rows come from the items list held by ListAdapter. The activity is used to inflate rows, resolve
 * resources and start the history screens.
 */
public class HealthSportAdapter extends ListAdapter<HealthSportBean> {
    public static final String TAG = HealthSportAdapter.class.getSimpleName();

    /**
     * Recomputed at the start of every bind from the default locale's language. When it is true,
     * units go before numbers, e.g. "BPM 72" instead of "72 BPM", or "Kcal250" instead of
     * "250Kcal".
     */
    public boolean isArabic;

    public HealthSportAdapter( Activity activity) {
        super(activity);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup viewGroup, int type) {
        // The parent is passed so the row gets its layout params, with attachToRoot false because
        // the list attaches the row itself.
        return new SportViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_health_sport, viewGroup, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindViewHolder(ViewHolder viewHolder, int i) {
        SportViewHolder holder = (SportViewHolder) viewHolder;
        HealthSportBean bean = items.get(i);
        // The locale is read on every bind, so a language change takes effect the next time a row
        // is bound.
        Locale locale = Locale.getDefault();
        String lang = locale.getLanguage();
        lang = lang.trim();
        if (lang.equals("ar"))
            isArabic=true;
        else
            isArabic=false;

        Drawable drawable = null;
        // isWatch selects the watch or phone formatting for the rest of the method. A sport type
        // outside 0 to 3 matches no case: it stays phone-formatted and keeps the visibility, icons
        // and type text left on the recycled row.
        boolean isWatch = false;
        // Type 0 is recorded on the watch, types 1-3 on the phone.
        switch (bean.getSportType()) {
            case 0:
                // A watch row is GONE while no watch is connected, whereas phone rows below are
                // always VISIBLE.
                isWatch = WatchApplication.getWatchManager().isDeviceConnected();
                holder.container.setVisibility(isWatch ? View.VISIBLE : View.GONE);
                holder.icon.setImageDrawable(activity.getResources().getDrawable(R.mipmap.moto_icon_walk_health));
                holder.typeText.setText(activity.getResources().getString(R.string.sport_watch_sport));
                holder.showIcon.setImageDrawable(activity.getResources().getDrawable(R.mipmap.moto_sport_watch));
                // Set after the visibility is decided, so the watch formatting applies even while
                // the row is hidden.
                isWatch = true;
                break;
            case 1:
                WatchApplication.getWatchManager().isDeviceConnected();
                holder.container.setVisibility(View.VISIBLE);
                holder.icon.setImageDrawable(activity.getResources().getDrawable(R.mipmap.moto_icon_run_health));
                holder.typeText.setText(activity.getResources().getString(R.string.health_run_phone));
                holder.showIcon.setImageDrawable(activity.getResources().getDrawable(R.mipmap.moto_sport_phone));
                break;
            case 2:
                WatchApplication.getWatchManager().isDeviceConnected();
                holder.container.setVisibility(View.VISIBLE);
                holder.icon.setImageDrawable(activity.getResources().getDrawable(R.mipmap.moto_icon_bike_health));
                holder.typeText.setText(activity.getResources().getString(R.string.health_bike_phone));
                holder.showIcon.setImageDrawable(activity.getResources().getDrawable(R.mipmap.moto_sport_phone));
                break;
            case 3:
                WatchApplication.getWatchManager().isDeviceConnected();
                holder.container.setVisibility(View.VISIBLE);
                holder.icon.setImageDrawable(activity.getResources().getDrawable(R.mipmap.moto_icon_walk_health));
                holder.typeText.setText(activity.getResources().getString(R.string.phone_walk));
                holder.showIcon.setImageDrawable(activity.getResources().getDrawable(R.mipmap.moto_sport_phone));
                break;
        }

        // Phone rows label distance in miles or kilometres depending on isMiEnabled. Watch rows
        // label it "kcal" because distanceText holds calories for them.
        if (!isWatch) {
            drawable = activity.getResources().getDrawable(R.mipmap.icon_consumption_small);
            holder.unitText.setText(WatchApplication.getInstance().isMiEnabled() ? activity.getResources().getString(R.string.mi) : activity.getResources().getString(R.string.kilometers));
        } else {
            drawable = activity.getResources().getDrawable(R.mipmap.icon_heart_small);
            holder.unitText.setText("kcal");
        }

        // Placeholder shown wherever a value is zero or there is no record.
        String defaultShow = "--";

        if (isWatch) {
            // A startTime of 0 means there is no record, so placeholders are shown.
            if (bean.getStartTime() == 0) {
                holder.distanceText.setText(defaultShow);
                if (isArabic) {
                    holder.consumptionText.setText("BPM " +defaultShow );
                }
                else
                {
                    holder.consumptionText.setText(defaultShow +" BPM");
                }
            } else {
                // Calories are truncated to an int, e.g. 123.7 becomes "123", and zero becomes
                // "--".
                String consumptionDefaultShow = bean.getFirstCalories() == 0 ? defaultShow : (int) bean.getFirstCalories()+"";
                holder.distanceText.setText(consumptionDefaultShow);
                // An average heart rate of 0 shows "--".
                String defaultSpeed =bean.getAverageHeart()==0? defaultShow:bean.getAverageHeart()+"";
                if (isArabic)
                    holder.consumptionText.setText("BPM " +defaultSpeed );
                else
                    holder.consumptionText.setText(defaultSpeed +" BPM");
            }
        } else {
            if (bean.getStartTime() != 0) {
                float distanceDefault = Float.valueOf(bean.getDistance());
                // A zero result from showDistance shows "--". Otherwise the value is formatted to
                // two decimals with Locale.CHINA, which keeps a point as the separator, e.g. 3.456
                // becomes "3.46".
                String distanceDefaultShow = GPSUtils.showDistance(distanceDefault) == 0 ? defaultShow : String.format(Locale.CHINA, "%.2f", GPSUtils.showDistance(distanceDefault));
                holder.distanceText.setText(distanceDefaultShow);
                holder.consumptionText.setText((int) bean.getCalories() + "Kcal");
            } else {
                // Only distance is reset here; consumptionText for phone rows is written in the
                // phone branch further down.
                holder.distanceText.setText(defaultShow);
            }
        }

        // Second pass: for watch rows consumptionText is overwritten with the step count,
        // replacing the BPM text set above, and the heart rate moves to speedText.
        if (isWatch) {
            if (bean.getFirstStep() == 0) {
                holder.consumptionText.setText(activity.getResources().getString(R.string.step_unit, defaultShow));
            } else {
                String stepDefaultShow = bean.getFirstStep() == 0 ? defaultShow : activity.getResources().getString(R.string.plan_step_count, bean.getFirstStep());
                holder.consumptionText.setText(stepDefaultShow);
            }
            drawable = activity.getResources().getDrawable(R.mipmap.icon_step_small_health);
            // setCompoundDrawables draws a drawable with the bounds it already has, so bounds must
            // be set first or the icon does not appear at the right size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.consumptionText.setCompoundDrawables(drawable, null, null, null);
            // Here the raw average heart rate is shown, so 0 appears as "0 BPM" rather than the
            // "--" used above.
            if (isArabic)
                holder.speedText.setText("BPM " + bean.getAverageHeart());
            else
                holder.speedText.setText(bean.getAverageHeart() + " BPM");
            Drawable heartDrawable = activity.getResources().getDrawable(R.mipmap.icon_heart_small);
            // The heart icon takes the size of the step icon.
            heartDrawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.speedText.setCompoundDrawables(heartDrawable, null, null, null);
        } else {
            if (bean.getStartTime() != 0) {
                // speed is read as a total number of seconds and split into two-digit minutes and
                // seconds, e.g. 385 gives "06′25″", while 0 gives "--".
                String defaultSpeed = Integer.valueOf(bean.getSpeed()) == 0 ? defaultShow : String.format(Locale.CHINA, "%02d", Integer.valueOf(bean.getSpeed()) / 60) + "′" +
                        String.format(Locale.CHINA, "%02d", Integer.valueOf(bean.getSpeed()) % 60) + "″";
                holder.speedText.setText(defaultSpeed);
            } else {
                holder.speedText.setText("--'--''");
            }
            Drawable speedDrawable = activity.getResources().getDrawable(R.mipmap.moto_icon_speed);
            // This overwrites the calorie text set in the first pass, now in the order that
            // isArabic requires.
            if (bean.getStartTime() != 0)
            {
                if (isArabic)
                    holder.consumptionText.setText("Kcal" + (int)bean.getCalories());
                else
                    holder.consumptionText.setText((int)bean.getCalories() +  "Kcal");
            }
            else
            {
                if (isArabic)
                    holder.consumptionText.setText("Kcal" + defaultShow);
                else
                    holder.consumptionText.setText(defaultShow + "Kcal");
            }

            speedDrawable.setBounds(0, 0, speedDrawable.getMinimumWidth(), speedDrawable.getMinimumHeight());
            holder.speedText.setCompoundDrawables(speedDrawable, null, null, null);
            // drawable is the consumption icon chosen for phone rows in the unit step above.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.consumptionText.setCompoundDrawables(drawable, null, null, null);
        }
        // With no record the date shows today, and timeText shows "--".
        if (bean.getStartTime() == 0) {
            holder.dateText.setText(DateUtils.getDateYYMM(System.currentTimeMillis()));
            holder.timeText.setText(defaultShow);
        } else {
            holder.dateText.setText(DateUtils.getDateYYMM(bean.getStartTime()));
            // firstDuration is shown, falling back to duration when firstDuration is 0.
            holder.timeText.setText(DateUtils.formatSecond(bean.getFirstDuration()));
            if (bean.getFirstDuration() == 0)
            holder.timeText.setText(DateUtils.formatSecond(bean.getDuration()));
        }

        // A positive skipping count replaces consumptionText on both watch and phone rows. A count
        // of 0 or less leaves the earlier text in place.
        if (bean.getFirstSkippingCount() > 0) {
            String skipCount = bean.getFirstSkippingCount() == 0 ? defaultShow : StringUtils.getString(R.string.sleep_awake_num, bean.getFirstSkippingCount());
            holder.consumptionText.setText(skipCount);
        }

        // A new listener is set on every bind, replacing the one from the recycled row's previous
        // item, so a click always uses the current bean.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, SportHistoryActivity.class);
                Intent intentSport = new Intent(activity, WatchSportHistoryActivity.class);
                // Type 0 opens WatchSportHistoryActivity with "type" 1, and types 1 to 3 open
                // SportHistoryActivity with "type" set to the sport type. Any other type starts
                // nothing.
                switch (bean.getSportType()) {
                    case 0:
                        intentSport.putExtra("type", 1);
                        activity.startActivity(intentSport);
                        break;
                    case 1:
                    case 2:
                    case 3:
                        intent.putExtra("type", bean.getSportType());
                        activity.startActivity(intent);
                        break;
                }
            }
        });

    }

    /**
     * Looks up the row's views once per inflation, so repeated binds reuse the same references.
     */
    public static class SportViewHolder extends ViewHolder {

        public LinearLayout container;
        public ImageView icon;
        public TextView typeText;
        public ImageView showIcon;

        public TextView dateText;
        public TextView distanceText;

        public TextView unitText;
        public TextView timeText;

        public TextView consumptionText;
        public TextView speedText;

        public SportViewHolder(View convertView) {
            super(convertView);
            container=convertView.findViewById(R.id.ll_sport);
            icon=convertView.findViewById(R.id.iv_sport_icon);
            typeText=convertView.findViewById(R.id.tv_sport_type);
            dateText=convertView.findViewById(R.id.tv_sport_date);
            distanceText=convertView.findViewById(R.id.tv_sport_distance);
            unitText=convertView.findViewById(R.id.tv_unit);
            timeText=convertView.findViewById(R.id.tv_sport_time);
            consumptionText=convertView.findViewById(R.id.tv_sport_consumption);
            speedText=convertView.findViewById(R.id.tv_sport_speed);
            showIcon=convertView.findViewById(R.id.tv_sport_show);

        }
    }
}
