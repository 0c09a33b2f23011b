/*
 * Connects ContactsFragment to its layout. The constructor finds the list, search view, filter
 * tabs and swipe-refresh layout by id and stores them on the fragment. It also routes clicks on
 * the search container to onSearchContainerClick. unbind may run once; it nulls those fields and
 * removes the click listener.
 */
package us.dorvobex.purplevrs.ui.contacts;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import us.dorvobex.purplevrs.R;

public final class ContactsFragment_ViewBinding implements Unbinder {
  private ContactsFragment target;

  /**
   * Kept only so unbind can remove the listener; the search container has no fragment field.
   */
  private View searchContainerFlView;

  public ContactsFragment_ViewBinding(final ContactsFragment target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, throws here with the field named from the quoted
    // string.
    target.listRv = Utils.findRequiredViewAsType(source, R.id.contacts_list_rv, "field 'listRv'", RecyclerView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", SearchView.class);
    target.filtersTl = Utils.findRequiredViewAsType(source, R.id.list_filters_tl, "field 'filtersTl'", TabLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh_srv, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.search_container_fl, "method 'onSearchContainerClick'");
    searchContainerFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchContainerClick();
      }
    });
  }

  @Override
  public void unbind() {
    ContactsFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRv = null;
    target.searchEt = null;
    target.filtersTl = null;
    target.swipeRefreshLayout = null;

    searchContainerFlView.setOnClickListener(null);
    searchContainerFlView = null;
  }
}
