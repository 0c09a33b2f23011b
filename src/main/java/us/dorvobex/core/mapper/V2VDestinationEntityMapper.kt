/*
 * Copies each network destination's name and number into an entity carrying the constructor's
 * userId, in order.
 */
package us.dorvobex.core.mapper

import us.dorvobex.core.database.entity.V2VDestinationEntity
import us.dorvobex.core.network.model.V2VDestination

class V2VDestinationEntityMapper(private val userId: Long) {
    fun map(destinations: List<V2VDestination>): List<V2VDestinationEntity> =
        destinations.map { V2VDestinationEntity(userId, it.name, it.number) }
}
