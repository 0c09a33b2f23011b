/*
 * Base view model that holds shared navigation state, a pool of Rx subscriptions and theme lookup.
 * Subclasses add subscriptions, which are disposed in onCleared. Back navigation goes through a
 * Cicerone router when one is set, or else through an ExitDestination event.
 */
package us.dorvobex.purplevrs.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import ru.terrakok.cicerone.Router

import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.navigation.Destination
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.usecase.settings.GetThemeUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent
import us.dorvobex.purplevrs.utils.event.Event

open class BaseViewModel : ViewModel() {
    companion object {
        const val TAG = "BaseViewModel"
    }

    var router: Router? = null
    /**
     * navigation and the _nav/nav pair are separate channels, so a screen must observe the one
     * that its view model posts to.
     */
    val navigation = SingleLiveEvent<Destination>()

    val _nav = MutableLiveData<Event<Destination>>()
    val nav: LiveData<Event<Destination>> = _nav

    /**
     * clear() in onCleared disposes the contents but leaves the container usable.
     */
    protected var disposable = CompositeDisposable()
    val settingsRepository: ISettingsRepository =
        PhoenixApp.getInstance().appComponent.provideSettingsRepository()
    private val getThemeUseCase: GetThemeUseCase =
        PhoenixApp.getInstance().appComponent.provideGetThemeUseCase()

    fun removeDisposable(disposable: Disposable) {
        // CompositeDisposable.remove also disposes the removed subscription.
        this.disposable.remove(disposable)
    }

    fun addDisposable(disposable: Disposable) {
        this.disposable.add(disposable)
    }

    open fun getTheme(): String {
        // Blocks the calling thread until the use case emits, and rethrows any error it emits.
        return getThemeUseCase.execute().blockingGet()
    }

    open fun onBackPressed() {
        // With a router set, only exit() runs; the ExitDestination event is posted only when
        // router is null.
        router?.exit() ?: navigation.setValue(ExitDestination())
    }

    override fun onCleared() {
        Logger.i(TAG, "onCleared()")
        disposable.clear()
        super.onCleared()
    }


    /**
     * Open so that subclasses can define their own one-off UI actions.
     */
    open class Action
    data class ShowSnackbarAction(val message: String) :
        Action()

}
