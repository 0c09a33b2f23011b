/*
 * convertLink chains two use cases on io. The link becomes a token, and the setup use case runs
 * with that token. Only when that Completable completes is the token posted on the main thread.
 */
package us.dorvobex.purplevrs.ui.vrionthefly

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.ConvertLinkToTokenUseCase
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase

/** Turns a VRI deep link into its token and sets the VRI tools up with it; a failed conversion gives its error. */
class VriOnTheFlyDeepLinkViewModel @Inject constructor(
    private val setupVriToolsUseCase: SetupVriToolsUseCase,
    private val convertLinkToTokenUseCase: ConvertLinkToTokenUseCase
) : BaseViewModel() {

    private val _token = MutableLiveData<String>()
    val token: LiveData<String> = _token

    /**
     * Holds the message of the failure that ended the chain; it can be null when the throwable
     * carries none.
     */
    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error

    fun convertLink(link: String) {
        // andThen holds each token back until setup finishes. If setup fails, token isn't set and
        // error gets the setup failure's message.
        addDisposable(convertLinkToTokenUseCase.execute(link)
            .flatMap { token -> setupVriToolsUseCase.execute(token).andThen(Observable.just(token)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _token.value = it }, { Logger.e(TAG, "convertLink", it); _error.value = it.message }))
    }

    companion object {
        const val TAG = "VriOnTheFlyDeepLinkVM"
    }
}
