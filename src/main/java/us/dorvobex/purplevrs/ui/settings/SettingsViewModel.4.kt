package us.dorvobex.purplevrs.ui.settings

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase
import us.dorvobex.purplevrs.usecase.settings.AppLanguageUseCase
import us.dorvobex.purplevrs.usecase.settings.ContactsListSettingUseCase
import us.dorvobex.purplevrs.usecase.settings.ContactsSortUseCase
import us.dorvobex.purplevrs.usecase.settings.DefaultGreetingUseCase
import us.dorvobex.purplevrs.usecase.settings.GetChatPreviewLinesSettingsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetClearNumberHistoryLookupUseCase
import us.dorvobex.purplevrs.usecase.settings.GetDefaultTabUseCase
import us.dorvobex.purplevrs.usecase.settings.GetFireflyStatusUseCase
import us.dorvobex.purplevrs.usecase.settings.GetLabsModeUseCase
import us.dorvobex.purplevrs.usecase.settings.GetThemeUseCase
import us.dorvobex.purplevrs.usecase.settings.GetUserSettingsUseCase
import us.dorvobex.purplevrs.usecase.settings.InitialCallAudioUseCase
import us.dorvobex.purplevrs.usecase.settings.InitialCallVideoUseCase
import us.dorvobex.purplevrs.usecase.settings.SpecialInstructionsUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase

/**
 * ViewModel for the Settings screen
 */

