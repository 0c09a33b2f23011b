/*
 * Round-trips RequestPermissionsFragmentArgs through a Bundle and compares the result with the
 * original. It also checks that fromBundle rejects a Bundle lacking required keys by throwing
 * IllegalArgumentException.
 */
package us.dorvobex.purplevrs.ui.wizard.permissions

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppTestRunner

@RunWith(AppTestRunner::class)
class RequestPermissionsFragmentArgsTest {

    @Test
    fun argumentsSurviveTheBundleAndAMissingOneIsRefused() {
        val args = RequestPermissionsFragmentArgs.Builder("why", "denied", "android.permission.CAMERA").build()
        val back = RequestPermissionsFragmentArgs.fromBundle(args.toBundle())
        assertEquals(args, back)
        assertEquals("android.permission.CAMERA", back.permission)

        // Only the explanation key is present, so the remaining required arguments are missing.
        val partial = Bundle().apply { putString("explanation", "why") }
        assertThrows(IllegalArgumentException::class.java) { RequestPermissionsFragmentArgs.fromBundle(partial) }
    }
}
