/*
 * Binds the single state-name text view of a state row to the holder by id and type, and clears it
 * on unbind, which throws if called a second time.
 */
package us.dorvobex.purplevrs.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public class StatesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StatesAdapter.ViewHolder target;

  public StatesAdapter$ViewHolder_ViewBinding(StatesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.state_name_tv, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    StatesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
