/*
 * Holds typed references to the views of the activity_cannecting_call layout: three text views, a
 * progress bar, a floating action button and a RatioGLSurfaceView. inflate builds the layout and
 * forwards its root to bind, which looks up all six views by ID in order. The first missing view
 * stops the lookups and makes bind throw NullPointerException naming it; otherwise every field of
 * the new binding is set.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import us.dorvobex.purplevrs.R;
import us.dorvobex.sdk.service.RatioGLSurfaceView;

public final class ActivityCannectingCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView connectingCallCounterTv;

  @NonNull
  public final TextView connectingCallPhoneNumberTv;

  @NonNull
  public final ProgressBar connectingCallProgressPb;

  @NonNull
  public final TextView connectingCallStatusTv;

  @NonNull
  public final FloatingActionButton endCallFab;

  /**
   * Its type comes from the us.dorvobex.sdk.service package; bind checks it like any other view,
   * so the layout must hold a view of this class under this ID.
   */
  @NonNull
  public final RatioGLSurfaceView selfVideoPreview;

  private ActivityCannectingCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView connectingCallCounterTv, @NonNull TextView connectingCallPhoneNumberTv,
      @NonNull ProgressBar connectingCallProgressPb, @NonNull TextView connectingCallStatusTv,
      @NonNull FloatingActionButton endCallFab, @NonNull RatioGLSurfaceView selfVideoPreview) {
    this.rootView = rootView;
    this.connectingCallCounterTv = connectingCallCounterTv;
    this.connectingCallPhoneNumberTv = connectingCallPhoneNumberTv;
    this.connectingCallProgressPb = connectingCallProgressPb;
    this.connectingCallStatusTv = connectingCallStatusTv;
    this.endCallFab = endCallFab;
    this.selfVideoPreview = selfVideoPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCannectingCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCannectingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root, which is what bind
    // expects; attaching, if asked, follows.
    View root = inflater.inflate(R.layout.activity_cannecting_call, parent, false);
    // attachToParent true needs a non-null parent, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCannectingCallBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the first view not found.
    int id;
    missingId: {
      id = R.id.connecting_call_counter_tv;
      TextView connectingCallCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (connectingCallCounterTv == null) {
        break missingId;
      }

      id = R.id.connecting_call_phone_number_tv;
      TextView connectingCallPhoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (connectingCallPhoneNumberTv == null) {
        break missingId;
      }

      id = R.id.connecting_call_progress_pb;
      ProgressBar connectingCallProgressPb = ViewBindings.findChildViewById(rootView, id);
      if (connectingCallProgressPb == null) {
        break missingId;
      }

      id = R.id.connecting_call_status_tv;
      TextView connectingCallStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (connectingCallStatusTv == null) {
        break missingId;
      }

      id = R.id.end_call_fab;
      FloatingActionButton endCallFab = ViewBindings.findChildViewById(rootView, id);
      if (endCallFab == null) {
        break missingId;
      }

      id = R.id.self_video_preview;
      // A view with this ID that is not a RatioGLSurfaceView throws ClassCastException at this
      // assignment, before the null check.
      RatioGLSurfaceView selfVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (selfVideoPreview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityCannectingCallBinding((ConstraintLayout) rootView,
          connectingCallCounterTv, connectingCallPhoneNumberTv, connectingCallProgressPb,
          connectingCallStatusTv, endCallFab, selfVideoPreview);
    }
    // Only reached by break; getResourceName turns the int ID into a name like
    // us.dorvobex.purplevrs:id/end_call_fab for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
