/*
 * Turns each network IM address into an entity carrying the constructor's userId, keeping order.
 */
package us.dorvobex.core.mapper

import us.dorvobex.core.database.entity.IMAddressEntity
import us.dorvobex.core.network.model.IMAddress

class IMAddressEntityMapper(private val userId: Long) {
    fun map(addresses: List<IMAddress>): List<IMAddressEntity> = addresses.map { IMAddressEntity(userId, it.address) }
}
