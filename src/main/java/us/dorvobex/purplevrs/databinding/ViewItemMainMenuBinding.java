/*
 * Binds a main menu entry, a ConstraintLayout holding a counter badge text, an icon image and a
 * title text, to typed fields. Both inflate overloads inflate the layout and delegate to bind.
 * bind looks up the three children in the order badge, icon, title and throws a
 * NullPointerException naming the first one absent, so the three fields are never null once a
 * binding exists.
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

public final class ViewItemMainMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView menuItemCounterBadge;

  @NonNull
  public final AppCompatImageView menuItemIcon;

  @NonNull
  public final AppCompatTextView menuItemTitle;

  private ViewItemMainMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView menuItemCounterBadge, @NonNull AppCompatImageView menuItemIcon,
      @NonNull AppCompatTextView menuItemTitle) {
    this.rootView = rootView;
    this.menuItemCounterBadge = menuItemCounterBadge;
    this.menuItemIcon = menuItemIcon;
    this.menuItemTitle = menuItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is attached at most once, by the explicit addView below
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_item_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemMainMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Because the IDs are checked in order, a layout lacking both the icon and the title reports
    // only the icon, as "Missing required view with ID: us.dorvobex.purplevrs:id/menuItemIcon".
    missingId: {
      id = R.id.menuItemCounterBadge;
      AppCompatTextView menuItemCounterBadge = ViewBindings.findChildViewById(rootView, id);
      if (menuItemCounterBadge == null) {
        break missingId;
      }

      id = R.id.menuItemIcon;
      AppCompatImageView menuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuItemIcon == null) {
        break missingId;
      }

      id = R.id.menuItemTitle;
      AppCompatTextView menuItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuItemTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view other than a
      // ConstraintLayout.
      return new ViewItemMainMenuBinding((ConstraintLayout) rootView, menuItemCounterBadge,
          menuItemIcon, menuItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
