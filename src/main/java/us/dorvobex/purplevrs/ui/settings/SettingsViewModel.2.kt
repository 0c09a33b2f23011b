package us.dorvobex.purplevrs.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ru.terrakok.cicerone.Router
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.models.sip.APIEvent
import us.dorvobex.core.util.AudioDeviceUtils
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.settings.AppLanguageUseCase
import us.dorvobex.purplevrs.usecase.settings.GetAppLanguagesUseCase
import us.dorvobex.purplevrs.usecase.settings.GetChatPreviewLinesOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetDefaultTabOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetInterpreterLanguagesUseCase
import us.dorvobex.purplevrs.usecase.settings.InitialCallAudioUseCase
import us.dorvobex.purplevrs.usecase.settings.InitialCallVideoUseCase
import us.dorvobex.purplevrs.usecase.settings.SetChatPreviewLinesOptionUseCase
import us.dorvobex.purplevrs.usecase.settings.SetDefaultTabUseCase
import us.dorvobex.purplevrs.usecase.settings.SetInterpreterLanguageUseCase
import us.dorvobex.purplevrs.usecase.settings.SetSendPortraitVideoUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

/**
 * Holds the settings screen's persistent State and a separate stream of Actions for dialogs and
 * progress. Every write is saved through its use case before State changes.
 */
