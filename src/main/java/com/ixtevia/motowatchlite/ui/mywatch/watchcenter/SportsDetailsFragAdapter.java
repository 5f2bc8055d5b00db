package com.ixtevia.motowatchlite.ui.mywatch.watchcenter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixtevia.motowatchlite.ui.home.HomeFragmentAdapter;

import java.util.List;

/**
 * Pages from the given fragment list, each with the title at the same position, so a TabLayout
 * set up with the pager shows them.
 */
public class SportsDetailsFragAdapter extends HomeFragmentAdapter {
    public List<String> titles;

    public SportsDetailsFragAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
