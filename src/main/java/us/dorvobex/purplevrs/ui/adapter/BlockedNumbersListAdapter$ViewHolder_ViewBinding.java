/*
 * Binds a BlockedNumbersListAdapter.ViewHolder. The constructor fills numberTv and contactNameTv
 * from required views in the source row. It routes debounced clicks on the row to onItemClick and
 * clicks on the unblock button to onUnblockNumberClick. unbind clears the fields and listeners and
 * throws if called twice.
 */
package us.dorvobex.purplevrs.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public class BlockedNumbersListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run.
   */
  private BlockedNumbersListAdapter.ViewHolder target;

  private View view7f0b030b;

  private View view7f0b0555;

  @UiThread
  public BlockedNumbersListAdapter$ViewHolder_ViewBinding(
      final BlockedNumbersListAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks number_tv or that view is not a TextView.
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.contactNameTv = Utils.findRequiredViewAsType(source, R.id.contact_name_tv, "field 'contactNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.list_item_cl, "method 'onItemClick'");
    view7f0b030b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unblock_btn, "method 'onUnblockNumberClick'");
    // Stored in view7f0b0555 so unbind can detach the unblock listener.
    view7f0b0555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnblockNumberClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BlockedNumbersListAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberTv = null;
    target.contactNameTv = null;

    // Clearing the listeners releases the holder captured by the anonymous listeners.
    view7f0b030b.setOnClickListener(null);
    view7f0b030b = null;
    view7f0b0555.setOnClickListener(null);
    view7f0b0555 = null;
  }
}
