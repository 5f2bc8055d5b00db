/*
 * Shows the license page under a localized title and closes the host activity when the back row is
 * tapped; the tap reaches onViewClicked through LicenseFragment_ViewBinding.
 */
package com.ixtevia.motowatchlite.ui.mine.license;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.base.BaseFragment;

public class LicenseFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    public TextView mTitle;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_license, container, false);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        mTitle.setText(getBaseActivity().getResources().getString(R.string.mine_user_licensis));
    }

    public static LicenseFragment newInstance() {
        return new LicenseFragment();
    }

    /**
     * Adds nothing to the base onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        // The id check keeps any other view routed here from closing the screen.
        if (view.getId()== R.id.ll_back) {
            getBaseActivity().finish();
        }
    }
}
