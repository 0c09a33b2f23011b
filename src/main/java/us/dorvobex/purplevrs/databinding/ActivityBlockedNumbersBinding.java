/*
 * Holds typed references to the views of the activity_blocked_numbers layout, whose root is a
 * FrameLayout. inflate builds the layout and passes its root to bind. bind finds six required
 * views by ID in a fixed order, throws NullPointerException naming the first one absent, and
 * otherwise returns a binding with every field set. Here rootCl is a child found by ID, not the
 * root itself.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class ActivityBlockedNumbersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView blockedNumbersListRv;

  @NonNull
  public final AppCompatButton closeBtn;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final AppCompatTextView emptyListTv;

  /**
   * Unlike in the add-account binding, this is looked up by ID rather than taken from the root, so
   * a missing root_cl throws like any other required view.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final AppCompatTextView titleTv;

  private ActivityBlockedNumbersBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView blockedNumbersListRv, @NonNull AppCompatButton closeBtn,
      @NonNull FrameLayout contentContainer, @NonNull AppCompatTextView emptyListTv,
      @NonNull ConstraintLayout rootCl, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.blockedNumbersListRv = blockedNumbersListRv;
    this.closeBtn = closeBtn;
    this.contentContainer = contentContainer;
    this.emptyListTv = emptyListTv;
    this.rootCl = rootCl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockedNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockedNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here means the inflater never attaches and so returns the layout's own root, not
    // the parent, which is what bind needs; attaching, when asked, is done by addView.
    View root = inflater.inflate(R.layout.activity_blocked_numbers, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockedNumbersBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on break it holds the ID of the first view not found.
    int id;
    missingId: {
      id = R.id.blocked_numbers_list_rv;
      RecyclerView blockedNumbersListRv = ViewBindings.findChildViewById(rootView, id);
      if (blockedNumbersListRv == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.empty_list_tv;
      AppCompatTextView emptyListTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyListTv == null) {
        break missingId;
      }

      id = R.id.root_cl;
      ConstraintLayout rootCl = ViewBindings.findChildViewById(rootView, id);
      if (rootCl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the root is another class, after all six
      // lookups have already passed.
      return new ActivityBlockedNumbersBinding((FrameLayout) rootView, blockedNumbersListRv,
          closeBtn, contentContainer, emptyListTv, rootCl, titleTv);
    }
    // Reached only through a break. getResourceName gives the full name, such as
    // us.dorvobex.purplevrs:id/close_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
