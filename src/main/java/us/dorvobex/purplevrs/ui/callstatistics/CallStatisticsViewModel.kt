/*
 * Turns a call's statistics stream into list rows. Each update replaces the whole list with one
 * row per channel, sorted by ordinal. An error is logged and no further rows follow.
 */
package us.dorvobex.purplevrs.ui.callstatistics

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.CallChannelStatisticItem
import us.dorvobex.purplevrs.usecase.ObserveCallStatisticsUseCase

/** One statistics row per open media channel of the call. */
class CallStatisticsViewModel @Inject constructor(
    private val appContext: Context,
    private val observeCallStatisticsUseCase: ObserveCallStatisticsUseCase
) : BaseViewModel() {

    private val _items = MutableLiveData<List<CallChannelStatisticItem>>()
    val items: LiveData<List<CallChannelStatisticItem>> = _items

    /**
     * Each call adds another subscription for the given handle.
     */
    fun init(callHandle: Int) {
        addDisposable(observeCallStatisticsUseCase.execute(callHandle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ call ->
                _items.value = call.channels.sortedBy { it.ordinal }.map { channel ->
                    CallChannelStatisticItem().apply { title = channel.name }
                }
            }, { Logger.e(TAG, "statistics", it) }))
    }

    companion object {
        const val TAG = "CallStatisticsVM"
    }
}
