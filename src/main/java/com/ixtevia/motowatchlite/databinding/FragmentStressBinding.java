/*
 * Binds the fragment_stress layout to typed fields. inflate turns the layout resource into a view
 * tree, bind looks up thirty required descendants by id in a fixed order, and the private
 * constructor stores them together with the root. Callers go through inflate or bind, and getRoot
 * then returns the LinearLayout at the top of the tree. If any required id is absent, bind stops
 * at the first one and throws a NullPointerException naming it, so a binding is never built with a
 * null field. Instances hold only final references and no other state.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;
import com.ixtevia.motowatchlite.widget.VerticalColumnarGraphView;

/**
 * Every public field is final and is fixed at construction. Each field needs a matching
 * constructor parameter and a lookup in bind, and if the layout drops one of these ids, bind
 * throws for it at run time.
 */
public final class FragmentStressBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is private and reached only through getRoot, and it is typed
     * LinearLayout because bind casts the view it receives to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView averageValue;

    @NonNull
    public final TextView averageValueLabel;

    @NonNull
    public final LinearLayout llAverageValue;

    @NonNull
    public final LinearLayout llMaximumValue;

    @NonNull
    public final LinearLayout llMinimumValue;

    @NonNull
    public final TextView minimumValue;

    /**
     * One of four progress bars (high, med, normal and relax), each paired by name with a
     * tvStress…Progress text view further down. This class only stores them and sets no values on
     * them.
     */
    @NonNull
    public final ProgressBar progressbarStressHigh;

    @NonNull
    public final ProgressBar progressbarStressMed;

    @NonNull
    public final ProgressBar progressbarStressNormal;

    @NonNull
    public final ProgressBar progressbarStressRelax;

    @NonNull
    public final RelativeLayout rlDay;

    @NonNull
    public final RelativeLayout rlMonth;

    @NonNull
    public final RelativeLayout rlWeek;

    @NonNull
    public final RelativeLayout rlYear;

    /**
     * ReboundScrollView is a project widget. bind assigns whatever view carries R.id.scrollView to
     * this type, so the layout must declare that class or a subclass, or a ClassCastException
     * follows.
     */
    @NonNull
    public final ReboundScrollView scrollView;

    @NonNull
    public final View topLine;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvMaximumValue;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvStressHighProgress;

    @NonNull
    public final TextView tvStressMedProgress;

    @NonNull
    public final TextView tvStressNormalProgress;

    @NonNull
    public final TextView tvStressRelaxProgress;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWeek;

    @NonNull
    public final TextView tvYear;

    /**
     * Four views of the project type VerticalColumnarGraphView: the unsuffixed one and the Month,
     * Week and Year variants. Each is looked up under its own id.
     */
    @NonNull
    public final VerticalColumnarGraphView verticalColumnarGraph;

    @NonNull
    public final VerticalColumnarGraphView verticalColumnarGraphMonth;

    @NonNull
    public final VerticalColumnarGraphView verticalColumnarGraphWeek;

    @NonNull
    public final VerticalColumnarGraphView verticalColumnarGraphYear;

    /**
     * Takes the root plus thirty views in the same order as the fields. Many neighbouring
     * parameters share a type, so the argument list at the end of bind must follow this order
     * exactly: a swapped pair of TextViews would still compile and silently bind the wrong view.
     */
    private FragmentStressBinding(@NonNull LinearLayout rootView,
            @NonNull TextView averageValue, @NonNull TextView averageValueLabel,
            @NonNull LinearLayout llAverageValue, @NonNull LinearLayout llMaximumValue,
            @NonNull LinearLayout llMinimumValue, @NonNull TextView minimumValue,
            @NonNull ProgressBar progressbarStressHigh, @NonNull ProgressBar progressbarStressMed,
            @NonNull ProgressBar progressbarStressNormal, @NonNull ProgressBar progressbarStressRelax,
            @NonNull RelativeLayout rlDay, @NonNull RelativeLayout rlMonth,
            @NonNull RelativeLayout rlWeek, @NonNull RelativeLayout rlYear,
            @NonNull ReboundScrollView scrollView, @NonNull View topLine, @NonNull TextView tvDay,
            @NonNull TextView tvMaximumValue, @NonNull TextView tvMonth,
            @NonNull TextView tvStressHighProgress, @NonNull TextView tvStressMedProgress,
            @NonNull TextView tvStressNormalProgress, @NonNull TextView tvStressRelaxProgress,
            @NonNull TextView tvTime, @NonNull TextView tvWeek, @NonNull TextView tvYear,
            @NonNull VerticalColumnarGraphView verticalColumnarGraph,
            @NonNull VerticalColumnarGraphView verticalColumnarGraphMonth,
            @NonNull VerticalColumnarGraphView verticalColumnarGraphWeek,
            @NonNull VerticalColumnarGraphView verticalColumnarGraphYear) {
        this.rootView = rootView;
        this.averageValue = averageValue;
        this.averageValueLabel = averageValueLabel;
        this.llAverageValue = llAverageValue;
        this.llMaximumValue = llMaximumValue;
        this.llMinimumValue = llMinimumValue;
        this.minimumValue = minimumValue;
        this.progressbarStressHigh = progressbarStressHigh;
        this.progressbarStressMed = progressbarStressMed;
        this.progressbarStressNormal = progressbarStressNormal;
        this.progressbarStressRelax = progressbarStressRelax;
        this.rlDay = rlDay;
        this.rlMonth = rlMonth;
        this.rlWeek = rlWeek;
        this.rlYear = rlYear;
        this.scrollView = scrollView;
        this.topLine = topLine;
        this.tvDay = tvDay;
        this.tvMaximumValue = tvMaximumValue;
        this.tvMonth = tvMonth;
        this.tvStressHighProgress = tvStressHighProgress;
        this.tvStressMedProgress = tvStressMedProgress;
        this.tvStressNormalProgress = tvStressNormalProgress;
        this.tvStressRelaxProgress = tvStressRelaxProgress;
        this.tvTime = tvTime;
        this.tvWeek = tvWeek;
        this.tvYear = tvYear;
        this.verticalColumnarGraph = verticalColumnarGraph;
        this.verticalColumnarGraphMonth = verticalColumnarGraphMonth;
        this.verticalColumnarGraphWeek = verticalColumnarGraphWeek;
        this.verticalColumnarGraphYear = verticalColumnarGraphYear;
    }

    /**
     * Returns the same view that was passed to bind, cast to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false). With no parent, the root's layout params from
     * the XML are not applied, and the root stays unattached.
     */
    @NonNull
    public static FragmentStressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. When attachToParent is true, parent must not be null,
     * since addView is called on it.
     */
    @NonNull
    public static FragmentStressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here even when attaching makes inflate return the layout's own root rather
        // than parent, which is the view bind must cast and search. Parent still supplies the
        // layout params for the root.
        View root = inflater.inflate(R.layout.fragment_stress, parent, false);
        // Attaching is done by hand after inflation, so the new root is appended as the parent's
        // last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // When attachToParent is true, the root has already been added to parent by the time bind
        // can throw for a missing id.
        return bind(root);
    }

    /**
     * Also works on a tree inflated elsewhere. rootView must be a LinearLayout for the final cast,
     * and each id is searched among its descendants through ViewBindings.findChildViewById.
     */
    @NonNull
    public static FragmentStressBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The labelled block lets any failed lookup jump past the return to the error path with id
        // still set. Only a pass where every lookup succeeds reaches the constructor call.
        missingId: {
            // Lookups run in alphabetical order of id name, and this order decides which id is
            // reported when several are missing.
            id = R.id.average_value;
            TextView averageValue = ViewBindings.findChildViewById(rootView, id);
            if (averageValue == null) {
                break missingId;
            }

            id = R.id.average_value_label;
            TextView averageValueLabel = ViewBindings.findChildViewById(rootView, id);
            if (averageValueLabel == null) {
                break missingId;
            }

            id = R.id.ll_average_value;
            LinearLayout llAverageValue = ViewBindings.findChildViewById(rootView, id);
            if (llAverageValue == null) {
                break missingId;
            }

            id = R.id.ll_maximum_value;
            LinearLayout llMaximumValue = ViewBindings.findChildViewById(rootView, id);
            if (llMaximumValue == null) {
                break missingId;
            }

            id = R.id.ll_minimum_value;
            LinearLayout llMinimumValue = ViewBindings.findChildViewById(rootView, id);
            if (llMinimumValue == null) {
                break missingId;
            }

            id = R.id.minimum_value;
            TextView minimumValue = ViewBindings.findChildViewById(rootView, id);
            if (minimumValue == null) {
                break missingId;
            }

            id = R.id.progressbar_stress_high;
            ProgressBar progressbarStressHigh = ViewBindings.findChildViewById(rootView, id);
            if (progressbarStressHigh == null) {
                break missingId;
            }

            id = R.id.progressbar_stress_med;
            ProgressBar progressbarStressMed = ViewBindings.findChildViewById(rootView, id);
            if (progressbarStressMed == null) {
                break missingId;
            }

            id = R.id.progressbar_stress_normal;
            ProgressBar progressbarStressNormal = ViewBindings.findChildViewById(rootView, id);
            if (progressbarStressNormal == null) {
                break missingId;
            }

            id = R.id.progressbar_stress_relax;
            ProgressBar progressbarStressRelax = ViewBindings.findChildViewById(rootView, id);
            if (progressbarStressRelax == null) {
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

            id = R.id.tv_maximum_value;
            TextView tvMaximumValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMaximumValue == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_stress_high_progress;
            TextView tvStressHighProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvStressHighProgress == null) {
                break missingId;
            }

            id = R.id.tv_stress_med_progress;
            TextView tvStressMedProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvStressMedProgress == null) {
                break missingId;
            }

            id = R.id.tv_stress_normal_progress;
            TextView tvStressNormalProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvStressNormalProgress == null) {
                break missingId;
            }

            id = R.id.tv_stress_relax_progress;
            TextView tvStressRelaxProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvStressRelaxProgress == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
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

            id = R.id.vertical_columnar_graph;
            VerticalColumnarGraphView verticalColumnarGraph = ViewBindings.findChildViewById(rootView, id);
            if (verticalColumnarGraph == null) {
                break missingId;
            }

            id = R.id.vertical_columnar_graph_month;
            VerticalColumnarGraphView verticalColumnarGraphMonth = ViewBindings.findChildViewById(rootView, id);
            if (verticalColumnarGraphMonth == null) {
                break missingId;
            }

            id = R.id.vertical_columnar_graph_week;
            VerticalColumnarGraphView verticalColumnarGraphWeek = ViewBindings.findChildViewById(rootView, id);
            if (verticalColumnarGraphWeek == null) {
                break missingId;
            }

            id = R.id.vertical_columnar_graph_year;
            VerticalColumnarGraphView verticalColumnarGraphYear = ViewBindings.findChildViewById(rootView, id);
            if (verticalColumnarGraphYear == null) {
                break missingId;
            }

            // Reached only after all thirty lookups returned non-null. If the root is some other
            // type, the cast throws ClassCastException rather than the missing-view error.
            return new FragmentStressBinding((LinearLayout) rootView, averageValue, averageValueLabel,
                    llAverageValue, llMaximumValue, llMinimumValue, minimumValue,
                    progressbarStressHigh, progressbarStressMed, progressbarStressNormal,
                    progressbarStressRelax, rlDay, rlMonth, rlWeek, rlYear, scrollView, topLine,
                    tvDay, tvMaximumValue, tvMonth, tvStressHighProgress, tvStressMedProgress,
                    tvStressNormalProgress, tvStressRelaxProgress, tvTime, tvWeek, tvYear,
                    verticalColumnarGraph, verticalColumnarGraphMonth, verticalColumnarGraphWeek,
                    verticalColumnarGraphYear);
        }
        // Worked case: if the layout lacks tv_month, the lookups up to tv_maximum_value succeed
        // and id is left at R.id.tv_month. getResourceName then turns it into a full name of the
        // form package:id/tv_month for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than null being returned, so the @NonNull return
        // of bind and inflate holds on every path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
