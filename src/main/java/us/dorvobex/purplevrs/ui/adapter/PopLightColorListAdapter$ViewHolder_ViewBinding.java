/*
 * Finds the required color_item image view in the item layout, casts it into the holder's color
 * field, and nulls that field on unbind. unbind works once and then throws because target has been
 * cleared.
 */
package us.dorvobex.purplevrs.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public class PopLightColorListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PopLightColorListAdapter.ViewHolder target;

  public PopLightColorListAdapter$ViewHolder_ViewBinding(
      PopLightColorListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.color = Utils.findRequiredViewAsType(source, R.id.color_item, "field 'color'", ImageView.class);
  }

  @Override
  public void unbind() {
    PopLightColorListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.color = null;
  }
}
