/*
 * Drives CallManager and SIPRegistrationManager against the engine from sdkManager, scripting the
 * far side with api helpers such as remoteAnswer, ringIn, setRegistrar and setLineEnabled. Most
 * tests register a number first, then place or ring in a call and wait for states through await,
 * which fails after five seconds instead of hanging. JUnit makes a new instance per test, so each
 * test has its own engine and managers.
 */
package us.dorvobex.core.apiImpl

import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.core.api.IIncomingCallHandler
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.models.sip.Call
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.core.models.sip.CallTransferSide
import us.dorvobex.core.models.sip.ChannelType
import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.core.models.sip.SIPResult

@RunWith(AppTestRunner::class)
class CallManagerTest {
    private val config = GeneralConfig.Builder().build()
    private val sdk = sdkManager(config)
    private val api = sdk.sdk
    /**
     * Any call on the user repository throws, so these flows must work without it.
     */
    private val registration = SIPRegistrationManager(context(), config, sdk, unused<IUserRepository>())
    private val ringing = java.util.concurrent.LinkedBlockingQueue<Call>()
    private val calls = CallManager(context(), config, sdk, registration, SIPPropertiesRepository(context()),
        object : IIncomingCallHandler {
            override val incomingCalls: Observable<Call> = Observable.never()
            override fun onIncomingCall(call: Call) {
                ringing.add(call)
            }
        }, unused<IUserRepository>())

    private fun register(number: String) {
        sdk.getSDKAsync().blockingGet()
        registration.performRegistration(number, "", "sip.example", "auth$number", "secret", false, "")
        // The states list covers every registration, so the filter waits for this number's
        // RegistrationOk; a stall ends in a TimeoutException after five seconds.
        registration.sipRegistrationStates
            .filter { states -> states.any { it.username == number && it.event == RegistrationEvent.RegistrationOk } }
            .timeout(5, TimeUnit.SECONDS).blockingFirst()
    }

    private fun await(handle: Int, state: CallState): Call =
        calls.getCall(handle).filter { it.callState == state }.timeout(5, TimeUnit.SECONDS).blockingFirst()

    @Test
    fun outgoingCallMovesFromRingingToConnectedToEnded() {
        register("5550001111")
        api.setRemoteParty { _, _ -> 0 }
        val handle = calls.makeCall(null, "5551230000", "5550001111@sip.example", 7, "X-PurpleVRS-ReserveCall: abc")
        // Subscribed right after dialing; distinctUntilChanged drops repeated emissions of one
        // state, so the last three values are the state changes themselves.
        val observer = calls.getCall(handle).map { it.callState }.distinctUntilChanged().test()
        await(handle, CallState.CallAlerting)

        api.remoteAnswer(handle)
        val connected = await(handle, CallState.CallConnected)
        assertTrue(calls.isOnCall)
        assertTrue(connected.channels.containsAll(listOf(ChannelType.TextIn, ChannelType.TextOut, ChannelType.VideoIn)))
        assertEquals(CallDirection.Outgoing, connected.direction)

        calls.endCall(handle)
        // Waits for the call's stream to finish after endCall; blockingLast below also needs it to
        // complete.
        observer.awaitTerminalEvent(5, TimeUnit.SECONDS)
        assertEquals(listOf(CallState.CallAlerting, CallState.CallConnected, CallState.CallDisconnected), observer.values().takeLast(3))
        // The final Call emitted must carry disconnect reason 200, and the call list must then be
        // empty.
        assertEquals(200, calls.getCall(handle).blockingLast().disconnectReason)
        assertTrue(calls.calls.blockingFirst().isEmpty())
    }

    @Test
    fun failedRegistrationIsReportedAndCannotCall() {
        sdk.getSDKAsync().blockingGet()
        api.setRegistrar { _, _, _, _ -> 401 }
        // Subscribed before registering so both events from the failed attempt are recorded; the
        // registrar script answers 401 whatever its arguments.
        val events = registration.sipRegistrationEvents.test()

        registration.performRegistration("5550001111", "", "sip.example", "auth", "wrong", false, "")

        // Only the second event is checked: it must be the failure, carrying the 401 Unauthorized
        // result.
        events.awaitCount(2)
        assertEquals(RegistrationEvent.RegistrationFailed, events.values()[1].event)
        assertEquals(SIPResult.SIP_401_Unauthorized, events.values()[1].result.sipResult)
        assertEquals(RegistrationEvent.RegistrationFailed, registration.sipRegistrationStates.blockingFirst()[0].event)
        // makeCall must throw SIPException; the AssertionError is not one, so it escapes the catch
        // and fails the test if a call is placed.
        try {
            calls.makeCall(null, "5551230000", "5550001111@sip.example")
            throw AssertionError("call placed from a failed registration")
        } catch (expected: ISDKManager.SIPException) {
        }
    }

    @Test
    fun incomingCallRingsAndIsAccepted() {
        register("5550001111")
        val handle = api.ringIn(api.findRegistration("5550001111"), "5557776666", 3)

        val call = await(handle, CallState.CallAlerting)
        assertEquals(CallDirection.Incoming, call.direction)
        assertEquals("5557776666", call.from)
        assertEquals("5550001111", call.to)
        // The handler must be told of exactly this call once: poll waits up to five seconds and
        // the empty queue rules out a repeat.
        assertEquals(call, ringing.poll(5, TimeUnit.SECONDS))
        assertTrue(ringing.isEmpty())

        calls.acceptCall(handle, 7)
        // Unlike the outgoing call in the first test, this accepted incoming call must not carry a
        // TextIn channel.
        assertFalse(await(handle, CallState.CallConnected).channels.contains(ChannelType.TextIn))
    }

    @Test
    fun inCallControlsReachTheEngine() {
        register("5550001111")
        // No remote party is scripted here, and the test expects the call to reach CallConnected
        // without remoteAnswer.
        val handle = calls.makeCall(null, "5551230000", "5550001111@sip.example", 7, "")
        await(handle, CallState.CallConnected)

        calls.turnMicOff(handle)
        calls.getCall(handle).filter { !it.micOn }.timeout(5, TimeUnit.SECONDS).blockingFirst()
        calls.sendDTMF(handle, "12#")
        assertEquals("12#", api.getSentTones(handle))
        try {
            // x is not a DTMF character, so the send must be refused with SIPException.
            calls.sendDTMF(handle, "x")
            throw AssertionError("bad tone sent")
        } catch (expected: ISDKManager.SIPException) {
        }
    }

    @Test
    fun transferSwitchesToTheCallToTheNewNumber() {
        register("5550001111")
        val handle = calls.makeCall(null, "5551230000", "5550001111@sip.example", 7, "")
        await(handle, CallState.CallConnected)
        try {
            calls.transferCall(handle, "5559998888")
            throw AssertionError("transfer without a second line")
        } catch (expected: ISDKManager.SIPException) {
        }

        sdk.setLineEnabled(2, true)
        calls.getCall(handle).filter { it.isCallTransferSupported }.timeout(5, TimeUnit.SECONDS).blockingFirst()
        calls.transferCall(handle, "5559998888")

        val ended = calls.getCall(handle).timeout(5, TimeUnit.SECONDS).blockingLast()
        assertEquals(CallState.CallDisconnected, ended.callState)
        assertEquals(CallTransferSide.Referrer, ended.callTransfer!!.transferSide)
        assertEquals("5559998888", await(ended.callTransfer!!.transferCallHandle, CallState.CallConnected).to)
    }
}
