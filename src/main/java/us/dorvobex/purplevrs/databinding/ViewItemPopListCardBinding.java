/*
 * Binds a pop list card, a ConstraintLayout holding two image views for a bulb's color and state
 * and two text views for a device name and state, to typed public fields. Either inflate overload
 * inflates the card layout and delegates to bind, and bind can also wrap a view inflated
 * elsewhere. bind resolves the four children in field order and stops with a NullPointerException
 * at the first ID not found, so a binding is constructed only when all four exist.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class ViewItemPopListCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView popListItemDeviceBulbColorIV;

  @NonNull
  public final AppCompatImageView popListItemDeviceBulbStateIV;

  @NonNull
  public final AppCompatTextView popListItemDeviceNameTv;

  @NonNull
  public final AppCompatTextView popListItemDeviceStateTV;

  private ViewItemPopListCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView popListItemDeviceBulbColorIV,
      @NonNull AppCompatImageView popListItemDeviceBulbStateIV,
      @NonNull AppCompatTextView popListItemDeviceNameTv,
      @NonNull AppCompatTextView popListItemDeviceStateTV) {
    this.rootView = rootView;
    this.popListItemDeviceBulbColorIV = popListItemDeviceBulbColorIV;
    this.popListItemDeviceBulbStateIV = popListItemDeviceBulbStateIV;
    this.popListItemDeviceNameTv = popListItemDeviceNameTv;
    this.popListItemDeviceStateTV = popListItemDeviceStateTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemPopListCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with no parent and no attaching, so the caller
    // must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPopListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to produce layout params for the root. attachToRoot is
    // false because attaching, when asked for, is done by the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_item_pop_list_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPopListCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // The lookup order decides which ID is reported: a card missing both state views reports
    // popListItemDeviceBulbStateIV, never popListItemDeviceStateTV.
    missingId: {
      id = R.id.popListItemDeviceBulbColorIV;
      AppCompatImageView popListItemDeviceBulbColorIV = ViewBindings.findChildViewById(rootView, id);
      if (popListItemDeviceBulbColorIV == null) {
        break missingId;
      }

      id = R.id.popListItemDeviceBulbStateIV;
      AppCompatImageView popListItemDeviceBulbStateIV = ViewBindings.findChildViewById(rootView, id);
      if (popListItemDeviceBulbStateIV == null) {
        break missingId;
      }

      id = R.id.popListItemDeviceNameTv;
      AppCompatTextView popListItemDeviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (popListItemDeviceNameTv == null) {
        break missingId;
      }

      id = R.id.popListItemDeviceStateTV;
      AppCompatTextView popListItemDeviceStateTV = ViewBindings.findChildViewById(rootView, id);
      if (popListItemDeviceStateTV == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a ConstraintLayout, even
      // when every child was found.
      return new ViewItemPopListCardBinding((ConstraintLayout) rootView,
          popListItemDeviceBulbColorIV, popListItemDeviceBulbStateIV, popListItemDeviceNameTv,
          popListItemDeviceStateTV);
    }
    // getResourceName gives "package:type/entry", e.g.
    // "us.dorvobex.purplevrs:id/popListItemDeviceNameTv" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
