/*
 * True when any of the user's ten-digit entries contains number as a substring; entries with a
 * null number never match.
 */
package us.dorvobex.purplevrs.ui.main

import us.dorvobex.core.database.entity.UserEntity

internal class UserHasMatchingTenDigitNumber(private val number: String) :
    (UserEntity) -> Boolean {
    override fun invoke(it: UserEntity): Boolean =
        it.tenDigitNumbers.any { tenDigitEntity -> tenDigitEntity.number?.contains(number) == true }
}
