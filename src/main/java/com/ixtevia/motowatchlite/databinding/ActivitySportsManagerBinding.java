/*
 * Binds the sports manager screen, rooted in a RelativeLayout, to its child views: two
 * RecyclerViews, a ClearEditText, a NestedScrollView, a save TextView, a search icon and layout,
 * and an included title view. bind looks the views up in order. For the title, it hands the found
 * view to TitleViewWatchBinding.bind, so callers get a nested binding instead of a bare View. The
 * private constructor stores them all once every lookup has passed; inflate ends in the same bind
 * call.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.ClearEditText;

public final class ActivitySportsManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView chooseSportsRecyclerView;

  @NonNull
  public final ClearEditText editText;

  @NonNull
  public final RecyclerView mySportsRecyclerView;

  /**
   * A scrolling container inside the tree, separate from the RelativeLayout root returned by
   * getRoot.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * Held as a nested binding, so its child views are reached through this object rather than as
   * fields here.
   */
  @NonNull
  public final TitleViewWatchBinding titleView;

  private ActivitySportsManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView chooseSportsRecyclerView, @NonNull ClearEditText editText,
      @NonNull RecyclerView mySportsRecyclerView, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView saveTv, @NonNull ImageView searchIcon,
      @NonNull RelativeLayout searchLayout, @NonNull TitleViewWatchBinding titleView) {
    this.rootView = rootView;
    this.chooseSportsRecyclerView = chooseSportsRecyclerView;
    this.editText = editText;
    this.mySportsRecyclerView = mySportsRecyclerView;
    this.nestedScrollView = nestedScrollView;
    this.saveTv = saveTv;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches by hand when asked, so bind always sees the layout's
    // own root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sports_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportsManagerBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.chooseSportsRecyclerView;
      RecyclerView chooseSportsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chooseSportsRecyclerView == null) {
        break missingId;
      }

      id = R.id.editText;
      ClearEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.mySportsRecyclerView;
      RecyclerView mySportsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mySportsRecyclerView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // Declared as a plain View because only its presence is checked here; the view is typed only
      // by the nested binding built from it.
      View titleView;
      id = R.id.titleView;
      titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Runs after the null check, so it never receives null. Anything it throws is not caught
      // here and leaves this method directly, without the missing-id message below.
      TitleViewWatchBinding binding_titleView = TitleViewWatchBinding.bind(titleView);

      // The cast to RelativeLayout throws ClassCastException if the layout's top view has another
      // type.
      return new ActivitySportsManagerBinding((RelativeLayout) rootView,
          chooseSportsRecyclerView, editText, mySportsRecyclerView, nestedScrollView, saveTv,
          searchIcon, searchLayout, binding_titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
