/*
 * Binds PurpleMailFragment's mail list, edit action toolbar and swipe-refresh layout to its fields
 * by id. No click listeners are set, so unbind only clears the three fields, and only once.
 */
package us.dorvobex.purplevrs.ui.videomail;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class PurpleMailFragment_ViewBinding implements Unbinder {
  private PurpleMailFragment target;

  public PurpleMailFragment_ViewBinding(PurpleMailFragment target, View source) {
    this.target = target;

    // Each lookup fails if its id is absent or the view has the wrong type, and the error names
    // the field.
    target.mPurpleMailRv = Utils.findRequiredViewAsType(source, R.id.purple_mail_recycler, "field 'mPurpleMailRv'", RecyclerView.class);
    target.mEditActionMode = Utils.findRequiredViewAsType(source, R.id.edit_action_mode_toolbar, "field 'mEditActionMode'", Toolbar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh_srv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PurpleMailFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPurpleMailRv = null;
    target.mEditActionMode = null;
    target.mSwipeRefreshLayout = null;
  }
}
