/*
 * Builds the page list for the what's-new screen and records in settings that the screen has been
 * shown. init starts two settings writes on the io scheduler, then reads the current user, asks
 * which of the requested features apply to that username, maps the returned names to pages and
 * always appends SivoFeature last. The result is posted as State on the main thread, where the
 * fragment observes it. Every subscription is added to the inherited disposable container.
 */
package us.dorvobex.purplevrs.ui.whatsnew

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.FeatureConfigListUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase

class WhatsNewViewModel @Inject constructor(
        private val featureConfigListUseCase: FeatureConfigListUseCase,
        private val getCurrentUserUseCase: GetCurrentUserUseCase
) : BaseViewModel() {

    companion object {
        const val TAG = "WhatsNewViewModel"
    }

    data class State(
            val pages: List<Page> = emptyList()
    )

    /**
     * Each value needs a matching branch in the fragment adapter's when, which gives it its
     * layout; list order is pager order.
     */
    enum class Page {
        PopLightFeature,
        SivoFeature
    }

    private val _state: MutableLiveData<State> = MutableLiveData()
    val state: LiveData<State>
        get() = _state

    fun init() {
        // Both callbacks are empty, so a failed write is dropped without notice.
        disposable.add(Completable.fromAction { settingsRepository.setNeedShowDialpadTutorial(true) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {}))

        // Errors are sent to Crashlytics first, because the empty error callback below discards
        // them.
        disposable.add(settingsRepository.setWhatsNewShown(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }
                .subscribe({}, {}))

        // This is the only feature name requested, and it is sent along with the user's username.
        val features = listOf("popLights")

        // Only the first user emitted is used; if none comes, the chain errors and only the last
        // page is posted.
        disposable.add(getCurrentUserUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .firstOrError()
            .flatMap { user ->
                featureConfigListUseCase.execute(FeatureConfigListUseCase.Params(features, user.username)).firstOrError()
            }
            .map { featureList ->
                featureList.map {
                    // Any name other than "popLights" throws and ends the chain in the error
                    // handler, so only the last page is shown.
                    when (it) {
                        "popLights" -> Page.PopLightFeature
                        else -> throw IllegalStateException()
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { featureList ->
                    val mutableFeatureList = featureList.toMutableList().apply { add(Page.SivoFeature) }
                    // A result of ["popLights"] gives [PopLightFeature, SivoFeature], while an
                    // empty result gives only [SivoFeature].
                    _state.value = State(mutableFeatureList)
                },
                {
                    FirebaseCrashlytics.getInstance().recordException(it)
                    // Any failure in the user or feature lookup still leaves the screen with one
                    // page.
                    _state.value = State(listOf(Page.SivoFeature))
                }))
    }

    fun getPages() {
    }
}
