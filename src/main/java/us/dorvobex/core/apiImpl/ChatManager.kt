/*
 * Keeps one PublishSubject per call with an open chat; the engine's text-available event reads the
 * waiting text and pushes it to that call's subject. startChat must run before getIncomingText,
 * and finishChat completes the stream.
 */
package us.dorvobex.core.apiImpl

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import us.dorvobex.core.api.IChatManager
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.sdk.api.APIException
import us.dorvobex.sdk.receiver.event.SDKAPIEvent

/** Reads the call's real-time text while a chat runs and sends the user's text. */
class ChatManager(private val sdkManager: ISDKManager) : IChatManager {
    private val chats = HashMap<Int, PublishSubject<String>>()

    init {
        sdkManager.sdk.addListener { event ->
            if (event is SDKAPIEvent && event.event == SDKAPIEvent.Event.TextinDataAvail) onText(event.param1)
        }
    }

    override fun startChat(callHandle: Int): Completable = Completable.fromAction {
        synchronized(chats) { chats.getOrPut(callHandle) { PublishSubject.create() } }
        // Reads once at start for any text the engine already holds.
        onText(callHandle)
    }

    override fun finishChat(callHandle: Int): Completable = Completable.fromAction {
        // Completing the removed subject ends every subscriber; with no chat open it does nothing.
        synchronized(chats) { chats.remove(callHandle) }?.onComplete()
    }

    override fun sendText(callHandle: Int, text: String): Completable = Completable.fromAction {
        try {
            sdkManager.sdk.sendText(callHandle, text)
        } catch (e: APIException) {
            throw ISDKManager.SIPException(e.message ?: "")
        }
    }

    override fun getIncomingText(callHandle: Int): Observable<String> =
        synchronized(chats) { chats[callHandle] } ?: Observable.error(ISDKManager.SIPException("no chat on call $callHandle"))

    private fun onText(callHandle: Int) {
        // Text events for calls without an open chat are ignored; read failures are dropped, and
        // empty reads emit nothing.
        val chat = synchronized(chats) { chats[callHandle] } ?: return
        val text = try {
            sdkManager.sdk.readText(callHandle)
        } catch (e: APIException) {
            return
        }
        if (text.isNotEmpty()) chat.onNext(text)
    }
}
