/*
 * Assigns CallFragment's twenty-four view fields from the views under a root view and clears them
 * in unbind. No click listeners are attached here, so the binding keeps no views of its own; the
 * fragment's fields are its only state. Plain lookups accept any view type, while typed lookups
 * cast and throw on a mismatch. A field added to the constructor needs a matching null assignment
 * in unbind.
 */
package us.dorvobex.purplevrs.ui.call;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ui.widget.hvucontrol.HVUControlView;

public final class CallFragment_ViewBinding implements Unbinder {
  private CallFragment target;

  public CallFragment_ViewBinding(CallFragment target, View source) {
    this.target = target;

    // These three use findRequiredView without a cast, so any view class with the id is accepted.
    // A missing id still throws.
    target.callEncryptionState = Utils.findRequiredView(source, R.id.callEncryptionState, "field 'callEncryptionState'");
    target.connectedState = Utils.findRequiredView(source, R.id.connectedState, "field 'connectedState'");
    target.proceedingState = Utils.findRequiredView(source, R.id.proceedingState, "field 'proceedingState'");
    target.connectingCallCounter = Utils.findRequiredViewAsType(source, R.id.connectingCallCounter, "field 'connectingCallCounter'", TextView.class);
    target.connectingCallPhoneNumber = Utils.findRequiredViewAsType(source, R.id.connectingCallPhoneNumber, "field 'connectingCallPhoneNumber'", TextView.class);
    // endConnectingCall must be an ImageView in the layout, or the cast inside
    // findRequiredViewAsType throws.
    target.endConnectingCall = Utils.findRequiredViewAsType(source, R.id.endConnectingCall, "field 'endConnectingCall'", ImageView.class);
    target.remoteViewContainer = Utils.findRequiredViewAsType(source, R.id.remoteViewContainer, "field 'remoteViewContainer'", FrameLayout.class);
    target.localViewContainer = Utils.findRequiredViewAsType(source, R.id.localViewContainer, "field 'localViewContainer'", FrameLayout.class);
    target.videoViewsContainer = Utils.findRequiredViewAsType(source, R.id.videoViewsContainer, "field 'videoViewsContainer'", ConstraintLayout.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    // hvuButton must be an HVUControlView; a different view class under this id fails the cast at
    // bind time.
    target.hvuButton = Utils.findRequiredViewAsType(source, R.id.hvuButton, "field 'hvuButton'", HVUControlView.class);
    target.callTransferState = Utils.findRequiredViewAsType(source, R.id.callTransferState, "field 'callTransferState'", TextView.class);
    target.timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", TextView.class);
    target.callControls = Utils.findRequiredView(source, R.id.call_controls, "field 'callControls'");
    // Field names and ids differ in form, for example turnOffOnCamera maps to turn_off_on_camera.
    // Renaming a layout id means changing the matching R.id here.
    target.turnOffOnCamera = Utils.findRequiredViewAsType(source, R.id.turn_off_on_camera, "field 'turnOffOnCamera'", ImageView.class);
    target.turnOffOnMic = Utils.findRequiredViewAsType(source, R.id.turn_off_on_mic, "field 'turnOffOnMic'", ImageView.class);
    target.switchCamera = Utils.findRequiredViewAsType(source, R.id.switch_camera, "field 'switchCamera'", ImageView.class);
    target.issueReport = Utils.findRequiredView(source, R.id.issueReport, "field 'issueReport'");
    target.dialPad = Utils.findRequiredViewAsType(source, R.id.dial_pad, "field 'dialPad'", ImageView.class);
    target.sendSecondNumber = Utils.findRequiredViewAsType(source, R.id.send_second_number, "field 'sendSecondNumber'", ImageView.class);
    target.callTransfer = Utils.findRequiredViewAsType(source, R.id.call_transfer, "field 'callTransfer'", ImageView.class);
    // callControlsContainer and callControls are separate ids, bound as plain views, so either can
    // be any layout type.
    target.callControlsContainer = Utils.findRequiredView(source, R.id.callControlsContainer, "field 'callControlsContainer'");
    // endCall is bound to end_call_fab, whose name does not follow the field name. It must still
    // be an ImageView subtype.
    target.endCall = Utils.findRequiredViewAsType(source, R.id.end_call_fab, "field 'endCall'", ImageView.class);
    target.countDownTimer = Utils.findRequiredViewAsType(source, R.id.countDownTimer, "field 'countDownTimer'", TextView.class);
  }

  @Override
  public void unbind() {
    CallFragment target = this.target;
    // The first unbind clears target, so a second call throws rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so once unbound the fragment holds no
    // references to the old view tree.
    target.callEncryptionState = null;
    target.connectedState = null;
    target.proceedingState = null;
    target.connectingCallCounter = null;
    target.connectingCallPhoneNumber = null;
    target.endConnectingCall = null;
    target.remoteViewContainer = null;
    target.localViewContainer = null;
    target.videoViewsContainer = null;
    target.phoneNumber = null;
    target.hvuButton = null;
    target.callTransferState = null;
    target.timer = null;
    target.callControls = null;
    target.turnOffOnCamera = null;
    target.turnOffOnMic = null;
    target.switchCamera = null;
    target.issueReport = null;
    target.dialPad = null;
    target.sendSecondNumber = null;
    target.callTransfer = null;
    target.callControlsContainer = null;
    target.endCall = null;
    target.countDownTimer = null;
  }
}
