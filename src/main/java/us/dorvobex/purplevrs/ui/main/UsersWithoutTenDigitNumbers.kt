/*
 * Keeps only users whose tenDigitNumbers list is empty, in input order; an empty input yields an
 * empty list.
 */
package us.dorvobex.purplevrs.ui.main

import us.dorvobex.core.database.entity.UserEntity

internal object UsersWithoutTenDigitNumbers : (List<UserEntity>) -> List<UserEntity> {
    override fun invoke(it: List<UserEntity>): List<UserEntity> =
        it.filter { user -> user.tenDigitNumbers.isEmpty() }
}
