/*
 * Sends two in-call commands through SipMessageReaderImpl to the SDK from sdkManager, then decodes
 * what that SDK recorded as sent text messages. The constructor registers a line and answers an
 * incoming call, so each test starts with a live call handle. The reader's environment, settings
 * and user repositories are given unused() values.
 */
package us.dorvobex.purplevrs.usecase

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.apiImpl.SipMessageReaderImpl
import us.dorvobex.core.apiImpl.context
import us.dorvobex.core.apiImpl.sdkManager
import us.dorvobex.core.apiImpl.unused
import us.dorvobex.purplevrs.usecase.sipMessage.SendCommandToStationUseCase

/** Commands to the relay station during a call, through the SIP message reader and the engine stand-in. */
@RunWith(AppTestRunner::class)
class StationUseCasesTest {
    private val sdk = sdkManager()
    private val api = sdk.getSDKAsync().blockingGet()
    private val reader = SipMessageReaderImpl(sdk, unused<IEnvironmentRepository>(), unused<ISettingsRepository>(), unused<IUserRepository>(), context())
    private val handle: Int

    init {
        api.register(0, "5550001111", "", "sip.example", "auth", "secret", "sip.example", false)
        // ringIn returns the call handle, and acceptCall answers it before any command is sent.
        handle = api.ringIn(0, "5551230000", 7).also { api.acceptCall(it, 7) }
    }

    /**
     * Recorded bodies are Base64 without line wraps; each one is decoded back to text and paired
     * with its params.
     */
    private fun sent() = api.getSentTextMessages(handle).map { (body, params) -> String(Base64.decode(body, Base64.NO_WRAP)) to params }

    @Test
    fun hvuCommandAndSecondNumberReachTheStation() {
        SendCommandToStationUseCase(reader).execute(handle, "myMethod=hvuDial").blockingAwait()
        SendSecondNumberUseCase(reader).execute(SendSecondNumberUseCase.Params(handle, "5559876543")).blockingAwait()

        val type = "Content-Type:application/X-PurpleVRS+text"
        assertEquals(
            listOf("myMethod=hvuDial" to type, "myMethod=populateNumber||phNumber=5559876543||line=0" to type),
            sent()
        )
    }
}
