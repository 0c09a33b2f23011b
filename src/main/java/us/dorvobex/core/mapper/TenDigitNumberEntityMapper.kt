/*
 * Maps each network number to an entity with the constructor's userId and its number and primary
 * flag. serverId is not copied and stays 0.
 */
package us.dorvobex.core.mapper

import us.dorvobex.core.database.entity.TenDigitNumberEntity
import us.dorvobex.core.network.model.TenDigitNumber

class TenDigitNumberEntityMapper(private val userId: Long) {
    fun map(numbers: List<TenDigitNumber>): List<TenDigitNumberEntity> =
        numbers.map { TenDigitNumberEntity(userId = userId, number = it.number, isPrimary = it.isPrimary) }
}
