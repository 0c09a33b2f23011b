/*
 * Wraps one inflated hours row, a ConstraintLayout holding a day text view and a time text view,
 * in final typed references. Both inflate overloads end in bind, and bind can also be called on a
 * view inflated elsewhere. It looks up each child by ID and throws a NullPointerException naming
 * the first ID it cannot find, so every constructed binding holds all three views.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class ViewItemHoursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hoursDayTv;

  @NonNull
  public final TextView hoursTimeTv;

  private ViewItemHoursBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hoursDayTv, @NonNull TextView hoursTimeTv) {
    this.rootView = rootView;
    this.hoursDayTv = hoursDayTv;
    this.hoursTimeTv = hoursTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false, so attaching is left to the addView step below, and parent must not be null
    // whenever attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.view_item_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemHoursBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.hours_day_tv;
      TextView hoursDayTv = ViewBindings.findChildViewById(rootView, id);
      if (hoursDayTv == null) {
        break missingId;
      }

      id = R.id.hours_time_tv;
      TextView hoursTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (hoursTimeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after both
      // children were found.
      return new ViewItemHoursBinding((ConstraintLayout) rootView, hoursDayTv, hoursTimeTv);
    }
    // Example message when only the time view is absent: "Missing required view with ID:
    // us.dorvobex.purplevrs:id/hours_time_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
