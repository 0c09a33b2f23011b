/*
 * Subscribes once to the call list, and for each handle not yet seen it waits for that call's
 * stream to complete and then logs its last snapshot.
 */
package us.dorvobex.core.apiImpl

import android.content.Context
import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.api.ICallStatisticCollector
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.models.sip.Call
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.util.Logger

/** Logs duration, media and end reason of every call once it ends. */
class CallStatisticCollector(
    private val context: Context,
    private val networkManager: INetworkManager,
    private val sdkManager: ISDKManager,
    private val callManager: ICallManager,
    private val userRepository: IUserRepository
) : ICallStatisticCollector {
    companion object {
        const val TAG = "CallStatistics"
    }

    private val watched = HashSet<Int>()

    init {
        callManager.calls.subscribe { calls -> calls.forEach(::watch) }
    }

    @Synchronized
    private fun watch(call: Call) {
        // The watched set keeps one subscription per live handle; the handle is removed after
        // logging, so a reused handle is watched again.
        if (!watched.add(call.callHandle)) return
        // lastElement emits only when the per-call stream completes. Duration is whole seconds
        // between connect and disconnect, so 10000 to 75500 ms gives 65, and it is 0 when the call
        // never connected.
        callManager.getCall(call.callHandle).lastElement().subscribe({ last ->
            val duration = if (last.connectedTimestamp > 0) (last.disconnectedTimestamp - last.connectedTimestamp) / 1000 else 0
            Logger.i(TAG, "call ${last.callHandle} ${last.direction} ${last.from} -> ${last.to}: " +
                "connected ${last.connectedTimestamp > 0}, ${duration}s, encrypted ${last.encrypted}, end reason ${last.disconnectReason}")
            synchronized(this) { watched.remove(last.callHandle) }
        }, { Logger.e(TAG, "call ${call.callHandle}", it) })
    }
}
