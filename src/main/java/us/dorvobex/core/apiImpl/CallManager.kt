/*
 * Turns the engine's call events into immutable Call snapshots and publishes them two ways: as a
 * handle-sorted list of live calls and as a stream per handle. The listener added in init feeds
 * onEngineEvent, which creates snapshots for calls first seen ringing or proceeding and updates
 * known ones. makeCall creates outgoing snapshots itself, and both paths pass results to publish.
 * makeCall, getCall and onEngineEvent are synchronized on the instance because the handle maps are
 * plain HashMaps touched by callers and engine callbacks.
 */
package us.dorvobex.core.apiImpl

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.ReplaySubject
import kotlinx.datetime.Clock
import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.api.IIncomingCallHandler
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPPropertiesRepository
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.models.sip.Call
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.core.models.sip.CallTransfer
import us.dorvobex.core.models.sip.CallTransferSide
import us.dorvobex.core.models.sip.ChannelType
import us.dorvobex.core.util.Logger
import us.dorvobex.sdk.api.API
import us.dorvobex.sdk.api.APICategory
import us.dorvobex.sdk.api.APIException
import us.dorvobex.sdk.api.APIProperty
import us.dorvobex.sdk.receiver.event.SDKAPIEvent
import us.dorvobex.sdk.receiver.event.SDKAPIEvent.Event

