/*
 * Wires the call history screen's list and pull-to-refresh views into a CallHistoryFragment and
 * clears them again. The constructor finds both views in the given root and stores them in the
 * fragment's fields. unbind nulls those fields and may run only once.
 */
package us.dorvobex.purplevrs.ui.callhistory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class CallHistoryFragment_ViewBinding implements Unbinder {
  private CallHistoryFragment target;

  public CallHistoryFragment_ViewBinding(CallHistoryFragment target, View source) {
    this.target = target;

    target.mCallHistoryList = Utils.findRequiredViewAsType(source, R.id.call_history_list, "field 'mCallHistoryList'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh_srv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CallHistoryFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCallHistoryList = null;
    target.mSwipeRefreshLayout = null;
  }
}
