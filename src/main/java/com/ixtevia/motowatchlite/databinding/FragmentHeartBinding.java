/*
 * Holds typed references to the sixteen views of R.layout.fragment_heart, beneath a LinearLayout
 * root. Among them are LineView, NoScrollListView and ReboundScrollView from the app's widget
 * package. inflate builds the tree, and bind resolves the ids in field order. bind returns the
 * binding only when all sixteen are present and throws otherwise. Nothing here touches the views'
 * contents: the binding only hands them out, and getRoot supplies the tree for display.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.LineView;
import com.ixtevia.motowatchlite.widget.NoScrollListView;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;

public final class FragmentHeartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivWarn;

    /**
     * LineView comes from the app's widget package, so the layout must declare that class, or a
     * subclass of it, under lineView for the cast at lookup to pass.
     */
    @NonNull
    public final LineView lineView;

    @NonNull
    public final NoScrollListView listHistory;

    @NonNull
    public final RelativeLayout rlDay;

    @NonNull
    public final RelativeLayout rlMonth;

    @NonNull
    public final RelativeLayout rlWeek;

    @NonNull
    public final RelativeLayout rlYear;

    @NonNull
    public final ReboundScrollView scrollView;

    /**
     * topLine is typed as plain View, so any view class under top_line satisfies its lookup. Only
     * its absence can fail.
     */
    @NonNull
    public final View topLine;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvDuring;

    @NonNull
    public final TextView tvMaxHeart;

    @NonNull
    public final TextView tvMinHeart;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvWeek;

    @NonNull
    public final TextView tvYear;

    /**
     * Takes seventeen views, the root plus sixteen children, in the same order in which bind finds
     * them. Adding a view means adding a field, a parameter here, an assignment and a lookup in
     * bind.
     */
    private FragmentHeartBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWarn,
            @NonNull LineView lineView, @NonNull NoScrollListView listHistory, @NonNull RelativeLayout rlDay,
            @NonNull RelativeLayout rlMonth, @NonNull RelativeLayout rlWeek, @NonNull RelativeLayout rlYear,
            @NonNull ReboundScrollView scrollView, @NonNull View topLine, @NonNull TextView tvDay,
            @NonNull TextView tvDuring, @NonNull TextView tvMaxHeart, @NonNull TextView tvMinHeart,
            @NonNull TextView tvMonth, @NonNull TextView tvWeek, @NonNull TextView tvYear) {
        this.rootView = rootView;
        this.ivWarn = ivWarn;
        this.lineView = lineView;
        this.listHistory = listHistory;
        this.rlDay = rlDay;
        this.rlMonth = rlMonth;
        this.rlWeek = rlWeek;
        this.rlYear = rlYear;
        this.scrollView = scrollView;
        this.topLine = topLine;
        this.tvDay = tvDay;
        this.tvDuring = tvDuring;
        this.tvMaxHeart = tvMaxHeart;
        this.tvMinHeart = tvMinHeart;
        this.tvMonth = tvMonth;
        this.tvWeek = tvWeek;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHeartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHeartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached and added afterward only on request. The value bind
        // receives is therefore always the fragment_heart root and never the parent.
        View root = inflater.inflate(R.layout.fragment_heart, parent, false);
        if (attachToParent) {
            // Calls addView on parent directly, so a true attachToParent requires a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHeartBinding bind(@NonNull View rootView) {
        int id;
        // Sixteen checks guard one constructor call, and any null leaves the block through break
        // with id naming the failed lookup. For example, if tv_day is absent while the nine
        // earlier ids are present, the message names tv_day and the six lookups after it never
        // run.
        missingId: {
            id = R.id.iv_warn;
            ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
            if (ivWarn == null) {
                break missingId;
            }

            id = R.id.lineView;
            LineView lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.list_history;
            NoScrollListView listHistory = ViewBindings.findChildViewById(rootView, id);
            if (listHistory == null) {
                break missingId;
            }

            id = R.id.rl_day;
            RelativeLayout rlDay = ViewBindings.findChildViewById(rootView, id);
            if (rlDay == null) {
                break missingId;
            }

            id = R.id.rl_month;
            RelativeLayout rlMonth = ViewBindings.findChildViewById(rootView, id);
            if (rlMonth == null) {
                break missingId;
            }

            id = R.id.rl_week;
            RelativeLayout rlWeek = ViewBindings.findChildViewById(rootView, id);
            if (rlWeek == null) {
                break missingId;
            }

            id = R.id.rl_year;
            RelativeLayout rlYear = ViewBindings.findChildViewById(rootView, id);
            if (rlYear == null) {
                break missingId;
            }

            id = R.id.scrollView;
            // ReboundScrollView is matched by class at assignment. A plain ScrollView under
            // scrollView throws ClassCastException rather than counting as missing.
            ReboundScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.top_line;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_during;
            TextView tvDuring = ViewBindings.findChildViewById(rootView, id);
            if (tvDuring == null) {
                break missingId;
            }

            id = R.id.tv_max_heart;
            TextView tvMaxHeart = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxHeart == null) {
                break missingId;
            }

            id = R.id.tv_min_heart;
            TextView tvMinHeart = ViewBindings.findChildViewById(rootView, id);
            if (tvMinHeart == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_week;
            TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            id = R.id.tv_year;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            return new FragmentHeartBinding((LinearLayout) rootView, ivWarn, lineView, listHistory, rlDay, rlMonth,
                    rlWeek, rlYear, scrollView, topLine, tvDay, tvDuring, tvMaxHeart, tvMinHeart, tvMonth, tvWeek,
                    tvYear);
        }
        // getResourceName gives the id in package:type/entry form, so the exception text shows
        // which of the sixteen views was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