class SettingsViewModel(
    private val resources: Resources,
    private val getUserSettingsUseCase: GetUserSettingsUseCase,
    private val appLanguageUseCase: AppLanguageUseCase,
    private val getLabsModeUseCase: GetLabsModeUseCase,
    private val initialCallAudioUseCase: InitialCallAudioUseCase,
    private val initialCallVideoUseCase: InitialCallVideoUseCase,
    private val getDefaultTabUseCase: GetDefaultTabUseCase,
    private val getThemeUseCase: GetThemeUseCase,
    private val contactsSortUseCase: ContactsSortUseCase,
    private val clearNumberHistoryLookupUseCase: GetClearNumberHistoryLookupUseCase,
    private val getChatPreviewLinesSettingsUseCase: GetChatPreviewLinesSettingsUseCase,
    private val contactListSettingUseCase: ContactsListSettingUseCase,
    private val specialInstructionsUseCase: SpecialInstructionsUseCase,
    private val getFireflyStatusUseCase: GetFireflyStatusUseCase,
    private val defaultGreetingUseCase: DefaultGreetingUseCase,
    private val featureConfigUseCase: FeatureConfigUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val sdkManager: ISDKManager
) : BaseViewModel() {

    /**
     * No initial value is set here, so _state.value is null until a State is assigned, and until
     * then the copy calls below do nothing.
     */
    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    /**
     * Every result is written through _state.value?.copy, so nothing reaches the screen until some
     * State has been set. Each stream updates only its own field, and results can land in any
     * order. A failure goes to the empty error handler and leaves the previous value in place.
     * Every subscription is added to the disposables, so each call starts a fresh set of reads.
     */
    fun updateSettings() {
        // VI language
        getUserSettingsUseCase.execute()
            .map { settings ->
                if (settings.viLanguage == "Spanish") {
                    // The match is exact and case-sensitive. Only the value "Spanish" selects the
                    // Spanish label. Any other value, including null, shows English.
                    resources.getString(R.string.spanish_lang)
                } else {
                    resources.getString(R.string.english_lang)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { language ->
                    _state.value = _state.value?.copy(language = language)
                },
                {}
            ).also { addDisposable(it) }


        // The caption toggle is shown only when pbs is present and allows captions. A missing pbs
        // hides the toggle.
        getUserSettingsUseCase.execute()
            .map { settings ->
                settings.pbs?.isCaptionsAllowed ?: false
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { showCaptionToggle ->
                    _state.value = _state.value?.copy(showCaptionToggle = showCaptionToggle)
                },
                {}
            ).also { addDisposable(it) }

        // OutgoingCallsVCO - Voice Carry Over
        getUserSettingsUseCase.execute()
            .map { settings ->
                settings.callingCoinPreference
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { type ->
                    updateVcoSetting(type)
                },
                {}
            ).also { addDisposable(it) }

        // Special Instructions
        specialInstructionsUseCase.getInstructions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { currentInstructions ->
                    _state.value = _state.value?.copy(currentInstructions = currentInstructions)
                },
                {}
            ).also { addDisposable(it) }

        // Call Audio
        initialCallAudioUseCase.value
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isAudioCallEnabled ->
                    _state.value = _state.value?.copy(isAudioCallEnabled = isAudioCallEnabled)
                },
                {}
            ).also { addDisposable(it) }

        // Getting the Initial Call Video Status
        initialCallVideoUseCase.value
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isVideoCallEnabled ->
                    _state.value = _state.value?.copy(isVideoCallEnabled = isVideoCallEnabled)
                },
                {}
            ).also { addDisposable(it) }

        // Preview Chat Lines
        getChatPreviewLinesSettingsUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.toString() }
            .subscribe(
                { chatLines ->
                    _state.value = _state.value?.copy(chatLines = chatLines)
                },
                {}
            ).also { addDisposable(it) }

        // A missing or failed value leaves clearNumberHistoryLookupEnabled unchanged rather than
        // resetting it.
        clearNumberHistoryLookupUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { enabled ->
                    _state.value = _state.value?.copy(clearNumberHistoryLookupEnabled = enabled)
                },
                {}
            ).also { addDisposable(it) }

        // Theme
        getThemeUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { theme ->
                    _state.value = _state.value?.copy(theme = theme)
                },
                {}
            ).also { addDisposable(it) }

        // Default Tab
        getDefaultTabUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { defTab ->
                    _state.value = _state.value?.copy(defaultTab = defTab)
                },
                {}
            ).also { addDisposable(it) }

        // Contact List Sort
        contactsSortUseCase.value
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { sort ->
                    _state.value = _state.value?.copy(contactsSort = sort)
                },
                {}
            ).also { addDisposable(it) }

        // Contact List Default
        contactListSettingUseCase.value
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { contactListSetting ->
                    _state.value = _state.value?.copy(contactListSetting = contactListSetting)
                },
                {}
            ).also { addDisposable(it) }

        // Purplemail: default greeting
        defaultGreetingUseCase.getPurplemailGreetingType()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { currentType ->
                    _state.value = _state.value?.copy(currentAnsweringType = currentType)
                },
                {}
            ).also { addDisposable(it) }

        // Current Call Answering Service Status
        getFireflyStatusUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (status, needAction) ->
                    _state.value = _state.value?.copy(
                        answeringServiceStatus = status,
                        needAdditionalAction = needAction
                    )
                },
                {}
            ).also { addDisposable(it) }

        // App Language - English/Spanish
        appLanguageUseCase.value
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { useSpanish ->
                    _state.value = _state.value?.copy(useSpanish = useSpanish)
                },
                {}
            ).also { addDisposable(it) }

        // This uses a one-shot read, so later changes to labs mode are not reflected until
        // updateSettings is called again.
        getLabsModeUseCase.executeSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isLabsModeEnabled ->
                    _state.value = _state.value?.copy(isLabsModeEnabled = isLabsModeEnabled)
                },
                {}
            ).also { addDisposable(it) }

        initPortraitLayoutFeature()

        // Only the first user emitted is used. If that stream completes without a user,
        // firstOrError fails, and isEnabledIssueReporting keeps its previous value.
        getCurrentUserUseCase.execute()
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                // The flag is looked up by the "issueReporting" key for the current username. Only
                // its first emitted value is taken, so later config changes are not picked up
                // until updateSettings runs again.
                featureConfigUseCase.execute(FeatureConfigUseCase.Params("issueReporting", it.username)).firstOrError()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isEnabledIssueReporting ->
                    _state.value = _state.value?.copy(isEnabledIssueReporting = isEnabledIssueReporting)
                },
                {}
            ).also { addDisposable(it) }

        getCurrentUserUseCase.execute()
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                // This is the same lookup as issue reporting, but for the "vriTools" key. It runs
                // as a separate chain, so either flag can arrive first or fail on its own.
                featureConfigUseCase.execute(FeatureConfigUseCase.Params("vriTools", it.username)).firstOrError()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isEnabledVriTools ->
                    _state.value = _state.value?.copy(isEnabledVriTools = isEnabledVriTools)
                },
                {}
            ).also { addDisposable(it) }

        // The SDK instance is obtained asynchronously first because the audio settings are read
        // from it. If the SDK cannot be obtained, none of the three audio fields change.
        sdkManager.getSDKAsync()
            .flatMap {
                getAudioCallSettings(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (audioOutput, audioInput, enableEchoSuppressor) ->
                    Logger.i("WTF_AUDIO","settings updateSettings() audioOutput: ${audioOutput.name} audioInput: ${audioInput.name} echoSuppressor: $enableEchoSuppressor")

                    // The state is updated on the main thread, because LiveData.setValue must be
                    // called from the main thread.
                    _state.value = _state.value?.copy(
                        audioOutput = audioInput.name,
                        audioInput = audioOutput.name,
                        enableEchoSuppressor = enableEchoSuppressor
                    )
                },
                {}
            ).also { addDisposable(it) }
    }

}
