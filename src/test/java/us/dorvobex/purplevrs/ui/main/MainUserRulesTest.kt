/*
 * Unit tests for three rules used by the main screen: picking out users left without ten-digit
 * numbers, matching a user whose numbers contain a given number, and recognising a failed
 * registration with result code 401. The tests touch no Android classes and set no runner.
 */
package us.dorvobex.purplevrs.ui.main

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import us.dorvobex.core.database.entity.TenDigitNumberEntity
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.core.models.sip.RegistrationResult
import us.dorvobex.core.models.sip.SDKRegistrationEvent

class MainUserRulesTest {

    /**
     * Builds a user whose TenDigitNumberEntity rows carry the same id; calling it with no numbers
     * gives an empty list.
     */
    private fun user(id: Long, vararg numbers: String) = UserEntity(id = id).apply {
        tenDigitNumbers = numbers.map { TenDigitNumberEntity(userId = id, number = it) }
    }

    @Test
    fun usersWithoutNumbersAreTheOnesThatLostThem() {
        val kept = user(1, "5551230001")
        val lost = user(2)

        assertEquals(listOf(lost), UsersWithoutTenDigitNumbers(listOf(kept, lost)))
    }

    @Test
    fun aUserMatchesANumberContainedInOneOfItsNumbers() {
        val u = user(1, "15551230001", "5559870000")

        // 5551230001 lies inside 15551230001, so containment, not equality, produces the match;
        // 5550000000 is in neither number.
        assertTrue(UserHasMatchingTenDigitNumber("5551230001")(u))
        assertFalse(UserHasMatchingTenDigitNumber("5550000000")(u))
    }

    @Test
    fun onlyAFailed401RegistrationIsUnauthorized() {
        fun event(e: RegistrationEvent, code: Int) = SDKRegistrationEvent(e, 0, RegistrationResult(code), false)

        assertTrue(IsUnauthorizedRegistrationFailure(event(RegistrationEvent.RegistrationFailed, 401)))
        assertFalse(IsUnauthorizedRegistrationFailure(event(RegistrationEvent.RegistrationFailed, 403)))
        // Code 401 alone is not enough; the event must also be RegistrationFailed.
        assertFalse(IsUnauthorizedRegistrationFailure(event(RegistrationEvent.RegistrationOk, 401)))
    }
}
