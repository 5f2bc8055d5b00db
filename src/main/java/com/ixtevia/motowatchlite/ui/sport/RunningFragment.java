/*
 * Builds the running tab from totals stored through SportHelper and wires its two actions. The
 * start icon goes to this fragment's own onClick, and startSport posts the start message to the
 * host activity's handler. The history row opens SportHistoryActivity for runs.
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

/**
 * Running tab: shows stored running totals and opens the running history.
 */
public class RunningFragment extends BaseSportFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.item_run, container, false);

        // Clicks on the start icon go to this fragment's own onClick.
        view.findViewById(R.id.iv_start_run).setOnClickListener(this);
        initViews(view);

        return view;
    }

    /**
     * Does nothing while the fragment is detached, and the cast throws ClassCastException if the
     * host is anything other than SportNewActivity.
     */
    @Override
    public void startSport() {
        // 0x100 starts a run (workout type 1) in the host SportNewActivity.
        if (getActivity() != null)
            ((SportNewActivity) Objects.requireNonNull(getActivity()))
                    .operatorHandler.sendEmptyMessage(0x100);
    }

    /**
     * The stored distance string is parsed with Float.valueOf and treated as kilometres, so a
     * non-numeric value throws NumberFormatException. showDistance converts it to miles when the
     * mile unit is on, and Locale.CHINA keeps a dot as the separator. For example, "3.456" shows
     * as "3.46", or as "2.15" in miles.
     */
    public final void initViews(View parent) {
        SportHelper helper = new SportHelper(getActivity());
        String distance = helper.getRunDistance();
        String time = helper.getRunTotalText();
        ((TextView) parent.findViewById(R.id.tv_distance)).setText(String.format(Locale.CHINA, "%.2f", GPSUtils.showDistance(Float.valueOf(distance))));
        ((TextView) parent.findViewById(R.id.tv_time)).setText(time);
        ((TextView) parent.findViewById(R.id.tv_unit)).setText(WatchApplication.getInstance().isMiEnabled() ? getResources().getString(R.string.all_distance_mi) : getResources().getString(R.string.all_distance));
        parent.findViewById(R.id.layout_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SportHistoryActivity.class);
                // 1 is the run sportType.
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
    }
}
