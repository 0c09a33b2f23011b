/*
 * Holds typed references to the views of the activity_add_account layout, so an activity can reach
 * its account form without looking views up itself. Callers either call inflate, which builds the
 * view tree and hands its root to bind, or pass an existing root straight to bind. bind looks up
 * each required view by ID in a fixed order and throws on the first one absent, so a binding that
 * is returned has every field filled. The root ConstraintLayout is kept twice, as rootView and as
 * rootCl.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import us.dorvobex.purplevrs.R;

public final class ActivityAddAccountBinding implements ViewBinding {
  /**
   * Set from the same cast root as rootCl, so getRoot() and rootCl return one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addAccountBtn;

  @NonNull
  public final TextView addPhotoTv;

  @NonNull
  public final AppBarLayout appBarAbl;

  @NonNull
  public final AppCompatImageView avatarIv;

  @NonNull
  public final Guideline endInputEdge;

  @NonNull
  public final TextInputEditText nicknameEt;

  @NonNull
  public final TextInputLayout nicknameWrapper;

  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final TextInputLayout passwordWrapper;

  /**
   * Not found by ID: bind assigns the root view itself here, so no missing-view check covers it.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final Guideline startInputEdge;

  @NonNull
  public final TextInputEditText usernameEt;

  @NonNull
  public final TextInputLayout usernameWrapper;

  /**
   * Private, so bind is the only way to get an instance; the fields are final and never change
   * after this.
   */
  private ActivityAddAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addAccountBtn, @NonNull TextView addPhotoTv, @NonNull AppBarLayout appBarAbl,
      @NonNull AppCompatImageView avatarIv, @NonNull Guideline endInputEdge,
      @NonNull TextInputEditText nicknameEt, @NonNull TextInputLayout nicknameWrapper,
      @NonNull TextInputEditText passwordEt, @NonNull TextInputLayout passwordWrapper,
      @NonNull ConstraintLayout rootCl, @NonNull Guideline startInputEdge,
      @NonNull TextInputEditText usernameEt, @NonNull TextInputLayout usernameWrapper) {
    this.rootView = rootView;
    this.addAccountBtn = addAccountBtn;
    this.addPhotoTv = addPhotoTv;
    this.appBarAbl = appBarAbl;
    this.avatarIv = avatarIv;
    this.endInputEdge = endInputEdge;
    this.nicknameEt = nicknameEt;
    this.nicknameWrapper = nicknameWrapper;
    this.passwordEt = passwordEt;
    this.passwordWrapper = passwordWrapper;
    this.rootCl = rootCl;
    this.startInputEdge = startInputEdge;
    this.usernameEt = usernameEt;
    this.usernameWrapper = usernameWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout's own root for bind; a
    // non-null parent only supplies layout params here, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_add_account, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first view not found. For example, with add_account_btn
   * absent the message is "Missing required view with ID: us.dorvobex.purplevrs:id/add_account_btn".
   */
  @NonNull
  public static ActivityAddAccountBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; a break leaves it at the first missing view, which the code
    // after the block names in the exception.
    int id;
    missingId: {
      id = R.id.add_account_btn;
      // findChildViewById is generic, so the type check happens as a cast on this assignment: a
      // view with this ID but another class throws ClassCastException, not the missing-view error.
      // The same holds for each lookup below.
      Button addAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAccountBtn == null) {
        break missingId;
      }

      id = R.id.add_photo_tv;
      TextView addPhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoTv == null) {
        break missingId;
      }

      id = R.id.app_bar_abl;
      AppBarLayout appBarAbl = ViewBindings.findChildViewById(rootView, id);
      if (appBarAbl == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      AppCompatImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.end_input_edge;
      Guideline endInputEdge = ViewBindings.findChildViewById(rootView, id);
      if (endInputEdge == null) {
        break missingId;
      }

      id = R.id.nickname_et;
      TextInputEditText nicknameEt = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEt == null) {
        break missingId;
      }

      id = R.id.nickname_wrapper;
      TextInputLayout nicknameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (nicknameWrapper == null) {
        break missingId;
      }

      id = R.id.password_et;
      TextInputEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_wrapper;
      TextInputLayout passwordWrapper = ViewBindings.findChildViewById(rootView, id);
      if (passwordWrapper == null) {
        break missingId;
      }

      // Needs no null check; if the root is not a ConstraintLayout this throws ClassCastException,
      // but only after the nine lookups above have found their views.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      id = R.id.start_input_edge;
      Guideline startInputEdge = ViewBindings.findChildViewById(rootView, id);
      if (startInputEdge == null) {
        break missingId;
      }

      id = R.id.username_et;
      TextInputEditText usernameEt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      id = R.id.username_wrapper;
      TextInputLayout usernameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (usernameWrapper == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root is cast again, giving the same
      // object as rootCl.
      return new ActivityAddAccountBinding((ConstraintLayout) rootView, addAccountBtn, addPhotoTv,
          appBarAbl, avatarIv, endInputEdge, nicknameEt, nicknameWrapper, passwordEt,
          passwordWrapper, rootCl, startInputEdge, usernameEt, usernameWrapper);
    }
    // id is always an R.id constant here, so getResourceName can resolve it to the full
    // package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
