/*
 * Binds AgreementFragment's agreement screen. The constructor looks up two web views, four
 * checkboxes and three text views by id and stores them on the fragment. It also sends clicks on
 * the accept control to onCheckAcceptedAgreement along with the clicked view. unbind may run once;
 * it nulls those nine fields and removes the listener.
 */
package us.dorvobex.purplevrs.ui.createaccount;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class AgreementFragment_ViewBinding implements Unbinder {

  private AgreementFragment target;

  /**
   * Kept only so unbind can detach its listener; the accept control is not stored on the fragment.
   */
  private View accRegistrationAcceptAgreementClickView;

  public AgreementFragment_ViewBinding(final AgreementFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not the stated class, so the layout
    // must contain every one of these views.
    target.termsAndConditions = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions, "field 'termsAndConditions'", WebView.class);
    target.fccTrsUrdConsent = Utils.findRequiredViewAsType(source, R.id.fcc_trs_urd_consent, "field 'fccTrsUrdConsent'", WebView.class);
    target.acceptTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.accept_terms_and_conditions, "field 'acceptTermsAndConditions'", CheckBox.class);
    target.acceptFccTrsUrdConsent = Utils.findRequiredViewAsType(source, R.id.accept_fcc_trs_urd_consent, "field 'acceptFccTrsUrdConsent'", CheckBox.class);
    target.cpniContent = Utils.findRequiredViewAsType(source, R.id.cpni_text, "field 'cpniContent'", TextView.class);
    target.cpniMoreInfo = Utils.findRequiredViewAsType(source, R.id.cpni_more_info_link_tv, "field 'cpniMoreInfo'", TextView.class);
    target.acceptCpni = Utils.findRequiredViewAsType(source, R.id.accept_cpni, "field 'acceptCpni'", CheckBox.class);
    target.hearingDisqualifiedContent = Utils.findRequiredViewAsType(source, R.id.hearing_disqualified_text, "field 'hearingDisqualifiedContent'", TextView.class);
    target.acceptHearingDisqualified = Utils.findRequiredViewAsType(source, R.id.accept_hearing_disqualified, "field 'acceptHearingDisqualified'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.acc_registration_accept_agreement, "method 'onCheckAcceptedAgreement'");
    accRegistrationAcceptAgreementClickView = view;
    // Debouncing drops clicks that arrive before the main thread resets it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the handler can read it.
        target.onCheckAcceptedAgreement(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AgreementFragment target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.termsAndConditions = null;
    target.fccTrsUrdConsent = null;
    target.acceptTermsAndConditions = null;
    target.acceptFccTrsUrdConsent = null;
    target.cpniContent = null;
    target.cpniMoreInfo = null;
    target.acceptCpni = null;
    target.hearingDisqualifiedContent = null;
    target.acceptHearingDisqualified = null;

    accRegistrationAcceptAgreementClickView.setOnClickListener(null);
    accRegistrationAcceptAgreementClickView = null;
  }
}
