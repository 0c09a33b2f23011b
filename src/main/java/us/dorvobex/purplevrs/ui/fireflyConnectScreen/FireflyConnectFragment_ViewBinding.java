/*
 * Binds FireflyConnectFragment's views. It looks up the device list and wires the up button and
 * the customer-care button to onUp and callCustomCare through debouncing click listeners. unbind
 * clears these references and listeners and may run only once.
 */
package us.dorvobex.purplevrs.ui.fireflyConnectScreen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public class FireflyConnectFragment_ViewBinding implements Unbinder {
  private FireflyConnectFragment target;

  private View view2131427932;

  private View view2131427590;

  public FireflyConnectFragment_ViewBinding(final FireflyConnectFragment target, View source) {
    this.target = target;

    View view;
    // findRequired lookups throw when the id is missing from the layout, naming the field or
    // method in the message.
    target.mList = Utils.findRequiredViewAsType(source, R.id.firefly_list, "field 'mList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.firefly_up_button_iv, "method 'onUp'");
    view2131427932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_cc, "method 'callCustomCare'");
    view2131427590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callCustomCare();
      }
    });
  }

  @Override
  public void unbind() {
    FireflyConnectFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;

    // Removing the listeners drops their references to the fragment.
    view2131427932.setOnClickListener(null);
    view2131427932 = null;
    view2131427590.setOnClickListener(null);
    view2131427590 = null;
  }
}
