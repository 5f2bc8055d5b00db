/*
 * Shows the health reminder screen, with on/off switches for sitting, drinking and medicine
 * reminders and rows that open HealthDetailsMessageActivity with a title naming the chosen
 * reminder. initViews creates the WatchDialogs presenter. Each onResume reloads the reminder
 * settings from the presenter, pushes them into the switches, and then attaches this fragment as
 * the switch listener. A toggle edits the shared settings object, stores it through
 * updateSedentaryReminder and sends a follow-up request. Turning on drink or medicine is refused
 * when its generated times clash with alarms or with the other reminder.
 */
package com.ixtevia.motowatchlite.ui.mywatch.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;
import com.ixtevia.motowatchlite.util.SystemUtils;

import app.database.MessageContract;
import app.watch.dialog.WatchDialogs;

import java.util.List;

public class HealthMessageFragment extends BaseFragment  implements CompoundButton.OnCheckedChangeListener {
    public static final String TAG = HealthMessageFragment.class.getSimpleName();
    /**
     * Created in initViews, so it is null until the view exists; onResume and onCheckedChanged
     * both depend on it.
     */
    public WatchDialogs presenter;
    /**
     * Loaded in onResume and changed in place by onCheckedChanged; the repeat fields use 1 for on
     * and 0 for off.
     */
    public MessageContract.Message2 settings;
    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.switch_sit)
    public Switch mSwtichSit;
    @BindView(R.id.switch_drink)
    public Switch mSwtichDrink;
    @BindView(R.id.switch_medicine)
    public Switch mSwtichMedicine;
    @BindView(R.id.ll_drink)
    public LinearLayout mLayoutDrink;
    @BindView(R.id.ll_medicine)
    public LinearLayout mLayoutMedicine;

    /**
     * 创建
     */
    public static HealthMessageFragment newInstance() {
        return new HealthMessageFragment();
    }

    @OnClick({R.id.ll_back, R.id.ll_sit, R.id.ll_drink, R.id.ll_medicine})
    public void onViewClicked(View view) {
        // One intent serves all three detail rows, which differ only by their title extra. It is
        // also built for the back row, where it goes unused.
        Intent intent = new Intent(getBaseActivity(), HealthDetailsMessageActivity.class);
        switch (view.getId()) {
            case R.id.ll_back:
                getBaseActivity().finish();
                break;
            case R.id.ll_sit:
                intent.putExtra("title", getResources().getString(R.string.message_sit));
                startActivity(intent);
                break;
            case R.id.ll_drink:
                intent.putExtra("title", getResources().getString(R.string.message_drink));
                startActivity(intent);
                break;
            case R.id.ll_medicine:
                intent.putExtra("title", getResources().getString(R.string.message_medicine));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        presenter = new WatchDialogs(getContext());
        // The drink row is shown only when the application reports watch type TYPE_S4. The
        // medicine row is always hidden, although its switch is still bound and loaded.
        mLayoutDrink.setVisibility(WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_S4 ? View.VISIBLE : View.GONE);
        mLayoutMedicine.setVisibility(View.GONE);
    }

    public final void updateViews() {
        mTitle.setText(getResources().getString(R.string.watch_health));
        // A switch is on only when its stored flag is exactly 1; any other value shows it as off.
        mSwtichSit.setChecked(settings.sitRepeat == 1);
        mSwtichDrink.setChecked(settings.drinkRepeat == 1);
        mSwtichMedicine.setChecked(settings.medicineRepeat == 1);
    }

    public final void bindSwitchListeners() {
        // Runs after updateViews, so on the first resume the switch states set there do not reach
        // onCheckedChanged and cause a save and sync.
        mSwtichSit.setOnCheckedChangeListener(this);
        mSwtichDrink.setOnCheckedChangeListener(this);
        mSwtichMedicine.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int warn;
        List<Long> times;
        switch (buttonView.getId()) {
            case R.id.switch_sit:
                if (isChecked) {
                    settings.sitRepeat = 1;
                } else {
                    settings.sitRepeat = 0;
                }
                presenter.updateSedentaryReminder(settings);
                presenter.requestDrasaLia();
                break;
            case R.id.switch_drink:
                if (isChecked) {
                    // Expands start, end and interval into a list of reminder times and compares
                    // it with the alarm times first, then with the medicine times. An alarm clash
                    // gives warn 1 and the alarm prompt even if medicine also clashes; a
                    // medicine-only clash gives warn 2.
                    times = SystemUtils.getListByStartAndEndTime(settings.drinkStart, settings.drinkEnd, settings.drinkInterval);
                    warn = 0;
                    if (SystemUtils.checkListDiff(times, presenter.queryAlarmTimestamps(getBaseActivity()))) {
                        warn = 1;
                    } else if (SystemUtils.checkListDiff(times, presenter.queryMedicineTimestamps(getBaseActivity()))) {
                        warn = 2;
                    }
                    if (warn != 0) {
                        // Turning the switch back off re-enters this method with isChecked false,
                        // which stores drinkRepeat 0 and saves; the return then skips the rest of
                        // the on path.
                        buttonView.setChecked(false);
                        presenter.showDisturbSummaryDialog(getResources().getString(warn == 1 ? R.string.message_prompt_alarm : R.string.message_prompt_medicine));
                        return;
                    }
                    settings.drinkRepeat = 1;
                } else {
                    settings.drinkRepeat = 0;
                }
                presenter.updateSedentaryReminder(settings);
                presenter.requestDrinkReminderSync();
                break;
            case R.id.switch_medicine:
                if (isChecked) {
                    // Uses the same clash check as the drink switch, but against alarm times and
                    // drink times, with the drink prompt for warn 2.
                    times = SystemUtils.getListByStartAndEndTime(settings.medicineStart, settings.medicineEnd, settings.medicineInterval);
                    warn = 0;
                    if (SystemUtils.checkListDiff(times, presenter.queryAlarmTimestamps(getBaseActivity()))) {
                        warn = 1;
                    } else if (SystemUtils.checkListDiff(times, presenter.queryDrinkTimestamps(getBaseActivity()))) {
                        warn = 2;
                    }
                    if (warn != 0) {
                        buttonView.setChecked(false);
                        presenter.showDisturbSummaryDialog(getResources().getString(warn == 1 ? R.string.message_prompt_alarm : R.string.message_prompt_drink));
                        return;
                    }
                    settings.medicineRepeat = 1;
                } else {
                    settings.medicineRepeat = 0;
                }
                // All three reminders are saved through the same updateSedentaryReminder call with
                // the whole settings object; only the follow-up request differs per switch.
                presenter.updateSedentaryReminder(settings);
                presenter.requestSitReminderSync();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Settings are re-read on every resume rather than once, and the new object replaces the
        // one that earlier toggles edited.
        settings = presenter.getReminderSettings();
        updateViews();
        bindSwitchListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_health_message, container, false);
    }
}
