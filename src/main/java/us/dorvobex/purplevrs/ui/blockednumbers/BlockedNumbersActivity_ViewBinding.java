/*
 * Binds BlockedNumbersActivity's blocked-number list, its empty-list label and its close button. A
 * click on the button calls onCloseClick. Only the close button's view is kept, so unbind can
 * remove its listener after nulling the two fields.
 */
package us.dorvobex.purplevrs.ui.blockednumbers;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class BlockedNumbersActivity_ViewBinding implements Unbinder {
  private BlockedNumbersActivity target;

  private View closeBtnView;

  @UiThread
  public BlockedNumbersActivity_ViewBinding(BlockedNumbersActivity target) {
    // This constructor searches the window's decor view, so ids anywhere in the activity's window
    // are found. It touches views, so it belongs on the UI thread.
    this(target, target.getWindow().getDecorView());
  }

  public BlockedNumbersActivity_ViewBinding(final BlockedNumbersActivity target, View source) {
    this.target = target;

    View view;
    // The list must be a RecyclerView and the label a TextView, or binding throws here.
    target.mBlockedNumbersList = Utils.findRequiredViewAsType(source, R.id.blocked_numbers_list_rv, "field 'mBlockedNumbersList'", RecyclerView.class);
    target.mEmptyListTv = Utils.findRequiredViewAsType(source, R.id.empty_list_tv, "field 'mEmptyListTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onCloseClick'");
    closeBtnView = view;
    // One click suppresses further clicks on debouncing listeners until the main thread's next
    // posted task, so a quick double tap closes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    BlockedNumbersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBlockedNumbersList = null;
    target.mEmptyListTv = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
