/*
 * Connects a SettingsFragment to the views of its inflated layout: the constructor looks up each
 * required view by resource id, stores it in the fragment's fields, and attaches listeners that
 * forward clicks and text edits to the fragment's handler methods. Nearly every clickable row and
 * switch funnels into the single target.onClick(View); the issue report row goes to
 * onIssueReportClick(), and the special-instructions field feeds onSpecialInstructionsTextChanged.
 * Views that carry a listener are also kept in this object's own fields so that unbind() can
 * detach those listeners later. The constructor needs the finished layout, and unbind() may run
 * only once, when the fragment's views go away.
 */
package us.dorvobex.purplevrs.ui.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

/**
 * Holds the fragment and every view that was given a listener; the target field doubles as the
 * bound flag, non-null from construction until unbind().
 */
public final class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() reads it to reject a second call and then nulls it so this
   * object no longer references the fragment.
   */
  private SettingsFragment target;

  /**
   * Each View field below is the listener-carrying view for one binding, kept only so unbind() can
   * clear its listener; none is read anywhere else in this class.
   */
  private View announceRelaySwitchView;

  /**
   * Kept because removeTextChangedListener must receive the same watcher instance that was added;
   * a new instance would not match and the old one would stay attached.
   */
  private TextWatcher specialInstructionsTextWatcher;

  private View specialInstructionsView;

  private View incomingCallAudioSwitchView;

  private View incomingCallVideoSwitchView;

  private View enableIntegratedCallingSwitchView;

  private View clearNumberHistoryLookupSwitchView;

  private View fireflyItemView;

  private View labsModeView;

  private View issueReportItemView;

  private View vriToolsItemView;

  private View sendPortraitVideoItemView;

  private View sendPortraitVideoSwitchView;

  private View interpreterLanguageItemView;

  private View announceRelayItemView;

  private View vcoItemView;

  private View incomingCallAudioItemView;

  private View incomingCallVideoItemView;

  private View chatPreviewLinesItemView;

  private View openScreenItemView;

  private View e911AddressItemView;

  private View enableIntegratedCallingItemView;

  private View clearNumberHistoryLookupItemView;

  private View themeItemView;

  private View blockedNumbersItemView;

  private View sortContactsItemView;

  private View purplemailGreetingItemView;

  private View helpItemView;

  private View aboutItemView;

  private View advancedSettingsItemView;

  private View contactSourceItemView;

  private View appLanguageItemView;

  private View audioInputItemView;

  private View audioOutputItemView;

  /**
   * Binds in one pass over source, which must be the root of the inflated settings layout. Every
   * lookup is required: Utils.findRequiredView throws IllegalStateException naming the quoted
   * field or method if the id is absent, and the cast helpers throw likewise if the view has the
   * wrong type. A layout missing any of these ids therefore fails here rather than later with a
   * null field.
   */
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // Display-only views get a fragment field but no listener, so they are not tracked here;
    // unbind() only nulls the fragment's field for them.
    target.mConnectionStatusTv = Utils.findRequiredViewAsType(source, R.id.connection_status_tv, "field 'mConnectionStatusTv'", TextView.class);
    target.mInterpreterLangSettingTv = Utils.findRequiredViewAsType(source, R.id.interpreter_language_item_value_tv, "field 'mInterpreterLangSettingTv'", TextView.class);
    // The announce-relay switch is both stored in the fragment and made clickable; the row around
    // it, announce_relay_item_ll, is bound further down and also calls onClick, so onClick may
    // receive either view as v.
    view = Utils.findRequiredView(source, R.id.announce_relay_item_value_swc, "field 'mAnnounceRelayItemSettingSwc' and method 'onClick'");
    target.mAnnounceRelayItemSettingSwc = Utils.castView(view, R.id.announce_relay_item_value_swc, "field 'mAnnounceRelayItemSettingSwc'", SwitchCompat.class);
    // The same View is kept in announceRelaySwitchView so unbind() can clear its click listener
    // after the fragment field is nulled.
    announceRelaySwitchView = view;
    // DebouncingOnClickListener is ButterKnife's shared click guard: after one click it ignores
    // further clicks on any view using it until a reset posted to the main thread runs, so two
    // rapid taps on different rows reach the fragment as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, the only value onClick receives to work out which row or
        // switch fired.
        target.onClick(v);
      }
    });
    // Looked up as a plain View first so the same reference can be cast for the fragment's field
    // and also receive the text watcher.
    view = Utils.findRequiredView(source, R.id.special_instructions_item_et, "field 'mSpecialInstructionsEt' and method 'onSpecialInstructionsTextChanged'");
    target.mSpecialInstructionsEt = Utils.castView(view, R.id.special_instructions_item_et, "field 'mSpecialInstructionsEt'", EditText.class);
    // Only onTextChanged is forwarded, with its arguments unchanged: typing one character at the
    // end of a 5-character text gives s as the new text, start 5, before 0 and count 1.
    specialInstructionsTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onSpecialInstructionsTextChanged(s, start, before, count);
      }

      // Empty, as is afterTextChanged: the fragment hears nothing before or after a change, only
      // from onTextChanged.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(specialInstructionsTextWatcher);
    // Kept together with the watcher so unbind() can remove exactly this listener from exactly
    // this view.
    specialInstructionsView = view;
    target.mVcoSettingTv = Utils.findRequiredViewAsType(source, R.id.vco_item_value_tv, "field 'mVcoSettingTv'", TextView.class);
    // Incoming-call audio and video switches follow the announce-relay pattern: cast field in the
    // fragment, tracked view here, clicks forwarded to onClick.
    view = Utils.findRequiredView(source, R.id.incoming_call_audio_item_value_swc, "field 'mIncomingCallAudioSettingSwc' and method 'onClick'");
    target.mIncomingCallAudioSettingSwc = Utils.castView(view, R.id.incoming_call_audio_item_value_swc, "field 'mIncomingCallAudioSettingSwc'", SwitchCompat.class);
    incomingCallAudioSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.incoming_call_video_item_value_swc, "field 'mIncomingCallVideoSettingSwc' and method 'onClick'");
    target.mIncomingCallVideoSettingSwc = Utils.castView(view, R.id.incoming_call_video_item_value_swc, "field 'mIncomingCallVideoSettingSwc'", SwitchCompat.class);
    incomingCallVideoSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mChatPreviewLinesSettingTv = Utils.findRequiredViewAsType(source, R.id.chat_preview_lines_item_value_tv, "field 'mChatPreviewLinesSettingTv'", TextView.class);
    target.mOpenScreenSettingTv = Utils.findRequiredViewAsType(source, R.id.open_screen_item_value_tv, "field 'mOpenScreenSettingTv'", TextView.class);
    // The integrated-calling and clear-number-history switches likewise each pair with a row,
    // bound later, that also forwards to onClick.
    view = Utils.findRequiredView(source, R.id.enable_integrated_calling_item_value_swc, "field 'mEnableIntegratedCallingSettingSwc' and method 'onClick'");
    target.mEnableIntegratedCallingSettingSwc = Utils.castView(view, R.id.enable_integrated_calling_item_value_swc, "field 'mEnableIntegratedCallingSettingSwc'", SwitchCompat.class);
    enableIntegratedCallingSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_number_history_lookup_item_value_swc, "field 'mClearNumberHistoryLookupSettingSwc' and method 'onClick'");
    target.mClearNumberHistoryLookupSettingSwc = Utils.castView(view, R.id.clear_number_history_lookup_item_value_swc, "field 'mClearNumberHistoryLookupSettingSwc'", SwitchCompat.class);
    clearNumberHistoryLookupSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mThemeSettingTv = Utils.findRequiredViewAsType(source, R.id.theme_item_value_tv, "field 'mThemeSettingTv'", TextView.class);
    target.mSortContactsSettingTv = Utils.findRequiredViewAsType(source, R.id.sort_contacts_item_value_tv, "field 'mSortContactsSettingTv'", TextView.class);
    // Stored as an uncast View, so any view type at this id is accepted.
    target.mVCOinputsLl = Utils.findRequiredView(source, R.id.vco_inputs_ll, "field 'mVCOinputsLl'");
    // Both VCO entries are cast to TextView; an EditText at these ids also passes the cast since
    // EditText extends TextView.
    target.mVCOnumberEt = Utils.findRequiredViewAsType(source, R.id.vco_number_et, "field 'mVCOnumberEt'", TextView.class);
    target.mVCOextEt = Utils.findRequiredViewAsType(source, R.id.vco_ext_tv, "field 'mVCOextEt'", TextView.class);
    target.mContactSourceValueTv = Utils.findRequiredViewAsType(source, R.id.contact_source_item_value_tv, "field 'mContactSourceValueTv'", TextView.class);
    target.mGreetingTypeTv = Utils.findRequiredViewAsType(source, R.id.purplemail_greeting_item_value_tv, "field 'mGreetingTypeTv'", TextView.class);
    target.mFireflyItemValueTv = Utils.findRequiredViewAsType(source, R.id.firefly_item_value_tv, "field 'mFireflyItemValueTv'", TextView.class);
    // The firefly row is stored in the fragment as an uncast View and is also clickable; its value
    // text was bound just above as a separate field.
    view = Utils.findRequiredView(source, R.id.firefly_item_ll, "field 'mFireflyItem' and method 'onClick'");
    target.mFireflyItem = view;
    fireflyItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mAppLangSettingTv = Utils.findRequiredViewAsType(source, R.id.app_language_item_value_tv, "field 'mAppLangSettingTv'", TextView.class);
    // Here a TextView is itself the clickable item, so the fragment's field and the tracked click
    // view are the same object.
    view = Utils.findRequiredView(source, R.id.labs_mode_item_tv, "field 'labsModeTv' and method 'onClick'");
    target.labsModeTv = Utils.castView(view, R.id.labs_mode_item_tv, "field 'labsModeTv'", TextView.class);
    labsModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Unlike the other clickable views, this row calls onIssueReportClick() with no argument; it
    // is the only binding here that does not go through onClick.
    view = Utils.findRequiredView(source, R.id.issue_report_item_ll, "field 'issueReportItem' and method 'onIssueReportClick'");
    target.issueReportItem = view;
    issueReportItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIssueReportClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.vri_on_the_fly_tools_item_tv, "field 'vriToolsItem' and method 'onClick'");
    target.vriToolsItem = view;
    vriToolsItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The portrait-video row and its switch are both fields of the fragment and both forward to
    // onClick as two separate click views.
    view = Utils.findRequiredView(source, R.id.send_portrait_video_item_ll, "field 'sendPortraitVideoItem' and method 'onClick'");
    target.sendPortraitVideoItem = view;
    sendPortraitVideoItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_portrait_video_item_value_swc, "field 'sendPortraitVideoItemValueSwc' and method 'onClick'");
    target.sendPortraitVideoItemValueSwc = Utils.castView(view, R.id.send_portrait_video_item_value_swc, "field 'sendPortraitVideoItemValueSwc'", SwitchCompat.class);
    sendPortraitVideoSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Audio input, output and echo suppressor values are display-only; echo suppressor has no
    // clickable row here, while input and output rows are bound at the end.
    target.audioInputValue = Utils.findRequiredViewAsType(source, R.id.audio_input_item_value_tv, "field 'audioInputValue'", TextView.class);
    target.audioOutputValue = Utils.findRequiredViewAsType(source, R.id.audio_output_item_value_tv, "field 'audioOutputValue'", TextView.class);
    target.echoSuppressorValue = Utils.findRequiredViewAsType(source, R.id.echo_suppressor_item_value_tv, "field 'echoSuppressorValue'", TextView.class);
    // From here on the views get no fragment field: the description names only the method, and the
    // view is kept solely in this object so unbind() can clear its listener.
    view = Utils.findRequiredView(source, R.id.interpreter_language_item_ll, "method 'onClick'");
    interpreterLanguageItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Row counterpart of the announce-relay switch bound earlier; tapping the row and tapping the
    // switch are separate clicks, each delivering its own view to onClick.
    view = Utils.findRequiredView(source, R.id.announce_relay_item_ll, "method 'onClick'");
    announceRelayItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vco_item_ll, "method 'onClick'");
    vcoItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.incoming_call_audio_item_ll, "method 'onClick'");
    incomingCallAudioItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.incoming_call_video_item_ll, "method 'onClick'");
    incomingCallVideoItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_preview_lines_item_ll, "method 'onClick'");
    chatPreviewLinesItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_screen_item_ll, "method 'onClick'");
    openScreenItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Some rows are TextViews rather than layouts, but only setOnClickListener is used on them, so
    // the concrete type does not matter here.
    view = Utils.findRequiredView(source, R.id.e911_address_item_tv, "method 'onClick'");
    e911AddressItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.enable_integrated_calling_item_ll, "method 'onClick'");
    enableIntegratedCallingItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_number_history_lookup_item_ll, "method 'onClick'");
    clearNumberHistoryLookupItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.theme_item_ll, "method 'onClick'");
    themeItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.blocked_numbers_item_ll, "method 'onClick'");
    blockedNumbersItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_contacts_item_ll, "method 'onClick'");
    sortContactsItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.purplemail_greeting_item_ll, "method 'onClick'");
    purplemailGreetingItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_item_tv, "method 'onClick'");
    helpItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_item_tv, "method 'onClick'");
    aboutItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.advanced_settings_item_tv, "method 'onClick'");
    advancedSettingsItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_source_item_ll, "method 'onClick'");
    contactSourceItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_language_item_ll, "method 'onClick'");
    appLanguageItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Audio input and output rows are the last bindings; their value texts were bound earlier as
    // audioInputValue and audioOutputValue.
    view = Utils.findRequiredView(source, R.id.audio_input_item_ll, "method 'onClick'");
    audioInputItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_output_item_ll, "method 'onClick'");
    audioOutputItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Reverses the constructor in two stages: first every fragment field bound above is set to null,
   * then each tracked view loses its listener and is dropped from this object.
   */
  @Override
  public void unbind() {
    // The local copy lets this.target be cleared before the fragment's fields are reset through
    // it.
    SettingsFragment target = this.target;
    // Guards against a second call; without it that call would reach the first setOnClickListener
    // below on a field already nulled and throw NullPointerException instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these stops the fragment from holding its views after they are torn down; views with
    // no listener, such as mVCOinputsLl and echoSuppressorValue, are cleared only here.
    target.mConnectionStatusTv = null;
    target.mInterpreterLangSettingTv = null;
    target.mAnnounceRelayItemSettingSwc = null;
    target.mSpecialInstructionsEt = null;
    target.mVcoSettingTv = null;
    target.mIncomingCallAudioSettingSwc = null;
    target.mIncomingCallVideoSettingSwc = null;
    target.mChatPreviewLinesSettingTv = null;
    target.mOpenScreenSettingTv = null;
    target.mEnableIntegratedCallingSettingSwc = null;
    target.mClearNumberHistoryLookupSettingSwc = null;
    target.mThemeSettingTv = null;
    target.mSortContactsSettingTv = null;
    target.mVCOinputsLl = null;
    target.mVCOnumberEt = null;
    target.mVCOextEt = null;
    target.mContactSourceValueTv = null;
    target.mGreetingTypeTv = null;
    target.mFireflyItemValueTv = null;
    target.mFireflyItem = null;
    target.mAppLangSettingTv = null;
    target.labsModeTv = null;
    target.issueReportItem = null;
    target.vriToolsItem = null;
    target.sendPortraitVideoItem = null;
    target.sendPortraitVideoItemValueSwc = null;
    target.audioInputValue = null;
    target.audioOutputValue = null;
    target.echoSuppressorValue = null;

    // Detaching matters because each anonymous listener captured target; a view still holding one
    // would keep the fragment reachable.
    announceRelaySwitchView.setOnClickListener(null);
    announceRelaySwitchView = null;
    ((TextView) specialInstructionsView).removeTextChangedListener(specialInstructionsTextWatcher);
    // The watcher was removed from the view just above using the stored instance; only after that
    // are both references dropped.
    specialInstructionsTextWatcher = null;
    specialInstructionsView = null;
    // The remaining views follow the order they were bound, each listener cleared before its
    // reference is dropped; nulling the field first would lose the view the call needs.
    incomingCallAudioSwitchView.setOnClickListener(null);
    incomingCallAudioSwitchView = null;
    incomingCallVideoSwitchView.setOnClickListener(null);
    incomingCallVideoSwitchView = null;
    enableIntegratedCallingSwitchView.setOnClickListener(null);
    enableIntegratedCallingSwitchView = null;
    clearNumberHistoryLookupSwitchView.setOnClickListener(null);
    clearNumberHistoryLookupSwitchView = null;
    fireflyItemView.setOnClickListener(null);
    fireflyItemView = null;
    labsModeView.setOnClickListener(null);
    labsModeView = null;
    // Cleared like the rest even though this listener forwarded to onIssueReportClick rather than
    // onClick.
    issueReportItemView.setOnClickListener(null);
    issueReportItemView = null;
    vriToolsItemView.setOnClickListener(null);
    vriToolsItemView = null;
    sendPortraitVideoItemView.setOnClickListener(null);
    sendPortraitVideoItemView = null;
    sendPortraitVideoSwitchView.setOnClickListener(null);
    sendPortraitVideoSwitchView = null;
    interpreterLanguageItemView.setOnClickListener(null);
    interpreterLanguageItemView = null;
    announceRelayItemView.setOnClickListener(null);
    announceRelayItemView = null;
    vcoItemView.setOnClickListener(null);
    vcoItemView = null;
    incomingCallAudioItemView.setOnClickListener(null);
    incomingCallAudioItemView = null;
    incomingCallVideoItemView.setOnClickListener(null);
    incomingCallVideoItemView = null;
    chatPreviewLinesItemView.setOnClickListener(null);
    chatPreviewLinesItemView = null;
    openScreenItemView.setOnClickListener(null);
    openScreenItemView = null;
    e911AddressItemView.setOnClickListener(null);
    e911AddressItemView = null;
    enableIntegratedCallingItemView.setOnClickListener(null);
    enableIntegratedCallingItemView = null;
    clearNumberHistoryLookupItemView.setOnClickListener(null);
    clearNumberHistoryLookupItemView = null;
    themeItemView.setOnClickListener(null);
    themeItemView = null;
    blockedNumbersItemView.setOnClickListener(null);
    blockedNumbersItemView = null;
    sortContactsItemView.setOnClickListener(null);
    sortContactsItemView = null;
    purplemailGreetingItemView.setOnClickListener(null);
    purplemailGreetingItemView = null;
    helpItemView.setOnClickListener(null);
    helpItemView = null;
    aboutItemView.setOnClickListener(null);
    aboutItemView = null;
    advancedSettingsItemView.setOnClickListener(null);
    advancedSettingsItemView = null;
    contactSourceItemView.setOnClickListener(null);
    contactSourceItemView = null;
    appLanguageItemView.setOnClickListener(null);
    appLanguageItemView = null;
    audioInputItemView.setOnClickListener(null);
    audioInputItemView = null;
    // Last tracked view; afterwards this binding holds no fragment or view references, and any
    // further unbind() call throws from the guard above.
    audioOutputItemView.setOnClickListener(null);
    audioOutputItemView = null;
  }
}
