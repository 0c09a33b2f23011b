/*
 * Uses Butter Knife to bind a LabsFeaturesListFragment's RecyclerView field and to route taps on
 * the up button and the exit-labs button to the fragment's handlers. The constructor searches the
 * given root view. unbind nulls the field and detaches both listeners, and a second call throws.
 */
package us.dorvobex.purplevrs.ui.labsfeatures;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class LabsFeaturesListFragment_ViewBinding implements Unbinder {
  private LabsFeaturesListFragment target;

  private View view7f0b055b;

  private View view7f0b0228;

  @UiThread
  public LabsFeaturesListFragment_ViewBinding(final LabsFeaturesListFragment target, View source) {
    this.target = target;

    View view;
    target.listRv = Utils.findRequiredViewAsType(source, R.id.listOfFeaturesRv, "field 'listRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.up_button_iv, "method 'onUpClicked'");
    view7f0b055b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.exitLabsModeBtn, "method 'onExitLabModeClicked'");
    view7f0b0228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExitLabModeClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LabsFeaturesListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRv = null;

    view7f0b055b.setOnClickListener(null);
    view7f0b055b = null;
    view7f0b0228.setOnClickListener(null);
    view7f0b0228 = null;
  }
}
