/*
 * Turns a list of WatchSport records into history rows, one row per record. createViewHolder
 * inflates item_sport_watch_history, and HistoryViewHolder looks up each child view once.
 * bindViewHolder then fills those views from items.get(position): the calories value, heart rate
 * text, pace, distance, date, duration, a year header, a step or count line, and a sport icon with
 * its label. For S2Pro watches the icon and label come from a fixed switch; for other watches they
 * come from ConfigManager's sport items, which the constructor initialises for M120 and M200. A
 * row whose GPS string is longer than ten characters and whose distance is positive shows GPS
 * markers, and a click on it opens WatchSportMapActivity.
 */
package app.map;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory.WatchType;
import com.ixtevia.motowatchlite.ui.sport.WatchSportMapActivity;
import com.ixtevia.motowatchlite.util.DateUtils;
import com.ixtevia.motowatchlite.util.GPSUtils;
import com.ixtevia.motowatchlite.util.PermissionsHelper;
import com.ixtevia.motowatchlite.util.StringUtils;

import java.util.Locale;

import app.database.WatchSportContract;
import device.watch.ListAdapter;
import device.watch.ViewHolder;
import com.ixtevia.motowatchlite.util.NumberFormatUtil;
import model.SportItem;

/**
 * The items list and the activity used throughout are inherited from ListAdapter, since neither is
 * declared in this class.
 */
public class SportHistoryAdapter2 extends ListAdapter<WatchSportContract.WatchSport>{
    public SportHistoryAdapter2(Activity activity) {
        super(activity);
        // Only M120 and M200 set up the sport items here, but bindViewHolder reads ConfigManager's
        // sport items for every watch type other than S2Pro.
        if(WatchApplication.getInstance().getWatchType() == WatchType.TYPE_M120 || WatchApplication.getInstance().getWatchType() == WatchType.TYPE_M200)
            ConfigManager.getInstance().initSportItems();

    }

