/*
 * Copies each network device's id and name into an entity carrying the constructor's userId,
 * keeping list order.
 */
package us.dorvobex.core.mapper

import us.dorvobex.core.database.entity.CallingDeviceEntity
import us.dorvobex.core.network.model.CallingDevice

class CallingDeviceEntityMapper(private val userId: Long) {
    fun map(devices: List<CallingDevice>): List<CallingDeviceEntity> =
        devices.map { CallingDeviceEntity(userId, it.deviceId, it.deviceName) }
}
