/*
 * Turns each stored user into an AccountItem, one for one and in the same order; an empty list
 * gives an empty list.
 */
package us.dorvobex.purplevrs.mapper

import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.purplevrs.model.AccountItem

class AccountItemMapper {
    fun map(users: List<UserEntity>): List<AccountItem> = users.map { AccountItem(it) }
}
