/*
 * Gives typed access to the ten child views of the flasher_incoming_call layout and its
 * FrameLayout root, so callers use fields instead of repeated id lookups. Both inflate overloads
 * build the view tree from that layout and pass it to bind. bind resolves each child by id and
 * then calls the private constructor. A binding therefore exists only when all ten views were
 * found; otherwise bind throws and nothing is built.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ui.widget.AccountAvatarView;
import us.dorvobex.sdk.service.RatioGLSurfaceView;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * views; inflate again to get a fresh tree.
 */
public final class FlasherIncomingCallBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns it typed as FrameLayout rather than View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView acceptCallIv;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AccountAvatarView destinationAccAvatar;

  @NonNull
  public final TextView destinationAccName;

  @NonNull
  public final View dimMask;

  @NonNull
  public final View flasherInfoBg;

  @NonNull
  public final TextView incomingCallLabelTv;

  @NonNull
  public final TextView incomingCallNameTv;

  @NonNull
  public final AppCompatImageView rejectCallIv;

  /**
   * Typed as the SDK's RatioGLSurfaceView, so bind needs a view of that class or a subclass under
   * self_video_preview.
   */
  @NonNull
  public final RatioGLSurfaceView selfVideoPreview;

  private FlasherIncomingCallBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView acceptCallIv, @NonNull AppCompatImageView avatar,
      @NonNull AccountAvatarView destinationAccAvatar, @NonNull TextView destinationAccName,
      @NonNull View dimMask, @NonNull View flasherInfoBg, @NonNull TextView incomingCallLabelTv,
      @NonNull TextView incomingCallNameTv, @NonNull AppCompatImageView rejectCallIv,
      @NonNull RatioGLSurfaceView selfVideoPreview) {
    this.rootView = rootView;
    this.acceptCallIv = acceptCallIv;
    this.avatar = avatar;
    this.destinationAccAvatar = destinationAccAvatar;
    this.destinationAccName = destinationAccName;
    this.dimMask = dimMask;
    this.flasherInfoBg = flasherInfoBg;
    this.incomingCallLabelTv = incomingCallLabelTv;
    this.incomingCallNameTv = incomingCallNameTv;
    this.rejectCallIv = rejectCallIv;
    this.selfVideoPreview = selfVideoPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlasherIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root, and the tree is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlasherIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would then return parent
    // instead of the layout root. Here parent only supplies layout params, and the explicit
    // addView below does the attaching, so bind still works on the layout's own root.
    View root = inflater.inflate(R.layout.flasher_incoming_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlasherIncomingCallBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.accept_call_iv;
      // findChildViewById is generic, so the cast to the local's type happens on this assignment.
      // A view with this id but of another class throws ClassCastException instead of breaking
      // out.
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

      id = R.id.flasher_info_bg;
      View flasherInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (flasherInfoBg == null) {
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

      // The root is cast only after all ten lookups succeed; a root that is not a FrameLayout
      // fails here with ClassCastException.
      return new FlasherIncomingCallBinding((FrameLayout) rootView, acceptCallIv, avatar,
          destinationAccAvatar, destinationAccName, dimMask, flasherInfoBg, incomingCallLabelTv,
          incomingCallNameTv, rejectCallIv, selfVideoPreview);
    }
    // Reached only by a break, so id holds the lookup that failed, and getResourceName gives its
    // package:type/entry name. Example: with avatar and reject_call_iv both absent, avatar is
    // checked second, so the message names avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
