/*
 * Attaches an AccountListFragment to its layout. It stores the account RecyclerView, the
 * add-account view and the environment TextView on the fragment, and routes debounced taps on the
 * add-account and sign-out views to the fragment's handlers. unbind reverses this once, clearing
 * those fields and listeners; a second call throws.
 */
package us.dorvobex.purplevrs.ui.accounts;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class AccountListFragment_ViewBinding implements Unbinder {

  private AccountListFragment target;

  private View addAccountClickView;

  private View signOutClickView;

  public AccountListFragment_ViewBinding(final AccountListFragment target, View source) {
    this.target = target;

    View view;
    target.accountsList = Utils.findRequiredViewAsType(source, R.id.account_list_rv, "field 'accountsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_account_tv, "field 'addAccount' and method 'onAddAccountClick'");
    // addAccount is stored as a plain View, so no cast is made and any view type at that id is
    // accepted.
    target.addAccount = view;
    addAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAccountClick();
      }
    });
    target.environment = Utils.findRequiredViewAsType(source, R.id.environment_tv, "field 'environment'", TextView.class);
    // The sign-out view has no fragment field; only signOutClickView keeps it, so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.sign_out_tv, "method 'onSignOutClicked'");
    signOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignOutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AccountListFragment target = this.target;
    // Clearing this.target before the fields makes a repeated unbind fail fast instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountsList = null;
    target.addAccount = null;
    target.environment = null;

    addAccountClickView.setOnClickListener(null);
    addAccountClickView = null;
    signOutClickView.setOnClickListener(null);
    signOutClickView = null;
  }
}
