/*
 * Binds the fragment_oxygen layout, exposing sixteen child views of a LinearLayout root as
 * non-null public fields: seven TextViews, four RelativeLayouts, an image, a list, a line view, a
 * scroll view and a plain View. inflate resolves the layout and hands its root to bind, which
 * looks each id up in turn and builds the object only when all sixteen are present. The first
 * absent id stops the search and is reported by resource name in a NullPointerException. A layout
 * edit that drops or renames one of these ids therefore fails at the first bind rather than later,
 * at use.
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
import com.ixtevia.motowatchlite.widget.NoScrollListView;
import com.ixtevia.motowatchlite.widget.OxygenLineView;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;

public final class FragmentOxygenBinding implements ViewBinding {
  /**
   * rootView is private and reached only through getRoot; the cast in bind fixes its type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final NoScrollListView listHistory;

  /**
   * Typed as the project's OxygenLineView, so the element with id oxygenlineView must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final OxygenLineView oxygenlineView;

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
   * Declared as plain View, so any widget type with id top_line is accepted.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDuring;

  @NonNull
  public final TextView tvMaxOxygen;

  @NonNull
  public final TextView tvMinOxygen;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  /**
   * Argument order must match the constructor call at the end of bind. Reordering parameters of
   * the same type here, such as the seven TextViews, still compiles but silently swaps the fields.
   */
  private FragmentOxygenBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWarn,
      @NonNull NoScrollListView listHistory, @NonNull OxygenLineView oxygenlineView,
      @NonNull RelativeLayout rlDay, @NonNull RelativeLayout rlMonth,
      @NonNull RelativeLayout rlWeek, @NonNull RelativeLayout rlYear,
      @NonNull ReboundScrollView scrollView, @NonNull View topLine, @NonNull TextView tvDay,
      @NonNull TextView tvDuring, @NonNull TextView tvMaxOxygen, @NonNull TextView tvMinOxygen,
      @NonNull TextView tvMonth, @NonNull TextView tvWeek, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivWarn = ivWarn;
    this.listHistory = listHistory;
    this.oxygenlineView = oxygenlineView;
    this.rlDay = rlDay;
    this.rlMonth = rlMonth;
    this.rlWeek = rlWeek;
    this.rlYear = rlYear;
    this.scrollView = scrollView;
    this.topLine = topLine;
    this.tvDay = tvDay;
    this.tvDuring = tvDuring;
    this.tvMaxOxygen = tvMaxOxygen;
    this.tvMinOxygen = tvMinOxygen;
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
  public static FragmentOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater: with attachToRoot true the returned view would be parent, and
    // bind would search and cast parent instead of this layout's root.
    View root = inflater.inflate(R.layout.fragment_oxygen, parent, false);
    // A true attachToParent with a null parent fails in addView; the single-argument overload
    // avoids this by passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOxygenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the listed order and stop at the first null. Example: if only tv_month is
    // missing, thirteen lookups succeed, id is set to R.id.tv_month, and the break skips tv_week
    // and tv_year. The exception names tv_month even if those two are also missing.
    missingId: {
      id = R.id.iv_warn;
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.list_history;
      NoScrollListView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.oxygenlineView;
      OxygenLineView oxygenlineView = ViewBindings.findChildViewById(rootView, id);
      if (oxygenlineView == null) {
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

      id = R.id.tv_during;
      TextView tvDuring = ViewBindings.findChildViewById(rootView, id);
      if (tvDuring == null) {
        break missingId;
      }

      id = R.id.tv_max_oxygen;
      TextView tvMaxOxygen = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxOxygen == null) {
        break missingId;
      }

      id = R.id.tv_min_oxygen;
      TextView tvMinOxygen = ViewBindings.findChildViewById(rootView, id);
      if (tvMinOxygen == null) {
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

      return new FragmentOxygenBinding((LinearLayout) rootView, ivWarn, listHistory,
          oxygenlineView, rlDay, rlMonth, rlWeek, rlYear, scrollView, topLine, tvDay, tvDuring,
          tvMaxOxygen, tvMinOxygen, tvMonth, tvWeek, tvYear);
    }
    // getResourceName turns the int id into its package:type/entry form for the message. If the id
    // has no resource name, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