/** Keeps a snapshot of every call from the engine's call events. */
class CallManager(
    private val context: Context,
    private val generalConfig: GeneralConfig,
    private val sdkManager: ISDKManager,
    private val sipRegistrationManager: ISIPRegistrationManager,
    private val sipPropertiesRepository: ISIPPropertiesRepository,
    private val incomingCallHandler: IIncomingCallHandler,
    private val userRepository: IUserRepository
) : ICallManager {
    companion object {
        const val TAG = "CallManager"
    }

    private val api: API = sdkManager.sdk
    /**
     * Live calls by handle; publish drops a call once it is finished.
     */
    private val snapshots = HashMap<Int, Call>()
    /**
     * A size-1 replay stream per handle, created on first use. A late subscriber still gets the
     * latest snapshot, or the final one plus completion after the call ends.
     */
    private val subjects = HashMap<Int, ReplaySubject<Call>>()
    /**
     * Starts with an empty list so isOnCall can unwrap value before any call exists.
     */
    private val active = BehaviorSubject.createDefault(emptyList<Call>())

    init {
        api.addListener { event -> if (event is SDKAPIEvent && event.event != null) onEngineEvent(event) }
    }

    override val calls: Observable<List<Call>>
        get() = active

    override val isOnCall: Boolean
        get() = active.value!!.any { it.isCallConnected() }

    @Synchronized
    override fun getCall(callHandle: Int): Observable<Call> = subject(callHandle)

    @Synchronized
    override fun makeCall(regIndex: Int?, to: String, from: String?, callType: Int, headers: String): Int {
        // Slot choice: regIndex if given, else the slot for the user part of from
        // ("5551234567@host" looks up "5551234567"), else the device slot when from is null or
        // that lookup gives null.
        val index = regIndex ?: from?.let { api.findRegistration(it.substringBefore('@')) }
            ?: sipRegistrationManager.deviceRegistrationIndex
        val handle = engine { api.makeCall(index, to, callType, headers) }
        Logger.i(TAG, "makeCall $handle from slot $index to $to")
        // If an engine event already created this handle's snapshot, that snapshot is kept rather
        // than reset to dialling.
        if (!snapshots.containsKey(handle)) {
            publish(Call(handle, CallDirection.Outgoing, from ?: "", to, CallState.CallDialling, startedAt = Clock.System.now()))
        }
        return handle
    }

    /**
     * These call controls run on the caller's thread and rethrow engine failures as SIPException.
     */
    override fun acceptCall(callHandle: Int, callType: Int) = engine { api.acceptCall(callHandle, callType) }

    override fun endCall(callHandle: Int) = engine { api.endCall(callHandle) }

    override fun turnCameraOn(callHandle: Int) = engine { api.setCallCameraEnabled(callHandle, true) }

    override fun turnCameraOff(callHandle: Int) = engine { api.setCallCameraEnabled(callHandle, false) }

    override fun turnMicOn(callHandle: Int) = engine { api.setCallMicEnabled(callHandle, true) }

    override fun turnMicOff(callHandle: Int) = engine { api.setCallMicEnabled(callHandle, false) }

    override fun switchCamera(): Completable = Completable.fromAction {
        val count = api.cameraCount
        if (count < 2) throw ISDKManager.SIPException("no other camera ($count)")
        // Cycles through the cameras: with 3 cameras and index 2 selected, (2 + 1) % 3 picks 0.
        val next = (api.getProperty(APICategory.VIDEO, APIProperty.VIDEO_CAMERA_INDEX, 0) + 1) % count
        api.setProperty(APICategory.VIDEO, APIProperty.VIDEO_CAMERA_INDEX, next)
    }

    override fun sendDTMF(callHandle: Int, tones: String) = engine { api.sendDTMF(callHandle, tones) }

    override fun transferCall(callHandle: Int, number: String) {
        engine { api.transferCall(callHandle, number) }
    }

    @Synchronized
    private fun onEngineEvent(event: SDKAPIEvent) {
        val handle = event.param1
        if (event.event == Event.PropertyChanged) {
            // Only a line-2 change matters here; it republishes every connected call with the new
            // transfer support. Every property event returns at this point, because its param1 is
            // a category, not a handle.
            if (event.param1 == APICategory.CALL.category() && event.param2 == APIProperty.LINE_2_ENABLED.property()) {
                snapshots.values.filter { it.isCallConnected() }.forEach { publish(it.copy(isCallTransferSupported = lineTwo())) }
            }
            return
        }
        // A ringing or proceeding event for a handle with no snapshot introduces a new call.
        if ((event.event == Event.CallRinging || event.event == Event.CallProceeding) && !snapshots.containsKey(handle)) {
            if (isIncoming(handle)) {
                val call = Call(handle, CallDirection.Incoming, remoteParty(handle), registeredNumber(handle),
                    CallState.CallAlerting, startedAt = Clock.System.now())
                publish(call)
                // An incoming call returns right after this handoff, since its new snapshot is
                // already alerting. An engine-placed outgoing call instead falls through, so this
                // same event is applied to it.
                incomingCallHandler.onIncomingCall(call)
                return
            }
            // placed by the engine itself, as the call to a transfer target
            publish(Call(handle, CallDirection.Outgoing, registeredNumber(handle), remoteParty(handle),
                CallState.CallDialling, startedAt = Clock.System.now()))
        }
        // Events for handles without a snapshot are dropped, including those for calls already
        // removed as finished.
        val call = snapshots[handle] ?: return
        if (call.isCallFinished()) return
        val now = System.currentTimeMillis()
        publish(when (event.event!!) {
            // Proceeding only advances a dialling call, so a late event cannot move an alerting or
            // connected call back.
            Event.CallProceeding -> if (call.callState == CallState.CallDialling) call.copy(callState = CallState.CallProceeding) else call
            Event.CallRinging -> call.copy(callState = CallState.CallAlerting)
            // A failed security query records the call as unencrypted.
            Event.CallConnected -> call.copy(
                callState = CallState.CallConnected, connectedTimestamp = now,
                encrypted = engineOr(false) { api.isCallSecure(handle) }, isCallTransferSupported = lineTwo()
            )
            Event.CallDisconnected -> call.copy(
                callState = CallState.CallDisconnected, disconnectedTimestamp = now,
                disconnectReason = event.param2, channels = emptySet()
            )
            // param2 is the other call's handle; its to number becomes the transfer target, or an
            // empty string if that call is unknown.
            Event.CallReferInitiated -> call.copy(
                callTransfer = CallTransfer(snapshots[event.param2]?.to ?: "", CallTransferSide.Referrer, event.param2)
            )
            else -> channelOf(event.event)?.let { (channel, open) ->
                val channels = if (open) call.channels + channel else call.channels - channel
                // VideoOut and AudioOut channel changes also set cameraOn and micOn; events with
                // no channel mapping republish the call unchanged.
                call.copy(
                    channels = channels,
                    cameraOn = if (channel == ChannelType.VideoOut) open else call.cameraOn,
                    micOn = if (channel == ChannelType.AudioOut) open else call.micOn
                )
            } ?: call
        })
    }

    private fun publish(call: Call) {
        // The map is updated before the list is emitted, so the list never includes a finished
        // call. The per-call stream receives the final snapshot before it completes.
        if (call.isCallFinished()) snapshots.remove(call.callHandle) else snapshots[call.callHandle] = call
        active.onNext(snapshots.values.sortedBy { it.callHandle })
        val subject = subject(call.callHandle)
        subject.onNext(call)
        if (call.isCallFinished()) {
            subject.onComplete()
            Logger.i(TAG, "call ${call.callHandle} ended: ${call.disconnectReason}")
        }
    }

    private fun subject(handle: Int) = subjects.getOrPut(handle) { ReplaySubject.createWithSize(1) }

    private fun channelOf(event: Event): Pair<ChannelType, Boolean>? = when (event) {
        Event.AudioInChannelOpen -> ChannelType.AudioIn to true
        Event.AudioInChannelClose -> ChannelType.AudioIn to false
        Event.AudioOutChannelOpen -> ChannelType.AudioOut to true
        Event.AudioOutChannelClose -> ChannelType.AudioOut to false
        Event.VideoInChannelOpen -> ChannelType.VideoIn to true
        Event.VideoInChannelClose -> ChannelType.VideoIn to false
        Event.VideoOutChannelOpen -> ChannelType.VideoOut to true
        Event.VideoOutChannelClose -> ChannelType.VideoOut to false
        Event.TextInChannelOpen -> ChannelType.TextIn to true
        Event.TextInChannelClose -> ChannelType.TextIn to false
        Event.TextOutChannelOpen -> ChannelType.TextOut to true
        Event.TextOutChannelClose -> ChannelType.TextOut to false
        else -> null
    }

    private fun lineTwo() = api.getProperty(APICategory.CALL, APIProperty.LINE_2_ENABLED, 0) != 0

    private fun isIncoming(handle: Int) = engineOr(false) { api.isCallIncoming(handle) }

    private fun remoteParty(handle: Int) = engineOr("") { api.getCallRemoteParty(handle) }

    /**
     * Looks up the username for the call's registration slot in the current states; a failed
     * lookup (-1) or an out-of-range slot gives an empty string. blockingFirst waits for the
     * states while the instance lock is held.
     */
    private fun registeredNumber(handle: Int): String {
        val index = engineOr(-1) { api.getCallRegistration(handle) }
        return sipRegistrationManager.sipRegistrationStates.blockingFirst().getOrNull(index)?.username ?: ""
    }

    private inline fun <T> engine(block: () -> T): T = try {
        block()
    } catch (e: APIException) {
        throw ISDKManager.SIPException(e.message ?: "")
    }

    /**
     * Returns fallback on engine failure, so a missing detail does not stop a snapshot from being
     * built.
     */
    private inline fun <T> engineOr(fallback: T, block: () -> T): T = try {
        block()
    } catch (e: APIException) {
        fallback
    }
}
