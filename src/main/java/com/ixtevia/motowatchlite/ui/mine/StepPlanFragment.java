/*
 * Edits the daily step goal. The goal loaded from the user record sets a 0–30000 arc and a count
 * label, while a text field holds the value that OK saves, clamped to 100–100000, and plus and
 * minus buttons step the field by 100. Dragging the arc snaps the goal to hundreds, copies it into
 * the field and sends it to the watch at once. Calories for the current and new goals come from
 * the user's weight and height, and initViews shows a BMI label with a coloured category once.
 */
package com.ixtevia.motowatchlite.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.SystemUtils;
import com.ixtevia.motowatchlite.widget.StepPlanView;

import app.database.UserContract;

import app.mine.sync.DataSyncPresenter;

import java.util.Locale;

public class StepPlanFragment extends BaseFragment {

    @BindView(R.id.view_line)
    public View mViewLine;
    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.step_plan_view)
    public StepPlanView mStepView;
    @BindView(R.id.et_step)
    public EditText mEtStep;
    @BindView(R.id.tv_count)
    public TextView mTvCount;
    @BindView(R.id.tv_consumption)
    public TextView mTvConsumption;
    @BindView(R.id.tv_bmi)
    public TextView mTvBMI;
    @BindView(R.id.tv_prompt)
    public TextView mTvPrompt;
    @BindView(R.id.layout_all)
    public LinearLayout mLayoutAll;
    @BindView(R.id.tv_consumption_new)
    public TextView mTvConsumptionNew;
    @BindView(R.id.iv_jia)
    public ImageView mIvJia;
    @BindView(R.id.iv_jian)
    public ImageView mIvJian;
    /**
     * Goal shown on the arc and count label; it is loaded from the record in initViews, read in
     * onResume and replaced by each arc move.
     */
    public int stepCount = 0;
    @BindView(R.id.tv_step_unit)
    public TextView mTvStepUnit;
    public DataSyncPresenter userManager;

    public static StepPlanFragment newInstance() {
        return new StepPlanFragment();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {

        return inflater.inflate(R.layout.fragment_step_plan, container, false);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        ButterKnife.bind(this, view);
        mTitle.setText(getResources().getString(R.string.step));

        mViewLine.setVisibility(View.GONE);
        // The step unit is hard-set for Chinese, and for English the title replaces the resource
        // string set above.
        if (SystemUtils.getSystemLanguage().contains("zh")) {
            mTvStepUnit.setText("步");
        }
        if (SystemUtils.getSystemLanguage().contains("en")) {
            mTitle.setText("Step goal");
        }
        userManager = new DataSyncPresenter(getBaseActivity());

        stepCount = userManager.loadUserInfo().planStep;

        // BMI is weight over height in metres squared: 70 kg and 175 cm give 70 / 1.75 / 1.75 ≈
        // 22.9. Float.valueOf throws if either stored string is not numeric.
        float bmi = Float.valueOf(userManager.loadUserInfo().weight) / (Float.valueOf(userManager.loadUserInfo().height) / 100) / (Float.valueOf(userManager.loadUserInfo().height) / 100f);

        // Locale.CHINA makes the decimal separator a dot whatever the device locale is.
        mTvBMI.setText("BMI:" + String.format(Locale.CHINA, "%.1f", bmi));
        // Bands are: up to 18.4 thin, below 23.9 standard, below 27.9 overweight, anything higher
        // too fat; the 22.9 from the example above gets the standard green label.
        if (bmi <= 18.4) {
            mTvPrompt.setText(getResources().getString(R.string.step_plan_thin));
            mTvPrompt.setBackground(getResources().getDrawable(R.drawable.bg_text_thin));
        } else if (bmi < 23.9) {
            mTvPrompt.setText(getResources().getString(R.string.step_plan_standard));
            mTvPrompt.setBackground(getResources().getDrawable(R.drawable.bg_text_green));
        } else if (bmi < 27.9) {
            mTvPrompt.setText(getResources().getString(R.string.step_plan_fat));
            mTvPrompt.setBackground(getResources().getDrawable(R.drawable.bg_text_fat));
        } else {
            mTvPrompt.setText(getResources().getString(R.string.step_plan_too_fat));
            mTvPrompt.setBackground(getResources().getDrawable(R.drawable.bg_text_too_fat));
        }

        mEtStep.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // 6 is EditorInfo.IME_ACTION_DONE, so this check runs only when the keyboard's
                // done key is pressed.
                if (actionId == 6) {
                    if (!mEtStep.getText().toString().equals("")) {
                        int stepValue = Integer.valueOf(mEtStep.getText().toString());
                        // Out-of-range input is replaced in the field before calories are computed
                        // from the field, so 50 becomes 100 and 250000 becomes 100000; an empty
                        // field becomes 100.
                        if (stepValue < 100) {
                            mEtStep.setText("100");
                        }
                        if (stepValue > 100000) {
                            mEtStep.setText("100000");
                        }
                        int calories_num = SystemUtils.getConsumptionStepPlan(Float.valueOf(userManager.loadUserInfo().weight),
                                Integer.valueOf(userManager.loadUserInfo().height), Integer.valueOf(mEtStep.getText().toString()), true);

                        mTvConsumptionNew.setText(getResources().getString(R.string.step_plan_carios, calories_num));
                    } else {
                        mEtStep.setText("100");
                    }
                }

                // Returning false leaves the action unconsumed, so the default done handling still
                // runs.
                return false;
            }
        });

        mEtStep.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Runs on every edit, including the setText calls elsewhere in this class, so the
                // new-goal calories follow the field; an empty field shows 0.
                if (!s.toString().equals("")) {
                    int calories_num = SystemUtils.getConsumptionStepPlan(Float.valueOf(userManager.loadUserInfo().weight),
                            Integer.valueOf(userManager.loadUserInfo().height), Integer.valueOf(mEtStep.getText().toString()), true);

                    mTvConsumptionNew.setText(getResources().getString(R.string.step_plan_carios, calories_num));
                } else {
                    mTvConsumptionNew.setText(getResources().getString(R.string.step_plan_carios, 0));
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        int stepCount = this.stepCount;
        // Integer division happens before the float conversion: 10000 * 360 / 30000 = 120 degrees,
        // and 30000 gives 360.
        float angle = stepCount * 360 / 30000;
        // A full 360 is drawn as 359, matching the 359 * 83 = 29797 case in the listener below.
        mStepView.setSweepAngle(angle == 360.0F ? 359.0F : angle);
        mTvCount.setText("" + stepCount);

        // Setting the field also fires the text watcher, which refills the new-goal calories.
        mEtStep.setText("" + stepCount);

        int calories_num = SystemUtils.getConsumptionStepPlan(Float.valueOf(userManager.loadUserInfo().weight),
                Integer.valueOf(userManager.loadUserInfo().height), stepCount, true);
        mTvConsumption.setText(getResources().getString(R.string.step_plan_carios, calories_num));
        mTvConsumptionNew.setText(getResources().getString(R.string.step_plan_carios, calories_num));

        // The listener is set again on every resume, replacing any earlier one.
        mStepView.setOnSeleteAngleChangedListener(new StepPlanView.AngleChangedListener() {
            @Override
            public void onAngleChanged(float angle) {
                // Each degree counts as 83 steps, and the result is rounded down to hundreds with
                // a floor of 1000: 120 degrees gives 9960, stored as 9900, and 5 degrees gives
                // 415, stored as 1000. Exactly 29797, the 359-degree maximum, becomes 30000.
                int num = (int) (angle * 83);
                if (num == 29797) {
                    mTvCount.setText("30000");
                    StepPlanFragment.this.stepCount = 30000;
                } else {
                    int rounded = num / 100 * 100;
                    if (rounded < 1000) {
                        rounded = 1000;
                    }
                    StepPlanFragment.this.stepCount = rounded;
                    mTvCount.setText("" + rounded);
                }
                // A drag puts the arc's goal in the field, which OK saves; redraws leave it alone.
                if (mStepView.dragging) {
                    mEtStep.setText("" + StepPlanFragment.this.stepCount);
                }
                LogUtils.e("wsfffadad", num + "----");

                // num is floored at 1000; the device receives the rounded stepCount.
                if (num < 1000) {
                    num = 1000;
                }
                // Refreshes the calories for the arc's goal and sends that goal straight to the
                // watch through the message utilities, before any OK press.
                if (StepPlanFragment.this.stepCount % 100 == 0) {

                    int calories_num = SystemUtils.getConsumptionStepPlan(Float.valueOf(userManager.loadUserInfo().weight),
                            Integer.valueOf(userManager.loadUserInfo().height), StepPlanFragment.this.stepCount, true);
                    mTvConsumption.setText(getResources().getString(R.string.step_plan_carios, calories_num));

                    WatchApplication.getMessageUtils().setStepPlan(StepPlanFragment.this.stepCount);
                }
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick({R.id.ll_back, R.id.btn_ok, R.id.iv_jia, R.id.iv_jian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back closes the activity without saving.
            case R.id.ll_back:
                (getBaseActivity()).finish();
                break;
            case R.id.btn_ok:
                // The same clamping as the done key, so pressing OK without first pressing done
                // still saves a value in range.
                if (!mEtStep.getText().toString().equals("")) {
                    int stepValue = Integer.valueOf(mEtStep.getText().toString());
                    if (stepValue < 100) {
                        mEtStep.setText("100");
                    }
                    if (stepValue > 100000) {
                        mEtStep.setText("100000");
                    }
                    int calories_num = SystemUtils.getConsumptionStepPlan(Float.valueOf(userManager.loadUserInfo().weight),
                            Integer.valueOf(userManager.loadUserInfo().height), Integer.valueOf(mEtStep.getText().toString()), true);

                    mTvConsumptionNew.setText(getResources().getString(R.string.step_plan_carios, calories_num));
                } else {
                    mEtStep.setText("100");
                }
                if(mEtStep.getText().length() > 0 ) {
                    // The goal is written into the user record through applyUserInfo and then
                    // passed to saveStepGoal.
                    UserContract.User user = userManager.loadUserInfo();
                    // Saves the text field's value, which a drag on the arc also sets.
                    user.planStep = Integer.valueOf(mEtStep.getText().toString());
                    userManager.applyUserInfo(user);
                    userManager.saveStepGoal(user.planStep);
                }

                (getBaseActivity()).finish();
                break;
            case R.id.iv_jia:
                if (!mEtStep.getText().toString().equals("") && mEtStep.getText().toString() != null) {
                    int stepPlace = Integer.valueOf(mEtStep.getText().toString());
                    // Plus adds 100 up to the cap: 99850 becomes 99950, and any value from 99900
                    // up becomes 100000; an empty field becomes 100.
                    if (stepPlace >= 99900) {
                        mEtStep.setText("100000");
                    } else {
                        mEtStep.setText("" + (stepPlace + 100));
                    }

                } else {
                    mEtStep.setText("100");
                }

                break;
            case R.id.iv_jian:

                if (!mEtStep.getText().toString().equals("") && mEtStep.getText().toString() != null) {
                    int stepPlace = Integer.valueOf(mEtStep.getText().toString());
                    // Minus subtracts 100 from values above 100, so 160 becomes 60, and sets any
                    // value of 100 or less to 100; an empty field is left as it is.
                    if (stepPlace <= 100) {
                        mEtStep.setText("100");
                    } else {
                        mEtStep.setText("" + (stepPlace - 100));
                    }

                } else {
                    return;
                }
                break;
            default:
                break;
        }
    }
}
