/*
 * Edits the user's daily distance goal, which is stored in meters on the user record and shown in
 * kilometers or miles depending on the app's unit setting. initViews loads the stored goal into
 * step, and onResume converts it into the display unit. The editor's Done action, the minus and
 * plus buttons and the OK button all keep the text within 1–99 km, or 0.621–61.479 mi (99 ×
 * 0.621). On OK, the shown value is converted back to meters, written through DataSyncPresenter,
 * and the activity is finished.
 */
package com.ixtevia.motowatchlite.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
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
import com.ixtevia.motowatchlite.util.NumberFormatUtil;
import com.ixtevia.motowatchlite.util.SystemUtils;

import app.database.UserContract;

import app.mine.sync.DataSyncPresenter;

import com.blankj.utilcode.util.StringUtils;

public class DistancePlanFragment extends BaseFragment {
    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.view_line)
    public View mViewLine;
    @BindView(R.id.et_step)
    public EditText mEtStep;
    @BindView(R.id.iv_jian)
    public ImageView mIvJian;
    @BindView(R.id.iv_jia)
    public ImageView mIvJia;
    @BindView(R.id.layout_all)
    public LinearLayout mLayoutAll;
    @BindView(R.id.tv_step_unit)
    public TextView mTvStepUnit;

    public static DistancePlanFragment newInstance() {
        DistancePlanFragment fragment = new DistancePlanFragment();
        return fragment;
    }

    /**
     * Stored goal in meters, read from planDistance in initViews; onResume divides it by 1000 to
     * show kilometers.
     */
    public float step = 0;
    /**
     * Unit flag cached from the app's settings on every resume; isMileMode reads it, so the
     * clamping rules follow the unit shown at the last resume.
     */
    public boolean inMileUnit;
    /**
     * Presenter used both to load the user record at startup and to save the edited goal on OK.
     */
    public DataSyncPresenter planHelper;

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on each resume so a unit change made elsewhere shows up when returning to this
        // screen.
        inMileUnit = WatchApplication.getMessageUtils().getMi();
        mTvStepUnit.setText(StringUtils.getString(inMileUnit ? R.string.mi : R.string.kilometers));
        mEtStep.setText(step + "");
        // Converts meters to the display unit: 5000 m becomes 5.0 km, or 5 × 0.621 = 3.105 mi
        // before NumberFormatUtil formats it; this text replaces the raw value set just above.
        String s = String.valueOf(NumberFormatUtil.formatDistanceTwoPoint(inMileUnit ? (((float) step / 1000) * (float) 0.621)  : ((float) step / 1000)));
        mEtStep.setText(s);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_distanced_plan, container, false);
    }


    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // Binds the @BindView fields and the @OnClick handler through the generated
        // DistancePlanFragment_ViewBinding, so no view field can be used before this line.
        ButterKnife.bind(this, rootView);
        mTitle.setText(getResources().getString(R.string.distacne_target));
        mViewLine.setVisibility(View.GONE);
        // Overrides the resource title with an English literal whenever the system language string
        // contains "en".
        if (SystemUtils.getSystemLanguage().contains("en")) {
            mTitle.setText("Distance goal");
        }
        planHelper = new DataSyncPresenter(getBaseActivity());
        // Loads the saved goal once per view creation; later edits are only persisted by the OK
        // button.
        step = planHelper.loadUserInfo().planDistance;
        mEtStep.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On Done, clamps the typed value to the range for the current unit, and fills in
                // the minimum when the field is empty.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Only emptiness is checked before parsing, so Float.valueOf gets whatever
                    // non-empty text the field holds.
                    if (!mEtStep.getText().toString().equals("")) {
                        float num = Float.valueOf(mEtStep.getText().toString());
                        if(isMileMode()){
                            // Mile bounds are the kilometer bounds × 0.621: 1 km → 0.621 mi and 99
                            // km → 61.479 mi.
                            if (num < 0.621) {
                                mEtStep.setText("0.621");
                            }
                            if (num > 61.479) {
                                mEtStep.setText(String.valueOf(61.479));
                            }
                        }else{
                            if (num < 1) {
                                mEtStep.setText("1");
                            }
                            if (num > 99) {
                                mEtStep.setText("99");
                            }
                        }
                    } else {
                        if(isMileMode())
                            mEtStep.setText("0.621");
                        else
                            mEtStep.setText("1");
                    }
                }
                // Returns false, so the Done action is not consumed and the editor's default
                // handling still runs.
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
            }
        });
    }

    /**
     * Exposes the unit flag captured in onResume; every clamp and the meter conversion on OK
     * branch on it.
     */
    private boolean isMileMode(){
        return inMileUnit;
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @OnClick({R.id.iv_jian, R.id.iv_jia, R.id.btn_ok, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_jian:

                // Minus button: steps the value down by one display unit, and an empty field is
                // left unchanged.
                if (!mEtStep.getText().toString().equals("") && mEtStep.getText().toString() != null) {
                    float num = Float.valueOf(mEtStep.getText().toString());
                    num = NumberFormatUtil.formatDistanceTwoPoint(num);
                    // One unit is subtracted between two formatting passes, so the result keeps
                    // the formatter's precision; for example 1.2 mi becomes 0.2, which the check
                    // below raises to 0.621.
                    num = num - 1;
                    num = NumberFormatUtil.formatDistanceTwoPoint(num);
                    // check metric or imperial
                    if(isMileMode()){
                        // Values under the minimum snap to the minimum instead of going further
                        // down, so the field never goes below 0.621 mi or 1 km.
                        if(num < 0.621){
                            mEtStep.setText("0.621");
                        }else{
                            mEtStep.setText(num + "");
                        }
                    }else{
                        if(num < 1){
                            mEtStep.setText("1");
                        }else {
                            mEtStep.setText(num + "");
                        }
                    }

                } else {
                    // Empty text returns without touching the field, unlike the plus button, which
                    // fills in the minimum.
                    return;
                }
                break;
            case R.id.iv_jia:
                // Plus button: steps the value up by one display unit and caps it at the maximum,
                // for example 61.0 mi → 62.0 → 61.479.
                if(!mEtStep.getText().toString().equals("") && mEtStep.getText().toString() != null) {
                    float num = Float.valueOf(mEtStep.getText().toString());
                    num = NumberFormatUtil.formatDistanceTwoPoint(num);
                    num = num + 1;
                    num = NumberFormatUtil.formatDistanceTwoPoint(num);
                    if (isMileMode()) {
                        // Uses >=, so reaching the cap exactly also rewrites the text, with the
                        // formatted maximum.
                        if (num >= 61.479) {
                            mEtStep.setText(String.valueOf(NumberFormatUtil.formatDistanceTwoPoint(61.479f)));
                        } else {
                            mEtStep.setText(num + "");
                        }
                    } else {
                        if (num >= 99) {
                            mEtStep.setText("99");
                        } else {
                            mEtStep.setText(num + "");
                        }
                    }

                }else{
                    // An empty field becomes the unit's minimum, so plus always leaves a number in
                    // the field.
                    if(isMileMode())
                        mEtStep.setText("0.621");
                    else
                        mEtStep.setText("1");
                }

                break;
            case R.id.btn_ok:
                if(!mEtStep.getText().toString().equals("")) {
                    float num;
                    // Unparseable text becomes 0, which the minimum check below replaces with the
                    // unit's minimum, so the parse after clamping gets numeric text.
                    try {
                        num = Float.valueOf(mEtStep.getText().toString());
                    } catch (NumberFormatException e) {
                        num = 0;
                    }
                    // Only out-of-range values rewrite the field; in-range text stays exactly as
                    // typed and is parsed again below.
                    if(isMileMode()){
                        if (num < 0.621) {
                            mEtStep.setText("0.621");
                        }
                        if (num >= 61.479) {
                            mEtStep.setText(String.valueOf(61.479));
                        }
                    }else{
                        if (num < 1) {
                            mEtStep.setText("1");
                        }
                        if (num >= 99) {
                            mEtStep.setText("99");
                        }
                    }

                }else{
                    if(isMileMode())
                        mEtStep.setText("0.621");
                    else
                        mEtStep.setText("1");
                }

                // Converts the clamped display value back to meters: 3 mi → 3 / 0.621 × 1000 ≈
                // 4830.9 m, and 10 km → 10000 m.
                if (mEtStep.getText().length() > 0) {
                    UserContract.User user = planHelper.loadUserInfo();
                    Float value = Float.valueOf(mEtStep.getText().toString());
                    //convert goal to metric
                    if(isMileMode())
                        user.planDistance = (value / 0.621f) * 1000;
                    else
                        user.planDistance = value * 1000;
                    // Writes the updated user record first, then passes that record's planStep to
                    // saveStepGoal.
                    planHelper.applyUserInfo(user);
                    planHelper.saveStepGoal(user.planStep);
                }
                // The activity finishes after OK, whether or not anything was saved.
                getBaseActivity().finish();
                break;
            case R.id.ll_back:
                getBaseActivity().finish();
                break;
        }
    }
}
