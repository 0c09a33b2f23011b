/*
 * Looks up the four views of a POP light list row by id in the given source view and stores them
 * in the holder's fields, each lookup requiring a view of the stated type; unbind later nulls the
 * same fields and may run only once.
 */
package us.dorvobex.purplevrs.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public class PopLightDeviceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PopLightDeviceListAdapter.ViewHolder target;

  public PopLightDeviceListAdapter$ViewHolder_ViewBinding(PopLightDeviceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field names serve only to describe the view in the error thrown when it is
    // missing or of the wrong type.
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.popListItemDeviceNameTv, "field 'deviceName'", TextView.class);
    target.deviceColor = Utils.findRequiredViewAsType(source, R.id.popListItemDeviceBulbColorIV, "field 'deviceColor'", ImageView.class);
    target.deviceStateLabel = Utils.findRequiredViewAsType(source, R.id.popListItemDeviceStateTV, "field 'deviceStateLabel'", TextView.class);
    target.deviceState = Utils.findRequiredViewAsType(source, R.id.popListItemDeviceBulbStateIV, "field 'deviceState'", ImageView.class);
  }

  @Override
  public void unbind() {
    PopLightDeviceListAdapter.ViewHolder target = this.target;
    // A second unbind fails here, since the first cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceName = null;
    target.deviceColor = null;
    target.deviceStateLabel = null;
    target.deviceState = null;
  }
}
