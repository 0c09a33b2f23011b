/*
 * Holds typed references to the views of the activity_call layout, mostly FrameLayout containers
 * plus an icon and a text view. inflate builds the layout and forwards its root to bind. bind
 * looks up the required views by ID in order and throws NullPointerException on the first one
 * missing; middle_screen is the exception, looked up without a check and stored even when null.
 * The root ConstraintLayout is exposed both as rootView and as rootFl.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class ActivityCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout callControlsContainer;

  @NonNull
  public final AppCompatImageView encryptedCallIc;

  @NonNull
  public final FrameLayout inCallChatContainer;

  @NonNull
  public final AppCompatTextView issueReport;

  @NonNull
  public final FrameLayout localViewContainerFl;

  /**
   * The only field that may be null; code using it must check, since bind stores whatever the
   * lookup returns.
   */
  @Nullable
  public final Guideline middleScreen;

  @NonNull
  public final FrameLayout remoteViewContainerFl;

  /**
   * The same object as rootView; bind casts the root into it rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout rootFl;

  @NonNull
  public final FrameLayout sendSecondNumberControlsContainer;

  private ActivityCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout callControlsContainer, @NonNull AppCompatImageView encryptedCallIc,
      @NonNull FrameLayout inCallChatContainer, @NonNull AppCompatTextView issueReport,
      @NonNull FrameLayout localViewContainerFl, @Nullable Guideline middleScreen,
      @NonNull FrameLayout remoteViewContainerFl, @NonNull ConstraintLayout rootFl,
      @NonNull FrameLayout sendSecondNumberControlsContainer) {
    this.rootView = rootView;
    this.callControlsContainer = callControlsContainer;
    this.encryptedCallIc = encryptedCallIc;
    this.inCallChatContainer = inCallChatContainer;
    this.issueReport = issueReport;
    this.localViewContainerFl = localViewContainerFl;
    this.middleScreen = middleScreen;
    this.remoteViewContainerFl = remoteViewContainerFl;
    this.rootFl = rootFl;
    this.sendSecondNumberControlsContainer = sendSecondNumberControlsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout's root rather than the
    // parent; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_call, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallBinding bind(@NonNull View rootView) {
    // On break this holds the ID of the first required view not found; the middle_screen lookup
    // never sets it, so that ID can never appear in the exception.
    int id;
    missingId: {
      id = R.id.call_controls_container;
      FrameLayout callControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (callControlsContainer == null) {
        break missingId;
      }

      id = R.id.encrypted_call_ic;
      AppCompatImageView encryptedCallIc = ViewBindings.findChildViewById(rootView, id);
      if (encryptedCallIc == null) {
        break missingId;
      }

      id = R.id.in_call_chat_container;
      FrameLayout inCallChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (inCallChatContainer == null) {
        break missingId;
      }

      id = R.id.issueReport;
      AppCompatTextView issueReport = ViewBindings.findChildViewById(rootView, id);
      if (issueReport == null) {
        break missingId;
      }

      id = R.id.local_view_container_fl;
      FrameLayout localViewContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (localViewContainerFl == null) {
        break missingId;
      }

      // Optional view: not present in every layout configuration
      Guideline middleScreen = ViewBindings.findChildViewById(rootView, R.id.middle_screen);

      // Until this assignment id still holds local_view_container_fl's ID, which is harmless since
      // it is overwritten before the next check.
      id = R.id.remote_view_container_fl;
      FrameLayout remoteViewContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewContainerFl == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after the lookups above
      // have already run.
      ConstraintLayout rootFl = (ConstraintLayout) rootView;

      id = R.id.send_second_number_controls_container;
      FrameLayout sendSecondNumberControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendSecondNumberControlsContainer == null) {
        break missingId;
      }

      // Reached only if every checked lookup found its view; middleScreen is passed through even
      // when null.
      return new ActivityCallBinding((ConstraintLayout) rootView, callControlsContainer,
          encryptedCallIc, inCallChatContainer, issueReport, localViewContainerFl, middleScreen,
          remoteViewContainerFl, rootFl, sendSecondNumberControlsContainer);
    }
    // Reached only by break. The message names the view, e.g. "Missing required view with ID:
    // us.dorvobex.purplevrs:id/issueReport".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
