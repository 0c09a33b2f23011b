/*
 * Connects PopLightDeviceListFragment to its layout. The constructor stores the swipe-refresh
 * layout, bulbs RecyclerView, device-list Group and empty-list TextView in the fragment's fields.
 * It routes clicks on normalLightSettingsLl and callLightSettingsLl to
 * onChangeNormalLightSettingsClicked and onChangeIncomingCallSettingsClicked. The two clicked
 * views are kept so unbind can detach their listeners and null the four fields.
 */
package us.dorvobex.purplevrs.ui.poplightdevicelistscreen;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class PopLightDeviceListFragment_ViewBinding implements Unbinder {
  private PopLightDeviceListFragment target;

  private View normalLightSettingsLlView;
  private View callLightSettingsLlView;

  public PopLightDeviceListFragment_ViewBinding(final PopLightDeviceListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so layout
    // ids and field types must match.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh_srv, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.bulbsListRv = Utils.findRequiredViewAsType(source, R.id.pop_light_devices_list_rv, "field 'bulbsListRv'", RecyclerView.class);
    target.deviceListGroup = Utils.findRequiredViewAsType(source, R.id.deviceListGroup, "field 'deviceListGroup'", Group.class);
    target.listIsEmpty = Utils.findRequiredViewAsType(source, R.id.pop_light_devices_list_empty_tv, "field 'listIsEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.normalLightSettingsLl, "method 'onChangeNormalLightSettingsClicked'");
    normalLightSettingsLlView = view;
    // DebouncingOnClickListener drops a click while another debounced click is pending, so one tap
    // opens one settings screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeNormalLightSettingsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.callLightSettingsLl, "method 'onChangeIncomingCallSettingsClicked'");
    callLightSettingsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeIncomingCallSettingsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PopLightDeviceListFragment target = this.target;
    // Unbinding is allowed once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.bulbsListRv = null;
    target.deviceListGroup = null;
    target.listIsEmpty = null;

    normalLightSettingsLlView.setOnClickListener(null);
    normalLightSettingsLlView = null;
    callLightSettingsLlView.setOnClickListener(null);
    callLightSettingsLlView = null;
  }
}
