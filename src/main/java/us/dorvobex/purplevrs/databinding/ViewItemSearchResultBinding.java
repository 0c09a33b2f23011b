/*
 * Binds a search result row, a ConstraintLayout with two image views (searchDetailsIv,
 * searchIconIv) and two text views for a name and a location, to typed public fields. The inflate
 * overloads inflate the row layout and pass its root to bind, and bind may also be called directly
 * on a view inflated elsewhere. It looks up the four children by ID in field order and stops with
 * a NullPointerException naming the first one missing, so a returned binding never holds a null
 * view.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class ViewItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView searchDetailsIv;

  @NonNull
  public final AppCompatImageView searchIconIv;

  @NonNull
  public final AppCompatTextView searchLocationTv;

  @NonNull
  public final AppCompatTextView searchNameTv;

  private ViewItemSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView searchDetailsIv, @NonNull AppCompatImageView searchIconIv,
      @NonNull AppCompatTextView searchLocationTv, @NonNull AppCompatTextView searchNameTv) {
    this.rootView = rootView;
    this.searchDetailsIv = searchDetailsIv;
    this.searchIconIv = searchIconIv;
    this.searchLocationTv = searchLocationTv;
    this.searchNameTv = searchNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller is responsible for adding getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the root is attached only by the explicit addView below, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // With both image views absent, the first check fails and the message names search_details_iv,
    // and later IDs are never examined.
    missingId: {
      id = R.id.search_details_iv;
      AppCompatImageView searchDetailsIv = ViewBindings.findChildViewById(rootView, id);
      if (searchDetailsIv == null) {
        break missingId;
      }

      id = R.id.search_icon_iv;
      AppCompatImageView searchIconIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIconIv == null) {
        break missingId;
      }

      id = R.id.search_location_tv;
      AppCompatTextView searchLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationTv == null) {
        break missingId;
      }

      id = R.id.search_name_tv;
      AppCompatTextView searchNameTv = ViewBindings.findChildViewById(rootView, id);
      if (searchNameTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type, even after
      // all four lookups succeeded.
      return new ViewItemSearchResultBinding((ConstraintLayout) rootView, searchDetailsIv,
          searchIconIv, searchLocationTv, searchNameTv);
    }
    // Example message when the location view is absent: "Missing required view with ID:
    // us.dorvobex.purplevrs:id/search_location_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
