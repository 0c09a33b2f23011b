/*
 * Holds typed references to the views of the activity_incoming_call layout: image views, an
 * AccountAvatarView, text views, a plain View and a RatioGLSurfaceView. bind looks up all nine by
 * ID in order, stops and throws NullPointerException at the first one missing, and otherwise
 * builds the binding with every field set. Both inflate overloads end in bind, so they fail the
 * same way.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ui.widget.AccountAvatarView;
import us.dorvobex.sdk.service.RatioGLSurfaceView;

public final class ActivityIncomingCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView acceptCallIv;

  @NonNull
  public final AppCompatImageView avatar;

  /**
   * AccountAvatarView comes from the app's ui.widget package; the lookup casts to it, so a view of
   * another class under this ID fails with ClassCastException.
   */
  @NonNull
  public final AccountAvatarView destinationAccAvatar;

  @NonNull
  public final TextView destinationAccName;

  /**
   * Typed as plain View, so any view class under dim_mask is accepted; only its absence fails.
   */
  @NonNull
  public final View dimMask;

  @NonNull
  public final TextView incomingCallLabelTv;

  @NonNull
  public final TextView incomingCallNameTv;

  @NonNull
  public final AppCompatImageView rejectCallIv;

  @NonNull
  public final RatioGLSurfaceView selfVideoPreview;

  private ActivityIncomingCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView acceptCallIv, @NonNull AppCompatImageView avatar,
      @NonNull AccountAvatarView destinationAccAvatar, @NonNull TextView destinationAccName,
      @NonNull View dimMask, @NonNull TextView incomingCallLabelTv,
      @NonNull TextView incomingCallNameTv, @NonNull AppCompatImageView rejectCallIv,
      @NonNull RatioGLSurfaceView selfVideoPreview) {
    this.rootView = rootView;
    this.acceptCallIv = acceptCallIv;
    this.avatar = avatar;
    this.destinationAccAvatar = destinationAccAvatar;
    this.destinationAccName = destinationAccName;
    this.dimMask = dimMask;
    this.incomingCallLabelTv = incomingCallLabelTv;
    this.incomingCallNameTv = incomingCallNameTv;
    this.rejectCallIv = rejectCallIv;
    this.selfVideoPreview = selfVideoPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from returning the parent in place of the new root, which bind
    // needs; attaching comes after.
    View root = inflater.inflate(R.layout.activity_incoming_call, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomingCallBinding bind(@NonNull View rootView) {
    // Holds the ID tried last; after a break it is the first missing view, used for the message
    // below.
    int id;
    missingId: {
      // The nine lookups run in this order, so when several views are missing only the first one
      // here is reported.
      id = R.id.accept_call_iv;
      AppCompatImageView acceptCallIv = ViewBindings.findChildViewById(rootView, id);
      if (acceptCallIv == null) {
        break missingId;
      }

      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.destination_acc_avatar;
      AccountAvatarView destinationAccAvatar = ViewBindings.findChildViewById(rootView, id);
      if (destinationAccAvatar == null) {
        break missingId;
      }

      id = R.id.destination_acc_name;
      TextView destinationAccName = ViewBindings.findChildViewById(rootView, id);
      if (destinationAccName == null) {
        break missingId;
      }

      id = R.id.dim_mask;
      View dimMask = ViewBindings.findChildViewById(rootView, id);
      if (dimMask == null) {
        break missingId;
      }

      id = R.id.incoming_call_label_tv;
      TextView incomingCallLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallLabelTv == null) {
        break missingId;
      }

      id = R.id.incoming_call_name_tv;
      TextView incomingCallNameTv = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallNameTv == null) {
        break missingId;
      }

      id = R.id.reject_call_iv;
      AppCompatImageView rejectCallIv = ViewBindings.findChildViewById(rootView, id);
      if (rejectCallIv == null) {
        break missingId;
      }

      id = R.id.self_video_preview;
      RatioGLSurfaceView selfVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (selfVideoPreview == null) {
        break missingId;
      }

      // Reached only when all nine lookups found views; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityIncomingCallBinding((ConstraintLayout) rootView, acceptCallIv, avatar,
          destinationAccAvatar, destinationAccName, dimMask, incomingCallLabelTv,
          incomingCallNameTv, rejectCallIv, selfVideoPreview);
    }
    // The message uses the full resource name, e.g. "Missing required view with ID:
    // us.dorvobex.purplevrs:id/dim_mask".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
