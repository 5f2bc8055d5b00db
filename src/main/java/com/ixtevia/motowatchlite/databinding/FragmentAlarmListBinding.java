/*
 * Wraps the fragment_alarm_list layout. inflate turns the layout into views, and bind looks up
 * three AlarmShowView children by id under the root and keeps them in final fields; getRoot hands
 * back the root LinearLayout. Both inflate overloads end in bind, so a caller either inflates
 * through this class or passes an already inflated root to bind. The fields are set once in the
 * private constructor and do not change afterwards.
 */
package com.ixtevia.motowatchlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.AlarmShowView;

public final class FragmentAlarmListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlarmShowView alarm1;

  @NonNull
  public final AlarmShowView alarm2;

  @NonNull
  public final AlarmShowView alarm3;

  private FragmentAlarmListBinding(@NonNull LinearLayout rootView, @NonNull AlarmShowView alarm1,
      @NonNull AlarmShowView alarm2, @NonNull AlarmShowView alarm3) {
    this.rootView = rootView;
    this.alarm1 = alarm1;
    this.alarm2 = alarm2;
    this.alarm3 = alarm3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller wants to attach, so the returned
    // view is the layout's own root rather than the parent, while parent still supplies layout
    // params. The view is then added by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_alarm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alarm1;
      AlarmShowView alarm1 = ViewBindings.findChildViewById(rootView, id);
      if (alarm1 == null) {
        break missingId;
      }

      id = R.id.alarm2;
      AlarmShowView alarm2 = ViewBindings.findChildViewById(rootView, id);
      if (alarm2 == null) {
        break missingId;
      }

      id = R.id.alarm3;
      AlarmShowView alarm3 = ViewBindings.findChildViewById(rootView, id);
      if (alarm3 == null) {
        break missingId;
      }

      return new FragmentAlarmListBinding((LinearLayout) rootView, alarm1, alarm2, alarm3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
