/*
 * Wires an AccountsListAdapter.ViewHolder to its row. The constructor looks up four required child
 * views in the source view and stores them in the holder's fields. It then attaches debouncing
 * click listeners that forward clicks on the row to onItemClick and clicks on the details view to
 * onItemDetailsClick. unbind reverses all of this and may run only once.
 */
package us.dorvobex.purplevrs.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ui.widget.AccountAvatarView;

public class AccountsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder that receives the views. It becomes null after unbind, which is how a second unbind
   * is detected.
   */
  private AccountsListAdapter.ViewHolder target;

  private View view7f0b030b;

  private View view7f0b0027;

  @UiThread
  public AccountsListAdapter$ViewHolder_ViewBinding(final AccountsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. The quoted text names the field in that error.
    target.mAccAvatar = Utils.findRequiredViewAsType(source, R.id.acc_item_avatar, "field 'mAccAvatar'", AccountAvatarView.class);
    target.mIsActiveView = Utils.findRequiredView(source, R.id.acc_item_is_active, "field 'mIsActiveView'");
    target.mName = Utils.findRequiredViewAsType(source, R.id.acc_item_name, "field 'mName'", TextView.class);
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.acc_item_phone_number, "field 'mPhoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.list_item_cl, "method 'onItemClick'");
    // Kept in view7f0b030b so unbind can detach this listener later.
    view7f0b030b = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acc_item_details, "method 'onItemDetailsClick'");
    view7f0b0027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemDetailsClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountsListAdapter.ViewHolder target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccAvatar = null;
    target.mIsActiveView = null;
    target.mName = null;
    target.mPhoneNumber = null;

    // Removing the listeners drops the anonymous classes' references to the holder.
    view7f0b030b.setOnClickListener(null);
    view7f0b030b = null;
    view7f0b0027.setOnClickListener(null);
    view7f0b0027 = null;
  }
}
