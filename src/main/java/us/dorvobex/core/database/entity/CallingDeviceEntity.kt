/*
 * A calling device's id and name, stored per user through userId.
 */
package us.dorvobex.core.database.entity

data class CallingDeviceEntity(
    var userId: Long = 0L,
    var deviceId: String? = null,
    var deviceName: String? = null
)
