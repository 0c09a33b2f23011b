/*
 * Writes analytics events to the app log and sends them nowhere else. setUserId and
 * setUserProperty store state that each later logEvent line prints. All three methods synchronize
 * on the instance, so the stored id and properties are read and written under one lock.
 */
package us.dorvobex.purplevrs.analytics

import android.os.Bundle
import us.dorvobex.core.util.Logger

/**
 * Writes analytics events, with the current user id and user properties, to the app's log.
 */
class AnalyticsLogger : IAnalyticsLogger {

    private var userId: String? = null
    /**
     * Insertion-ordered, so properties print in the order their names were first set. Setting a
     * name again replaces its value in place, and a null value is kept and printed as null.
     */
    private val userProperties = LinkedHashMap<String, String?>()

    @Synchronized
    override fun logEvent(name: String, params: Bundle?) {
        // Keys are sorted so a bundle prints the same way whatever its internal order; e.g. keys
        // b=2 and a=1 print as "a=1, b=2". A null bundle gives an empty string.
        val values = params?.keySet()?.sorted()?.joinToString(", ") { "$it=${params.get(it)}" }.orEmpty()
        Logger.i(TAG, "event $name {$values} user=$userId $userProperties")
    }

    @Synchronized
    override fun setUserId(userId: String?) {
        this.userId = userId
    }

    @Synchronized
    override fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }

    companion object {
        const val TAG = "Analytics"
    }
}
