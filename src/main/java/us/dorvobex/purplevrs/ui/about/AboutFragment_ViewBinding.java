/*
 * Connects the views of the about screen's layout to fields on an AboutFragment, and routes clicks
 * on four of those views to the fragment's methods. The constructor does all the work in one pass
 * over the source view: it finds each view by id, stores it on the target, and attaches debounced
 * click listeners. It also keeps its own references to the clickable views, because unbind needs
 * them to detach the listeners. unbind reverses the constructor and may run only once, after the
 * constructor.
 */
package us.dorvobex.purplevrs.ui.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class AboutFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind sets it to null, which makes any later unbind call fail.
   */
  private AboutFragment target;

  /**
   * Kept only so unbind can remove the click listener from the what's-new view. The three fields
   * below serve the same purpose for their views.
   */
  private View whatsNewView;

  private View upView;

  private View sendDiagnosticsView;

  private View deleteDiagnosticsView;

  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent under source or the view is not
    // of the given class. The quoted text names the field in that error message.
    target.mYearTv = Utils.findRequiredViewAsType(source, R.id.about_year, "field 'mYearTv'", TextView.class);
    target.mTermsTv = Utils.findRequiredViewAsType(source, R.id.about_relay_terms, "field 'mTermsTv'", TextView.class);
    target.mPolicyTv = Utils.findRequiredViewAsType(source, R.id.about_privacy_policy, "field 'mPolicyTv'", TextView.class);
    target.mMessageTv = Utils.findRequiredViewAsType(source, R.id.about_message_tv, "field 'mMessageTv'", TextView.class);
    target.isEncrypted = Utils.findRequiredViewAsType(source, R.id.encrypted_ic, "field 'isEncrypted'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.about_title_tv, "field 'mTitleTv'", TextView.class);
    // These three lookups use findRequiredView with no cast, so any View subclass under these ids
    // is accepted.
    target.mPurpleIv = Utils.findRequiredView(source, R.id.about_purple_logo_iv, "field 'mPurpleIv'");
    target.mHiddenLogView = Utils.findRequiredView(source, R.id.about_hidden_layout, "field 'mHiddenLogView'");
    target.copyPushToken = Utils.findRequiredView(source, R.id.copyPushToken, "field 'copyPushToken'");
    target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.about_version, "field 'mVersionTv'", TextView.class);
    // One lookup serves both the field and the click method, so the error text names both. The
    // view is then cast and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.about_whats_new, "field 'mWhatsNewTv' and method 'onWhatsNew'");
    target.mWhatsNewTv = Utils.castView(view, R.id.about_whats_new, "field 'mWhatsNewTv'", TextView.class);
    whatsNewView = view;
    // DebouncingOnClickListener drops repeat clicks until the pending one has been handled, so a
    // fast double tap runs onWhatsNew once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhatsNew();
      }
    });
    target.h264Switch = Utils.findRequiredViewAsType(source, R.id.about_h264_switch, "field 'h264Switch'", SwitchCompat.class);
    target.h265Switch = Utils.findRequiredViewAsType(source, R.id.about_h265_switch, "field 'h265Switch'", SwitchCompat.class);
    target.preferredCodecSpinner = Utils.findRequiredViewAsType(source, R.id.about_preferred_codec_spinner, "field 'preferredCodecSpinner'", AppCompatSpinner.class);
    target.logLevelSpinner = Utils.findRequiredViewAsType(source, R.id.about_log_level_spinner, "field 'logLevelSpinner'", AppCompatSpinner.class);
    target.preferredCodecLayout = Utils.findRequiredViewAsType(source, R.id.preferred_codec_layout, "field 'preferredCodecLayout'", LinearLayout.class);
    // The up button is bound to a method only, so no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.about_up_button_iv, "method 'onUp'");
    upView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUp();
      }
    });
    // The diagnostics buttons follow the same pattern: a method binding only, with the view kept
    // so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.about_send_diagnostics, "method 'sendDiagnostics'");
    sendDiagnosticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendDiagnostics();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_delete_diagnostics, "method 'deleteDiagnostics'");
    deleteDiagnosticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteDiagnostics();
      }
    });
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    // Guards against a second unbind, because the target reference is already cleared after the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so the fragment is no longer referenced
    // from here even if a later line throws.
    this.target = null;

    target.mYearTv = null;
    target.mTermsTv = null;
    target.mPolicyTv = null;
    target.mMessageTv = null;
    target.isEncrypted = null;
    target.mTitleTv = null;
    target.mPurpleIv = null;
    target.mHiddenLogView = null;
    target.copyPushToken = null;
    target.mVersionTv = null;
    target.mWhatsNewTv = null;
    target.h264Switch = null;
    target.h265Switch = null;
    target.preferredCodecSpinner = null;
    target.logLevelSpinner = null;
    target.preferredCodecLayout = null;

    // Removing the listeners drops the anonymous classes' hold on target, so the fragment is not
    // kept alive through its views.
    whatsNewView.setOnClickListener(null);
    whatsNewView = null;
    upView.setOnClickListener(null);
    upView = null;
    sendDiagnosticsView.setOnClickListener(null);
    sendDiagnosticsView = null;
    deleteDiagnosticsView.setOnClickListener(null);
    deleteDiagnosticsView = null;
  }
}
