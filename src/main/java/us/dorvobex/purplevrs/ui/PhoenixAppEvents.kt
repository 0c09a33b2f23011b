package us.dorvobex.purplevrs.ui

import us.dorvobex.core.models.sip.Call
import us.dorvobex.core.util.Logger

/** A calls update that holds a call to report (an empty list only says that none is left). */
fun List<Call>.isCallEvent() = isNotEmpty()

/** The call the update is about: the newest one in the list. */
fun List<Call>.callEventToCall() = last()

fun Call.isSameCall(other: Call) = callHandle == other.callHandle

fun Throwable.onAudioSelectError() = Logger.e("PhoenixApp", "audio device selection error", this)
