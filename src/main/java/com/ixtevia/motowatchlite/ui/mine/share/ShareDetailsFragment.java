/*
 * Shows the details screen for one third-party data share, named by its title, and lets the user
 * bind or unbind Google Fit through GoogleFitHelper. newInstance stores the title, and initViews
 * reads it back from the arguments and fills the title and prompt texts. initViews also creates
 * the helper and labels the button from its bound state. A button click toggles binding, and the
 * helper reports later state back through setGoogleFitState. onActivityResult forwards results to
 * the helper, so initViews must have run before any result arrives.
 */
package com.ixtevia.motowatchlite.ui.mine.share;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.base.BaseFragment;

import googlefit.GoogleFitHelper;
import googlefit.GoogleFitListener;

//第三方绑定

public class ShareDetailsFragment extends BaseFragment implements GoogleFitListener {
    /**
     * The title is set on the field and also put in the fragment arguments.
     */
    public static ShareDetailsFragment newInstance(String title) {
        ShareDetailsFragment fragment = new ShareDetailsFragment();
        fragment.title = title;
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.tv_title)
    public TextView mTitle;

    @BindView(R.id.tv_app)
    public TextView mTvApp;

    @BindView(R.id.btn_ok)
    public TextView mBtnOk;

    @BindView(R.id.tv_prompt)
    public TextView mTvPrompt;

    @BindView(R.id.tv_prompt_one)
    public TextView mTvPromptOne;

    @BindView(R.id.tv_prompt_two)
    public TextView mTvPromptTwo;

    public String title = "";

    public GoogleFitHelper fitHelper;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup viewGroup) {
        return inflater.inflate(R.layout.fragment_share_details, viewGroup, false);
    }

    /**
     * Only the back row and the OK button route here; each is matched by view id.
     */
    @OnClick({R.id.ll_back, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                getBaseActivity().finish();
                break;
            case R.id.btn_ok:
                // A null or empty title makes the button do nothing. Only a title equal to the
                // share_google_fit string toggles binding, so any other title leaves the button
                // inert.
                final String title = this.title;
                if (title == null || title.length() <= 0)
                    return;
                if (this.title.equals(getResources().getString(R.string.share_google_fit))) {
                    // Unbinding updates the label immediately. Binding does not change it here;
                    // the new label arrives through setGoogleFitState.
                    if (fitHelper.isBound()) {
                        fitHelper.unbind();
                        mBtnOk.setText(getResources().getString(R.string.google_fit_bind));
                    }else
                        fitHelper.bind();
                }
                break;
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        if (getArguments() != null) {
            // The arguments win over the field, with the field as the default, so the title
            // survives when the fragment is recreated and the field is back to "".
            title = getArguments().getString("title", title);
        }
        if(title != null) {
            mTitle.setText(title);
            mTvApp.setText(title);
            // Each prompt string is a format resource that takes the title as its argument.
            mTvPrompt.setText(getResources().getString(R.string.google_fit_prompt, title));
            mTvPromptOne.setText(getResources().getString(R.string.google_fit_prompt_one, title));
            mTvPromptTwo.setText(getResources().getString(R.string.google_fit_prompt_two, title));
        }

        // The fragment is passed as both the second and third argument; as GoogleFitListener it is
        // the object that receives setGoogleFitState.
        fitHelper = new GoogleFitHelper(getBaseActivity(), this, this);
        if(fitHelper.isBound())
            mBtnOk.setText(getResources().getString(R.string.google_fit_unbind));
        else
            mBtnOk.setText(getResources().getString(R.string.google_fit_bind));
    }

    @Override
    public void setGoogleFitState(boolean isBinded) {
        try {
            // The callback may come after unbind has nulled mBtnOk, so it returns early rather
            // than touching a released view.
            if(mBtnOk == null) return;
            // Text comes from the activity's resources, and a missing string is caught and printed
            // instead of crashing the callback.
            if(isBinded)
                mBtnOk.setText(getBaseActivity().getResources().getString(R.string.google_fit_unbind));
            else
                mBtnOk.setText(getBaseActivity().getResources().getString(R.string.google_fit_bind));
        }catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper takes the arguments in the order requestCode, data, resultCode, unlike this
        // override; swapping them would silently misroute results.
        fitHelper.handleActivityResult(requestCode, data, resultCode);
    }

}
