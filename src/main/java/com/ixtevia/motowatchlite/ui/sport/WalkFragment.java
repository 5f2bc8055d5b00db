/*
 * Shows the walking summary, total distance and total time from SportHelper, and offers two
 * actions: the start button, whose click goes to this fragment as listener, and a history area
 * that opens SportHistoryActivity with type 3. startSport posts an empty message to the host
 * SportNewActivity's operatorHandler.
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
 * 步行运动
 */
public class WalkFragment extends BaseSportFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_walk, container, false);
        view.findViewById(R.id.iv_start_walk).setOnClickListener(this);
        bindSummaryViews(view);
        return view;
    }

    @Override
    public void startSport() {
        // Skipped while detached; when attached, the host must be a SportNewActivity or the cast
        // throws.
        if (getActivity() != null){
            ((SportNewActivity) Objects.requireNonNull(getActivity())).operatorHandler.sendEmptyMessage(341);
        }
    }

    public final void bindSummaryViews(View view) {
        SportHelper sportHelper = new SportHelper(getActivity());
        // The distance text is parsed with Float.valueOf, which throws on non-numeric text,
        // converted by GPSUtils.showDistance and shown with two decimals under Locale.CHINA, so a
        // converted 3.456 shows as "3.46" with a dot separator.
        String distance = sportHelper.getWalkDistance();
        String time = sportHelper.getWalkTotalText();
        ((TextView) view.findViewById(R.id.tv_distance)).setText(String.format(Locale.CHINA, "%.2f", GPSUtils.showDistance(Float.valueOf(distance))));
        ((TextView) view.findViewById(R.id.tv_time)).setText(time);
        ((TextView) view.findViewById(R.id.tv_unit)).setText(WatchApplication.getInstance().isMiEnabled() ? getResources().getString(R.string.all_distance_mi)
                : getResources().getString(R.string.all_distance));
        view.findViewById(R.id.layout_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SportHistoryActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
            }
        });
    }
}
