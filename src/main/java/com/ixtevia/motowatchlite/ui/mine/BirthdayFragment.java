/*
 * Lets the user pick a birthday on a year-month-day picker and saves it into the stored user info
 * through DataSyncPresenter. guildMode comes from newInstance and is restored from the arguments
 * in initViews. It decides which image is visible, whether the picker is pre-filled from the
 * stored birthday, and where saving and back lead. initViews must run before any click, because it
 * creates the presenter and the picker that onViewClicked uses.
 */
package com.ixtevia.motowatchlite.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.ui.home.HomeActivity;

import app.database.UserContract;

import app.mine.sync.DataSyncPresenter;

import java.util.Calendar;

import picker.DateFormatType;
import picker.DatePickerWidget;

public class BirthdayFragment extends BaseFragment {

    @BindView(R.id.btn_ok)
    public Button mBtnOk;
    @BindView(R.id.iv_show)
    public View mIvShow;

    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.ll_dot)
    public LinearLayout mLayoutDot;
    @BindView(R.id.iv_progress_bg)
    public ImageView mIvProgressbg;
    public DatePickerWidget datePicker;
    /**
     * Read back from the arguments in initViews, so the flag survives when the system recreates
     * the fragment, which would reset this field alone to false.
     */
    public boolean guildMode = false;
    public DataSyncPresenter userInfoStore;

    /**
     * guildMode is set on the field and also put in the fragment arguments.
     */
    public static BirthdayFragment newInstance(boolean guild) {
        BirthdayFragment fragment = new BirthdayFragment();
        fragment.guildMode = guild;
        Bundle args = new Bundle();
        args.putBoolean("guildMode", guild);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.ll_back, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Outside guildMode, back only closes the host. In guildMode it first opens
                // MineActivity with key "key_weight" and guild set to true.
                if (!guildMode) {
                    getBaseActivity().finish();
                } else {
                    Intent mine = new Intent(getBaseActivity(), MineActivity.class);
                    mine.putExtra("key", "key_weight");
                    mine.putExtra("guild", true);
                    startActivity(mine);
                    getBaseActivity().finish();
                }
                break;
            case R.id.btn_ok:
                // Loads the current user, replaces only the birthday with the picker's date and
                // writes the whole record back. The host is not finished here, and only guildMode
                // moves on to HomeActivity.
                UserContract.User user = userInfoStore.loadUserInfo();
                user.birthday = datePicker.getDate();
                userInfoStore.applyUserInfo(user);
                if (guildMode) {
                    Intent intent = new Intent(getBaseActivity(), HomeActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        if (getArguments() != null) {
            guildMode = getArguments().getBoolean("guildMode", guildMode);
        }

        userInfoStore = new DataSyncPresenter(getBaseActivity());

        datePicker = new DatePickerWidget(view, DateFormatType.YEAR_MONTH_DAY);

        mTitle.setText(getResources().getString(R.string.title_my_birth));

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The date defaults to 1 January 1995, with the month zero-based as in Calendar; hour and
        // minute come from the current time.
        int year = 1995;
        int month = 0;
        int day = 1;
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // guildMode shows the progress background and hides the other image; the edit mode does
        // the reverse.
        if (guildMode) {
            mIvProgressbg.setVisibility(View.VISIBLE);
            mIvShow.setVisibility(View.GONE);
        } else {
            mIvProgressbg.setVisibility(View.GONE);
            mIvShow.setVisibility(View.VISIBLE);
        }

        // Stored birthday has the form year-month-day
        String birthday = userInfoStore.loadUserInfo().birthday;
        // Applies only outside guildMode and only when a value is stored. For example,
        // "1990-07-15" gives year 1990, month 6 after subtracting one for the zero-based picker,
        // and day 15. The value must contain two dashes with numbers around them for substring and
        // Integer.valueOf to succeed.
        if (!guildMode && birthday != null && birthday.length() > 0) {
            year = Integer.valueOf(birthday.substring(0, birthday.indexOf("-")));
            month = Integer.valueOf(birthday.substring(birthday.indexOf("-") + 1, birthday.indexOf("-", birthday.indexOf("-") + 1))) - 1;
            day = Integer.valueOf(birthday.substring(birthday.lastIndexOf("-") + 1).trim());
        }

        datePicker.setDate(year, month, day, hour, minute);
        datePicker.setTitleVisible(false);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_birth, container, false);
    }
}
