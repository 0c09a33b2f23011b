package us.dorvobex.core.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtil {
    /** Formats epoch milliseconds in the device's time zone. */
    @JvmStatic
    fun formatToLocalTime(pattern: String, time: Long): String =
        SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = TimeZone.getDefault() }.format(Date(time))
}
