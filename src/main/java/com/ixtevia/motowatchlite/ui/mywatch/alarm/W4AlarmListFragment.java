/*
 * Shows the stored watch alarms in a list and opens the alarm edit screen for a tapped row.
 * initViews creates the AlarmScheduler and AlarmAdapter and fills the list. onResume loads the
 * list again, so changes made in AlarmEditActivity appear when the user comes back. A row tap
 * fetches the alarms again from the scheduler and picks the one at the tapped position. The
 * @BindView fields are filled in by W4AlarmListFragment_ViewBinding.
 */
package com.ixtevia.motowatchlite.ui.mywatch.alarm;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.util.DensityUtils;

import app.alarm.AlarmAdapter;
import app.alarm.AlarmScheduler;
import app.database.AlarmContract.Alarm2;

import java.util.List;
import java.util.Objects;

public class W4AlarmListFragment extends BaseFragment {


    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.listView)
    public ListView mListView;

    public static final String TAG = W4AlarmListFragment.class.getSimpleName();
    @BindView(R.id.tv_Right)
    public TextView mTvRemove;
    public AlarmScheduler alarmRepository;
    public AlarmAdapter alarmAdapter;

    /**
     * Factory with no arguments; the fragment carries no bundle state.
     */
    public static W4AlarmListFragment newInstance() {
        W4AlarmListFragment searchMapFragment = new W4AlarmListFragment();
        return searchMapFragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container is used only for layout parameters.
        return inflater.inflate(R.layout.fragment_alarm_list_w4, container, false);
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // Must be created before refreshList runs, because refreshList dereferences it without a
        // check.
        alarmRepository = new AlarmScheduler(getContext());
        mTitle.setText(getResources().getString(R.string.watch_alarm));
        alarmAdapter = new AlarmAdapter(getBaseActivity());
        mListView.setAdapter(alarmAdapter);
        // White divider with a 0.0 dip height, so the rows sit with no visible gap.
        mListView.setDivider(new ColorDrawable(Color.parseColor("#FFFFFF")));
        if (getActivity() != null) {
            // Guarded because the conversion needs a Context and the fragment may already be
            // detached.
            mListView.setDividerHeight(DensityUtils.dip2px(Objects.requireNonNull(getActivity()), 0.0F));
        }
        refreshList();

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes a newly fetched list, not the adapter's copy. The two agree
                // only as long as refreshList ran after the last change to the stored alarms.
                Alarm2 alarmInfo = getAlarmRepository(W4AlarmListFragment.this).getAlarms().get(position);
                if (alarmInfo != null) {
                    Intent intent = new Intent(getBaseActivity(), AlarmEditActivity.class);
                    // The alarm travels to the edit activity as the extra named "alarmInfo".
                    intent.putExtra("alarmInfo", alarmInfo);
                    startActivity(intent);
                }
            }
        });
    }


    public final void refreshList() {
        List<Alarm2> list = alarmRepository.getAlarms();
        alarmAdapter.setItems(list);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one right after initViews, so the list is
        // loaded twice on first display.
        refreshList();
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        // Only the back area is wired to this handler, so any other id is ignored.
        if (view.getId() == R.id.ll_back) {
            getBaseActivity().finish();
        }

    }

    /**
     * Static accessor used by the anonymous item listener to reach the scheduler.
     */
    public static AlarmScheduler getAlarmRepository(W4AlarmListFragment that) {
        return that.alarmRepository;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
