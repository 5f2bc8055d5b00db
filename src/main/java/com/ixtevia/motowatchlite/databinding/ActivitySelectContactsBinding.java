/*
 * Binds the contact-selection screen built from R.layout.activity_select_contacts, whose root is a
 * LinearLayout. inflate loads the layout and hands it to bind; bind looks up seven child views by
 * id in order and passes them to the private constructor. Each lookup that fails stops the
 * sequence and throws a NullPointerException naming the id, so no instance ever holds a null
 * field.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.ui.mywatch.call.SideBar;
import com.ixtevia.motowatchlite.widget.ClearEditText;

/**
 * Exposes the views as public final fields, set once per instance and non-null for its whole life.
 */
public final class ActivitySelectContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelSearchTv;

  @NonNull
  public final TextView contactCountTv;

  @NonNull
  public final RecyclerView contactRecycleView;

  @NonNull
  public final ClearEditText editText;

  @NonNull
  public final TextView importTv;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final SideBar sideBar;

  /**
   * Reachable only through bind, which has already checked each argument for null.
   */
  private ActivitySelectContactsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelSearchTv, @NonNull TextView contactCountTv,
      @NonNull RecyclerView contactRecycleView, @NonNull ClearEditText editText,
      @NonNull TextView importTv, @NonNull ImageView searchIcon, @NonNull SideBar sideBar) {
    this.rootView = rootView;
    this.cancelSearchTv = cancelSearchTv;
    this.contactCountTv = contactCountTv;
    this.contactRecycleView = contactRecycleView;
    this.editText = editText;
    this.importTv = importTv;
    this.searchIcon = searchIcon;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and the root gets no
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the step below do any attaching; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectContactsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.cancelSearchTv;
      // Lookups run in the order fixed in this method, and that order decides which id the
      // exception names when several are missing.
      TextView cancelSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearchTv == null) {
        break missingId;
      }

      id = R.id.contactCountTv;
      TextView contactCountTv = ViewBindings.findChildViewById(rootView, id);
      if (contactCountTv == null) {
        break missingId;
      }

      id = R.id.contactRecycleView;
      RecyclerView contactRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (contactRecycleView == null) {
        break missingId;
      }

      id = R.id.editText;
      // The view under R.id.editText is stored as the project's ClearEditText, so a plain EditText
      // there makes this assignment throw a ClassCastException.
      ClearEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.importTv;
      TextView importTv = ViewBindings.findChildViewById(rootView, id);
      if (importTv == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.sideBar;
      // Requires the project's SideBar class under R.id.sideBar; a view of another type fails here
      // with a ClassCastException.
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; a different root throws a
      // ClassCastException after all lookups pass.
      return new ActivitySelectContactsBinding((LinearLayout) rootView, cancelSearchTv,
          contactCountTv, contactRecycleView, editText, importTv, searchIcon, sideBar);
    }
    // id still holds the lookup that returned null; for example a layout without R.id.importTv
    // makes the message name importTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
