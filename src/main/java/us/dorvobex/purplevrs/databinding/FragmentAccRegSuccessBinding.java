/*
 * Gives typed access to the three child views of the fragment_acc_reg_success layout and its
 * ConstraintLayout root. inflate builds the tree, and bind finds each view by id, throwing on the
 * first one absent.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class FragmentAccRegSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backToSignIn;

  @NonNull
  public final TextView successText;

  /**
   * Looked up under the short id R.id.title. As an AppCompatTextView, the view found there must be
   * of that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView title;

  private FragmentAccRegSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backToSignIn, @NonNull TextView successText,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.backToSignIn = backToSignIn;
    this.successText = successText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccRegSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-generated layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccRegSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent; the explicit
    // addView does any attaching.
    View root = inflater.inflate(R.layout.fragment_acc_reg_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccRegSuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_to_sign_in;
      Button backToSignIn = ViewBindings.findChildViewById(rootView, id);
      if (backToSignIn == null) {
        break missingId;
      }

      id = R.id.success_text;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups succeed; another root class
      // throws ClassCastException.
      return new FragmentAccRegSuccessBinding((ConstraintLayout) rootView, backToSignIn, successText,
          title);
    }
    // Reached only by a break, so id holds the failed lookup. Example: if back_to_sign_in is
    // missing, the message names it even if title is also missing, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
