/*
 * Connects two views in NumberLookupFragment's layout to the fragment's click handlers and
 * detaches them again on unbind. The constructor looks up each view by id, keeps a reference to it
 * and installs a debouncing listener. unbind clears those listeners and references.
 */
package ui.numberlookup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zvrs.z5mobile.R;

public final class NumberLookupFragment_ViewBinding implements Unbinder {
  private NumberLookupFragment target;

  private View userLocationIvView;
  private View searchCurrectAreaTvView;

  public NumberLookupFragment_ViewBinding(final NumberLookupFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The string names the handler and is
    // used in that error message.
    view = Utils.findRequiredView(source, R.id.user_location_iv, "method 'onUserLocationClick'");
    userLocationIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserLocationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_currect_area_tv, "method 'onSearchCurrentArea'");
    searchCurrectAreaTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchCurrentArea();
      }
    });
  }

  @Override
  public void unbind() {
    NumberLookupFragment target = this.target;
    // A second unbind fails fast, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops the views' references to the anonymous classes that capture
    // target.
    userLocationIvView.setOnClickListener(null);
    userLocationIvView = null;
    searchCurrectAreaTvView.setOnClickListener(null);
    searchCurrectAreaTvView = null;
  }
}
