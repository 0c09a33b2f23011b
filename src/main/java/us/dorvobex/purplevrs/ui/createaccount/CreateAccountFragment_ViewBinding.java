/*
 * Looks up the step counter text and the toolbar in the given root view and stores them in the
 * create-account fragment's fields. unbind gives up the fragment and sets both fields back to
 * null, and it may be called only once per binding.
 */
package us.dorvobex.purplevrs.ui.createaccount;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class CreateAccountFragment_ViewBinding implements Unbinder {

  private CreateAccountFragment target;

  public CreateAccountFragment_ViewBinding(final CreateAccountFragment target, View source) {
    this.target = target;

    target.stepCounter = Utils.findRequiredViewAsType(source, R.id.step_counter_tv, "field 'stepCounter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CreateAccountFragment target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepCounter = null;
    target.toolbar = null;
  }
}
