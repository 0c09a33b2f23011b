/*
 * Checks NumberUtil: 10- and 11-digit numbers get phone formatting and other inputs are returned
 * as given; unformatting strips spaces and punctuation but keeps a leading "+".
 */
package us.dorvobex.core.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NumberUtilTest {
    @Test
    fun tenAndElevenDigitNumbersAreFormattedOthersKeptAsGiven() {
        assertEquals("(555) 010-0111", NumberUtil.getFormattedPhoneNumber("5550100111"))
        // The dashes are stripped first, and the 11-digit result gets the "1 " prefix in front of
        // the 10-digit format.
        assertEquals("1 (555) 010-0111", NumberUtil.getFormattedPhoneNumber("1-555-010-0111"))
        assertEquals("108", NumberUtil.getFormattedPhoneNumber("108"))
        assertEquals("5550100111", NumberUtil.unformatNumber(" (555) 010-0111 "))
        assertEquals("+15550100111", NumberUtil.unformatNumber("+1 555 010 0111"))
        assertTrue(NumberUtil.isValidNumberLength("(555) 010-0111"))
        // Eleven digits that do not start with 1 fail the length check.
        assertFalse(NumberUtil.isValidNumberLength("25550100111"))
        assertEquals("Ann", NumberUtil.getFormattedNumber("Ann", "5550100111"))
        // An empty name falls back to the formatted number.
        assertEquals("(555) 010-0111", NumberUtil.getFormattedNumber("", "5550100111"))
    }
}
