/*
 * Copies the prison flag and facility name into an entity carrying the constructor's userId.
 */
package us.dorvobex.core.mapper

import us.dorvobex.core.database.entity.PrisonInfoEntity
import us.dorvobex.core.network.model.PrisonInfo

class PrisonInfoEntityMapper(private val userId: Long) {
    fun map(info: PrisonInfo): PrisonInfoEntity = PrisonInfoEntity(userId, info.isPrison, info.facilityName)
}
