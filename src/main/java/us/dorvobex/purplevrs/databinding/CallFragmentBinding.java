/*
 * Binds the call screen's layout to typed fields. The layout is inflated by resource id, or an
 * existing view tree is taken, and every required child is looked up beneath a FrameLayout root. A
 * binding object is built only when all lookups succeed, so callers can use any public field
 * without a null check. A missing child stops the lookups and throws an exception naming that
 * child's id. A wrongly typed view fails with a ClassCastException. The public fields and the root
 * are final, and together they hold the whole view tree.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ui.widget.hvucontrol.HVUControlView;
import us.dorvobex.sdk.service.RatioGLSurfaceView;

/**
 * Created only through inflate or bind, because the constructor is private; each instance refers
 * to views it does not own, so it stays valid only as long as the inflated tree is in use.
 */
public final class CallFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as callFragmentRoot, since bind passes the root
   * view for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout callControlsContainer;

  @NonNull
  public final AppCompatImageView callEncryptionState;

  /**
   * Unlike the other public fields this one is never searched for by id: bind casts the root
   * itself into it.
   */
  @NonNull
  public final FrameLayout callFragmentRoot;

  @NonNull
  public final FrameLayout callStatisticsContainer;

  @NonNull
  public final AppCompatTextView callTransferState;

  @NonNull
  public final ConstraintLayout connectedState;

  @NonNull
  public final TextView connectingCallCounter;

  @NonNull
  public final TextView connectingCallPhoneNumber;

  @NonNull
  public final ProgressBar connectingCallProgress;

  @NonNull
  public final TextView connectingCallStatus;

  @NonNull
  public final TextView countDownTimer;

  @NonNull
  public final FrameLayout dtmfDialPadContainer;

  @NonNull
  public final AppCompatImageView endConnectingCall;

  @NonNull
  public final HVUControlView hvuButton;

  @NonNull
  public final FrameLayout inCallChatContainer;

  @NonNull
  public final AppCompatTextView issueReport;

  @NonNull
  public final RatioGLSurfaceView localVideo;

  @NonNull
  public final FrameLayout localViewContainer;

  @NonNull
  public final ConstraintLayout proceedingState;

  @NonNull
  public final RatioGLSurfaceView remoteVideo;

  @NonNull
  public final FrameLayout remoteViewContainer;

  @NonNull
  public final FrameLayout sendSecondNumberContainer;

  @NonNull
  public final ConstraintLayout videoViewsContainer;

  /**
   * Private so that bind, which has already checked every view for null, is the only caller; each
   * argument is stored as it is, with no further checks.
   */
  private CallFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout callControlsContainer, @NonNull AppCompatImageView callEncryptionState,
      @NonNull FrameLayout callFragmentRoot, @NonNull FrameLayout callStatisticsContainer,
      @NonNull AppCompatTextView callTransferState, @NonNull ConstraintLayout connectedState,
      @NonNull TextView connectingCallCounter, @NonNull TextView connectingCallPhoneNumber,
      @NonNull ProgressBar connectingCallProgress, @NonNull TextView connectingCallStatus,
      @NonNull TextView countDownTimer, @NonNull FrameLayout dtmfDialPadContainer,
      @NonNull AppCompatImageView endConnectingCall, @NonNull HVUControlView hvuButton,
      @NonNull FrameLayout inCallChatContainer, @NonNull AppCompatTextView issueReport,
      @NonNull RatioGLSurfaceView localVideo, @NonNull FrameLayout localViewContainer,
      @NonNull ConstraintLayout proceedingState, @NonNull RatioGLSurfaceView remoteVideo,
      @NonNull FrameLayout remoteViewContainer,
      @NonNull FrameLayout sendSecondNumberContainer,
      @NonNull ConstraintLayout videoViewsContainer) {
    this.rootView = rootView;
    this.callControlsContainer = callControlsContainer;
    this.callEncryptionState = callEncryptionState;
    this.callFragmentRoot = callFragmentRoot;
    this.callStatisticsContainer = callStatisticsContainer;
    this.callTransferState = callTransferState;
    this.connectedState = connectedState;
    this.connectingCallCounter = connectingCallCounter;
    this.connectingCallPhoneNumber = connectingCallPhoneNumber;
    this.connectingCallProgress = connectingCallProgress;
    this.connectingCallStatus = connectingCallStatus;
    this.countDownTimer = countDownTimer;
    this.dtmfDialPadContainer = dtmfDialPadContainer;
    this.endConnectingCall = endConnectingCall;
    this.hvuButton = hvuButton;
    this.inCallChatContainer = inCallChatContainer;
    this.issueReport = issueReport;
    this.localVideo = localVideo;
    this.localViewContainer = localViewContainer;
    this.proceedingState = proceedingState;
    this.remoteVideo = remoteVideo;
    this.remoteViewContainer = remoteViewContainer;
    this.sendSecondNumberContainer = sendSecondNumberContainer;
    this.videoViewsContainer = videoViewsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters from the layout
    // file are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attachToParent is true; the parent, if given,
    // only supplies layout parameters here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.call_fragment, parent, false);
    // Passing true with a null parent reaches parent.addView on null and throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct call to bind, so an inflated layout that lacks a required
    // id fails here as well.
    return bind(root);
  }

  @NonNull
  public static CallFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A labeled block lets every failed lookup jump to the shared error code after it. Only a full
    // success leaves the block through the return.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found.
      id = R.id.callControlsContainer;
      // findChildViewById is generic, so the assignment checks the view's class; a view with this
      // id but of another widget type throws a ClassCastException here rather than a missing-view
      // error.
      FrameLayout callControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (callControlsContainer == null) {
        break missingId;
      }

      id = R.id.callEncryptionState;
      AppCompatImageView callEncryptionState = ViewBindings.findChildViewById(rootView, id);
      if (callEncryptionState == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the root is not a FrameLayout; it sits between
      // the lookups, so a root of the wrong type is reported only after the first two children
      // were found.
      FrameLayout callFragmentRoot = (FrameLayout) rootView;

      id = R.id.callStatisticsContainer;
      FrameLayout callStatisticsContainer = ViewBindings.findChildViewById(rootView, id);
      if (callStatisticsContainer == null) {
        break missingId;
      }

      id = R.id.callTransferState;
      AppCompatTextView callTransferState = ViewBindings.findChildViewById(rootView, id);
      if (callTransferState == null) {
        break missingId;
      }

      id = R.id.connectedState;
      ConstraintLayout connectedState = ViewBindings.findChildViewById(rootView, id);
      if (connectedState == null) {
        break missingId;
      }

      id = R.id.connectingCallCounter;
      TextView connectingCallCounter = ViewBindings.findChildViewById(rootView, id);
      if (connectingCallCounter == null) {
        break missingId;
      }

      id = R.id.connectingCallPhoneNumber;
      TextView connectingCallPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (connectingCallPhoneNumber == null) {
        break missingId;
      }

      id = R.id.connectingCallProgress;
      ProgressBar connectingCallProgress = ViewBindings.findChildViewById(rootView, id);
      if (connectingCallProgress == null) {
        break missingId;
      }

      id = R.id.connectingCallStatus;
      TextView connectingCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectingCallStatus == null) {
        break missingId;
      }

      id = R.id.countDownTimer;
      TextView countDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimer == null) {
        break missingId;
      }

      id = R.id.dtmfDialPadContainer;
      FrameLayout dtmfDialPadContainer = ViewBindings.findChildViewById(rootView, id);
      if (dtmfDialPadContainer == null) {
        break missingId;
      }

      id = R.id.endConnectingCall;
      AppCompatImageView endConnectingCall = ViewBindings.findChildViewById(rootView, id);
      if (endConnectingCall == null) {
        break missingId;
      }

      id = R.id.hvuButton;
      HVUControlView hvuButton = ViewBindings.findChildViewById(rootView, id);
      if (hvuButton == null) {
        break missingId;
      }

      id = R.id.inCallChatContainer;
      FrameLayout inCallChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (inCallChatContainer == null) {
        break missingId;
      }

      id = R.id.issueReport;
      AppCompatTextView issueReport = ViewBindings.findChildViewById(rootView, id);
      if (issueReport == null) {
        break missingId;
      }

      id = R.id.localVideo;
      RatioGLSurfaceView localVideo = ViewBindings.findChildViewById(rootView, id);
      if (localVideo == null) {
        break missingId;
      }

      id = R.id.localViewContainer;
      FrameLayout localViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (localViewContainer == null) {
        break missingId;
      }

      id = R.id.proceedingState;
      ConstraintLayout proceedingState = ViewBindings.findChildViewById(rootView, id);
      if (proceedingState == null) {
        break missingId;
      }

      id = R.id.remoteVideo;
      RatioGLSurfaceView remoteVideo = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideo == null) {
        break missingId;
      }

      id = R.id.remoteViewContainer;
      FrameLayout remoteViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewContainer == null) {
        break missingId;
      }

      id = R.id.sendSecondNumberContainer;
      FrameLayout sendSecondNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendSecondNumberContainer == null) {
        break missingId;
      }

      id = R.id.videoViewsContainer;
      ConstraintLayout videoViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewsContainer == null) {
        break missingId;
      }

      // The root appears twice in the arguments: once as the private rootView and once, through
      // the earlier cast, as callFragmentRoot.
      return new CallFragmentBinding((FrameLayout) rootView, callControlsContainer,
          callEncryptionState, callFragmentRoot, callStatisticsContainer, callTransferState,
          connectedState, connectingCallCounter, connectingCallPhoneNumber, connectingCallProgress,
          connectingCallStatus, countDownTimer, dtmfDialPadContainer, endConnectingCall, hvuButton,
          inCallChatContainer, issueReport, localVideo, localViewContainer, proceedingState,
          remoteVideo, remoteViewContainer, sendSecondNumberContainer, videoViewsContainer);
    }
    // When several children are missing, only the first one in lookup order is named. For example,
    // if issueReport and videoViewsContainer are both absent, the break at the issueReport check
    // leaves id equal to R.id.issueReport. The resource name is then built from that id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with the full
    // resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