class SettingsViewModel(
    private val getInterpreterLanguagesUseCase: GetInterpreterLanguagesUseCase,
    private val setInterpreterLanguageUseCase: SetInterpreterLanguageUseCase,
    private val getAppLanguagesUseCase: GetAppLanguagesUseCase,
    private val appLanguageUseCase: AppLanguageUseCase,
    private val initialCallAudioUseCase: InitialCallAudioUseCase,
    private val initialCallVideoUseCase: InitialCallVideoUseCase,
    private val getChatPreviewLinesOptionsUseCase: GetChatPreviewLinesOptionsUseCase,
    private val setChatPreviewLinesOptionUseCase: SetChatPreviewLinesOptionUseCase,
    private val setDefaultTabUseCase: SetDefaultTabUseCase,
    private val getDefaultTabOptionsUseCase: GetDefaultTabOptionsUseCase,
    private val setSendPortraitVideoUseCase: SetSendPortraitVideoUseCase,
    private val sdkManager: ISDKManager
) : BaseViewModel() {

    class ShowProgress : Action()

    class HideProgress : Action()

    class ApplyAppLanguage : Action()

    class ShowInterpreterLanguages(val languages: List<String>) : Action()

    class ShowChatPreviewLinesOptionsList(val data: List<String>) : Action()

    class ShowDefaultTabOptions(val data: List<String>) : Action()

    class ShowAppLanguages(val data: List<String>) : Action()

    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action>
        get() = _actions

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    fun init(router: Router) {
        setRouter(router)
        // This must run before any handler below. Every update uses `_state.value?.copy`, so while
        // the value is null, results are silently dropped.
        _state.value = State()
        // Re-read the current audio devices and echo suppressor a second after a matching SDK event
        addDisposable(sdkManager.getAPIEvents()
            .filter { it.type == APIEvent.Type.AUDIO_DEVICE }
            .filter { it.isSuccess }
            .delay(1, TimeUnit.SECONDS)
            .flatMapSingle {
                // Runs the device query once per matching event, when it arrives. `delay` emits on
                // RxJava's computation scheduler, so this callable runs there, not on io.
                Single.defer {
                    Single.fromCallable {
                        // A new AudioDeviceUtils is created for every event.
                        val utils = AudioDeviceUtils()
                        val sdk = sdkManager.getSDK()
                        // The order is output, input, echo suppressor. The subscriber destructures
                        // in this same order, so reordering here would swap the input and output
                        // names in State.
                        Triple(
                            utils.getCurrentAudioOutput(sdk),
                            utils.getCurrentAudioInput(sdk),
                            utils.getEchoSuppressor(sdk)
                        )
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (output, input, echoSuppressor) ->
                    _state.value = _state.value?.copy(
                        audioInputDevice = input.name,
                        audioOutputDevice = output.name,
                        echoSuppressor = echoSuppressor
                    )
                },
                { obj -> obj.printStackTrace() }
            ))
    }

    /**
     * On failure the stack trace is printed and no action is posted, so no dialog opens. The other
     * list and setter handlers below fail the same way.
     */
    fun onInterpreterLanguageSettingClick() {
        addDisposable(getInterpreterLanguagesUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { languages ->
                    _actions.value = ShowInterpreterLanguages(languages)
                },
                { obj -> obj.printStackTrace() }
            ))
    }

    fun onAppLanguageClick() {
        addDisposable(getAppLanguagesUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { languages ->
                    _actions.value = ShowAppLanguages(languages)
                },
                { obj -> obj.printStackTrace() }
            ))
    }

    /**
     * ShowProgress is posted on subscribe and HideProgress on success or error. The dialog always
     * closes, but State changes only on success.
     */
    fun onInterpreterLanguageSelected(language: String) {
        addDisposable(setInterpreterLanguageUseCase.execute(
                SetInterpreterLanguageUseCase.Input(language)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _actions.value = ShowProgress() }
            .doOnEvent { _actions.value = HideProgress() }
            .subscribe(
                {
                    // State mirrors the selection only after it was stored, so a failed save
                    // leaves the old value shown.
                    _state.value = _state.value?.copy(
                        interpreterLanguage = language
                    )
                },
                { obj -> obj.printStackTrace() }
            ))
    }

    /**
     * After saving, this posts ApplyAppLanguage and leaves State untouched. The new language is
     * applied by whoever observes the action.
     */
    fun onAppLanguageSelected(language: String) {
        addDisposable(
            appLanguageUseCase.setValue(language)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // This is posted only after `setValue` completes, so the language is
                        // already stored when it is applied.
                        _actions.value = ApplyAppLanguage()
                    },
                    { obj -> obj.printStackTrace() }
                )
        )
    }

    fun onIncomingCallAudioSettingClick(isChecked: Boolean) {
        addDisposable(initialCallAudioUseCase.setValue(isChecked)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _state.value = _state.value?.copy(
                        incomingCallAudioSetting = isChecked
                    )
                },
                { obj -> obj.printStackTrace() }
            ))
    }

    fun onIncomingCallVideoSettingClick(isChecked: Boolean) {
        addDisposable(initialCallVideoUseCase.setValue(isChecked)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _state.value = _state.value?.copy(
                        incomingCallVideoSetting = isChecked
                    )
                },
                { obj -> obj.printStackTrace() }
            ))
    }

    fun onChatPreviewLinesSettingClick() {
        addDisposable(getChatPreviewLinesOptionsUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { options ->
                    _actions.value = ShowChatPreviewLinesOptionsList(options)
                },
                { obj -> obj.printStackTrace() }
            ))
    }

    fun onChatPreviewLinesSelected(option: String) {
        addDisposable(setChatPreviewLinesOptionUseCase.execute(
                option
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _state.value = _state.value?.copy(
                        chatPreviewLineCount = option
                    )
                },
                { obj -> obj.printStackTrace() }
            ))
    }

    fun onOpenScreenSettingClick() {
        addDisposable(getDefaultTabOptionsUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { defaultTabOptions ->
                    _actions.value = ShowDefaultTabOptions(defaultTabOptions)
                },
                { obj -> obj.printStackTrace() }
            ))
    }

    fun onOpenScreenSelected(tabName: String) {
        addDisposable(setDefaultTabUseCase.execute(
                tabName
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _state.value = _state.value?.copy(
                        defaultTabSetting = tabName
                    )
                },
                { obj -> obj.printStackTrace() }
            ))
    }

    /**
     * Inside this method, `state` is the Boolean parameter, not the `state` LiveData property.
     */
    fun onSendPortraitVideoSettingClick(state: Boolean) {
        addDisposable(setSendPortraitVideoUseCase.execute(state)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _state.value = _state.value?.copy(
                        usePortraitVideo = state
                    )
                },
                { obj -> obj.printStackTrace() }
            ))
    }
}
