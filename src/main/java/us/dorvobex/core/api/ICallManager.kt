package us.dorvobex.core.api

import io.reactivex.Completable
import io.reactivex.Observable
import us.dorvobex.core.models.sip.Call

/** Places, answers and ends calls and reports their state. callType is the engine's media mask (7 = audio, video and text). */
interface ICallManager {
    /** The calls in progress, now and after every change. */
    val calls: Observable<List<Call>>

    /** True while a call is connected. */
    val isOnCall: Boolean

    /** The call's snapshots, from the latest one; completes after it is disconnected. */
    fun getCall(callHandle: Int): Observable<Call>

    /**
     * Calls "to" from registration regIndex, or else from the registration of "from" ("number@domain"),
     * or else from the device registration. headers: extra SIP header line, may be empty.
     * @return the call handle
     */
    fun makeCall(regIndex: Int? = null, to: String, from: String? = null, callType: Int = 7, headers: String = ""): Int

    fun acceptCall(callHandle: Int, callType: Int)

    fun endCall(callHandle: Int)

    fun turnCameraOn(callHandle: Int)

    fun turnCameraOff(callHandle: Int)

    fun turnMicOn(callHandle: Int)

    fun turnMicOff(callHandle: Int)

    /** Moves the call video to the next camera. */
    fun switchCamera(): Completable

    fun sendDTMF(callHandle: Int, tones: String)

    /** Refers the other party to number; the call to it becomes the call's transfer. */
    fun transferCall(callHandle: Int, number: String)
}
