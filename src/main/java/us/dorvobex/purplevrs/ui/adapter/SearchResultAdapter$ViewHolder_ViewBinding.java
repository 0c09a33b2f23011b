/*
 * Assigns the icon, name, location and details views of a search result row, each found by id in
 * the source view and required to have the given type, to the holder; unbind releases them.
 */
package us.dorvobex.purplevrs.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public class SearchResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchResultAdapter.ViewHolder target;

  public SearchResultAdapter$ViewHolder_ViewBinding(SearchResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, naming the field in
    // the message.
    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.search_icon_iv, "field 'mIconIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.search_name_tv, "field 'mNameTv'", TextView.class);
    target.mLocationTv = Utils.findRequiredViewAsType(source, R.id.search_location_tv, "field 'mLocationTv'", TextView.class);
    target.mDetailsIv = Utils.findRequiredViewAsType(source, R.id.search_details_iv, "field 'mDetailsIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchResultAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconIv = null;
    target.mNameTv = null;
    target.mLocationTv = null;
    target.mDetailsIv = null;
  }
}
