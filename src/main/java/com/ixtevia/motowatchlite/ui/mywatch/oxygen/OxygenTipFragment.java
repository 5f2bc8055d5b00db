/*
 * Shows a note screen for the oxygen feature: it inflates a fixed layout, sets the title text and
 * closes the hosting activity when back is pressed.
 */
package com.ixtevia.motowatchlite.ui.mywatch.oxygen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.base.BaseFragment;

public class OxygenTipFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.ll_back)
    public RelativeLayout mBack;

    /**
     * Runs once the views exist, so mTitle and mBack are already bound here. Back calls finish on
     * the whole activity, not just a pop of this fragment.
     */
    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        mTitle.setText(getString(R.string.oxygen_note));
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
    }

    public static OxygenTipFragment newInstance() {
        return new OxygenTipFragment();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_oxygen_tip, container, false);
    }


}
