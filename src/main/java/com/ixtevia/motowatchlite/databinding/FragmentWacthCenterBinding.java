/*
 * Wraps the fragment_wacth_center layout as typed fields for a refresh container, a
 * PullableGridView and a no-dial tip with its icon. inflate builds the tree and passes the root to
 * bind, which can also be called on a root inflated elsewhere. The layout's root doubles as
 * allLayout, so two fields hold the same view.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.ui.mywatch.watchcenter.PullableGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentWacthCenterBinding implements ViewBinding {
  /**
   * Same object as allLayout; bind passes the one cast root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root itself, not from a child lookup.
   */
  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final ImageView iconNoDialTip;

  @NonNull
  public final RelativeLayout noDialTip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final PullableGridView xxListView;

  /**
   * Private so only bind builds it, after all four child lookups succeed.
   */
  private FragmentWacthCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allLayout, @NonNull ImageView iconNoDialTip,
      @NonNull RelativeLayout noDialTip, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull PullableGridView xxListView) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.iconNoDialTip = iconNoDialTip;
    this.noDialTip = noDialTip;
    this.refreshLayout = refreshLayout;
    this.xxListView = xxListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static FragmentWacthCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWacthCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root comes back for bind; parent only supplies layout
    // params, and attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.fragment_wacth_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout runs before any lookup, so a root of another type fails with a
   * ClassCastException before any child check. findChildViewById skips the root itself, which is
   * why allLayout is taken directly.
   */
  @NonNull
  public static FragmentWacthCenterBinding bind(@NonNull View rootView) {
    // The root view itself is the allLayout view.
    LinearLayout allLayout = (LinearLayout) rootView;

    // Resolve each required child view; on the first one missing, fall through with its id.
    int id;
    // Checked in order icon_no_dial_tip, no_dial_tip, refreshLayout, xxListView; the first null
    // breaks out.
    missingId: {
      id = R.id.icon_no_dial_tip;
      ImageView iconNoDialTip = ViewBindings.findChildViewById(rootView, id);
      if (iconNoDialTip == null) {
        break missingId;
      }

      id = R.id.no_dial_tip;
      RelativeLayout noDialTip = ViewBindings.findChildViewById(rootView, id);
      if (noDialTip == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.xxListView;
      PullableGridView xxListView = ViewBindings.findChildViewById(rootView, id);
      if (xxListView == null) {
        break missingId;
      }

      return new FragmentWacthCenterBinding((LinearLayout) rootView, allLayout, iconNoDialTip,
          noDialTip, refreshLayout, xxListView);
    }
    // id names the first missing child; allLayout can never be the one reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
