/*
 * Supplies the labs-feature list and performs the exit from labs mode. loadData reads a
 * string-array resource on an io thread and publishes it on the main thread as a new State.
 * exitLabsMode turns the labs-mode setting off and, only on success, posts ExitDestination to the
 * inherited navigation. Both subscriptions are added to the inherited disposable, and errors are
 * only printed.
 */
package us.dorvobex.purplevrs.ui.labsfeatures

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.ExitDestination

/**
 * The view model for the labs fragment. Used to populate the list of labs features
 */
class LabsFeaturesViewModel @Inject constructor(private val appContext: Context) : BaseViewModel() {
    /**
     * The empty default gives observers an empty list before the first load completes.
     */
    data class State(val features: List<String> = listOf())

    private val _state = MutableLiveData(State())
    val state: LiveData<State> = _state

    fun loadData() {
        // defer postpones the resource read until subscription, so each loadData call reads the
        // array again.
        disposable.add(Single.defer {
            Single.fromCallable {
                val list = appContext.resources.getStringArray(R.array.labs_features_list).toList()
                list
            }
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    _state.value = State(list)
                }, { error -> error.printStackTrace() }))
    }

    fun exitLabsMode() {
        disposable.add(settingsRepository.setLabsModeState(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // If saving the setting fails, no destination is posted and the screen stays
                    // as it is.
                    navigation.value = ExitDestination()
                }, { error -> error.printStackTrace() }))
    }

    companion object {
        const val TAG = "LaunchViewModel"
    }
}
