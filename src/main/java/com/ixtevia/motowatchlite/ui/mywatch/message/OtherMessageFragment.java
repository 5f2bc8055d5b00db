/*
 * A screen with a title and an add button whose back row closes the host activity. Its view fields
 * are filled by OtherMessageFragment_ViewBinding, so they must be bound before initViews touches
 * mTitle.
 */
package com.ixtevia.motowatchlite.ui.mywatch.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.base.BaseFragment;

public class OtherMessageFragment extends BaseFragment {
    @BindView(R.id.bt_addother)
    public Button btAddOther;
    @BindView(R.id.tv_title)
    public TextView mTitle;
    /**
     * Takes no arguments, so every instance starts out the same.
     */
    public static OtherMessageFragment newInstance() {
        return new OtherMessageFragment();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_other_message, container, false);
    }

    @Override
    public void initViews(View contentView) {
        super.initViews(contentView);
        mTitle.setText(getResources().getString(R.string.watch_message));
        btAddOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }
    /**
     * Wired by the view binding to the ll_back row only; the switch ignores any other id.
     */
    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Finishes the whole host activity rather than removing only this fragment.
                getBaseActivity().finish();
                break;
        }
    }
}
