/*
 * Holds typed references to the four views of the activity_account_registration layout: the app
 * bar, the fragment container, the step counter text and the toolbar. The flow is the same as in
 * the other bindings: inflate creates the layout without attaching it, optionally adds it to
 * parent, then calls bind. bind finds each child by id and either builds the instance or throws
 * naming the first id it could not find.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import us.dorvobex.purplevrs.R;

public final class ActivityAccountRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarAbl;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView stepCounterTv;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAccountRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarAbl, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView stepCounterTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarAbl = appBarAbl;
    this.fragmentContainer = fragmentContainer;
    this.stepCounterTv = stepCounterTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; when attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_account_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and the first null breaks out with id set to that view's
    // id. For example, a layout without step_counter_tv fails after app_bar_abl and
    // fragment_container were found, and the message names step_counter_tv.
    missingId: {
      id = R.id.app_bar_abl;
      AppBarLayout appBarAbl = ViewBindings.findChildViewById(rootView, id);
      if (appBarAbl == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.step_counter_tv;
      TextView stepCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (stepCounterTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root of another class throws ClassCastException
      // here instead of the missing-view error.
      return new ActivityAccountRegistrationBinding((ConstraintLayout) rootView, appBarAbl,
          fragmentContainer, stepCounterTv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
