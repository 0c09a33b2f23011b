/*
 * Keeps one CallOptions object in state and changes it in place through update, then sets the same
 * object again so observers hear of each change. init fills state at once from the given options,
 * or else asynchronously from the first current user and the special instructions. selectLanguage
 * loads the interpreter languages and emits an action with the list and the position of the
 * current language in it.
 */
package us.dorvobex.purplevrs.ui.dialpadcalloptions

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.CallOptions
import us.dorvobex.purplevrs.usecase.settings.GetInterpreterLanguagesUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

/** Options of the next call; starts from the options passed in, else from the user's settings. */
class KeyboardCallOptionsViewModel @Inject constructor(
    private val context: Context,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val getInterpreterLanguagesUseCase: GetInterpreterLanguagesUseCase
) : BaseViewModel() {
    companion object {
        const val TAG = "KeyboardCallOptionsVM"
    }

    /**
     * selectedItem is -1 when the current language is not in the list or state is not set yet.
     */
    class ShowInterpreterLanguagesListAction(val languages: List<String>, val selectedItem: Int) : Action()

    private val _state = MutableLiveData<CallOptions>()
    val state: LiveData<CallOptions> = _state
    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions

    fun init(options: CallOptions?) {
        if (options != null) {
            // Builds a new CallOptions instead of keeping the passed one, so the in-place edits
            // made by update never touch the caller's object; only viLanguage is normalized.
            _state.value = CallOptions(displayLanguage(options.viLanguage), options.vcoNumber, options.vcoExt,
                options.vcoType, options.specialInstructions, options.isAnnounceRelay)
            return
        }
        addDisposable(
            getCurrentUserUseCase.execute().firstOrError()
                .flatMap { user ->
                    settingsRepository.getSpecialInstructions().onErrorReturnItem("").map { instructions ->
                        val settings = user.userSettings
                        // Missing settings give an empty number and extension and no relay
                        // announcement. The type always starts at 0. A failed instructions load
                        // gives an empty string instead of failing init.
                        CallOptions(displayLanguage(settings?.viLanguage), settings?.vcoNumber ?: "", settings?.vcoExt ?: "",
                            0, instructions, settings?.announceVRS ?: false)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _state.value = it }, { Logger.e(TAG, "init: $it") })
        )
    }

    /**
     * Accepts the raw value "Spanish" or the already localized Spanish label. Example: "Spanish"
     * gives the Spanish label; null or any other value gives the English label.
     */
    private fun displayLanguage(code: String?): String =
        context.getString(if (code == "Spanish" || code == context.getString(R.string.spanish_lang)) R.string.spanish_lang else R.string.english_lang)

    fun selectLanguage() {
        addDisposable(
            getInterpreterLanguagesUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ languages ->
                    _actions.value = ShowInterpreterLanguagesListAction(languages, languages.indexOf(_state.value?.viLanguage))
                }, { Logger.e(TAG, "selectLanguage: $it") })
        )
    }

    fun viLanguageSelected(language: String) = update { it.viLanguage = language }

    fun changeVcoType(type: Int) = update { it.vcoType = type }

    fun changeAnnounceRelay(announce: Boolean) = update { it.isAnnounceRelay = announce }

    fun changeSpecialInstructions(instructions: String) = update { it.specialInstructions = instructions }

    /**
     * The number is stored in unformatted form, the same way the registration form stores its
     * number.
     */
    fun changeVcoNumber(number: String) = update { it.vcoNumber = NumberUtil.unformatNumber(number) }

    fun changeVcoExt(ext: String) = update { it.vcoExt = ext }

    /**
     * If init has not filled state yet, this edits a fresh default object. A later init result
     * then replaces that object and drops the edit. The same instance is set back, and LiveData
     * notifies observers anyway.
     */
    private fun update(change: (CallOptions) -> Unit) {
        val options = _state.value ?: CallOptions()
        change(options)
        _state.value = options
    }
}
