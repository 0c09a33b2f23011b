package us.dorvobex.purplevrs.ui.settings

import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.purplevrs.common.BaseViewModel

/**
 * State defaults to empty strings, false flags, vcoType 0 and registration in progress. audioInput
 * and audioOutput are the only nullable fields and start as null.
 */
class SettingsViewModel : BaseViewModel() {

    /** State model for the settings screen. */
    data class State(
        val appLanguage: String = "",
        val micOn: Boolean = false,
        val videoOn: Boolean = false,
        val labsMode: Boolean = false,
        val fireflyConnectionStatus: Boolean = false,
        val firefly: Boolean = false,
        val vcoType: Int = 0,
        val isAnnounceRelay: Boolean = false,
        val isClearNumberHistoryLookup: Boolean = false,
        val vcoExt: String = "",
        val vcoNumber: String = "",
        val chatPreviewLines: String = "",
        val openedScreenSetting: String = "",
        var specialInstructions: String = "",
        val connectionInfo: String = "",
        val registrationStatus: RegistrationEvent = RegistrationEvent.RegistrationProgress,
        val selectedThemeName: String = "",
        val viLanguage: String = "",
        val greetingType: String = "",
        val contactListSetting: String = "",
        val contactsSort: String = "",
        val sendPortraitVideoVisibility: Boolean = false,
        val sendPortraitVideo: Boolean = false,
        val issueReportingEnabled: Boolean = false,
        val vriToolsEnabled: Boolean = false,
        val audioInput: String? = null,
        val audioOutput: String? = null,
        val echoSuppressor: Boolean = false,
    )

    /**
     * The actions below are plain classes, not objects or data classes. Each instance is therefore
     * distinct and equals only itself.
     */
    class ShowVCOinputs : BaseViewModel.Action()
    class HideVCOinputs : BaseViewModel.Action()
    class RequestScreenshot : BaseViewModel.Action()
    class ShowProgress : BaseViewModel.Action()
    class HideProgress : BaseViewModel.Action()
    class ShowAddAccount : BaseViewModel.Action()
    class ShowSetDefaultGreetingAlert : BaseViewModel.Action()
    /**
     * Actions with a list payload keep the exact List passed to their constructor. The read-only
     * List type stops a receiver from changing it through this field.
     */
    class ShowThemeList(val data: List<String>) : BaseViewModel.Action()
    class ShowAppLanguages(val data: List<String>) : BaseViewModel.Action()
    class ApplyAppLanguage : BaseViewModel.Action()
    class ApplyTheme : BaseViewModel.Action()
    class ShowFireflyOptions(val data: List<String>) : BaseViewModel.Action()
    class ShowChatPreviewLinesOptionsList(val data: List<String>) : BaseViewModel.Action()
    class ShowInterpreterLanguages(val languages: List<String>) : BaseViewModel.Action()
    class ShowContactListSourceOptions(val data: List<String>) : BaseViewModel.Action()
    class ShowDefaultTabOptions(val data: List<String>) : BaseViewModel.Action()
    class ShowPurplemailGreetingOptions(val data: List<String>) : BaseViewModel.Action()
    class ShowContactSortOptions(val data: List<String>) : BaseViewModel.Action()
    class ShowSubmitReportError : BaseViewModel.Action()
}
