package us.dorvobex.core.api

import io.reactivex.Completable
import io.reactivex.Flowable
import us.dorvobex.core.models.chat.StationMessage

/** Reads the relay station's SIP MESSAGEs during a call, answers its commands and sends it commands. */
interface ISipMessageReader {
    fun startReceivingSipMessages(callHandle: Int)

    fun stopReceivingSipMessages(callHandle: Int)

    fun getMessages(callHandle: Int): Flowable<StationMessage>

    fun sendMessageAsync(callHandle: Int, message: String, params: String): Completable

    fun sendMessage(callHandle: Int, message: String, params: String)
    /** Gives the station's interpreter a number to dial (the second number). */
    fun populateNumber(callHandle: Int, phoneNumber: String)
}
