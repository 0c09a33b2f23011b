/*
 * Binds one call statistics layout, whose root is a ConstraintLayout, to typed text-view fields.
 * The layout is inflated by resource id or an existing tree is passed to bind. The root is cast
 * before any lookup, then each text view is found by its id beneath it. The fields are all final
 * and non-null. Most come in pairs whose names end in Rx and Tx, plus headerTitle, rx and tx.
 * Callers fill these views; the binding only hands them out. A child that is missing or of the
 * wrong class makes bind throw, so a layout edit that drops or retypes one of these ids breaks
 * every caller.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

/**
 * Instances exist only after every required text view has been found, because the constructor is
 * private and bind calls it only at the end of a full run of lookups.
 */
public final class CallStatisticsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as the private rootView: bind casts the root into it instead of looking
   * up a child with that id.
   */
  @NonNull
  public final ConstraintLayout callStatisticsContainer;

  /**
   * This is the first id bind looks up, so a layout that lacks it is reported ahead of any other
   * missing text view.
   */
  @NonNull
  public final AppCompatTextView currentBitrateRx;

  @NonNull
  public final AppCompatTextView currentBitrateTx;

  @NonNull
  public final AppCompatTextView encryptionRx;

  @NonNull
  public final AppCompatTextView encryptionTx;

  @NonNull
  public final AppCompatTextView fastUpdatesRx;

  @NonNull
  public final AppCompatTextView fastUpdatesTx;

  @NonNull
  public final AppCompatTextView frameRateRx;

  @NonNull
  public final AppCompatTextView frameRateTx;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final AppCompatTextView jitterRx;

  @NonNull
  public final AppCompatTextView jitterTx;

  @NonNull
  public final AppCompatTextView lastLostPercentRx;

  @NonNull
  public final AppCompatTextView lastLostPercentTx;

  @NonNull
  public final AppCompatTextView maxBitrateRx;

  @NonNull
  public final AppCompatTextView maxBitrateTx;

  @NonNull
  public final AppCompatTextView modeRx;

  @NonNull
  public final AppCompatTextView modeTx;

  @NonNull
  public final AppCompatTextView packetsLostRx;

  @NonNull
  public final AppCompatTextView packetsLostTx;

  @NonNull
  public final AppCompatTextView rttMsRx;

  @NonNull
  public final AppCompatTextView rttMsTx;

  /**
   * Looked up under its own id, R.id.rx. The views whose names merely end in Rx are separate
   * fields with ids of their own.
   */
  @NonNull
  public final AppCompatTextView rx;

  @NonNull
  public final AppCompatTextView targetBitrateRx;

  @NonNull
  public final AppCompatTextView targetBitrateTx;

  @NonNull
  public final AppCompatTextView totLostPercentRx;

  @NonNull
  public final AppCompatTextView totLostPercentTx;

  @NonNull
  public final AppCompatTextView totPacketsRx;

  @NonNull
  public final AppCompatTextView totPacketsTx;

  /**
   * This is the last id bind looks up, so its absence is reported only when every earlier text
   * view is present.
   */
  @NonNull
  public final AppCompatTextView tx;

  private CallStatisticsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout callStatisticsContainer,
      @NonNull AppCompatTextView currentBitrateRx, @NonNull AppCompatTextView currentBitrateTx,
      @NonNull AppCompatTextView encryptionRx, @NonNull AppCompatTextView encryptionTx,
      @NonNull AppCompatTextView fastUpdatesRx, @NonNull AppCompatTextView fastUpdatesTx,
      @NonNull AppCompatTextView frameRateRx, @NonNull AppCompatTextView frameRateTx,
      @NonNull AppCompatTextView headerTitle, @NonNull AppCompatTextView jitterRx,
      @NonNull AppCompatTextView jitterTx, @NonNull AppCompatTextView lastLostPercentRx,
      @NonNull AppCompatTextView lastLostPercentTx, @NonNull AppCompatTextView maxBitrateRx,
      @NonNull AppCompatTextView maxBitrateTx, @NonNull AppCompatTextView modeRx,
      @NonNull AppCompatTextView modeTx, @NonNull AppCompatTextView packetsLostRx,
      @NonNull AppCompatTextView packetsLostTx, @NonNull AppCompatTextView rttMsRx,
      @NonNull AppCompatTextView rttMsTx, @NonNull AppCompatTextView rx,
      @NonNull AppCompatTextView targetBitrateRx, @NonNull AppCompatTextView targetBitrateTx,
      @NonNull AppCompatTextView totLostPercentRx, @NonNull AppCompatTextView totLostPercentTx,
      @NonNull AppCompatTextView totPacketsRx, @NonNull AppCompatTextView totPacketsTx,
      @NonNull AppCompatTextView tx) {
    this.rootView = rootView;
    this.callStatisticsContainer = callStatisticsContainer;
    this.currentBitrateRx = currentBitrateRx;
    this.currentBitrateTx = currentBitrateTx;
    this.encryptionRx = encryptionRx;
    this.encryptionTx = encryptionTx;
    this.fastUpdatesRx = fastUpdatesRx;
    this.fastUpdatesTx = fastUpdatesTx;
    this.frameRateRx = frameRateRx;
    this.frameRateTx = frameRateTx;
    this.headerTitle = headerTitle;
    this.jitterRx = jitterRx;
    this.jitterTx = jitterTx;
    this.lastLostPercentRx = lastLostPercentRx;
    this.lastLostPercentTx = lastLostPercentTx;
    this.maxBitrateRx = maxBitrateRx;
    this.maxBitrateTx = maxBitrateTx;
    this.modeRx = modeRx;
    this.modeTx = modeTx;
    this.packetsLostRx = packetsLostRx;
    this.packetsLostTx = packetsLostTx;
    this.rttMsRx = rttMsRx;
    this.rttMsTx = rttMsTx;
    this.rx = rx;
    this.targetBitrateRx = targetBitrateRx;
    this.targetBitrateTx = targetBitrateTx;
    this.totLostPercentRx = totLostPercentRx;
    this.totLostPercentTx = totLostPercentTx;
    this.totPacketsRx = totPacketsRx;
    this.totPacketsTx = totPacketsTx;
    this.tx = tx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the same ConstraintLayout as callStatisticsContainer, typed narrowly so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static CallStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to calling the three-argument form with a null parent and no attachment; the caller
    // must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, even when attachToParent is true, so that bind can run on
    // the detached tree; attaching happens in the next step.
    View root = inflater.inflate(R.layout.call_statistics_item, parent, false);
    // The parent is marked @Nullable, but this branch needs it: true with a null parent throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind happens after the view may already have been added to the parent in the
    // step above.
    return bind(root);
  }

  @NonNull
  public static CallStatisticsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    ConstraintLayout callStatisticsContainer = (ConstraintLayout) rootView;

    // The root was cast just above, outside the labeled block. A root that is not a
    // ConstraintLayout therefore fails with a ClassCastException before any lookup, and that error
    // carries no id. Inside the block, id is rewritten before each lookup so it always names the
    // lookup that ran last.
    int id;
    missingId: {
      id = R.id.currentBitrateRx;
      // The generic return type makes this assignment check the class. A view with this id that is
      // not an AppCompatTextView throws a ClassCastException here, not the missing-view error.
      AppCompatTextView currentBitrateRx = ViewBindings.findChildViewById(rootView, id);
      if (currentBitrateRx == null) {
        break missingId;
      }

      id = R.id.currentBitrateTx;
      AppCompatTextView currentBitrateTx = ViewBindings.findChildViewById(rootView, id);
      if (currentBitrateTx == null) {
        break missingId;
      }

      id = R.id.encryptionRx;
      AppCompatTextView encryptionRx = ViewBindings.findChildViewById(rootView, id);
      if (encryptionRx == null) {
        break missingId;
      }

      id = R.id.encryptionTx;
      AppCompatTextView encryptionTx = ViewBindings.findChildViewById(rootView, id);
      if (encryptionTx == null) {
        break missingId;
      }

      id = R.id.fastUpdatesRx;
      AppCompatTextView fastUpdatesRx = ViewBindings.findChildViewById(rootView, id);
      if (fastUpdatesRx == null) {
        break missingId;
      }

      id = R.id.fastUpdatesTx;
      AppCompatTextView fastUpdatesTx = ViewBindings.findChildViewById(rootView, id);
      if (fastUpdatesTx == null) {
        break missingId;
      }

      id = R.id.frameRateRx;
      AppCompatTextView frameRateRx = ViewBindings.findChildViewById(rootView, id);
      if (frameRateRx == null) {
        break missingId;
      }

      id = R.id.frameRateTx;
      AppCompatTextView frameRateTx = ViewBindings.findChildViewById(rootView, id);
      if (frameRateTx == null) {
        break missingId;
      }

      // headerTitle falls between the frame-rate and jitter lookups. The lookups run in
      // alphabetical order of their ids, and that order alone decides which id is reported when
      // several are absent.
      id = R.id.headerTitle;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.jitterRx;
      AppCompatTextView jitterRx = ViewBindings.findChildViewById(rootView, id);
      if (jitterRx == null) {
        break missingId;
      }

      id = R.id.jitterTx;
      AppCompatTextView jitterTx = ViewBindings.findChildViewById(rootView, id);
      if (jitterTx == null) {
        break missingId;
      }

      id = R.id.lastLostPercentRx;
      AppCompatTextView lastLostPercentRx = ViewBindings.findChildViewById(rootView, id);
      if (lastLostPercentRx == null) {
        break missingId;
      }

      id = R.id.lastLostPercentTx;
      AppCompatTextView lastLostPercentTx = ViewBindings.findChildViewById(rootView, id);
      if (lastLostPercentTx == null) {
        break missingId;
      }

      id = R.id.maxBitrateRx;
      AppCompatTextView maxBitrateRx = ViewBindings.findChildViewById(rootView, id);
      if (maxBitrateRx == null) {
        break missingId;
      }

      id = R.id.maxBitrateTx;
      AppCompatTextView maxBitrateTx = ViewBindings.findChildViewById(rootView, id);
      if (maxBitrateTx == null) {
        break missingId;
      }

      id = R.id.modeRx;
      AppCompatTextView modeRx = ViewBindings.findChildViewById(rootView, id);
      if (modeRx == null) {
        break missingId;
      }

      id = R.id.modeTx;
      AppCompatTextView modeTx = ViewBindings.findChildViewById(rootView, id);
      if (modeTx == null) {
        break missingId;
      }

      id = R.id.packetsLostRx;
      AppCompatTextView packetsLostRx = ViewBindings.findChildViewById(rootView, id);
      if (packetsLostRx == null) {
        break missingId;
      }

      id = R.id.packetsLostTx;
      AppCompatTextView packetsLostTx = ViewBindings.findChildViewById(rootView, id);
      if (packetsLostTx == null) {
        break missingId;
      }

      id = R.id.rttMsRx;
      AppCompatTextView rttMsRx = ViewBindings.findChildViewById(rootView, id);
      if (rttMsRx == null) {
        break missingId;
      }

      id = R.id.rttMsTx;
      AppCompatTextView rttMsTx = ViewBindings.findChildViewById(rootView, id);
      if (rttMsTx == null) {
        break missingId;
      }

      // The rx lookup sits between rttMsTx and targetBitrateRx in that order. A layout missing rx
      // but holding every other id fails at this check.
      id = R.id.rx;
      AppCompatTextView rx = ViewBindings.findChildViewById(rootView, id);
      if (rx == null) {
        break missingId;
      }

      id = R.id.targetBitrateRx;
      AppCompatTextView targetBitrateRx = ViewBindings.findChildViewById(rootView, id);
      if (targetBitrateRx == null) {
        break missingId;
      }

      id = R.id.targetBitrateTx;
      AppCompatTextView targetBitrateTx = ViewBindings.findChildViewById(rootView, id);
      if (targetBitrateTx == null) {
        break missingId;
      }

      id = R.id.totLostPercentRx;
      AppCompatTextView totLostPercentRx = ViewBindings.findChildViewById(rootView, id);
      if (totLostPercentRx == null) {
        break missingId;
      }

      id = R.id.totLostPercentTx;
      AppCompatTextView totLostPercentTx = ViewBindings.findChildViewById(rootView, id);
      if (totLostPercentTx == null) {
        break missingId;
      }

      id = R.id.totPacketsRx;
      AppCompatTextView totPacketsRx = ViewBindings.findChildViewById(rootView, id);
      if (totPacketsRx == null) {
        break missingId;
      }

      id = R.id.totPacketsTx;
      AppCompatTextView totPacketsTx = ViewBindings.findChildViewById(rootView, id);
      if (totPacketsTx == null) {
        break missingId;
      }

      id = R.id.tx;
      AppCompatTextView tx = ViewBindings.findChildViewById(rootView, id);
      if (tx == null) {
        break missingId;
      }

      // Reached only if none of the lookups broke out of the block. The root is cast again for the
      // rootView argument, which cannot fail here because the same cast already succeeded before
      // the block.
      return new CallStatisticsItemBinding((ConstraintLayout) rootView, callStatisticsContainer,
          currentBitrateRx, currentBitrateTx, encryptionRx, encryptionTx, fastUpdatesRx,
          fastUpdatesTx, frameRateRx, frameRateTx, headerTitle, jitterRx, jitterTx, lastLostPercentRx,
          lastLostPercentTx, maxBitrateRx, maxBitrateTx, modeRx, modeTx, packetsLostRx,
          packetsLostTx, rttMsRx, rttMsTx, rx, targetBitrateRx, targetBitrateTx, totLostPercentRx,
          totLostPercentTx, totPacketsRx, totPacketsTx, tx);
    }
    // Worked case: if jitterRx and tx are both absent, the jitterRx check runs first and breaks
    // with id equal to R.id.jitterRx. The message therefore names jitterRx, and tx is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the missing view; its message is the fixed prefix followed by
    // the full resource name of the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
