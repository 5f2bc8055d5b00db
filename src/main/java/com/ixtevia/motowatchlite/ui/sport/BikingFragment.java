/*
 * Bike tab of the sport screen. It shows totals for all bike sessions, starts a ride through the
 * host activity's handler and opens the bike history list.
 */
package com.ixtevia.motowatchlite.ui.sport;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.util.GPSUtils;

import java.util.Locale;
import java.util.Objects;

import app.map.SportHelper;

public class BikingFragment extends BaseSportFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_biking, container, false);

        // The fragment itself handles the start button's click, so it must be a
        // View.OnClickListener through BaseSportFragment.
        view.findViewById(R.id.iv_start_biking).setOnClickListener(this);
        initViews(view);

        return view;
    }

    @Override
    public void startSport() {
        // Message 336 goes to SportNewActivity's operatorHandler. The cast requires
        // SportNewActivity as host, and nothing is sent once the fragment is detached.
        if (getActivity() != null)
        ((SportNewActivity)Objects.requireNonNull(getActivity()))
                .operatorHandler.sendEmptyMessage(336);
    }

    /**
     * The total distance is a numeric string, converted by GPSUtils.showDistance and shown with
     * two decimals. The unit label switches to miles when isMiEnabled is set.
     */
    public final void initViews(View parent){
        SportHelper helper = new SportHelper(getActivity());
        String distance = helper.getBikeDistance();
        String time = helper.getBikeTotalText();
        ((TextView)parent.findViewById(R.id.tv_distance)).setText(String.format(Locale.CHINA, "%.2f", GPSUtils.showDistance(Float.valueOf(distance))));
        ((TextView)parent.findViewById(R.id.tv_time)).setText(time);
        ((TextView)parent.findViewById(R.id.tv_unit)).setText(WatchApplication.getInstance().isMiEnabled() ? getResources().getString(R.string.all_distance_mi) : getResources().getString(R.string.all_distance));
        // Opens the history list with type 2, the value BasicMapActivity labels as bike.
        parent.findViewById(R.id.layout_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SportHistoryActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
    }
}
