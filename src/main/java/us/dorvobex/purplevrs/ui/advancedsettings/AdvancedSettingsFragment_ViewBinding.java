/*
 * Finds AdvancedSettingsFragment's two radio groups and its warning text under a root view, and
 * sends up-button clicks to onUpClicked. unbind reverses this. Only the up button's view is kept
 * here, because its listener is the one that must be removed later.
 */
package us.dorvobex.purplevrs.ui.advancedsettings;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class AdvancedSettingsFragment_ViewBinding implements Unbinder {
  private AdvancedSettingsFragment target;

  private View upButtonView;

  public AdvancedSettingsFragment_ViewBinding(final AdvancedSettingsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a RadioGroup, so a
    // layout mismatch shows up when binding, not on first use.
    target.mHardwareEncode = Utils.findRequiredViewAsType(source, R.id.hardware_encode_rg, "field 'mHardwareEncode'", RadioGroup.class);
    target.mHardwareRender = Utils.findRequiredViewAsType(source, R.id.hardware_rendering_rg, "field 'mHardwareRender'", RadioGroup.class);
    target.mWarningMsg = Utils.findRequiredViewAsType(source, R.id.warning_msg, "field 'mWarningMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.up_button, "method 'onUpClicked'");
    upButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AdvancedSettingsFragment target = this.target;
    // A cleared target marks the binding as spent, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHardwareEncode = null;
    target.mHardwareRender = null;
    target.mWarningMsg = null;

    // Removing the listener drops its reference to the fragment, which the anonymous class
    // captured as target.
    upButtonView.setOnClickListener(null);
    upButtonView = null;
  }
}
