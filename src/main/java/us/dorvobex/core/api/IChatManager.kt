package us.dorvobex.core.api

import io.reactivex.Completable
import io.reactivex.Observable

/** Real-time text on a call's text channel. */
interface IChatManager {
    fun startChat(callHandle: Int): Completable

    fun finishChat(callHandle: Int): Completable

    fun sendText(callHandle: Int, text: String): Completable

    /** Text received while the chat runs. */
    fun getIncomingText(callHandle: Int): Observable<String>
}
