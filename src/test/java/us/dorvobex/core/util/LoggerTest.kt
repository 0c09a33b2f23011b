/*
 * Checks that Logger, started with file logging and levels = 3, writes an error to log.txt in its
 * log directory with the tag, the message and the exception type, and leaves out an info message.
 * The file is read only after uninitializeLogging.
 */
package us.dorvobex.core.util

import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import us.dorvobex.purplevrs.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class LoggerTest {
    @Test
    fun fileLogKeepsTheLevelsAskedFor() {
        val context = RuntimeEnvironment.getApplication()
        Logger.initializeLogging(context, "App", logToFile = true, levels = 3)
        Logger.e("Call.VM", IllegalStateException("no call"))
        Logger.i("Call.VM", "connected")
        Logger.uninitializeLogging()

        val log = File(Logger.getLogDir(context), "log.txt").readText()
        assertTrue(log.contains("Call.VM: no call"))
        assertTrue(log.contains("IllegalStateException"))
        assertFalse(log.contains("connected"))
    }
}
