/*
 * Explanation screen for the stress test. It inflates a fixed layout, sets the title to the
 * illustrate string, and makes the back area finish the host activity. Its two view fields are
 * filled by StressTipFragment_ViewBinding, and they must be set before initViews dereferences
 * them.
 */
package com.ixtevia.motowatchlite.ui.mywatch.stress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.base.BaseFragment;

public class StressTipFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.ll_back)
    public RelativeLayout mBack;

    public static StressTipFragment newInstance() {
        return new StressTipFragment();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_stress_tip, container, false);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        mTitle.setText(getString(R.string.illustrate));
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
    }
}
