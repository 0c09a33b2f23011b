/*
 * Holds typed references to the views of the activity_account_details layout. inflate creates the
 * layout without attaching it, optionally adds it to parent, then passes it to bind. bind looks up
 * each required child by id and builds the instance, or throws naming the first missing id. The
 * root is itself a ConstraintLayout and is exposed twice, as getRoot and as the public rootCl. All
 * fields are final and set only in the private constructor.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ui.widget.AccountAvatarView;

public final class ActivityAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AccountAvatarView avatarIv;

  @NonNull
  public final AppCompatImageView backButtonIv;

  @NonNull
  public final TextView changeLoginStateTv;

  @NonNull
  public final TextView editAvatarTv;

  @NonNull
  public final Guideline endInputEdge;

  @NonNull
  public final TextView forgetAccountTv;

  @NonNull
  public final View nicknameBottomDivider;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final View passwordBottomDivider;

  @NonNull
  public final TextView passwordEt;

  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final Guideline startInputEdge;

  @NonNull
  public final View usernameBottomDivider;

  @NonNull
  public final TextView usernameEt;

  /**
   * Private, so every instance comes from bind, which only calls it once every lookup has returned
   * a view.
   */
  private ActivityAccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccountAvatarView avatarIv, @NonNull AppCompatImageView backButtonIv,
      @NonNull TextView changeLoginStateTv, @NonNull TextView editAvatarTv,
      @NonNull Guideline endInputEdge, @NonNull TextView forgetAccountTv,
      @NonNull View nicknameBottomDivider, @NonNull TextView nicknameTv,
      @NonNull View passwordBottomDivider, @NonNull TextView passwordEt,
      @NonNull ConstraintLayout rootCl, @NonNull Guideline startInputEdge,
      @NonNull View usernameBottomDivider, @NonNull TextView usernameEt) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.backButtonIv = backButtonIv;
    this.changeLoginStateTv = changeLoginStateTv;
    this.editAvatarTv = editAvatarTv;
    this.endInputEdge = endInputEdge;
    this.forgetAccountTv = forgetAccountTv;
    this.nicknameBottomDivider = nicknameBottomDivider;
    this.nicknameTv = nicknameTv;
    this.passwordBottomDivider = passwordBottomDivider;
    this.passwordEt = passwordEt;
    this.rootCl = rootCl;
    this.startInputEdge = startInputEdge;
    this.usernameBottomDivider = usernameBottomDivider;
    this.usernameEt = usernameEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached, and it gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and that root can go straight to bind; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_account_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path.
    // Lookups run in the order shown, so only the first missing view is reported: if
    // back_button_iv is absent, the break happens with id equal to R.id.back_button_iv and the
    // message ends with that resource's name.
    missingId: {
      id = R.id.avatar_iv;
      // The result takes its type from the variable it is assigned to, so a view of another class
      // carrying this id fails with ClassCastException instead of breaking out.
      AccountAvatarView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.back_button_iv;
      AppCompatImageView backButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (backButtonIv == null) {
        break missingId;
      }

      id = R.id.change_login_state_tv;
      TextView changeLoginStateTv = ViewBindings.findChildViewById(rootView, id);
      if (changeLoginStateTv == null) {
        break missingId;
      }

      id = R.id.edit_avatar_tv;
      TextView editAvatarTv = ViewBindings.findChildViewById(rootView, id);
      if (editAvatarTv == null) {
        break missingId;
      }

      id = R.id.end_input_edge;
      Guideline endInputEdge = ViewBindings.findChildViewById(rootView, id);
      if (endInputEdge == null) {
        break missingId;
      }

      id = R.id.forget_account_tv;
      TextView forgetAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetAccountTv == null) {
        break missingId;
      }

      id = R.id.nickname_bottom_divider;
      View nicknameBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (nicknameBottomDivider == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.password_bottom_divider;
      View passwordBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (passwordBottomDivider == null) {
        break missingId;
      }

      id = R.id.password_et;
      TextView passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      // rootCl is not looked up because it is the root itself; a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than through the missing-id
      // path.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      id = R.id.start_input_edge;
      Guideline startInputEdge = ViewBindings.findChildViewById(rootView, id);
      if (startInputEdge == null) {
        break missingId;
      }

      id = R.id.username_bottom_divider;
      View usernameBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (usernameBottomDivider == null) {
        break missingId;
      }

      id = R.id.username_et;
      TextView usernameEt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no constructor argument is null.
      return new ActivityAccountDetailsBinding((ConstraintLayout) rootView, avatarIv, backButtonIv,
          changeLoginStateTv, editAvatarTv, endInputEdge, forgetAccountTv, nicknameBottomDivider,
          nicknameTv, passwordBottomDivider, passwordEt, rootCl, startInputEdge,
          usernameBottomDivider, usernameEt);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