    /**
     * Rows are reused, so every view this method touches is written on every path, and the click
     * listener is replaced each time; otherwise text, visibility or clicks from the previously
     * bound record would remain.
     */
    @Override
    public void bindViewHolder(ViewHolder holder, final int position) {
        // This cast holds only because createViewHolder always returns a HistoryViewHolder.
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
        String distance;
        if (items.get(position).calories == 0) { //默认为--,有距离信息才显示距离
            distance = "--";

        } else {
            // Locale.CHINA fixes the decimal separator as a dot whatever the device locale, so a
            // value of 3.5 becomes "3.50" before StringUtils.subZeroAndDot is applied.
            distance = StringUtils.subZeroAndDot(String.format(Locale.CHINA, "%.2f", items.get(position).calories));
        }

        HistoryViewHolder.getDistanceView(historyViewHolder).setText(distance);


        // "ar" is Arabic, and "iw" is the code Java's Locale has long reported for Hebrew; for
        // these languages the unit goes first, so sportHR 120 shows "BPM 120" instead of "120
        // BPM".
        if(Locale.getDefault().getLanguage().equals("ar") || Locale.getDefault().getLanguage().equals("iw"))
        {
            HistoryViewHolder.getSpeedView(historyViewHolder).setText("BPM " + items.get(position).sportHR);
        }else {
            HistoryViewHolder.getSpeedView(historyViewHolder).setText(items.get(position).sportHR + " BPM");
        }



        // Pace and distance are shown only when both duration and sportDistance are nonzero, which
        // also keeps a zero distance out of the division; otherwise both views show "--".
        if (items.get(position).duration != 0 && items.get(position).sportDistance != 0) {
            // Pace is duration per unit of sportDistance, for example duration 1800 over
            // sportDistance 5 gives 360.
            float real_speed = items.get(position).duration / items.get(position).sportDistance;


            // A non-empty heartOrigin string replaces the computed pace with its parsed float;
            // Float.parseFloat throws NumberFormatException on text that is not a number.
            if (!items.get(position).heartOrigin.isEmpty()) {
                real_speed = Float.parseFloat(items.get(position).heartOrigin);

            }
            //real_speed:配速
            int minu = Math.round(real_speed) / 60;
            // The seconds are truncated here and used only for the "--" test. The seconds text
            // shown to the user comes from the rounded total below.
            int sec = (int) real_speed % 60;
            // Minutes and shown seconds both come from the rounded total, so 359.6 rounds to 360,
            // which gives minu 6 and secStr "0".
            String secStr = NumberFormatUtil.formatNumber(Math.round(real_speed) % 60, 0);

            // This pads single-digit seconds so that 6 minutes 5 seconds reads 6'05'' instead of
            // 6'5''.
            if (secStr.length() < 2) {
                secStr = "0" + secStr;
            }
            // The result uses ' for minutes and '' for seconds, for example 360 gives 6'00''.
            String str = minu + "'" + secStr + "''";
            // The "--" case uses the truncated sec, so 0.4 (rounded 0, sec 0) shows "--", while
            // 59.7 has sec 59 and shows 1'00'' from its rounded total of 60.
            if (minu == 0 && sec == 0) {
                str = "--";
            }

            HistoryViewHolder.getSpeedAvgView(historyViewHolder).setText(str);//设置配速


            // GPSUtils.showUnitDistance formats sportDistance with the activity as context, which
            // places the unit handling there and not in this adapter.
            HistoryViewHolder.getDistanceDetailView(historyViewHolder).setText(GPSUtils.showUnitDistance(activity, items.get(position).sportDistance));


        } else {
            HistoryViewHolder.getDistanceDetailView(historyViewHolder).setText("--");
            HistoryViewHolder.getSpeedAvgView(historyViewHolder).setText("--");

        }

        // The date and year text both come from startTime through DateUtils.
        HistoryViewHolder.getDateView(historyViewHolder).setText(DateUtils.getSportDate(items.get(position).startTime));


        // DateUtils.formatSecond turns duration into display text; the empty-string prefix only
        // makes the argument a String.
        HistoryViewHolder.getDurationView(historyViewHolder).setText("" + DateUtils.formatSecond(items.get(position).duration));


        String year = DateUtils.getYear(items.get(position).startTime);

        // The year header shows on the first row and wherever the year changes from the record
        // above, so consecutive records from one year share a single visible header.
        if (position == 0) {
            HistoryViewHolder.getYearView(historyViewHolder).setText(year);
            HistoryViewHolder.getYearView(historyViewHolder).setVisibility(View.VISIBLE);
        } else {

            // The text is set before the comparison below because that comparison reads the year
            // back from the view, not from the local variable.
            HistoryViewHolder.getYearView(historyViewHolder).setText(year);
            if (position != 0) {
                // The year is recomputed from the previous record's startTime; if it equals this
                // row's year, the header is removed with GONE so it takes no space.
                if (HistoryViewHolder.getYearView(historyViewHolder).getText().equals(DateUtils.getYear(items.get(position - 1).startTime))) {
                    HistoryViewHolder.getYearView(historyViewHolder).setVisibility(View.GONE);

                } else {
                    HistoryViewHolder.getYearView(historyViewHolder).setText(year);
                    HistoryViewHolder.getYearView(historyViewHolder).setVisibility(View.VISIBLE);

                }
            }
        }

        // tmp_type is a final copy of sportType, and the checks below mix it with direct reads of
        // the same field.
        final int tmp_type = items.get(position).sportType;

        // Sport codes mean different things per watch: here 0, 1 and 2 show steps and 9 shows a
        // count, while the other branch uses step and code 3 for the count.
        if (WatchApplication.getInstance().getWatchType() == WatchType.TYPE_S2Pro) {    //手表步数字段设置
            if (tmp_type == 0 || items.get(position).sportType == 2 || tmp_type == 1) {
                // step_unit is formatted with the step number here and with "--" below, so one
                // format resource receives both kinds of argument.
                HistoryViewHolder.getStepView(historyViewHolder).setText(activity.getResources().getString(R.string.step_unit, items.get(position).step));
            } else {
                // For code 9, a zero skippingCount shows "--"; otherwise the count goes through
                // the sleep_awake_num format.
                if (items.get(position).sportType == 9) {
                    String stepStr = "--";
                    if (items.get(position).skippingCount != 0) {
                        stepStr = activity.getResources().getString(R.string.sleep_awake_num, items.get(position).skippingCount);
                    }
                    HistoryViewHolder.getStepView(historyViewHolder).setText(stepStr);
                } else {
                    // Every S2Pro code other than 0, 1, 2 and 9 shows the step unit with "--".
                    HistoryViewHolder.getStepView(historyViewHolder).setText(activity.getResources().getString(R.string.step_unit, "--"));
                }
            }


            // Codes with no case here, such as 11 or anything above 25, fall back to the walking
            // icon and label.
            switch (items.get(position).sportType) {

                // Each case pairs a mipmap icon with a label string for one S2Pro sport code, and
                // the codes run from 0 to 25.
                case 0:
                    HistoryViewHolder.getSportIconView(historyViewHolder).setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_run_health));
                    HistoryViewHolder.getTypeView(historyViewHolder).setText(activity.getResources().getString(R.string.run));

                    break;
                case 1:
                    HistoryViewHolder.getSportIconView(historyViewHolder).setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_walk_health));
                    HistoryViewHolder.getTypeView(historyViewHolder).setText(activity.getResources().getString(R.string.share_data_walk));

                    break;
                case 2:

                    HistoryViewHolder.getSportIconView(historyViewHolder).setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_climb_health));
                    HistoryViewHolder.getTypeView(historyViewHolder).setText(activity.getResources().getString(R.string.share_data_climb));
                    break;
                case 3:
                    HistoryViewHolder.getSportIconView(historyViewHolder).setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_bike_health));
                    HistoryViewHolder.getTypeView(historyViewHolder).setText(activity.getResources().getString(R.string.bike));

                    break;
                case 4:
                    HistoryViewHolder.getSportIconView(historyViewHolder).setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_pingpong_health));
                    HistoryViewHolder.getTypeView(historyViewHolder).setText(activity.getResources().getString(R.string.share_data_pingpong));

                    break;
                case 5:
                    HistoryViewHolder.getSportIconView(historyViewHolder).setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_basketball_health));
                    HistoryViewHolder.getTypeView(historyViewHolder).setText(activity.getResources().getString(R.string.share_data_basketball));
                    break;
                case 6:
                    HistoryViewHolder.getSportIconView(historyViewHolder).setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_badmonton_health));
                    HistoryViewHolder.getTypeView(historyViewHolder).setText(activity.getResources().getString(R.string.share_data_badminton));
                    break;
                case 7:
                    HistoryViewHolder.getSportIconView(historyViewHolder).setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_football_health));
                    HistoryViewHolder.getTypeView(historyViewHolder).setText(activity.getResources().getString(R.string.share_data_football));
                    break;
                case 8:
                    HistoryViewHolder.getSportIconView(historyViewHolder).setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_swim_health));
                    HistoryViewHolder.getTypeView(historyViewHolder).setText(activity.getResources().getString(R.string.share_data_swim));
                    break;
                case 9:
                    // Code 9 is also the code that shows skippingCount in the step view above.
                    HistoryViewHolder.getSportIconView(historyViewHolder).setImageDrawable(activity.getResources().getDrawable(R.mipmap.tiaosheng));
                    HistoryViewHolder.getTypeView(historyViewHolder).setText(activity.getResources().getString(R.string.share_data_jump_rope));

                    break;
                case 10:
                    HistoryViewHolder.getSportIconView(historyViewHolder).setImageDrawable(activity.getResources().getDrawable(R.mipmap.wangqiu));
                    HistoryViewHolder.getTypeView(historyViewHolder).setText(activity.getResources().getString(R.string.share_data_tennis));
                    break;
                case 12:
                    HistoryViewHolder.getSportIconView(historyViewHolder).setImageDrawable(activity.getResources().getDrawable(R.mipmap.ganlanqiu));
                    HistoryViewHolder.getTypeView(historyViewHolder).setText(activity.getResources().getString(R.string.share_data_rugby));
                    break;
                case 13:
                    HistoryViewHolder.getSportIconView(historyViewHolder).setImageDrawable(activity.getResources().getDrawable(R.mipmap.bangqiu));
                    HistoryViewHolder.getTypeView(historyViewHolder).setText(activity.getResources().getString(R.string.share_data_baseball));
                    break;
                case 14:
                    HistoryViewHolder.getSportIconView(historyViewHolder).setImageDrawable(activity.getResources().getDrawable(R.mipmap.paiqiu));
                    HistoryViewHolder.getTypeView(historyViewHolder).setText(activity.getResources().getString(R.string.share_data_volleyball));
                    break;
                case 15:
                    HistoryViewHolder.getSportIconView(historyViewHolder).setImageDrawable(activity.getResources().getDrawable(R.mipmap.banqiu));
                    HistoryViewHolder.getTypeView(historyViewHolder).setText(activity.getResources().getString(R.string.share_data_cricket));
                    break;
                case 16:
                    HistoryViewHolder.getSportIconView(historyViewHolder).setImageDrawable(activity.getResources().getDrawable(R.mipmap.qugunqiu));
                    HistoryViewHolder.getTypeView(historyViewHolder).setText(activity.getResources().getString(R.string.share_data_hockey));
                    break;
                case 17:
                    HistoryViewHolder.getSportIconView(historyViewHolder).setImageDrawable(activity.getResources().getDrawable(R.mipmap.tiaowu));
                    HistoryViewHolder.getTypeView(historyViewHolder).setText(activity.getResources().getString(R.string.share_data_dance));
                    break;
                case 18:

                    HistoryViewHolder.getSportIconView(historyViewHolder).setImageDrawable(activity.getResources().getDrawable(R.mipmap.donggandanche));
                    HistoryViewHolder.getTypeView(historyViewHolder).setText(activity.getResources().getString(R.string.share_data_spinning));
                    break;
                case 19:
                    HistoryViewHolder.getSportIconView(historyViewHolder).setImageDrawable(activity.getResources().getDrawable(R.mipmap.yujia));
                    HistoryViewHolder.getTypeView(historyViewHolder).setText(activity.getResources().getString(R.string.share_data_yoga));
                    break;
                case 20:
                    HistoryViewHolder.getSportIconView(historyViewHolder).setImageDrawable(activity.getResources().getDrawable(R.mipmap.yangwoqizuo));
                    HistoryViewHolder.getTypeView(historyViewHolder).setText(activity.getResources().getString(R.string.share_data_sit_up));
                    break;
                case 21:
                    HistoryViewHolder.getSportIconView(historyViewHolder).setImageDrawable(activity.getResources().getDrawable(R.mipmap.paobuji));
                    HistoryViewHolder.getTypeView(historyViewHolder).setText(activity.getResources().getString(R.string.share_data_treadmill));
                    break;
                case 22:
                    HistoryViewHolder.getSportIconView(historyViewHolder).setImageDrawable(activity.getResources().getDrawable(R.mipmap.tichao));
                    HistoryViewHolder.getTypeView(historyViewHolder).setText(activity.getResources().getString(R.string.share_data_gymnastics));
                    break;
                case 23:
                    HistoryViewHolder.getSportIconView(historyViewHolder).setImageDrawable(activity.getResources().getDrawable(R.mipmap.huachuan));
                    HistoryViewHolder.getTypeView(historyViewHolder).setText(activity.getResources().getString(R.string.share_data_boating));
                    break;
                case 24:
                    HistoryViewHolder.getSportIconView(historyViewHolder).setImageDrawable(activity.getResources().getDrawable(R.mipmap.kaihetiao));
                    HistoryViewHolder.getTypeView(historyViewHolder).setText(activity.getResources().getString(R.string.share_data_jumping_jack));
                    break;
                case 25:
                    HistoryViewHolder.getSportIconView(historyViewHolder).setImageDrawable(activity.getResources().getDrawable(R.mipmap.ziyouxunlian));
                    HistoryViewHolder.getTypeView(historyViewHolder).setText(activity.getResources().getString(R.string.share_data_freetraining));
                    break;
                default:
                    // This fallback uses the same drawable and label as the non-S2Pro path when no
                    // sport item is found.
                    HistoryViewHolder.getSportIconView(historyViewHolder).setImageResource(R.drawable.sport_walking_icon);
                    HistoryViewHolder.getTypeView(historyViewHolder).setText(R.string.sport_walking);
                    break;

            }

        } else {

            // For other watches, any nonzero step count is shown whatever the sport code, and
            // codes are checked only when step is zero.
            if (items.get(position).step != 0) {
                HistoryViewHolder.getStepView(historyViewHolder).setText(activity.getResources().getString(R.string.step_unit, items.get(position).step));
            } else {
                // Code 3 shows skippingCount through sleep_awake_num, or "--" when the count is
                // zero; any other code shows the step unit with "--".
                if (items.get(position).sportType == 3) {
                    String stepStr = "--";
                    if (items.get(position).skippingCount != 0) {
                        stepStr = activity.getResources().getString(R.string.sleep_awake_num, items.get(position).skippingCount);
                    }
                    HistoryViewHolder.getStepView(historyViewHolder).setText(stepStr);
                } else {
                    HistoryViewHolder.getStepView(historyViewHolder).setText(activity.getResources().getString(R.string.step_unit, "--"));
                }
            }

            // The sport item is looked up by the record's sportType in ConfigManager's collection
            // and cast to SportItem.
            SportItem si = (SportItem) (ConfigManager.getInstance().getSportItems()).get(items.get(position).sportType);

            // A null item falls back to the walking icon and label, matching the S2Pro default
            // case.
            if (si != null) {
                HistoryViewHolder.getSportIconView(historyViewHolder).setImageResource(si.iconRes);
                HistoryViewHolder.getTypeView(historyViewHolder).setText(si.name);
            } else {
                HistoryViewHolder.getSportIconView(historyViewHolder).setImageResource(R.drawable.sport_walking_icon);
                HistoryViewHolder.getTypeView(historyViewHolder).setText(R.string.sport_walking);
            }

        }

        // The record is captured in a final variable so the anonymous listener below can read its
        // GPS data and distance.
        final WatchSportContract.WatchSport sport = items.get(position);
        // Both GPS markers are hidden first so a reused row never keeps markers from a previous
        // record; they are shown again only when the check below passes.
        HistoryViewHolder.getGpsArrowView(historyViewHolder).setVisibility(View.INVISIBLE);
        HistoryViewHolder.getGpsIconView(historyViewHolder).setVisibility(View.INVISIBLE);

        // A row counts as having a track only when gpsDataList is non-null, longer than ten
        // characters and paired with a positive sportDistance.
        if (sport.gpsDataList != null && sport.gpsDataList.length() > 10 && sport.sportDistance > 0.0f) {
            HistoryViewHolder.getGpsArrowView(historyViewHolder).setVisibility(View.VISIBLE);
            HistoryViewHolder.getGpsIconView(historyViewHolder).setVisibility(View.VISIBLE);

            HistoryViewHolder.getItemLayout(historyViewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click handler repeats the bind-time check, reading the same captured
                    // record.
                    if (sport.gpsDataList != null && sport.gpsDataList.length() > 10 && sport.sportDistance > 0.0f) {
                        // Without coarse location permission the click does nothing; no request is
                        // made here.
                        if (new PermissionsHelper(activity).checkPremissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                            Intent intent = new Intent(activity, WatchSportMapActivity.class);
                            // The extra is read from items at click time using the bound position,
                            // and the cast picks the putExtra overload for the WatchSport type.
                            intent.putExtra("WatchSport", (WatchSportContract.WatchSport) SportHistoryAdapter2.this.items.get(position));
                            activity.startActivity(intent);
                        }
                    }
                }
            });
        } else {
            // An empty listener replaces any listener left from a previous GPS record, so clicks
            // on a row without a track do nothing.
            HistoryViewHolder.getItemLayout(historyViewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot applies the parent's layout params without adding the
        // view to the parent.
        return new HistoryViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_sport_watch_history, parent, false));
    }

    /**
     * Holds the child views of one inflated history row. They are found once in the constructor,
     * and the static getters return them for bindViewHolder.
     */
    public static class HistoryViewHolder extends ViewHolder {

        /**
         * In bind this receives the formatted calories value, or "--" when that value is zero.
         */
        public TextView distanceView;

        /**
         * In bind this receives the heart rate with its BPM unit, placed by language.
         */
        public TextView speedView;

        public TextView dateView;

        public TextView durationView;

        /**
         * Its visibility is toggled per row so the year appears only where it changes.
         */
        public TextView yearView;

        /**
         * This shows a step count, a skipping count or "--", depending on the watch type and sport
         * code.
         */
        public TextView stepView;


        public TextView distanceDetailView;    //距离
        public TextView speedAvgView;      //配速

        public ImageView sportIconView;

        public TextView typeView;

        /**
         * The click listener that opens the map is set on this view, not on the whole item view.
         */
        public View itemLayout;

        /**
         * Hidden by default in bind and shown only for records with a GPS track.
         */
        public ImageView gpsArrowView; // GPS 箭头

        public ImageView gpsIconView;   // GPS 图标

        /**
         * Views are found by id in item_sport_watch_history; findViewById returns null for an id
         * the layout does not contain.
         */
        public HistoryViewHolder(View itemView) {
            super(itemView);
            distanceView = (TextView) itemView.findViewById(R.id.tv_distance);
            dateView = (TextView) itemView.findViewById(R.id.tv_date);
            durationView = (TextView) itemView.findViewById(R.id.tv_during);

            speedView = (TextView) itemView.findViewById(R.id.tv_speed);
            stepView = (TextView) itemView.findViewById(R.id.tv_step);
            typeView = (TextView) itemView.findViewById(R.id.tv_type);
            itemLayout = itemView.findViewById(R.id.item);
            sportIconView = (ImageView) itemView.findViewById(R.id.iv_sport_icon);

            yearView = (TextView) itemView.findViewById(R.id.tv_year);


            distanceDetailView = (TextView) itemView.findViewById(R.id.tv_juli);         //距离
            speedAvgView = (TextView) itemView.findViewById(R.id.tv_speedAv);      //配速


            gpsArrowView = (ImageView) itemView.findViewById(R.id.gps_arrow);

            gpsIconView = (ImageView) itemView.findViewById(R.id.gps_icon);


        }

        /**
         * The getters are static and take the holder as an argument; bindViewHolder reaches every
         * field through them.
         */
        public static TextView getDistanceView(HistoryViewHolder holder) {
            return holder.distanceView;
        }


        public static TextView getSpeedView(HistoryViewHolder holder) {
            return holder.speedView;
        }


        public static ImageView getGpsArrowView(HistoryViewHolder holder) {
            return holder.gpsArrowView;
        }

        public static ImageView getGpsIconView(HistoryViewHolder holder) {
            return holder.gpsIconView;
        }


        public static View getItemLayout(HistoryViewHolder holder) {
            return holder.itemLayout;
        }


        public static TextView getSpeedAvgView(HistoryViewHolder holder) {
            return holder.speedAvgView;
        }

        public static TextView getDistanceDetailView(HistoryViewHolder holder) {
            return holder.distanceDetailView;
        }

        public static TextView getDateView(HistoryViewHolder historyViewHolder) {

            return historyViewHolder.dateView;
        }

        public static TextView getDurationView(HistoryViewHolder historyViewHolder) {

            return historyViewHolder.durationView;
        }

        /**
         * The text of this view doubles as the current row's year during the comparison with the
         * previous record.
         */
        public static TextView getYearView(HistoryViewHolder historyViewHolder) {
            return historyViewHolder.yearView;
        }

        public static TextView getStepView(HistoryViewHolder historyViewHolder) {
            return historyViewHolder.stepView;
        }

        public static ImageView getSportIconView(HistoryViewHolder historyViewHolder) {
            return historyViewHolder.sportIconView;
        }

        public static TextView getTypeView(HistoryViewHolder historyViewHolder) {
            return historyViewHolder.typeView;
        }
    }

}
