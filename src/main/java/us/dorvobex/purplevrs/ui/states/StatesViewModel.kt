/*
 * Loads the states list and saves the chosen state through two use cases, running each on the io
 * scheduler and delivering results on the main thread. The list is sent to the view as a one-shot
 * ShowStates action. Saving sets navigation to ExitDestination at once, so the screen can close.
 */
package us.dorvobex.purplevrs.ui.states

import androidx.lifecycle.LiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.StateItem
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.usecase.e911.GetE911StatesListUseCase
import us.dorvobex.purplevrs.usecase.e911.SetE911StateUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class StatesViewModel @Inject constructor(
    private val setE911StateUseCase: SetE911StateUseCase,
    private val getE911StatesListUseCase: GetE911StatesListUseCase
) : BaseViewModel() {

    companion object{
        const val TAG = "StatesViewModel"
    }

    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions


    /**
     * Every call adds a new subscription through addDisposable, and load errors go to
     * InitErrorHandler.
     */
    fun init() {
        addDisposable(
                getE911StatesListUseCase.execute()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            _actions.value = ShowStates(it)
                        }, InitErrorHandler)
        )
    }

    /**
     * The save subscription is kept by addDisposable, and its errors go to SaveStateErrorHandler,
     * which ignores them.
     */
    fun saveState(state: String) {
        addDisposable(
                setE911StateUseCase.execute(state)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({}, SaveStateErrorHandler)
        )
        // Leaves the screen right away without waiting for the save to finish
        navigation.value = ExitDestination()
    }

    /**
     * Action is open so the fragment can match its subclasses with is checks.
     */
    open class Action
    class ShowProgress : Action()
    class HideProgress : Action()
    class ShowStates(val result: List<StateItem>) : Action()

}
