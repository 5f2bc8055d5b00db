/*
 * Lets the user choose male, female or no sex, stored as the codes 1, 0 and 2, and saves the
 * choice. initViews reads the stored user through DataSyncPresenter and highlights the matching
 * button. Each choice button restyles all three buttons and sets sex and hasSelected. The OK
 * handler writes the sex to the stored user and passes it to saveSex. In the guide it also fills
 * in a default height and weight, then opens the height step in a new MineActivity.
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

import app.mine.sync.DataSyncPresenter;
import app.mine.sync.UserInfoListener;

import app.database.UserContract;

import toast.ToastUtils2;

public class SexFragment extends BaseFragment implements UserInfoListener {
    @BindView(R.id.rl_male)
    public Button mBtMale;
    @BindView(R.id.rl_female)
    public Button mBtFemale;
    @BindView(R.id.bt_no_sex)
    public Button mBtNoSex;
    @BindView(R.id.btn_ok)
    public Button btn_ok;
    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.ll_dot)
    public LinearLayout mLayoutDot;
    @BindView(R.id.iv_progress_bg)
    public ImageView mIvProgressbg;
    @BindView(R.id.iv_show)
    public View mIvShow;

    /**
     * Code of the chosen sex: 1 for male, 0 for female, 2 for no sex. It starts at 1, but it is
     * saved only once hasSelected is true.
     */
    public int sex = 1;
    public boolean isGuild = false;
    /**
     * Guards the OK button; stays false until a stored sex of 0, 1 or 2 is found or a choice
     * button is pressed.
     */
    public boolean hasSelected = false;
    public DataSyncPresenter presenter;

    public SexFragment() {
    }

    /**
     * isGuild is set on the field and also put in the fragment arguments.
     */
    public static SexFragment newInstance(boolean isGuild) {
        SexFragment fragment = new SexFragment();
        fragment.isGuild = isGuild;
        Bundle args = new Bundle();
        args.putBoolean("isGuild", isGuild);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_sex, container, false);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // The argument overrides the field, so the mode is kept when the fragment is recreated
        // from its arguments.
        if (getArguments() != null) {
            isGuild = getArguments().getBoolean("isGuild", isGuild);
        }
        // The presenter is created with this fragment as its UserInfoListener.
        presenter=new DataSyncPresenter(getBaseActivity(),this);
        mTitle.setText(getResources().getString(R.string.title_my_sex));
        if (isGuild) {
            btn_ok.setText(getResources().getString(R.string.btn_next));
            mIvProgressbg.setVisibility(View.VISIBLE);
            mIvShow.setVisibility(View.GONE);
        } else {
            mIvProgressbg.setVisibility(View.GONE);
            mIvShow.setVisibility(View.VISIBLE);
        }

        // Only 1, 0 and 2 highlight a button. Any other stored value leaves all three unselected
        // and hasSelected false, so OK shows the prompt until the user picks one.
        int savedSex = presenter.loadUserInfo().sex;
        // Each branch gives the chosen button the selected background and login_bg_color text, and
        // resets the other two buttons. The click cases below repeat the same styling.
        if (savedSex == 1) {
            mBtMale.setBackground(getResources().getDrawable(R.drawable.bg_button_blue_moto_selecter));
            mBtFemale.setBackground(getResources().getDrawable(R.drawable.bg_button_blue_moto));
            mBtNoSex.setBackground(getResources().getDrawable(R.drawable.bg_button_blue_moto));
            mBtMale.setTextColor(getResources().getColor(R.color.login_bg_color));
            mBtFemale.setTextColor(getResources().getColor(R.color.moto_text_color));
            mBtNoSex.setTextColor(getResources().getColor(R.color.moto_text_color));
            hasSelected = true;
            sex = 1;
        } else if (savedSex == 0) {
            mBtMale.setBackground(getResources().getDrawable(R.drawable.bg_button_blue_moto));
            mBtFemale.setBackground(getResources().getDrawable(R.drawable.bg_button_blue_moto_selecter));
            mBtNoSex.setBackground(getResources().getDrawable(R.drawable.bg_button_blue_moto));
            mBtMale.setTextColor(getResources().getColor(R.color.moto_text_color));
            mBtFemale.setTextColor(getResources().getColor(R.color.login_bg_color));
            mBtNoSex.setTextColor(getResources().getColor(R.color.moto_text_color));
            hasSelected = true;
            sex = 0;
        } else if (savedSex == 2) {
            mBtMale.setBackground(getResources().getDrawable(R.drawable.bg_button_blue_moto));
            mBtFemale.setBackground(getResources().getDrawable(R.drawable.bg_button_blue_moto));
            mBtNoSex.setBackground(getResources().getDrawable(R.drawable.bg_button_blue_moto_selecter));
            mBtMale.setTextColor(getResources().getColor(R.color.moto_text_color));
            mBtFemale.setTextColor(getResources().getColor(R.color.moto_text_color));
            mBtNoSex.setTextColor(getResources().getColor(R.color.login_bg_color));
            hasSelected = true;
            sex = 2;
        }

    }

    @OnClick({R.id.rl_male,R.id.rl_female,R.id.bt_no_sex,R.id.ll_back, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_male:
                mBtMale.setBackground(getResources().getDrawable(R.drawable.bg_button_blue_moto_selecter));
                mBtFemale.setBackground(getResources().getDrawable(R.drawable.bg_button_blue_moto));
                mBtNoSex.setBackground(getResources().getDrawable(R.drawable.bg_button_blue_moto));
                mBtMale.setTextColor(getResources().getColor(R.color.login_bg_color));
                mBtFemale.setTextColor(getResources().getColor(R.color.moto_text_color));
                mBtNoSex.setTextColor(getResources().getColor(R.color.moto_text_color));
                hasSelected = true;
                sex = 1;
                break;
            case R.id.rl_female:
                mBtMale.setBackground(getResources().getDrawable(R.drawable.bg_button_blue_moto));
                mBtFemale.setBackground(getResources().getDrawable(R.drawable.bg_button_blue_moto_selecter));
                mBtNoSex.setBackground(getResources().getDrawable(R.drawable.bg_button_blue_moto));
                mBtMale.setTextColor(getResources().getColor(R.color.moto_text_color));
                mBtFemale.setTextColor(getResources().getColor(R.color.login_bg_color));
                mBtNoSex.setTextColor(getResources().getColor(R.color.moto_text_color));
                hasSelected = true;
                sex = 0;
                break;
            case R.id.bt_no_sex:
                mBtMale.setBackground(getResources().getDrawable(R.drawable.bg_button_blue_moto));
                mBtFemale.setBackground(getResources().getDrawable(R.drawable.bg_button_blue_moto));
                mBtNoSex.setBackground(getResources().getDrawable(R.drawable.bg_button_blue_moto_selecter));
                mBtMale.setTextColor(getResources().getColor(R.color.moto_text_color));
                mBtFemale.setTextColor(getResources().getColor(R.color.moto_text_color));
                mBtNoSex.setTextColor(getResources().getColor(R.color.login_bg_color));
                hasSelected = true;
                sex = 2;
                break;
            case R.id.ll_back:
                // In the guide, back does nothing, just as MineActivity ignores the system back
                // key there.
                if (!isGuild) {
                    getBaseActivity().finish();
                }
                break;

            case R.id.btn_ok:
                if (hasSelected) {
                    UserContract.User userInfo= presenter.loadUserInfo();
                    // The sex is applied and sent to saveSex before the guide defaults
                    // below, so it is saved in every mode.
                    userInfo.sex=sex;
                    presenter.applyUserInfo(userInfo);
                    presenter.saveSex(sex);
                    if (isGuild) {
                        Intent intent = new Intent(getBaseActivity(), MineActivity.class);
                        intent.putExtra("key", "key_height");
                        intent.putExtra("guild", true);
                        // Guide defaults: female gets weight 50 and height 165, while male and no
                        // sex both get 80 and 180. 180 is the height at which the height screen
                        // draws its icon at natural size.
                        if(sex==0){
                            userInfo.sex=sex;
                            userInfo.weight="50";
                            userInfo.height="165";
                        }else{
                            userInfo.sex=sex;
                            userInfo.weight="80";
                            userInfo.height="180";
                        }
                        // This second apply stores the defaults on the same userInfo object, which
                        // already holds the sex. Entering the guide therefore replaces any stored
                        // height and weight with these values.
                        presenter.applyUserInfo(userInfo);
                        startActivity(intent);
                    }
                } else {
                    // With nothing chosen yet, a toast prompts the user and nothing is saved.
                    ToastUtils2.show(getBaseActivity().getResources().getString(R.string.sex_choose_prompt));
                }
                break;
        }
    }

    @Override
    public void onUserInfo(UserContract.User user) {

    }
}
