/*
 * Feeds station commands to SipMessageReaderImpl as if they arrived on an accepted call and checks
 * what comes out: the reply text sent back, the call bandwidth property and the messages stream.
 * Each test instance registers, rings in and accepts its own call in init.
 */
package us.dorvobex.core.apiImpl

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppTestRunner
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.models.chat.HvuAvailableStationMessage
import us.dorvobex.core.models.chat.HvuConnectedStationMessage
import us.dorvobex.sdk.api.APICategory
import us.dorvobex.sdk.api.APIProperty

@RunWith(AppTestRunner::class)
class SipMessageReaderImplTest {
    private val sdk = sdkManager()
    private val api = sdk.getSDKAsync().blockingGet()
    private val reader = SipMessageReaderImpl(sdk, unused<IEnvironmentRepository>(), unused<ISettingsRepository>(), unused<IUserRepository>(), context())
    private val handle: Int

    init {
        api.register(0, "5550001111", "", "sip.example", "auth", "secret", "sip.example", false)
        handle = api.ringIn(0, "5551230000", 7).also { api.acceptCall(it, 7) }
    }

    /**
     * Encodes the command with Base64 NO_WRAP and passes it with the content type as the
     * two-element payload, the same form the reply is checked in.
     */
    private fun station(command: String) =
        reader.process(handle, arrayOf(Base64.encodeToString(command.toByteArray(), Base64.NO_WRAP), "application/X-PurpleVRS+text"))

    @Test
    fun answersAStationCommandOnce() {
        station("myMethod=commandSet||command=getlanguages")

        // single() fails unless exactly one message was sent.
        val (body, params) = api.getSentTextMessages(handle).single()
        assertEquals("myMethod=commandSet||command=languages|en|English|es|Spanish", String(Base64.decode(body, Base64.NO_WRAP)))
        assertEquals("Content-Type:application/X-PurpleVRS+text", params)
    }

    @Test
    fun setsTheCallSpeedTheStationChose() {
        station("myMethod=commandSet||command=setispeed=2")

        assertEquals(512000, api.getProperty(APICategory.CALL, APIProperty.CALL_BANDWIDTH, 0))
    }

    @Test
    fun reportsHvuStatusChanges() {
        val messages = reader.messages.test()

        station("myMethod=statusChange||hvuAvailable=true||hvuCall=connected")

        // One statusChange with two fields must produce exactly two messages, availability first
        // and connection second.
        messages.assertValues(HvuAvailableStationMessage(true), HvuConnectedStationMessage(true))
    }
}
