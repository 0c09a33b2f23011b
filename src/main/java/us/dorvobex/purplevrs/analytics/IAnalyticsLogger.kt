/*
 * Contract for recording analytics events, the current user id and named user properties.
 */
package us.dorvobex.purplevrs.analytics

import android.os.Bundle

interface IAnalyticsLogger {

    fun logEvent(name: String, params: Bundle? = null)

    fun setUserId(userId: String?)

    fun setUserProperty(name: String, value: String?)
}
