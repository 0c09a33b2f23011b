package us.dorvobex.core.util

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import java.util.TimeZone

object Utils {
    /** The time-zone ids a station may choose from; a setting stores the index into this list. */
    @JvmStatic
    fun getTimeZonesList(): List<String> = TimeZone.getAvailableIDs().filter { it.startsWith("US/") }.sorted()

    @JvmStatic
    fun getVersionCode(context: Context): Long =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
}
