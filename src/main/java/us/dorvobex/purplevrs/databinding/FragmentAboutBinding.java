/*
 * Gives typed access to the 24 child views of the fragment_about layout and its ConstraintLayout
 * root. Both inflate overloads build the tree from that layout and hand it to bind. bind looks up
 * each view by id, in alphabetical order of the id names, and passes them all to the private
 * constructor. The first id that cannot be found stops the lookups and is named in a
 * NullPointerException, so a binding only exists when the whole layout matches. Fields are final
 * and public, so callers read the views directly but cannot swap them.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ui.widget.DoubleTapImageView;

public final class FragmentAboutBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a ConstraintLayout; bind casts the given root to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutAppName;

  @NonNull
  public final Button aboutDeleteDiagnostics;

  /**
   * The h264 and h265 switches each have their own SwitchCompat under separate ids, and bind fails
   * if either is absent.
   */
  @NonNull
  public final SwitchCompat aboutH264Switch;

  @NonNull
  public final SwitchCompat aboutH265Switch;

  /**
   * This is one of three LinearLayouts in this binding, along with logLevelLayout and
   * preferredCodecLayout. Each is required like every other view.
   */
  @NonNull
  public final LinearLayout aboutHiddenLayout;

  @NonNull
  public final AppCompatSpinner aboutLogLevelSpinner;

  @NonNull
  public final AppCompatImageView aboutLogoIv;

  /**
   * Typed as AppCompatTextView while most other labels here are plain TextView, so the view under
   * about_message_tv must be of that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView aboutMessageTv;

  @NonNull
  public final AppCompatSpinner aboutPreferredCodecSpinner;

  @NonNull
  public final TextView aboutPrivacyPolicy;

  /**
   * Uses the app's own DoubleTapImageView class, so the view under about_purple_logo_iv must be
   * that widget or a subclass for the lookup's cast to pass.
   */
  @NonNull
  public final DoubleTapImageView aboutPurpleLogoIv;

  @NonNull
  public final TextView aboutRelayTerms;

  @NonNull
  public final Button aboutSendDiagnostics;

  @NonNull
  public final TextView aboutTitleTv;

  @NonNull
  public final AppCompatImageView aboutUpButtonIv;

  @NonNull
  public final TextView aboutVersion;

  @NonNull
  public final TextView aboutWhatsNew;

  @NonNull
  public final TextView aboutYear;

  /**
   * Its id is R.id.copyPushToken, written in camel case unlike the other snake_case ids, and the
   * field name mirrors it directly.
   */
  @NonNull
  public final Button copyPushToken;

  @NonNull
  public final ImageView encryptedIc;

  /**
   * Both dividers are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View footerDivider;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final LinearLayout logLevelLayout;

  @NonNull
  public final LinearLayout preferredCodecLayout;

  private FragmentAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutAppName,
      @NonNull Button aboutDeleteDiagnostics, @NonNull SwitchCompat aboutH264Switch,
      @NonNull SwitchCompat aboutH265Switch, @NonNull LinearLayout aboutHiddenLayout,
      @NonNull AppCompatSpinner aboutLogLevelSpinner, @NonNull AppCompatImageView aboutLogoIv,
      @NonNull AppCompatTextView aboutMessageTv,
      @NonNull AppCompatSpinner aboutPreferredCodecSpinner, @NonNull TextView aboutPrivacyPolicy,
      @NonNull DoubleTapImageView aboutPurpleLogoIv, @NonNull TextView aboutRelayTerms,
      @NonNull Button aboutSendDiagnostics, @NonNull TextView aboutTitleTv,
      @NonNull AppCompatImageView aboutUpButtonIv, @NonNull TextView aboutVersion,
      @NonNull TextView aboutWhatsNew, @NonNull TextView aboutYear, @NonNull Button copyPushToken,
      @NonNull ImageView encryptedIc, @NonNull View footerDivider, @NonNull View headerDivider,
      @NonNull LinearLayout logLevelLayout, @NonNull LinearLayout preferredCodecLayout) {
    this.rootView = rootView;
    this.aboutAppName = aboutAppName;
    this.aboutDeleteDiagnostics = aboutDeleteDiagnostics;
    this.aboutH264Switch = aboutH264Switch;
    this.aboutH265Switch = aboutH265Switch;
    this.aboutHiddenLayout = aboutHiddenLayout;
    this.aboutLogLevelSpinner = aboutLogLevelSpinner;
    this.aboutLogoIv = aboutLogoIv;
    this.aboutMessageTv = aboutMessageTv;
    this.aboutPreferredCodecSpinner = aboutPreferredCodecSpinner;
    this.aboutPrivacyPolicy = aboutPrivacyPolicy;
    this.aboutPurpleLogoIv = aboutPurpleLogoIv;
    this.aboutRelayTerms = aboutRelayTerms;
    this.aboutSendDiagnostics = aboutSendDiagnostics;
    this.aboutTitleTv = aboutTitleTv;
    this.aboutUpButtonIv = aboutUpButtonIv;
    this.aboutVersion = aboutVersion;
    this.aboutWhatsNew = aboutWhatsNew;
    this.aboutYear = aboutYear;
    this.copyPushToken = copyPushToken;
    this.encryptedIc = encryptedIc;
    this.footerDivider = footerDivider;
    this.headerDivider = headerDivider;
    this.logLevelLayout = logLevelLayout;
    this.preferredCodecLayout = preferredCodecLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root, and it stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return parent instead of the layout
    // root. Here parent only contributes layout params, and addView below does the attaching, so
    // bind still receives the root.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.about_app_name;
      // findChildViewById is generic, and the cast to TextView happens on this assignment. A view
      // of the wrong class under this id throws ClassCastException rather than breaking out.
      TextView aboutAppName = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppName == null) {
        break missingId;
      }

      id = R.id.about_delete_diagnostics;
      Button aboutDeleteDiagnostics = ViewBindings.findChildViewById(rootView, id);
      if (aboutDeleteDiagnostics == null) {
        break missingId;
      }

      id = R.id.about_h264_switch;
      SwitchCompat aboutH264Switch = ViewBindings.findChildViewById(rootView, id);
      if (aboutH264Switch == null) {
        break missingId;
      }

      id = R.id.about_h265_switch;
      SwitchCompat aboutH265Switch = ViewBindings.findChildViewById(rootView, id);
      if (aboutH265Switch == null) {
        break missingId;
      }

      id = R.id.about_hidden_layout;
      LinearLayout aboutHiddenLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutHiddenLayout == null) {
        break missingId;
      }

      id = R.id.about_log_level_spinner;
      // Both spinners are AppCompatSpinner and are bound separately: about_log_level_spinner here
      // and about_preferred_codec_spinner further down.
      AppCompatSpinner aboutLogLevelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (aboutLogLevelSpinner == null) {
        break missingId;
      }

      id = R.id.about_logo_iv;
      AppCompatImageView aboutLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (aboutLogoIv == null) {
        break missingId;
      }

      id = R.id.about_message_tv;
      AppCompatTextView aboutMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutMessageTv == null) {
        break missingId;
      }

      id = R.id.about_preferred_codec_spinner;
      AppCompatSpinner aboutPreferredCodecSpinner = ViewBindings.findChildViewById(rootView, id);
      if (aboutPreferredCodecSpinner == null) {
        break missingId;
      }

      id = R.id.about_privacy_policy;
      TextView aboutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (aboutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.about_purple_logo_iv;
      DoubleTapImageView aboutPurpleLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (aboutPurpleLogoIv == null) {
        break missingId;
      }

      id = R.id.about_relay_terms;
      TextView aboutRelayTerms = ViewBindings.findChildViewById(rootView, id);
      if (aboutRelayTerms == null) {
        break missingId;
      }

      id = R.id.about_send_diagnostics;
      Button aboutSendDiagnostics = ViewBindings.findChildViewById(rootView, id);
      if (aboutSendDiagnostics == null) {
        break missingId;
      }

      id = R.id.about_title_tv;
      TextView aboutTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleTv == null) {
        break missingId;
      }

      id = R.id.about_up_button_iv;
      AppCompatImageView aboutUpButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (aboutUpButtonIv == null) {
        break missingId;
      }

      id = R.id.about_version;
      TextView aboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersion == null) {
        break missingId;
      }

      id = R.id.about_whats_new;
      TextView aboutWhatsNew = ViewBindings.findChildViewById(rootView, id);
      if (aboutWhatsNew == null) {
        break missingId;
      }

      id = R.id.about_year;
      TextView aboutYear = ViewBindings.findChildViewById(rootView, id);
      if (aboutYear == null) {
        break missingId;
      }

      // Lookups follow id names alphabetically, so copyPushToken comes after the about_ ids and
      // before encrypted_ic. This order decides which id is reported when several are missing.
      id = R.id.copyPushToken;
      Button copyPushToken = ViewBindings.findChildViewById(rootView, id);
      if (copyPushToken == null) {
        break missingId;
      }

      id = R.id.encrypted_ic;
      ImageView encryptedIc = ViewBindings.findChildViewById(rootView, id);
      if (encryptedIc == null) {
        break missingId;
      }

      id = R.id.footer_divider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.log_level_layout;
      LinearLayout logLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (logLevelLayout == null) {
        break missingId;
      }

      id = R.id.preferred_codec_layout;
      LinearLayout preferredCodecLayout = ViewBindings.findChildViewById(rootView, id);
      if (preferredCodecLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all 24 lookups succeed; a different root class
      // throws ClassCastException here.
      return new FragmentAboutBinding((ConstraintLayout) rootView, aboutAppName,
          aboutDeleteDiagnostics, aboutH264Switch, aboutH265Switch, aboutHiddenLayout,
          aboutLogLevelSpinner, aboutLogoIv, aboutMessageTv, aboutPreferredCodecSpinner,
          aboutPrivacyPolicy, aboutPurpleLogoIv, aboutRelayTerms, aboutSendDiagnostics,
          aboutTitleTv, aboutUpButtonIv, aboutVersion, aboutWhatsNew, aboutYear, copyPushToken,
          encryptedIc, footerDivider, headerDivider, logLevelLayout, preferredCodecLayout);
    }
    // Only a break reaches this point, leaving id set to the failed lookup, and getResourceName
    // turns it into package:type/entry form. Example: with log_level_layout and
    // preferred_codec_layout both missing, log_level_layout is checked first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
