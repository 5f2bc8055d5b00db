package com.ixtevia.motowatchlite.ui.bindwatch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.base.BaseFragment;

import butterknife.BindView;

/**
 * "Confirm on the watch" screen, shown while the watch asks the user to accept the bind. The
 * adapter closes it once the watch answers.
 */
public class BindMatchesFragment extends BaseFragment {

    @BindView(R.id.iv_bind_matches)
    public ImageView ivBindMatches;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_bind_matches, container, false);
    }
}
