/*
 * Gives typed access to the four child views of the fragment_acc_reg_self_certeficate layout and
 * its ConstraintLayout root. inflate builds the tree, and bind resolves each view by id before the
 * private constructor stores them, throwing if any id is absent.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class FragmentAccRegSelfCerteficateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CheckBox, so the view under accept_self_cert must be a CheckBox or a subclass for bind's
   * cast to pass.
   */
  @NonNull
  public final CheckBox acceptSelfCert;

  @NonNull
  public final TextView selfCertText;

  /**
   * AppCompatTextView, while selfCertText is a plain TextView; each type is enforced by the cast
   * in bind.
   */
  @NonNull
  public final AppCompatTextView selfCertTitle;

  @NonNull
  public final Button submit;

  private FragmentAccRegSelfCerteficateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox acceptSelfCert, @NonNull TextView selfCertText,
      @NonNull AppCompatTextView selfCertTitle, @NonNull Button submit) {
    this.rootView = rootView;
    this.acceptSelfCert = acceptSelfCert;
    this.selfCertText = selfCertText;
    this.selfCertTitle = selfCertTitle;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccRegSelfCerteficateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccRegSelfCerteficateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent; addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_acc_reg_self_certeficate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccRegSelfCerteficateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.accept_self_cert;
      CheckBox acceptSelfCert = ViewBindings.findChildViewById(rootView, id);
      if (acceptSelfCert == null) {
        break missingId;
      }

      id = R.id.self_cert_text;
      TextView selfCertText = ViewBindings.findChildViewById(rootView, id);
      if (selfCertText == null) {
        break missingId;
      }

      id = R.id.self_cert_title;
      AppCompatTextView selfCertTitle = ViewBindings.findChildViewById(rootView, id);
      if (selfCertTitle == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Cast to ConstraintLayout only after all four lookups succeed; another root class throws
      // ClassCastException.
      return new FragmentAccRegSelfCerteficateBinding((ConstraintLayout) rootView, acceptSelfCert,
          selfCertText, selfCertTitle, submit);
    }
    // Only a break reaches here, so id names the first missing view. Example: if self_cert_text
    // and submit are both absent, self_cert_text is checked second and is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
