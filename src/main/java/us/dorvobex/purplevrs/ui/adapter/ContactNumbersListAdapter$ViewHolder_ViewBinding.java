/*
 * Connects a ContactNumbersListAdapter.ViewHolder to its row. The constructor assigns the number,
 * type, favourite and blocked views from required children of the source, and sends debounced row
 * clicks to onItemClick. unbind nulls those fields and detaches the listener, throwing if it is
 * called a second time.
 */
package us.dorvobex.purplevrs.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public class ContactNumbersListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after the first unbind, which the check in unbind relies on.
   */
  private ContactNumbersListAdapter.ViewHolder target;

  private View view7f0b030b;

  @UiThread
  public ContactNumbersListAdapter$ViewHolder_ViewBinding(
      final ContactNumbersListAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.numberTypeTv = Utils.findRequiredViewAsType(source, R.id.number_type_tv, "field 'numberTypeTv'", TextView.class);
    // A view under is_favorite_iv that is not an ImageView makes this call throw.
    target.isFavoriteTv = Utils.findRequiredViewAsType(source, R.id.is_favorite_iv, "field 'isFavoriteTv'", ImageView.class);
    target.isBlockedIv = Utils.findRequiredViewAsType(source, R.id.is_blocked_iv, "field 'isBlockedIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.list_item_cl, "method 'onItemClick'");
    // Kept in view7f0b030b so unbind can remove the listener.
    view7f0b030b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContactNumbersListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberTv = null;
    target.numberTypeTv = null;
    target.isFavoriteTv = null;
    target.isBlockedIv = null;

    // Detaching the listener drops its reference to the holder.
    view7f0b030b.setOnClickListener(null);
    view7f0b030b = null;
  }
}
