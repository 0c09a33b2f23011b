/*
 * Binds StatesFragment's list and back button. The constructor stores the RecyclerView in
 * mStatesRv and routes back clicks to onUp. unbind clears both once and throws if called again.
 */
package us.dorvobex.purplevrs.ui.states;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class StatesFragment_ViewBinding implements Unbinder {
  private StatesFragment target;

  private View backView;

  public StatesFragment_ViewBinding(final StatesFragment target, View source) {
    this.target = target;

    View view;
    target.mStatesRv = Utils.findRequiredViewAsType(source, R.id.states_rv, "field 'mStatesRv'", RecyclerView.class);
    // The back view is held only by this binding, because the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onUp'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUp();
      }
    });
  }

  @Override
  public void unbind() {
    StatesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatesRv = null;

    // The listener captures the fragment, so it is removed before the view reference is dropped.
    backView.setOnClickListener(null);
    backView = null;
  }
}
