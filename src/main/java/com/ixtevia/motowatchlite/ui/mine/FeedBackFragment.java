/*
 * Feedback form with a contact field, which must be an email address, and a message field whose
 * remaining-character counter counts down from 150. initViews sets a language-dependent title and
 * creates the presenter that submits the form. OK checks, in order, that the contact is not empty,
 * that the message is not empty, and that the contact passes SystemUtils.isEmail; only then does
 * it call submitFeedback. The views are attached by FeedBackFragment_ViewBinding.
 */
package com.ixtevia.motowatchlite.ui.mine;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.util.SystemUtils;

import app.mine.sync.DataSyncPresenter;

import java.util.Locale;

import toast.ToastUtils2;

public class FeedBackFragment extends BaseFragment {
    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.et_phone)
    public EditText mEtPhone;
    @BindView(R.id.et_content)
    public EditText mEtContent;
    @BindView(R.id.tv_num)
    public TextView mTvNum;

    public static FeedBackFragment newInstance() {
        FeedBackFragment fragment = new FeedBackFragment();
        return fragment;
    }

    /**
     * Created in initViews; used only by the OK button to submit the form.
     */
    public DataSyncPresenter feedbackHelper;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_feed_back, container, false);
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // A Portuguese system language gets a hard-coded title, and every other language gets the
        // string resource.
        if(SystemUtils.getSystemLanguage().contains("pt"))
            mTitle.setText("Feedback do usuário");
        else
            mTitle.setText(this.getBaseActivity().getResources().getString(R.string.mine_user_option));

        feedbackHelper = new DataSyncPresenter(getBaseActivity());

        // For Arabic, the contact field is aligned to the right.
        if (Locale.getDefault().getLanguage().trim().equals("ar")) {
            mEtPhone.setGravity(Gravity.RIGHT);
        }

        addContentWatcher();
    }

    @OnClick({R.id.btn_ok, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // The first failed check shows its toast and returns, so only one error appears
                // per tap.
                if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
                    ToastUtils2.show(getResources().getString(R.string.phone_empty));
                    return;
                }
                if (TextUtils.isEmpty(mEtContent.getText().toString())) {
                    ToastUtils2.show(getResources().getString(R.string.content_empty));
                    return;
                }

                if(!SystemUtils.isEmail(mEtPhone.getText().toString())){
                    ToastUtils2.show(getResources().getString(R.string.feedback_contract_error));
                    return;
                }


                // The screen stays open after submitting; only the back button finishes the
                // activity.
                feedbackHelper.submitFeedback(getBaseActivity(), mEtPhone.getText().toString(), mEtContent.getText().toString());
                break;
            case R.id.ll_back:
                getBaseActivity().finish();
                break;
        }
    }

    /**
     * Updates the counter after every change to the message.
     */
    public final void addContentWatcher() {

        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Remaining characters, floored at zero: 40 typed gives 110, and 200 typed gives
                // 0.
                int num = s.length() < 150 ? 150 - s.length() : 0;
                mTvNum.setText(num + "");

            }
        });
    }
}
