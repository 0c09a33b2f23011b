/*
 * Binds a device list row, a ConstraintLayout with a device name text view, to typed fields. The
 * inflate overloads inflate the layout and pass the root to bind. bind resolves the name view by
 * ID and throws a NullPointerException naming that ID when it is absent.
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

public final class ViewItemPopLightDeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final ConstraintLayout listItemCl;

  private ViewItemPopLightDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deviceNameTv, @NonNull ConstraintLayout listItemCl) {
    this.rootView = rootView;
    this.deviceNameTv = deviceNameTv;
    this.listItemCl = listItemCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemPopLightDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPopLightDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below rather than by the inflater, and when attachToParent is
    // true, parent has to be non-null.
    View root = inflater.inflate(R.layout.view_item_pop_light_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPopLightDeviceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.device_name_tv;
      TextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTv == null) {
        break missingId;
      }

      // listItemCl is the root itself rather than a looked-up child. It therefore refers to the
      // same ConstraintLayout that getRoot returns, and no ID check can fail for it.
      ConstraintLayout listItemCl = (ConstraintLayout) rootView;

      return new ViewItemPopLightDeviceListBinding((ConstraintLayout) rootView, deviceNameTv,
          listItemCl);
    }
    // Only device_name_tv can reach this point, giving the message "Missing required view with ID:
    // us.dorvobex.purplevrs:id/device_name_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
